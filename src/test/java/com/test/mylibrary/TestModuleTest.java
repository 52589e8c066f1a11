/*
 * Checks TestModule, whose methods forward to GDTAction and ActionUtils, under Robolectric. Each
 * test uses a fresh module attached to a started page Activity. What the module tells JS collects
 * in answers through the callback, and the SDK calls it made are read back from the GDTAction log
 * tag. A test therefore checks both the msg or error text and the exact SDK calls in order, so a
 * refused call shows up as a missing line. withoutContext reaches the branches for a host that
 * gives no Context.
 */
package com.test.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestModuleTest {
    private static final String NO_CONTEXT = "获取Context失败，请确保在UniApp环境中调用";

    private final List<JSONObject> answers = new ArrayList<>();
    private final UniJSCallback callback = data -> answers.add((JSONObject) data);
    private TestModule module;

    @Before
    public void attachPage() {
        module = new TestModule();
        // The exact sdkCalls lists below rely on each test starting with an empty log as well as
        // an empty answers list.
        module.mUniSDKInstance = new UniSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** A module whose host hands it no Context at all. */
    private static TestModule withoutContext() {
        // Returning null here reaches the no-Context checks, which the plain module never hits
        // because its getContext falls back to the Application.
        return new TestModule() {
            @Override
            public Context getContext() {
                return null;
            }
        };
    }

    private JSONObject last() {
        return answers.get(answers.size() - 1);
    }

    /** The calls that reached the ad SDK, in order, as its stand-in logs them. */
    private static List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GDTAction")) calls.add(item.msg);
        return calls;
    }

    @Test
    public void initAnswersEachCheckThenInitialisesTheSdk() {
        // A lone space counts as a missing appID, and the secret is checked only once the appID
        // passes.
        module.init(" ", "key", callback);
        assertEquals("数据源ID不能为空", last().getString("error"));
        module.init("1100", "", callback);
        assertEquals("appSecretKey不能为空", last().getString("error"));
        // With no Context and a blank appID, init names the appID first.
        withoutContext().init("", "key", callback);
        assertEquals("数据源ID不能为空", last().getString("error"));
        withoutContext().init("1100", "key", callback);
        assertEquals(NO_CONTEXT, last().getString("error"));
        module.init("1100", "key", callback);
        assertEquals("初始化成功", last().getString("msg"));
        assertEquals("", last().getString("error"));
        // Only the last call reached GDTAction.init; every refused call answered with an error and
        // stopped first.
        assertEquals(List.of("init[1100, key]"), sdkCalls());
    }

    @Test
    public void init2ChecksTheContextFirstAndPassesChannelAndName() {
        // init2 checks the Context before the appID, the reverse of init above, so this empty
        // appID gets the Context message.
        withoutContext().init2("", "key", "7", "shop", callback);
        assertEquals(NO_CONTEXT, last().getString("error"));
        module.init2(" ", "key", "7", "shop", callback);
        assertEquals("数据源ID不能为空", last().getString("error"));
        module.init2("1100", null, "7", "shop", callback);
        assertEquals("appSecretKey不能为空", last().getString("error"));
        module.init2("1100", "key", "7", "shop", callback);
        module.init2("1100", "key", "7", null, callback);
        assertEquals("初始化成功", last().getString("msg"));
        // In both calls the channel 7 arrives as CHANNEL_TENCENT and the name goes through as
        // given, with a null name sent as an empty string; the stored name is what getChannelID
        // returns later.
        assertEquals(List.of("init[1100, key, CHANNEL_TENCENT, shop]", "init[1100, key, CHANNEL_TENCENT, ]"), sdkCalls());
    }

    @Test
    public void switchesStartAndActionsReachTheSdk() {
        // The msg echoes the raw int, while the SDK gets a boolean: 1 became true and 2 became
        // false.
        module.setAnidEnable(1, callback);
        assertEquals("设置ANID采集开关---->1", last().getString("msg"));
        module.setAutoStartEnable(2, callback);
        assertEquals("关闭/开启自动采集---->2", last().getString("msg"));
        module.setUserUniqueId("u-1", callback);
        module.start(callback);
        module.logActionDefault(callback);
        module.logAction("PURCHASE", callback);
        assertEquals("上报启动应用行为------》PURCHASE", last().getString("msg"));
        for (JSONObject answer : answers) assertEquals("", answer.getString("error"));
        assertEquals(List.of("setAnidEnable[true]", "setAutoStartEnable[false]", "setUserUniqueId[u-1]", "start[]",
                "logAction[START_APP]", "logAction[PURCHASE]"), sdkCalls());
    }

    @Test
    public void reportsForwardTheirArgumentsInOrderWithFlagsAsBooleans() {
        // Of the flags 0, 1 and 2 used here, only 1 became true in the SDK calls; the other ints
        // pass through unchanged.
        module.onRegister("phone", 1, callback);
        module.onLogin("email", 0, callback);
        module.onBindAccount("wechat", 2, callback);
        module.onQuestFinish("q1", "guide", "tutorial", 3, "done", 1, callback);
        module.onCreateRole("mage", callback);
        module.onUpdateLevel(12, callback);
        module.onShare("wechat", 1, callback);
        module.onRateApp(4, callback);
        // The rating is widened to a float, so 4 is echoed and reported as 4.0.
        assertEquals("预定义上报方法【用户对 App 评分时】------》4.0", last().getString("msg"));
        module.onViewContent("book", "b-9", "9", callback);
        module.onAddToCart("book", "b-9", "9", 2, 1, callback);
        module.onCheckout("book", "b-9", "9", 2, 1, "coin", "CNY", 0, callback);
        // The msg lists every argument in call order with its raw int, while the SDK got
        // isVirtualCurrency 1 as true and success 0 as false.
        assertEquals("预定义上报方法【提交购买/下单时】------》type=book name=b-9 id=9 number=2 isVirtualCurrency=1"
                + " virtualCurrencyType=coin currency=CNY success=0", last().getString("msg"));
        module.onPurchase("book", "b-9", "9", 2, "alipay", "CNY", 30, 1, callback);
        module.onAddPaymentChannel("alipay", 1, callback);
        assertEquals(13, answers.size());
        for (JSONObject answer : answers) assertEquals("", answer.getString("error"));
        assertEquals(List.of("onRegister[phone, true]", "onLogin[email, false]", "onBindAccount[wechat, false]",
                "onQuestFinish[q1, guide, tutorial, 3, done, true]", "onCreateRole[mage]", "onUpdateLevel[12]",
                "onShare[wechat, true]", "onRateApp[4.0]", "onViewContent[book, b-9, 9]",
                "onAddToCart[book, b-9, 9, 2, true]", "onCheckout[book, b-9, 9, 2, true, coin, CNY, false]",
                "onPurchase[book, b-9, 9, 2, alipay, CNY, 30, true]", "onAddPaymentChannel[alipay, true]"), sdkCalls());
    }

    @Test
    public void idsAreReturnedAndNeedAContext() {
        module.getClickID(callback);
        assertEquals("获取 clickID成功", last().getString("msg"));
        // GDTAction.getClickID returns an empty string, which the module still answers as a
        // success.
        assertEquals("", last().getString("clickID"));
        // shop comes back only because init2 above stored it in GDTAction; the module returns
        // whatever the SDK gives.
        module.init2("1100", "key", "7", "shop", callback);
        module.getChannelID(callback);
        assertEquals("获取 channelID成功", last().getString("msg"));
        assertEquals("shop", last().getString("channelID"));
        withoutContext().getClickID(callback);
        assertEquals("获取Context失败", last().getString("error"));
        withoutContext().getChannelID(callback);
        assertEquals("获取Context失败", last().getString("error"));
        // Neither no-Context call reached the SDK, so three lines were logged for five calls.
        assertEquals(List.of("getClickID[]", "init[1100, key, CHANNEL_TENCENT, shop]", "getChannelID[]"), sdkCalls());
    }

    @Test
    public void testFunctionsAnswerWhatArrived() {
        JSONObject options = new JSONObject();
        options.put("page", "home");
        // testAsyncFunc echoes the options as JSON text under UniJSMethod and adds the package
        // name from the Context; with no Context and null options, both keys are left out rather
        // than set to null.
        module.testAsyncFunc(options, callback);
        assertEquals("success", last().getString("code"));
        assertEquals("1", last().getString("版本号"));
        assertEquals("com.albelor.www", last().getString("packageName"));
        assertEquals("{\"page\":\"home\"}", last().getString("UniJSMethod"));
        withoutContext().testAsyncFunc(null, callback);
        assertFalse(last().containsKey("packageName"));
        assertFalse(last().containsKey("UniJSMethod"));
        JSONObject sync = module.testSyncFunc();
        assertEquals("success", sync.getString("code"));
        assertEquals("1", sync.getString("版本号"));
    }

    @Test
    public void getAndroidIdHidesTheEmulatorValueAndAMissingOne() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "3f2a9c01d4e5b6a7");
        // getAndroidID passes a normal ANDROID_ID through unchanged, but the value set second and
        // a missing one both come back as an empty string.
        assertEquals("3f2a9c01d4e5b6a7", module.getAndroidID());
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("", module.getAndroidID());
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, null);
        assertEquals("", module.getAndroidID());
    }

    @Test
    public void getContextFallsBackToTheRunningApplication() {
        // With no mUniSDKInstance attached, getContext returns the Application itself.
        assertSame(RuntimeEnvironment.getApplication(), new TestModule().getContext());
    }
}
