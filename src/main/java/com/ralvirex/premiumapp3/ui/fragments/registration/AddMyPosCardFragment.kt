package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.*

class AddMyPosCardFragment : BaseFragment<AddCardMyPosBinding>() {
    private val viewModel: AddMyPosCardViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddCardMyPosBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        AddCardMyPosRegisterBinding.inflate(inflater, binding.root, true).run {
            addMyPosCardAdd.setOnClickListener { AddCardViewModel.show(AddCardViewModel.MYPOS) }
            addMyPosCardSkip.setOnClickListener { PresentationController.popBackStack() }
        }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "AddMyPosCardFragment"
    }
}
