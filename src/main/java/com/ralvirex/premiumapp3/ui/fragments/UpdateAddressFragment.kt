package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralvirex.premiumapp3.databinding.UpdateAddressBinding
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.adapters.StagesAdapterRecyclerView
import com.ralvirex.premiumapp3.utils.TextWatcher
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.utils.showKeyboard
import com.ralvirex.premiumapp3.viewmodels.AddAddressViewModel
import com.ralvirex.premiumapp3.viewmodels.AddFavouriteAddressViewModel
import com.ralvirex.premiumapp3.viewmodels.UpdateAddressViewModel
import com.ralvirex.premiumapp3.viewmodels.UpdateAddressViewModel.UpdateType

/**
 * Address search by street and postcode; what the chosen address is for depends on the update
 * type it was shown with (a stage, a new stop or a favourite).
 */
class UpdateAddressFragment : BaseFragment<UpdateAddressBinding>() {
    @Suppress("UNCHECKED_CAST")
    private val viewModel: UpdateAddressViewModel by lazy {
        val viewModelClass = when (arguments?.getSerializable(UpdateAddressViewModel.UPDATE_TYPE)) {
            UpdateType.ADD_STOP -> AddAddressViewModel::class.java
            UpdateType.FAVOURITE -> AddFavouriteAddressViewModel::class.java
            else -> UpdateAddressViewModel::class.java
        }
        ViewModelProvider(this)[viewModelClass as Class<UpdateAddressViewModel>].also { viewModel -> arguments?.let { viewModel.parameters = it } }
    }
    private val stagesAdapter = StagesAdapterRecyclerView(true) { viewModel.onStageClicked(it) }
    private val resultsAdapter: StagesAdapterRecyclerView = StagesAdapterRecyclerView(false) { onAddressClicked(resultsAdapterItems(true), it) }
    private val recentsAdapter: StagesAdapterRecyclerView = StagesAdapterRecyclerView(false) { onAddressClicked(resultsAdapterItems(false), it) }

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UpdateAddressBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stages.adapter = stagesAdapter
        binding.results.adapter = resultsAdapter
        binding.recents.adapter = recentsAdapter
        binding.address.setOnEditorActionListener(UpdateAddressEditorActionListener(this, 0))
        binding.postcode.setOnEditorActionListener(UpdateAddressEditorActionListener(this, 1))
        binding.address.onFocusChangeListener = UpdateAddressFocusListener(this, 0)
        binding.postcode.onFocusChangeListener = UpdateAddressFocusListener(this, 1)
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onInputChanged(binding.address.text.toString(), binding.postcode.text.toString())
            }
        }
        binding.address.addTextChangedListener(watcher)
        binding.postcode.addTextChangedListener(watcher)
        binding.search.setOnClickListener { viewModel.onSearchClicked() }
        binding.map.setOnClickListener { viewModel.onMapClicked() }
        listOf(viewModel.topPaddingLiveData, viewModel.hideKeyboardLiveData, viewModel.clearLiveData, viewModel.focusLiveData,
            viewModel.stageStateLiveData, viewModel.searchColourLiveData, viewModel.searchEnabledLiveData, viewModel.progressLiveData,
            viewModel.addressLiveData, viewModel.postcodeLiveData, viewModel.resultsLiveData, viewModel.recentsLiveData,
            viewModel.updateTypeLiveData).forEachIndexed { index, liveData ->
            liveData.observe(viewLifecycleOwner, UpdateAddressObserver(this, index))
        }
    }

    override fun onBackKeyPressed() {
        _binding.hideKeyboard()
        PresentationController.popBackStack()
    }

    private fun resultsAdapterItems(results: Boolean) = (if (results) resultsAdapter else recentsAdapter).items

    private fun onAddressClicked(items: List<AppAddress?>, position: Int) {
        items[position]?.let { viewModel.onAddressClicked(it) }
    }

    /**
     * A field taking focus brings the recent addresses back in place of older results.
     */
    private fun onFieldFocused(hasFocus: Boolean) {
        if (hasFocus) {
            binding.results.isVisible = false
            binding.recents.isVisible = true
        }
    }

    companion object {
        const val FRAGMENT_TAG = "UpdateAddressFragment"

        @JvmStatic
        fun onAddressEditorAction(fragment: UpdateAddressFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            fragment.viewModel.onSearchClicked()
            return true
        }

        @JvmStatic
        fun onPostcodeEditorAction(fragment: UpdateAddressFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            fragment.viewModel.onSearchClicked()
            return true
        }

        @JvmStatic
        fun onAddressFocusChanged(fragment: UpdateAddressFragment, view: View, hasFocus: Boolean) = fragment.onFieldFocused(hasFocus)

        @JvmStatic
        fun onPostcodeFocusChanged(fragment: UpdateAddressFragment, view: View, hasFocus: Boolean) = fragment.onFieldFocused(hasFocus)

        @JvmStatic
        fun onFirstIntegerChanged(fragment: UpdateAddressFragment, topPadding: Int) {
            fragment.binding.root.setPadding(0, topPadding, 0, 0)
        }

        @JvmStatic
        fun onFirstUnitEvent(fragment: UpdateAddressFragment, unit: Unit) {
            fragment.binding.hideKeyboard()
        }

        @JvmStatic
        fun onSecondUnitEvent(fragment: UpdateAddressFragment, unit: Unit) {
            fragment.binding.address.setText("")
            fragment.binding.postcode.setText("")
        }

        @JvmStatic
        fun onThirdUnitEvent(fragment: UpdateAddressFragment, unit: Unit) {
            fragment.binding.address.showKeyboard()
        }

        @JvmStatic
        fun onStageStateChanged(fragment: UpdateAddressFragment, state: UpdateAddressViewModel.StageState) {
            fragment.stagesAdapter.items = state.stages
            fragment.stagesAdapter.selected = state.selected
            fragment.binding.stages.isVisible = state.stages.isNotEmpty()
        }

        @JvmStatic
        fun onSecondIntegerChanged(fragment: UpdateAddressFragment, colour: Int) {
            fragment.binding.search.backgroundTintList = ColorStateList.valueOf(colour)
        }

        @JvmStatic
        fun onFirstBooleanChanged(fragment: UpdateAddressFragment, enabled: Boolean) {
            fragment.binding.search.isEnabled = enabled
        }

        @JvmStatic
        fun onSecondBooleanChanged(fragment: UpdateAddressFragment, searching: Boolean) {
            fragment.binding.progress.isVisible = searching
        }

        @JvmStatic
        fun onFirstStringChanged(fragment: UpdateAddressFragment, address: String) {
            fragment.binding.address.setText(address)
        }

        @JvmStatic
        fun onSecondStringChanged(fragment: UpdateAddressFragment, postcode: String) {
            fragment.binding.postcode.setText(postcode)
        }

        @JvmStatic
        fun onFirstListChanged(fragment: UpdateAddressFragment, results: List<AppAddress>) {
            fragment.resultsAdapter.items = results
            fragment.binding.results.isVisible = true
            fragment.binding.recents.isVisible = false
        }

        @JvmStatic
        fun onSecondListChanged(fragment: UpdateAddressFragment, recents: List<AppAddress>) {
            fragment.recentsAdapter.items = recents
        }

        @JvmStatic
        fun onUpdateTypeChanged(fragment: UpdateAddressFragment, updateType: UpdateType) {
            fragment.binding.title.setText(updateType.title)
        }
    }
}
