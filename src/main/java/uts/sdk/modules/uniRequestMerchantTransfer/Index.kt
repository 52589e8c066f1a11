/*
 * Starts a WeChat merchant transfer confirmation by opening WeChat's business view with the
 * transfer parameters. It first checks that WeChat is installed and supports the business view,
 * then builds a URL-encoded query, stores the options in MerchantTransferManager and sends the
 * request. The final success or failure arrives later through MerchantTransferManager.onResp, not
 * from this function. Each early failure invokes fail and then complete with an error message.
 * requestMerchantTransferByJs copies a JSON-object option set into RequestMerchantTransferOptions
 * and forwards each callback.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.dcloud.uts.UTSAndroid
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

val requestMerchantTransfer = requestMerchantTransfer@{ options: RequestMerchantTransferOptions ->
    val wxapi = WXAPIFactory.createWXAPI(UTSAndroid.appContext, options.appId, false);
    if (!wxapi.isWXAppInstalled) {
        val res = RequestMerchantTransferGeneralCallbackResult(
            errMsg = "微信没有安装"
        )
        options.fail?.invoke(res)
        options.complete?.invoke(res)
        return@requestMerchantTransfer
    }
    // Minimum WeChat SDK API level that supports the merchant transfer view
    val isBusinessViewSupported = wxapi.getWXAppSupportAPI() >= Build.OPEN_BUSINESS_VIEW_SDK_INT;
    if (!isBusinessViewSupported) {
        val res = RequestMerchantTransferGeneralCallbackResult(
            errMsg="当前微信版本过低，请升级微信以使用该功能"
        )
        options.fail?.invoke(res)
        options.complete?.invoke(res)
        return@requestMerchantTransfer
    }
    val req =
        WXOpenBusinessView.Req();
    req.businessType = "requestMerchantTransfer"; // 商家转账固定传该值
    var queryStr = "";
    // Every pair ends with "&", so the string always has a trailing "&" for the substring below to
    // remove.
    queryStr += "mchId=" + encodeParams(options.mchId) + "&";
    queryStr += "package=" + encodeParams(options.`package`) + "&";
    // Optional fields are added only when non-null, so for example only mchId=1 and package=p give
    // "mchId=1&package=p&".
    if (options.appId != null) {
        queryStr += "appId=" + encodeParams(options.appId) + "&";
    }
    if (options.openId != null) {
        queryStr += "openId=" + encodeParams(options.openId) + "&";
    }
    if (options.subAppId != null) {
        queryStr += "subAppId=" + encodeParams(options.subAppId) + "&";
    }
    if (options.subMchId != null) {
        queryStr += "subMchId=" + encodeParams(options.subMchId) + "&";
    }
    // Drops the last character, the trailing "&", turning "mchId=1&package=p&" into
    // "mchId=1&package=p".
    req.query = queryStr.substring(0, queryStr.length - 1);
    // 保存参数供 onResp 回调使用
    MerchantTransferManager.currentOptions = options
    // Options are stored before sending so the response handler can find them.
    val sendResult = wxapi.sendReq(req);
    if (!sendResult) {
        // Cleared on a failed send so a later onResp does not report a second result for this
        // call.
        MerchantTransferManager.currentOptions = null
        val result = RequestMerchantTransferGeneralCallbackResult(
            errMsg = "fail"
        )
        options.fail?.invoke(result)
        options.complete?.invoke(result)
    }
}
/**
 * Form-encodes as UTF-8, so a space becomes "+" and "&" becomes "%26", and a value cannot split
 * into extra query pairs.
 */
fun encodeParams(params: String?): String {
    return URLEncoder.encode(params, StandardCharsets.UTF_8.toString())
}
fun requestMerchantTransferByJs(options:RequestMerchantTransferOptionsJSONObject){
    // Each callback is wrapped with ?.invoke, so a callback left null on the JSON side becomes a
    // no-op.
    return requestMerchantTransfer(RequestMerchantTransferOptions(
        mchId = options.mchId,
        `package` = options.`package`,
        appId = options.appId,
        openId = options.openId,
        subAppId = options.subAppId,
        subMchId = options.subMchId,
        success = { result -> options.success?.invoke(result) },
        fail = { result -> options.fail?.invoke(result) },
        complete = { result -> options.complete?.invoke(result) }
    ))
}
