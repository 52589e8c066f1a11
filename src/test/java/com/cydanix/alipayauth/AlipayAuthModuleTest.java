/*
 * Runs AlipayAuthModule.login under Robolectric with AlipayApp installed. A module is given a
 * UniSDKInstance around some Context, login builds an authorisation request that AlipayApp.request
 * and authUrl read back, and AlipayApp.answer feeds Alipay's reply in. Everything the module
 * answers through its UniJSCallback lands in answers, so each test compares the complete list,
 * failures included.
 */
package com.cydanix.alipayauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AlipayApp;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthModuleTest {
    private final List<JSONObject> answers = new ArrayList<>();
    /**
     * The cast expects fastjson JSONObject answers; because that class is a Map, the lists compare
     * equal to Map.of values.
     */
    private final UniJSCallback callback = data -> answers.add((JSONObject) data);
    private Activity page;

    @Before
    public void installAlipay() {
        AlipayApp.install();
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static AlipayAuthModule module(Context context) {
        AlipayAuthModule module = new AlipayAuthModule();
        module.mUniSDKInstance = new UniSDKInstance(context);
        return module;
    }

    private static JSONObject options(String appId, String state) {
        JSONObject options = new JSONObject();
        options.put("appId", appId);
        options.put("state", state);
        return options;
    }

    private Map<String, String> failed(String message) {
        return Map.of("result_code", "FAILED", "result_msg", message);
    }

    @Test
    public void loginAnswersAlipaysReplyAsOneJsonObject() throws Exception {
        module(page).login(options("2021000000000000", "s-1"), callback);
        Uri request = AlipayApp.request();
        assertEquals("https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=2021000000000000&scope=auth_user&state=s-1",
                AlipayApp.authUrl(request));

        // Worked reply: result keeps the raw text, abc%2B1 is percent-decoded to abc+1, the bare x
        // adds no key, state is the reply's s-2 rather than the s-1 sent, and scope and app_id
        // come from the request.
        AlipayApp.answer(request, "auth_code=abc%2B1&state=s-2&x");
        assertEquals(List.of(Map.of("auth_code", "abc+1", "state", "s-2", "result", "auth_code=abc%2B1&state=s-2&x",
                "result_code", "SUCCESS", "scope", "auth_user", "app_id", "2021000000000000")), answers);
    }

    @Test
    public void aSecondStartWithinThreeSecondsIsRefusedBySdk() throws Exception {
        JSONObject options = options("2021000000000000", null);
        options.put("scope", "auth_base");
        AlipayAuthModule module = module(page);
        module.login(options, callback);
        // With state null the URL carries init, and the given scope replaces the default
        // auth_user.
        assertEquals("https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=2021000000000000&scope=auth_base&state=init",
                AlipayApp.authUrl(AlipayApp.request()));
        module.login(options, callback);
        // The refusal of the second start is posted to the main looper, so it appears only after
        // idling; the first login never answers because nothing replies to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(failed("3s 内重复支付")), answers);
    }

    @Test
    public void earlyExitsAnswerWithoutStartingAlipay() {
        // Each early exit answers once and starts nothing: no options, an empty appId, no
        // mUniSDKInstance, and a Context that wraps the Application instead of an Activity.
        module(page).login(null, callback);
        module(page).login(options("", "s-1"), callback);
        new AlipayAuthModule().login(options("2021000000000000", "s-1"), callback);
        module(new ContextWrapper(RuntimeEnvironment.getApplication())).login(options("2021000000000000", "s-1"), callback);
        assertEquals(List.of(failed("options is null"), failed("appId不能为空"), failed("当前界面上下文无效"),
                failed("当前界面上下文无效")), answers);
        // The page's Activity is found through wrapping Contexts.
        module(new ContextWrapper(new ContextWrapper(page))).login(options("2021000000000000", "s-1"), callback);
        assertNotNull(AlipayApp.request());
    }
}
