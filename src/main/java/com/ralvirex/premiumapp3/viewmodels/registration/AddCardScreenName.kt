package com.ralvirex.premiumapp3.viewmodels.registration

// Supplies the screen name for AddCardViewModel
internal object AddCardScreenName : () -> String {
    /**
     * Returns the same fixed name on every call; callers invoke the object like a function.
     */
    override operator fun invoke(): String = "AddCard"
}
