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
import com.ralvirex.premiumapp3.utils.TextWatcher
import org.greenrobot.eventbus.Subscribe

class CountryPickerFragment : BaseFragment<CountryPickerBinding>() {
    private val selectionLiveData = MutableLiveData<Int>()
    private val titleLiveData = MutableLiveData<String>()
    private val readyLiveData = MutableLiveData<Boolean>()
    private val countriesLiveData = MutableLiveData<List<CountryEntry>>()
    private var shown = emptyList<CountryEntry>()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countriesLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 3))
        selectionLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 0))
        titleLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 1))
        readyLiveData.observe(viewLifecycleOwner, CountryPickerObserver(this, 2))
        binding.countrySearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = refresh()
        })
        binding.countryList.setOnItemClickListener { _, _, position, _ ->
            CountrySelectionController.select(shown[position].id)
            PresentationController.popBackStack()
        }
        titleLiveData.value = getString(if (requireArguments().getBoolean(PARAM_IS_REGISTERING)) R.string.account_telephone else R.string.account_search)
        refresh()
    }

    private fun refresh() {
        val text = binding.countrySearch.text.toString()
        val countries = SettingsController.countries.filter { it.name.contains(text, true) || it.dialCode.contains(text) }
        readyLiveData.value = SettingsController.countryCodesReady
        countriesLiveData.value = countries
        selectionLiveData.value = countries.indexOfFirst { it.id == CountrySelectionController.getDefaultCountryID() }
    }

    @Subscribe
    fun handle(event: EVENT_COUNTRY_CODES_READY) = _binding?.root?.post { if (_binding != null) refresh() }

    companion object {
        const val FRAGMENT_TAG = "CountryPickerFragment"
        private const val PARAM_IS_REGISTERING = "isRegisteringPassenger"

        fun show(isRegisteringPassenger: Boolean) =
            PresentationController.show(CountryPickerFragment(), FRAGMENT_TAG, bundleOf(PARAM_IS_REGISTERING to isRegisteringPassenger))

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
            fragment.binding.countryList.adapter =
                ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, countries.map { "${it.name} ${it.dialCode}" })
        }
    }
}
