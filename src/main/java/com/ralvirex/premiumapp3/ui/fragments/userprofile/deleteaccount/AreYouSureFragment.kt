package com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.AreYouSureBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.deleteaccount.AreYouSureViewModel

class AreYouSureFragment : BaseFragment<AreYouSureBinding>() {
    private val viewModel: AreYouSureViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AreYouSureBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.areYouSureText.setText(R.string.are_you_sure_title)
        binding.savedLocations.setText(R.string.are_you_sure_saved_locations)
        binding.rewards.visibility = View.GONE
        binding.deleteAccountButton.setOnClickListener { viewModel.onDeleteClicked() }
        binding.areYouSureCancel.setOnClickListener { viewModel.onCancelClicked() }
        viewModel.rewardPointsLiveData.observe(viewLifecycleOwner) {
            binding.rewards.visibility = if (it == null) View.GONE else View.VISIBLE
            if (it != null) binding.rewardPointsLeft.text = getString(R.string.are_you_sure_points, it)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "AreYouSureFragment"
    }
}
