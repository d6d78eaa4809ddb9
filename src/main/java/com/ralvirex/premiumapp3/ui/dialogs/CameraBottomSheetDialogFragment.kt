package com.ralvirex.premiumapp3.ui.dialogs

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvirex.premiumapp3.events.EVENT_NEW_PROFILE_IMAGE
import com.ralvirex.premiumapp3.events.EVENT_PERMISSION_ACTION_REQUEST
import com.ralvirex.premiumapp3.utils.Bus
import org.greenrobot.eventbus.Subscribe

/**
 * Lists the camera and gallery apps; the picture taken or picked is posted as the new profile
 * image.
 */
class CameraBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var pendingCameraIntent: Intent? = null

    @Suppress("DEPRECATION")
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val bitmap = data?.data?.let { uri -> requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
            ?: data?.extras?.get("data") as? Bitmap
        bitmap?.let { EVENT_NEW_PROFILE_IMAGE(it) }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Bus.registerSubscriber(this)
    }

    override fun onDestroy() {
        Bus.unregisterSubscriber(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val packageManager = requireContext().packageManager
        val cameraApps = packageManager.queryIntentActivities(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
        val choices = cameraApps + packageManager.queryIntentActivities(galleryIntent(), 0)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            for (choice in choices) {
                addView(TextView(context).apply {
                    text = choice.loadLabel(packageManager)
                    setPadding(48, 36, 48, 36)
                    setOnClickListener(ChoiceClickListener(cameraApps, choice, this@CameraBottomSheetDialogFragment, 0))
                })
            }
        }
    }

    @Subscribe
    fun handle(event: EVENT_PERMISSION_ACTION_REQUEST) {
        if (event.permission != Manifest.permission.CAMERA || event.granted == null) return
        val intent = pendingCameraIntent ?: return
        pendingCameraIntent = null
        view?.post { if (event.granted == true) launcher.launch(intent) else dismiss() }
    }

    companion object {
        const val FRAGMENT_TAG = "CameraBottomSheetDialogFragment"

        private fun galleryIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

        /** A camera app is started once the camera permission is granted; a gallery app at once. */
        @JvmStatic
        fun handleClick(cameraApps: List<ResolveInfo>, choice: ResolveInfo, fragment: CameraBottomSheetDialogFragment, view: View) {
            val isCamera = choice in cameraApps
            val intent = (if (isCamera) Intent(MediaStore.ACTION_IMAGE_CAPTURE) else galleryIntent())
                .setClassName(choice.activityInfo.packageName, choice.activityInfo.name)
            if (isCamera) {
                fragment.pendingCameraIntent = intent
                EVENT_PERMISSION_ACTION_REQUEST(Manifest.permission.CAMERA)
            } else {
                fragment.launcher.launch(intent)
            }
        }
    }
}
