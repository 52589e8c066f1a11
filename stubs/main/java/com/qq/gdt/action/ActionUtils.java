// Stand-in for Tencent's ad-attribution SDK (an ad service, not served): the predefined reports,
// each logged with its arguments like GDTAction's calls, and sent nowhere.
package com.qq.gdt.action;

import static com.qq.gdt.action.GDTAction.log;

public final class ActionUtils {
    private ActionUtils() {}

    public static void onRegister(String method, boolean success) {
        log("onRegister", method, success);
    }

    public static void onLogin(String method, boolean success) {
        log("onLogin", method, success);
    }

    public static void onBindAccount(String method, boolean success) {
        log("onBindAccount", method, success);
    }

    public static void onQuestFinish(String id, String type, String name, int number, String desc, boolean success) {
        log("onQuestFinish", id, type, name, number, desc, success);
    }

    public static void onCreateRole(String role) {
        log("onCreateRole", role);
    }

    public static void onUpdateLevel(int level) {
        log("onUpdateLevel", level);
    }

    public static void onShare(String channel, boolean success) {
        log("onShare", channel, success);
    }

    public static void onRateApp(float rate) {
        log("onRateApp", rate);
    }

    public static void onViewContent(String type, String name, String id) {
        log("onViewContent", type, name, id);
    }

    public static void onAddToCart(String type, String name, String id, int number, boolean success) {
        log("onAddToCart", type, name, id, number, success);
    }

    public static void onCheckout(String type, String name, String id, int number, boolean isVirtualCurrency,
                                  String virtualCurrencyType, String currency, boolean success) {
        log("onCheckout", type, name, id, number, isVirtualCurrency, virtualCurrencyType, currency, success);
    }

    public static void onPurchase(String type, String name, String id, int number, String channel,
                                  String currency, int value, boolean success) {
        log("onPurchase", type, name, id, number, channel, currency, value, success);
    }

    public static void onAddPaymentChannel(String channel, boolean success) {
        log("onAddPaymentChannel", channel, success);
    }
}
