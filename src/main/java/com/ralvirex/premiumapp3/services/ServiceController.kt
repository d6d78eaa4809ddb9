package com.ralvirex.premiumapp3.services

import android.os.Handler
import android.os.Looper
import com.ralvirex.premiumapp3.events.EVENT_CONNECTIVITY_CHECK
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.feed.AppPreferences
import com.ralvirex.premiumapp3.feed.CheckForceUpdate
import com.ralvirex.premiumapp3.utils.Bus
import org.greenrobot.eventbus.Subscribe

/**
 * Starts the app-wide work once a user is in: the settings download and the connectivity check.
 */
object ServiceController {
    var registering = false

    @JvmStatic
    fun checkConnectivity() {
        EVENT_CONNECTIVITY_CHECK()
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        registering = false
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        registering = false
        AppPreferences.perform()
        CheckForceUpdate.perform()
        Handler(Looper.getMainLooper()).post(NumberedTaskRunnable.serviceTask)
    }

    init {
        Bus.registerSubscriber(this)
    }
}
