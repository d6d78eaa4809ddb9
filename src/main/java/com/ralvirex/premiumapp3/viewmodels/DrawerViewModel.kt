package com.ralvirex.premiumapp3.viewmodels

import android.graphics.Bitmap
import android.text.SpannableString
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.fragments.BookingListFragment
import org.greenrobot.eventbus.Subscribe

class DrawerViewModel : BaseViewModel() {
    val itemVisibilityLiveData = MutableLiveData<Int>()
    val userNameLiveData = MutableLiveData<String>()
    val drawerVisibilityLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<SpannableString>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val avatarLiveData = MutableLiveData<RoundedBitmapDrawable>()
    val backgroundLiveData = MutableLiveData<Bitmap>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setUp()
        postBackground() ?: ImageController.downloadDrawerBackgroundBitmap()
    }

    private fun postBackground() = ImageController.getDrawerBackgroundBitmap()?.let { post(backgroundLiveData, it) }

    private fun setUp() {
        val profile = ProfileController.profile
        post(itemVisibilityLiveData, if (profile == null) View.GONE else View.VISIBLE)
        post(userNameLiveData, "${profile?.firstName.orEmpty()} ${profile?.lastName.orEmpty()}".trim())
        post(titleLiveData, SpannableString(ApplicationInstance.context.getString(R.string.drawer_greeting, profile?.firstName.orEmpty())))
        postAvatar()
    }

    private fun postAvatar() = ImageController.getProfileBitmap()?.let {
        post(avatarLiveData, RoundedBitmapDrawableFactory.create(ApplicationInstance.context.resources, it).apply { isCircular = true })
    }

    fun onItemClicked(position: Int) {
        post(drawerVisibilityLiveData, false)
        if (position == 4) PresentationController.show(BookingListFragment(), BookingListFragment.FRAGMENT_TAG)
        if (position < 5) return
        EVENT_LOG_OUT()
        PresentationController.popBackStack("LandingPageFragment")
    }

    @Subscribe
    fun handle(event: EVENT_SAVE_PROFILE_RESPONSE) = setUp()

    @Subscribe
    fun handle(event: EVENT_SET_UP_SIDE_MENU) = setUp()

    @Subscribe
    fun handle(event: EVENT_UPLOAD_PASSENGER_IMAGE_ERROR) = post(loadingLiveData, false)

    @Subscribe
    fun handle(event: EVENT_PROFILE_IMAGE) {
        postAvatar()
        post(loadingLiveData, true)
    }

    @Subscribe
    fun handle(event: EVENT_DRAWER_BACKGROUND_BITMAP_LOADED) = postBackground()

    @Subscribe
    fun handle(event: EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE) = post(loadingLiveData, false)

    @Subscribe
    fun event(event: EVENT_PROFILE_BITMAP_LOADED) = postAvatar()

    companion object {
        val DRAWER_ITEMS = intArrayOf(R.string.drawer_profile, R.string.drawer_wallet, R.string.favourites_title,
            R.string.rewards_title, R.string.booking_list_title, R.string.drawer_log_out)
    }
}
