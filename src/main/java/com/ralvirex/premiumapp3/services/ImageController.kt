/*
 * Keeps process-wide caches of images: profile, vehicle, driver, vehicle-marker, drawer-background
 * and startup-logo bitmaps. Remote images load through Picasso into Target subclasses, which are
 * held in targetList while loading. When a load finishes, each target removes itself, stores the
 * bitmap and posts a bus event so screens can read it through the getters. Marker icons and the
 * startup logo are decoded on IO coroutines, and their getters block until that work ends, so the
 * decode or create call must come first. Logout and initialise events clear some of the caches.
 */
package com.ralvirex.premiumapp3.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.util.Base64
import android.util.SparseArray

import androidx.core.content.ContextCompat

import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.events.EVENT_DRAWER_BACKGROUND_BITMAP_LOADED
import com.ralvirex.premiumapp3.events.EVENT_DRIVER_BITMAP_LOADED
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_PROFILE_BITMAP_LOADED
import com.ralvirex.premiumapp3.events.EVENT_VEHICLE_BITMAP_LOADED
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.forEach
import com.ralvirex.premiumapp3.utils.Timer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.util.Objects
import java.util.zip.ZipInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.Subscribe

@Suppress("blocking")
object ImageController {
    private var profileBitmap: Bitmap? = null
    private var startupLogoBitmap: Bitmap? = null
    private val vehicleBitmapMap = SparseArray<Bitmap>()
    private val driverBitmapMap = SparseArray<Bitmap>()
    private val vehicleMarkerBitmapMap = SparseArray<Bitmap>()
    private var drawerBackgroundBitmap: Bitmap? = null
    /**
     * Holds each pending target by a strong reference until its callback removes it, since Picasso
     * keeps targets only weakly.
     */
    private val targetList = mutableListOf<Target>()

    /**
     * Both jobs are set only by decodeVehicleMarkerIconZip and createStartupLogoBitmap; calling a
     * getter before them throws UninitializedPropertyAccessException.
     */
    private lateinit var jobStartupLogo: Deferred<Unit>
    private lateinit var jobVehicleMarker: Deferred<Unit>

    /**
     * Runs on first access to the object, after which the handle methods receive bus events.
     */
    init {
        Bus.registerSubscriber(this)
    }

    /**
     * In every subclass, super is called first, so the target leaves targetList on success and on
     * failure; preparing a load does nothing.
     */
    abstract class Target : com.squareup.picasso.Target {
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            removeTarget(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            removeTarget(this)
        }
    }

