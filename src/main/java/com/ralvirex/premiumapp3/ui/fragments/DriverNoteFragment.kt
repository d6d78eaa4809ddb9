package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.DriverNoteBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.utils.TextWatcher
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.DriverNoteViewModel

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
        viewModel.remainingLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 0))
        viewModel.clearedLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 1))
        viewModel.saveEnabledLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 2))
        viewModel.noteLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 3))
        viewModel.saveColourLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 4))
        viewModel.hintLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 5))
        viewModel.savedLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 6))
        viewModel.errorLiveData.observe(viewLifecycleOwner, DriverNoteObserver(this, 7))
    }

    companion object {
        const val FRAGMENT_TAG = "DriverNoteFragment"

        fun show() = PresentationController.show(DriverNoteFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun handleClick(fragment: DriverNoteFragment, view: View) = with(fragment) {
            if (view == binding.noteSave) viewModel.onSaveClicked(binding.noteInput.text.toString()) else viewModel.onClearClicked()
        }

        @JvmStatic
        fun setNoteCount(fragment: DriverNoteFragment, remaining: Int) {
            fragment.binding.noteCount.text = remaining.toString()
        }

        @JvmStatic
        fun onNoteCleared(fragment: DriverNoteFragment, unit: Unit) = fragment.binding.noteInput.setText("")

        @JvmStatic
        fun setNoteEnabled(fragment: DriverNoteFragment, enabled: Boolean) {
            fragment.binding.noteSave.isEnabled = enabled
            if (enabled) fragment.binding.noteError.visibility = View.GONE
        }

        @JvmStatic
        fun setNoteText(fragment: DriverNoteFragment, note: String) = fragment.binding.noteInput.setText(note)

        @JvmStatic
        fun setNoteColor(fragment: DriverNoteFragment, colour: ColorStateList) = fragment.binding.noteSave.setCardBackgroundColor(colour)

        @JvmStatic
        fun setNoteHint(fragment: DriverNoteFragment, hint: Int) = fragment.binding.noteInput.setHint(hint)

        @JvmStatic
        fun onNoteSaved(fragment: DriverNoteFragment, unit: Unit) = fragment._binding.hideKeyboard()

        @JvmStatic
        fun setNoteError(fragment: DriverNoteFragment, error: String) = with(fragment.binding.noteError) {
            text = error
            visibility = View.VISIBLE
        }
    }
}
