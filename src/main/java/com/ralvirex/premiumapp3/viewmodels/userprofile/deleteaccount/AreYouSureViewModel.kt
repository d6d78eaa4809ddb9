package com.ralvirex.premiumapp3.viewmodels.userprofile.deleteaccount

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW.Status.*
import com.ralvirex.premiumapp3.feed.DeleteProfile
import com.ralvirex.premiumapp3.feed.cache.CheckLoyaltyTransactionCache
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount.AreYouSureFragment
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

class AreYouSureViewModel : BaseViewModel() {
    val savedPlacesLiveData = MutableLiveData<Int>()
    val rewardPointsLiveData = MutableLiveData<Int>()

    override fun onStart(owner: LifecycleOwner) {
        post(savedPlacesLiveData, AddressController.favourites.size)
        CheckLoyaltyTransactionCache.perform()
    }

    fun onDeleteClicked() {
        EVENT_PROGRESS_VIEW(PROGRESS_WAITING_SHOW)
        DeleteProfile.perform(parameters.getString("reason", ""))
    }

    fun onCancelClicked() = PresentationController.popBackStack("UserProfileFragment")

    @Subscribe
    fun handle(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) = post(rewardPointsLiveData, 0)

    @Subscribe
    fun handle(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) = post(rewardPointsLiveData, event.content.balance)

    @Subscribe
    fun handle(event: EVENT_DELETE_ACCOUNT_RESPONSE) {
        EVENT_PROGRESS_VIEW(PROGRESS_WAITING_DISMISS)
        if (event.success) PresentationController.popBackStack("LandingPageFragment")
        else EVENT_UI_SHOW_TOAST(R.string.error_connection_title, R.string.error_check_and_try_again)
    }

    companion object {
        fun show(reason: String) =
            PresentationController.show(AreYouSureFragment(), AreYouSureFragment.FRAGMENT_TAG, Bundle().apply { putString("reason", reason) })
    }
}
