package com.ralvirex.premiumapp3.ui.dialogs

import android.os.Bundle
import android.view.*
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.databinding.FragmentRewardsInfoDialogBinding

class RewardsInfoDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRewardsInfoDialogBinding.inflate(inflater, container, false).apply {
            rewardsInfoDialogBtn.setOnClickListener { dismiss() }
        }.root

    companion object {
        const val TAG = "RewardsInfoDialogFragment"
    }
}
