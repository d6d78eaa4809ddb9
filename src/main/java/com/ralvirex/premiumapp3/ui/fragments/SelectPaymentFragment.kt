package com.ralvirex.premiumapp3.ui.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.SelectPaymentBinding
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.viewmodels.SelectPaymentViewModel

/**
 * Default and new payment methods, reached from the wallet (CreditsListFragment).
 */
class SelectPaymentFragment : BaseFragment<SelectPaymentBinding>() {
    private val viewModel: SelectPaymentViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectPaymentBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addCard.setOnClickListener { viewModel.onAddCardClicked() }
        binding.addPayPal.setOnClickListener { viewModel.onAddPayPalClicked() }
        binding.addAccount.setOnClickListener { viewModel.onAddAccountClicked() }
        viewModel.paymentMethodsLiveData.observe(viewLifecycleOwner, SelectPaymentObserver(this, 0))
        viewModel.selectedPaymentLiveData.observe(viewLifecycleOwner, SelectPaymentObserver(this, 1))
        viewModel.paymentEnabledLiveData.observe(viewLifecycleOwner, SelectPaymentObserver(this, 2))
        viewModel.paymentLoadingLiveData.observe(viewLifecycleOwner, SelectPaymentObserver(this, 3))
        viewModel.paymentLiveData.observe(viewLifecycleOwner, SelectPaymentObserver(this, 4))
    }

    companion object {
        const val FRAGMENT_TAG = "SelectPaymentFragment"

        @JvmStatic
        fun setPaymentMethods(fragment: SelectPaymentFragment, methods: List<GetPaymentMethodsContent>) {
            val list = fragment.binding.paymentList
            list.removeAllViews()
            methods.forEachIndexed { index, method ->
                list.addView(CheckedTextView(fragment.requireContext()).apply {
                    text = listOfNotNull(method.paymentType?.prettyName, method.description).joinToString(" ")
                    setCheckMarkDrawable(android.R.drawable.checkbox_on_background)
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { fragment.viewModel.onPaymentClicked(index) }
                })
            }
        }

        @JvmStatic
        fun setSelectedPayment(fragment: SelectPaymentFragment, selected: Int) {
            val list = fragment.binding.paymentList
            for (i in 0 until list.childCount) (list.getChildAt(i) as CheckedTextView).isChecked = i == selected
        }

        /**
         * Adding methods is offered only in the wallet itself, not when choosing how
         * a journey is paid.
         */
        @JvmStatic
        fun setPaymentEnabled(fragment: SelectPaymentFragment, enabled: Boolean) {
            val visibility = if (enabled) View.VISIBLE else View.GONE
            listOf(fragment.binding.addCard, fragment.binding.addPayPal, fragment.binding.addAccount).forEach { it.visibility = visibility }
        }

        @JvmStatic
        fun setPaymentLoading(fragment: SelectPaymentFragment, loading: Boolean) {
            fragment.binding.paymentProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onPaymentChanged(fragment: SelectPaymentFragment, payment: Pair<String, String>) {
            fragment.binding.defaultTitle.text = payment.first
            fragment.binding.defaultDescription.text = payment.second
        }

        /**
         * Asks whether a newly added method should become the default; the add screens call it.
         */
        fun askDefault(fragment: Fragment, method: GetPaymentMethodsContent) {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.getString(R.string.wallet_make_default, method.description.orEmpty()))
                .setPositiveButton(android.R.string.yes) { _, _ -> WalletController.addingComplete(method) }
                .setNegativeButton(android.R.string.no) { _, _ -> WalletController.addingComplete(null) }
                .setCancelable(false)
                .show()
        }
    }
}
