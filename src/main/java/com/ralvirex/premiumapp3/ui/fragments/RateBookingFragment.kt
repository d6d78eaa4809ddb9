package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.*
import android.widget.Button
import androidx.core.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.RateBookingBinding
import com.ralvirex.premiumapp3.services.AnalyticsController.ACTION
import com.ralvirex.premiumapp3.viewmodels.RateBookingViewModel
import com.ralvirex.premiumapp3.viewmodels.RateBookingViewModel.Rating

class RateBookingFragment : BaseFragment<RateBookingBinding>() {
    private val viewModel: RateBookingViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RateBookingBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttons = (1..4).map { Button(context).apply { text = "$it"; binding.rateBookingButtons.addView(this) } }
        (listOf(binding.rateBookingClose) + buttons + binding.rateBookingSkip)
            .forEachIndexed { id, button -> button.setOnClickListener(RateBookingClickListener(this, id)) }
        binding.rateBookingSubmit.setOnClickListener { viewModel.onSubmitClicked() }
        with(viewModel) {
            listOf(ratingLabelLiveData, ratingResetLiveData, submitEnabledLiveData, ratingLiveData, ratingVisibleLiveData, ratingColourLiveData,
                ratingCountLiveData, ratingSubmittedLiveData)
        }.forEachIndexed { id, liveData -> liveData.observe(viewLifecycleOwner, RateBookingObserver(this, id)) }
    }

    companion object {
        const val FRAGMENT_TAG = "RateBookingFragment"

        @JvmStatic
        fun onCloseClick(fragment: RateBookingFragment, view: View) = fragment.viewModel.onCloseClicked(ACTION.CLOSE)

        @JvmStatic
        fun onRateLowClick(fragment: RateBookingFragment, view: View) = fragment.viewModel.onRatingClicked(Rating.LOW)

        @JvmStatic
        fun onRateMidClick(fragment: RateBookingFragment, view: View) = fragment.viewModel.onRatingClicked(Rating.MID)

        @JvmStatic
        fun onRateHighClick(fragment: RateBookingFragment, view: View) = fragment.viewModel.onRatingClicked(Rating.HIGH)

        @JvmStatic
        fun onRateTopClick(fragment: RateBookingFragment, view: View) = fragment.viewModel.onRatingClicked(Rating.TOP)

        @JvmStatic
        fun onSkipClick(fragment: RateBookingFragment, view: View) = fragment.viewModel.onCloseClicked(ACTION.SKIP)

        @JvmStatic
        fun setRatingLabel(fragment: RateBookingFragment, label: Int) = fragment.binding.rateBookingLabel.setText(label)

        @JvmStatic
        fun onRatingReset(fragment: RateBookingFragment, unit: Unit) = setRating(fragment, null)

        @JvmStatic
        fun setSubmitEnabled(fragment: RateBookingFragment, enabled: Boolean) {
            fragment.binding.rateBookingSubmit.isEnabled = enabled
        }

        @JvmStatic
        fun setRating(fragment: RateBookingFragment, rating: Rating?) = fragment.binding.rateBookingButtons.children.forEachIndexed { index, button ->
            button.alpha = if (index <= (rating ?: Rating.TOP).ordinal) 1f else 0.4f
        }

        @JvmStatic
        fun setRatingVisible(fragment: RateBookingFragment, visible: Boolean) {
            fragment.binding.rateBookingButtons.isVisible = visible
        }

        @JvmStatic
        fun setRatingColor(fragment: RateBookingFragment, colour: ColorStateList) = fragment.binding.rateBookingButtons.children.forEach { it.backgroundTintList = colour }

        @JvmStatic
        fun setRatingCount(fragment: RateBookingFragment, count: Int) {
            fragment.binding.rateBookingSubmit.text = fragment.getString(R.string.rate_count, count)
        }

        @JvmStatic
        fun onRatingSubmitted(fragment: RateBookingFragment, unit: Unit) = fragment.viewModel.onCloseClicked(ACTION.TICK)
    }
}
