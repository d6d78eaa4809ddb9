package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feed.cache.CheckRouteCache
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks.State.SUCCESS
import org.greenrobot.eventbus.Subscribe

object BookingListController {
    var bookings = listOf<BookingContent>()

    init {
        Bus.registerSubscriber(this)
    }

    private fun id(feed: BaseClass) = feed.parameters.getInt("bookingId")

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
            bookings = bookings.filter { it.bookingId != booking.bookingId } + booking
            EVENT_UI_BOOKING_LIST_UPDATED()
            EVENT_CHECK_BOOKING_STATUS_RESPONSE(booking)
        } else EVENT_CHECK_BOOKING_STATUS_ERROR(id(feed))
    }

    @Subscribe
    fun handleGetAppBookingListForUser(feed: GetAppBookingListForUser) {
        val list = feed.payload?.content
        if (feed.state == SUCCESS && list != null) {
            bookings = list
            EVENT_UI_BOOKING_LIST_UPDATED()
            EVENT_BOOKING_LIST_FOR_USER_RESPONSE(list)
        } else EVENT_BOOKING_LIST_FOR_USER_ERROR()
    }

    @Subscribe
    fun handleGetBookingRoute(feed: GetBookingRoute) {
        feed.payload?.content?.takeIf { feed.state == SUCCESS && it.isNotEmpty() }?.let { GetRouteSnapToRoad.perform(id(feed), it) }
    }

    @Subscribe
    fun handleGetRouteSnapToRoad(feed: GetRouteSnapToRoad) {
        feed.payload?.content?.takeIf { feed.state == SUCCESS }?.let { EVENT_GET_BOOKING_ROUTE_RESPONSE(id(feed), it) }
    }

    @Subscribe
    fun handleGetPointSnapToRoad(feed: GetPointSnapToRoad) {
        EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE(id(feed), feed.payload?.content?.firstOrNull()?.takeIf { feed.state == SUCCESS }
            ?: feed.parameters.getParcelable("point")!!)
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
        if (cache.state == SUCCESS) EVENT_GET_GOOGLE_ROUTE_RESPONSE(id(cache), cache.route)
        else GetGoogleRoute.perform(cache.from, cache.to, cache.parameters)
    }

    @Subscribe
    fun handleGetGoogleRoute(feed: GetGoogleRoute) {
        if (!feed.parameters.containsKey("bookingId")) return
        val route = feed.route?.takeIf { feed.state == SUCCESS }
        route?.let { CheckRouteCache.save(feed.parameters, it) }
        EVENT_GET_GOOGLE_ROUTE_RESPONSE(id(feed), route)
    }

    @Subscribe
    fun handleRateJourney(feed: RateJourney) {
        EVENT_BOOKING_RATING_RESPONSE(id(feed), feed.state == SUCCESS)
    }

    @Subscribe
    fun handleReleaseBooking(feed: ReleaseBooking) {
        EVENT_RELEASE_BOOKING_RESPONSE(id(feed), feed.state == SUCCESS)
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        bookings = listOf()
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) = GetAppBookingListForUser.perform()
}
