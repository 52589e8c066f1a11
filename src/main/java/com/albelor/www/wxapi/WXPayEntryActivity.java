/*
 * Empty subclass that keeps the parent's WeChat payment callback behaviour as is.
 */
package com.albelor.www.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {}
