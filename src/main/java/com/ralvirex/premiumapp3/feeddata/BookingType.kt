package com.ralvirex.premiumapp3.feeddata

/**
 * Bit flags of a booking's bookingType; each constant is the bit at its ordinal.
 */
enum class BookingType {
    AsapAny, AsapSpecific, PreBook;

    fun isIn(bookingType: Int) = bookingType and (1 shl ordinal) != 0
}
