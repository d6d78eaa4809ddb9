package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE { init { Bus.post(this) } }
