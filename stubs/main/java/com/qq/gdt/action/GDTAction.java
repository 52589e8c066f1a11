// Stand-in for Tencent's ad-attribution SDK (an ad service, not served): logs each call with its
// arguments through Android's Log and sends nothing anywhere. With no ad network behind it, no install
// comes from an ad click, so the click ID is always empty; the channel ID is the one given at init.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public final class GDTAction {
    static final String TAG = "GDTAction";

    private static String channelId = "";

    private GDTAction() {}

    public static void init(Context context, String appId, String secretKey) {
        log("init", appId, secretKey);
    }

    public static void init(Context context, String appId, String secretKey, ChannelType channel, String channelId) {
        log("init", appId, secretKey, channel, channelId);
        GDTAction.channelId = channelId;
    }

    public static void setAnidEnable(boolean enable) {
        log("setAnidEnable", enable);
    }

    public static void setAutoStartEnable(boolean enable) {
        log("setAutoStartEnable", enable);
    }

    public static void setUserUniqueId(String id) {
        log("setUserUniqueId", id);
    }

    public static void start() {
        log("start");
    }

    public static void logAction(String action) {
        log("logAction", action);
    }

    public static String getClickID(Context context) {
        log("getClickID");
        return "";
    }

    public static String getChannelID(Context context) {
        log("getChannelID");
        return channelId;
    }

    static void log(String call, Object... args) {
        Log.i(TAG, call + Arrays.toString(args));
    }
}
