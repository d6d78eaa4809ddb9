package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.PromotionBinding
import com.ralvirex.premiumapp3.utils.TextWatcher
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.PromotionViewModel

/**
 * Entering a promo code. The code and the apply state reach PromotionObserver's setters; the
 * colours and flags of PromotionViewModel that have no setter there are observed directly.
 */
class PromotionFragment : BaseFragment<PromotionBinding>() {
    private val viewModel: PromotionViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PromotionBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoCodeInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onPromotionalCodeChange(s.toString())
            }
        })
        binding.promoClear.setOnClickListener { viewModel.onClearClicked() }
        binding.promoConfirm.setOnClickListener { viewModel.onConfirmClicked(binding.promoCodeInput.text.toString()) }
        binding.promoRemove.setOnClickListener { viewModel.onRemoveClicked() }
        viewModel.updatePromoCodeLiveData.observe(viewLifecycleOwner, PromotionObserver(this, 1))
        viewModel.submittableStateChangeLiveData.observe(viewLifecycleOwner, PromotionObserver(this, 7))
        viewModel.showPromotionCodeClearLiveData.observe(viewLifecycleOwner) { binding.promoClear.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.showRemovePromoCodeLiveData.observe(viewLifecycleOwner) { binding.promoRemove.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.promoConfirmBackgroundColourLiveData.observe(viewLifecycleOwner) { binding.promoConfirm.setCardBackgroundColor(it) }
        viewModel.promoConfirmTxtColourLiveData.observe(viewLifecycleOwner) { binding.promoConfirmTxt.setTextColor(it) }
        viewModel.containerStrokeColourLiveData.observe(viewLifecycleOwner) { binding.promoContainer.strokeColor = it }
        viewModel.cardBackgroundColourLiveData.observe(viewLifecycleOwner) { binding.promoCard.setCardBackgroundColor(it) }
        viewModel.containerBackgroundColourLiveData.observe(viewLifecycleOwner) { binding.promoContainer.setCardBackgroundColor(it) }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { _binding.hideKeyboard() }
    }

    override fun onBackKeyPressed() {
        viewModel.onBackClicked(isVisible)
    }

    companion object {
        const val FRAGMENT_TAG = "PromotionFragment"

        /** Longest code the field accepts. */
        @JvmStatic
        fun setPromoCount(fragment: PromotionFragment, count: Int) {
            fragment.binding.promoCodeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(count))
        }

        @JvmStatic
        fun setPromoCode(fragment: PromotionFragment, code: String) = with(fragment.binding.promoCodeInput) {
            setText(code)
            setSelection(text.length)
        }

        @JvmStatic
        fun setPromoError(fragment: PromotionFragment, error: Int) {
            fragment.binding.promoCodeInput.error = fragment.getString(error)
        }

        @JvmStatic
        fun setPromoStatus(fragment: PromotionFragment, status: Int) = fragment.binding.promoConfirmTxt.setText(status)

        @JvmStatic
        fun setPromoIcon(fragment: PromotionFragment, icon: Int) = fragment.binding.promoClear.setImageResource(icon)

        @JvmStatic
        fun setPromoHint(fragment: PromotionFragment, hint: Int) = fragment.binding.promoCodeInput.setHint(hint)

        @JvmStatic
        fun onPromoCleared(fragment: PromotionFragment, unit: Unit) = fragment.binding.promoCodeInput.setText("")

        @JvmStatic
        fun setApplyEnabled(fragment: PromotionFragment, enabled: Boolean) {
            fragment.binding.promoConfirm.isEnabled = enabled
            fragment.binding.promoConfirm.alpha = if (enabled) 1f else 0.5f
        }

        /** While a search runs the apply label gives way to the progress state. */
        @JvmStatic
        fun setProgressVisible(fragment: PromotionFragment, visible: Boolean) {
            fragment.binding.promoConfirmTxt.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        }

        @JvmStatic
        fun setPromoTitle(fragment: PromotionFragment, title: Int) = fragment.binding.promoTitle.setText(title)

        @JvmStatic
        fun setPromoEnabled(fragment: PromotionFragment, enabled: Boolean) {
            fragment.binding.promoCodeInput.isEnabled = enabled
        }
    }
}
