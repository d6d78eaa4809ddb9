package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.UserProfileBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount.ReasonForLeavingFragment
import com.ralvirex.premiumapp3.viewmodels.registration.ProfileImageViewModel
import com.ralvirex.premiumapp3.viewmodels.userprofile.UserProfileViewModel

/**
 * The passenger's photo and name, with an entry to each change screen and to deleting the account.
 */
class UserProfileFragment : BaseFragment<UserProfileBinding>() {
    private val viewModel: UserProfileViewModel by getViewModel()
    private val imageViewModel: ProfileImageViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UserProfileBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(imageViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.nameLiveData.observe(viewLifecycleOwner) { binding.profileName.text = it }
        viewModel.imageLiveData.observe(viewLifecycleOwner) { binding.profileImage.setImageBitmap(it) }
        binding.profileImage.setOnClickListener { imageViewModel.onImageClicked() }
        binding.changeFirstName.setOnClickListener { PresentationController.show(ChangeFirstNameFragment(), ChangeFirstNameFragment.FRAGMENT_TAG) }
        binding.changeLastName.setOnClickListener { PresentationController.show(ChangeLastNameFragment(), ChangeLastNameFragment.FRAGMENT_TAG) }
        binding.changeEmail.setOnClickListener { PresentationController.show(ChangeEmailFragment(), ChangeEmailFragment.FRAGMENT_TAG) }
        binding.changeTelephone.setOnClickListener { PresentationController.show(ChangeTelephoneFragment(), ChangeTelephoneFragment.FRAGMENT_TAG) }
        binding.changePassword.setOnClickListener { PresentationController.show(ChangePasswordFragment(), ChangePasswordFragment.FRAGMENT_TAG) }
        binding.deleteAccount.setOnClickListener { ReasonForLeavingFragment.show() }
    }

    companion object {
        const val FRAGMENT_TAG = "UserProfileFragment"
    }
}
