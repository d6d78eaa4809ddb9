package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import android.widget.TextView
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.TravelProgramBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.feed.GetTravelPrograms
import com.ralvirex.premiumapp3.services.*

class TravelProgramFragment : BaseFragment<TravelProgramBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TravelProgramBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val programs = BookingController.travelPrograms.orEmpty()
        TravelProgramObserver(this, 0).onChanged(programs.size)
        TravelProgramObserver(this, 1).onChanged(programs)
    }

    companion object {
        const val FRAGMENT_TAG = "TravelProgramFragment"

        fun show() = PresentationController.show(TravelProgramFragment(), FRAGMENT_TAG)

        @JvmStatic fun setProgramCount(fragment: TravelProgramFragment, count: Int) = EVENT_SET_ACTION_BAR_TITLE(fragment.getString(R.string.travel_program_count, count))

        @JvmStatic fun setPrograms(fragment: TravelProgramFragment, programs: List<GetTravelPrograms.TravelProgram>) = programs.forEach { program ->
            fragment.binding.programList.addView(TextView(fragment.context).apply {
                text = program.name
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    BookingController.travelProgram = program
                    if (program.question.isNullOrBlank()) {
                        BookingController.requestQuote(true)
                        PresentationController.popBackStack()
                    } else TravelProgramQuestionsFragment.show()
                }
            })
        }
    }
}
