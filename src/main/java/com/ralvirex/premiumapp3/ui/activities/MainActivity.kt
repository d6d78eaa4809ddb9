package com.ralvirex.premiumapp3.ui.activities

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE.NavigationMode
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.controls.FallDownToast
import com.ralvirex.premiumapp3.ui.dialogs.CustomMessageDialogFragment
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.ui.fragments.DrawerFragment
import com.ralvirex.premiumapp3.ui.fragments.LoadingFragment
import com.ralvirex.premiumapp3.ui.fragments.MapViewFragment
import com.ralvirex.premiumapp3.ui.fragments.registration.LandingPageFragment
import com.ralvirex.premiumapp3.utils.Bus
import org.greenrobot.eventbus.Subscribe

/**
 * Hosts every screen: the map behind, the current screen, the side menu and the falling toast.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var toast: FallDownToast
    private lateinit var navigationFab: FloatingActionButton
    private val messageDialog = CustomMessageDialogFragment()
    private var bookingStatusFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        toast = findViewById(R.id.fallDownToast)
        navigationFab = findViewById(R.id.navigationFab)
        navigationFab.setOnClickListener(RoutedClickListener(this, 0))
        PresentationController.activity = this
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawerLayout)) { _, insets ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).let { EVENT_INSETS(it.top, it.bottom) }
            insets
        }
        Bus.registerSubscriber(this)
        Bus.registerSubscriber(messageDialog)
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                (supportFragmentManager.findFragmentById(R.id.main_container) as? BaseFragment<*>)?.onBackKeyPressed()
                    ?: PresentationController.popBackStack()
            } else {
                finish()
            }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.map_container, MapViewFragment(), MapViewFragment.FRAGMENT_TAG)
                .add(R.id.drawer_container, DrawerFragment(), DrawerFragment.FRAGMENT_TAG)
                .add(R.id.loading_container, LoadingFragment(), LoadingFragment.FRAGMENT_TAG)
                .commit()
            PresentationController.show(LandingPageFragment(), LandingPageFragment.FRAGMENT_TAG)
        }
    }

    override fun onDestroy() {
        Bus.unregisterSubscriber(messageDialog)
        Bus.unregisterSubscriber(this)
        if (PresentationController.activity == this) PresentationController.activity = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @Subscribe
    fun handleUIStateResponse(event: EVENT_UI_STATE_RESPONSE) {
        if (!event.connected) EVENT_UI_SHOW_TOAST(R.string.error_connection_title, R.string.error_check_and_try_again)
    }

    @Subscribe
    fun handleMapReady(event: EVENT_MAP_READY) {
        runOnUiThread { findViewById<View>(R.id.map_container).visibility = View.VISIBLE }
    }

    @Subscribe
    fun handleCurrentLocationReady(event: EVENT_CURRENT_LOCATION_READY) {
        EVENT_MOVE_MAP_POSITION(LatLng(event.location.latitude, event.location.longitude))
    }

    @Subscribe
    fun handleShowNavigationFab(event: EVENT_SHOW_NAVIGATION_FAB) {
        runOnUiThread { navigationFab.visibility = if (event.show) View.VISIBLE else View.GONE }
    }

    @Subscribe
    fun checkConnectivity(event: EVENT_CONNECTIVITY_CHECK) {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        EVENT_UI_STATE_RESPONSE(connectivityManager.activeNetworkInfo?.isConnected == true)
    }

    /** A booking that could not be checked is told in the toast, which goes once a check succeeds. */
    @Subscribe
    fun handleBooking(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) {
        if (bookingStatusFailed) EVENT_UI_HIDE_TOAST(true)
        bookingStatusFailed = false
    }

    @Subscribe
    fun handleBooking(event: EVENT_CHECK_BOOKING_STATUS_ERROR) {
        bookingStatusFailed = true
        EVENT_UI_SHOW_TOAST(R.string.error_connection_title, R.string.error_check_and_try_again)
    }

    @Subscribe
    fun handleShowToast(event: EVENT_UI_SHOW_TOAST) {
        runOnUiThread { toast.show(event.title, event.message) }
    }

    @Subscribe
    fun handleHideToast(event: EVENT_UI_HIDE_TOAST) {
        runOnUiThread { toast.hide(event.animate) }
    }

    @Subscribe
    fun handleActionBarTitleChange(event: EVENT_SET_ACTION_BAR_TITLE) {
        runOnUiThread {
            supportActionBar?.title = event.title ?: getString(R.string.app_name)
            supportActionBar?.setDisplayHomeAsUpEnabled(event.navigationMode == NavigationMode.BACK)
            navigationFab.visibility = if (event.navigationMode == NavigationMode.MENU) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * The navigation button opens the side menu, brought up to date.
         */
        @JvmStatic
        fun handleClick(activity: MainActivity, view: View) {
            EVENT_SET_UP_SIDE_MENU()
            activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        }
    }
}
