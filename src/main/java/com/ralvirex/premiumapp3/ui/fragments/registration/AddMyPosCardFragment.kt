package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.AddCardMyPosBinding
import com.ralvirex.premiumapp3.databinding.AddCardMyPosRegisterBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.AddMyPosCardViewModel

/**
 * The myPOS card introduction, held in the add_card_my_pos frame.
 */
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
