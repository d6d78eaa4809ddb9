package com.ralvirex.premiumapp3.viewmodels.registration

import androidx.lifecycle.LifecycleOwner
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class AddMyPosCardViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName = { FLOW.SIDE_MENU }
    override val screenName = { "AddMyPosCard" }
    override val className = "AddMyPosCardFragment"

    override fun onStart(owner: LifecycleOwner) {
        EVENT_SET_ACTION_BAR_TITLE()
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_CREDIT_CARD_ADDED) {}

    @Subscribe
    fun handle(event: EVENT_SAVE_MY_POS_CREDIT_CARD_ERROR) = EVENT_SAVE_CREDIT_CARD_ERROR()

    @Subscribe
    fun handle(event: EVENT_SHOW_DEFAULT_PAYMENT_DIALOG) {}

    @Subscribe
    fun handle(event: EVENT_ADDING_PAYMENT_COMPLETE) = PresentationController.popBackStack(SelectPaymentFragment.FRAGMENT_TAG)

    @Subscribe
    fun handle(event: EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR) {}
}
