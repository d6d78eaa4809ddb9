package com.ralvirex.premiumapp3.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.*
import androidx.core.widget.doOnTextChanged
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.DriverNoteBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.utils.*

class DriverNoteFragment : BaseFragment<DriverNoteBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DriverNoteBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EVENT_SET_ACTION_BAR_TITLE()
        binding.noteInput.doOnTextChanged { text, _, _, _ ->
            show(0, MAX_LENGTH - text!!.length)
            show(2, text.length <= MAX_LENGTH)
            if (text.length > MAX_LENGTH) show(7, getString(R.string.note_too_long, MAX_LENGTH))
        }
        binding.noteClear.setOnClickListener(RoutedClickListener(this, 4))
        binding.noteSave.setOnClickListener(RoutedClickListener(this, 4))
        show(3, BookingController.driverNote.orEmpty())
        show(5, R.string.note_hint)
    }

    private fun show(selector: Int, value: Any) = DriverNoteObserver(this, selector).onChanged(value)

    companion object {
        const val FRAGMENT_TAG = "DriverNoteFragment"
        const val MAX_LENGTH = 250

        fun show() = PresentationController.show(DriverNoteFragment(), FRAGMENT_TAG)

        @JvmStatic fun handleClick(fragment: DriverNoteFragment, view: View) {
            if (view != fragment.binding.noteSave) return fragment.show(1, Unit)
            BookingController.driverNote = fragment.binding.noteInput.text.trim().ifEmpty { null }?.toString()
            fragment.show(6, Unit)
            PresentationController.popBackStack()
        }

        @JvmStatic fun setNoteCount(fragment: DriverNoteFragment, remaining: Int) = fragment.binding.noteCount.setText(remaining.toString())

        @JvmStatic fun onNoteCleared(fragment: DriverNoteFragment, unit: Unit) = fragment.binding.noteInput.setText("")

        @JvmStatic fun setNoteEnabled(fragment: DriverNoteFragment, enabled: Boolean) {
            fragment.binding.noteSave.isEnabled = enabled
            if (enabled) fragment.binding.noteError.text = null
        }

        @JvmStatic fun setNoteText(fragment: DriverNoteFragment, note: String) = fragment.binding.noteInput.setText(note)

        @JvmStatic fun setNoteColor(fragment: DriverNoteFragment, colour: ColorStateList) = fragment.binding.noteSave.setBackgroundTintList(colour)

        @JvmStatic fun setNoteHint(fragment: DriverNoteFragment, hint: Int) = fragment.binding.noteInput.setHint(hint)

        @JvmStatic fun onNoteSaved(fragment: DriverNoteFragment, unit: Unit) = fragment._binding.hideKeyboard()

        @JvmStatic fun setNoteError(fragment: DriverNoteFragment, error: String) = fragment.binding.noteError.setText(error)
    }
}
