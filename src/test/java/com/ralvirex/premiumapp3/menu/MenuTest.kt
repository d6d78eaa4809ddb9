package com.ralvirex.premiumapp3.menu

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status.*
import com.ralvirex.premiumapp3.feed.Login
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.controls.PopUpFab
import com.ralvirex.premiumapp3.ui.dialogs.CustomMessageDialogFragment
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.ui.fragments.registration.LandingPageFragment
import com.ralvirex.premiumapp3.ui.fragments.userprofile.UserProfileFragment
import com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount.*
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class MenuTest : AppTest() {
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun menu(position: Int) = view<RecyclerView>(R.id.drawerList).run {
        view<View>(R.id.navigationFab).performClick()
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        later()
    }

    fun shows(id: Int) = view<View>(id).isShown

    @After
    fun logOut() {
        EVENT_LOG_OUT()
    }

    @Test
    fun toastFallsInAndHides() {
        start()
        EVENT_UI_SHOW_TOAST("Oops", "Sorry")
        idle()
        assertTrue(shows(R.id.fallDownToast))
        EVENT_UI_HIDE_TOAST(false)
        idle()
        assertFalse(shows(R.id.fallDownToast))
    }

    @Test
    fun messageDialogShowsItsMessageAndHides() {
        start()
        val dialog = { activity.supportFragmentManager.findFragmentByTag(CustomMessageDialogFragment.TAG) as? CustomMessageDialogFragment }
        EVENT_UI_SHOW_MESSAGE_DIALOG("Note", "Hello")
        idle()
        assertEquals("Hello", dialog()!!.requireDialog().findViewById<TextView>(android.R.id.message)?.text.toString())
        EVENT_UI_HIDE_MESSAGE_DIALOG()
        idle()
        assertNull(dialog())
    }

    @Test
    fun bookingHistoryShowsASkeletonWhileItsListLoads() {
        ProfileController.profile = ProfileContent()
        start()
        menu(4)
        await { shows(R.id.bookingListRetry) }
        assertFalse(shows(R.id.bookingListProgress))
        answers["GetAppBookingListForUser"] = """{"success":true,"payload":{"content":[{"bookingId":7}]}}"""
        // The answer is held until the skeleton is checked, or both states arrive in one pass.
        val checked = CountDownLatch(1)
        val dispatcher = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = dispatcher.dispatch(request).also { checked.await(5, TimeUnit.SECONDS) }
        }
        view<View>(R.id.bookingListRetry).performClick()
        idle()
        assertTrue(shows(R.id.bookingListProgress))
        checked.countDown()
        await { view<ViewGroup>(R.id.bookingListItems).childCount == 1 && !shows(R.id.bookingListProgress) }
    }

    @Test
    fun popUpFabShowsItsOptions() {
        val fab = PopUpFab(start())
        fab.binding.fab.performClick()
        later()
        assertEquals(View.VISIBLE, fab.binding.popUpFirst.visibility)
    }

    @Test
    fun overlayShowsUntilTheLastRequestEnds() {
        start()
        EVENT_PROGRESS_VIEW(PROGRESS_WAITING_SHOW)
        EVENT_PROGRESS_VIEW(PROGRESS_WAITING_SHOW)
        EVENT_PROGRESS_TEXT("Please wait")
        EVENT_PROGRESS_VIEW(PROGRESS_WAITING_DISMISS)
        later()
        assertEquals("Please wait", view<TextView>(R.id.loadingTitle).text)
        assertTrue(shows(R.id.loadingAnimation))
        EVENT_PROGRESS_VIEW(PROGRESS_WAITING_DISMISS)
        later()
        assertFalse(shows(R.id.loadingAnimation))
    }

    @Test
    fun sideMenuShowsTheUserOpensTheProfileAndLogsOut() {
        answers["GetAppPreferences"] = """{"success":true,"payload":{"content":{"drawerBackgroundImage":"http://x/drawer"}}}"""
        answers["drawer"] = bitmapAnswer
        start()
        ProfileController.profile = ProfileContent(firstName = "Ann", lastName = "Lee")
        menu(0)
        assertEquals("Ann Lee", view<TextView>(R.id.drawerUserName).text)
        await { later().let { (view<View>(R.id.drawerAvatar).parent as View).background is BitmapDrawable } }
        assertTrue(shown() is UserProfileFragment)
        menu(5)
        assertNull(ProfileController.profile)
        assertTrue(shown() is LandingPageFragment)
    }

    @Test
    fun oldVersionsAndDisabledAppsAreStopped() {
        start()
        answers["GetAppPreferences"] = """{"success":true,"payload":{"content":{"minimumVersion":999999}}}"""
        EVENT_INITIALISE()
        await { shown() is VersionUpdateFragment }
        answers["GetAppPreferences"] = """{"success":true,"payload":{"content":{"appEnabled":false}}}"""
        EVENT_INITIALISE()
        await { shown() is AppNotEnabledFragment }
    }

    @Test
    fun changedTermsAreAcceptedOnceSaved() {
        start()
        answers["v2/Login"] = """{"success":true,"payload":{"content":{"token":"t","termsAccepted":false}}}"""
        Login.perform("a@b.c", "pw")
        val terms = { activity.supportFragmentManager.findFragmentByTag("TermsUpdateDialogFragment") }
        await { terms() != null }
        val accept = terms()!!.requireView().findViewById<View>(R.id.termsUpdateAccept)
        accept.performClick()
        await { accept.isEnabled && shows(R.id.fallDownToast) }
        answers["SaveProfile"] = """{"success":true}"""
        accept.performClick()
        await { terms() == null }
        assertTrue(requests.any { "\"termsAccepted\":true" in it.body.readUtf8() })
    }

    @Test
    fun accountIsDeletedWithTheReasonGiven() {
        start()
        ProfileController.profile = ProfileContent()
        answers["GetLoyaltyCardTransactionsFromDate"] = """{"success":true,"payload":{"content":{"balance":40}}}"""
        menu(0)
        view<View>(R.id.deleteAccount).performClick()
        later()
        val next = view<View>(R.id.reasonContinue)
        assertFalse(next.isEnabled)
        view<ViewGroup>(R.id.reasonOptions).getChildAt(1).performClick()
        next.performClick()
        await { view<TextView>(R.id.reward_points_left).text == "You will lose 40 reward points" }
        view<View>(R.id.deleteAccountButton).performClick()
        await { shows(R.id.fallDownToast) && shown() is AreYouSureFragment }
        answers["MyProfile/Delete"] = """{"success":true}"""
        view<View>(R.id.deleteAccountButton).performClick()
        await { shown() is LandingPageFragment }
        assertNull(ProfileController.profile)
        assertTrue(requests.any { "another service" in it.body.readUtf8() })
    }
}
