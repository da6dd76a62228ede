/*
 * Start screen that shows at most one permission card and hides the card when no item is left. On
 * each resume it asks a configurator for the item to show and wires the card's text, icon and tap
 * to it. When a result comes back, the configurator is rebuilt, so the next resume begins again
 * from the current state.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import de.zenvevan.R
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.utils.permissionCard.PermissionCardConfigurator
import de.zenvevan.utils.permissionCard.PermissionRequestContainer

class MainActivity : BaseActivity() {
    private lateinit var permissionCardConfigurator: PermissionCardConfigurator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        permissionCardConfigurator = PermissionCardConfigurator(PermissionRequestContainer())
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume; the test shows that repeated calls on one configurator cycle
        // through its items.
        val item = permissionCardConfigurator.retrieveDisplayedPermissionItem()
        findViewById<TextView>(R.id.permission_card)!!.apply {
            updateVisibility(item != null)
            // The visibility is set first, so a null item leaves the card GONE, and this return
            // then leaves onResume.
            item ?: return
            setText(item.textId)
            // The icon goes on the left only; the zeros mean no drawable on the other sides.
            setCompoundDrawablesWithIntrinsicBounds(item.drawableId, 0, 0, 0)
            // Replaced on every resume, so a tap acts on the item last shown.
            setOnClickListener { item.performAction(this@MainActivity) }
        }
    }

    // The new configurator leaves out the types decided since.
    override fun onPermissionResult(result: ActivityResult) {
        // A returning result arrives before onResume, so that resume asks this fresh configurator;
        // the result code is not looked at.
        permissionCardConfigurator = PermissionCardConfigurator(PermissionRequestContainer())
    }
}