    class ProfileImageTarget : Target() {
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            super.onBitmapFailed(e, errorDrawable)
            // The event is posted on failure too, so listeners get it either way, while
            // profileBitmap keeps its previous value.
            EVENT_PROFILE_BITMAP_LOADED()
            if ( e != null) FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            super.onBitmapLoaded(bitmap, from)
            addProfileBitmap(bitmap)
            EVENT_PROFILE_BITMAP_LOADED()
        }
    }

    class VehicleImageTarget(private val index: Int) : Target() {
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            super.onBitmapFailed(e, errorDrawable)
            // Starts a new download for the same index after 15000 through Timer, with a fresh
            // target; each further failure schedules another.
            Timer.schedule(15000) { downloadVehicleImage(index) }
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            super.onBitmapLoaded(bitmap, from)
            addVehicleBitmap(bitmap,index)
            EVENT_VEHICLE_BITMAP_LOADED(index)
        }
    }

    /**
     * Has no failure override, so a failed load only drops the target and posts no event;
     * getDriverBitmap can still decode the booking's encoded image.
     */
    class DriverImageTarget(private val bookingId: Int,private val callSign: String) : Target() {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            super.onBitmapLoaded(bitmap, from)
            addDriverBitmap(bookingId,callSign,bitmap)
            EVENT_DRIVER_BITMAP_LOADED(bookingId)
        }
    }

    /**
     * The event is posted even on failure, and drawerBackgroundBitmap then keeps whatever it held
     * before.
     */
    class DrawerBackgroundTarget : Target() {
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            super.onBitmapFailed(e, errorDrawable)
            EVENT_DRAWER_BACKGROUND_BITMAP_LOADED()
        }
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            super.onBitmapLoaded(bitmap, from)
            addDrawerBackgroundBitmap(bitmap)
            EVENT_DRAWER_BACKGROUND_BITMAP_LOADED()
        }
    }

    private fun removeTarget(imageTarget: Target) {
        targetList.remove(imageTarget)
    }

    fun addProfileBitmap(bitmap: Bitmap?) {
        profileBitmap = bitmap
    }

    private fun addVehicleBitmap(bitmap: Bitmap, index: Int ) {
        vehicleBitmapMap.put(index,bitmap)
    }

    private fun addDriverBitmap(bookingId: Int,callSign: String, bitmap: Bitmap) {
        // The key must be built the same way as in getDriverBitmap. With Objects.hash, bookingId 5
        // gives 31*(31+5) = 1116 plus the call sign's hash, so two different pairs can land on the
        // same key.
        driverBitmapMap.put(Objects.hash(bookingId,callSign),bitmap)
    }

    /**
     * The key is the file name before the first dot, so "12.png" becomes 12. A name that is not
     * numeric throws NumberFormatException inside the job, and await in getVehicleMarkerIconBitmap
     * rethrows it.
     */
    private fun addVehicleMarkerBitmap(bitmap: Bitmap, index: String) {
        vehicleMarkerBitmapMap.put(index.toInt(),bitmap)
    }

    private fun addDrawerBackgroundBitmap(bitmap: Bitmap) {
        drawerBackgroundBitmap = bitmap
    }

    @JvmStatic
    fun decodeVehicleMarkerIconZip() {
        // If no zip bytes are set, the job completes with nothing stored. Entries that
        // decodeStream cannot turn into a bitmap are skipped.
        jobVehicleMarker = CoroutineScope(Dispatchers.IO).async {
            SettingsController.vehicleMarkerIconZip?.let { zip ->
                val mZipInputStream = ZipInputStream(BufferedInputStream(ByteArrayInputStream(zip)))
                mZipInputStream.forEach { entry ->
                    BitmapFactory.decodeStream(mZipInputStream)?.let { bitmap ->
                        addVehicleMarkerBitmap(bitmap, entry.name.substringBefore('.'))
                    }
                }
            }
        }
    }

    /**
     * Only bitmap and vector drawables are handled, and a bitmap drawable returns its own bitmap.
     * Any other type, or a null result from getDrawable, throws IllegalArgumentException.
     */
    fun getBitmapFromDrawableResource(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else if (drawable is VectorDrawable) {
            getBitmapFromVectorDrawable(drawable)
        } else {
            throw IllegalArgumentException("unsupported drawable type")
        }
    }

    private fun getBitmapFromVectorDrawable(vectorDrawable: VectorDrawable): Bitmap {
        // The size comes from the vector's intrinsic size, and createBitmap throws when either
        // side is zero or negative.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Copies the original, then fills the whole area with a gradient in SRC_IN mode, so colour
     * appears only where the original has pixels and its alpha is kept. The gradient runs from (0,
     * gradCoordY2) to (width, 0). For GIFT on a 100x50 image that is from (0,50) to (100,0), a
     * diagonal; for the other graphics it is horizontal. With null positions the stops are spaced
     * evenly, so STARS alternates four colours at thirds. The result is never null.
     */
    fun addRewardsGradient(originalBitmap: Bitmap, graphic: RewardGraphic): Bitmap? {
        val width = originalBitmap.width
        val height = originalBitmap.height
        val gradientBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(gradientBitmap)
        var gradCoordY2 = 0f
        val stops: IntArray
        when(graphic) {
            RewardGraphic.GIFT -> {
                gradCoordY2 = height.toFloat()
                stops = intArrayOf(
                    SettingsController.loyaltyColour3,
                    SettingsController.loyaltyColour2,
                    SettingsController.loyaltyColour1
                )
            }
            RewardGraphic.STARS -> {
                stops = intArrayOf(
                    SettingsController.loyaltyColour3,
                    SettingsController.loyaltyColour2,
                    SettingsController.loyaltyColour3,
                    SettingsController.loyaltyColour2
                )
            }
            else -> {
                stops = intArrayOf(
                    SettingsController.loyaltyColour3,
                    SettingsController.loyaltyColour2,
                    SettingsController.loyaltyColour1
                )
            }

        }

        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        val paint = Paint()
        paint.shader = LinearGradient(0f, gradCoordY2, width.toFloat(), 0f, stops, null, Shader.TileMode.CLAMP)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        return gradientBitmap
    }

    enum class RewardGraphic {
        GIFT,
        STARS,
        LINE
    }

    /**
     * Colours run left to right as loyalty colours 3, 2, 1, with rounded corners of the given
     * radius.
     */
    fun getRewardsGradientDrawable(cornerRadius: Float):GradientDrawable {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                SettingsController.loyaltyColour3,
                SettingsController.loyaltyColour2,
                SettingsController.loyaltyColour1
            )
        )
        drawable.mutate()
        drawable.cornerRadius = cornerRadius
        return drawable
    }

    /**
     * The result is read only through getStartupLogoBitmap, which waits for this job.
     */
    fun createStartupLogoBitmap() {
        jobStartupLogo = CoroutineScope(Dispatchers.IO).async {
            startupLogoBitmap = loadStartupLogoBitmap() }
    }

    fun downloadProfileImage() {
        val profileImageTarget = ProfileImageTarget()
        // The target is added to the list before into() so it stays reachable while Picasso loads.
        targetList.add(profileImageTarget)
        //override profile image picture resize properties with the values set by app settings.
        Picasso.get().load(AppGlobals.passengerImage)
            .stableKey("PassengerImage ${ProfileController.userId} ${PreferencesController.passengerImageDate.timeInMillis}")
            .resize(
                SettingsController.userProfileImageWidth,
                SettingsController.userProfileImageHeight
            )
            .centerInside()
            .into(profileImageTarget)
    }

    fun downloadVehicleImage(index: Int) {
        // An index outside vehicleImages starts nothing. The stable key includes the image
        // signature, and centerInside fits the image within 512x512 with its aspect ratio kept.
        SettingsController.vehicleImages.getOrNull(index)?.let { vehicleImage ->
            val vehicleImageTarget = VehicleImageTarget(index)
            targetList.add(vehicleImageTarget)
            Picasso.get().load(vehicleImage.value)
                .stableKey("VehicleImage $index ${vehicleImage.signature}")
                .resize(512, 512)
                .centerInside()
                .into(vehicleImageTarget)
        }
    }

    fun downloadDriverImage(bookingId: Int, callSign: String) {
        val driverImageTarget = DriverImageTarget(bookingId,callSign)
        targetList.add(driverImageTarget)
        // The booking ID is the last path segment. The stable key also includes the call sign,
        // which matches the cache key used for the result.
        val driverImageUrl = Uri.Builder()
            .scheme("https")
            .encodedAuthority("api.example")
            .appendPath(AppGlobals.TARGET_PATH)
            .appendPath(AppGlobals.HTTP_CDN_DRIVER_API)
            .appendPath("YOUR_APP_ID")
            .appendPath("YOUR_ACCOUNT_ID")
            .appendPath(bookingId.toString())
            .build()
            .toString()
        Picasso.get().load(driverImageUrl).stableKey("DriverImage $bookingId $callSign").into(driverImageTarget)
    }

    fun getProfileBitmap(): Bitmap? {
        return profileBitmap
    }

    /**
     * Blocks the calling thread until the logo job finishes, and rethrows any exception the job
     * raised.
     */
    @Throws(InterruptedException::class)
    fun getStartupLogoBitmap(): Bitmap? {
        runBlocking {
            jobStartupLogo.await()
        }
        return startupLogoBitmap
    }

    fun getVehicleBitmap(index: Int): Bitmap? {
        return vehicleBitmapMap[index]
    }

    fun getDrawerBackgroundBitmap(): Bitmap? {
        return drawerBackgroundBitmap
    }

    fun downloadDrawerBackgroundBitmap() {
        val imageUrl = SettingsController.drawerBackgroundImage
        // A null or empty setting starts no download and posts no event.
        if (!imageUrl.isNullOrEmpty()) {
            val imageTarget = DrawerBackgroundTarget()
            targetList.add(imageTarget)
            Picasso.get().load(imageUrl).into(imageTarget)
        }
    }

    /**
     * Blocks until the zip has been decoded, so every marker is in place before the lookup; an
     * index with no entry returns null.
     */
    fun getVehicleMarkerIconBitmap( index: Int): Bitmap? {
        runBlocking {
            jobVehicleMarker.await()
        }
        return vehicleMarkerBitmapMap[index]
    }

    fun getDriverBitmap(booking: BookingContent): Bitmap? {
        // Throws NullPointerException if the booking has no vehicle details.
        val driverKey = Objects.hash(booking.bookingId,booking.vehicleDetails!!.vehicleCallSign) // key built from booking ID and vehicle call sign
        var bitmap = driverBitmapMap[driverKey]
        // On a cache miss, decodes the booking's Base64 image and caches it only if it decodes. A
        // failure leaves the result null with nothing cached, so the next call tries again.
        if (bitmap == null ) {
            try {
                booking.vehicleDetails!!.imageEncoded?.let { encodedImage ->
                    val decodedString = Base64.decode(encodedImage, Base64.DEFAULT)
                    bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    bitmap?.let { driverBitmapMap.put(driverKey, it) }
                }
            }
            catch (e: Exception) {  }
        }
        return  bitmap
    }

    /**
     * Logout clears only the profile and driver images; vehicle, drawer, marker and logo bitmaps
     * stay.
     */
    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        profileBitmap = null
        driverBitmapMap.clear()
    }

    /**
     * Initialise also clears vehicle and drawer images, but marker icons and the startup logo
     * stay.
     */
    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        profileBitmap = null
        drawerBackgroundBitmap = null
        driverBitmapMap.clear()
        vehicleBitmapMap.clear()
    }

}
