/*
 * Permission card that opens PermissionDetailsActivity for the location prompt when it is tapped.
 * It passes string and drawable resource ids as extras for the screen's title, text, icon and
 * buttons.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.content.Intent
import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.PermissionDetailsActivity

internal class PermissionLocationItem(drawableId: Int, textId: Int) :
    PermissionCardItem(drawableId, textId) {
    /**
     * The context must be a BaseActivity, because the intent is started through its
     * permissionLauncher. Any other context makes the cast throw.
     */
    override fun performAction(context: Context) {
        val intent = Intent(context, PermissionDetailsActivity::class.java).apply {
            putExtra("permission_type", "location")
            putExtra("title", R.string.location_title)
            putExtra("description", R.string.location_text)
            putExtra("icon", R.drawable.baseline_location_on)
            putExtra("enable_button_text", R.string.location_popup_enable)
            putExtra("disable_button_text", R.string.location_popup_disable)
        }
        (context as BaseActivity).permissionLauncher.launch(intent)
    }
}
