package com.ralvirex.premiumapp3.feeddata

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.*

class ThreeDSecureResult(var transactionId: String? = null, var status: String? = null, var acsUrl: String? = null, var paReq: String? = null,
                         var md: String? = null, var termUrl: String? = null, var orderId: String? = null, var approvalUrl: String? = null) {
    class ThreeDSecurePage(val url: String, val postData: String, val termUrl: String) {
        fun show(webView: WebView, done: () -> Unit) {
            webView.visibility = View.VISIBLE
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    if (url.startsWith(termUrl)) {
                        view.visibility = View.GONE
                        done()
                    }
                }
            }
            webView.postUrl(url, postData.toByteArray())
        }
    }

    fun isPaid() = status == "Success" || status == "COMPLETED"

    fun page() = if (acsUrl == null || termUrl == null) null
        else ThreeDSecurePage(acsUrl!!, "PaReq=${Uri.encode(paReq)}&MD=${Uri.encode(md)}&TermUrl=${Uri.encode(termUrl)}", termUrl!!)
}
