package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.events.*
import org.greenrobot.eventbus.Subscribe

class LoadingViewModel : BaseViewModel() {
    class ProgressText(val title: String?, val message: String?)

    val loadingDoneLiveData = MutableLiveData<Unit>()
    val loadingVisibleLiveData = MutableLiveData<Boolean>()
    val progressTextLiveData = MutableLiveData<ProgressText>()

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
