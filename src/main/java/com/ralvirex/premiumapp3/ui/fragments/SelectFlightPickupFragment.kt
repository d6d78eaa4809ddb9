/*
 * Runs the screen where a user picks a flight for pickup: they type a flight code with
 * autocomplete suggestions, choose a date and confirm, or switch to a time-based pickup. Clicks,
 * list picks and typed text go to SelectFlightPickViewModel. The view model answers through
 * LiveData streams, each watched by a SelectFlightPickupObserver with its own integer. The
 * companion's static handlers take the fragment plus one value and update the views.
 * airportsAdapter is built in onViewCreated, and the `!!` uses of it rely on that having run. The
 * confirm button is turned on only while a flight's details card is showing.
 */
package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.AllCaps
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.ralvirex.materialdatetimepicker.date.DatePickerDialog
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.SelectFlightPickupScreenBinding
import com.ralvirex.premiumapp3.feeddata.FlightDetails
import com.ralvirex.premiumapp3.services.SettingsController
import com.ralvirex.premiumapp3.ui.adapters.AirportsAdapter
import com.ralvirex.premiumapp3.utils.TextWatcher
import com.ralvirex.premiumapp3.utils.UiUtility
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.utils.showKeyboard
import com.ralvirex.premiumapp3.viewmodels.SelectFlightPickViewModel

/**
 * One fragment instance is both the autocomplete item-click listener and the click listener for
 * every tappable view, so onClick tells the sources apart by comparing view references.
 */
