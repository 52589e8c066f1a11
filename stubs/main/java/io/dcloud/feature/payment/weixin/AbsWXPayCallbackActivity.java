// Stand-in for DCloud's uni-app runtime (not served): the activity behind the app's wxapi.WXPayEntryActivity.
// It handles WeChat Pay's reply just as the WeChat callback stand-in handles WeChat's.
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {}
