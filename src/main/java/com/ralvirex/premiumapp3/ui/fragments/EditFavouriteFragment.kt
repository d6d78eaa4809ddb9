package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.*
import android.os.*
import android.view.*
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.viewmodels.*

class EditFavouriteFragment : BaseFragment<EditFavouriteBinding>() {
    @Suppress("UNCHECKED_CAST")
    private val viewModel: EditFavouriteViewModel by lazy {
        val viewModelClass = if (EditFavouriteController.favourite.id == 0) AddFavouriteNameViewModel::class.java else EditFavouriteViewModel::class.java
        ViewModelProvider(this)[viewModelClass as Class<EditFavouriteViewModel>]
    }

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EditFavouriteBinding.inflate(inflater, container, false).also { _binding = it; lifecycle.addObserver(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.name.doAfterTextChanged { viewModel.onNameChanged(it.toString()) }
        binding.address.setOnClickListener { viewModel.onAddressClicked() }
        binding.save.setOnClickListener { viewModel.onSaveClicked() }
        binding.delete.setOnClickListener { viewModel.onDeleteClicked() }
        viewModel.run { listOf(valuesLiveData, closeLiveData, titleLiveData, deleteVisibilityLiveData, saveEnabledLiveData) }
            .zip(listOf(0, 3, 4, 7, 8)) { liveData, id -> liveData.observe(viewLifecycleOwner, EditFavouriteObserver(this, id)) }
    }

    companion object {
        const val FRAGMENT_TAG = "EditFavouriteFragment"

        @JvmStatic fun setFavouriteValues(fragment: EditFavouriteFragment, values: Pair<String, String>) {
            fragment.binding.name.setText(values.first)
            fragment.binding.address.text = values.second
        }

        @JvmStatic fun setFavouriteId(fragment: EditFavouriteFragment, hintId: Int) = fragment.binding.name.setHint(hintId)
        @JvmStatic fun setFavouriteName(fragment: EditFavouriteFragment, name: String) = fragment.binding.name.setText(name)
        @JvmStatic fun onFavouriteDeleted(fragment: EditFavouriteFragment, unit: Unit) = fragment.onBackKeyPressed()
        @JvmStatic fun setFavouriteTitle(fragment: EditFavouriteFragment, title: String) = EVENT_SET_ACTION_BAR_TITLE(title)
        @JvmStatic fun setFavouriteAddress(fragment: EditFavouriteFragment, address: String) { fragment.binding.address.text = address }
        @JvmStatic fun setFavouriteTint(fragment: EditFavouriteFragment, tint: ColorStateList) { fragment.binding.save.backgroundTintList = tint }
        @JvmStatic fun setFavouriteVisibility(fragment: EditFavouriteFragment, visibility: Int) { fragment.binding.delete.visibility = visibility }
        @JvmStatic fun setFavouriteSaveEnabled(fragment: EditFavouriteFragment, enabled: Boolean) { fragment.binding.save.isEnabled = enabled }
    }
}
