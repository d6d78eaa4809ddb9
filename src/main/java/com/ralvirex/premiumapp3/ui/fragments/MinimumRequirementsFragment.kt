package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.MinimumRequirementsBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.viewmodels.MinimumRequirementsViewModel

class MinimumRequirementsFragment : BaseFragment<MinimumRequirementsBinding>() {
    private val viewModel: MinimumRequirementsViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MinimumRequirementsBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.seatsMinus.setOnClickListener { viewModel.onSeatsChanged(-1) }
        binding.seatsPlus.setOnClickListener { viewModel.onSeatsChanged(1) }
        binding.luggageMinus.setOnClickListener { viewModel.onLuggageChanged(-1) }
        binding.luggagePlus.setOnClickListener { viewModel.onLuggageChanged(1) }
        binding.requirementsReset.setOnClickListener { viewModel.onResetClicked() }
        binding.requirementsSave.setOnClickListener { viewModel.onSaveClicked() }
        viewModel.seatsLiveData.observe(viewLifecycleOwner, MinimumRequirementsObserver(this, 0))
        viewModel.luggageLiveData.observe(viewLifecycleOwner, MinimumRequirementsObserver(this, 1))
        viewModel.tintLiveData.observe(viewLifecycleOwner, MinimumRequirementsObserver(this, 2))
        viewModel.savedLiveData.observe(viewLifecycleOwner, MinimumRequirementsObserver(this, 3))
        viewModel.resetLiveData.observe(viewLifecycleOwner, MinimumRequirementsObserver(this, 4))
    }

    companion object {
        const val FRAGMENT_TAG = "MinimumRequirementsFragment"

        fun show() = PresentationController.show(MinimumRequirementsFragment(), FRAGMENT_TAG)

        /** Seats. */
        @JvmStatic
        fun onFirstIntegerChanged(fragment: MinimumRequirementsFragment, seats: Int) {
            fragment.binding.seatsValue.text = seats.toString()
        }

        /** Luggage. */
        @JvmStatic
        fun onSecondIntegerChanged(fragment: MinimumRequirementsFragment, luggage: Int) {
            fragment.binding.luggageValue.text = luggage.toString()
        }

        @JvmStatic
        fun onColorStateListChanged(fragment: MinimumRequirementsFragment, tint: ColorStateList) = fragment.binding.requirementsSave.setCardBackgroundColor(tint)

        /** Saved: back to the booking. */
        @JvmStatic
        fun onFirstUnitEvent(fragment: MinimumRequirementsFragment, unit: Unit) = PresentationController.popBackStack()

        /** Reset: the save button is offered again. */
        @JvmStatic
        fun onSecondUnitEvent(fragment: MinimumRequirementsFragment, unit: Unit) {
            fragment.binding.requirementsSave.isEnabled = true
        }
    }
}
