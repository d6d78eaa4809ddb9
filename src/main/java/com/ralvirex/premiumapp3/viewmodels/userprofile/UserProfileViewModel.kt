package com.ralvirex.premiumapp3.viewmodels.userprofile

import android.graphics.Bitmap
import androidx.lifecycle.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.userprofile.UserProfileFragment
import org.greenrobot.eventbus.Subscribe

class UserProfileViewModel : ProfileChangeViewModel() {
    val nameLiveData = MutableLiveData<String>()
    val imageLiveData = MutableLiveData<Bitmap?>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        EVENT_SET_ACTION_BAR_TITLE()
        post(nameLiveData, listOfNotNull(ProfileController.profile?.firstName, ProfileController.profile?.lastName).joinToString(" "))
        postImage()
    }

    private fun postImage() = post(imageLiveData, ImageController.getProfileBitmap())

    @Subscribe
    fun handle(event: EVENT_PROFILE_IMAGE) = postImage()

    @Subscribe
    fun handle(event: EVENT_PROFILE_BITMAP_LOADED) = postImage()

    @Subscribe
    fun handle(event: EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE) = postImage()

    @Subscribe
    fun handle(event: EVENT_UPLOAD_PASSENGER_IMAGE_ERROR) = postImage()

    companion object {
        fun show(tag: String) = PresentationController.show(UserProfileFragment(), tag)
    }
}
