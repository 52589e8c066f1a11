/*
 * Acts as the uni-app host for all three modules in one Robolectric run and prints each answer
 * instead of asserting it. js and uts build printing callbacks for the two callback styles.
 * TestModule gets a refused init, a good one and later calls. The merchant transfer goes to an
 * installed WeChatApp, and its reply comes through the www WXEntryActivity. Alipay login is
 * answered through AlipayApp. WeChatApp and AlipayApp are each installed just before their module
 * is called, as the tests do.
 */
package example;

import android.app.Activity;
import android.net.Uri;

import com.albelor.www.wxapi.WXEntryActivity;
import com.alibaba.fastjson.JSONObject;
import com.cydanix.alipayauth.AlipayAuthModule;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.test.mylibrary.TestModule;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.uts.UTSAndroid;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AlipayApp;
import standin.WeChatApp;
import uts.sdk.modules.uniRequestMerchantTransfer.IndexKt;
import uts.sdk.modules.uniRequestMerchantTransfer.RequestMerchantTransferGeneralCallbackResult;
import uts.sdk.modules.uniRequestMerchantTransfer.RequestMerchantTransferOptionsJSONObject;

/**
 * The start: does the uni-app host's part, with Robolectric as Android, and prints each call and
 * what came back. Left out of the test run; README names its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private static UniJSCallback js(String call) {
        return data -> System.out.println(call + " -> " + data);
    }

    /**
     * A Kotlin function type is Function1 to Java, so each lambda must return Unit.INSTANCE.
     */
    private static Function1<RequestMerchantTransferGeneralCallbackResult, Unit> uts(String callback) {
        return result -> {
            System.out.println("requestMerchantTransferByJs " + callback + " -> " + result);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void run() throws Exception {
        // What the host does when the app starts, then when it opens a page with the two modules.
        UTSAndroid.appContext = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        TestModule ads = new TestModule();
        ads.mUniSDKInstance = new UniSDKInstance(page);
        AlipayAuthModule alipay = new AlipayAuthModule();
        alipay.mUniSDKInstance = new UniSDKInstance(page);

        // The blank appID is refused, so only the second init reaches the SDK.
        ads.init(" ", "secret", js("TestModule.init(\" \", \"secret\")"));
        ads.init("1100", "secret", js("TestModule.init(\"1100\", \"secret\")"));
        ads.setAnidEnable(1, js("TestModule.setAnidEnable(1)"));
        ads.start(js("TestModule.start()"));
        ads.onPurchase("book", "b-9", "9", 1, "alipay", "CNY", 30, 1, js("TestModule.onPurchase(...)"));
        JSONObject options = new JSONObject();
        options.put("from", "example");
        ads.testAsyncFunc(options, js("TestModule.testAsyncFunc({from: \"example\"})"));
        System.out.println("TestModule.testSyncFunc() -> " + ads.testSyncFunc());

        WeChatApp wechat = WeChatApp.install(Build.OPEN_BUSINESS_VIEW_SDK_INT);
        // The two null ids, subAppId and subMchId, are left out of what WeChat receives, as
        // RequestMerchantTransferTest checks for null pairs.
        IndexKt.requestMerchantTransferByJs(new RequestMerchantTransferOptionsJSONObject("1230000109", "package-from-server",
                "wx0000000000000000", "openid-1", null, null, uts("success"), uts("fail"), uts("complete")));
        System.out.println("WeChat opens " + Arrays.toString(wechat.openedBusinessView()));
        WXOpenBusinessView.Resp transferred = new WXOpenBusinessView.Resp();
        transferred.businessType = "requestMerchantTransfer";
        // The reply's errCode stays at the default 0, which RequestMerchantTransferTest shows ends
        // in success and then complete.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.reply(WXEntryActivity.class, transferred)).create();

        AlipayApp.install();
        JSONObject auth = new JSONObject();
        auth.put("appId", "2021000000000000");
        auth.put("state", "example");
        alipay.login(auth, js("AlipayAuthModule.login({appId: \"2021000000000000\", state: \"example\"})"));
        Uri request = AlipayApp.request();
        System.out.println("Alipay opens " + AlipayApp.authUrl(request));
        AlipayApp.answer(request, "auth_code=abc123&user_id=2088000000000000");
    }
}
