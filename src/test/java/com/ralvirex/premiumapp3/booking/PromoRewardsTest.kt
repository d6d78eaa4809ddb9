package com.ralvirex.premiumapp3.booking

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.*
import org.junit.Assert.*
import org.junit.Test

class PromoRewardsTest : BookingAppTest() {
    private fun promo(code: String): PromotionFragment {
        click(book().childFragmentManager.fragments.first { it is PromoChoiceFragment }.requireView())
        val promotion = shown() as PromotionFragment
        promotion.binding.promoCodeInput.setText(code)
        idle()
        return promotion
    }

    private fun card(balance: Int) {
        answers["GetLoyaltyCardTransactionsFromDate"] = """{"success":true,"payload":{"content":{"balance":$balance,"balanceValue":6.0,"minimumBalance":100,
            "currency":"GBP","transactions":[{"date":"2024-05-01","description":"Journey","points":20}]}}}"""
    }

    @Test
    fun anAcceptedPromoCodeIsAppliedAndTheBookingScreenReturns() {
        assertFalse(promo("  ").binding.promoConfirm.isEnabled)
        answers["SearchBestOfferPapp4"] = """{"success":true,"payload":{"content":{}}}"""
        val promotion = promo("SAVE10")
        click(promotion.binding.promoConfirm)
        await { shown() is BookingFragment }
        assertTrue(sent("SearchBestOfferPapp4").contains("\"promoCode\":\"SAVE10\""))
        assertEquals("SAVE10", BookingController.getPromoCode())
        assertTrue(text().contains("SAVE10"))
    }

    @Test
    fun aRejectedOrFailedPromoCodeShowsItsErrorInTheErrorColours() {
        answers["SearchBestOfferPapp4"] = """{"success":true,"payload":{"content":{"failureReason":"Promo code expired"}}}"""
        val promotion = promo("OLD")
        click(promotion.binding.promoConfirm)
        await { text().contains("Promo code expired") }
        assertEquals(activity.getColor(com.ralvirex.premiumapp3.R.color.white), promotion.binding.promoContainer.strokeColor)
        answers.remove("SearchBestOfferPapp4")
        click(promotion.binding.promoConfirm)
        await { text().contains(activity.getString(com.ralvirex.premiumapp3.R.string.booking_screen_promotions_unable_message)) }
        assertNull(BookingController.getPromoCode())
    }

    @Test
    fun anAppliedPromoCodeIsRemoved() {
        BookingController.promoCode = "SAVE10"
        val promotion = promo("SAVE10")
        assertTrue(promotion.binding.promoRemove.isShown)
        click(promotion.binding.promoRemove)
        val dialog = activity.supportFragmentManager.findFragmentByTag("RemovePromoDialogFragment") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(BookingController.getPromoCode())
        assertTrue(shown() is BookingFragment)
    }

    @Test
    fun rewardsShowTheBalanceAndTransactionsFromTheSideMenu() {
        card(120)
        start()
        PreferencesController.initialiseUserPreferences("7")
        NumberedTaskRunnable.drawerFourthTask.run()
        idle()
        val rewards = (shown() as RewardsFragment).binding
        await { rewards.rewardsTransactions.childCount == 1 }
        assertTrue(text(rewards.rewardsTransactions).contains("Journey"))
        await { rewards.rewardsBalance.text == "120" }
        assertEquals(120.0, PreferencesController.loadLoyaltyBalance(), 0.0)
        EVENT_LOG_OUT()
        answers.clear()
        NumberedTaskRunnable.drawerFourthTask.run()
        await { text().contains("Your rewards could not be loaded.") }
    }

    @Test
    fun aSufficientBalanceIsAppliedInsteadOfAPromoCode() {
        card(120)
        BookingController.promoCode = "SAVE10"
        click(book().binding.bookingRewards)
        val reward = (shown() as ApplyRewardFragment).binding
        await { reward.validBalance.root.isShown }
        answers["SearchBestOfferPapp4"] = """{"success":true,"payload":{"content":{}}}"""
        click(reward.validBalance.validBalanceApply)
        assertNull(BookingController.getPromoCode())
        assertTrue(BookingController.isUseLoyalty())
        await { shown() is BookingFragment }
    }

    @Test
    fun anInsufficientBalanceExplainsWhatIsMissing() {
        card(40)
        click(book().binding.bookingRewards)
        val reward = (shown() as ApplyRewardFragment).binding
        await { reward.invalidBalance.root.isShown }
        assertEquals("60 more points needed", reward.invalidBalance.invalidBalanceAccumulatedTxt.text)
    }
}
