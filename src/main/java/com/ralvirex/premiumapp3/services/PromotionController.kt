/*
 * Runs a best-offer search to check a promotion and reports the outcome as
 * EVENT_SEARCH_PROMO_RESPONSE with an error message and a success flag.
 * internalGetBestOfferRequest cancels any pending search before starting a new one, so only the
 * latest request stays active. The finished task arrives later on the event bus, which is why the
 * object registers itself in init. Only results flagged as promotions are handled, and every
 * failure path clears BookingController.promoCode.
 */
package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_SEARCH_PROMO_RESPONSE
import com.ralvirex.premiumapp3.feed.SearchBestOfferPapp
import com.ralvirex.premiumapp3.services.data.JourneyDetails
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.ErrorUtility
import com.ralvirex.premiumapp3.utils.Tasks
import org.greenrobot.eventbus.Subscribe

object PromotionController {
    private var mSearchBestOfferTask: Tasks.Deferred? = null
    var promoCode: String? = null

    @Subscribe
    fun handleSearchBestOfferPapp(searchBestOfferPapp: SearchBestOfferPapp) {
        if (searchBestOfferPapp.isPromotion) {
            when (searchBestOfferPapp.state) {
                Tasks.State.SUCCESS -> {
                    val searchBestOfferResult = searchBestOfferPapp.payload
                    // A null or blank failureReason counts as success; e.g. "" gives isNotBlank
                    // false, so success is true, while any non-blank text makes it false.
                    val success = searchBestOfferResult.content.failureReason?.isNotBlank() != true
                    var error: String? = null
                    if (!success) {
                        BookingController.promoCode = null

                        val failureReason = ErrorUtility.getFailureReason(searchBestOfferResult)

                        // Promo-specific failures pass their own message through; every other
                        // failure shows the generic promotions message.
                        error = when {
                            failureReason.isPromoError -> failureReason.errorMessage
                            else -> ApplicationInstance.context.getString(R.string.booking_screen_promotions_unable_message)
                        }
                    }
                    EVENT_SEARCH_PROMO_RESPONSE(error, success)
                }
                // Errors and timeouts are reported as failure with the generic message; any other
                // state is ignored.
                Tasks.State.FAILED, Tasks.State.TIMEOUT -> {
                    BookingController.promoCode = null
                    EVENT_SEARCH_PROMO_RESPONSE(ApplicationInstance.context.getString(R.string.booking_screen_promotions_unable_message), false)
                }
                else -> { }
            }
        }
    }

    fun internalGetBestOfferRequest(journeyDetails: JourneyDetails) {
        mSearchBestOfferTask?.cancel()
        mSearchBestOfferTask = SearchBestOfferPapp.perform(journeyDetails)
    }

    init {
        Bus.registerSubscriber(this)
    }
}
