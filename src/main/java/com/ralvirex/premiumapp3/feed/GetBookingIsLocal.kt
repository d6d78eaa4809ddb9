package com.ralvirex.premiumapp3.feed

class GetBookingIsLocal : BaseClass()
