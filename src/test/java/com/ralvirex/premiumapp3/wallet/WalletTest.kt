package com.ralvirex.premiumapp3.wallet

import android.view.View
import android.widget.*
import androidx.appcompat.app.AlertDialog
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.AppEvent
import com.ralvirex.premiumapp3.services.PaymentController
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.adapters.DrawerRecyclerAdapter
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.Tasks
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class WalletTest : AppTest() {
    val card = """{"paymentMethodId":1,"paymentType":"CARD","description":"Visa","isDefault":true}"""
    val added = """{"success":true,"payload":{"content":{"paymentMethodId":7}}}"""

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun body(api: String) = requests.run {
        await { any { it.path!!.endsWith(api) } }
        first { it.path!!.endsWith(api) }.body.readUtf8()
    }

    fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Signs in with this wallet and opens it from the side menu, or only signs in. */
    fun wallet(provider: String, vararg methods: String, manage: Boolean = true) {
        answers["GetMyWallet"] = """{"success":true,"cardProvider":"$provider","payload":{"content":[${methods.joinToString(",")}]}}"""
        start()
        Tasks.token = "t"
        EVENT_INITIALISE()
        await { WalletController.cardProvider == provider }
        if (!manage) return
        DrawerRecyclerAdapter.ViewHolder.showWallet()
        idle()
        click(R.id.creditsManage)
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun addCard(number: String) {
        type(R.id.cardNumber, number)
        type(R.id.cardExpiry, "12/30")
        type(R.id.cardCv2, "123")
        click(R.id.cardConfirm)
    }

    /** A pay-at-end booking being tracked completes; pay now is pressed. */
    fun payAtEnd(id: Int, submitted: String?, vararg methods: String = arrayOf(card)) {
        submitted?.let { answers["SubmitPayAtEndPaymentRequest"] = """{"success":true,"payload":{"content":$it}}""" }
        answers["GetAppBookingById"] = """{"success":true,"payload":{"content":{"bookingId":$id,"paymentMethod":{"paymentType":"PAY_AT_END"},"displayPrice":{"price":12.5},"currency":"EUR"}}}"""
        wallet("JudoPay", *methods, manage = false)
        BookingDetailsFragment.show(id)
        await { view<TextView>(R.id.bookingDetailsTitle).text.isNotEmpty() }
        EVENT_UI_USER_EVENT_MESSAGE(AppEvent(id, "Completed"))
        await { shown() is PayAtEndFragment && view<TextView>(R.id.price).text == "12.50 EUR" }
        click(R.id.payButton)
    }

    @After
    fun logOut() {
        EVENT_LOG_OUT()
        Tasks.token = null
    }

    @Test
    fun walletRemovesAndSetsTheDefault() {
        val paypal = """{"paymentMethodId":2,"paymentType":"PAYPAL"}"""
        wallet("JudoPay", card, paypal, manage = false)
        DrawerRecyclerAdapter.ViewHolder.showWallet()
        idle()
        view<LinearLayout>(R.id.creditsList).getChildAt(1).performClick()
        assertTrue(body("AppDeletePaymentMethod").contains("\"paymentMethodId\":2"))

        click(R.id.creditsManage)
        assertEquals("Card\nVisa", view<TextView>(R.id.defaultPayment).text)
        view<RadioGroup>(R.id.paymentList).getChildAt(0).performClick()
        assertTrue(body("SetAppDefaultPaymentMethod").contains("\"paymentMethodId\":1"))
    }

    @Test
    fun manageKeepsTheDefaultCheckedWhenTheListIsAppliedAgain() {
        wallet("JudoPay", card)
        val list = view<RadioGroup>(R.id.paymentList)
        await { (list.getChildAt(0) as? RadioButton)?.isChecked == true }
        SelectPaymentFragment.setPaymentMethods(shown() as SelectPaymentFragment, WalletController.paymentMethods)
        assertTrue((list.getChildAt(0) as RadioButton).isChecked)
    }

    @Test
    fun judoPayCardIsCheckedSavedAndMadeTheDefault() {
        answers["SaveJudoPayCreditCardUsingToken"] = added
        answers["SetAppDefaultPaymentMethod"] = """{"success":true}"""
        wallet("JudoPay")
        click(R.id.addCard)
        addCard("4111")
        assertTrue(requests.none { "UsingToken" in it.path!! })

        addCard("4111 1111 1111 1111")
        assertTrue(body("SaveJudoPayCreditCardUsingToken").contains("\"cardNumber\":\"4111111111111111\""))
        assertTrue(body("SetAppDefaultPaymentMethod").contains("\"paymentMethodId\":7"))
        await { shown() is SelectPaymentFragment }
    }

    @Test
    fun serverSavedCardGoesThroughTheBankPage() {
        answers["CreateCreditCardWithThreeDSecure"] = """{"success":true,"payload":{"content":{"acsUrl":"https://bank/acs","termUrl":"https://bank/done"}}}"""
        wallet("Server")
        click(R.id.addCard)
        addCard("4111111111111111")

        assertTrue(body("CreateCreditCardWithThreeDSecure").contains("\"cardNumber\":\"4111111111111111\""))
        await { view<View>(R.id.threeDSecureView).isShown }
    }

    @Test
    fun myPosCardIsSavedAndTheDefaultAsked() {
        wallet("MyPos", card)
        click(R.id.addCard)
        click(R.id.addMyPosCardAdd)
        addCard("4111111111111111")
        await { view<View>(R.id.cardConfirm).isEnabled }
        answers["SaveMyPosCreditCardUsingToken"] = added
        addCard("4111111111111111")

        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(body("SetAppDefaultPaymentMethod").contains("\"paymentMethodId\":7"))
    }

    @Test
    fun payPalAccountGoesToPayPalForApproval() {
        answers["api/paypal/GetOAuthToken"] = """{"success":true,"payload":{"content":"pp"}}"""
        answers["payment-tokens"] = """{"id":"s1","links":[{"rel":"approve","href":"https://pp/ok"}]}"""
        wallet("JudoPay", card)
        click(R.id.addPayPal)
        click(R.id.payPalAddAccount)

        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://pp/ok", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("Bearer pp", requests.first { it.path!!.endsWith("payment-tokens") }.getHeader("Authorization"))
    }

    @Test
    fun accountIsValidatedBeforeItIsSaved() {
        answers["ValidateNonPurseBookingAccount"] = """{"success":true}"""
        wallet("JudoPay", card)
        click(R.id.addAccount)
        click(R.id.accountConfirm)
        assertTrue(requests.none { "NonPurse" in it.path!! })

        type(R.id.accountNumber, "A100")
        type(R.id.accountPin, "42")
        click(R.id.accountConfirm)
        assertTrue(body("SaveNonPurseBookingAccount").contains("\"account\":\"A100\""))
        await { view<View>(R.id.fallDownToast).isShown }
    }

    @Test
    fun journeyIsPaidNowAndClosedOnceCompleted() {
        answers["GetTransactionStatus"] = """{"success":true,"payload":{"content":{"status":"Success"}}}"""
        payAtEnd(5, """{"transactionId":"t1"}""")
        assertTrue(body("SubmitPayAtEndPaymentRequest").contains("\"bookingId\":5"))
        body("GetTransactionStatus")

        EVENT_UI_USER_EVENT_MESSAGE(AppEvent(5, "Completed"))
        await { view<TextView>(R.id.payButton).text == "Close" }
    }

    @Test
    fun bankPageIsShownAndAFailedPaymentToldThenTheTaxiIsPaid() {
        answers["GetTransactionStatus"] = """{"success":false}"""
        payAtEnd(6, """{"acsUrl":"https://bank/acs","termUrl":"https://bank/done"}""")
        await { view<View>(R.id.threeDSecureView).isShown }
        PaymentController.checkTransactionStatus()
        await { dialog("PayAtEndDialogFragment") != null }
        click(R.id.payInTaxi)
        await { shown() is BookingDetailsFragment }
    }

    @Test
    fun missingPaymentMethodLeadsToTheWallet() {
        payAtEnd(8, null, methods = arrayOf())
        await { dialog("MissingCardsDialogFragment") != null }
        dialog("MissingCardsDialogFragment")!!.requireView().findViewById<View>(R.id.credentialsConfirm).performClick()
        await { shown() is SelectPaymentFragment }
    }
}
