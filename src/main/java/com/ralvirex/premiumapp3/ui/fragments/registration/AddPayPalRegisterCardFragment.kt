package com.ralvirex.premiumapp3.ui.fragments.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.AddPayPalRegisterCardBinding
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.*

class AddPayPalRegisterCardFragment : BaseFragment<AddPayPalRegisterCardBinding>() {
    private val viewModel: AddPayPalRegisterCardViewModel by getViewModel()
    private val accountViewModel: AddPayPalAccountViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddPayPalRegisterCardBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(accountViewModel)
        binding.payPalAddCard.setOnClickListener(RoutedClickListener(this, 5))
        binding.payPalAddAccount.setOnClickListener(RoutedClickListener(this, 5))
        accountViewModel.loadingLiveData.observe(viewLifecycleOwner) { binding.payPalProgress.isVisible = it }
        accountViewModel.approvalUrlLiveData.observe(viewLifecycleOwner) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "AddPayPalRegisterCardFragment"

        @JvmStatic
        fun handleClick(fragment: AddPayPalRegisterCardFragment, view: View) {
            if (view == fragment.binding.payPalAddCard) AddCardViewModel.show(AddCardViewModel.PAYPAL)
            else fragment.accountViewModel.onAddAccountClicked()
        }
    }
}
