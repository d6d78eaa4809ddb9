package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import com.ralvirex.materialdatetimepicker.date.DatePickerDialog
import com.ralvirex.materialdatetimepicker.time.TimePickerDialog
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.SelectPickupDateBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import java.text.DateFormat
import java.util.Calendar
import java.util.Calendar.*
import org.greenrobot.eventbus.Subscribe

class SelectPickupDateFragment : BaseFragment<SelectPickupDateBinding>() {
    private val time = BookingController.pickupTime?.clone() as Calendar? ?: getInstance()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SelectPickupDateBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.pickup_date_title))
        binding.pickupDate.setOnClickListener {
            DatePickerDialog.newInstance(SelectPickupDateListener(this), time.get(YEAR), time.get(MONTH), time.get(DAY_OF_MONTH))
                .apply { setMinDate(getInstance()) }.show(parentFragmentManager, "DatePickerDialog")
        }
        binding.pickupDateConfirm.setOnClickListener { confirm(time) }
        binding.pickupAsap.setOnClickListener { confirm(null) }
        showTime()
    }

    private fun showTime() = binding.pickupDate.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(time.time))

    private fun confirm(time: Calendar?) {
        BookingController.pickupTime = time
        BookingController.requestQuote()
        PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = _binding?.root?.setPadding(0, event.top, 0, event.bottom)

    companion object {
        const val FRAGMENT_TAG = "SelectPickupDateFragment"

        fun show() = PresentationController.show(SelectPickupDateFragment(), FRAGMENT_TAG)

        @JvmStatic fun onDateSelected(fragment: SelectPickupDateFragment, dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
            fragment.time.set(year, month, day)
            fragment.showTime()
            TimePickerDialog.newInstance(SelectPickupDateListener(fragment), fragment.time.get(HOUR_OF_DAY), fragment.time.get(MINUTE), true)
                .show(fragment.parentFragmentManager, "TimePickerDialog")
        }

        @JvmStatic fun onTimeSelected(fragment: SelectPickupDateFragment, dialog: TimePickerDialog, hour: Int, minute: Int, second: Int) {
            with(fragment.time) { set(HOUR_OF_DAY, hour); set(MINUTE, minute); set(SECOND, second) }
            fragment.showTime()
        }
    }
}
