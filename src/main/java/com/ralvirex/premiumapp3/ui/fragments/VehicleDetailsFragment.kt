package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.VehicleDetailsBinding
import com.ralvirex.premiumapp3.services.BookingController.QuoteState
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.data.VehicleSpecification
import com.ralvirex.premiumapp3.viewmodels.VehicleDetailViewModel

class VehicleDetailsFragment : BaseFragment<VehicleDetailsBinding>() {
    private val viewModel: VehicleDetailViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        VehicleDetailsBinding.inflate(inflater, container, false).also { _binding = it; lifecycle.addObserver(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vehicleSelect.setOnClickListener { viewModel.onSelectClicked() }
        viewModel.liveData.forEachIndexed { i, liveData -> liveData.observe(viewLifecycleOwner, VehicleDetailsObserver(this, i)) }
        viewModel.bitmapLiveData.observe(viewLifecycleOwner, MultiSourceObserver(viewModel, this, 2))
    }

    companion object {
        const val FRAGMENT_TAG = "VehicleDetailsFragment"

        fun show() = PresentationController.show(VehicleDetailsFragment(), FRAGMENT_TAG)

        @JvmStatic fun onBitmapChanged(viewModel: VehicleDetailViewModel, fragment: VehicleDetailsFragment, bitmap: Bitmap) =
            fragment.binding.vehicleImage.setImageBitmap(bitmap)

        @JvmStatic fun setVehicleName(fragment: VehicleDetailsFragment, pair: Pair<String, String>) = fragment.binding.vehicleName.setText("${pair.first} (${pair.second})")

        @JvmStatic fun onQuoteStateChanged(fragment: VehicleDetailsFragment, state: QuoteState) = fragment.binding.vehicleSelect.setEnabled(state == QuoteState.SUCCESS)

        @JvmStatic fun setPrice(fragment: VehicleDetailsFragment, pair: Pair<Double, String>) = fragment.binding.vehiclePrice.setText(fragment.getString(R.string.booking_price, pair.first, pair.second))

        @JvmStatic fun setEta(fragment: VehicleDetailsFragment, eta: String) = fragment.binding.vehicleEta.setText(eta)

        @JvmStatic fun setSelectColour(fragment: VehicleDetailsFragment, colour: Int) = fragment.binding.vehicleSelect.setBackgroundTintList(ColorStateList.valueOf(colour))

        @JvmStatic fun setSelectTextColour(fragment: VehicleDetailsFragment, colour: Int) = fragment.binding.vehicleSelect.setTextColor(colour)

        @JvmStatic fun onVehicleSpecificationChanged(fragment: VehicleDetailsFragment, specification: VehicleSpecification) = fragment.binding.vehicleSpecification.setText(listOfNotNull(specification.make, specification.model).joinToString(" "))

        @JvmStatic fun setCapacity(fragment: VehicleDetailsFragment, pair: Pair<Int, Int>) = fragment.binding.vehicleCapacity.setText(fragment.getString(R.string.vehicle_capacity, pair.first, pair.second))

        @JvmStatic fun setError(fragment: VehicleDetailsFragment, error: String) = fragment.binding.vehicleName.setText(error)

        @JvmStatic fun clearSpecification(fragment: VehicleDetailsFragment, unit: Unit) {
            fragment.binding.vehicleSpecification.text = null
            fragment.binding.vehicleCapacity.text = null
        }

        @JvmStatic fun setDiscount(fragment: VehicleDetailsFragment, pair: Pair<String, String>) = fragment.binding.vehicleDiscount.setText("${pair.first}: ${pair.second}")
    }
}
