package com.ralvirex.premiumapp3.wallet

import android.view.View
import android.widget.*
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.adapters.DrawerRecyclerAdapter
import com.ralvirex.premiumapp3.ui.fragments.SelectPaymentFragment
import com.ralvirex.premiumapp3.utils.Tasks
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class WalletTest : AppTest() {
    val card = """{"paymentMethodId":1,"paymentType":"CARD","description":"Visa 1111","isDefault":true}"""
    val paypal = """{"paymentMethodId":2,"paymentType":"PAYPAL","description":"ann@lee.com"}"""
    val added = """{"success":true,"payload":{"content":{"paymentMethodId":7}}}"""

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun body(api: String): String {
        await { requests.any { it.path!!.endsWith(api) } }
        return requests.first { it.path!!.endsWith(api) }.body.readUtf8()
    }

    /** Logs in with this wallet and opens it as the side menu's wallet entry does. */
    fun openWallet(provider: String, vararg methods: String) {
        answers["GetMyWallet"] = """{"success":true,"cardProvider":"$provider","payload":{"content":[${methods.joinToString(",")}]}}"""
        start()
        Tasks.token = "t"
        EVENT_INITIALISE()
        await { WalletController.cardProvider == provider }
        DrawerRecyclerAdapter.ViewHolder.runSecondTask()
        idle()
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun addCard(number: String) {
        view<EditText>(R.id.cardNumber).setText(number)
        view<EditText>(R.id.cardExpiry).setText("12/30")
        view<EditText>(R.id.cardCv2).setText("123")
        click(R.id.cardConfirm)
    }

    @After
    fun logOut() {
        EVENT_LOG_OUT()
        Tasks.token = null
    }

    @Test
    fun walletListsRemovesAndSetsTheDefault() {
        openWallet("JudoPay", card, paypal)
        val credits = view<LinearLayout>(R.id.creditsList)
        answers["GetMyWallet"] = answers["GetMyWallet"]!!.replace(",$paypal", "")
        assertEquals("Remove Card Visa 1111", (credits.getChildAt(0) as Button).text)
        credits.getChildAt(1).performClick()
        idle()
        assertEquals(1, credits.childCount)
        assertTrue(body("AppDeletePaymentMethod").contains("\"paymentMethodId\":2"))

        click(R.id.creditsManage)
        await { view<RadioGroup>(R.id.paymentList).childCount == 1 }
        assertEquals("Card\nVisa 1111", view<TextView>(R.id.defaultPayment).text)
        view<RadioGroup>(R.id.paymentList).getChildAt(0).performClick()
        assertTrue(body("SetAppDefaultPaymentMethod").contains("\"paymentMethodId\":1"))
    }

    @Test
    fun judoPayCardIsSavedAndBecomesTheFirstDefault() {
        answers["SaveJudoPayCreditCardUsingToken"] = added
        answers["SetAppDefaultPaymentMethod"] = """{"success":true}"""
        openWallet("JudoPay")
        click(R.id.creditsManage)
        click(R.id.addCard)
        addCard("4111 1111 1111 1111")

        assertTrue(body("SaveJudoPayCreditCardUsingToken").contains("\"cardNumber\":\"4111111111111111\""))
        assertTrue(body("SetAppDefaultPaymentMethod").contains("\"paymentMethodId\":7"))
        await { shown() is SelectPaymentFragment }
    }

    @Test
    fun invalidCardIsNotSentAndARefusedOneIsTypedAgain() {
        openWallet("JudoPay", card)
        click(R.id.creditsManage)
        click(R.id.addCard)
        addCard("4111")
        assertTrue(requests.none { it.path!!.endsWith("SaveJudoPayCreditCardUsingToken") })

        view<EditText>(R.id.cardNumber).setText("4111111111111111")
        click(R.id.cardConfirm)
        await { view<EditText>(R.id.cardCv2).text.isEmpty() }
        assertEquals(View.VISIBLE, view<View>(R.id.fallDownToast).visibility)
    }

    @Test
    fun serverCardAsksFor3DSecureAndANewCardMayBecomeTheDefault() {
        answers["CreateCreditCardWithThreeDSecure"] = """{"success":true,"payload":{"content":{"acsUrl":"https://bank/acs","termUrl":"https://bank/done"}}}"""
        openWallet("Server", card)
        click(R.id.creditsManage)
        click(R.id.addCard)
        addCard("4111111111111111")
        await { view<View>(R.id.threeDSecureView).isShown }
    }

    @Test
    fun myPosCardPassesTheIntroductionAndTheDefaultIsAsked() {
        answers["SaveMyPosCreditCardUsingToken"] = added
        openWallet("MyPos", card)
        click(R.id.creditsManage)
        click(R.id.addCard)
        click(R.id.addMyPosCardAdd)
        addCard("4111111111111111")

        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(body("SetAppDefaultPaymentMethod").contains("\"paymentMethodId\":7"))
    }

    @Test
    fun payPalAccountGoesToPayPalForApproval() {
        answers["GetOAuthToken"] = """{"success":true,"payload":{"content":"pp"}}"""
        answers["payment-tokens"] = """{"id":"s1","links":[{"rel":"approve","href":"https://paypal.example/approve"}]}"""
        openWallet("JudoPay", card)
        click(R.id.creditsManage)
        click(R.id.addPayPal)
        click(R.id.payPalAddAccount)

        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://paypal.example/approve", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("Bearer pp", requests.first { it.path!!.endsWith("payment-tokens") }.getHeader("Authorization"))
    }

    @Test
    fun accountIsValidatedBeforeItIsSaved() {
        answers["ValidateNonPurseBookingAccount"] = """{"success":true}"""
        openWallet("JudoPay", card)
        click(R.id.creditsManage)
        click(R.id.addAccount)
        click(R.id.accountConfirm)
        assertTrue(requests.none { it.path!!.contains("NonPurse") })

        view<EditText>(R.id.accountNumber).setText("A100")
        view<EditText>(R.id.accountPin).setText("42")
        click(R.id.accountConfirm)
        assertTrue(body("SaveNonPurseBookingAccount").contains("\"account\":\"A100\""))
        await { view<View>(R.id.fallDownToast).isShown }
    }
}
