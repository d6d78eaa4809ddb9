package com.ralvirex.premiumapp3.booking

import com.ralvirex.materialdatetimepicker.date.DatePickerDialog
import com.ralvirex.materialdatetimepicker.time.TimePickerDialog
import com.ralvirex.premiumapp3.events.EVENT_ADDRESS_CONFIRMED
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.*
import java.util.Calendar
import org.junit.Assert.*
import org.junit.Test

class BookingTest : BookingAppTest() {
    @Test
    fun theBookingScreenQuotesTheJourneyAndOffersItsVehicleTypes() {
        val booking = book()
        click(booking.binding.bookingPickup)
        assertTrue(shown() is CurrentLocationFragment)
        PresentationController.popBackStack()
        idle()
        route(booking)
        assertTrue(sent("SearchBestOfferPapp4").contains("\"address1\":\"Airport\""))
        assertEquals("12.50 GBP", booking.binding.bookingPrice.text)
        click(booking.binding.bookingVehicles.getChildAt(1))
        assertEquals("MPV", BookingController.vehicleType)
        assertEquals("20.00 GBP", booking.binding.bookingPrice.text)
    }

    @Test
    fun aRefusedQuoteShowsNoPriceAndCannotBeBooked() {
        val booking = route()
        answers["SearchBestOfferPapp4"] = """{"success":true,"payload":{"content":{"failureReason":"Out of area"}}}"""
        EVENT_ADDRESS_CONFIRMED(AppAddress(address = "Moon"), StagesController.DESTINATION)
        await { booking.binding.bookingPrice.text == "No price available" }
        assertFalse(booking.binding.bookingConfirm.isEnabled)
    }

    @Test
    fun vehicleDetailsShowTheChosenVehicleAndItsSpecification() {
        answers["GetAppVehicleSpecifications"] = """{"success":true,"payload":{"content":{"make":"Ford","model":"Galaxy","seats":7,"luggage":4}}}"""
        click(route().binding.bookingVehicles.getChildAt(0))
        val details = shown() as VehicleDetailsFragment
        await { details.binding.vehicleSpecification.text == "Ford Galaxy" }
        assertEquals("Saloon (SALOON)", details.binding.vehicleName.text)
        assertEquals("7 seats, 4 bags", details.binding.vehicleCapacity.text)
    }

    @Test
    fun theDriverNoteCountsItsCharactersAndIsSavedOntoTheBooking() {
        click(book().binding.bookingNote)
        val note = (shown() as DriverNoteFragment).binding
        note.noteInput.setText("x".repeat(251))
        idle()
        assertEquals("-1", note.noteCount.text)
        assertFalse(note.noteSave.isEnabled)
        assertEquals("A note can have at most 250 characters.", note.noteError.text)
        click(note.noteClear)
        note.noteInput.setText("Gate 3")
        idle()
        assertEquals("244", note.noteCount.text)
        click(note.noteSave)
        assertEquals("Gate 3", BookingController.driverNote)
        assertTrue(shown() is BookingFragment)
    }

    @Test
    fun requirementsAndATravelProgramWithItsQuestionAreSetOnTheBooking() {
        answers["GetTravelPrograms"] = """{"success":true,"payload":{"content":[{"id":4,"name":"Corporate","question":"Cost centre?"}]}}"""
        val booking = book()
        click(booking.binding.bookingRequirements)
        val requirements = (shown() as MinimumRequirementsFragment).binding
        repeat(3) { click(requirements.seatsPlus) }
        click(requirements.seatsMinus)
        click(requirements.requirementsSave)
        assertEquals(2, BookingController.minimumSeats)
        await { shown() is BookingFragment && booking.binding.bookingTravelProgram.isShown }
        click(booking.binding.bookingTravelProgram)
        click((shown() as TravelProgramFragment).binding.programList.getChildAt(0))
        val questions = (shown() as TravelProgramQuestionsFragment).binding
        assertEquals("Cost centre?", questions.questionText.text)
        answers["ValidateTravelProgramQA"] = """{"success":true,"payload":{"content":"Unknown cost centre"}}"""
        click(questions.answerSubmit)
        await { questions.answerError.text == "Unknown cost centre" }
        answers["ValidateTravelProgramQA"] = """{"success":true}"""
        click(questions.answerSubmit)
        await { shown() is BookingFragment }
        assertEquals(4, BookingController.travelProgram?.id)
    }

    @Test
    fun thePaymentChoiceOpensFromTheBookingScreen() {
        click(book().binding.bookingPayment)
        assertTrue(shown() is SelectPaymentFragment)
    }

    @Test
    fun aLaterPickupTimeOrAsSoonAsPossibleIsSetOnTheBooking() {
        val booking = book()
        click(booking.binding.bookingPickupTime)
        val date = shown() as SelectPickupDateFragment
        click(date.binding.pickupDate)
        val dialogs = date.parentFragmentManager
        SelectPickupDateListener(date).onDateSet(dialogs.findFragmentByTag("DatePickerDialog") as DatePickerDialog, 2031, 0, 2)
        idle()
        SelectPickupDateListener(date).onTimeSet(dialogs.findFragmentByTag("TimePickerDialog") as TimePickerDialog, 9, 30, 0)
        click(date.binding.pickupDateConfirm)
        assertEquals(2031, BookingController.pickupTime!!.get(Calendar.YEAR))
        assertTrue(booking.binding.bookingPickupTime.text.contains("2031"))
        click(booking.binding.bookingPickupTime)
        click((shown() as SelectPickupDateFragment).binding.pickupAsap)
        assertNull(BookingController.pickupTime)
        assertEquals("Now", booking.binding.bookingPickupTime.text)
    }

    @Test
    fun aFlightIsFoundByAirlineAndConfirmedOnceShown() {
        answers["GetAirlines"] = """{"success":true,"payload":{"content":[{"name":"British Airways","code":"BA"}]}}"""
        answers["GetFlightsByAirportAndAirline"] = """{"success":true,"payload":{"content":[{"flightAirline":{"name":"British Airways","code":"BA"},
            "flightCodeAndNumber":"BA123","departureAirportCode":"JFK","departureTime":"09:00","arrivalAirportCode":"LHR","arrivalTime":"21:00"}]}}"""
        click(book().binding.bookingFlight)
        val flight = shown() as SelectFlightPickupFragment
        val screen = flight.binding
        assertFalse(screen.selectFlightConfirm.isEnabled)
        screen.txtFlightNumber.setText("BA")
        await { screen.txtFlightNumber.adapter.count == 1 }
        assertTrue(sent("GetAirlines").contains("\"query\":\"BA\""))
        flight.onItemClick(null, screen.root, 0, 0)
        await { (screen.txtFlightNumber.adapter.getItem(0) as FlightDetails).departureTime == "09:00" }
        flight.onItemClick(null, screen.root, 0, 0)
        idle()
        assertEquals("BA123", screen.txtFlightResult.txtFlightNum.text)
        assertTrue(screen.selectFlightConfirm.isEnabled)
        click(screen.selectFlightConfirm)
        assertEquals("BA123", BookingController.flight?.flightCodeAndNumber)
        assertTrue(shown() is BookingFragment)
    }
}
