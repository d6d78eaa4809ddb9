package com.ralvirex.premiumapp3.ui.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.AddressSearchListItemBinding
import com.ralvirex.premiumapp3.databinding.CurrentLocationBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.services.AddressController
import com.ralvirex.premiumapp3.services.LocationController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.StagesController
import com.ralvirex.premiumapp3.services.StagesController.DESTINATION
import com.ralvirex.premiumapp3.services.StagesController.PICKUP
import com.ralvirex.premiumapp3.ui.controls.MultiAnimatorUpdateListener
import com.ralvirex.premiumapp3.ui.dialogs.ChoiceClickListener
import com.ralvirex.premiumapp3.utils.TextWatcher
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.MeetingPointViewModel
import com.ralvirex.premiumapp3.viewmodels.UpdateAddressViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Pickup and destination search opened from the booking screen; the focused field's stage takes
 * the address picked from the suggestions.
 */
class CurrentLocationFragment : BaseFragment<CurrentLocationBinding>() {
    private var stage = PICKUP
    private var nearby = emptyList<AppAddress>()
    private var autocomplete = emptyList<AppAddress>()
    private var queryResults = emptyList<AppAddress>()
    private var footerShown = true
    private var settingText = false
    private val layoutListener = CurrentLocationLayoutListener(this, 0)
    private val settledListener = CurrentLocationLayoutListener(this, 1)
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        EVENT_PERMISSION_ACTION_REQUEST(ACCESS_FINE_LOCATION, it)
    }
    private val b get() = _binding
    private val field: EditText? get() = b?.run { if (stage == PICKUP) pickup else destination }

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CurrentLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stage = arguments?.getInt(STAGE) ?: PICKUP
        EVENT_SET_ACTION_BAR_TITLE(getString(R.string.address_title))
        setText(binding.pickup, StagesController.stages[PICKUP]?.address)
        setText(binding.destination, StagesController.stages[DESTINATION]?.address)
        listOf(binding.pickup, binding.destination).forEachIndexed { index, editText ->
            editText.onFocusChangeListener = CurrentLocationFocusListener(this, index)
            editText.setOnEditorActionListener(CurrentLocationEditorActionListener(this, index))
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!settingText) onQueryChanged(s.toString())
                }
            })
        }
        binding.stops.setOnClickListener { UpdateAddressViewModel.show(UpdateAddressViewModel.UpdateType.STAGES) }
        binding.footer.title.setText(R.string.address_choose_on_map)
        binding.footer.root.setOnClickListener(ClickRouter(binding.footer, this, 0))
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        view.viewTreeObserver.addOnGlobalLayoutListener(settledListener)
        field?.requestFocus()
        view.post(CurrentLocationRunnable(this, 0))
    }

    override fun onDestroyView() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onBackKeyPressed() {
        PresentationController.popBackStack()
    }

    private fun ui(action: () -> Unit) {
        view?.post { if (_binding != null) action() }
    }

    private fun setText(editText: EditText, text: String?) {
        settingText = true
        editText.setText(text)
        settingText = false
    }

    private fun onQueryChanged(query: String) {
        when {
            query.isEmpty() -> view?.post(CurrentLocationRunnable(this, 2))
            query.length >= MIN_QUERY -> AddressController.search(query)
        }
    }

    private fun search(view: TextView): Boolean {
        view.text.toString().takeIf { it.isNotBlank() }?.let(AddressController::search)
        b.hideKeyboard()
        return true
    }

    private fun showList(addresses: List<AppAddress>) {
        val suggestions = b?.suggestions ?: return
        suggestions.removeAllViews()
        addresses.distinct().forEach { address ->
            val row = AddressSearchListItemBinding.inflate(layoutInflater, suggestions, true)
            row.title.text = address.name ?: address.address
            row.subtitle.text = if (address.name == null) address.postcode else address.address
            row.root.setOnClickListener(ChoiceClickListener(row, address, this, 1))
        }
    }

    /**
     * Confirms the address for the focused stage; after a pickup the destination is asked for
     * unless it is already set, otherwise the booking screen comes back.
     */
    private fun choose(address: AppAddress) {
        if (stage == PICKUP && address.popular?.meetingPoints.orEmpty().isNotEmpty()) {
            MeetingPointViewModel.show(address)
            return
        }
        EVENT_ADDRESS_CONFIRMED(address, stage)
        field?.let { setText(it, address.address) }
        if (stage == PICKUP && StagesController.stages[DESTINATION] == null) {
            stage = DESTINATION
            b?.destination?.requestFocus()
            view?.post(CurrentLocationRunnable(this, 1))
        } else {
            b.hideKeyboard()
            PresentationController.popBackStack()
        }
    }

    @Subscribe
    fun handleBookingListUpdated(event: EVENT_UI_BOOKING_LIST_UPDATED) {
        AddressController.loadRecents()
    }

    @Subscribe
    fun handleMapMoving(event: EVENT_MAP_MOVE) {
        view?.post(CurrentLocationRunnable(this, 3))
    }

    @Subscribe
    fun handleAddressSet(event: EVENT_ADDRESS_SET) {
        ui { if (isResumed) choose(event.address) }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) {
        ui { binding.root.setPadding(0, event.top, 0, event.bottom) }
    }

    @Subscribe
    fun handleGetAddressByQueryResponse(event: EVENT_GET_ADDRESS_BY_QUERY_RESPONSE) {
        queryResults = event.addresses
        ui { showList(autocomplete + queryResults) }
    }

    @Subscribe
    fun handleAutocompleteAvailable(event: EVENT_AUTOCOMPLETE_AVAILABLE) {
        autocomplete = event.addresses
        ui { showList(autocomplete + queryResults) }
    }

    @Subscribe
    fun handleRecentAddressesForLocationAvailable(event: EVENT_RECENT_ADDRESSES_FOR_LOCATION) {
        nearby = event.addresses
        view?.post(CurrentLocationRunnable(this, 2))
    }

    @Subscribe
    fun handleRecentAddressesAvailable(event: EVENT_RECENT_ADDRESSES) {
        view?.post(CurrentLocationRunnable(this, 2))
    }

    @Subscribe
    fun handleGetFavouriteAddressesResponse(event: EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE) {
        view?.post(CurrentLocationRunnable(this, 2))
    }

    @Subscribe
    fun handlePermissionActionRequest(event: EVENT_PERMISSION_ACTION_REQUEST) {
        if (event.permission == ACCESS_FINE_LOCATION && event.granted == null) ui { if (isResumed) permissionRequest.launch(event.permission) }
    }

    @Subscribe
    fun handleShowFooter(event: EVENT_SHOW_FOOTER) {
        ui {
            footerShown = event.show
            binding.footer.root.isVisible = event.show
        }
    }

    companion object {
        const val FRAGMENT_TAG = "CurrentLocationFragment"
        private const val STAGE = "stage"
        private const val MIN_QUERY = 3

        fun show(stage: Int) {
            PresentationController.show(CurrentLocationFragment(), FRAGMENT_TAG, bundleOf(STAGE to stage))
        }

        @JvmStatic
        fun handleAnimationUpdate(fragment: CurrentLocationFragment, animator: ValueAnimator) {
            fragment.b?.suggestionsPanel?.alpha = animator.animatedValue as Float
        }

        @JvmStatic
        fun handleClick(binding: AddressSearchListItemBinding, item: Any, fragment: CurrentLocationFragment, view: View) {
            binding.root.isSelected = true
            AddressController.select(item as AppAddress)
        }

        /**
         * The footer row: picks the focused stage on the map instead.
         */
        @JvmStatic
        fun onAddressItemClick(binding: AddressSearchListItemBinding, fragment: CurrentLocationFragment, view: View) {
            fragment.b.hideKeyboard()
            LocationPickerFragment.show(fragment.stage)
        }

        @JvmStatic
        fun onEditorAction(fragment: CurrentLocationFragment, view: TextView, actionId: Int, event: KeyEvent?) = fragment.search(view)

        @JvmStatic
        fun onSearchEditorAction(fragment: CurrentLocationFragment, view: TextView, actionId: Int, event: KeyEvent?) = fragment.search(view)

        @JvmStatic
        fun onLocationFocusChanged(fragment: CurrentLocationFragment, view: View, hasFocus: Boolean) {
            if (hasFocus) {
                fragment.stage = PICKUP
                showSuggestions(fragment)
            }
        }

        @JvmStatic
        fun onSearchFocusChanged(fragment: CurrentLocationFragment, view: View, hasFocus: Boolean) {
            if (hasFocus) {
                fragment.stage = DESTINATION
                showSuggestions(fragment)
            }
        }

        /**
         * The footer hides while the keyboard covers more than a quarter of the screen.
         */
        @JvmStatic
        fun onLayoutChanged(fragment: CurrentLocationFragment) {
            val root = fragment.b?.root ?: return
            val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val keyboardShown = root.rootView.height - frame.bottom > root.rootView.height / 4
            if (keyboardShown == fragment.footerShown) EVENT_SHOW_FOOTER(!keyboardShown)
        }

        /**
         * Runs once, after the first layout: fades the suggestions in.
         */
        @JvmStatic
        fun onLayoutSettled(fragment: CurrentLocationFragment) {
            fragment.b?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(fragment.settledListener)
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener(MultiAnimatorUpdateListener(fragment, 4))
                start()
            }
        }

        @JvmStatic
        fun fetchLocation(fragment: CurrentLocationFragment) {
            LocationController.start()
            AddressController.loadRecents()
            val current = AddressController.currentAddress
            val pickup = fragment.b?.pickup
            if (current != null && pickup != null && StagesController.stages[PICKUP] == null) {
                EVENT_ADDRESS_CONFIRMED(current, PICKUP)
                fragment.setText(pickup, current.address)
            }
        }

        @JvmStatic
        fun clearSearch(fragment: CurrentLocationFragment) {
            fragment.autocomplete = emptyList()
            fragment.queryResults = emptyList()
            fragment.field?.let { fragment.setText(it, "") }
            showSuggestions(fragment)
        }

        /**
         * While the focused field is empty, shows favourites, places used near here and recents.
         */
        @JvmStatic
        fun showSuggestions(fragment: CurrentLocationFragment) {
            if (fragment.field?.text.isNullOrEmpty()) fragment.showList(AddressController.favourites + fragment.nearby + AddressController.recents)
        }

        @JvmStatic
        fun dismissSuggestions(fragment: CurrentLocationFragment) {
            fragment.b?.suggestions?.removeAllViews()
            fragment.b.hideKeyboard()
        }
    }
}
