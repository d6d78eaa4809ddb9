package com.ralvirex.premiumapp3.account

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.AppTest
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.ui.fragments.DrawerFragment
import com.ralvirex.premiumapp3.ui.fragments.userprofile.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ProfileTest : AppTest() {
    /** Logs in, opens the profile from the side menu and taps the entry. */
    private fun open(entry: (UserProfileFragment) -> View) {
        logIn()
        activity.findViewById<View>(R.id.navigationFab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (activity.supportFragmentManager.findFragmentByTag(DrawerFragment.FRAGMENT_TAG) as DrawerFragment).binding.drawerList
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await { shown() is UserProfileFragment }
        entry(shown() as UserProfileFragment).performClick()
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
    fun changeFirstName() {
        answers["SaveProfile"] = answer("""{"userId":"7","firstName":"Anna","lastName":"Lee"}""")
        open { it.binding.changeFirstName }
        assertEquals("Ann", (shown() as ChangeFirstNameFragment).binding.changeFieldInput.text.toString())
        field(" ")
        toastShows(R.string.account_error_name)
        field("Anna")
        await { shown() is UserProfileFragment && (shown() as UserProfileFragment).binding.profileName.text == "Anna Lee" }

        assertTrue(body("SaveProfile").contains("\"firstName\":\"Anna\""))
    }

    @Test
    fun changeEmailOnlyToAFreeAddress() {
        answers["ValidateEmailAddress"] = answer("true")
        answers["SaveProfile"] = OK
        open { it.binding.changeEmail }
        field("ann@")
        toastShows(R.string.account_error_email)
        field("ann@new.com")
        toastShows(R.string.account_error_email_in_use)
        answers["ValidateEmailAddress"] = answer("false")
        field("ann@new.com")
        await { shown() is UserProfileFragment }

        assertTrue(body("SaveProfile").contains("ann@new.com"))
    }

    @Test
    fun changeTelephoneWithTheCode() {
        answers["GetAppPreferences"] = COUNTRIES
        answers["ValidateTelephone"] = answer("false")
        answers["SaveProfile"] = OK
        open { it.binding.changeTelephone }
        (shown() as ChangeTelephoneFragment).binding.run {
            await { changeDialCode.text == "+44" }
            changeTelephoneInput.text = "07700900123"
            changeTelephoneConfirm.performClick()
            await { changeCodeInput.visibility == View.VISIBLE }
            changeCodeInput.text = "1234"
            changeTelephoneConfirm.performClick()
            toastShows(R.string.account_error_code)
            answers["ConfirmValidationCode"] = OK
            changeTelephoneConfirm.performClick()
        }
        await { shown() is UserProfileFragment }

        assertTrue(body("SaveProfile").contains("+447700900123"))
    }

    @Test
    fun changePasswordFollowsTheRule() {
        answers["GetPasswordValidationRegex"] = answer("\"[a-z]{6,}\"")
        open { it.binding.changePassword }
        await { sent("GetPasswordValidationRegex").isNotEmpty() }
        (shown() as ChangePasswordFragment).binding.run {
            currentPassword.text = "secret"
            newPassword.text = "abc"
            passwordConfirm.performClick()
            await { passwordError.text == activity.getString(R.string.account_error_password) }
            newPassword.text = "newsecret"
            passwordConfirm.performClick()
            toastShows(R.string.error_check_and_try_again)
            answers["SaveProfile"] = OK
            passwordConfirm.performClick()
        }
        await { shown() is UserProfileFragment }
    }

    @Test
    fun newPictureIsShownAndUploaded() {
        open { it.binding.profileImage }
        (activity.supportFragmentManager.findFragmentByTag("CameraBottomSheetDialogFragment") as DialogFragment).dismiss()
        EVENT_NEW_PROFILE_IMAGE(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))

        await { sent("image").isNotEmpty() }
        toastShows(R.string.error_check_and_try_again)
        assertNotNull((shown() as UserProfileFragment).binding.profileImage.drawable)
    }
}
