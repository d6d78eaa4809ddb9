package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.ValidationCodeBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Code sent to the telephone: confirms it for sign-up, or in the forgot-e-mail flow has the
 * account's e-mail address sent to the passenger.
 */
class ValidationCodeFragment : BaseFragment<ValidationCodeBinding>() {
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    private val parameters get() = arguments ?: Bundle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ValidationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.codeConfirm.setOnClickListener {
            val telephone = parameters.getString(TelephoneViewModel.PARAM_TELEPHONE).orEmpty()
            val code = binding.codeInput.text.toString().trim()
            EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_SHOW)
            if (parameters.getBoolean(TelephoneViewModel.PARAM_FORGOT_EMAIL)) {
                ProfileController.confirmValidationCodeForEmail(telephone, code)
            } else {
                ProfileController.confirmValidationCode(telephone, code)
            }
        }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) {
        _binding?.root?.post { _binding?.root?.setPadding(0, event.top, 0, 0) }
    }

    @Subscribe
    fun handleConfirmValidationCodeForEmailResponse(event: EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_RESPONSE) {
        if (!isResumed) return
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_send, R.string.account_email_sent)
        PresentationController.popBackStack(LandingPageFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handleConfirmValidationCodeForEmailError(event: EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_ERROR) = showError()

    @Subscribe
    fun handleConfirmValidationCodeResponse(event: EVENT_CONFIRM_VALIDATION_CODE_RESPONSE) {
        if (!isResumed) return
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        NameFragment.show(parameters)
    }

    @Subscribe
    fun handleConfirmValidationCodeError(event: EVENT_CONFIRM_VALIDATION_CODE_ERROR) = showError()

    private fun showError() {
        if (!isResumed) return
        EVENT_PROGRESS_VIEW(Status.PROGRESS_WAITING_DISMISS)
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_code)
    }

    companion object {
        const val FRAGMENT_TAG = "ValidationCodeFragment"

        fun show(parameters: Bundle) {
            PresentationController.show(ValidationCodeFragment(), FRAGMENT_TAG, parameters)
        }
    }
}
