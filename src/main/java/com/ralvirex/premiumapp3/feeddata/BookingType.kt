package com.ralvirex.premiumapp3.feeddata

/** Bit flags of a booking's bookingType, each at its ordinal. */
enum class BookingType {
    AsapAny, AsapSpecific, PreBook;

    fun isIn(bookingType: Int) = bookingType and (1 shl ordinal) != 0
}
