package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import com.ralvirex.materialdatetimepicker.date.DatePickerDialog
import com.ralvirex.materialdatetimepicker.time.TimePickerDialog
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.SelectPickupDateBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import org.greenrobot.eventbus.Subscribe
import java.text.DateFormat
import java.util.Calendar

/**
 * Choosing when to be picked up: a date, then a time, or as soon as possible.
 */
class SelectPickupDateFragment : BaseFragment<SelectPickupDateBinding>() {
    private val pickupTime = BookingController.pickupTime?.clone() as Calendar? ?: Calendar.getInstance()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectPickupDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.pickup_date_title))
        binding.pickupDate.setOnClickListener {
            DatePickerDialog.newInstance(SelectPickupDateListener(this), pickupTime.get(Calendar.YEAR), pickupTime.get(Calendar.MONTH), pickupTime.get(Calendar.DAY_OF_MONTH))
                .apply { setMinDate(Calendar.getInstance()) }.show(parentFragmentManager, "DatePickerDialog")
        }
        binding.pickupTime.setOnClickListener { showTimePicker() }
        binding.pickupDateConfirm.setOnClickListener { confirm(pickupTime) }
        binding.pickupAsap.setOnClickListener { confirm(null) }
        showPickupTime()
    }

    private fun showPickupTime() {
        binding.pickupDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(pickupTime.time)
        binding.pickupTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(pickupTime.time)
    }

    private fun showTimePicker() = TimePickerDialog.newInstance(SelectPickupDateListener(this), pickupTime.get(Calendar.HOUR_OF_DAY), pickupTime.get(Calendar.MINUTE), true)
        .show(parentFragmentManager, "TimePickerDialog")

    private fun confirm(time: Calendar?) {
        BookingController.pickupTime = time
        BookingController.requestQuote()
        PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) {
        _binding?.root?.setPadding(0, event.top, 0, event.bottom)
    }

    companion object {
        const val FRAGMENT_TAG = "SelectPickupDateFragment"

        fun show() = PresentationController.show(SelectPickupDateFragment(), FRAGMENT_TAG)

        /** A picked date goes on to picking the time. */
        @JvmStatic fun onDateSelected(fragment: SelectPickupDateFragment, dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
            fragment.pickupTime.set(year, month, day)
            fragment.showPickupTime()
            fragment.showTimePicker()
        }

        @JvmStatic fun onTimeSelected(fragment: SelectPickupDateFragment, dialog: TimePickerDialog, hour: Int, minute: Int, second: Int) {
            fragment.pickupTime.set(Calendar.HOUR_OF_DAY, hour)
            fragment.pickupTime.set(Calendar.MINUTE, minute)
            fragment.pickupTime.set(Calendar.SECOND, second)
            fragment.showPickupTime()
        }
    }
}
