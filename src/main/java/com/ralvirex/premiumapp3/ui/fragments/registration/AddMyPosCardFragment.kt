package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.AddMyPosCardViewModel

class AddMyPosCardFragment : BaseFragment<AddCardMyPosBinding>() {
    private val viewModel: AddMyPosCardViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddCardMyPosBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val register = AddCardMyPosRegisterBinding.inflate(layoutInflater, binding.root, true)
        register.addMyPosCardAdd.setOnClickListener { viewModel.onAddClicked() }
        register.addMyPosCardSkip.setOnClickListener { viewModel.onSkipClicked() }
    }

    companion object {
        const val FRAGMENT_TAG = "AddMyPosCardFragment"
    }
}
