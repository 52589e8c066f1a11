/*
 * Holds the one pending transfer request and turns WeChat's response into that request's
 * callbacks. requestMerchantTransfer stores the options before sending, and onResp takes and
 * clears them, so each stored request gets at most one result. A response with nothing pending is
 * only logged. Only one request is held at a time, and a new call replaces the options of any
 * earlier request.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 转账结果管理器（单例），供静态回调 onResp 使用
 */
object MerchantTransferManager {

    private const val TAG = "MerchantTransfer"

    /**
     * 当前活跃的 RequestMerchantTransferOptions 回调持有者
     * 在 requestMerchantTransfer 调用时赋值，在 onResp 回调时读取并置空
     */
    var currentOptions: RequestMerchantTransferOptions? = null

    /**
     * 静态方法，在微信 onResp 回调中调用
     *
     * @param errCode 微信返回的 errCode：
     *   -2 = 用户取消
     *    0 = 成功（使用 extMsg 判断成功/失败细分结果）
     * @param errStr  详细说明信息（由微信返回，失败时作为错误信息）
     * @param extMsg 扩展信息字段（extMsg）
     */
    @JvmStatic
    fun onResp(errCode: Int, errStr: String?, extMsg: String?) {
        Log.d(TAG, "onResp received: errCode=$errCode, errStr=$errStr, extMsg=$extMsg")
        val options = currentOptions
        if (options == null) {
            Log.w(TAG, "No pending RequestMerchantTransferOptions found")
            return
        }
        // Cleared before any callback runs, so a new transfer started from inside a callback keeps
        // its own options.
        currentOptions = null

        // A null extMsg becomes empty, so every contains check below is false.
        val msg = extMsg ?: ""
        // Cancel is tested first: errCode -2, or an extMsg containing "cancel", wins even if
        // extMsg also says "success".
        if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL || msg.contains("cancel")) {
            val result = RequestMerchantTransferGeneralCallbackResult(
                errMsg = "用户取消"
            )
            options.fail?.invoke(result)
            options.complete?.invoke(result)
        } else if (msg.contains("fail") || errCode != BaseResp.ErrCode.ERR_OK) {
            // A null or empty errStr falls back to the default message, for example errCode 0 with
            // extMsg "fail".
            val failMsg = errStr?.takeIf { it.isNotEmpty() } ?: "展示页面失败"
            val result = RequestMerchantTransferGeneralCallbackResult(
                errMsg = failMsg
            )
            options.fail?.invoke(result)
            options.complete?.invoke(result)
        } else if (msg.contains("success") || errCode == BaseResp.ErrCode.ERR_OK) {
            val result = RequestMerchantTransferGeneralCallbackResult(
                errMsg = "确认收款"
            )
            options.success?.invoke(result)
            options.complete?.invoke(result)
        } else {
            val result = RequestMerchantTransferGeneralCallbackResult(
                errMsg = "fail"
            )
            options.fail?.invoke(result)
            options.complete?.invoke(result)
        }
    }
}
