package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import android.widget.Button
import com.ralvirex.premiumapp3.R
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
        viewModel.nameLiveData.observe(viewLifecycleOwner) { binding.profileName.text = it }
        viewModel.imageLiveData.observe(viewLifecycleOwner) { binding.profileImage.setImageBitmap(it) }
        binding.profileImage.setOnClickListener { imageViewModel.onImageClicked() }
        listOf(R.string.account_first_name to ::ChangeFirstNameFragment, R.string.account_last_name to ::ChangeLastNameFragment, R.string.account_email to ::ChangeEmailFragment,
            R.string.account_telephone to ::ChangeTelephoneFragment, R.string.account_password to ::ChangePasswordFragment
        ).forEachIndexed { i, (text, screen) ->
            binding.root.addView(Button(context).apply { setText(text); setOnClickListener { screen().let { PresentationController.show(it, it.fragmentTag) } } }, 2 + i)
        }
        binding.deleteAccount.setOnClickListener { PresentationController.show(ReasonForLeavingFragment(), ReasonForLeavingFragment.FRAGMENT_TAG) }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "UserProfileFragment"
    }
}
