/*
 * Carries the arguments and the answer of a merchant-transfer request: requestMerchantTransfer
 * takes the first options class and requestMerchantTransferByJs takes the second, which has the
 * same fields, and whichever of success, fail and complete is given receives one result holding
 * errMsg.
 */
package uts.sdk.modules.uniRequestMerchantTransfer

/** The plugin's declared types. mchId and package are required, the rest optional. */
class RequestMerchantTransferOptions(
    val mchId: String,
    val `package`: String,
    val appId: String? = null,
    val openId: String? = null,
    val subAppId: String? = null,
    val subMchId: String? = null,
    val success: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    val fail: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    val complete: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)? = null
)

/** The same options as JS hands them in. */
class RequestMerchantTransferOptionsJSONObject(
    val mchId: String,
    val `package`: String,
    val appId: String? = null,
    val openId: String? = null,
    val subAppId: String? = null,
    val subMchId: String? = null,
    val success: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    val fail: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)? = null,
    val complete: ((RequestMerchantTransferGeneralCallbackResult) -> Unit)? = null
)

/**
 * As a data class, its equality follows errMsg alone, and Java code reads the message through
 * getErrMsg.
 */
data class RequestMerchantTransferGeneralCallbackResult(val errMsg: String)
