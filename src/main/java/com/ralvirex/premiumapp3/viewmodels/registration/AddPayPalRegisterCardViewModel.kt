package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.lifecycle.LifecycleOwner
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class AddPayPalRegisterCardViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName = { FLOW.SIDE_MENU }
    override val screenName = { "AddPayPal" }
    override val className = "AddPayPalRegisterCardFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_METHODS_UPDATED) {}
}
