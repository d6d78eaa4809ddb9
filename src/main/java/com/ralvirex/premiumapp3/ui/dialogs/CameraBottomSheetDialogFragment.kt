package com.ralvirex.premiumapp3.ui.dialogs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.*
import android.widget.*
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

class CameraBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var cameraIntent: Intent? = null
    private var photo: Uri? = null
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        EVENT_PERMISSION_ACTION_REQUEST(Manifest.permission.CAMERA, it)
    }
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) (result.data?.data ?: photo)?.let { uri ->
            requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { EVENT_NEW_PROFILE_IMAGE(it) }
        }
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val cameraApps = context.packageManager.queryIntentActivities(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
        for (choice in cameraApps + context.packageManager.queryIntentActivities(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0)) {
            addView(TextView(context).apply {
                text = choice.loadLabel(context.packageManager)
                setPadding(48, 36, 48, 36)
                setOnClickListener(ChoiceClickListener(cameraApps, choice, this@CameraBottomSheetDialogFragment, 0))
            })
        }
    }

    @Subscribe
    fun handle(event: EVENT_PERMISSION_ACTION_REQUEST) {
        if (event.permission == Manifest.permission.CAMERA) when (event.granted) {
            null -> permissionRequest.launch(event.permission)
            true -> picker.launch(cameraIntent)
            false -> dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun handleClick(cameraApps: List<ResolveInfo>, choice: ResolveInfo, fragment: CameraBottomSheetDialogFragment, view: View) {
            val camera = choice in cameraApps
            val intent = Intent(if (camera) MediaStore.ACTION_IMAGE_CAPTURE else Intent.ACTION_GET_CONTENT).setClassName(choice.activityInfo.packageName, choice.activityInfo.name)
            if (!camera) return fragment.picker.launch(intent.setType("image/*"))
            fragment.photo = UiUtility.imageURI()
            fragment.cameraIntent = intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.photo).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            EVENT_PERMISSION_ACTION_REQUEST(Manifest.permission.CAMERA)
        }
    }
}
