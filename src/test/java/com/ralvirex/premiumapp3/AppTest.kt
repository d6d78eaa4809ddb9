package com.ralvirex.premiumapp3

import android.os.Looper
import androidx.fragment.app.Fragment
import com.ralvirex.premiumapp3.ui.activities.MainActivity
import com.ralvirex.premiumapp3.ui.fragments.BookingFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.LandingPageFragment
import com.ralvirex.premiumapp3.utils.TaskClientBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.LinkedBlockingQueue

/**
 * Starts the app under Robolectric with a MockWebServer standing in for the booking API: each
 * call is answered with the JSON set in [answers] under a segment of its path, or its path's end, or 404.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = MockWebServer()
    val answers = mutableMapOf<String, String>()
    val requests = LinkedBlockingQueue<RecordedRequest>()
    /** A black 1x1 bitmap (BMP) whose bytes are all ASCII, to answer an image request. */
    val bitmapAnswer = "BM:" + "\u0000".repeat(7) + "6\u0000\u0000\u0000(\u0000\u0000\u0000\u0001\u0000\u0000\u0000\u0001\u0000\u0000\u0000\u0001\u0000\u0018" + "\u0000".repeat(29)
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.requestUrl!!.encodedPathSegments
                val answer = path.indices.firstNotNullOfOrNull { answers[path[it]] ?: answers[path.drop(it).joinToString("/")] }
                return if (answer == null) MockResponse().setResponseCode(404) else MockResponse().setBody(answer)
            }
        }
        server.start()
        System.setProperty(TaskClientBuilder.API_HOST_PROPERTY, server.url("/").toString())
    }

    @After
    fun stopServer() {
        controller?.destroy()
        server.shutdown()
    }

    fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until the condition holds, while answers arrive on other threads.
     */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met")
    }

    /** Starts the app and logs in as Ann Lee; returns once the booking screen shows. */
    fun logIn() {
        answers["v2/Login"] = """{"success":true,"payload":{"content":{"userId":"7","token":"t","firstName":"Ann","lastName":"Lee"}}}"""
        start()
        (shown() as LandingPageFragment).binding.run {
            credentialsEmail.text = "ann@lee.com"
            credentialsPassword.text = "secret"
            credentialsNext.performClick()
        }
        await { shown() is BookingFragment }
    }

    fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_container)
}
