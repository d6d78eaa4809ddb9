package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass

class CheckGetBookingIsLocalCache : BaseClass()
