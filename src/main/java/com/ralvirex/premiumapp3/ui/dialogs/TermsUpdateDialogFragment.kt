package com.ralvirex.premiumapp3.ui.dialogs

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.view.*
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ralvirex.premiumapp3.databinding.TermsUpdateDialogBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel
import com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel.SaveProfileState.*

class TermsUpdateDialogFragment : DialogFragment() {
    private lateinit var binding: TermsUpdateDialogBinding
    private val viewModel by lazy { ViewModelProvider(this)[TermsUpdateDialogViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        binding = TermsUpdateDialogBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.termsUpdateAccept.setOnClickListener { viewModel.onAcceptClicked() }
        viewModel.textLiveData.observe(this, TermsUpdateObserver(this, 0))
        viewModel.saveProfileStateLiveData.observe(this, TermsUpdateObserver(this, 1))
        animate(0)
        return binding.root
    }

    private fun animate(firstType: Int) = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener(TermsUpdateAnimatorListener(this@TermsUpdateDialogFragment, firstType))
        addUpdateListener(TermsUpdateAnimatorListener(this@TermsUpdateDialogFragment, firstType + 1))
        start()
    }

    companion object {
        fun show() = PresentationController.showDialog(TermsUpdateDialogFragment(), "TermsUpdateDialogFragment")

        @JvmStatic
        fun fadeIn(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) = fragment.binding.root.setAlpha(animation.animatedFraction)

        @JvmStatic
        fun slideIn(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) =
            fragment.binding.root.setTranslationY((1 - animation.animatedFraction) * fragment.binding.root.height)

        @JvmStatic
        fun fadeOut(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) = fragment.binding.root.setAlpha(1 - animation.animatedFraction)

        @JvmStatic
        fun slideOut(fragment: TermsUpdateDialogFragment, animation: ValueAnimator) {
            fragment.binding.root.translationY = animation.animatedFraction * fragment.binding.root.height
            if (animation.animatedFraction == 1f) fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun handleTextChanged(fragment: TermsUpdateDialogFragment, text: SpannableString) = fragment.binding.termsUpdateText.setText(text)

        @JvmStatic
        fun handleSaveProfileState(fragment: TermsUpdateDialogFragment, state: TermsUpdateDialogViewModel.SaveProfileState) {
            fragment.binding.termsUpdateAccept.isEnabled = state == FAILED
            if (state == SAVED) fragment.animate(2)
        }
    }
}
