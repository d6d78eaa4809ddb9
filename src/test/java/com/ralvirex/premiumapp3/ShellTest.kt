package com.ralvirex.premiumapp3

import app.asn1.util.Asn1Util
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.services.AnalyticsController
import com.ralvirex.premiumapp3.services.NumberedTaskRunnable
import com.ralvirex.premiumapp3.services.PreferencesController
import com.ralvirex.premiumapp3.services.ServiceController
import com.ralvirex.premiumapp3.ui.fragments.RewardsFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.LandingPageFragment
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.DERNull

class ShellTest : AppTest() {
    @Test
    fun appStartsOnTheLandingPage() {
        start()

        assertTrue(shown() is LandingPageFragment)
    }

    @Test
    fun busDeliversThroughTheIndex() {
        ServiceController.registering = true
        EVENT_LOG_OUT()

        assertFalse(ServiceController.registering)
    }

    @Test
    fun userPreferencesSurviveAUserSwitch() {
        PreferencesController.initialiseUserPreferences("first")
        PreferencesController.saveLoyaltyBalance(12.5)
        PreferencesController.migrateUserPreferences("second")

        assertEquals(12.5, PreferencesController.loadLoyaltyBalance(), 0.0)
        PreferencesController.initialiseUserPreferences("first")
        assertEquals(0.0, PreferencesController.loadLoyaltyBalance(), 0.0)
    }

    @Test
    fun analyticsDropsRepeatedScreensAndActions() {
        val reporter = object : AnalyticsScreenReporter {
            override val flowName: () -> AnalyticsController.FLOW? = { AnalyticsController.FLOW.NONE }
            override val screenName = { "Test" }
            override val className = "TestFragment"
        }
        val events = ApplicationInstance.analytics.events
        val before = events.size

        reporter.logAction("A")
        reporter.logAction("A")
        AnalyticsController.logScreen(reporter)
        reporter.logAction("B")
        reporter.logAction("A")

        assertEquals(listOf("screen_view", "Action", "Action", "Action"), events.drop(before))
    }

    @Test
    fun numberedTasksRun() {
        start()
        (0..11).forEach { NumberedTaskRunnable(it).run() }
        idle()

        // The side menu's tasks 5 to 8 each open a screen; the rewards screen comes last.
        assertTrue(shown() is RewardsFragment)
    }

    @Test
    fun asn1SequencesAreAdded() {
        val inner = ASN1EncodableVector().apply { add(DERNull.INSTANCE) }
        val outer = ASN1EncodableVector()

        assertEquals(0, Asn1Util.addSequence(inner, outer).size())
        assertEquals(1, outer.size())
        assertEquals("java.lang.Stringx", Asn1Util.appendClassName(String::class.java, StringBuilder(), "x"))
    }
}
