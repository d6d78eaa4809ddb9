package com.ralvirex.premiumapp3.ui.fragments

import android.os.*
import android.view.*
import android.widget.*
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.ui.adapters.*
import com.ralvirex.premiumapp3.utils.*
import com.ralvirex.premiumapp3.viewmodels.*
import com.ralvirex.premiumapp3.viewmodels.UpdateAddressViewModel.*

class UpdateAddressFragment : BaseFragment<UpdateAddressBinding>() {
    private val viewModel: UpdateAddressViewModel by lazy {
        ViewModelProvider(this)[when (requireArguments().getSerializable(UpdateAddressViewModel.UPDATE_TYPE)) {
            UpdateType.ADD_STOP -> AddAddressViewModel::class.java
            UpdateType.FAVOURITE -> AddFavouriteAddressViewModel::class.java
            else -> UpdateAddressViewModel::class.java
        }]
    }
    private val stagesAdapter = StagesAdapterRecyclerView(true) { viewModel.onStageClicked(it) }
    private val adapter: StagesAdapterRecyclerView = StagesAdapterRecyclerView(false) { position -> adapter.items[position]?.let(viewModel::onAddressClicked) }
    private var recents = emptyList<AppAddress>()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        UpdateAddressBinding.inflate(inflater, container, false).also { _binding = it; lifecycle.addObserver(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.stages.adapter = stagesAdapter
        binding.results.adapter = adapter
        listOf(binding.address, binding.postcode).forEachIndexed { index, editText ->
            editText.setOnEditorActionListener(UpdateAddressEditorActionListener(this, index))
            editText.onFocusChangeListener = UpdateAddressFocusListener(this, index)
            editText.doAfterTextChanged { viewModel.onInputChanged(binding.address.text.toString(), binding.postcode.text.toString()) }
        }
        binding.search.setOnClickListener { viewModel.onSearchClicked() }
        binding.map.setOnClickListener { viewModel.onMapClicked() }
        viewModel.run {
            listOf(topPaddingLiveData, hideKeyboardLiveData, clearLiveData, focusLiveData, stageStateLiveData,
                searchEnabledLiveData, resultsLiveData, recentsLiveData, updateTypeLiveData)
        }.zip(listOf(0, 1, 2, 3, 4, 6, 10, 11, 12)) { liveData, id -> liveData.observe(viewLifecycleOwner, UpdateAddressObserver(this, id)) }
    }

    private fun search() = true.also { viewModel.onSearchClicked() }

    companion object {
        const val FRAGMENT_TAG = "UpdateAddressFragment"

        @JvmStatic fun onAddressEditorAction(fragment: UpdateAddressFragment, view: TextView, actionId: Int, event: KeyEvent?) = fragment.search()
        @JvmStatic fun onPostcodeEditorAction(fragment: UpdateAddressFragment, view: TextView, actionId: Int, event: KeyEvent?) = fragment.search()
        @JvmStatic fun onAddressFocusChanged(fragment: UpdateAddressFragment, view: View, hasFocus: Boolean) { if (hasFocus) fragment.adapter.items = fragment.recents }
        @JvmStatic fun onPostcodeFocusChanged(fragment: UpdateAddressFragment, view: View, hasFocus: Boolean) = onAddressFocusChanged(fragment, view, hasFocus)
        @JvmStatic fun applyTopPadding(fragment: UpdateAddressFragment, topPadding: Int) = fragment.binding.root.setPadding(0, topPadding, 0, 0)
        @JvmStatic fun onHideKeyboard(fragment: UpdateAddressFragment, unit: Unit) = fragment.binding.hideKeyboard()
        @JvmStatic fun clearInput(fragment: UpdateAddressFragment, unit: Unit) = fragment.binding.run {
            address.text = null
            postcode.text = null
        }

        @JvmStatic fun focusInput(fragment: UpdateAddressFragment, unit: Unit) = fragment.binding.address.showKeyboard()
        @JvmStatic fun onStageStateChanged(fragment: UpdateAddressFragment, state: StageState) { fragment.stagesAdapter.items = state.stages }
        @JvmStatic fun onSecondIntegerChanged(fragment: UpdateAddressFragment, colour: Int) {}
        @JvmStatic fun setSearchEnabled(fragment: UpdateAddressFragment, enabled: Boolean) { fragment.binding.search.isEnabled = enabled }
        @JvmStatic fun onSecondBooleanChanged(fragment: UpdateAddressFragment, searching: Boolean) {}
        @JvmStatic fun setAddress(fragment: UpdateAddressFragment, address: String) = fragment.binding.address.setText(address)
        @JvmStatic fun setPostcode(fragment: UpdateAddressFragment, postcode: String) = fragment.binding.postcode.setText(postcode)
        @JvmStatic fun setResults(fragment: UpdateAddressFragment, results: List<AppAddress>) { fragment.adapter.items = results }
        @JvmStatic fun setRecents(fragment: UpdateAddressFragment, recents: List<AppAddress>) { fragment.recents = recents }
        @JvmStatic fun onUpdateTypeChanged(fragment: UpdateAddressFragment, updateType: UpdateType) = EVENT_SET_ACTION_BAR_TITLE(fragment.getString(updateType.title))
    }
}
