package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.DriverNoteBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.utils.TextWatcher
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.DriverNoteViewModel

/**
 * The note for the driver, with the characters left; saving keeps it on the booking.
 */
class DriverNoteFragment : BaseFragment<DriverNoteBinding>() {
    private val viewModel: DriverNoteViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DriverNoteBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noteInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onNoteChanged(s.toString())
            }
        })
        binding.noteClear.setOnClickListener(RoutedClickListener(this, 4))
        binding.noteSave.setOnClickListener(RoutedClickListener(this, 4))
        with(viewModel) {
            listOf(remainingLiveData, clearedLiveData, saveEnabledLiveData, noteLiveData, saveColourLiveData, hintLiveData, savedLiveData, errorLiveData)
                .forEachIndexed { i, liveData -> liveData.observe(viewLifecycleOwner, DriverNoteObserver(this@DriverNoteFragment, i)) }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "DriverNoteFragment"

        fun show() = PresentationController.show(DriverNoteFragment(), FRAGMENT_TAG)

        @JvmStatic fun handleClick(fragment: DriverNoteFragment, view: View) = with(fragment) {
            if (view == binding.noteSave) viewModel.onSaveClicked(binding.noteInput.text.toString()) else viewModel.onClearClicked()
        }

        @JvmStatic fun setNoteCount(fragment: DriverNoteFragment, remaining: Int) {
            fragment.binding.noteCount.text = remaining.toString()
        }

        @JvmStatic fun onNoteCleared(fragment: DriverNoteFragment, unit: Unit) = fragment.binding.noteInput.setText("")

        @JvmStatic fun setNoteEnabled(fragment: DriverNoteFragment, enabled: Boolean) {
            fragment.binding.noteSave.isEnabled = enabled
            if (enabled) fragment.binding.noteError.text = null
        }

        @JvmStatic fun setNoteText(fragment: DriverNoteFragment, note: String) = fragment.binding.noteInput.setText(note)

        @JvmStatic fun setNoteColor(fragment: DriverNoteFragment, colour: ColorStateList) {
            fragment.binding.noteSave.backgroundTintList = colour
        }

        @JvmStatic fun setNoteHint(fragment: DriverNoteFragment, hint: Int) = fragment.binding.noteInput.setHint(hint)

        @JvmStatic fun onNoteSaved(fragment: DriverNoteFragment, unit: Unit) = fragment._binding.hideKeyboard()

        @JvmStatic fun setNoteError(fragment: DriverNoteFragment, error: String) {
            fragment.binding.noteError.text = error
        }
    }
}
