package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.ChangeFieldBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel
import org.greenrobot.eventbus.Subscribe

class ValidationCodeFragment : BaseFragment<ChangeFieldBinding>() {
    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeFieldBinding.inflate(inflater, container, false)
        binding.changeFieldInput.setHint(R.string.account_code)
        // The code is sent once per number; confirming it again before codeTimeout sends none.
        if ((requireArguments().getSerializable("codeTimeout") as Long? ?: 0L) < System.currentTimeMillis()) {
            SendValidationCode.perform(requireArguments().getString(TelephoneViewModel.PARAM_TELEPHONE).orEmpty())
            requireArguments().putSerializable("codeTimeout", System.currentTimeMillis() + 60_000)
        }
        binding.changeFieldConfirm.setOnClickListener {
            val telephone = requireArguments().getString(TelephoneViewModel.PARAM_TELEPHONE).orEmpty()
            val code = binding.changeFieldInput.text.trim().toString()
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
            if (requireArguments().getBoolean(TelephoneViewModel.PARAM_FORGOT_EMAIL)) ConfirmValidationCodeForEmail.perform(telephone, code)
            else ConfirmValidationCode.perform(telephone, code)
        }
        return binding.root
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) {
    }

    @Subscribe
    fun handleConfirmValidationCodeForEmailResponse(event: EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_email, R.string.account_email_sent)
        PresentationController.popBackStack(LandingPageFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handleConfirmValidationCodeForEmailError(event: EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_ERROR) = handleConfirmValidationCodeError(null)

    @Subscribe
    fun handleConfirmValidationCodeResponse(event: EVENT_CONFIRM_VALIDATION_CODE_RESPONSE) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        NameFragment.show(requireArguments())
    }

    @Subscribe
    fun handleConfirmValidationCodeError(event: EVENT_CONFIRM_VALIDATION_CODE_ERROR?) {
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_code)
    }

    companion object {
        const val FRAGMENT_TAG = "ValidationCodeFragment"

        fun show(parameters: Bundle) = PresentationController.show(ValidationCodeFragment(), FRAGMENT_TAG, parameters)
    }
}
