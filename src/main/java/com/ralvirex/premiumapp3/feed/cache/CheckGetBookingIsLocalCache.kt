package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.*

class CheckGetBookingIsLocalCache(val bookingId: Int, val isLocal: Boolean?) : BaseClass() {
    companion object {
        private val local = HashMap<Int, Boolean>()

        fun save(bookingId: Int, isLocal: Boolean) = local.put(bookingId, isLocal)

        fun perform(bookingId: Int) = Bus.post(CheckGetBookingIsLocalCache(bookingId, local[bookingId]).apply {
            state = if (isLocal == null) Tasks.State.FAILED else Tasks.State.SUCCESS
        })
    }
}
