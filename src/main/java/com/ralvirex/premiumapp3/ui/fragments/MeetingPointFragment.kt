package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.*
import android.os.*
import android.view.*
import com.airbnb.lottie.value.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.feeddata.EnhancedPopular.MeetingPoint
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.adapters.*
import com.ralvirex.premiumapp3.viewmodels.*
import com.ralvirex.premiumapp3.viewmodels.MeetingPointViewModel.*

class MeetingPointFragment : BaseFragment<MeetingPointBinding>() {
    private val viewModel: MeetingPointViewModel by getViewModel()
    private val adapter = MeetingPointAdapter { viewModel.onMeetingPointSelected(it) }
    private val map get() = childFragmentManager.findFragmentById(R.id.mapContainer) as MeetingPointMapViewChildFragment

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MeetingPointBinding.inflate(inflater, container, false).also { _binding = it; lifecycle.addObserver(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().replace(R.id.mapContainer, MeetingPointMapViewChildFragment()).commitNow()
        binding.meetingPoints.adapter = adapter
        binding.confirm.setOnClickListener { viewModel.onConfirmClicked() }
        binding.panel.post { _binding?.let { viewModel.onPanelMeasured(it.panel.height) } }
        viewModel.run { listOf(addressLiveData, pinDropLiveData, meetingPointLiveData, mapMoveStateLiveData, paddingLiveData, meetingPointsLiveData) }
            .zip(listOf(0, 3, 4, 5, 6, 8)) { liveData, id -> liveData.observe(viewLifecycleOwner, MeetingPointObserver(this, id)) }
    }

    companion object {
        const val FRAGMENT_TAG = "MeetingPointFragment"

        @JvmStatic fun getFirstLottieValue(fragment: MeetingPointFragment, frameInfo: LottieFrameInfo<*>?): Any = SettingsController.getPrimaryColour()
        @JvmStatic fun getSecondLottieValue(fragment: MeetingPointFragment, frameInfo: LottieFrameInfo<*>?): Any = SettingsController.getPrimaryColour()
        @JvmStatic fun onAddressChanged(fragment: MeetingPointFragment, address: AppAddress) { fragment.binding.address.text = address.address }
        @JvmStatic fun onColorStateListChanged(fragment: MeetingPointFragment, tint: ColorStateList) {}
        @JvmStatic fun onFirstIntegerChanged(fragment: MeetingPointFragment, colour: Int) {}
        @JvmStatic fun dropPin(fragment: MeetingPointFragment, unit: Unit) = fragment.binding.pin.playAnimation()
        @JvmStatic fun onMeetingPointChanged(fragment: MeetingPointFragment, meetingPoint: MeetingPoint) {
            fragment.binding.description.text = meetingPoint.description ?: meetingPoint.name
            fragment.map.moveTo(meetingPoint)
        }

        @JvmStatic fun onMapMoveStateChanged(fragment: MeetingPointFragment, state: MapMoveState) {
            fragment.binding.pin.translationY = if (state == MapMoveState.MOVING) -24f else 0f
        }

        @JvmStatic fun onPaddingChanged(fragment: MeetingPointFragment, padding: PaddingChange) = EVENT_UI_UPDATE_MAP_PADDING(padding.top, padding.bottom)
        @JvmStatic fun onSecondIntegerChanged(fragment: MeetingPointFragment, colour: Int) {}
        @JvmStatic fun setMeetingPoints(fragment: MeetingPointFragment, meetingPoints: ArrayList<MeetingPoint>) {
            fragment.adapter.items = meetingPoints
            fragment.map.showMeetingPoints(meetingPoints)
        }
    }
}
