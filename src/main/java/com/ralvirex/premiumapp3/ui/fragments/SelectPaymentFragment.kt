package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.SelectPaymentBinding
import com.ralvirex.premiumapp3.events.EVENT_SHOW_DEFAULT_PAYMENT_DIALOG
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.viewmodels.SelectPaymentViewModel
import org.greenrobot.eventbus.*

class SelectPaymentFragment : BaseFragment<SelectPaymentBinding>() {
    private val viewModel: SelectPaymentViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectPaymentBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.addCard.setOnClickListener { viewModel.onAddCardClicked() }
        binding.addPayPal.setOnClickListener { viewModel.onAddPayPalClicked() }
        binding.addAccount.setOnClickListener { viewModel.onAddAccountClicked() }
        listOf(viewModel.paymentMethodsLiveData, viewModel.selectedPaymentLiveData, viewModel.paymentEnabledLiveData,
            viewModel.paymentLoadingLiveData, viewModel.paymentLiveData).forEachIndexed { selector, liveData ->
            liveData.observe(viewLifecycleOwner, SelectPaymentObserver(this, selector))
        }
        return binding.root
    }

    /**
     * A method added on a screen opened from here, while another is the default, may become it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun askDefault(event: EVENT_SHOW_DEFAULT_PAYMENT_DIALOG) {
        AlertDialog.Builder(requireContext()).setMessage(getString(R.string.wallet_make_default, event.paymentMethod.toString()))
            .setPositiveButton(android.R.string.yes) { _, _ -> WalletController.addingComplete(event.paymentMethod) }
            .setNegativeButton(android.R.string.no) { _, _ -> WalletController.addingComplete(null) }
            .setCancelable(false).show()
    }

    companion object {
        const val FRAGMENT_TAG = "SelectPaymentFragment"

        @JvmStatic
        fun setPaymentMethods(fragment: SelectPaymentFragment, methods: List<GetPaymentMethodsContent>) {
            fragment.binding.paymentList.removeAllViews()
            methods.forEachIndexed { index, method ->
                fragment.binding.paymentList.addView(RadioButton(fragment.context).apply {
                    text = method.toString()
                    setOnClickListener { fragment.viewModel.onPaymentClicked(index) }
                })
            }
            fragment.viewModel.selectedPaymentLiveData.value?.let { setSelectedPayment(fragment, it) }
        }

        @JvmStatic
        fun setSelectedPayment(fragment: SelectPaymentFragment, selected: Int) =
            fragment.binding.paymentList.children.forEachIndexed { i, view -> (view as RadioButton).isChecked = i == selected }

        @JvmStatic
        fun setPaymentEnabled(fragment: SelectPaymentFragment, enabled: Boolean) = fragment.binding.paymentList.children.forEach { it.isEnabled = enabled }

        @JvmStatic
        fun setPaymentLoading(fragment: SelectPaymentFragment, loading: Boolean) {
            fragment.binding.paymentProgress.isVisible = loading
        }

        @JvmStatic
        fun onPaymentChanged(fragment: SelectPaymentFragment, payment: Pair<String, String>) {
            fragment.binding.defaultPayment.text = "${payment.first}\n${payment.second}"
        }
    }
}
