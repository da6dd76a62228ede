/*
 * Permission card that opens PermissionDetailsActivity for the Bluetooth beacon prompt when it is
 * tapped. It passes string and drawable resource ids as extras for the screen's title, text, icon
 * and buttons.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.content.Intent
import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.PermissionDetailsActivity

internal class PermissionBluetoothItem(drawableId: Int, textId: Int) :
    PermissionCardItem(drawableId, textId) {
    /**
     * The context must be a BaseActivity, because the intent is started through its
     * permissionLauncher. Any other context makes the cast throw.
     */
    override fun performAction(context: Context) {
        val intent = Intent(context, PermissionDetailsActivity::class.java).apply {
            putExtra("permission_type", "bluetooth")
            putExtra("title", R.string.bluethooth_beacons_title)
            putExtra("description", R.string.bluethooth_beacons_text)
            putExtra("icon", R.drawable.icon_bluetooth)
            putExtra("enable_button_text", R.string.bluetooth_enable)
            putExtra("disable_button_text", R.string.bluethooth_disable)
        }
        (context as BaseActivity).permissionLauncher.launch(intent)
    }
}
