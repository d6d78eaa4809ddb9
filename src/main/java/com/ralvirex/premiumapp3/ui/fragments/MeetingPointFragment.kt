package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.MeetingPointBinding
import com.ralvirex.premiumapp3.events.EVENT_UI_UPDATE_MAP_PADDING
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.feeddata.EnhancedPopular
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.adapters.MeetingPointAdapter
import com.ralvirex.premiumapp3.utils.UiUtility
import com.ralvirex.premiumapp3.viewmodels.MeetingPointViewModel

/**
 * Shows a popular place's meeting points on its own map and in a list; the pin lifts while the
 * map moves.
 */
class MeetingPointFragment : BaseFragment<MeetingPointBinding>() {
    private val viewModel: MeetingPointViewModel by getViewModel()
    private val adapter = MeetingPointAdapter { viewModel.onMeetingPointSelected(it) }
    private var pinColour = Color.BLACK
    private val map get() = childFragmentManager.findFragmentById(R.id.mapContainer) as? MeetingPointMapViewChildFragment

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MeetingPointBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (map == null) childFragmentManager.beginTransaction().replace(R.id.mapContainer, MeetingPointMapViewChildFragment()).commitNow()
        binding.meetingPoints.adapter = adapter
        binding.confirm.setOnClickListener { viewModel.onConfirmClicked() }
        binding.pin.addValueCallback(KeyPath("**", "outer"), LottieProperty.COLOR, MeetingPointLottieCallback(this, 0) as SimpleLottieValueCallback<Int>)
        binding.pin.addValueCallback(KeyPath("**", "inner"), LottieProperty.COLOR, MeetingPointLottieCallback(this, 1) as SimpleLottieValueCallback<Int>)
        binding.panel.post { _binding?.let { viewModel.onPanelMeasured(it.panel.height) } }
        listOf(viewModel.addressLiveData, viewModel.confirmTintLiveData, viewModel.confirmTextColourLiveData, viewModel.pinDropLiveData,
            viewModel.meetingPointLiveData, viewModel.mapMoveStateLiveData, viewModel.paddingLiveData, viewModel.pinColourLiveData,
            viewModel.meetingPointsLiveData).forEachIndexed { index, liveData ->
            liveData.observe(viewLifecycleOwner, MeetingPointObserver(this, index))
        }
    }

    override fun onBackKeyPressed() {
        PresentationController.popBackStack()
    }

    companion object {
        const val FRAGMENT_TAG = "MeetingPointFragment"
        private const val PIN_LIFT = -24f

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
        fun onFirstIntegerChanged(fragment: MeetingPointFragment, colour: Int) {
            fragment.binding.confirm.setTextColor(colour)
        }

        /**
         * The map has come to rest: the pin drops back with its bounce.
         */
        @JvmStatic
        fun onUnitEvent(fragment: MeetingPointFragment, unit: Unit) {
            fragment.binding.pin.playAnimation()
        }

        @JvmStatic
        fun onMeetingPointChanged(fragment: MeetingPointFragment, meetingPoint: EnhancedPopular.MeetingPoint) {
            fragment.binding.description.text = meetingPoint.description ?: meetingPoint.name
            fragment.adapter.selected = meetingPoint
            fragment.map?.moveTo(meetingPoint)
        }

        @JvmStatic
        fun onMapMoveStateChanged(fragment: MeetingPointFragment, state: MeetingPointViewModel.MapMoveState) {
            fragment.binding.pin.animate().translationY(if (state == MeetingPointViewModel.MapMoveState.MOVING) PIN_LIFT else 0f)
        }

        @JvmStatic
        fun onPaddingChanged(fragment: MeetingPointFragment, padding: MeetingPointViewModel.PaddingChange) {
            EVENT_UI_UPDATE_MAP_PADDING(padding.top, padding.bottom)
        }

        @JvmStatic
        fun onSecondIntegerChanged(fragment: MeetingPointFragment, colour: Int) {
            fragment.pinColour = colour
            fragment.binding.pin.invalidate()
        }

        @JvmStatic
        fun onListChanged(fragment: MeetingPointFragment, meetingPoints: ArrayList<EnhancedPopular.MeetingPoint>) {
            fragment.adapter.items = meetingPoints
            fragment.map?.showMeetingPoints(meetingPoints)
        }
    }
}
