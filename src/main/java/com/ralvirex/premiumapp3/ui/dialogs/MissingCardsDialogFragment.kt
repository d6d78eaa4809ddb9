package com.ralvirex.premiumapp3.ui.dialogs

import android.os.Bundle
import android.view.*
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.MissingCardsDialogBinding
import com.ralvirex.premiumapp3.viewmodels.SelectPaymentViewModel

class MissingCardsDialogFragment : CustomDialogFragment() {
    private lateinit var binding: MissingCardsDialogBinding
    private val dismissLiveData = MutableLiveData<Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MissingCardsDialogBinding.inflate(inflater, container, false)
        binding.credentialsConfirm.setOnClickListener {
            SelectPaymentViewModel.show(true)
            dismissLiveData.value = Unit
        }
        binding.dialogRoot.setOnClickListener { dismissLiveData.value = Unit }
        MutableLiveData(R.string.missing_cards_message).observe(viewLifecycleOwner, DialogObserver(this, 0))
        dismissLiveData.observe(viewLifecycleOwner, DialogObserver(this, 1))
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "MissingCardsDialogFragment"

        @JvmStatic
        fun setMessage(fragment: MissingCardsDialogFragment, message: Int) = fragment.binding.message.setText(message)

        @JvmStatic
        fun dismissDialog(fragment: MissingCardsDialogFragment, unit: Unit) = fragment.dismissAllowingStateLoss()
    }
}
