package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.ApplyRewardBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.SearchBestOfferPapp
import com.ralvirex.premiumapp3.feed.cache.CheckLoyaltyTransactionCache
import com.ralvirex.premiumapp3.services.*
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
            it.isEnabled = false
            // A reward and a promo code are not kept together.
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
            if (event.failureReason == null) return@post PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
            BookingController.setUseLoyalty(false)
            _binding?.validBalance?.validBalanceApply?.isEnabled = true
            EVENT_UI_SHOW_TOAST(getString(R.string.booking_screen_error_dialog_title), event.failureReason.ifEmpty { getString(R.string.rewards_error) })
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
        binding.validBalance.validBalanceValue.text = card.balance.toString()
        binding.validBalance.validBalanceAmountToSpendTxt.text = getString(R.string.rewards_value, card.balanceValue, card.currency.orEmpty())
        binding.invalidBalance.invalidBalanceValue.text = card.balance.toString()
        binding.invalidBalance.invalidBalanceAccumulatedTxt.text = getString(R.string.rewards_missing, card.minimumBalance - card.balance)
        val screen = if (card.balance >= card.minimumBalance) binding.validBalance.root else binding.invalidBalance.root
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
        @JvmStatic fun handleAnimationUpdate(binding: ApplyRewardBinding, animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            listOf(binding.validBalance.validBalanceStars, binding.invalidBalance.invalidBalanceStars).forEach {
                it.scaleX = fraction
                it.scaleY = fraction
            }
        }

        /** Fades the loading view out and the balance screen in. */
        @JvmStatic fun onApplyRewardAnimate(loading: View, screen: View, animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            loading.alpha = 1 - fraction
            screen.alpha = fraction
        }
    }
}
