package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.MinimumRequirementsBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.viewmodels.MinimumRequirementsViewModel

/**
 * The fewest seats and luggage places the vehicle must have.
 */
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
        with(viewModel) {
            listOf(seatsLiveData, luggageLiveData, tintLiveData, savedLiveData, resetLiveData)
                .forEachIndexed { i, liveData -> liveData.observe(viewLifecycleOwner, MinimumRequirementsObserver(this@MinimumRequirementsFragment, i)) }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "MinimumRequirementsFragment"

        fun show() = PresentationController.show(MinimumRequirementsFragment(), FRAGMENT_TAG)

        /** Seats. */
        @JvmStatic fun onFirstIntegerChanged(fragment: MinimumRequirementsFragment, seats: Int) {
            fragment.binding.seatsValue.text = seats.toString()
        }

        /** Luggage. */
        @JvmStatic fun onSecondIntegerChanged(fragment: MinimumRequirementsFragment, luggage: Int) {
            fragment.binding.luggageValue.text = luggage.toString()
        }

        @JvmStatic fun onColorStateListChanged(fragment: MinimumRequirementsFragment, tint: ColorStateList) {
            fragment.binding.requirementsSave.backgroundTintList = tint
        }

        /** Saved: back to the booking. */
        @JvmStatic fun onFirstUnitEvent(fragment: MinimumRequirementsFragment, unit: Unit) = PresentationController.popBackStack()

        /** Reset: the save button is offered again. */
        @JvmStatic fun onSecondUnitEvent(fragment: MinimumRequirementsFragment, unit: Unit) {
            fragment.binding.requirementsSave.isEnabled = true
        }
    }
}
