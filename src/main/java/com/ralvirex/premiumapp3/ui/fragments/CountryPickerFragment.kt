package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.CountryPickerBinding
import com.ralvirex.premiumapp3.events.EVENT_COUNTRY_CODES_READY
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.data.CountryEntry
import org.greenrobot.eventbus.Subscribe

class CountryPickerFragment : BaseFragment<CountryPickerBinding>() {
    private val selectionLiveData = MutableLiveData<Int>()
    private val titleLiveData = MutableLiveData<String>()
    private val readyLiveData = MutableLiveData<Boolean>()
    private val countriesLiveData = MutableLiveData<List<CountryEntry>>()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CountryPickerBinding.inflate(inflater, container, false)
        countriesLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 3))
        selectionLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 0))
        titleLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 1))
        readyLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 2))
        binding.countryList.setOnItemClickListener { _, _, position, _ ->
            CountrySelectionController.select(SettingsController.countries[position].id)
            PresentationController.popBackStack()
        }
        titleLiveData.value = getString(if (requireArguments().getBoolean(PARAM_IS_REGISTERING)) R.string.account_telephone else R.string.account_country)
        refresh()
        return binding.root
    }

    private fun refresh() {
        readyLiveData.postValue(SettingsController.countryCodesReady)
        countriesLiveData.postValue(SettingsController.countries)
        selectionLiveData.postValue(SettingsController.countries.indexOfFirst { it.id == CountrySelectionController.getDefaultCountryID() })
    }

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) = refresh()

    companion object {
        const val FRAGMENT_TAG = "CountryPickerFragment"
        private const val PARAM_IS_REGISTERING = "isRegisteringPassenger"

        fun show(isRegisteringPassenger: Boolean) =
            PresentationController.show(CountryPickerFragment(), FRAGMENT_TAG, bundleOf(PARAM_IS_REGISTERING to isRegisteringPassenger))

        @JvmStatic
        fun setSelection(fragment: CountryPickerFragment, position: Int) = fragment.binding.countryList.setSelection(position)

        @JvmStatic
        fun setTitle(fragment: CountryPickerFragment, title: String) = fragment.binding.countryTitle.setText(title)

        @JvmStatic
        fun setReady(fragment: CountryPickerFragment, ready: Boolean) = fragment.binding.countryList.setEnabled(ready)

        @JvmStatic
        fun setCountries(fragment: CountryPickerFragment, countries: List<CountryEntry>) {
            fragment.binding.countryList.adapter =
                ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, countries.map { "${it.name} ${it.dialCode}" })
        }
    }
}
