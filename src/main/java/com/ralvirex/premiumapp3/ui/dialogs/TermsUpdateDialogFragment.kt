package com.ralvirex.premiumapp3.ui.dialogs

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ralvirex.premiumapp3.databinding.TermsUpdateDialogBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel
import com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel.SaveProfileState

/**
 * Changed terms that must be accepted before the app can be used: the card slides up on entry
 * and down again once the acceptance is saved.
 */
class TermsUpdateDialogFragment : DialogFragment() {
    private var _binding: TermsUpdateDialogBinding? = null
    private val binding get() = _binding!!
    private val viewModel by lazy { ViewModelProvider(this)[TermsUpdateDialogViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        _binding = TermsUpdateDialogBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.termsUpdateAccept.setOnClickListener { viewModel.onAcceptClicked() }
        viewModel.textLiveData.observe(viewLifecycleOwner, TermsUpdateObserver(this, 0))
        viewModel.saveProfileStateLiveData.observe(viewLifecycleOwner, TermsUpdateObserver(this, 1))
        animate(0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Entry runs the first and second handlers, exit the third and fourth.
     */
    private fun animate(firstType: Int) = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        addUpdateListener(TermsUpdateAnimatorListener(this@TermsUpdateDialogFragment, firstType))
        addUpdateListener(TermsUpdateAnimatorListener(this@TermsUpdateDialogFragment, firstType + 1))
        start()
    }

    companion object {
        const val FRAGMENT_TAG = "TermsUpdateDialogFragment"

        fun show() = PresentationController.showDialog(TermsUpdateDialogFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun handleFirstAnimationUpdate(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) {
            fragment._binding?.root?.alpha = animation.animatedFraction
        }

        @JvmStatic
        fun handleSecondAnimationUpdate(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) {
            val card = fragment._binding?.termsUpdateCard ?: return
            card.translationY = (1 - animation.animatedFraction) * card.height
        }

        @JvmStatic
        fun handleThirdAnimationUpdate(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) {
            fragment._binding?.root?.alpha = 1 - animation.animatedFraction
        }

        /**
         * Slides the card down and closes the dialog when it is out of sight.
         */
        @JvmStatic
        fun handleFourthAnimationUpdate(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) {
            val card = fragment._binding?.termsUpdateCard ?: return
            card.translationY = animation.animatedFraction * card.height
            if (animation.animatedFraction == 1f) fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun handleTextChanged(fragment: TermsUpdateDialogFragment, text: SpannableString) {
            fragment.binding.termsUpdateText.text = text
        }

        @JvmStatic
        fun handleSaveProfileState(fragment: TermsUpdateDialogFragment, state: SaveProfileState) {
            fragment.binding.termsUpdateAccept.isEnabled = state == SaveProfileState.FAILED
            if (state == SaveProfileState.SAVED) fragment.animate(2)
        }
    }
}
