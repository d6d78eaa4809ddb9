package com.ralvirex.premiumapp3.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.VehicleDetailsBinding
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.data.VehicleSpecification
import com.ralvirex.premiumapp3.viewmodels.VehicleDetailViewModel

class VehicleDetailsFragment : BaseFragment<VehicleDetailsBinding>() {
    private val viewModel: VehicleDetailViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VehicleDetailsBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vehicleSelect.setOnClickListener { viewModel.onSelectClicked() }
        viewModel.nameLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 0))
        viewModel.quoteStateLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 1))
        viewModel.priceLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 2))
        viewModel.etaLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 3))
        viewModel.primaryColourLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 4))
        viewModel.contrastColourLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 5))
        viewModel.specificationLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 6))
        viewModel.capacityLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 7))
        viewModel.errorLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 8))
        viewModel.specificationErrorLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 9))
        viewModel.discountLiveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, 10))
        viewModel.bitmapLiveData.observe(viewLifecycleOwner, MultiSourceObserver(viewModel, this, 2))
    }

    override fun onBackKeyPressed() {
        PresentationController.popBackStack()
    }

    companion object {
        const val FRAGMENT_TAG = "VehicleDetailsFragment"

        fun show() = PresentationController.show(VehicleDetailsFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun onBitmapChanged(viewModel: VehicleDetailViewModel, fragment: VehicleDetailsFragment, bitmap: Bitmap) =
            fragment.binding.vehicleImage.setImageBitmap(bitmap)

        /** Vehicle name and type. */
        @JvmStatic
        fun onFirstPairChanged(fragment: VehicleDetailsFragment, pair: Pair<String, String>) {
            fragment.binding.vehicleName.text = pair.first
            fragment.binding.vehicleType.text = pair.second
        }

        @JvmStatic
        fun onQuoteStateChanged(fragment: VehicleDetailsFragment, state: BookingController.QuoteState) {
            fragment.binding.vehicleQuoteLoading.visibility = if (state == BookingController.QuoteState.LOADING) View.VISIBLE else View.GONE
            fragment.binding.vehicleSelect.isEnabled = state == BookingController.QuoteState.SUCCESS
        }

        /** Price and currency. */
        @JvmStatic
        fun onSecondPairChanged(fragment: VehicleDetailsFragment, pair: Pair<Double, String>) {
            fragment.binding.vehiclePrice.text = fragment.getString(R.string.booking_price, pair.first, pair.second)
        }

        /** Arrival time. */
        @JvmStatic
        fun onFirstStringChanged(fragment: VehicleDetailsFragment, eta: String) {
            fragment.binding.vehicleEta.text = eta
        }

        /** Select button colour. */
        @JvmStatic
        fun onFirstIntegerChanged(fragment: VehicleDetailsFragment, colour: Int) = fragment.binding.vehicleSelect.setCardBackgroundColor(colour)

        /** Select text colour. */
        @JvmStatic
        fun onSecondIntegerChanged(fragment: VehicleDetailsFragment, colour: Int) = fragment.binding.vehicleSelectTxt.setTextColor(colour)

        @JvmStatic
        fun onVehicleSpecificationChanged(fragment: VehicleDetailsFragment, specification: VehicleSpecification) = with(fragment.binding.vehicleSpecification) {
            text = listOfNotNull(specification.make, specification.model).joinToString(" ")
            visibility = View.VISIBLE
        }

        /** Seats and luggage. */
        @JvmStatic
        fun onThirdPairChanged(fragment: VehicleDetailsFragment, pair: Pair<Int, Int>) = with(fragment.binding.vehicleCapacity) {
            text = fragment.getString(R.string.vehicle_capacity, pair.first, pair.second)
            visibility = View.VISIBLE
        }

        /** Quote error. */
        @JvmStatic
        fun onSecondStringChanged(fragment: VehicleDetailsFragment, error: String) = with(fragment.binding.vehicleError) {
            text = error
            visibility = View.VISIBLE
        }

        /** The specification could not be fetched. */
        @JvmStatic
        fun onUnitEvent(fragment: VehicleDetailsFragment, unit: Unit) {
            fragment.binding.vehicleSpecification.visibility = View.GONE
            fragment.binding.vehicleCapacity.visibility = View.GONE
        }

        /** Promo or reward applied to the price. */
        @JvmStatic
        fun onFourthPairChanged(fragment: VehicleDetailsFragment, pair: Pair<String, String>) = with(fragment.binding.vehicleDiscount) {
            text = "${pair.first}: ${pair.second}"
            visibility = View.VISIBLE
        }
    }
}
