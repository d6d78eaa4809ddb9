package com.ralvirex.premiumapp3.viewmodels

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.utils.UiUtility

/**
 * The booking screen's promo card: loyalty colours, and the code in a pill with a close button
 * while one is applied.
 */
class PromoChoiceViewModel : BaseViewModel() {
    val cardColourLiveData = MutableLiveData<Int>()
    val titleColourLiveData = MutableLiveData<Int>()
    val closeVisibilityLiveData = MutableLiveData<Int>()
    val codeBackgroundLiveData = MutableLiveData<GradientDrawable>()
    val codeTextColourLiveData = MutableLiveData<Int>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        update()
    }

    fun update() {
        val colour = SettingsController.getLoyaltyColour2()
        post(cardColourLiveData, colour)
        post(titleColourLiveData, UiUtility.contrastColour(colour))
        post(closeVisibilityLiveData, if (BookingController.getPromoCode() != null) View.VISIBLE else View.GONE)
        post(codeBackgroundLiveData, GradientDrawable().apply {
            cornerRadius = UiUtility.getDPToPixels(12)
            setColor(UiUtility.contrastColour(colour))
        })
        post(codeTextColourLiveData, colour)
    }
}
