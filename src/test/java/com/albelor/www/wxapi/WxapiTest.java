/*
 * Starts the WXEntryActivity and WXPayEntryActivity of both the www and the dev package under
 * Robolectric with intents from WeChatApp.reply, then checks the lines their parent's onResp logs
 * and that the login activities finish.
 */
package com.albelor.www.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.WeChatApp;

/** WeChat's replies other than a merchant transfer's, which RequestMerchantTransferTest follows. */
@RunWith(RobolectricTestRunner.class)
public class WxapiTest {

    /** The replies that reached the parent activities' onResp, as they log them. */
    private static List<String> parentReplies() {
        List<String> replies = new ArrayList<>();
        // ShadowLog keeps the test's log lines, so this returns what AbsWXCallbackActivity.onResp
        // wrote, one line per reply, in arrival order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AbsWXCallbackActivity")) replies.add(item.msg);
        return replies;
    }

    private static SendAuth.Resp login() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        return resp;
    }

    @Test
    public void loginRepliesReachTheParentWhenReusedOrStartedFresh() throws Exception {
        // The www activity exists before its reply and gets it through newIntent, as when it is
        // reused; the dev one below receives the reply in its starting intent.
        ActivityController<WXEntryActivity> www = Robolectric.buildActivity(WXEntryActivity.class).create();
        www.newIntent(WeChatApp.reply(WXEntryActivity.class, login()));
        assertTrue(www.get().isFinishing());
        com.albelor.dev.wxapi.WXEntryActivity dev = Robolectric.buildActivity(com.albelor.dev.wxapi.WXEntryActivity.class,
                WeChatApp.reply(com.albelor.dev.wxapi.WXEntryActivity.class, login())).create().get();
        assertTrue(dev.isFinishing());
        // errCode stays 0 because login() sets only code, and type is whatever SendAuth.Resp
        // reports.
        assertEquals(List.of("onResp: type=1, errCode=0", "onResp: type=1, errCode=0"), parentReplies());
    }

    @Test
    public void payRepliesReachTheParent() throws Exception {
        PayResp pay = new PayResp();
        pay.errCode = -2;
        pay.prepayId = "wx-prepay-1";
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.reply(WXPayEntryActivity.class, pay)).create();
        Robolectric.buildActivity(com.albelor.dev.wxapi.WXPayEntryActivity.class,
                WeChatApp.reply(com.albelor.dev.wxapi.WXPayEntryActivity.class, pay)).create();
        // Each package passes the same PayResp up, so errCode -2 shows twice; prepayId is not part
        // of the logged line.
        assertEquals(List.of("onResp: type=5, errCode=-2", "onResp: type=5, errCode=-2"), parentReplies());
    }
}
