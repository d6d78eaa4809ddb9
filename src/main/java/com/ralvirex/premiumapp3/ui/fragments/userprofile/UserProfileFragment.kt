package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvirex.premiumapp3.databinding.UserProfileBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount.ReasonForLeavingFragment
import com.ralvirex.premiumapp3.viewmodels.registration.ProfileImageViewModel
import com.ralvirex.premiumapp3.viewmodels.userprofile.UserProfileViewModel

/**
 * The passenger's photo and name, with an entry to each change screen.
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
        open(binding.changeFirstName, ChangeFirstNameFragment.FRAGMENT_TAG) { ChangeFirstNameFragment() }
        open(binding.changeLastName, ChangeLastNameFragment.FRAGMENT_TAG) { ChangeLastNameFragment() }
        open(binding.changeEmail, ChangeEmailFragment.FRAGMENT_TAG) { ChangeEmailFragment() }
        open(binding.changeTelephone, ChangeTelephoneFragment.FRAGMENT_TAG) { ChangeTelephoneFragment() }
        open(binding.changePassword, ChangePasswordFragment.FRAGMENT_TAG) { ChangePasswordFragment() }
        open(binding.deleteAccount, ReasonForLeavingFragment.FRAGMENT_TAG) { ReasonForLeavingFragment() }
    }

    private fun open(button: View, tag: String, fragment: () -> Fragment) =
        button.setOnClickListener { PresentationController.show(fragment(), tag) }

    companion object {
        const val FRAGMENT_TAG = "UserProfileFragment"
    }
}
