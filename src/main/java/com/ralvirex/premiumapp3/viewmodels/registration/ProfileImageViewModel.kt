package com.ralvirex.premiumapp3.viewmodels.registration

import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.UploadPassengerImage
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.ui.dialogs.CameraBottomSheetDialogFragment
import com.ralvirex.premiumapp3.viewmodels.*
import org.greenrobot.eventbus.Subscribe

class ProfileImageViewModel : BaseViewModel(), AnalyticsScreenReporter {
    override val flowName: () -> FLOW? = { FLOW.SIDE_MENU }
    override val screenName: () -> String = { "ProfileImage" }
    override val className = "UserProfileFragment"

    fun onImageClicked() = PresentationController.showDialog(CameraBottomSheetDialogFragment(), "CameraBottomSheetDialogFragment")

    @Subscribe
    fun handle(event: EVENT_NEW_PROFILE_IMAGE) {
        ImageController.addProfileBitmap(event.bitmap)
        EVENT_PROFILE_IMAGE()
        UploadPassengerImage.perform(event.bitmap)
    }

    @Subscribe
    fun handle(event: EVENT_UPLOAD_PASSENGER_IMAGE_ERROR) = EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.error_check_and_try_again)
}
