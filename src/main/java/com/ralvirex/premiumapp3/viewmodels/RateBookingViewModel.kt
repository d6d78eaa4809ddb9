package com.ralvirex.premiumapp3.viewmodels

import android.content.res.ColorStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.RateJourney
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.RateBookingFragment
import org.greenrobot.eventbus.Subscribe

class RateBookingViewModel : BaseViewModel(), AnalyticsScreenReporter {
    enum class Rating(val label: Int) { LOW(R.string.rate_low), MID(R.string.rate_mid), HIGH(R.string.rate_high), TOP(R.string.rate_top) }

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
    override val className = "RateBookingFragment"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(ratingVisibleLiveData, true)
        post(submitEnabledLiveData, false)
    }

    fun onRatingClicked(rating: Rating) {
        logAction(ACTION.SELECTED)
        ratingLiveData.value = rating
        post(ratingLabelLiveData, rating.label)
        post(ratingCountLiveData, rating.ordinal + 1)
        post(submitEnabledLiveData, true)
    }

    fun onSubmitClicked() {
        post(ratingVisibleLiveData, false)
        post(submitEnabledLiveData, false)
        RateJourney.perform(bookingId, ratingLiveData.value!!.ordinal + 1)
    }

    fun onCloseClicked(action: ACTION) {
        logAction(action)
        PresentationController.popBackStack()
    }

    @Subscribe
    fun handle(event: EVENT_BOOKING_RATING_RESPONSE) {
        if (event.bookingId != bookingId) return
        EVENT_UI_SHOW_TOAST(R.string.rate_title, if (event.success) R.string.rate_thanks else R.string.rate_error)
        if (event.success) post(ratingSubmittedLiveData) else post(ratingResetLiveData)
        post(ratingVisibleLiveData, !event.success)
    }

    companion object {
        private const val BOOKING_ID = "bookingId"

        fun show(bookingId: Int) = PresentationController.show(RateBookingFragment(), RateBookingFragment.FRAGMENT_TAG, bundleOf(BOOKING_ID to bookingId))
    }
}
