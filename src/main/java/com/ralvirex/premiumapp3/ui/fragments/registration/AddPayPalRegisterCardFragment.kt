package com.ralvirex.premiumapp3.ui.fragments.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.AddPayPalRegisterCardBinding
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.viewmodels.registration.*

class AddPayPalRegisterCardFragment : BaseFragment<AddPayPalRegisterCardBinding>() {
    private val viewModel: AddPayPalRegisterCardViewModel by getViewModel()
    private val accountViewModel: AddPayPalAccountViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddPayPalRegisterCardBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(accountViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.payPalAddCard.setOnClickListener(RoutedClickListener(this, 5))
        binding.payPalAddAccount.setOnClickListener(RoutedClickListener(this, 5))
        viewModel.accountEnabledLiveData.observe(viewLifecycleOwner) { binding.payPalAddAccount.isEnabled = it }
        accountViewModel.loadingLiveData.observe(viewLifecycleOwner) { binding.payPalProgress.isVisible = it }
        accountViewModel.approvalUrlLiveData.observe(viewLifecycleOwner) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        accountViewModel.defaultPromptLiveData.observe(viewLifecycleOwner) { SelectPaymentFragment.askDefault(this, it) }
    }

    companion object {
        const val FRAGMENT_TAG = "AddPayPalRegisterCardFragment"

        @JvmStatic
        fun handleClick(fragment: AddPayPalRegisterCardFragment, view: View) {
            if (view == fragment.binding.payPalAddCard) fragment.viewModel.onAddCardClicked()
            else fragment.accountViewModel.onAddAccountClicked()
        }
    }
}
