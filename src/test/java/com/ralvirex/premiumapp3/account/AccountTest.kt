package com.ralvirex.premiumapp3.account

import android.view.ViewGroup
import android.widget.TextView
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.ui.fragments.BookingFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.*
import org.junit.*
import org.junit.Assert.assertTrue

const val OK = """{"success":true}"""
val COUNTRIES = answer("""{"countries":[{"id":"GB","name":"UK","dialCode":"+44"}]}""")
fun answer(content: String) = """{"success":true,"payload":{"content":$content}}"""

/** Waits until the toast shows the string. */
fun AppTest.toastShows(id: Int) = await { activity.findViewById<ViewGroup>(R.id.fallDownToast)!!.run { (0..1).any { (getChildAt(it) as TextView).text == activity.getString(id) } } }

/** The last body sent to the endpoint, or null. */
fun AppTest.sent(endpoint: String) = requests.lastOrNull { it.requestUrl!!.pathSegments.last() == endpoint }?.body?.clone()?.readUtf8()

class AccountTest : AppTest() {
    private fun landing() = (shown() as LandingPageFragment).binding

    private fun telephone(number: String) = (shown() as TelephoneFragment).binding.run {
        telephoneInput.text = number
        idle()
        telephoneConfirm.performClick()
    }

    private fun code(telephone: String) {
        await { shown() is ValidationCodeFragment && sent("SendValidationCode")?.contains(telephone) == true }
        (shown() as ValidationCodeFragment).binding.run {
            changeFieldInput.text = "1234"
            changeFieldConfirm.performClick()
        }
    }

    @After
    fun logOut() {
        EVENT_LOG_OUT()
    }

    @Test
    fun logInAfterAWrongPassword() {
        answers["v2/Login"] = """{"success":false}"""
        start()
        landing().run {
            credentialsEmail.text = "ann@lee.com"
            credentialsPassword.text = "wrong"
            credentialsNext.performClick()
            toastShows(R.string.account_error_login)
            answers["v2/Login"] = answer("""{"userId":"7","token":"t"}""")
            credentialsNext.performClick()
        }
        await { shown() is BookingFragment }
    }

    @Test
    fun registerNewPassenger() {
        answers["GetAppPreferences"] = COUNTRIES
        answers["ConfirmValidationCode"] = OK
        answers["ValidateEmailAddress"] = answer("false")
        answers["Register"] = answer("""{"userId":"8","token":"n"}""")
        start()
        await { sent("GetAppPreferences") != null }
        landing().root.getChildAt(4).performClick()
        idle()
        (shown() as CaptchaFragment).binding.captchButton.performClick()
        idle()
        telephone("abc")
        toastShows(R.string.error_mobile)
        telephone("07700900123")
        toastShows(R.string.error_connection_mobile)
        answers["ValidateTelephone"] = answer("true")
        telephone("07700900124")
        toastShows(R.string.error_mobile_unique)
        telephone("07700900124")
        await { requests.count { it.path!!.endsWith("ValidateTelephone") } == 3 }
        answers["ValidateTelephone"] = answer("false")
        telephone("07700 900123")
        code("+447700 900123")
        await { shown() is NameFragment }
        (shown() as NameFragment).binding.run {
            firstName.text = "Bo"
            lastName.text = "Day"
            nameConfirm.performClick()
        }
        await { shown() is SignUpCredentialsFragment }
        (shown() as SignUpCredentialsFragment).binding.run {
            credentialsEmail.text = "bo@day.com"
            credentialsPassword.text = "secretword"
            contractAccept.isChecked = true
            credentialsNext.performClick()
        }
        await { shown() is BookingFragment }

        val body = sent("Register")!!
        listOf("+447700 900123", "Bo", "Day", "bo@day.com", "secretword", "GB").forEach { assertTrue(it, body.contains(it)) }
    }

    @Test
    fun forgotPasswordAndEmail() {
        answers["GetAppPreferences"] = answer("""{"countries":[{"id":"GB","name":"UK","dialCode":"+44"}],"validationMethod":"CALL"}""")
        answers["SendPasswordEmail"] = OK
        answers["ValidateTelephone"] = answer("true")
        answers["ConfirmValidationCodeForEmail"] = OK
        start()
        landing().root.getChildAt(5).performClick()
        idle()
        (shown() as ForgotPasswordFragment).binding.run {
            changeFieldInput.text = "ann@lee.com"
            changeFieldConfirm.performClick()
        }
        toastShows(R.string.account_password_email_sent)
        await { shown() is LandingPageFragment && sent("GetAppPreferences") != null }
        landing().root.getChildAt(6).performClick()
        idle()
        telephone("07700900123")
        await { shown() is ValidationCodeFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        telephone("07700900123")
        code("+447700900123")
        toastShows(R.string.account_email_sent)

        assertTrue(sent("ConfirmValidationCodeForEmail")!!.contains("+447700900123"))
    }
}
