package com.ralvirex.premiumapp3.feed

class Payload<T>(var content: T? = null)
