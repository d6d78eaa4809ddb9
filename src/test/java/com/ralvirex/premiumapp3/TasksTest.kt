package com.ralvirex.premiumapp3

import android.os.Bundle
import com.ralvirex.premiumapp3.feed.AppPreferences
import com.ralvirex.premiumapp3.services.SettingsController
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.TaskClientBuilder
import com.ralvirex.premiumapp3.utils.Tasks
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * API calls go to a MockWebServer standing in for the booking API, and come back on the bus.
 */
@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val server = MockWebServer()
    private val received = LinkedBlockingQueue<AppPreferences>()

    @Subscribe
    fun handle(appPreferences: AppPreferences) {
        received.add(appPreferences)
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty(TaskClientBuilder.API_HOST_PROPERTY, server.url("/").toString())
        Bus.registerSubscriber(this)
    }

    @After
    fun tearDown() {
        Bus.unregisterSubscriber(this)
        server.shutdown()
    }

    private fun call(response: MockResponse): AppPreferences {
        server.enqueue(response)
        AppPreferences.perform()
        return received.poll(20, TimeUnit.SECONDS)!!
    }

    @Test
    fun successfulAnswerIsPostedAndApplied() {
        val result = call(MockResponse().setBody("""{"success":true,"payload":{"content":{"primaryColour":"#102030"}}}"""))

        assertEquals(Tasks.State.SUCCESS, result.state)
        assertEquals("/TaxiProApi.svc/GetAppPreferences", server.takeRequest().path)
        assertEquals(0xFF102030.toInt(), SettingsController.getPrimaryColour())
    }

    @Test
    fun badAnswersFail() {
        assertEquals(Tasks.State.FAILED, call(MockResponse().setResponseCode(500)).state)
        assertEquals(Tasks.State.FAILED, call(MockResponse().setBody("""{"success":false}""")).state)
    }

    @Test
    fun cancelledTaskPostsNothing() {
        server.enqueue(MockResponse().setHeadersDelay(5, TimeUnit.SECONDS))
        val task = AppPreferences.perform()
        server.takeRequest()
        task.cancel()

        assertEquals(Tasks.State.SUCCESS, call(MockResponse().setBody("""{"success":true}""")).state)
        assertNull(received.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun queryValuesArriveWhole() {
        server.enqueue(MockResponse())
        Tasks.Builder().setUrl(server.url("/q").toString()).setMethod(Tasks.Method.GET).setQuery(Bundle().apply { putString("q", "A&B #1+") }).execute<AppPreferences>()
        assertEquals("A&B #1+", server.takeRequest().requestUrl!!.queryParameter("q"))
    }

    @Test
    fun slowAnswerTimesOut() {
        assertEquals(Tasks.State.TIMEOUT, call(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)).state)
    }
}
