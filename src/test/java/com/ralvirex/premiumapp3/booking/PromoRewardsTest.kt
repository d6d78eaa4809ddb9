package com.ralvirex.premiumapp3.booking

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.*
import org.junit.Assert.*
import org.junit.Test

class PromoRewardsTest : BookingAppTest() {
    private fun promo(code: String, booking: BookingFragment = book()): PromotionFragment {
        click(booking.childFragmentManager.fragments.first { it is PromoChoiceFragment }.requireView())
        return (shown() as PromotionFragment).also { it.binding.promoCodeInput.setText(code); idle() }
    }

    private fun card(balance: Int) {
        answers["GetLoyaltyCardTransactionsFromDate"] = offer("\"balance\":$balance,\"balanceValue\":6,\"minimumBalance\":100,\"transactions\":[{\"description\":\"Journey\"}]")
    }

    @Test
    fun aPromoCodeIsAppliedAndRemoved() {
        assertFalse(promo("  ").binding.promoConfirm.isEnabled)
        answers["SearchBestOfferPapp4"] = offer("")
        click(promo("SAVE10").binding.promoConfirm)
        await { shown() is BookingFragment }
        assertTrue(sent("SearchBestOfferPapp4").contains("\"promoCode\":\"SAVE10\""))
        assertTrue(text().contains("SAVE10"))
        click(promo("SAVE10", shown() as BookingFragment).binding.promoRemove)
        val dialog = activity.supportFragmentManager.findFragmentByTag("RemovePromoDialogFragment") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(BookingController.getPromoCode())
        assertTrue(shown() is BookingFragment)
    }

    @Test
    fun aRejectedOrFailedPromoCodeShowsItsError() {
        answers["SearchBestOfferPapp4"] = offer("\"failureReason\":\"Promo code expired\"")
        val promotion = promo("OLD")
        click(promotion.binding.promoConfirm)
        await { text().contains("Promo code expired") }
        answers.clear()
        click(promotion.binding.promoConfirm)
        await { text().contains(activity.getString(R.string.booking_screen_promotions_unable_message)) }
        assertNull(BookingController.getPromoCode())
    }

    @Test
    fun rewardsShowFromTheSideMenu() {
        card(120)
        start()
        PreferencesController.initialiseUserPreferences("7")
        NumberedTaskRunnable.drawerRewardsTask.run()
        idle()
        val rewards = (shown() as RewardsFragment).binding
        await { rewards.rewardsBalance.text == "120" }
        assertTrue(text(rewards.rewardsTransactions).contains("Journey"))
        EVENT_LOG_OUT()
        answers.clear()
        NumberedTaskRunnable.drawerRewardsTask.run()
        await { text().contains("Your rewards could not be loaded.") }
    }

    @Test
    fun aSufficientBalanceReplacesThePromoCode() {
        card(120)
        BookingController.promoCode = "SAVE10"
        click(book().binding.bookingRewards)
        val reward = (shown() as ApplyRewardFragment).binding
        await { reward.validBalance.root.isShown }
        answers["SearchBestOfferPapp4"] = offer("")
        click(reward.validBalance.validBalanceApply)
        assertNull(BookingController.getPromoCode())
        await { shown() is BookingFragment }
    }

    @Test
    fun anInsufficientBalanceSaysWhatIsMissing() {
        card(40)
        click(book().binding.bookingRewards)
        val reward = (shown() as ApplyRewardFragment).binding.invalidBalance
        await { reward.invalidBalanceAccumulatedTxt.text == "60 more points needed" }
    }
}
