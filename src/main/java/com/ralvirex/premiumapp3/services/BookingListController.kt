package com.ralvirex.premiumapp3.services

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_CANCELLATION_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_LIST_FOR_USER_ERROR
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_LIST_FOR_USER_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_RATING_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_BOOKING_ROUTE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_CAR_DETAILS_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_CAR_LOCATION
import com.ralvirex.premiumapp3.events.EVENT_GET_GOOGLE_ROUTE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_RELEASE_BOOKING_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_UI_BOOKING_LIST_UPDATED
import com.ralvirex.premiumapp3.feed.AppCancelBooking
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.feed.GetAppBookingById
import com.ralvirex.premiumapp3.feed.GetAppBookingListForUser
import com.ralvirex.premiumapp3.feed.GetBookingRoute
import com.ralvirex.premiumapp3.feed.GetCarDetails
import com.ralvirex.premiumapp3.feed.GetCarLocation
import com.ralvirex.premiumapp3.feed.GetGoogleRoute
import com.ralvirex.premiumapp3.feed.GetPointSnapToRoad
import com.ralvirex.premiumapp3.feed.GetRouteSnapToRoad
import com.ralvirex.premiumapp3.feed.RateJourney
import com.ralvirex.premiumapp3.feed.ReleaseBooking
import com.ralvirex.premiumapp3.feed.cache.CheckRouteCache
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks.State.SUCCESS
import org.greenrobot.eventbus.Subscribe

/**
 * The user's bookings and everything fetched for one booking: status, car, routes, rating.
 * Requests for a booking carry "bookingId" in their parameters; routes without one belong to
 * other controllers.
 */
object BookingListController {
    var bookings = listOf<BookingContent>()
        private set

    init {
        Bus.registerSubscriber(this)
    }

    private fun id(feed: BaseClass) = feed.parameters.getInt("bookingId")

    private fun update(list: List<BookingContent>) {
        bookings = list
        EVENT_UI_BOOKING_LIST_UPDATED()
    }

    /**
     * Answers with EVENT_GET_GOOGLE_ROUTE_RESPONSE, from the saved route when there is one.
     */
    fun getRoute(bookingId: Int, from: LatLng, to: LatLng) {
        CheckRouteCache.perform(from, to, Bundle().apply { putInt("bookingId", bookingId) })
    }

    @Subscribe
    fun handleBookingCanceled(feed: AppCancelBooking) {
        if (feed.state == SUCCESS) GetAppBookingListForUser.perform()
        EVENT_BOOKING_CANCELLATION_RESPONSE(id(feed), feed.state == SUCCESS)
    }

    @Subscribe
    fun handleGetAppBookingById(feed: GetAppBookingById) {
        val booking = feed.payload?.content
        if (feed.state == SUCCESS && booking != null) {
            AnalyticsController.logBooking(booking)
            update(bookings.filter { it.bookingId != booking.bookingId } + booking)
            EVENT_CHECK_BOOKING_STATUS_RESPONSE(booking)
        } else {
            EVENT_CHECK_BOOKING_STATUS_ERROR(id(feed))
        }
    }

    @Subscribe
    fun handleGetAppBookingListForUser(feed: GetAppBookingListForUser) {
        val list = feed.payload?.content
        if (feed.state == SUCCESS && list != null) {
            update(list)
            EVENT_BOOKING_LIST_FOR_USER_RESPONSE(list)
        } else {
            EVENT_BOOKING_LIST_FOR_USER_ERROR()
        }
    }

    @Subscribe
    fun handleGetBookingRoute(feed: GetBookingRoute) {
        val route = feed.payload?.content
        if (feed.state == SUCCESS && !route.isNullOrEmpty()) GetRouteSnapToRoad.perform(id(feed), route)
    }

    /**
     * An unsnapped route is still shown.
     */
    @Subscribe
    fun handleGetRouteSnapToRoad(feed: GetRouteSnapToRoad) {
        val route = feed.payload?.content?.takeIf { feed.state == SUCCESS && it.isNotEmpty() }
        EVENT_GET_BOOKING_ROUTE_RESPONSE(id(feed), route ?: PolyUtil.decode(feed.parameters.getString("polyline").orEmpty()))
    }

    @Subscribe
    fun handleGetCarDetails(feed: GetCarDetails) {
        EVENT_GET_CAR_DETAILS_RESPONSE(id(feed), feed.payload?.content?.takeIf { feed.state == SUCCESS })
    }

    @Subscribe
    fun handleGetCarLocation(feed: GetCarLocation) {
        EVENT_GET_CAR_LOCATION(id(feed), feed.payload?.content?.takeIf { feed.state == SUCCESS })
    }

    @Subscribe
    fun handleCheckRouteCache(cache: CheckRouteCache) {
        if (!cache.parameters.containsKey("bookingId")) return
        if (cache.state == SUCCESS) {
            EVENT_GET_GOOGLE_ROUTE_RESPONSE(id(cache), cache.route)
        } else {
            GetGoogleRoute.perform(cache.from!!, cache.to!!, cache.parameters)
        }
    }

    @Subscribe
    fun handleGetGoogleRoute(feed: GetGoogleRoute) {
        if (!feed.parameters.containsKey("bookingId")) return
        val route = feed.route?.takeIf { feed.state == SUCCESS }
        route?.let { CheckRouteCache.save(feed.parameters, it) }
        EVENT_GET_GOOGLE_ROUTE_RESPONSE(id(feed), route)
    }

    /**
     * An unsnapped point is still shown.
     */
    @Subscribe
    fun handleGetPointSnapToRoad(feed: GetPointSnapToRoad) {
        val point = feed.payload?.content?.firstOrNull()?.takeIf { feed.state == SUCCESS }
        EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE(id(feed), point ?: LatLng(feed.parameters.getDouble("latitude"), feed.parameters.getDouble("longitude")))
    }

    @Subscribe
    fun handleRateJourney(feed: RateJourney) {
        EVENT_BOOKING_RATING_RESPONSE(id(feed), feed.state == SUCCESS)
    }

    @Subscribe
    fun handleReleaseBooking(feed: ReleaseBooking) {
        if (feed.state == SUCCESS) GetAppBookingById.perform(id(feed))
        EVENT_RELEASE_BOOKING_RESPONSE(id(feed), feed.state == SUCCESS)
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        bookings = emptyList()
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        bookings = emptyList()
        GetAppBookingListForUser.perform()
    }
}
