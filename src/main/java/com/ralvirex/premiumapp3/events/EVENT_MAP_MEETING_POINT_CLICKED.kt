package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_MAP_MEETING_POINT_CLICKED(val meetingPoint: EnhancedPopular.MeetingPoint) {
    init {
        Bus.post(this)
    }
}
