package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.GetAppEventsForUser
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object EventController {
    private var turboUntil = 0L

    init {
        Bus.registerSubscriber(this)
        schedule()
    }

    private fun schedule(): Unit = Timer.schedule(if (System.currentTimeMillis() < turboUntil) 5000 else 30000) {
        if (Tasks.hasToken()) GetAppEventsForUser.perform(PreferencesController.lastEventUpdate) else schedule()
    }

    fun startTurboEventTimer() {
        turboUntil = System.currentTimeMillis() + 120000
    }

    fun stopTurboEventsCycle() {
        turboUntil = 0
    }

    @Subscribe
    fun handle(feed: GetAppEventsForUser) {
        if (feed.state == Tasks.State.SUCCESS) {
            feed.timestamp?.let { PreferencesController.lastEventUpdate = it }
            feed.payload?.content?.forEach { EVENT_UI_USER_EVENT_MESSAGE(it) }
        }
        schedule()
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = stopTurboEventsCycle()
}
