package com.ralvirex.premiumapp3.viewmodels.registration

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.UploadPassengerImage
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.dialogs.CameraBottomSheetDialogFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.ProfileChangeViewModel
import org.greenrobot.eventbus.Subscribe

class ProfileImageViewModel : ProfileChangeViewModel() {
    override val className = "UserProfileFragment"

    fun onImageClicked() = PresentationController.showDialog(CameraBottomSheetDialogFragment(), "CameraBottomSheetDialogFragment")

    @Subscribe
    fun handle(event: EVENT_NEW_PROFILE_IMAGE) {
        ImageController.addProfileBitmap(event.bitmap)
        EVENT_PROFILE_IMAGE()
        UploadPassengerImage.perform(event.bitmap)
    }

    @Subscribe
    fun handle(event: EVENT_UPLOAD_PASSENGER_IMAGE_ERROR) = onFailed()
}
