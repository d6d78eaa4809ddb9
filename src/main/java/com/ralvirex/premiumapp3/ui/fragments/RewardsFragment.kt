package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.RewardsBinding
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_INSETS
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_SHOW_MAP
import com.ralvirex.premiumapp3.feed.cache.CheckLoyaltyTransactionCache
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.dialogs.RewardsInfoDialogFragment
import org.greenrobot.eventbus.Subscribe

/**
 * The user's loyalty balance, counted up from zero, with progress towards the spendable minimum.
 */
class RewardsFragment : BaseFragment<RewardsBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.rewards_title))
        EVENT_SHOW_MAP(false)
        binding.rewardsInfo.setOnClickListener { PresentationController.showDialog(RewardsInfoDialogFragment(), RewardsInfoDialogFragment.TAG) }
        CheckLoyaltyTransactionCache.perform()
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) {
        _binding?.root?.setPadding(0, event.top, 0, event.bottom)
    }

    /**
     * Results may arrive on a network thread, so the views are updated from the main thread.
     */
    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) {
        view?.post { showCard(event) }
    }

    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) {
        view?.post { showError() }
    }

    private fun showCard(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) {
        val binding = _binding ?: return
        val card = event.content
        binding.rewardsProgress.max = card.minimumBalance.coerceAtLeast(1)
        binding.rewardsMessage.text = getString(R.string.rewards_value, card.balanceValue, card.currency.orEmpty())
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(RewardsTransitionAnimationListener(binding.rewardsLoading, binding.rewardsContent, 1))
            start()
        }
        ValueAnimator.ofInt(0, card.balance).apply {
            duration = 1000
            addUpdateListener(RewardsAnimationListener(binding, 0))
            addUpdateListener(RewardsAnimationListener(binding, 1))
            start()
        }
    }

    private fun showError() {
        val binding = _binding ?: return
        binding.rewardsLoading.visibility = View.GONE
        binding.rewardsContent.alpha = 1f
        binding.rewardsMessage.setText(R.string.rewards_error)
    }

    companion object {
        const val FRAGMENT_TAG = "RewardsFragment"

        fun show() = PresentationController.show(RewardsFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun onRewardsAnimate(binding: RewardsBinding, animation: ValueAnimator) {
            binding.rewardsBalance.text = animation.animatedValue.toString()
        }

        @JvmStatic
        fun onRewardsProgress(binding: RewardsBinding, animation: ValueAnimator) {
            binding.rewardsProgress.progress = animation.animatedValue as Int
        }

        /** Fades the loading view out and the content in. */
        @JvmStatic
        fun onRewardsTransition(loading: View, content: View, animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            loading.alpha = 1 - fraction
            content.alpha = fraction
        }
    }
}
