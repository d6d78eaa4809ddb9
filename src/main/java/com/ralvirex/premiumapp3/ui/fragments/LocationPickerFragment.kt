package com.ralvirex.premiumapp3.ui.fragments

import android.os.*
import android.view.*
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.StagesController.PICKUP
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.*

open class LocationPickerFragment : BaseFragment<LocationPickerBinding>() {
    protected val viewModel: ConfirmPickupViewModel by getViewModel()
    private var target: LatLng? = null
    private val requestAddress = Runnable { target?.let { EVENT_REQUEST_ADDRESS(it) } }

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LocationPickerBinding.inflate(inflater, container, false).also { _binding = it; lifecycle.addObserver(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            binding.address.text = it?.address
            binding.confirm.isEnabled = it != null
        }
        binding.confirm.setOnClickListener { viewModel.addressLiveData.value?.let(::onConfirm) }
    }

    open fun onConfirm(address: AppAddress) {
        val stage = requireArguments().getInt(STAGE)
        if (stage == PICKUP && address.popular?.meetingPoints.orEmpty().isNotEmpty()) return MeetingPointViewModel.show(address)
        EVENT_ADDRESS_CONFIRMED(address, stage)
        PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
    }

    @Subscribe fun handle(event: EVENT_ADDRESS_FOUND) {
        if (event.address == null && isResumed) EVENT_UI_SHOW_TOAST(R.string.address_search_hint, R.string.address_not_found)
    }

    @Subscribe fun handle(event: EVENT_MAP_MOVE) {
        target = event.position
        view?.run {
            removeCallbacks(requestAddress)
            postDelayed(requestAddress, 600)
        }
    }

    @Subscribe fun handleEventInset(event: EVENT_INSETS) = view?.post { _binding?.root?.setPadding(0, event.top, 0, event.bottom) }

    companion object {
        const val FRAGMENT_TAG = "LocationPickerFragment"
        private const val STAGE = "stage"

        fun show(stage: Int) = PresentationController.show(LocationPickerFragment(), FRAGMENT_TAG, bundleOf(STAGE to stage))
    }
}
