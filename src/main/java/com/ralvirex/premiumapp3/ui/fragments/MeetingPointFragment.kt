package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.*
import android.graphics.*
import android.os.*
import android.view.*
import com.airbnb.lottie.*
import com.airbnb.lottie.model.*
import com.airbnb.lottie.value.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.feeddata.EnhancedPopular.MeetingPoint
import com.ralvirex.premiumapp3.ui.adapters.*
import com.ralvirex.premiumapp3.utils.*
import com.ralvirex.premiumapp3.viewmodels.*

class MeetingPointFragment : BaseFragment<MeetingPointBinding>() {
    private val viewModel: MeetingPointViewModel by getViewModel()
    private val adapter = MeetingPointAdapter { viewModel.onMeetingPointSelected(it) }
    private var pinColour = Color.BLACK
    private val map get() = childFragmentManager.findFragmentById(R.id.mapContainer) as MeetingPointMapViewChildFragment

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MeetingPointBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().replace(R.id.mapContainer, MeetingPointMapViewChildFragment()).commitNow()
        binding.meetingPoints.adapter = adapter
        binding.confirm.setOnClickListener { viewModel.onConfirmClicked() }
        listOf("outer", "inner").forEachIndexed { index, layer ->
            binding.pin.addValueCallback(KeyPath("**", layer), LottieProperty.COLOR, MeetingPointLottieCallback(this, index) as SimpleLottieValueCallback<Int>)
        }
        binding.panel.post { _binding?.let { viewModel.onPanelMeasured(it.panel.height) } }
        viewModel.run {
            listOf(addressLiveData, confirmTintLiveData, confirmTextColourLiveData, pinDropLiveData, meetingPointLiveData,
                mapMoveStateLiveData, paddingLiveData, pinColourLiveData, meetingPointsLiveData)
        }.forEachIndexed { index, liveData -> liveData.observe(viewLifecycleOwner, MeetingPointObserver(this, index)) }
    }

    companion object {
        const val FRAGMENT_TAG = "MeetingPointFragment"

        @JvmStatic
        fun getFirstLottieValue(fragment: MeetingPointFragment, frameInfo: LottieFrameInfo<*>?): Any = fragment.pinColour

        @JvmStatic
        fun getSecondLottieValue(fragment: MeetingPointFragment, frameInfo: LottieFrameInfo<*>?): Any = UiUtility.contrastColour(fragment.pinColour)

        @JvmStatic
        fun onAddressChanged(fragment: MeetingPointFragment, address: AppAddress) {
            fragment.binding.address.text = address.address
        }

        @JvmStatic
        fun onColorStateListChanged(fragment: MeetingPointFragment, tint: ColorStateList) {
            fragment.binding.confirm.backgroundTintList = tint
        }

        @JvmStatic
        fun onFirstIntegerChanged(fragment: MeetingPointFragment, colour: Int) = fragment.binding.confirm.setTextColor(colour)

        @JvmStatic
        fun onUnitEvent(fragment: MeetingPointFragment, unit: Unit) = fragment.binding.pin.playAnimation()

        @JvmStatic
        fun onMeetingPointChanged(fragment: MeetingPointFragment, meetingPoint: MeetingPoint) {
            fragment.binding.description.text = meetingPoint.description ?: meetingPoint.name
            fragment.adapter.selected = meetingPoint
            fragment.map.moveTo(meetingPoint)
        }

        @JvmStatic
        fun onMapMoveStateChanged(fragment: MeetingPointFragment, state: MeetingPointViewModel.MapMoveState) {
            fragment.binding.pin.translationY = if (state == MeetingPointViewModel.MapMoveState.MOVING) -24f else 0f
        }

        @JvmStatic
        fun onPaddingChanged(fragment: MeetingPointFragment, padding: MeetingPointViewModel.PaddingChange) = EVENT_UI_UPDATE_MAP_PADDING(padding.top, padding.bottom)

        @JvmStatic
        fun onSecondIntegerChanged(fragment: MeetingPointFragment, colour: Int) {
            fragment.pinColour = colour
            fragment.binding.pin.invalidate()
        }

        @JvmStatic
        fun onListChanged(fragment: MeetingPointFragment, meetingPoints: ArrayList<MeetingPoint>) {
            fragment.adapter.items = meetingPoints
            fragment.map.showMeetingPoints(meetingPoints)
        }
    }
}
