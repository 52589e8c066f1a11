// Stand-in for DCloud's uni-app runtime (not served): the activity behind the app's wxapi.WXEntryActivity.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "AbsWXCallbackActivity";

    /** Hands WeChat's intent to the WeChat SDK, which answers through onResp. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String appId = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("WX_APPID");
            WXAPIFactory.createWXAPI(this, appId, false).handleIntent(getIntent(), this);
        } catch (Exception e) {
            Log.e(TAG, "handleIntent error", e);
        }
    }

    @Override
    public void onReq(BaseReq req) {}

    /**
     * This stub only logs WeChat's reply and closes the activity, while DCloud's runtime passes
     * the reply back to the uni-app request that is waiting for it.
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp: type=" + (resp == null ? null : resp.getType() + ", errCode=" + resp.errCode));
        finish();
    }
}
