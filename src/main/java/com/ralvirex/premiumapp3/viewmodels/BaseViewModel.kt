package com.ralvirex.premiumapp3.viewmodels

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvirex.premiumapp3.events.EVENT_INSETS
import com.ralvirex.premiumapp3.events.EVENT_PREFERENCES_DOWNLOADED
import com.ralvirex.premiumapp3.services.AnalyticsController
import com.ralvirex.premiumapp3.utils.Bus
import org.greenrobot.eventbus.Subscribe

/**
 * Listens on the bus while its screen exists; parameters are the arguments the screen was shown
 * with.
 */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver {
    val hideKeyboardLiveData = MutableLiveData<Unit>()
    val topPaddingLiveData = MutableLiveData<Int>()
    var parameters = Bundle()

    fun <T> post(liveData: MutableLiveData<T>, value: T) = liveData.postValue(value)

    fun post(liveData: MutableLiveData<Unit>) = liveData.postValue(Unit)

    override fun onCreate(owner: LifecycleOwner) {
        Bus.registerSubscriber(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        (this as? AnalyticsScreenReporter)?.let { AnalyticsController.logScreen(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Bus.unregisterSubscriber(this)
    }

    @Subscribe
    fun handle(event: EVENT_INSETS) {
        post(topPaddingLiveData, event.top)
    }

    @Subscribe
    open fun handle(event: EVENT_PREFERENCES_DOWNLOADED) {
    }
}
