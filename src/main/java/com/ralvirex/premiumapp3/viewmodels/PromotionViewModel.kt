/*
 * Drives the promotion-code screen by holding the last confirmed or seeded code and posting button
 * state, colours and field text to LiveData that the fragment observes. On start it seeds the
 * field from the booking's existing code, and on resume it recomputes which buttons apply.
 * Confirming stores the trimmed code in PromotionController and sends a best-offer request. The
 * answer comes back as an EVENT_SEARCH_PROMO_RESPONSE event. A failure shows a toast and error
 * colours; a success applies the code to the booking and returns to the booking screen.
 */
package com.ralvirex.premiumapp3.viewmodels

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_SEARCH_PROMO_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK
import com.ralvirex.premiumapp3.events.EVENT_SHOW_MAP
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_TOAST
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.feed.SearchBestOfferPapp
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.PromotionController
import com.ralvirex.premiumapp3.services.SettingsController
import com.ralvirex.premiumapp3.services.data.JourneyDetails
import com.ralvirex.premiumapp3.ui.fragments.PromotionFragment
import org.greenrobot.eventbus.Subscribe

class PromotionViewModel : BaseViewModel(), AnalyticsScreenReporter {
    var submittableStateChangeLiveData = MutableLiveData<Boolean>()
    var showPromotionCodeClearLiveData = MutableLiveData<Boolean>()
    var showRemovePromoCodeLiveData = MutableLiveData<Boolean>()
    var updatePromoCodeLiveData = MutableLiveData<String>()
    var promoConfirmBackgroundColourLiveData = MutableLiveData<Int>()
    var promoConfirmTxtColourLiveData = MutableLiveData<Int>()
    var containerStrokeColourLiveData = MutableLiveData<Int>()
    var cardBackgroundColourLiveData = MutableLiveData<Int>()
    var containerBackgroundColourLiveData = MutableLiveData<Int>()

