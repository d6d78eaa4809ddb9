package com.ralvirex.premiumapp3.booking

import android.os.Looper
import com.ralvirex.materialdatetimepicker.date.DatePickerDialog
import com.ralvirex.materialdatetimepicker.time.TimePickerDialog
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.*
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BookingTest : BookingAppTest() {
    @Test
    fun theJourneyIsQuotedAndAVehicleChosen() {
        answers["GetAppVehicleSpecifications"] = offer("\"seats\":7,\"luggage\":4")
        answers["GetAppPreferences"] = offer("\"vehicleImages\":[{\"value\":\"http://x/saloon\"},{\"value\":\"http://x/mpv\"}]")
        answers["mpv"] = bitmapAnswer
        val booking = route()
        assertTrue(sent("SearchBestOfferPapp4").contains("\"address1\":\"Airport\""))
        click(booking.binding.bookingVehicles.getChildAt(1))
        assertEquals("20.00 GBP", booking.binding.bookingPrice.text)
        click(booking.binding.bookingVehicles.getChildAt(1))
        val details = (shown() as VehicleDetailsFragment).binding
        // Picasso hands its results to the main thread in batches, 200 ms apart.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)).let { details.vehicleCapacity.text == "7 seats, 4 bags" && details.vehicleImage.drawable != null } }
        assertEquals("People carrier (MPV)", details.vehicleName.text)
    }

    @Test
    fun theDriverNoteIsLimitedAndSaved() {
        click(book().binding.bookingNote)
        val note = (shown() as DriverNoteFragment).binding
        note.noteInput.setText("x".repeat(251))
        assertFalse(note.noteSave.isEnabled)
        note.noteInput.setText("Gate 3")
        assertEquals("244", note.noteCount.text)
        click(note.noteSave)
        assertEquals("Gate 3", BookingController.driverNote)
    }

    @Test
    fun requirementsAndATravelProgramAnswerAreSet() {
        answers["GetTravelPrograms"] = ok("""[{"id":4,"name":"Corporate","question":"Cost centre?"}]""")
        val booking = book()
        click(booking.binding.bookingRequirements)
        val requirements = (shown() as MinimumRequirementsFragment).binding
        click(requirements.seatsPlus)
        click(requirements.requirementsSave)
        assertEquals(1, BookingController.minimumSeats)
        await { shown() is BookingFragment && booking.binding.bookingTravelProgram.isShown }
        click(booking.binding.bookingTravelProgram)
        click((shown() as TravelProgramFragment).binding.programList.getChildAt(0))
        val questions = (shown() as TravelProgramQuestionsFragment).binding
        assertEquals("Cost centre?", questions.noteInput.hint)
        answers["ValidateTravelProgramQA"] = ok("\"Unknown cost centre\"")
        click(questions.noteSave)
        await { questions.noteError.text == "Unknown cost centre" }
        answers["ValidateTravelProgramQA"] = """{"success":true}"""
        click(questions.noteSave)
        await { shown() is BookingFragment }
    }

    @Test
    fun aLaterPickupTimeOrNowIsSet() {
        val booking = book()
        click(booking.binding.bookingPickupTime)
        val date = shown() as SelectPickupDateFragment
        click(date.binding.pickupDate)
        val dialogs = date.parentFragmentManager
        SelectPickupDateListener(date).onDateSet(dialogs.findFragmentByTag("DatePickerDialog") as DatePickerDialog, 2031, 0, 2)
        idle()
        SelectPickupDateListener(date).onTimeSet(dialogs.findFragmentByTag("TimePickerDialog") as TimePickerDialog, 9, 30, 0)
        click(date.binding.pickupDateConfirm)
        assertTrue(booking.binding.bookingPickupTime.text.contains("2031"))
        click(booking.binding.bookingPickupTime)
        click((shown() as SelectPickupDateFragment).binding.pickupAsap)
        assertEquals("Now", booking.binding.bookingPickupTime.text)
    }

    @Test
    fun aFlightIsFoundByAirlineAndConfirmed() {
        answers["GetAirlines"] = ok("""[{"name":"British Airways","code":"BA"}]""")
        answers["GetFlightsByAirportAndAirline"] = ok("""[{"flightCodeAndNumber":"BA123","departureTime":"09:00"}]""")
        click(book().binding.bookingFlight)
        val flight = shown() as SelectFlightPickupFragment
        val screen = flight.binding
        screen.txtFlightNumber.setText("BA")
        await { screen.txtFlightNumber.adapter.count == 1 }
        flight.onItemClick(null, screen.root, 0, 0)
        await { (screen.txtFlightNumber.adapter.getItem(0) as FlightDetails).departureTime == "09:00" }
        flight.onItemClick(null, screen.root, 0, 0)
        idle()
        click(screen.selectFlightConfirm)
        assertEquals("BA123", BookingController.flight?.flightCodeAndNumber)
    }
}
