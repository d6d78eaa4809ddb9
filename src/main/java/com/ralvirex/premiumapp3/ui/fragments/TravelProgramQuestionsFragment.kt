package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.DriverNoteBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.ValidateTravelProgramQA
import com.ralvirex.premiumapp3.services.*
import org.greenrobot.eventbus.Subscribe

class TravelProgramQuestionsFragment : BaseFragment<DriverNoteBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DriverNoteBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val program = BookingController.travelProgram ?: return PresentationController.popBackStack()
        binding.noteInput.hint = program.question
        binding.noteClear.setOnClickListener { binding.noteInput.text = null }
        binding.noteSave.setOnClickListener {
            it.isEnabled = false
            ValidateTravelProgramQA.perform(program.id, binding.noteInput.text.toString())
        }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = _binding?.root?.setPadding(0, event.top, 0, event.bottom)

    @Subscribe
    fun handleValidateTravelProgramQAResponse(event: EVENT_VALIDATE_TRAVEL_PROGRAM_QA_RESPONSE) {
        BookingController.requestQuote(true)
        PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handleValidateTravelProgramQAError(event: EVENT_VALIDATE_TRAVEL_PROGRAM_QA_ERROR) = view?.post {
        val binding = _binding ?: return@post
        binding.noteSave.isEnabled = true
        binding.noteError.text = event.failureReason ?: getString(R.string.travel_program_invalid)
    }

    companion object {
        const val FRAGMENT_TAG = "TravelProgramQuestionsFragment"

        fun show() = PresentationController.show(TravelProgramQuestionsFragment(), FRAGMENT_TAG)
    }
}
