/*
 * Follows a merchant-transfer request from options to callbacks. The request is sent to WeChatApp,
 * the business view it opened is read back, and WeChat's reply arrives through a www or dev
 * WXEntryActivity or directly through MerchantTransferManager.onResp. calls records each callback
 * as name:errMsg in order, so every test checks both which of success or fail ran and that
 * complete came after it with the same message.
 */
package uts.sdk.modules.uniRequestMerchantTransfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;

import io.dcloud.uts.UTSAndroid;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.WeChatApp;

@RunWith(RobolectricTestRunner.class)
public class RequestMerchantTransferTest {
    private static final int SUPPORTED = Build.OPEN_BUSINESS_VIEW_SDK_INT;

    private final List<String> calls = new ArrayList<>();

    @Before
    public void startApp() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication();
    }

    private Unit record(String callback, RequestMerchantTransferGeneralCallbackResult result) {
        calls.add(callback + ":" + result.getErrMsg());
        return Unit.INSTANCE;
    }

    private void request(String appId, String openId) {
        // The package pkg info=1&x holds a space, an equals sign and an ampersand, so the query
        // below shows them encoded rather than split into extra pairs.
        IndexKt.getRequestMerchantTransfer().invoke(new RequestMerchantTransferOptions("1230000109", "pkg info=1&x",
                appId, openId, null, null, r -> record("success", r), r -> record("fail", r), r -> record("complete", r)));
    }

    private static WXOpenBusinessView.Resp resp(int errCode, String errStr, String extMsg) {
        WXOpenBusinessView.Resp resp = new WXOpenBusinessView.Resp();
        resp.businessType = "requestMerchantTransfer";
        resp.errCode = errCode;
        resp.errStr = errStr;
        resp.extMsg = extMsg;
        return resp;
    }

    @Test
    public void requestReachesWeChatAndItsReplyEndsInSuccess() throws Exception {
        WeChatApp wechat = WeChatApp.install(SUPPORTED);
        request("wx0000000000000000", "o-1");
        String[] view = wechat.openedBusinessView();
        assertEquals("requestMerchantTransfer", view[1]);
        // Pairs go mchId, package, appId, openId; the space becomes + while = and & become %3D and
        // %26.
        assertEquals("mchId=1230000109&package=pkg+info%3D1%26x&appId=wx0000000000000000&openId=o-1", view[2]);
        // Opening WeChat alone calls nothing back; the callbacks wait for its reply.
        assertTrue(calls.isEmpty());

        com.albelor.www.wxapi.WXEntryActivity entry = Robolectric.buildActivity(com.albelor.www.wxapi.WXEntryActivity.class,
                WeChatApp.reply(com.albelor.www.wxapi.WXEntryActivity.class, resp(0, null, null))).create().get();
        // errCode 0 with no extMsg is the success case, and the reply activity finishes after
        // passing it on.
        assertEquals(List.of("success:确认收款", "complete:确认收款"), calls);
        assertTrue(entry.isFinishing());
        // A second reply finds no pending request and answers nothing.
        MerchantTransferManager.onResp(0, null, null);
        assertEquals(2, calls.size());
    }

    @Test
    public void requestFromJsSendsOnlyGivenPairsAndEndsInCancel() throws Exception {
        WeChatApp wechat = WeChatApp.install(SUPPORTED);
        ActivityController<com.albelor.dev.wxapi.WXEntryActivity> entry =
                Robolectric.buildActivity(com.albelor.dev.wxapi.WXEntryActivity.class).create();
        IndexKt.requestMerchantTransferByJs(new RequestMerchantTransferOptionsJSONObject("1230000109", "pkg", null,
                null, null, "sub 2", r -> record("success", r), r -> record("fail", r), r -> record("complete", r)));
        assertEquals("mchId=1230000109&package=pkg&subMchId=sub+2", wechat.openedBusinessView()[2]);

        // The already created dev activity gets the reply through newIntent, and errCode -2 ends
        // in fail with the cancel message.
        entry.newIntent(WeChatApp.reply(com.albelor.dev.wxapi.WXEntryActivity.class, resp(-2, null, null)));
        assertEquals(List.of("fail:用户取消", "complete:用户取消"), calls);
    }

    @Test
    public void repliesOtherThanSuccessEndInFail() {
        WeChatApp.install(SUPPORTED);
        request(null, null);
        // Three failing replies: an extMsg of user cancel turns errCode 0 into the cancel failure,
        // errCode -1 with an empty errStr gets a fixed message, and a non-empty errStr becomes the
        // message even when an extMsg is set.
        MerchantTransferManager.onResp(0, null, "user cancel");
        request(null, null);
        MerchantTransferManager.onResp(-1, "", null);
        request(null, null);
        MerchantTransferManager.onResp(-1, "参数错误", "fail");
        assertEquals(List.of("fail:用户取消", "complete:用户取消", "fail:展示页面失败", "complete:展示页面失败",
                "fail:参数错误", "complete:参数错误"), calls);
    }

    @Test
    public void missingOrOldWeChatFailsWithoutARequest() {
        // With no WeChatApp installed, the request fails at once, before anything is sent.
        request("wx0000000000000000", null);
        assertEquals(List.of("fail:微信没有安装", "complete:微信没有安装"), calls);
        calls.clear();
        WeChatApp wechat = WeChatApp.install(SUPPORTED - 1);
        request("wx0000000000000000", null);
        assertEquals(List.of("fail:当前微信版本过低，请升级微信以使用该功能", "complete:当前微信版本过低，请升级微信以使用该功能"), calls);
        // One level below the supported one fails the same way with the too-old message, and no
        // business view is opened.
        assertArrayEquals(null, wechat.openedBusinessView());
    }
}
