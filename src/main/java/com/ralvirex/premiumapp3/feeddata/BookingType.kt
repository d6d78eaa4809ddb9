package com.ralvirex.premiumapp3.feeddata

enum class BookingType {
    AsapAny, AsapSpecific, PreBook;

    fun isIn(bookingType: Int) = bookingType and (1 shl ordinal) != 0
}
