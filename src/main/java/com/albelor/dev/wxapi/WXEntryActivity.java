/*
 * Receives WeChat SDK callbacks. On a new intent, onNewIntent takes the app id from manifest
 * meta-data via getAppId, builds an IWXAPI and lets it parse the intent, which then calls back
 * onResp. onResp forwards open-business-view responses of business type "requestMerchantTransfer"
 * to MerchantTransferManager and finishes the activity; all other responses, null included, go to
 * the parent class.
 */
package com.albelor.dev.wxapi;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import uts.sdk.modules.uniRequestMerchantTransfer.MerchantTransferManager;

public class WXEntryActivity extends AbsWXCallbackActivity {
    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the intent that
        // first started the activity.
        setIntent(intent);
        
        // 手动处理新的 Intent，结果回调到 onResp
        try {
            String appId = getAppId();
            if (appId != null && !appId.isEmpty()) {
                IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
                api.handleIntent(intent, this);
            }
        } catch (Throwable e) {
            // Catching Throwable keeps SDK failures from crashing the activity; they are only
            // logged.
            Log.e(TAG, "handleIntent error in onNewIntent", e);
        }
    }

    private String getAppId() {
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                String appId = appInfo.metaData.getString("WX_APPID");
                // An empty value counts as missing, and lookup failures also fall through to the
                // fixed fallback id.
                if (appId != null && !appId.isEmpty()) return appId;
            }
        } catch (Throwable ignore) {}
        
        // 兜底
        return "YOUR_WX_APP_ID";
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only open-business-view merchant-transfer responses are forwarded; null and all others go
        // to the parent.
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            if (resp instanceof WXOpenBusinessView.Resp) {
                WXOpenBusinessView.Resp businessResp = (WXOpenBusinessView.Resp) resp;
                // Comparing from the literal side lets a null businessType fall through to the
                // parent handler.
                if ("requestMerchantTransfer".equals(businessResp.businessType)) {
                    Log.i(TAG, "Received requestMerchantTransfer resp: errCode=" + businessResp.errCode + ", extMsg=" + businessResp.extMsg);
                    MerchantTransferManager.onResp(businessResp.errCode, businessResp.errStr, businessResp.extMsg);
                    finish(); // 回调后立即关闭页面
                    // Returning here skips the parent handler for a response that was already
                    // forwarded.
                    return;
                }
            }
        }
        super.onResp(resp);
    }
}
