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

class ApplyRewardFragment : BaseFragment<ApplyRewardBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ApplyRewardBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.rewards_title))
        binding.validBalance.validBalanceApply.setOnClickListener {
            it.isEnabled = false
            PromotionController.promoCode = null
            BookingController.promoCode = null
            BookingController.setUseLoyalty(true)
            SearchBestOfferPapp.perform(BookingController.journey(SearchBestOfferPapp.SearchType.Loyalty))
        }
        CheckLoyaltyTransactionCache.perform()
    }

    @Subscribe
    fun handleOfferEvent(event: EVENT_SEARCH_LOYALTY_RESPONSE) = view?.post {
        if (event.failureReason == null) return@post PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
        BookingController.setUseLoyalty(false)
        _binding?.validBalance?.validBalanceApply?.isEnabled = true
        EVENT_UI_SHOW_TOAST(getString(R.string.booking_screen_error_dialog_title), event.failureReason.ifEmpty { getString(R.string.rewards_error) })
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = _binding?.root?.setPadding(0, event.top, 0, event.bottom)

    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) = view?.post {
        val binding = _binding ?: return@post
        val card = event.content
        with(binding.validBalance) {
            validBalanceValue.text = card.balance.toString()
            validBalanceAmountToSpendTxt.text = getString(R.string.rewards_value, card.balanceValue, card.currency.orEmpty())
        }
        with(binding.invalidBalance) {
            invalidBalanceValue.text = card.balance.toString()
            invalidBalanceAccumulatedTxt.text = getString(R.string.rewards_missing, card.minimumBalance - card.balance)
        }
        val screen = if (card.balance >= card.minimumBalance) binding.validBalance.root else binding.invalidBalance.root
        screen.visibility = View.VISIBLE
        binding.applyRewardProgress.max = card.minimumBalance
        binding.applyRewardProgress.animateTo(card.balance)
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(RewardsTransitionAnimationListener(binding.applyRewardLoading, screen, 0))
            addUpdateListener(MultiAnimatorUpdateListener(binding, 2))
            start()
        }
    }

    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) = view?.post {
        EVENT_UI_SHOW_TOAST(R.string.booking_screen_error_dialog_title, R.string.rewards_error)
        PresentationController.popBackStack()
    }

    companion object {
        const val FRAGMENT_TAG = "ApplyRewardFragment"

        fun show() = PresentationController.show(ApplyRewardFragment(), FRAGMENT_TAG)

        @JvmStatic fun handleAnimationUpdate(binding: ApplyRewardBinding, animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            listOf(binding.validBalance.validBalanceStars, binding.invalidBalance.invalidBalanceStars).forEach {
                it.scaleX = fraction
                it.scaleY = fraction
            }
        }

        @JvmStatic fun onApplyRewardAnimate(loading: View, screen: View, animation: ValueAnimator) = RewardsFragment.onRewardsTransition(loading, screen, animation)
    }
}
