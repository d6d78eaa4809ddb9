/*
 * Holds UI helpers that work against the application context. Several helpers judge legibility by
 * contrast against white, the card background or another colour, and count a ratio above 2 as
 * legible. colorStateList, contrastColour, getAccentColour and improveColourLegibility use these
 * checks to pick colours. imageURI prepares the profile-picture file, and togglePasswordCensure
 * switches an EditText between masked and plain input.
 */
package com.ralvirex.premiumapp3.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.util.TypedValue
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils

import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.BuildConfig
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.services.SettingsController
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.view.IconicsImageView

import java.io.File
import java.util.Locale

import kotlin.jvm.JvmStatic

object UiUtility {
    private const val PROFILE_PICTURE_BASE_FILENAME = "profilePicture"
    /**
     * Comparisons use a strict "greater than", so a ratio of exactly 2:1 counts as illegible.
     */
    private const val MIN_CONTRAST_RATIO = 2

    private val PRESSED_ENABLED_STATE_SET = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
    private val HOVERED_FOCUSED_ENABLED_STATE_SET = intArrayOf(android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled)
    private val FOCUSED_ENABLED_STATE_SET = intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled)
    private val HOVERED_ENABLED_STATE_SET = intArrayOf(android.R.attr.state_hovered, android.R.attr.state_enabled)
    private val ENABLED_STATE_SET = intArrayOf(android.R.attr.state_enabled)
    private val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)
    private val EMPTY_STATE_SET = intArrayOf()

    /**
     * Example: 16dp on a screen with density 2 gives 32f pixels.
     */
    @JvmStatic
    fun getDPToPixels(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), ApplicationInstance.context.resources.displayMetrics)

    private fun isColourLegibleAgainstWhite(backgroundColour: Int): Boolean {
        return ColorUtils.calculateContrast(backgroundColour, ContextCompat.getColor(ApplicationInstance.context, R.color.white)) > MIN_CONTRAST_RATIO
    }

    /**
     * ColorStateList uses the first state set that matches, so the pressed, hovered and focused
     * sets all resolve to the same colour. Only the disabled state differs, taking the colour
     * blended halfway towards white. EMPTY_STATE_SET is the final catch-all.
     */
    fun colorStateList(colour: Int): ColorStateList {
        val disabledColour = ColorUtils.blendARGB(
            colour,
            ContextCompat.getColor(ApplicationInstance.context, R.color.white),
            0.5f
        )

        val colorStates = arrayOf<IntArray>(
            PRESSED_ENABLED_STATE_SET,
            HOVERED_FOCUSED_ENABLED_STATE_SET,
            FOCUSED_ENABLED_STATE_SET,
            HOVERED_ENABLED_STATE_SET,
            ENABLED_STATE_SET,
            DISABLED_STATE_SET,
            EMPTY_STATE_SET
        )

        val colors = intArrayOf(
            colour,
            colour,
            colour,
            colour,
            colour,
            disabledColour,
            colour
        )

        return ColorStateList(colorStates, colors)
    }

    /**
     * The light contrast colour is used when white would read well on the given colour, and the
     * dark one otherwise.
     */
    fun contrastColour(colour: Int): Int {
        return ContextCompat.getColor(ApplicationInstance.context, if (isColourLegibleAgainstWhite(colour)) R.color.contrastColourLight else R.color.contrastColourDark)
    }

    /**
     * Tries secondary, then primary, then tertiary, and returns the first colour on which white
     * text is legible.
     */
    fun getAccentColour(): Int {
        val secondaryColour = SettingsController.getSecondaryColour()
        val primaryColour = SettingsController.getPrimaryColour()
        val tertiaryColour = SettingsController.getTertiaryColour()

        return when {
            isColourLegible(Color.WHITE, secondaryColour) -> secondaryColour
            isColourLegible(Color.WHITE, primaryColour) -> primaryColour
            isColourLegible(Color.WHITE, tertiaryColour) -> tertiaryColour
            else -> ContextCompat.getColor(ApplicationInstance.context, R.color.pickup_instruction_colour)
        }
    }

    /**
     * First deletes every file whose name starts with profilePicture, then targets
     * profilePicture.jpg. Only if that file exists and cannot be written does it try
     * profilePicture001.jpg up to profilePicture126.jpg. The FileProvider authority used is the
     * application id.
     */
    fun imageURI(): Uri {
        ApplicationInstance.context.filesDir.also { filesDir ->
            filesDir?.listFiles()?.let {
                it.forEach { file -> if (file.name.startsWith(PROFILE_PICTURE_BASE_FILENAME)) file.delete() }
            }

            var index = 1

            var file = File(filesDir, String.format("%s.jpg", PROFILE_PICTURE_BASE_FILENAME))

            while (index < Byte.MAX_VALUE && file.exists() && !file.canWrite()) {
                file = File(filesDir, String.format(Locale.ENGLISH, "%s%03d.jpg", PROFILE_PICTURE_BASE_FILENAME, index++))
            }

            return FileProvider.getUriForFile(ApplicationInstance.context, BuildConfig.APPLICATION_ID, file)
        }
    }

    /**
     * The default fallback is looked up on each call that omits it.
     */
    fun improveColourLegibility(baseColour: Int, fallbackColour: Int = ContextCompat.getColor(ApplicationInstance.context, R.color.darkTextHeader)) =
        if (isColourLegibleAgainstBackground(baseColour)) baseColour else fallbackColour

    /**
     * ColorUtils.calculateContrast throws if the background argument is not fully opaque.
     */
    fun isColourLegible(foreGroundColour: Int, backgroundColour: Int) = ColorUtils.calculateContrast(foreGroundColour, backgroundColour) > MIN_CONTRAST_RATIO

    /**
     * Here the card background is passed as the foreground argument, so the opacity requirement
     * falls on foregroundColour.
     */
    fun isColourLegibleAgainstBackground(foregroundColour: Int) =
        ColorUtils.calculateContrast(ContextCompat.getColor(ApplicationInstance.context, R.color.cardBackground), foregroundColour) > MIN_CONTRAST_RATIO

    /**
     * Changing inputType can reset the typeface and cursor, so both are saved first and restored
     * at the end. The field counts as masked only if its inputType equals the bare password
     * combination. Any other value, such as text with sentence capitalisation, is switched to the
     * masked combination and loses its extra flags. Fields of neither text nor number class keep
     * their inputType.
     */
    fun togglePasswordCensure(text: EditText, passwordToggleButton: IconicsImageView) {
        val typeface = text.typeface
        val selectionStart = text.selectionStart
        val selectionEnd = text.selectionEnd
        val inputType = text.inputType

        if ((inputType and InputType.TYPE_CLASS_TEXT) == InputType.TYPE_CLASS_TEXT) {
            if (text.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                passwordToggleButton.icon?.setIcon(FontAwesome.Icon.faw_eye_slash)
                text.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                passwordToggleButton.icon?.setIcon(FontAwesome.Icon.faw_eye)
                text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        } else if ((inputType and InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER) {
            if (text.inputType == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
                passwordToggleButton.icon?.setIcon(FontAwesome.Icon.faw_eye_slash)
                text.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                passwordToggleButton.icon?.setIcon(FontAwesome.Icon.faw_eye)
                text.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
        }

        text.typeface = typeface
        text.setSelection(selectionStart, selectionEnd)
    }
}
