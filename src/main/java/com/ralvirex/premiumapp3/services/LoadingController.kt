package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status.PROGRESS_WAITING_SHOW
import com.ralvirex.premiumapp3.utils.Bus
import org.greenrobot.eventbus.Subscribe

object LoadingController {
    private var requests = 0

    @Synchronized
    @Subscribe
    fun handle(event: EVENT_PROGRESS_VIEW) {
        if (event.status == PROGRESS_WAITING_SHOW) {
            if (requests++ == 0) EVENT_PROGRESS_VIEW_SHOW()
        } else if (requests > 0 && --requests == 0) EVENT_PROGRESS_VIEW_DISMISS()
    }

    init {
        Bus.registerSubscriber(this)
    }
}
