package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_SET_ACTION_BAR_TITLE(val title: String? = null, val navigationMode: NavigationMode = NavigationMode.BACK) {
    enum class NavigationMode {
        BACK, MENU, NONE
    }

    init {
        Bus.post(this)
    }
}
