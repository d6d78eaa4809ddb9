package com.ralvirex.premiumapp3.ui.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.*
import androidx.activity.result.*
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.PayAtEndBinding
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.dialogs.PayAtEndDialogFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.*
import com.ralvirex.premiumapp3.viewmodels.PayAtEndViewModel.DisplayPayment

class PayAtEndFragment : BaseFragment<PayAtEndBinding>() {
    private val viewModel: PayAtEndViewModel by getViewModel()
    @Suppress("UNCHECKED_CAST")
    private val approvalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler.payAtEndHandler as ActivityResultCallback<ActivityResult>)

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PayAtEndBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.payButton.setOnClickListener(PayAtEndClickListener(this, 0))
        binding.payInTaxi.setOnClickListener(PayAtEndClickListener(this, 1))
        binding.paymentMethod.setOnClickListener { SelectPaymentViewModel.show(true) }
        viewModel.run {
            listOf(topPaddingLiveData, threeDSecurePageLiveData, priceLiveData, threeDSStateLiveData, loadingLiveData, driverBitmapLiveData, vehicleLiveData,
                destinationLiveData, paymentLiveData, displayPaymentLiveData, approvalLiveData, hideKeyboardLiveData, failedLiveData)
        }.forEachIndexed { selector, liveData -> liveData.observe(viewLifecycleOwner, PayAtEndObserver(this, selector)) }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "PayAtEndFragment"

        @JvmStatic
        fun handleActivityResult(result: ActivityResult) = PaymentController.takePayPalPayment()

        @JvmStatic
        fun onPayClick(fragment: PayAtEndFragment, view: View) = fragment.viewModel.run {
            if (displayPaymentLiveData.value == DisplayPayment.PAID) onCloseClicked() else onPayClicked(fragment.binding.root.height, fragment.binding.root.width)
        }

        @JvmStatic
        fun onPayInTaxiClick(fragment: PayAtEndFragment, view: View) = fragment.viewModel.onCloseClicked()

        @JvmStatic
        fun applyTopPadding(fragment: PayAtEndFragment, top: Int) = fragment.binding.root.setPadding(0, top, 0, 0)

        @JvmStatic
        fun onThreeDSecurePageChanged(fragment: PayAtEndFragment, page: ThreeDSecureResult.ThreeDSecurePage) =
            page.show(fragment.binding.threeDSecureView, fragment.viewModel::onThreeDSecureDone)

        @JvmStatic
        fun setPrice(fragment: PayAtEndFragment, price: String) = fragment.binding.price.setText(price)

        @JvmStatic
        fun onThreeDSStateChanged(fragment: PayAtEndFragment, state: PayAtEndViewModel.ThreeDSState) {
            fragment.binding.threeDSecureView.isVisible = state == PayAtEndViewModel.ThreeDSState.SHOWN
        }

        @JvmStatic
        fun setLoading(fragment: PayAtEndFragment, loading: Boolean) {
            fragment.binding.progress.isVisible = loading
        }

        @JvmStatic
        fun setDriverImage(fragment: PayAtEndFragment, bitmap: Bitmap) = fragment.binding.driverImage.setImageBitmap(bitmap)

        @JvmStatic
        fun setVehicle(fragment: PayAtEndFragment, vehicle: String) = fragment.binding.vehicle.setText(vehicle)

        @JvmStatic
        fun setDestination(fragment: PayAtEndFragment, destination: String) = fragment.binding.destination.setText(destination)

        @JvmStatic
        fun setPaymentMethod(fragment: PayAtEndFragment, payment: String) = fragment.binding.paymentMethod.setText(payment)

        @JvmStatic
        fun onDisplayPaymentChanged(fragment: PayAtEndFragment, display: DisplayPayment) = fragment.binding.run {
            payButton.setText(if (display == DisplayPayment.PAID) R.string.pay_at_end_close else R.string.pay_at_end_pay)
            payButton.isEnabled = display != DisplayPayment.PAYING
            paymentMethod.isEnabled = display == DisplayPayment.PAY
            payInTaxi.isVisible = display == DisplayPayment.PAY
        }

        @JvmStatic
        fun openApproval(fragment: PayAtEndFragment, unit: Unit) =
            fragment.approvalLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.viewModel.approvalUrl)))

        @JvmStatic
        fun onHideKeyboard(fragment: PayAtEndFragment, unit: Unit) = fragment.binding.hideKeyboard()

        @JvmStatic
        fun onPaymentFailed(fragment: PayAtEndFragment, unit: Unit) =
            PresentationController.showDialog(PayAtEndDialogFragment(), PayAtEndDialogFragment.FRAGMENT_TAG)
    }
}
