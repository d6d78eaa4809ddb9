package com.ralvirex.premiumapp3.ui.fragments.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.AddCardScreenBinding
import com.ralvirex.premiumapp3.services.wallets.CustomPayController
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.AddCardViewModel

class AddCardFragment : BaseFragment<AddCardScreenBinding>() {
    private val viewModel: AddCardViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddCardScreenBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        listOf(binding.cardNumber, binding.cardExpiry, binding.cardCv2).forEach { it.onFocusChangeListener = FormFocusListener(this, 1) }
        binding.cardConfirm.setOnClickListener(ClickRouter(this, binding, 1))
        viewModel.stateLiveData.observe(viewLifecycleOwner, MultiSourceObserver(this, viewModel.cardDetail, 3))
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        viewModel.approvalUrlLiveData.observe(viewLifecycleOwner) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        viewModel.threeDSecureLiveData.observe(viewLifecycleOwner) { it.show(binding.threeDSecureView, CustomPayController::cardSaved) }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "AddCardFragment"

        @JvmStatic
        fun onCardClick(fragment: AddCardFragment, binding: AddCardScreenBinding, view: View) {
            onCardFocusChanged(fragment, view, false)
            fragment.viewModel.onConfirmClicked()
        }

        @JvmStatic
        fun onCardFocusChanged(fragment: AddCardFragment, view: View, hasFocus: Boolean) = fragment.binding.run {
            if (!hasFocus) fragment.viewModel.onCardChanged(cardNumber.text.toString(), cardExpiry.text.toString(), cardCv2.text.toString())
        }

        @JvmStatic
        fun onStateChanged(fragment: AddCardFragment, cardDetail: AddCardViewModel.CardDetail, state: AddCardViewModel.State) {
            fragment.binding.cardProgress.isVisible = state == AddCardViewModel.State.SAVING
            fragment.binding.cardConfirm.isEnabled = state != AddCardViewModel.State.SAVING
            if (state == AddCardViewModel.State.ERROR) {
                cardDetail.cv2 = ""
                fragment.binding.cardCv2.setText("")
            }
        }
    }
}