class SelectFlightPickupFragment : BaseFragment<SelectFlightPickupScreenBinding>(),
    OnItemClickListener, View.OnClickListener {
    /**
     * Stays null until onViewCreated, so the `!!` dereferences below are valid only after the view
     * exists.
     */
    private var airportsAdapter: AirportsAdapter? = null
    private val viewModel: SelectFlightPickViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectFlightPickupScreenBinding.inflate(inflater, container, false)
        // Registering the view model on the fragment lifecycle means it must implement a lifecycle
        // observer interface and gets this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.date.setOnClickListener(this)
        binding.flight.setOnClickListener(this)
        binding.txtFlightNumber.setOnClickListener(this)
        // Starts disabled and is turned on only by showFlightDetails; hideFlightDetails turns it
        // off again.
        binding.selectFlightConfirm.isEnabled = false
        binding.selectFlightConfirm.setOnClickListener(this)
        binding.orTimePickup.setOnClickListener(this)
        airportsAdapter = AirportsAdapter(context)
        binding.txtFlightNumber.setAdapter(airportsAdapter)
        binding.txtFlightNumber.onItemClickListener = this

        //Set to all CAPS
        binding.txtFlightNumber.filters = arrayOf<InputFilter>(AllCaps())

        //TextChangeListener
        binding.txtFlightNumber.addTextChangedListener(object : TextWatcher {
            // Fires on every edit, including programmatic setText calls. Clearing the field in
            // resetFlightData sends an empty string, and showFlightDetails sends the chosen flight
            // code.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.getAirlineDetails(s.toString())
            }
        })

        //Add focus change listener
        binding.txtFlightNumber.onFocusChangeListener = FormFocusListener(this, 0)
        setUpObserver()
    }

    private fun setUpObserver() {
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again for each new view.
        viewModel.topPaddingLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 0))
        viewModel.primaryColourStateListLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 3))
        viewModel.primaryContrastColourLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 4))

        viewModel.secondaryDarkenedColourLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 5))
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 6))
        viewModel.airlinesLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 7))
        viewModel.flightLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 8))
        viewModel.flightsDetailsLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 9))
        viewModel.showDateSelectorLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 10))
        viewModel.resetFlightData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 11))
        viewModel.clearDataLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 1))
        viewModel.dateChangedLiveData.observe(viewLifecycleOwner, SelectFlightPickupObserver(this, 2))
    }

    /**
     * The 500 ms delay is posted on the flight row's view, and the lambda reads binding only when
     * it runs.
     */
    private fun showDropDownWithDelay() {
        binding.flight.postDelayed(
            { binding.txtFlightNumber.showDropDown() }, DROP_DOWN_DELAY
        )
    }

    /**
     * Clears the typed code, which triggers the text watcher with "". It also hides the details
     * card, which disables confirm, and empties the adapter before filtering it on "".
     */
    private fun resetFlightData(dateValue: String) {
        binding.dateValue.text = dateValue
        binding.txtFlightNumber.setText("")
        hideFlightDetails()
        airportsAdapter!!.clearData()
        airportsAdapter!!.filter.filter("")
    }

    private fun hideFlightDetails() {
        binding.txtFlightResult.root.visibility = View.GONE
        binding.flightArrow.visibility = View.VISIBLE
        binding.txtFlightNumber.visibility = View.VISIBLE
        binding.selectFlightConfirm.isEnabled = false
    }

    /**
     * The picker opens on the view model's year, month and day, limited to minDate..maxDate. The
     * chosen date goes straight back to viewModel.onDateClicked, and this method does not validate
     * it.
     */
    private fun showDatePicker(selectDate: SelectFlightPickViewModel.SelectDate) {
        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                viewModel.onDateClicked(
                    year, monthOfYear, dayOfMonth
                )
            }, selectDate.year, selectDate.month, selectDate.day
        )

        datePickerDialog.setThemeDark(SettingsController.isNightMode())

        datePickerDialog.accentColor = UiUtility.getAccentColour()

        datePickerDialog.setOkColor(
            ContextCompat.getColor(
                requireContext(), R.color.darkTextHeader
            )
        )
        datePickerDialog.setCancelColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.darkTextHeader
            )
        )
        datePickerDialog.setMinDate(selectDate.minDate)
        datePickerDialog.setMaxDate(selectDate.maxDate)
        // Shown on the parent fragment manager under a fixed tag.
        datePickerDialog.show(parentFragmentManager, "DatePickerDialog")
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The clicked row's adapter item is passed to the view model, which decides what a pick
        // means.
        viewModel.onFlightClicked(airportsAdapter!!.getItem(position))
    }

    override fun onBackKeyPressed() {
        // Passes the fragment's current visibility so the view model can act differently when the
        // screen is not showing.
        viewModel.onBackClicked(isVisible)
    }

    /**
     * Both enter slides wait 350 ms and then run for 350 ms, so content arrives between 350 and
     * 700 ms. The title, card and confirm button come in from the top, and the bottom links come
     * from below. Exit slides have no delay and accelerate away over 350 ms. Re-enter reuses the
     * enter set and return reuses the exit set.
     */
    override fun setupAnimations() {
        //Enter Animation
        val slideTransitionEnter = TransitionSet()
        val transition = Slide(Gravity.TOP)
        transition.addTarget(R.id.txtSelectFlightTitleText)
        transition.addTarget(R.id.addFlightCard)
        transition.addTarget(R.id.selectFlightConfirm)
        transition.startDelay = 350L
        transition.duration = 350L
        transition.interpolator = DecelerateInterpolator()
        slideTransitionEnter.addTransition(transition)
        val transition2 = Slide(Gravity.BOTTOM)
        transition2.addTarget(R.id.orTime)
        transition2.addTarget(R.id.orTimePickup)
        transition2.startDelay = 350L
        transition2.duration = 350L
        transition2.interpolator = DecelerateInterpolator()
        slideTransitionEnter.addTransition(transition2)
        enterTransition = slideTransitionEnter
        reenterTransition = slideTransitionEnter

        //Exit Animation
        val slideTransitionExit = TransitionSet()
        val transitionExit = Slide(Gravity.TOP)
        transitionExit.addTarget(R.id.txtSelectFlightTitleText)
        transitionExit.addTarget(R.id.addFlightCard)
        transitionExit.addTarget(R.id.selectFlightConfirm)
        transitionExit.duration = 350L
        transitionExit.interpolator = AccelerateInterpolator()
        slideTransitionExit.addTransition(transitionExit)
        val transitionExit2 = Slide(Gravity.BOTTOM)
        transitionExit2.addTarget(R.id.orTime)
        transitionExit2.addTarget(R.id.orTimePickup)
        transitionExit2.duration = 350L
        transitionExit2.interpolator = AccelerateInterpolator()
        slideTransitionExit.addTransition(transitionExit2)
        exitTransition = slideTransitionExit
        returnTransition = slideTransitionExit
    }

    override fun onClick(view: View?) {
        // Using _binding?. means clicks that arrive after the view is destroyed are ignored.
        _binding?.apply {
            when (view) {
                // If the details card is showing, the user returns to editing. The card is hidden
                // (confirm turns off), the field is focused with the keyboard, and the list is
                // refiltered on the field's text, which holds the flight code showFlightDetails
                // put there.
                flight -> {
                    //Show dropdown if data exists
                    val isVisible = binding.txtFlightResult.root.visibility == View.VISIBLE
                    if (isVisible) {
                        hideFlightDetails()
                        //Focus on field
                        txtFlightNumber.requestFocus()
                        txtFlightNumber.showKeyboard()
                        showDropDownWithDelay()
                        //reset the adapter
                        airportsAdapter!!.filter.filter(txtFlightNumber.text.toString())
                    } else {
                        //If empty - just show defaults
                        showDropDownWithDelay()
                    }
                }

                date -> {
                    viewModel.onShowDatePickerClicked()
                }

                // Tapping an already focused field does not fire the focus listener, so the
                // dropdown is opened here directly.
                txtFlightNumber -> {
                    txtFlightNumber.showDropDown()
                }

                selectFlightConfirm -> {
                    viewModel.onConfirmFlightClicked()
                }

                orTimePickup -> {
                    viewModel.onTimePickUpClicked()
                }
            }
        }
    }

    /**
     * Fills the result card and writes the flight code into the hidden input so a later edit
     * starts from it. That write also runs the text watcher. The cursor is moved to the end, and
     * focus moves to the root so the input drops focus.
     */
    private fun showFlightDetails(flightDetails: FlightDetails) {
        binding.txtFlightResult.txtAirline.text = flightDetails.flightAirline.name
        binding.txtFlightResult.txtFlightNum.text = flightDetails.flightCodeAndNumber
        binding.txtFlightResult.txtDepartureAirport.text = flightDetails.departureAirportCode
        binding.txtFlightResult.txtDepartureTime.text = flightDetails.departureTime
        binding.txtFlightResult.txtArrivalAirport.text = flightDetails.arrivalAirportCode
        binding.txtFlightResult.txtArrivalTime.text = flightDetails.arrivalTime

        binding.txtFlightResult.vUnderline.visibility = View.GONE
        binding.txtFlightNumber.setText(flightDetails.flightCodeAndNumber)
        binding.txtFlightNumber.setSelection(binding.txtFlightNumber.text.length)
        binding.txtFlightResult.root.visibility = View.VISIBLE
        binding.flightArrow.visibility = View.GONE
        binding.txtFlightNumber.visibility = View.GONE
        //Enable confirm button
        binding.selectFlightConfirm.isEnabled = true
        //Reset focus
        binding.root.requestFocus()
    }

    companion object {
        const val FRAGMENT_TAG = "SelectFlightPickupFragment"
        private const val DROP_DOWN_DELAY = 500L

        /**
         * Navigation is handed to the view model's static show, keyed by this fragment's tag.
         */
        fun show() {
            SelectFlightPickViewModel.show(FRAGMENT_TAG)
        }

        @JvmStatic
        fun onFocusChanged(fragment: SelectFlightPickupFragment, view: View, hasFocus: Boolean) = with(fragment) {
            if (hasFocus) {
                airportsAdapter!!.filter.filter(binding.txtFlightNumber.text.toString())
                showDropDownWithDelay()
            }
        }

        @JvmStatic
        fun applyTopPadding(fragment: SelectFlightPickupFragment, topPadding: Int) = fragment.binding.root.setPadding(0, topPadding, 0, 0)

        @JvmStatic
        fun onClearData(fragment: SelectFlightPickupFragment, unit: Unit) = fragment.airportsAdapter?.clearData()

        @JvmStatic
        fun setDateValue(fragment: SelectFlightPickupFragment, dateValue: String) {
            fragment.binding.dateValue.text = dateValue
        }

        @JvmStatic
        fun setConfirmBackgroundColor(fragment: SelectFlightPickupFragment, colour: ColorStateList) = with(fragment) {
            binding.selectFlightConfirm.setCardBackgroundColor(colour)
            binding.selectFlightConfirm.isSelected = true
        }

        @JvmStatic
        fun setConfirmTextColor(fragment: SelectFlightPickupFragment, colour: Int) = fragment.binding.confirmFlightTxt.setTextColor(colour)

        @JvmStatic
        fun setFlightNumColor(fragment: SelectFlightPickupFragment, colour: Int) = fragment.binding.txtFlightResult.txtFlightNum.setTextColor(colour)

        @JvmStatic
        fun onHideKeyboard(fragment: SelectFlightPickupFragment, unit: Unit) = fragment._binding.hideKeyboard()

        @JvmStatic
        fun onAirlinesChanged(fragment: SelectFlightPickupFragment, airlines: List<FlightDetails.Airline>) = with(fragment) {
            airportsAdapter?.setAirlines(airlines)
            airportsAdapter?.filter?.filter(binding.txtFlightNumber.text.toString())
        }

        @JvmStatic
        fun onFlightDetailsChanged(fragment: SelectFlightPickupFragment, flightDetails: FlightDetails) = fragment.showFlightDetails(flightDetails)

        @JvmStatic
        fun onFlightDetailsListChanged(fragment: SelectFlightPickupFragment, flightDetailsList: List<FlightDetails>) = with(fragment) {
            airportsAdapter?.setFlightDetails(flightDetailsList)
            airportsAdapter?.filter?.filter(binding.txtFlightNumber.text.toString())
            binding.txtFlightNumber.showDropDown()
        }

        @JvmStatic
        fun onSelectDateChanged(fragment: SelectFlightPickupFragment, selectDate: SelectFlightPickViewModel.SelectDate) = fragment.showDatePicker(selectDate)

        @JvmStatic
        fun onResetFlightDataChanged(fragment: SelectFlightPickupFragment, dateValue: String) = fragment.resetFlightData(dateValue)
    }
}
