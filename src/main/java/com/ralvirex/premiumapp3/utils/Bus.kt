package com.ralvirex.premiumapp3.utils

import com.ralvirex.premiumapp3.EventBusIndex
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * The app's one EventBus, built with the generated subscriber index.
 */
object Bus {
    val bus: EventBus = EventBus.builder().addIndex(EventBusIndex()).build()

    /**
     * A subscriber without handlers (PreferencesController) or one already registered is left as
     * it is instead of throwing.
     */
    fun registerSubscriber(subscriber: Any) {
        try {
            if (!bus.isRegistered(subscriber)) bus.register(subscriber)
        } catch (_: EventBusException) {
        }
    }

    fun unregisterSubscriber(subscriber: Any) {
        bus.unregister(subscriber)
    }

    fun post(event: Any) {
        bus.post(event)
    }
}
