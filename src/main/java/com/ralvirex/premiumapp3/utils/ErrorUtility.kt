package com.ralvirex.premiumapp3.utils

import com.ralvirex.premiumapp3.feed.SearchBestOfferPapp

object ErrorUtility {
    class FailureReason(val isPromoError: Boolean, val errorMessage: String?)

    /**
     * A reason that names the promotion is the promo code's own error, shown as the server words
     * it.
     */
    fun getFailureReason(result: SearchBestOfferPapp.Result): FailureReason {
        val reason = result.content.failureReason
        return FailureReason(reason?.contains("promo", ignoreCase = true) == true, reason)
    }
}
