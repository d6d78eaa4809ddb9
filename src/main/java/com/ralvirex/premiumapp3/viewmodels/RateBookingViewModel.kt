package com.ralvirex.premiumapp3.viewmodels

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_RATING_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.feed.RateJourney
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.SettingsController
import com.ralvirex.premiumapp3.ui.fragments.RateBookingFragment
import org.greenrobot.eventbus.Subscribe

/**
 * Rating a finished journey from one to four stars.
 */
class RateBookingViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class Rating(val value: Int, val label: Int) {
        LOW(1, R.string.rate_low), MID(2, R.string.rate_mid), HIGH(3, R.string.rate_high), TOP(4, R.string.rate_top)
    }

    val ratingLabelLiveData = MutableLiveData<Int>()
    val ratingResetLiveData = MutableLiveData<Unit>()
    val submitEnabledLiveData = MutableLiveData<Boolean>()
    val ratingLiveData = MutableLiveData<Rating>()
    val ratingVisibleLiveData = MutableLiveData<Boolean>()
    val ratingColourLiveData = MutableLiveData<ColorStateList>()
    val ratingCountLiveData = MutableLiveData<Int>()
    val ratingSubmittedLiveData = MutableLiveData<Unit>()

    private val bookingId get() = parameters.getInt(BOOKING_ID)

    override val flowName: () -> FLOW? = { FLOW.TRACKING }
    override val screenName: () -> String = { "RateBooking" }
    override val className: String = "RateBookingFragment"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(ratingColourLiveData, ColorStateList.valueOf(SettingsController.getPrimaryColour()))
        post(ratingVisibleLiveData, true)
        post(submitEnabledLiveData, false)
    }

    fun onRatingClicked(rating: Rating) {
        logAction(ACTION.SELECTED)
        ratingLiveData.value = rating
        post(ratingLabelLiveData, rating.label)
        post(ratingCountLiveData, rating.value)
        post(submitEnabledLiveData, true)
    }

    fun onSubmitClicked() {
        val rating = ratingLiveData.value ?: return
        post(ratingVisibleLiveData, false)
        post(submitEnabledLiveData, false)
        RateJourney.perform(bookingId, rating.value)
    }

    fun onCloseClicked(action: ACTION) {
        logAction(action)
        PresentationController.popBackStack()
    }

    @Subscribe
    fun handle(event: EVENT_BOOKING_RATING_RESPONSE) {
        if (event.bookingId != bookingId) return
        if (event.success) {
            EVENT_UI_SHOW_TOAST(R.string.rate_title, R.string.rate_thanks)
            post(ratingSubmittedLiveData)
        } else {
            EVENT_UI_SHOW_TOAST(R.string.rate_title, R.string.rate_error)
            post(ratingResetLiveData)
            post(ratingVisibleLiveData, true)
        }
    }

    companion object {
        private const val BOOKING_ID = "bookingId"

        fun show(bookingId: Int) = PresentationController.show(RateBookingFragment(), RateBookingFragment.FRAGMENT_TAG, Bundle().apply { putInt(BOOKING_ID, bookingId) })
    }
}
