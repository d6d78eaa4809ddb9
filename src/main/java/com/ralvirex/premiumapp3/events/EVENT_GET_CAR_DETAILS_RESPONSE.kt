package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feed.GetCarDetails
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_CAR_DETAILS_RESPONSE(val bookingId: Int, val details: GetCarDetails.CarDetails?) { init { Bus.post(this) } }
