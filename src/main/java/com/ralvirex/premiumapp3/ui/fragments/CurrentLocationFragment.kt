package com.ralvirex.premiumapp3.ui.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.animation.*
import android.os.*
import android.view.*
import android.widget.*
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.StagesController.DESTINATION
import com.ralvirex.premiumapp3.services.StagesController.PICKUP
import com.ralvirex.premiumapp3.services.StagesController.VIA_1
import com.ralvirex.premiumapp3.services.StagesController.stages
import com.ralvirex.premiumapp3.ui.dialogs.*
import com.ralvirex.premiumapp3.utils.*
import com.ralvirex.premiumapp3.viewmodels.*
import com.ralvirex.premiumapp3.viewmodels.UpdateAddressViewModel.UpdateType.*
import org.greenrobot.eventbus.*

class CurrentLocationFragment : BaseFragment<CurrentLocationBinding>() {
    private var stage = PICKUP
    private var nearby = emptyList<AppAddress>()
    private var autocomplete = emptyList<AppAddress>()
    private var queryResults = emptyList<AppAddress>()
    private var settingText = false
    private val permissionRequest = registerForActivityResult(RequestPermission()) { EVENT_PERMISSION_ACTION_REQUEST(ACCESS_FINE_LOCATION, it) }
    private val field get() = _binding?.run { if (stage == PICKUP) pickup else destination }

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        CurrentLocationBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stage = requireArguments().getInt(STAGE)
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.address_title))
        listOf(binding.pickup, binding.destination).forEachIndexed { index, editText ->
            setText(editText, stages[index * DESTINATION]?.address)
            editText.onFocusChangeListener = CurrentLocationFocusListener(this, index)
            editText.setOnEditorActionListener(CurrentLocationEditorActionListener(this, index))
            editText.doAfterTextChanged { if (!settingText) it.toString().let { q -> if (q.isEmpty()) post(2) else if (q.length > 2) AddressController.search(q) } }
        }
        binding.stops.setOnClickListener { UpdateAddressViewModel.show(if (stages[VIA_1] == null) ADD_STOP else STAGES) }
        binding.footer.title.setText(R.string.address_choose_on_map)
        binding.footer.root.setOnClickListener(ClickRouter(binding.footer, this, 0))
        field?.requestFocus()
        post(0)
    }

    private fun ui(action: () -> Unit) = view?.post { if (_binding != null) action() }

    private fun post(selector: Int) = view?.post(CurrentLocationRunnable(this, selector))

    private fun setText(editText: TextView, text: String?) {
        settingText = true
        editText.text = text
        settingText = false
    }

    private fun search(view: TextView) = true.also {
        view.text.toString().takeIf { it.isNotBlank() }?.let(AddressController::search)
        _binding.hideKeyboard()
    }

    private fun showList(addresses: List<AppAddress>) = _binding?.suggestions?.run {
        removeAllViews()
        addresses.distinct().forEach { address ->
            val row = AddressSearchListItemBinding.inflate(layoutInflater, this, false)
            row.title.text = address.name ?: address.address
            row.subtitle.text = if (address.name == null) address.postcode else address.address
            row.root.setOnClickListener(ChoiceClickListener(row, address, this@CurrentLocationFragment, 1))
            addView(row.root)
        }
    }

    private fun choose(address: AppAddress) {
        if (stage == PICKUP && address.popular?.meetingPoints.orEmpty().isNotEmpty()) return MeetingPointViewModel.show(address)
        EVENT_ADDRESS_CONFIRMED(address, stage)
        field?.let { setText(it, address.address) }
        if (stage == PICKUP && stages[DESTINATION] == null) {
            stage = DESTINATION
            binding.destination.requestFocus()
            clearSearch(this)
        } else {
            _binding.hideKeyboard()
            PresentationController.popBackStack()
        }
    }

    private fun showResults() = ui { showList(autocomplete + queryResults) }

    @Subscribe fun handleBookingListUpdated(event: EVENT_UI_BOOKING_LIST_UPDATED) = AddressController.loadRecents()

    @Subscribe fun handleMapMoving(event: EVENT_MAP_MOVE) = post(3)

    @Subscribe fun handleAddressSet(event: EVENT_ADDRESS_SET) = ui { if (isResumed) choose(event.address) }

    @Subscribe fun handleEventInset(event: EVENT_INSETS) = ui { binding.root.setPadding(0, event.top, 0, event.bottom) }

    @Subscribe fun handleGetAddressByQueryResponse(event: EVENT_GET_ADDRESS_BY_QUERY_RESPONSE) {
        queryResults = event.addresses
        showResults()
    }

    @Subscribe fun handleAutocompleteAvailable(event: EVENT_AUTOCOMPLETE_AVAILABLE) {
        autocomplete = event.addresses
        showResults()
    }

    @Subscribe fun handleRecentAddressesForLocationAvailable(event: EVENT_RECENT_ADDRESSES_FOR_LOCATION) {
        nearby = event.addresses
        post(2)
    }

    @Subscribe fun handleRecentAddressesAvailable(event: EVENT_RECENT_ADDRESSES) = post(2)

    @Subscribe fun handleGetFavouriteAddressesResponse(event: EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE) = post(2)

    @Subscribe fun handlePermissionActionRequest(event: EVENT_PERMISSION_ACTION_REQUEST) {
        if (event.permission == ACCESS_FINE_LOCATION && event.granted == null) ui { permissionRequest.launch(event.permission) }
    }

    @Subscribe fun handleShowFooter(event: EVENT_SHOW_FOOTER) {}

    companion object {
        const val FRAGMENT_TAG = "CurrentLocationFragment"
        private const val STAGE = "stage"

        fun show(stage: Int) = PresentationController.show(CurrentLocationFragment(), FRAGMENT_TAG, bundleOf(STAGE to stage))

        @JvmStatic fun handleAnimationUpdate(fragment: CurrentLocationFragment, animator: ValueAnimator) {}
        @JvmStatic fun handleClick(binding: AddressSearchListItemBinding, item: Any, fragment: CurrentLocationFragment, view: View) = AddressController.select(item as AppAddress)
        @JvmStatic fun onAddressItemClick(binding: AddressSearchListItemBinding, fragment: CurrentLocationFragment, view: View) = LocationPickerFragment.show(fragment.stage)
        @JvmStatic fun onEditorAction(fragment: CurrentLocationFragment, view: TextView, actionId: Int, event: KeyEvent?) = fragment.search(view)
        @JvmStatic fun onSearchEditorAction(fragment: CurrentLocationFragment, view: TextView, actionId: Int, event: KeyEvent?) = fragment.search(view)
        @JvmStatic fun onLocationFocusChanged(fragment: CurrentLocationFragment, view: View, hasFocus: Boolean) = onFocus(fragment, hasFocus, PICKUP)
        @JvmStatic fun onSearchFocusChanged(fragment: CurrentLocationFragment, view: View, hasFocus: Boolean) = onFocus(fragment, hasFocus, DESTINATION)

        private fun onFocus(fragment: CurrentLocationFragment, hasFocus: Boolean, stage: Int) {
            if (!hasFocus) return
            fragment.stage = stage
            showSuggestions(fragment)
        }

        @JvmStatic fun onLayoutChanged(fragment: CurrentLocationFragment) {}
        @JvmStatic fun onLayoutSettled(fragment: CurrentLocationFragment) {}
        @JvmStatic fun fetchLocation(fragment: CurrentLocationFragment) {
            LocationController.start()
            AddressController.loadRecents()
            val current = AddressController.currentAddress
            if (current == null || stages[PICKUP] != null || fragment._binding == null) return
            EVENT_ADDRESS_CONFIRMED(current, PICKUP)
            fragment.setText(fragment.binding.pickup, current.address)
        }

        @JvmStatic fun clearSearch(fragment: CurrentLocationFragment) {
            fragment.autocomplete = emptyList()
            fragment.queryResults = emptyList()
            fragment.field?.let { fragment.setText(it, "") }
            showSuggestions(fragment)
        }

        @JvmStatic fun showSuggestions(fragment: CurrentLocationFragment) {
            if (fragment.field?.text.isNullOrEmpty()) fragment.showList(AddressController.favourites + fragment.nearby + AddressController.recents)
        }

        @JvmStatic fun dismissSuggestions(fragment: CurrentLocationFragment) {
            fragment._binding?.suggestions?.removeAllViews()
            fragment._binding.hideKeyboard()
        }
    }
}
