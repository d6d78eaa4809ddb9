package com.ralvirex.premiumapp3.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.PromoChoiceBinding
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.viewmodels.PromotionViewModel

class PromoChoiceFragment : BaseFragment<PromoChoiceBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        PromoChoiceBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnClickListener(PromoChoiceClickListener(this, 0))
        binding.promoChoiceClose.setOnClickListener(PromoChoiceClickListener(this, 1))
        binding.promoChoiceCode.text = BookingController.getPromoCode()
        PromoChoiceObserver(this, 2).onChanged(if (BookingController.getPromoCode() != null) View.VISIBLE else View.GONE)
    }

    companion object {
        const val FRAGMENT_TAG = "PromoChoiceFragment"

        @JvmStatic fun onPromoClick(fragment: PromoChoiceFragment, view: View) = PromotionViewModel.show(PromotionFragment.FRAGMENT_TAG)

        @JvmStatic fun onPromoClose(fragment: PromoChoiceFragment, view: View) {
            BookingController.handlePromotionCodeChange("")
            setPromoVisibility(fragment, View.GONE)
        }

        @JvmStatic fun setPromoCardColor(fragment: PromoChoiceFragment, colour: Int) = fragment.binding.root.setCardBackgroundColor(colour)

        @JvmStatic fun setPromoTitleColor(fragment: PromoChoiceFragment, colour: Int) = fragment.binding.promoChoiceTitle.setTextColor(colour)

        @JvmStatic fun setPromoVisibility(fragment: PromoChoiceFragment, visibility: Int) {
            fragment.binding.promoChoiceClose.visibility = visibility
            fragment.binding.promoChoiceCode.visibility = visibility
        }

        @JvmStatic fun setPromoBackground(fragment: PromoChoiceFragment, background: GradientDrawable) = fragment.binding.promoChoiceCode.setBackground(background)

        @JvmStatic fun setPromoTextColor(fragment: PromoChoiceFragment, colour: Int) = fragment.binding.promoChoiceCode.setTextColor(colour)
    }
}
