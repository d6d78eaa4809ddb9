package com.ralvirex.premiumapp3.ui.fragments.registration

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvirex.premiumapp3.databinding.AddCardScreenBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.ui.fragments.ClickRouter
import com.ralvirex.premiumapp3.ui.fragments.FormFocusListener
import com.ralvirex.premiumapp3.ui.fragments.MultiSourceObserver
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.AddCardViewModel

class AddCardFragment : BaseFragment<AddCardScreenBinding>() {
    private val viewModel: AddCardViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddCardScreenBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(binding.cardNumber, binding.cardExpiry, binding.cardCv2).forEach { it.onFocusChangeListener = FormFocusListener(this, 1) }
        binding.cardConfirm.setOnClickListener(ClickRouter(this, binding, 1))
        binding.threeDSecureView.settings.javaScriptEnabled = true
        viewModel.stateLiveData.observe(viewLifecycleOwner, MultiSourceObserver(this, viewModel.cardDetail, 3))
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        viewModel.approvalUrlLiveData.observe(viewLifecycleOwner) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        viewModel.defaultPromptLiveData.observe(viewLifecycleOwner) { SelectPaymentFragment.askDefault(this, it) }
        viewModel.threeDSecureLiveData.observe(viewLifecycleOwner) { page ->
            binding.threeDSecureView.visibility = View.VISIBLE
            binding.threeDSecureView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    if (page.termUrl != null && url.startsWith(page.termUrl)) {
                        view.visibility = View.GONE
                        viewModel.onThreeDSecureDone()
                    }
                }
            }
            binding.threeDSecureView.postUrl(page.url, page.postData.toByteArray())
        }
    }

    private fun readCard() = viewModel.onCardChanged(binding.cardNumber.text.toString(), binding.cardExpiry.text.toString(), binding.cardCv2.text.toString())

    companion object {
        const val FRAGMENT_TAG = "AddCardFragment"

        @JvmStatic
        fun onCardClick(fragment: AddCardFragment, binding: AddCardScreenBinding, view: View) {
            fragment.readCard()
            fragment.viewModel.onConfirmClicked()
        }

        @JvmStatic
        fun onCardFocusChanged(fragment: AddCardFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) fragment.readCard()
        }

        /**
         * A failed save clears the security code so it is typed again.
         */
        @JvmStatic
        fun onStateChanged(fragment: AddCardFragment, cardDetail: AddCardViewModel.CardDetail, state: AddCardViewModel.State) {
            val binding = fragment.binding
            binding.cardConfirm.isEnabled = state == AddCardViewModel.State.VALID
            binding.cardProgress.visibility = if (state == AddCardViewModel.State.SAVING) View.VISIBLE else View.GONE
            if (state == AddCardViewModel.State.ERROR) {
                cardDetail.cv2 = ""
                binding.cardCv2.setText("")
            }
        }
    }
}
