package com.ralvirex.premiumapp3.viewmodels

import android.content.res.ColorStateList
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.fragments.DriverNoteFragment
import com.ralvirex.premiumapp3.utils.UiUtility

/**
 * A note for the driver, at most MAX_LENGTH characters, kept with the booking.
 */
class DriverNoteViewModel : BaseViewModel(), AnalyticsScreenReporter {
    val remainingLiveData = MutableLiveData<Int>()
    val clearedLiveData = MutableLiveData<Unit>()
    val saveEnabledLiveData = MutableLiveData<Boolean>()
    val noteLiveData = MutableLiveData<String>()
    val saveColourLiveData = MutableLiveData<ColorStateList>()
    val hintLiveData = MutableLiveData<Int>()
    val savedLiveData = MutableLiveData<Unit>()
    val errorLiveData = MutableLiveData<String>()

    override val flowName: () -> FLOW = { FLOW.BOOKING_CONFIGURATION }
    override val screenName: () -> String = { "DriverNote" }
    override val className = DriverNoteFragment.FRAGMENT_TAG

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK)
        post(hintLiveData, R.string.note_hint)
        post(saveColourLiveData, UiUtility.colorStateList(SettingsController.getPrimaryColour()))
        post(noteLiveData, BookingController.driverNote.orEmpty())
    }

    fun onNoteChanged(note: String) {
        post(remainingLiveData, MAX_LENGTH - note.length)
        post(saveEnabledLiveData, note.length <= MAX_LENGTH)
        if (note.length > MAX_LENGTH) post(errorLiveData, ApplicationInstance.context.getString(R.string.note_too_long, MAX_LENGTH))
    }

    fun onClearClicked() {
        logAction("Clear")
        post(clearedLiveData)
    }

    fun onSaveClicked(note: String) {
        logAction(ACTION.TICK)
        BookingController.driverNote = note.trim().ifEmpty { null }
        post(hideKeyboardLiveData)
        post(savedLiveData)
        PresentationController.popBackStack()
    }

    companion object {
        const val MAX_LENGTH = 250
    }
}
