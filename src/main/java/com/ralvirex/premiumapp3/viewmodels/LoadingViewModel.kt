package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.LoadingController
import org.greenrobot.eventbus.Subscribe

class LoadingViewModel : BaseViewModel() {
    class ProgressText(val title: String?, val message: String?)

    val loadingDoneLiveData = MutableLiveData<Unit>()
    val loadingVisibleLiveData = MutableLiveData<Boolean>()
    val progressTextLiveData = MutableLiveData<ProgressText>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        post(loadingVisibleLiveData, LoadingController.isShowing)
    }

    @Subscribe
    fun handle(event: EVENT_PROGRESS_VIEW_SHOW) {
        post(progressTextLiveData, ProgressText(null, null))
        post(loadingVisibleLiveData, true)
    }

    @Subscribe
    fun handle(event: EVENT_PROGRESS_VIEW_DISMISS) = post(loadingDoneLiveData)

    @Subscribe
    fun handle(event: EVENT_PROGRESS_TEXT) = post(progressTextLiveData, ProgressText(event.title, event.message))
}
