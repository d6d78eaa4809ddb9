package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import android.widget.TextView
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.BookingListBinding
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.viewmodels.BookingListViewModel

class BookingListFragment : BaseFragment<BookingListBinding>() {
    private val viewModel: BookingListViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookingListBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingListRetry.setOnClickListener { viewModel.refresh() }
        with(viewModel) { listOf(stateLiveData, topPaddingLiveData, emptyLiveData, retryLiveData, bookingsLiveData) }
            .forEachIndexed { id, liveData -> liveData.observe(viewLifecycleOwner, BookingListObserver(this, id)) }
    }

    companion object {
        const val FRAGMENT_TAG = "BookingListFragment"

        @JvmStatic
        fun onStateChanged(fragment: BookingListFragment, state: BookingListViewModel.State) {
            fragment.binding.bookingListProgress.isVisible = state == BookingListViewModel.State.LOADING
        }

        @JvmStatic
        fun applyTopPadding(fragment: BookingListFragment, topPadding: Int) = fragment.binding.root.setPadding(0, topPadding, 0, 0)

        @JvmStatic
        fun setEmpty(fragment: BookingListFragment, empty: Boolean) {
            fragment.binding.bookingListEmpty.isVisible = empty
        }

        @JvmStatic
        fun setRetry(fragment: BookingListFragment, retry: Boolean) {
            fragment.binding.bookingListRetry.isVisible = retry
        }

        @JvmStatic
        fun setBookings(fragment: BookingListFragment, bookings: ArrayList<BookingContent>) {
            fragment.binding.bookingListItems.removeAllViews()
            bookings.forEach { booking ->
                fragment.binding.bookingListItems.addView(TextView(fragment.context).apply {
                    text = BookingDetailsFragment.summary(context, booking)
                    setOnClickListener { fragment.viewModel.onBookingClicked(booking) }
                })
            }
        }
    }
}
