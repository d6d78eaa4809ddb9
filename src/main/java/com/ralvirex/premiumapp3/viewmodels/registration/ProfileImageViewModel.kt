package com.ralvirex.premiumapp3.viewmodels.registration

import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_NEW_PROFILE_IMAGE
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.events.EVENT_UPLOAD_PASSENGER_IMAGE_ERROR
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.ProfileController
import com.ralvirex.premiumapp3.ui.dialogs.CameraBottomSheetDialogFragment
import com.ralvirex.premiumapp3.viewmodels.AnalyticsScreenReporter
import com.ralvirex.premiumapp3.viewmodels.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Picks a new passenger photo through the camera sheet and uploads it.
 */
class ProfileImageViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "ProfileImage" }
    override val className = "UserProfileFragment"

    fun onImageClicked() {
        logAction("Photo")
        PresentationController.showDialog(CameraBottomSheetDialogFragment(), CameraBottomSheetDialogFragment.FRAGMENT_TAG)
    }

    @Subscribe
    fun handle(event: EVENT_NEW_PROFILE_IMAGE) = ProfileController.uploadPassengerImage(event.bitmap)

    @Subscribe
    fun handle(event: EVENT_UPLOAD_PASSENGER_IMAGE_ERROR) {
        EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
    }
}
