/*
 * Explains one permission type on a full screen built only from intent extras: resource ids for
 * the icon and texts, plus a permission_type string. Enable asks for location or notification
 * permissions, or asks for Bluetooth to be switched on. Disable asks for nothing. Both paths
 * record the type as decided, set a result and finish, so the calling screen can move to its next
 * card.
 */
package de.zenvevan.presentation

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import de.zenvevan.R
import de.zenvevan.managers.LocationProvider
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.views.PermissionCardItemCreator

class PermissionDetailsActivity : BaseActivity() {
    /**
     * The grant outcome is never read. Granted or denied, the screen finishes with RESULT_OK, so
     * "decided" means the user was asked, not that the permission was granted.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { finishDecided(RESULT_OK) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_details)
        findViewById<ImageView>(R.id.permission_details_icon)!!.setImageResource(intent.getIntExtra("icon", 0))
        showText(R.id.permission_details_title, "title")
        showText(R.id.permission_details_description, "description")
        showText(R.id.permission_details_enable, "enable_button_text").setOnClickListener { enable() }
        showText(R.id.permission_details_disable, "disable_button_text").setOnClickListener { finishDecided(RESULT_CANCELED) }
    }

    /**
     * Sets the text from the resource id in the named extra and returns the view, so that a click
     * listener can be chained onto it.
     */
    private fun showText(viewId: Int, extra: String) =
        findViewById<TextView>(viewId)!!.apply { setText(intent.getIntExtra(extra, 0)) }

    // Below Android 13 the notifications request is answered at once.
    private fun enable() = when (intent.getStringExtra("permission_type")) {
        PermissionCardItemCreator.LOCATION_PERMISSION -> requestPermissions.launch(LocationProvider.LOCATION_PERMISSIONS)
        PermissionCardItemCreator.NOTIFICATIONS_PERMISSION ->
            requestPermissions.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        else -> permissionLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    /**
     * Only the Bluetooth enable request comes back here, and its outcome is ignored as well, so
     * refusing to switch Bluetooth on still counts as decided.
     */
    override fun onPermissionResult(result: ActivityResult) = finishDecided(RESULT_OK)

    private fun finishDecided(resultCode: Int) {
        PreferencesManager.instance().apply {
            // Any type other than location or notifications, including a missing extra, marks
            // Bluetooth as decided, which matches the else branch of enable.
            when (intent.getStringExtra("permission_type")) {
                PermissionCardItemCreator.LOCATION_PERMISSION -> isLocationPermissionDecided = true
                PermissionCardItemCreator.NOTIFICATIONS_PERMISSION -> isNotificationsPermissionDecided = true
                else -> isBluetoothStartDecided = true
            }
        }
        setResult(resultCode)
        finish()
    }
}
