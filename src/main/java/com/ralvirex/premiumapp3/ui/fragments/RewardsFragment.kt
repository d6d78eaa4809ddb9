package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.*
import android.widget.TextView
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.RewardsBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.cache.CheckLoyaltyTransactionCache
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.dialogs.RewardsInfoDialogFragment
import com.ralvirex.premiumapp3.utils.UiUtility
import org.greenrobot.eventbus.Subscribe

class RewardsFragment : BaseFragment<RewardsBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RewardsBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.rewards_title))
        EVENT_SHOW_MAP(false)
        binding.rewardsContent.background = ImageController.getRewardsGradientDrawable(UiUtility.getDPToPixels(12))
        binding.rewardsBalance.text = PreferencesController.loadLoyaltyBalance().toInt().toString()
        binding.rewardsInfo.setOnClickListener { PresentationController.showDialog(RewardsInfoDialogFragment(), RewardsInfoDialogFragment.TAG) }
        CheckLoyaltyTransactionCache.perform()
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = _binding?.root?.setPadding(0, event.top, 0, event.bottom)

    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) = view?.post {
        val binding = _binding ?: return@post
        val card = event.content
        binding.rewardsProgress.max = card.minimumBalance
        binding.rewardsArch.animateTo(minOf(1f, card.balance / card.minimumBalance.coerceAtLeast(1).toFloat()))
        binding.rewardsMessage.text = getString(R.string.rewards_value, card.balanceValue, card.currency.orEmpty())
        card.transactions.forEach {
            binding.rewardsTransactions.addView(TextView(context).apply { text = getString(R.string.rewards_transaction, it.date, it.description.orEmpty(), it.points) })
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(RewardsTransitionAnimationListener(binding.rewardsLoading, binding.rewardsContent, 1))
            start()
        }
        ValueAnimator.ofInt(binding.rewardsBalance.text.toString().toInt(), card.balance).apply {
            addUpdateListener(RewardsAnimationListener(binding, 0))
            addUpdateListener(RewardsAnimationListener(binding, 1))
            start()
        }
    }

    @Subscribe
    fun handleGetLoyaltyCardFromTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) = view?.post {
        _binding?.rewardsLoading?.visibility = View.GONE
        _binding?.rewardsMessage?.setText(R.string.rewards_error)
    }

    companion object {
        const val FRAGMENT_TAG = "RewardsFragment"

        @JvmStatic fun onRewardsAnimate(binding: RewardsBinding, animation: ValueAnimator) = binding.rewardsBalance.setText(animation.animatedValue.toString())

        @JvmStatic fun onRewardsProgress(binding: RewardsBinding, animation: ValueAnimator) = binding.rewardsProgress.setProgress(animation.animatedValue as Int)

        @JvmStatic fun onRewardsTransition(loading: View, content: View, animation: ValueAnimator) {
            loading.alpha = 1 - animation.animatedFraction
            content.alpha = animation.animatedFraction
        }
    }
}
