/*
 * Connects a uni-app JavaScript layer to the GDTAction and ActionUtils user-action reporting SDK
 * on Android. Each JS-exposed method forwards its arguments to one static SDK call and reports the
 * outcome through an optional callback as a JSON object whose "msg" and "error" keys are filled so
 * that, on the normal paths, one of them is empty. Integer flags arriving from JavaScript are
 * turned into booleans by comparing with 1. Methods that need an Android Context obtain it from
 * getContext, which prefers the inherited uni-app instance and falls back to reflection. Two test
 * methods and getAndroidID return values directly instead of through a callback.
 */
package com.test.mylibrary;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.ChannelType;
import com.qq.gdt.action.GDTAction;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * Declares no fields of its own; the only shared state it reads is the inherited mUniSDKInstance,
 * used by getContext. Every callback-based method returns nothing and delivers its result solely
 * through callback.invoke, so a null callback means the caller gets no feedback, though the SDK
 * call still runs.
 */
public class TestModule extends UniModule {

    @UniJSMethod(uiThread = true)
    public void init (String appID,String appSecretKey,UniJSCallback callback){
        String msg = "", error = "";
        try {
            // isEntity returns true when the value is missing, so the test reads as "if appID is
            // blank". The early return still runs the finally block, so the callback gets the
            // error with an empty msg.
            if (isEntity(appID)) {
                error = "数据源ID不能为空";
                return;
            }
            if (isEntity(appSecretKey)) {
                error = "appSecretKey不能为空";
                return;
            }

            //参数合法，开始初始化
            Context context = getContext();
            if (context == null) {
                error = "获取Context失败，请确保在UniApp环境中调用";
                return;
            }
            // Plain three-argument initialisation with no channel information. If it throws, the
            // catch block prefixes the exception message and msg stays "".
            GDTAction.init(context, appID, appSecretKey);
            msg = "初始化成功";

        }catch (Exception e){
            error = "初始化失败========>" + e.getMessage();
        }finally {
            // The finally block is the single place the result is sent. It runs after each early
            // return and after a caught exception, so every path through init invokes a non-null
            // callback exactly once.
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", msg);
                ret.put("error", error);
                callback.invoke(ret);
            }
        }

    }


    @UniJSMethod(uiThread = true)
    public void init2 (String appID,String appSecretKey,String id,String channelId,UniJSCallback callback){

        String msg = "", error = "";
        try {
           // 1. 获取应用级 Context（不是Activity）
            Context context = getContext();
            if (null == context) {
                error = "获取Context失败，请确保在UniApp环境中调用";
                return;
            }

            if (isEntity(appID)) {
                error = "数据源ID不能为空";
                return;
            }

            if (isEntity(appSecretKey)) {
                error = "appSecretKey不能为空";
                return;
            }
            // The channel type is fixed to one ChannelType constant, and a null channelId is
            // replaced with "" before the call. Blank but non-null channel IDs are passed through
            // unchanged.
            GDTAction.init(context,
                    appID,
                    appSecretKey,
                    ChannelType.CHANNEL_TENCENT,
                    channelId==null?"":channelId);
            msg = "初始化成功";
        }catch (Exception e){
            // The error prefix uses a different arrow from init's, so callers matching on the
            // exact text must allow for both forms.
            error = "初始化失败=======》" + e.getMessage();
        }finally {
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", msg);
                ret.put("error", error);
                callback.invoke(ret);
            }
        }

    }

    @UniJSMethod(uiThread = true)
    public void setAnidEnable (int enable,UniJSCallback callback){
        try {
            // The success and failure callbacks are built separately inside try and catch rather
            // than in a finally block. If callback.invoke itself throws in the try, the catch
            // sends a second, error-shaped result.
            GDTAction.setAnidEnable(enable == 1);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "设置ANID采集开关---->"+enable);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", "设置ANID采集开关失败====>" + e.getMessage());
                callback.invoke(ret);
            }
        }

    }

    @UniJSMethod(uiThread = true)
    public void setUserUniqueId (String uuid,UniJSCallback callback){
        try {
            GDTAction.setUserUniqueId(uuid);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "设置软ID---->" + uuid);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", "设置软ID失败====>" + e.getMessage());
                callback.invoke(ret);
            }
        }

    }

    @UniJSMethod(uiThread = true)
    public void setAutoStartEnable (int enable,UniJSCallback callback){
        try {
            GDTAction.setAutoStartEnable(enable==1);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "关闭/开启自动采集---->" + enable);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", "关闭/开启自动采集失败====>" + e.getMessage());
                callback.invoke(ret);
            }
        }

    }

    @UniJSMethod(uiThread = true)
    public void start (UniJSCallback callback){
        try {
            GDTAction.start();
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "启动SDK，允许SDK采集个人信息");
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", "启动SDK失败====>" + e.getMessage());
                callback.invoke(ret);
            }
        }

    }


    @UniJSMethod(uiThread = true)
    public void logActionDefault (UniJSCallback callback) {
        try {
            String actionName = "START_APP";
            GDTAction.logAction(actionName);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "上报启动应用行为------》" + actionName);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", "上报启动应用行为失败====>" + e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    @UniJSMethod(uiThread = true)
    public void logAction (String action,UniJSCallback callback) {
        try {
            GDTAction.logAction(action);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "上报启动应用行为------》" + action);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", "上报启动应用行为失败====>" + e.getMessage());
                callback.invoke(ret);
            }
        }

    }

    //获取 clickID
    @UniJSMethod(uiThread = true)
    public void getClickID (UniJSCallback callback) {
        // A missing Context is reported as a normal result rather than through the catch block.
        // The error is also logged, and the callback still receives a "clickID" key, set to "".
        try {
            Context context = getContext();
            // clickID starts as "" so that the key is present on the Context-failure path. msg and
            // error are assigned on both branches, which definite assignment requires before the
            // callback uses them.
            String msg, error, clickID = "";
            if (null == context) {
                error = "获取Context失败";
                msg = "";
                Log.e(TAG, "getClickID: " + error);
            } else {
                clickID = GDTAction.getClickID(context);
                msg = "获取 clickID成功";
                error = "";
            }
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", msg);
                ret.put("error", error);
                ret.put("clickID", clickID);
                callback.invoke(ret);
            }
        }catch (Exception e){
            // On an exception, the result has no "clickID" key, and error is the raw exception
            // message without a prefix. That message may be null when the exception carries none.
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    @UniJSMethod(uiThread = true)
    public void getChannelID(UniJSCallback callback) {

        try {
            Context context = getContext();
            String msg, error, channelID = "";
            if (null == context) {
                error = "获取Context失败";
                msg = "";
                Log.e(TAG, "getChannelID: " + error);
            } else {
                channelID = GDTAction.getChannelID(context);
                msg = "获取 channelID成功";
                error = "";
            }
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", msg);
                ret.put("error", error);
                ret.put("channelID", channelID);
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }


    // ==================== 预定义用户行为上报方法 ====================

    /**
     * 预定义上报方法【完成注册时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onRegister(String method, int success, UniJSCallback callback) {
        try {
            boolean isSuccess = success == 1;
            // Following the 1-means-success rule, success = 0 or 5 reports a failed registration,
            // while msg still shows the raw integer, for example "success------>5".
            ActionUtils.onRegister(method, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【注册完成时】------》" + method + " success------>" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            // From here on, the error paths of the predefined reporting methods use the bare
            // exception message with no prefix. This differs from the earlier methods, which
            // prefix their errors.
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【登录完成时】- 用户自定义接口，支持传入参数（按枚举值）
     *
     * @param method 登录方式（如：email, phone, facebook, google 等）
     * @param success 是否登录成功（1=成功, 0=失败）
     * @param callback 回调函数
     */
    @UniJSMethod(uiThread = true)
    public void onLogin(String method, int success, UniJSCallback callback) {
        try {
            boolean isSuccess = success == 1;
            // The login method string goes to the SDK unvalidated. The method does not enforce the
            // allowed values listed in its doc comment.
            ActionUtils.onLogin(method, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【登录完成时】------》" + method + " success------>" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【绑定账号时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onBindAccount(String method, int success, UniJSCallback callback) {
        try {
            boolean isSuccess = success == 1;
            // Same pattern as onLogin: an unchecked method name plus a boolean derived from
            // success == 1.
            ActionUtils.onBindAccount(method, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【绑定账号时】------》" + method + " success------>" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【完成关键事件（如新手教学）时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onQuestFinish(
        String id,
        String type,
        String name,
        int number,
        String desc,
        int success,
        UniJSCallback callback
    ) {
        // The flag is computed outside try because an int comparison cannot throw. The message
        // records the raw success value, not isSuccess.
        boolean isSuccess = success == 1;
        try {
            // All six values are passed in the declared order. number is sent exactly as received,
            // with no range check, so 0 or negative counts reach the SDK.
            ActionUtils.onQuestFinish(id, type, name, number, desc, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【完成关键事件（如新手教学）时】------》id=" + id + " type=" + type + " name=" + name + " number=" + number + " desc=" + desc + " success=" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【创建游戏角色时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onCreateRole(String role, UniJSCallback callback) {
        try {
            // Only the role string is forwarded. There is no success flag, so this method has only
            // the plain success and exception results.
            ActionUtils.onCreateRole(role);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【创建游戏角色时】------》" + role);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【游戏升级时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onUpdateLevel(int level, UniJSCallback callback) {
        try {
            // The level is passed through as a raw int. Whether it must be positive or increasing
            // is left to the SDK.
            ActionUtils.onUpdateLevel(level);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【游戏升级时】------》" + level);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【分享时】- 用户自定义接口，支持传入参数（按枚举值）
     *
     * @param channel 分享渠道（如：facebook, twitter, wechat 等）
     * @param success 是否分享成功（1=成功, 0=失败）
     * @param callback 回调函数
     */
    @UniJSMethod(uiThread = true)
    public void onShare(String channel, int success, UniJSCallback callback) {
        // The flag is computed outside try, as in onQuestFinish. success = 1 with channel "wechat"
        // yields msg "...channel=wechat success=1".
        boolean isSuccess = success == 1;
        try {
            ActionUtils.onShare(channel, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【分享时】------》channel=" + channel + " success=" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【用户对 App 评分时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onRateApp(float rate, UniJSCallback callback) {
        try {
            // The float rating is forwarded unscaled and unclamped. The message uses Java's
            // float-to-string form, so a rate of 4 appears as "4.0".
            ActionUtils.onRateApp(rate);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【用户对 App 评分时】------》" + rate);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【查看内容/商品详情时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onViewContent(String type, String name, String id, UniJSCallback callback) {
        try {
            // Note the argument order: type, name, id. This matches the message format but differs
            // from parameter lists that begin with id, such as onQuestFinish.
            ActionUtils.onViewContent(type, name, id);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【查看内容/商品详情时】------》type=" + type + " name=" + name + " id=" + id);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【加入购物车时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onAddToCart(String type, String name, String id, int number,int success, UniJSCallback callback) {
        try {
            boolean isSuccess = success == 1;
            // number is passed before the success flag. success = 0 and number = 3 report a failed
            // add of three items.
            ActionUtils.onAddToCart(type, name, id, number, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【加入购物车时】------》type=" + type + " name=" + name + " id=" + id + " number=" + number + " success=" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【提交购买/下单时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onCheckout(String type, String name, String id, int number,
                          int virtualCurrency, String virtualCurrencyType, String currency,
                          int success, UniJSCallback callback) {
        try {
            // Both integer flags use the 1-means-true rule. For example, virtualCurrency = 1 and
            // success = 0 become true and false.
            boolean isVirtualCurrency = virtualCurrency == 1;
            boolean isSuccess = success == 1;
            ActionUtils.onCheckout(type, name, id, number, isVirtualCurrency,
                    virtualCurrencyType, currency, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                // The message labels the raw virtualCurrency integer as isVirtualCurrency, so it
                // shows 1 or 0 rather than true or false.
                ret.put("msg", "预定义上报方法【提交购买/下单时】------》type=" + type + " name=" + name + " id=" + id + " number=" + number +
                        " isVirtualCurrency=" + virtualCurrency + " virtualCurrencyType=" + virtualCurrencyType +
                        " currency=" + currency + " success=" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【用户支付时】- 用户自定义接口，支持传入参数（按枚举值）
     */
    @UniJSMethod(uiThread = true)
    public void onPurchase(String type, String name, String id, int number, String channel, String currency, int value,int success, UniJSCallback callback) {
        boolean isSuccess = success == 1;
        try {
            // value is an int, so any fractional amount must already be converted by the caller.
            // currency and channel are passed through unchecked.
            ActionUtils.onPurchase(type, name, id, number, channel, currency, value, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【用户支付时】------》type=" + type + " name=" + name + " id=" + id + " number=" + number +
                        " channel=" + channel + " currency=" + currency + " value=" + value + " success=" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * 预定义上报方法【添加支付渠道时】- 用户自定义接口，支持传入参数（按枚举值）
     *
     * @param channel 支付渠道名称（如：alipay, wechat, paypal 等）
     * @param success 是否成功（1=成功, 0=失败）
     * @param callback 回调函数
     */
    @UniJSMethod(uiThread = true)
    public void onAddPaymentChannel(String channel, int success, UniJSCallback callback) {
        try {
            // Only 1 means success.
            boolean isSuccess = success == 1;
            // The channel name is not checked against the examples in the doc comment. Any string,
            // including null, is forwarded.
            ActionUtils.onAddPaymentChannel(channel, isSuccess);
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "预定义上报方法【添加支付渠道时】------》channel=" + channel + " success=" + success);
                ret.put("error", "");
                callback.invoke(ret);
            }
        }catch (Exception e){
            if (callback != null) {
                JSONObject ret = new JSONObject();
                ret.put("msg", "");
                ret.put("error", e.getMessage());
                callback.invoke(ret);
            }
        }
    }

    /**
     * A diagnostic method. It logs the options and Context at error level, then echoes them back
     * with a fixed "code" and version entry.
     */
    @UniJSMethod(uiThread = true)
    public void testAsyncFunc(JSONObject options, UniJSCallback callback) {
        Context context = getContext();
        Log.e(TAG,"testAsyncFunc--"+options+", context="+ context);
        if (callback != null) {
            JSONObject ret = new JSONObject();
            ret.put("code", "success");
            ret.put("版本号", "1");
            // packageName is added only when a Context was found, and the options JSON only when
            // options is non-null. Either key can therefore be missing from the result.
            if (context != null) {
                ret.put("packageName", context.getPackageName());
            }
            if (options != null) {
                ret.put("UniJSMethod", options.toJSONString());
            }
            callback.invoke(ret);
        }
    }

    /**
     * uiThread = false lets the method return its JSON straight to the JavaScript caller instead
     * of going through a callback.
     */
    @UniJSMethod(uiThread = false)
    public JSONObject testSyncFunc() {
        JSONObject ret = new JSONObject();
        ret.put("code", "success");
        ret.put("版本号", "1");
        return ret;
    }

    @UniJSMethod(uiThread = false)
    public String getAndroidID() {
        ContentResolver contentResolver = getContext().getContentResolver();
        String deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);

        // Comparing from the literal side avoids a NullPointerException when deviceId is null. The
        // null case then falls through to the line below.
        if ("9774d56d682e549c".equals(deviceId)) {
            return "";
        }

        return deviceId == null ? "" : deviceId;
    }

    // 参数检查
    public boolean isEntity(String str) {
        return null == str || str.trim().length() == 0;
    }

    // 获取Context的方法
    public Context getContext() {
        // 首先尝试从mUniSDKInstance获取
        if (mUniSDKInstance != null) {
            // Returns the application-level context rather than the instance's own context, so
            // callers such as GDTAction.init receive a Context tied to the process.
            return mUniSDKInstance.getContext().getApplicationContext();
        }

        // 如果不可用，尝试从其他方式获取
        Log.w(TAG, "mUniSDKInstance is null, trying to get context from other sources");

        // 尝试使用反射获取ApplicationContext
        Context applicationContext = getApplicationContextByReflection();
        // The reflection fallback is used only when mUniSDKInstance is null. Its result is still
        // checked, because reflection can yield null.
        if (applicationContext != null) {
            Log.d(TAG, "Successfully got ApplicationContext by reflection");
            return applicationContext;
        }

        // A null return here is what makes the Context checks in init, init2, getClickID and
        // getChannelID report their Context error.
        Log.e(TAG, "Failed to get Context from all sources");
        return null;
    }

    /**
     * 使用反射获取ApplicationContext（备用方案）
     */
    private Context getApplicationContextByReflection() {
        // Looks up ActivityThread by name and calls its static currentApplication method with a
        // null receiver. Any failure, such as a missing class or method or an invocation error, is
        // caught and logged, and null is returned.
        try {
            // 通过反射获取ActivityThread的currentApplication方法
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            java.lang.reflect.Method currentApplicationMethod =
                activityThreadClass.getMethod("currentApplication");
            // A null Application skips the return below and falls through to return null, the same
            // outcome as a caught exception.
            Application application = (Application) currentApplicationMethod.invoke(null);
            if (application != null) {
                return application.getApplicationContext();
            }
        } catch (Exception e) {
            Log.e(TAG, "getApplicationContextByReflection error: " + e.getMessage());
        }
        return null;
    }
}
