package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.CountryPickerBinding
import com.ralvirex.premiumapp3.events.EVENT_COUNTRY_CODES_READY
import com.ralvirex.premiumapp3.services.CountrySelectionController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.SettingsController
import com.ralvirex.premiumapp3.services.data.CountryEntry
import com.ralvirex.premiumapp3.utils.TextWatcher
import org.greenrobot.eventbus.Subscribe

/**
 * Searchable list of countries; a pick is left with CountrySelectionController for the screen
 * underneath and the picker closes.
 */
class CountryPickerFragment : BaseFragment<CountryPickerBinding>() {
    private val titleLiveData = MutableLiveData<String>()
    private val countriesLiveData = MutableLiveData<List<CountryEntry>>()
    private val readyLiveData = MutableLiveData<Boolean>()
    private val selectionLiveData = MutableLiveData<Int>()
    private var shown: List<CountryEntry> = emptyList()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectionLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 0))
        titleLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 1))
        readyLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 2))
        countriesLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 3))
        binding.countrySearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = filter(s.toString())
        })
        binding.countryList.setOnItemClickListener { _, _, position, _ ->
            CountrySelectionController.select(shown[position].id)
            PresentationController.popBackStack()
        }
        titleLiveData.value = getString(if (arguments?.getBoolean(PARAM_IS_REGISTERING) == true) R.string.account_telephone else R.string.account_search)
        refresh()
    }

    private fun filter(text: String) {
        countriesLiveData.value = CountrySelectionController.countries.filter { it.name.contains(text, true) || it.dialCode.contains(text) }
    }

    private fun refresh() {
        readyLiveData.value = SettingsController.countryCodesReady
        filter(binding.countrySearch.text.toString())
        selectionLiveData.value = shown.indexOfFirst { it.id == CountrySelectionController.getDefaultCountryID() }
    }

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) {
        _binding?.root?.post { if (_binding != null) refresh() }
    }

    companion object {
        const val FRAGMENT_TAG = "CountryPickerFragment"
        private const val PARAM_IS_REGISTERING = "isRegisteringPassenger"

        fun show(isRegisteringPassenger: Boolean) {
            PresentationController.show(CountryPickerFragment(), FRAGMENT_TAG, Bundle().apply { putBoolean(PARAM_IS_REGISTERING, isRegisteringPassenger) })
        }

        @JvmStatic
        fun onIntegerChanged(fragment: CountryPickerFragment, position: Int) {
            if (position >= 0) fragment.binding.countryList.setSelection(position)
        }

        @JvmStatic
        fun onStringChanged(fragment: CountryPickerFragment, title: String) {
            fragment.binding.countryTitle.text = title
        }

        @JvmStatic
        fun onBooleanChanged(fragment: CountryPickerFragment, ready: Boolean) {
            fragment.binding.countrySearch.isEnabled = ready
        }

        @JvmStatic
        fun onListChanged(fragment: CountryPickerFragment, countries: List<CountryEntry>) {
            fragment.shown = countries
            fragment.binding.countryList.adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, countries.map { "${it.name} ${it.dialCode}" })
        }
    }
}
