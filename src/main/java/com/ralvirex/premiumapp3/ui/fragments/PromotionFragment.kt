package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.*
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import com.ralvirex.premiumapp3.databinding.PromotionBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.utils.*
import com.ralvirex.premiumapp3.viewmodels.PromotionViewModel

class PromotionFragment : BaseFragment<PromotionBinding>() {
    private val viewModel: PromotionViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        PromotionBinding.inflate(inflater, container, false).also { _binding = it; lifecycle.addObserver(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding
        val owner = viewLifecycleOwner
        b.promoCodeInput.doOnTextChanged { text, _, _, _ -> viewModel.onPromotionalCodeChange(text.toString()) }
        b.promoClear.setOnClickListener { viewModel.onClearClicked() }
        b.promoConfirm.setOnClickListener { viewModel.onConfirmClicked(b.promoCodeInput.text.toString()) }
        b.promoRemove.setOnClickListener { viewModel.onRemoveClicked() }
        with(viewModel) {
            updatePromoCodeLiveData.observe(owner, PromotionObserver(this@PromotionFragment, 1))
            submittableStateChangeLiveData.observe(owner, PromotionObserver(this@PromotionFragment, 7))
            showPromotionCodeClearLiveData.observe(owner) { b.promoClear.isVisible = it }
            showRemovePromoCodeLiveData.observe(owner) { b.promoRemove.isVisible = it }
            containerStrokeColourLiveData.observe(owner, b.promoContainer::setStrokeColor)
            cardBackgroundColourLiveData.observe(owner, b.root::setBackgroundColor)
            containerBackgroundColourLiveData.observe(owner, b.promoContainer::setCardBackgroundColor)
            hideKeyboardLiveData.observe(owner) { b.hideKeyboard() }
        }
    }

    override fun onBackKeyPressed() = viewModel.onBackClicked(isVisible)

    companion object {
        const val FRAGMENT_TAG = "PromotionFragment"

        @JvmStatic fun setPromoCount(fragment: PromotionFragment, count: Int) = fragment.binding.promoCodeInput.setFilters(arrayOf(InputFilter.LengthFilter(count)))

        @JvmStatic fun setPromoCode(fragment: PromotionFragment, code: String) = with(fragment.binding.promoCodeInput) {
            setText(code)
            setSelection(text.length)
        }

        @JvmStatic fun setPromoError(fragment: PromotionFragment, error: Int) = fragment.binding.promoCodeInput.setError(fragment.getString(error))

        @JvmStatic fun setPromoStatus(fragment: PromotionFragment, status: Int) = fragment.binding.promoConfirm.setText(status)

        @JvmStatic fun setPromoIcon(fragment: PromotionFragment, icon: Int) = fragment.binding.promoClear.setImageResource(icon)

        @JvmStatic fun setPromoHint(fragment: PromotionFragment, hint: Int) = fragment.binding.promoCodeInput.setHint(hint)

        @JvmStatic fun onPromoCleared(fragment: PromotionFragment, unit: Unit) = fragment.binding.promoCodeInput.setText("")

        @JvmStatic fun setApplyEnabled(fragment: PromotionFragment, enabled: Boolean) = fragment.binding.promoConfirm.setEnabled(enabled)

        @JvmStatic fun setProgressVisible(fragment: PromotionFragment, visible: Boolean) = fragment.binding.promoConfirm.setVisibility(if (visible) View.INVISIBLE else View.VISIBLE)

        @JvmStatic fun setPromoTitle(fragment: PromotionFragment, title: Int) { EVENT_SET_ACTION_BAR_TITLE(fragment.getString(title)) }

        @JvmStatic fun setPromoEnabled(fragment: PromotionFragment, enabled: Boolean) = fragment.binding.promoCodeInput.setEnabled(enabled)
    }
}
