package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import android.widget.Button
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.CreditsListBinding
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.viewmodels.*

class CreditsListFragment : BaseFragment<CreditsListBinding>() {
    private val viewModel: CreditsListViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CreditsListBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.creditsManage.setOnClickListener { SelectPaymentViewModel.show() }
        viewModel.creditsLiveData.observe(viewLifecycleOwner, MultiSourceObserver(this, viewModel, 0))
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "CreditsListFragment"

        @JvmStatic
        fun onCreditsChanged(fragment: CreditsListFragment, viewModel: CreditsListViewModel, credits: List<GetPaymentMethodsContent>) {
            fragment.binding.creditsList.removeAllViews()
            credits.forEach { method ->
                fragment.binding.creditsList.addView(Button(fragment.context).apply {
                    text = fragment.getString(R.string.wallet_remove, method.toString())
                    setOnClickListener { viewModel.onRemoveClicked(method) }
                })
            }
        }
    }
}
