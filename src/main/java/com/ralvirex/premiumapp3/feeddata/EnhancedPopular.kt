package com.ralvirex.premiumapp3.feeddata

import java.io.*

data class EnhancedPopular(var meetingPoints: ArrayList<MeetingPoint> = arrayListOf()) : Serializable {
    data class MeetingPoint(
        var name: String = "",
        var description: String? = null,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0
    ) : Serializable
}
