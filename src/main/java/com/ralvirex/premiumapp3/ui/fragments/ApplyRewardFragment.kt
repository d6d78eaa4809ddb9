package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.ApplyRewardBinding
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_INSETS
import com.ralvirex.premiumapp3.events.EVENT_SEARCH_LOYALTY_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.feed.SearchBestOfferPapp
import com.ralvirex.premiumapp3.feed.cache.CheckLoyaltyTransactionCache
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.PromotionController
import com.ralvirex.premiumapp3.ui.controls.MultiAnimatorUpdateListener
import org.greenrobot.eventbus.Subscribe

/**
 * Paying a booking with rewards: the balance screen that fits (enough to spend or not), and for
 * a valid balance a loyalty best-offer search before returning to the booking.
 */
class ApplyRewardFragment : BaseFragment<ApplyRewardBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ApplyRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.rewards_title))
        binding.validBalance.validBalanceApply.setOnClickListener {
            binding.validBalance.validBalanceApply.isEnabled = false
            PromotionController.promoCode = null
            BookingController.promoCode = null
            BookingController.setUseLoyalty(true)
            SearchBestOfferPapp.perform(BookingController.journey(SearchBestOfferPapp.SearchType.Loyalty))
        }
        CheckLoyaltyTransactionCache.perform()
    }

    @Subscribe
    fun handleOfferEvent(event: EVENT_SEARCH_LOYALTY_RESPONSE) {
        view?.post {
            if (event.failureReason == null) {
                PresentationController.popBackStack("BookingFragment")
            } else {
                BookingController.setUseLoyalty(false)
                _binding?.validBalance?.validBalanceApply?.isEnabled = true
                EVENT_UI_SHOW_TOAST(getString(R.string.booking_screen_error_dialog_title), event.failureReason.ifEmpty { getString(R.string.rewards_error) })
            }
        }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) {
        _binding?.root?.setPadding(0, event.top, 0, event.bottom)
    }

    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) {
        view?.post { showBalance(event) }
    }

    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) {
        view?.post {
            EVENT_UI_SHOW_TOAST(R.string.booking_screen_error_dialog_title, R.string.rewards_error)
            PresentationController.popBackStack()
        }
    }

    private fun showBalance(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) {
        val binding = _binding ?: return
        val card = event.content
        val valid = card.balance >= card.minimumBalance
        val value = getString(R.string.rewards_value, card.balanceValue, card.currency.orEmpty())
        binding.validBalance.validBalanceValue.text = card.balance.toString()
        binding.validBalance.validBalanceAmountToSpendTxt.text = value
        binding.invalidBalance.invalidBalanceValue.text = card.balance.toString()
        binding.invalidBalance.invalidBalanceAccumulatedTxt.text = getString(R.string.rewards_minimum, card.minimumBalance)
        val screen = if (valid) binding.validBalance.root else binding.invalidBalance.root
        screen.visibility = View.VISIBLE
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(RewardsTransitionAnimationListener(binding.applyRewardLoading, screen, 0))
            addUpdateListener(MultiAnimatorUpdateListener(binding, 2))
            start()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ApplyRewardFragment"

        fun show() = PresentationController.show(ApplyRewardFragment(), FRAGMENT_TAG)

        /** Grows the stars in as the balance screen appears. */
        @JvmStatic
        fun handleAnimationUpdate(binding: ApplyRewardBinding, animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            binding.validBalance.validBalanceStars.scaleX = fraction
            binding.validBalance.validBalanceStars.scaleY = fraction
            binding.invalidBalance.invalidBalanceStars.scaleX = fraction
            binding.invalidBalance.invalidBalanceStars.scaleY = fraction
        }

        /** Fades the loading view out and the balance screen in. */
        @JvmStatic
        fun onApplyRewardAnimate(loading: View, screen: View, animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            loading.alpha = 1 - fraction
            screen.alpha = fraction
        }
    }
}
