package com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount

import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.AreYouSureBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.deleteaccount.AreYouSureViewModel

class AreYouSureFragment : BaseFragment<AreYouSureBinding>() {
    private val viewModel: AreYouSureViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AreYouSureBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.deleteAccountButton.setOnClickListener { viewModel.onDeleteClicked() }
        binding.areYouSureCancel.setOnClickListener { viewModel.onCancelClicked() }
        viewModel.savedPlacesLiveData.observe(viewLifecycleOwner) {
            binding.favLoc.isVisible = it > 0
            binding.savedLocations.text = getString(R.string.are_you_sure_saved_locations, it)
        }
        viewModel.rewardPointsLiveData.observe(viewLifecycleOwner) {
            binding.rewards.isVisible = it > 0
            binding.rewardPointsLeft.text = getString(R.string.are_you_sure_points, it)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "AreYouSureFragment"
    }
}
