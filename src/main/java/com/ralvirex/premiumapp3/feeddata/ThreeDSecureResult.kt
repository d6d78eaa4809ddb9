package com.ralvirex.premiumapp3.feeddata

/**
 * A payment answer: a transaction to check, a 3-D Secure page to show or a PayPal order to
 * approve.
 */
class ThreeDSecureResult(
    var transactionId: String? = null,
    var status: String? = null,
    var acsUrl: String? = null,
    var paReq: String? = null,
    var md: String? = null,
    var termUrl: String? = null,
    var orderId: String? = null,
    var approvalUrl: String? = null
) {
    class ThreeDSecurePage(val url: String, val postData: String, val termUrl: String?)

    fun isPaid() = status == "Success" || status == "COMPLETED"

    fun page() = acsUrl?.let {
        ThreeDSecurePage(it, "PaReq=${android.net.Uri.encode(paReq.orEmpty())}&MD=${android.net.Uri.encode(md.orEmpty())}&TermUrl=${android.net.Uri.encode(termUrl.orEmpty())}", termUrl)
    }
}
