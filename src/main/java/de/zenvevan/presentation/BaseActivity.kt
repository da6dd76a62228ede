/*
 * Gives every screen one launcher that starts an activity for a result and passes that result to
 * onPermissionResult. Subclasses override it, and the default ignores the result.
 */
package de.zenvevan.presentation

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

open class BaseActivity : ComponentActivity() {
    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * the result API requires.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPermissionResult(it) }

    protected open fun onPermissionResult(result: ActivityResult) {}
}
