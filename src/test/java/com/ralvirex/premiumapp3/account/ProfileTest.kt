package com.ralvirex.premiumapp3.account

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.ui.fragments.userprofile.*
import com.ralvirex.premiumapp3.viewmodels.userprofile.UserProfileViewModel
import org.junit.*
import org.junit.Assert.*

class ProfileTest : AppTest() {
    @Before
    fun openProfile() {
        answers["GetAppPreferences"] = COUNTRIES
        answers["SaveProfile"] = answer("""{"userId":"7","firstName":"Anna","lastName":"Lee"}""")
        logIn()
        UserProfileViewModel.show(UserProfileFragment.FRAGMENT_TAG)
    }

    /** Taps the profile view: 0 picture, 2 first name, 4 e-mail, 5 telephone, 6 password. */
    private fun open(index: Int) {
        await { shown() is UserProfileFragment }
        (shown() as UserProfileFragment).binding.root.getChildAt(index).performClick()
        idle()
    }

    private fun field(text: String) = (shown() as ChangeFieldFragment).binding.run {
        changeFieldInput.text = text
        changeFieldConfirm.performClick()
    }

    @After
    fun logOut() {
        EVENT_LOG_OUT()
    }

    @Test
    fun changeNameAndEmail() {
        answers["ValidateEmailAddress"] = answer("false")
        open(2)
        field(" ")
        toastShows(R.string.account_error_name)
        field("Anna")
        await { (shown() as? UserProfileFragment)?.binding?.profileName?.text == "Anna Lee" }
        open(4)
        field("ann@")
        toastShows(R.string.account_error_email)
        field("ann@new.com")
        answers["ConfirmValidationCodeForEmail"] = """{"success":false}"""
        await { (shown() as ChangeFieldFragment).binding.changeFieldInput.text.isEmpty() }
        field("99")
        toastShows(R.string.account_error_code)
        answers["ConfirmValidationCodeForEmail"] = OK
        field("1234")
        await { shown() is UserProfileFragment }
        assertTrue(sent("ConfirmValidationCodeForEmail")!!.run { contains("1234") && contains("ann@new.com") })

        assertTrue(sent("SaveProfile")!!.contains("ann@new.com"))
    }

    @Test
    fun changeTelephoneAndPassword() {
        answers["ValidateTelephone"] = answer("false")
        answers["ConfirmValidationCode"] = OK
        answers["GetPasswordValidationRegex"] = answer("\"[a-z]{6,}\"")
        open(5)
        (shown() as ChangeTelephoneFragment).binding.run {
            await { dialCode.text == "+44" }
            telephoneInput.text = "07700900123"
            telephoneConfirm.performClick()
            await { codeInput.visibility == View.VISIBLE && sent("SendValidationCode")?.contains("+447700900123") == true }
            codeInput.text = "1234"
            telephoneConfirm.performClick()
        }
        open(6)
        assertTrue(sent("SaveProfile")!!.contains("+447700900123"))
        (shown() as ChangePasswordFragment).binding.run {
            currentPassword.text = "secret"
            newPassword.text = "abc"
            await { sent("GetPasswordValidationRegex") != null }
            passwordConfirm.performClick()
            toastShows(R.string.account_error_password)
            newPassword.text = "newsecret"
            passwordConfirm.performClick()
        }
        await { shown() is UserProfileFragment }
    }

    @Test
    fun newPictureIsShownAndUploaded() {
        open(0)
        (activity.supportFragmentManager.findFragmentByTag("CameraBottomSheetDialogFragment") as DialogFragment).dismiss()
        EVENT_NEW_PROFILE_IMAGE(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))

        await { sent("image") != null }
        toastShows(R.string.error_check_and_try_again)
        assertNotNull((shown() as UserProfileFragment).binding.profileImage.drawable)
    }
}
