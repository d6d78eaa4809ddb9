package com.ralvirex.premiumapp3.account

import android.view.ViewGroup
import android.widget.TextView
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.ui.fragments.BookingFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

const val OK = """{"success":true}"""
val COUNTRIES = answer("""{"countries":[{"id":"GB","name":"United Kingdom","dialCode":"+44"}]}""")
fun answer(content: String) = """{"success":true,"payload":{"content":$content}}"""

/** Waits for the falling toast to show the text of the string id. */
fun AppTest.toastShows(id: Int) = await {
    activity.findViewById<ViewGroup>(R.id.fallDownToast)!!.run { "${(getChildAt(0) as TextView).text} ${(getChildAt(1) as TextView).text}" }
        .contains(activity.getString(id))
}

fun AppTest.sent(endpoint: String) = requests.filter { it.requestUrl!!.pathSegments.last() == endpoint }

fun AppTest.body(endpoint: String) = sent(endpoint).first().body.readUtf8()

class AccountTest : AppTest() {
    private fun landing() = (shown() as LandingPageFragment).binding

    private fun telephone(number: String) = (shown() as TelephoneFragment).binding.run {
        telephoneInput.text = number
        idle()
        telephoneConfirm.performClick()
    }

    private fun code(next: () -> Boolean) {
        await { shown() is ValidationCodeFragment }
        (shown() as ValidationCodeFragment).binding.run {
            changeFieldInput.text = "1234"
            changeFieldConfirm.performClick()
        }
        await(next)
    }

    private fun startWithCountries() {
        answers["GetAppPreferences"] = COUNTRIES
        start()
        await { sent("GetAppPreferences").isNotEmpty() }
    }

    private fun register() {
        startWithCountries()
        landing().registerButton.performClick()
        idle()
        (shown() as CaptchaFragment).binding.captchButton.performClick()
        idle()
    }

    @After
    fun logOut() {
        EVENT_LOG_OUT()
    }

    @Test
    fun logInLeadsToBooking() {
        logIn()

        assertTrue(body("v2/Login").contains("ann@lee.com"))
    }

    @Test
    fun wrongLogInShowsTheError() {
        start()
        landing().loginButton.performClick()
        toastShows(R.string.account_error_login)
        assertTrue(sent("v2/Login").isEmpty())

        answers["v2/Login"] = """{"success":false}"""
        landing().run {
            loginEmail.text = "ann@lee.com"
            loginPassword.text = "wrong"
            loginButton.performClick()
        }
        await { sent("v2/Login").isNotEmpty() }
        toastShows(R.string.account_error_login)
        assertTrue(shown() is LandingPageFragment)
    }

    @Test
    fun registerNewPassenger() {
        answers["ValidateTelephone"] = answer("false")
        answers["ConfirmValidationCode"] = OK
        answers["GetPasswordValidationRegex"] = answer("\"[a-z]{6,}\"")
        answers["ValidateEmailAddress"] = answer("false")
        answers["Register"] = answer("""{"userId":"8","token":"n"}""")
        register()
        telephone("07700 900123")
        code { shown() is NameFragment }
        (shown() as NameFragment).binding.run {
            firstName.text = "Bo"
            nameConfirm.performClick()
            toastShows(R.string.account_error_name)
            lastName.text = "Day"
            nameConfirm.performClick()
        }
        await { shown() is SignUpCredentialsFragment }
        (shown() as SignUpCredentialsFragment).binding.run {
            credentialsEmail.text = "bo@day.com"
            credentialsPassword.text = "Short1"
            await { sent("GetPasswordValidationRegex").isNotEmpty() }
            credentialsNext.performClick()
            await { credentialsError.text == activity.getString(R.string.account_error_password) }
            credentialsPassword.text = "secretword"
            contractAccept.isChecked = true
            credentialsNext.performClick()
        }
        await { shown() is BookingFragment }

        val body = body("Register")
        listOf("+447700 900123", "Bo", "Day", "bo@day.com", "secretword", "GB").forEach { assertTrue(it, body.contains(it)) }
    }

    @Test
    fun telephoneProblemsShowTheirToast() {
        register()
        telephone("abc")
        toastShows(R.string.error_mobile)
        telephone("07700900123")
        toastShows(R.string.error_connection_mobile)
        answers["ValidateTelephone"] = answer("true")
        telephone("07700900124")
        toastShows(R.string.error_mobile_unique)
        assertTrue(shown() is TelephoneFragment)
    }

    @Test
    fun forgotPasswordSendsTheEmail() {
        answers["SendPasswordEmail"] = OK
        start()
        landing().forgotPasswordButton.performClick()
        await { shown() is ForgotPasswordFragment }
        (shown() as ForgotPasswordFragment).binding.run {
            changeFieldInput.text = "ann@lee.com"
            changeFieldConfirm.performClick()
        }
        toastShows(R.string.account_password_email_sent)
        await { shown() is LandingPageFragment }
        assertTrue(body("SendPasswordEmail").contains("ann@lee.com"))
    }

    @Test
    fun forgotEmailSendsItAfterTheCode() {
        answers["ValidateTelephone"] = answer("true")
        answers["ConfirmValidationCodeForEmail"] = OK
        startWithCountries()
        landing().forgotEmailButton.performClick()
        await { shown() is TelephoneFragment }
        assertEquals(activity.getString(R.string.forgot_email_telephone_screen_description), (shown() as TelephoneFragment).binding.telephoneDescription.text)
        telephone("07700900123")
        code { shown() is LandingPageFragment }

        toastShows(R.string.account_email_sent)
        assertTrue(body("ConfirmValidationCodeForEmail").contains("+447700900123"))
    }
}
