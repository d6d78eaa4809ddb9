package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralvirex.premiumapp3.databinding.EditFavouriteBinding
import com.ralvirex.premiumapp3.services.EditFavouriteController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.utils.TextWatcher
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.AddFavouriteNameViewModel
import com.ralvirex.premiumapp3.viewmodels.EditFavouriteViewModel

/**
 * Names a new favourite, or renames, moves or deletes a saved one.
 */
class EditFavouriteFragment : BaseFragment<EditFavouriteBinding>() {
    @Suppress("UNCHECKED_CAST")
    private val viewModel: EditFavouriteViewModel by lazy {
        val viewModelClass = if (EditFavouriteController.favourite.id == 0) AddFavouriteNameViewModel::class.java else EditFavouriteViewModel::class.java
        ViewModelProvider(this)[viewModelClass as Class<EditFavouriteViewModel>]
    }

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EditFavouriteBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onNameChanged(s.toString())
            }
        })
        binding.address.setOnClickListener { viewModel.onAddressClicked() }
        binding.save.setOnClickListener { viewModel.onSaveClicked() }
        binding.delete.setOnClickListener { viewModel.onDeleteClicked() }
        listOf(viewModel.valuesLiveData, viewModel.nameHintLiveData, viewModel.nameLiveData, viewModel.closeLiveData,
            viewModel.titleLiveData, viewModel.addressLiveData, viewModel.saveTintLiveData, viewModel.deleteVisibilityLiveData,
            viewModel.saveEnabledLiveData).forEachIndexed { index, liveData ->
            liveData.observe(viewLifecycleOwner, EditFavouriteObserver(this, index))
        }
    }

    override fun onBackKeyPressed() {
        _binding.hideKeyboard()
        PresentationController.popBackStack()
    }

    companion object {
        const val FRAGMENT_TAG = "EditFavouriteFragment"

        /**
         * The favourite's name and address as first shown.
         */
        @JvmStatic
        fun setFavouriteValues(fragment: EditFavouriteFragment, values: Pair<String, String>) {
            fragment.binding.name.setText(values.first)
            fragment.binding.address.text = values.second
        }

        /**
         * The string resource id of the name field's hint.
         */
        @JvmStatic
        fun setFavouriteId(fragment: EditFavouriteFragment, hintId: Int) {
            fragment.binding.name.setHint(hintId)
        }

        @JvmStatic
        fun setFavouriteName(fragment: EditFavouriteFragment, name: String) {
            if (fragment.binding.name.text.toString() != name) fragment.binding.name.setText(name)
        }

        @JvmStatic
        fun onFavouriteDeleted(fragment: EditFavouriteFragment, unit: Unit) {
            fragment.binding.hideKeyboard()
            PresentationController.popBackStack()
        }

        @JvmStatic
        fun setFavouriteTitle(fragment: EditFavouriteFragment, title: String) {
            fragment.binding.title.text = title
        }

        @JvmStatic
        fun setFavouriteAddress(fragment: EditFavouriteFragment, address: String) {
            fragment.binding.address.text = address
        }

        @JvmStatic
        fun setFavouriteTint(fragment: EditFavouriteFragment, tint: ColorStateList) {
            fragment.binding.save.backgroundTintList = tint
        }

        @JvmStatic
        fun setFavouriteVisibility(fragment: EditFavouriteFragment, visibility: Int) {
            fragment.binding.delete.visibility = visibility
        }

        @JvmStatic
        fun setFavouriteSaveEnabled(fragment: EditFavouriteFragment, enabled: Boolean) {
            fragment.binding.save.isEnabled = enabled
        }
    }
}