    override val flowName: () -> FLOW = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "Promo" }
    override val className: String = "PromotionFragment"

    /**
     * Holds the code set by saveCode, seeded in onStart or taken from PromotionController on
     * success; an empty string means no code is held.
     */
    private var promoCode = ""

    /**
     * Restores the normal look, and runs on start, on each text change and on success, so the
     * error colours from a failed request clear as soon as the user edits.
     */
    private fun onDefaultStateColourPost() {
        containerStrokeColourLiveData.postValue(ContextCompat.getColor(ApplicationInstance.context, R.color.custom_edit_text_active))
        containerBackgroundColourLiveData.postValue(ContextCompat.getColor(ApplicationInstance.context, R.color.darkBackground))
        cardBackgroundColourLiveData.postValue(ContextCompat.getColor(ApplicationInstance.context, R.color.darkerBackground))
    }

    private fun onErrorStateColourPost() {
        containerStrokeColourLiveData.postValue(ContextCompat.getColor(ApplicationInstance.context, R.color.white))
        containerBackgroundColourLiveData.postValue(ContextCompat.getColor(ApplicationInstance.context, R.color.custom_edit_text_error_2))
        cardBackgroundColourLiveData.postValue(ContextCompat.getColor(ApplicationInstance.context, R.color.custom_edit_text_error))
    }


    /**
     * Handles the reply to the request that saveCode starts.
     */
    @Subscribe
    fun handleSearchBestOfferResponse(searchBestOfferResponse: EVENT_SEARCH_PROMO_RESPONSE) {
        if (!searchBestOfferResponse.isSuccess) {
            EVENT_UI_SHOW_TOAST(ApplicationInstance.context.getString(R.string.booking_screen_error_dialog_title), searchBestOfferResponse.failureReason!!)
            onErrorStateColourPost()
        } else {
            onDefaultStateColourPost()
            PresentationController.showPromoAppliedDialogFragment()
            // Takes the code that saveCode sent; if that was null because the input was blank,
            // promoCode keeps its current value.
            PromotionController.promoCode?.run{
                promoCode = this
            }
            BookingController.handlePromotionCodeChange(promoCode)
            // The booking now holds promoCode, so this turns submit off and shows remove for the
            // same text.
            onPromotionalCodeChange(promoCode)
            post(hideKeyboardLiveData)
            EVENT_UI_HIDE_TOAST(true)

            // Cleared after use, so later checks compare only against the booking's code.
            PromotionController.promoCode = null
            PresentationController.popBackStack("BookingFragment")
        }
    }


    /**
     * Does nothing when visible is false.
     */
    fun onBackClicked(visible: Boolean) {
        if (visible) {
            logAction(ACTION.BACK)
            post(hideKeyboardLiveData)
            EVENT_UI_HIDE_TOAST(true)
            PromotionController.promoCode = null
            PresentationController.popBackStack()
        }
    }

    fun onClearClicked() {
        post(updatePromoCodeLiveData, "")
        EVENT_UI_HIDE_TOAST(true)
    }

    fun onConfirmClicked(promo: String) {
        saveCode(promo)
    }

    fun onPromotionalCodeChange(promo: String) {
        onDefaultStateColourPost()
        // Drives the clear button: whitespace-only input still counts as content here.
        val promoCodeContainsInput = promo.isNotEmpty()
        post(showPromotionCodeClearLiveData, promoCodeContainsInput)

        if (promo.isNotEmpty()) {
            EVENT_UI_HIDE_TOAST(true)
        }

        val bookingPromoCode = BookingController.getPromoCode().orEmpty()
        val promotionControllerPromoCode = PromotionController.promoCode.orEmpty()

        // For example, if the booking holds "SAVE10", typing "SAVE10" is not submittable, "SAVE20"
        // is, and "  " is not because it is blank.
        val isPromoCodeSubmittable = promo.isNotBlank() && promo != bookingPromoCode && promo != promotionControllerPromoCode
        post(submittableStateChangeLiveData, isPromoCodeSubmittable)

        // Remove is offered only when the text exactly matches an already applied or pending code;
        // with booking code "SAVE10", typing "SAVE10" shows it and "SAVE20" hides it.
        val bookingControllerPromoCodeSame = bookingPromoCode.isNotEmpty() && bookingPromoCode == promo
        val promoControllerPromoCodeSame = promotionControllerPromoCode.isNotEmpty() && promotionControllerPromoCode == promo
        post(showRemovePromoCodeLiveData, bookingControllerPromoCodeSame || promoControllerPromoCodeSame)
    }

    fun onRemoveClicked() {
        logAction(ACTION.REMOVE)
        post(hideKeyboardLiveData)
        PresentationController.showRemovePromoDialogFragment()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Recomputes from the stored code rather than the field's current text.
        onPromotionalCodeChange(promoCode)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = BACK)
        EVENT_SHOW_MAP(false)
        post(promoConfirmBackgroundColourLiveData,SettingsController.getLoyaltyColour2())
        post(promoConfirmTxtColourLiveData,SettingsController.getLoyaltyContrastColour())
        onDefaultStateColourPost()
        // Seeds from the booking only when nothing is held yet, so a code confirmed earlier is not
        // overwritten when the screen restarts.
        if(promoCode.isEmpty()){
            BookingController.getPromoCode()?.run {
                promoCode = this
                post(updatePromoCodeLiveData,this)
            }
        }
    }

    fun saveCode(promo: String) {
        logAction(ACTION.TICK)
        promoCode = promo
        post(hideKeyboardLiveData, Unit)

        // Confirming a promo code always leaves the loyalty option switched off.
        if (BookingController.isUseLoyalty()) {
            BookingController.setUseLoyalty(false)
        }
        // A code that is blank after trimming is stored as no code at all
        PromotionController.promoCode = promo.trim { it <= ' ' }.takeIf { it.isNotEmpty() }
        // Sends the stored code with the Promo search type; the result returns through
        // handleSearchBestOfferResponse, not as a return value.
        val journeyDetails = JourneyDetails("", SearchBestOfferPapp.SearchType.Promo, false, PromotionController.promoCode, null, false, true)
        PromotionController.internalGetBestOfferRequest(journeyDetails)
    }

    companion object {
        /**
         * Presents a new PromotionFragment under the given tag.
         */
        fun show(tag: String) {
            PresentationController.show(PromotionFragment(), tag)
        }
    }
}
