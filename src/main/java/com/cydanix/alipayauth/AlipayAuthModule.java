/*
 * Runs an Alipay account authorization from the uni-app JavaScript side and reports the outcome to
 * a JavaScript callback as a JSON object. login checks the options and fills in defaults. It finds
 * the host Activity through getActivity, builds the authorization URL and starts an OpenAuthTask.
 * The task's callback later turns either its result bundle or its error code into the reply. Early
 * exits and the catch block reply with result_code FAILED plus a result_msg. When the callback is
 * null, nothing is reported.
 */
package com.cydanix.alipayauth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class AlipayAuthModule extends UniModule {

    private static final String TAG = "DHQ-AlipayAuth";

    @UniJSMethod(uiThread = true)
    public void login(JSONObject options, final UniJSCallback callback) {
        // A null options object gets an immediate FAILED reply, in the same result_code/result_msg
        // shape used by every other failure path.
        if (options == null) {
            if (callback != null) {
                JSONObject res = new JSONObject();
                res.put("result_code", "FAILED");
                res.put("result_msg", "options is null");
                callback.invoke(res);
            }
            return;
        }

        try {
            final String appId = options.getString("appId");
            String scheme = options.getString("scheme");
            String scope = options.getString("scope");
            // The state is read from the "init" key first, then from "state", and falls back to
            // the literal "init". Scope and scheme fall back to their defaults when missing or
            // empty, whereas an empty state string is kept as is.
            String state = options.getString("init");
            if (state == null) state = options.getString("state");
            if (state == null) state = "init";
            if (scope == null || scope.isEmpty()) scope = "auth_user";
            if (scheme == null || scheme.isEmpty()) scheme = "tajianapp";

            // appId is the only required option.
            if (TextUtils.isEmpty(appId)) {
                if (callback != null) {
                    JSONObject res = new JSONObject();
                    res.put("result_code", "FAILED");
                    res.put("result_msg", "appId不能为空");
                    callback.invoke(res);
                }
                return;
            }

            // OpenAuthTask is built on an Activity, so the call stops here when none can be found
            // behind the instance's context.
            final Activity activity = getActivity();
            if (activity == null) {
                if (callback != null) {
                    JSONObject res = new JSONObject();
                    res.put("result_code", "FAILED");
                    res.put("result_msg", "当前界面上下文无效");
                    callback.invoke(res);
                }
                return;
            }

            final OpenAuthTask task = new OpenAuthTask(activity);
            Map<String, String> params = new HashMap<>();
            // Scope and state are URL-encoded as UTF-8; appId is appended unencoded.
            String authUrl = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId
                    + "&scope=" + URLEncoder.encode(scope, "UTF-8") + "&state=" + URLEncoder.encode(state, "UTF-8");
            params.put("url", authUrl);

            // Final copies let the anonymous callback capture the defaulted values.
            final String finalScope = scope;
            final String finalState = state;
            task.execute(scheme, OpenAuthTask.BizType.AccountAuth, params, new OpenAuthTask.Callback() {
                @Override
                public void onResult(int resultCode, String resultMsg, Bundle bundle) {
                    JSONObject res = new JSONObject();
                    // Success needs both OK and a non-null bundle. OK with a null bundle falls
                    // into the failure branch.
                    if (resultCode == OpenAuthTask.OK && bundle != null) {
                        // Parse bundle["result"] if present
                        String resultStr = bundle.getString("result");
                        JSONObject authParams = new JSONObject();
                        if (resultStr != null) {
                            // For example, result "auth_code=ab%20c&state=init" yields auth_code
                            // "ab c" and state "init". A pair with no '=' or a leading '=' (idx 0)
                            // is dropped, and a value that fails to decode keeps its raw text.
                            String[] pairs = resultStr.split("&");
                            for (String p : pairs) {
                                int idx = p.indexOf("=");
                                if (idx > 0) {
                                    String k = p.substring(0, idx);
                                    String v = p.substring(idx + 1);
                                    try {
                                        v = URLDecoder.decode(v, "UTF-8");
                                    } catch (Exception ignore) {
                                    }
                                    authParams.put(k, v);
                                }
                            }
                        }
                        // Copy remaining bundle entries not already parsed
                        for (String k : bundle.keySet()) {
                            Object v = bundle.get(k);
                            // Bundle entries are added only for keys the parsed result string did
                            // not supply, so parsed values win. The raw "result" string is also
                            // copied, and every value is stored as its toString.
                            if (v != null && !authParams.containsKey(k)) {
                                authParams.put(k, v.toString());
                            }
                        }
                        // SUCCESS is used only when the SDK supplied no result_code, and scope,
                        // state and app_id are filled in from the request when missing.
                        if (!authParams.containsKey("result_code")) authParams.put("result_code", "SUCCESS");
                        res = authParams;
                        if (!res.containsKey("scope")) res.put("scope", finalScope);
                        if (!res.containsKey("state")) res.put("state", finalState);
                        if (!res.containsKey("app_id")) res.put("app_id", appId);
                    } else {
                        String msg = resultMsg;
                        // NOT_INSTALLED and SYS_ERR get fixed messages. Other codes keep the SDK
                        // message unless it is empty, in which case the numeric code is embedded
                        // in a generic message.
                        if (resultCode == OpenAuthTask.NOT_INSTALLED) {
                            msg = "未安装支付宝客户端";
                        } else if (resultCode == OpenAuthTask.SYS_ERR) {
                            msg = "支付宝授权系统异常";
                        } else if (TextUtils.isEmpty(msg)) {
                            msg = "支付宝授权失败(code=" + resultCode + ")";
                        }
                        res.put("result_code", "FAILED");
                        res.put("result_msg", msg);
                    }

                    if (callback != null) callback.invoke(res);
                }
            }, true);

        } catch (Throwable e) {
            // Throwable covers the UnsupportedEncodingException declared by URLEncoder and
            // anything thrown synchronously by execute. A null exception message is replaced by a
            // fixed text.
            Log.e(TAG, "login exception", e);
            if (callback != null) {
                JSONObject res = new JSONObject();
                res.put("result_code", "FAILED");
                res.put("result_msg", e.getMessage() != null ? e.getMessage() : "授权调用异常");
                callback.invoke(res);
            }
        }
    }

    /**
     * Returns null when no uni SDK instance is attached. Otherwise it follows getBaseContext
     * through ContextWrapper layers and returns the first Activity met. A chain ending in a
     * non-Activity context yields null.
     */
    private Activity getActivity() {
        if (mUniSDKInstance == null) return null;
        Context ctx = mUniSDKInstance.getContext();
        // Unwrap ContextWrapper layers until an Activity is found
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) return (Activity) ctx;
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (ctx instanceof Activity) return (Activity) ctx;
        return null;
    }
}
