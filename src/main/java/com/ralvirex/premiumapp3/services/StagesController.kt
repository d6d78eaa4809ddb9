package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.*

object StagesController {
    const val PICKUP = 0
    const val VIA_1 = 1
    const val VIA_2 = 2
    const val DESTINATION = 3

    val stages = arrayOfNulls<AppAddress>(4)

    @Subscribe fun handleAddressSet(event: EVENT_ADDRESS_CONFIRMED) { stages[event.stage] = event.address }

    init {
        Bus.registerSubscriber(this)
    }
}
