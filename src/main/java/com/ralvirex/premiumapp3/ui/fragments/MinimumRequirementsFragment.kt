package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.MinimumRequirementsBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.services.*

class MinimumRequirementsFragment : BaseFragment<MinimumRequirementsBinding>() {
    private var seats = BookingController.minimumSeats
    private var luggage = BookingController.minimumLuggage

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MinimumRequirementsBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EVENT_SET_ACTION_BAR_TITLE()
        binding.seatsMinus.setOnClickListener { change(-1, 0) }
        binding.seatsPlus.setOnClickListener { change(1, 0) }
        binding.luggageMinus.setOnClickListener { change(0, -1) }
        binding.luggagePlus.setOnClickListener { change(0, 1) }
        binding.requirementsSave.setOnClickListener {
            BookingController.minimumSeats = seats
            BookingController.minimumLuggage = luggage
            BookingController.requestQuote(true)
            show(3, Unit)
        }
        change(0, 0)
    }

    private fun change(seatsChange: Int, luggageChange: Int) {
        seats = (seats + seatsChange).coerceIn(0, MAX)
        luggage = (luggage + luggageChange).coerceIn(0, MAX)
        show(0, seats)
        show(1, luggage)
    }

    private fun show(id: Int, value: Any) = MinimumRequirementsObserver(this, id).onChanged(value)

    companion object {
        const val FRAGMENT_TAG = "MinimumRequirementsFragment"
        const val MAX = 8

        fun show() = PresentationController.show(MinimumRequirementsFragment(), FRAGMENT_TAG)

        @JvmStatic fun setSeats(fragment: MinimumRequirementsFragment, seats: Int) = fragment.binding.seatsValue.setText(seats.toString())

        @JvmStatic fun setLuggage(fragment: MinimumRequirementsFragment, luggage: Int) = fragment.binding.luggageValue.setText(luggage.toString())

        @JvmStatic fun setSaveTint(fragment: MinimumRequirementsFragment, tint: ColorStateList) = fragment.binding.requirementsSave.setBackgroundTintList(tint)

        @JvmStatic fun onSaved(fragment: MinimumRequirementsFragment, unit: Unit) = PresentationController.popBackStack()

        @JvmStatic fun enableSave(fragment: MinimumRequirementsFragment, unit: Unit) = fragment.binding.requirementsSave.setEnabled(true)
    }
}
