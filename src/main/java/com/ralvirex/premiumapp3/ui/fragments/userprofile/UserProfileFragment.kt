package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.UserProfileBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount.ReasonForLeavingFragment
import com.ralvirex.premiumapp3.viewmodels.registration.ProfileImageViewModel
import com.ralvirex.premiumapp3.viewmodels.userprofile.UserProfileViewModel

class UserProfileFragment : BaseFragment<UserProfileBinding>() {
    private val viewModel: UserProfileViewModel by getViewModel()
    private val imageViewModel: ProfileImageViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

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
        mapOf(binding.changeFirstName to ::ChangeFirstNameFragment, binding.changeLastName to ::ChangeLastNameFragment,
            binding.changeEmail to ::ChangeEmailFragment, binding.changeTelephone to ::ChangeTelephoneFragment, binding.changePassword to ::ChangePasswordFragment
        ).forEach { (entry, screen) -> entry.setOnClickListener { screen().let { PresentationController.show(it, it.fragmentTag) } } }
        binding.deleteAccount.setOnClickListener { PresentationController.show(ReasonForLeavingFragment(), ReasonForLeavingFragment.FRAGMENT_TAG) }
    }

    companion object {
        const val FRAGMENT_TAG = "UserProfileFragment"
    }
}
