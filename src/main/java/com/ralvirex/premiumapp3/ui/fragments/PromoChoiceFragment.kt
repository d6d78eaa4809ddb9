package com.ralvirex.premiumapp3.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.PromoChoiceBinding
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.viewmodels.*

/**
 * Promo card inside the booking screen: a tap opens the promo screen, close removes the code.
 */
class PromoChoiceFragment : BaseFragment<PromoChoiceBinding>() {
    private val viewModel: PromoChoiceViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PromoChoiceBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener(PromoChoiceClickListener(this, 0))
        binding.promoChoiceClose.setOnClickListener(PromoChoiceClickListener(this, 1))
        viewModel.cardColourLiveData.observe(viewLifecycleOwner, PromoChoiceObserver(this, 0))
        viewModel.titleColourLiveData.observe(viewLifecycleOwner, PromoChoiceObserver(this, 1))
        viewModel.closeVisibilityLiveData.observe(viewLifecycleOwner, PromoChoiceObserver(this, 2))
        viewModel.codeBackgroundLiveData.observe(viewLifecycleOwner, PromoChoiceObserver(this, 3))
        viewModel.codeTextColourLiveData.observe(viewLifecycleOwner, PromoChoiceObserver(this, 4))
        binding.promoChoiceCode.text = BookingController.getPromoCode()
    }

    companion object {
        const val FRAGMENT_TAG = "PromoChoiceFragment"

        @JvmStatic fun onPromoClick(fragment: PromoChoiceFragment, view: View) = PromotionViewModel.show(PromotionFragment.FRAGMENT_TAG)

        @JvmStatic fun onPromoClose(fragment: PromoChoiceFragment, view: View) {
            BookingController.handlePromotionCodeChange("")
            fragment.binding.promoChoiceCode.text = null
            fragment.viewModel.update()
        }

        @JvmStatic fun setPromoCardColor(fragment: PromoChoiceFragment, colour: Int) = fragment.binding.root.setCardBackgroundColor(colour)

        @JvmStatic fun setPromoTitleColor(fragment: PromoChoiceFragment, colour: Int) = fragment.binding.promoChoiceTitle.setTextColor(colour)

        @JvmStatic fun setPromoVisibility(fragment: PromoChoiceFragment, visibility: Int) {
            fragment.binding.promoChoiceClose.visibility = visibility
            fragment.binding.promoChoiceCode.visibility = visibility
        }

        @JvmStatic fun setPromoBackground(fragment: PromoChoiceFragment, background: GradientDrawable) {
            fragment.binding.promoChoiceCode.background = background
        }

        @JvmStatic fun setPromoTextColor(fragment: PromoChoiceFragment, colour: Int) = fragment.binding.promoChoiceCode.setTextColor(colour)
    }
}
