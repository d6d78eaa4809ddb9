package com.ralvirex.premiumapp3.wallet

import android.view.View
import android.widget.TextView
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.AppEvent
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.Tasks
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class PayAtEndTest : AppTest() {
    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    /** A pay-at-end booking being tracked completes. */
    fun complete(id: Int, wallet: String = """{"paymentMethodId":1,"description":"Visa","isDefault":true}""") {
        answers["GetMyWallet"] = """{"success":true,"payload":{"content":[$wallet]}}"""
        answers["GetAppBookingById"] = """{"success":true,"payload":{"content":{"bookingId":$id,"paymentMethod":{"paymentType":"PAY_AT_END"},"displayPrice":{"price":12.5},"currency":"EUR"}}}"""
        start()
        Tasks.token = "t"
        EVENT_INITIALISE()
        await { WalletController.paymentMethods.size == wallet.count { it == '{' } }
        BookingDetailsFragment.show(id)
        await { view<TextView>(R.id.bookingDetailsTitle).text.isNotEmpty() }
        EVENT_UI_USER_EVENT_MESSAGE(AppEvent(id, "Completed"))
        await { shown() is PayAtEndFragment && view<TextView>(R.id.price).text == "12.50 EUR" }
    }

    fun pay(status: String) {
        answers["GetTransactionStatus"] = status
        view<View>(R.id.payButton).performClick()
        await { requests.any { it.path!!.endsWith("GetTransactionStatus") } }
    }

    @After
    fun logOut() {
        EVENT_LOG_OUT()
        Tasks.token = null
    }

    @Test
    fun journeyIsPaidNowAndClosedOnceCompleted() {
        answers["SubmitPayAtEndPaymentRequest"] = """{"success":true,"payload":{"content":{"transactionId":"t1"}}}"""
        complete(5)
        pay("""{"success":true,"payload":{"content":{"status":"Success"}}}""")

        assertTrue(requests.first { it.path!!.endsWith("SubmitPayAtEndPaymentRequest") }.body.readUtf8().contains("\"bookingId\":5"))
        EVENT_UI_USER_EVENT_MESSAGE(AppEvent(5, "Completed"))
        await { view<TextView>(R.id.payButton).text == "Close" }
    }

    @Test
    fun failedPaymentIsToldAndTheTaxiIsPaidInstead() {
        answers["SubmitPayAtEndPaymentRequest"] = """{"success":true,"payload":{"content":{"transactionId":"t1"}}}"""
        complete(6)
        pay("""{"success":false}""")

        await { dialog("PayAtEndDialogFragment") != null }
        view<View>(R.id.payInTaxi).performClick()
        await { shown() is BookingDetailsFragment }
    }

    @Test
    fun bankPageIsShownWhenTheBankAsks() {
        answers["SubmitPayAtEndPaymentRequest"] = """{"success":true,"payload":{"content":{"acsUrl":"https://bank/acs","termUrl":"https://bank/done"}}}"""
        complete(7)
        view<View>(R.id.payButton).performClick()

        await { view<View>(R.id.threeDSecureView).isShown }
    }

    @Test
    fun missingPaymentMethodLeadsToTheWallet() {
        complete(8, "")
        view<View>(R.id.payButton).performClick()
        await { dialog("MissingCardsDialogFragment") != null }
        dialog("MissingCardsDialogFragment")!!.requireView().findViewById<View>(R.id.credentialsConfirm).performClick()

        await { shown() is SelectPaymentFragment }
    }
}
