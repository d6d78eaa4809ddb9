package com.ralvirex.premiumapp3

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.wallets.*
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.TaskClientBuilder
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent

class ApplicationInstance : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        analytics = FirebaseAnalytics.getInstance(this)
        try {
            Picasso.setSingletonInstance(Picasso.Builder(this).downloader(OkHttp3Downloader(TaskClientBuilder.getClient(TaskClientBuilder.TIMEOUT.SHORT))).build())
        } catch (_: IllegalStateException) {
            // Kept from an earlier start in the same process.
        }
        Bus.registerSubscriber(this)
        // Each controller registers on the bus when first touched.
        listOf(PreferencesController, SettingsController, ServiceController, AnalyticsController, ImageController, LoadingController,
            ProfileController, BookingController, PlaceBookingController, PromotionController, LoyaltyController, PaymentController,
            PayAtEndController, LocationController, AddressController, StagesController, EditFavouriteController, VehicleController,
            EventController, BookingListController, WalletController, JudoPayController, MyPosController, PayPalController,
            CustomPayController)
        ImageController.createStartupLogoBitmap()
    }

    @Subscribe
    fun handleSubscriptionException(event: SubscriberExceptionEvent) {
        log("${event.causingSubscriber.javaClass.simpleName}: ${event.throwable}")
        FirebaseCrashlytics.getInstance().recordException(event.throwable)
    }

    companion object {
        private const val LOG_TAG = "PremiumApp"

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        lateinit var analytics: FirebaseAnalytics

        fun log(message: String) {
            Log.d(LOG_TAG, message)
        }
    }
}
