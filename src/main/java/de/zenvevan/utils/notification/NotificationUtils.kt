/*
 * Reports whether the app may post notifications. Below Android 13 the answer is always true; from
 * 13 on, POST_NOTIFICATIONS must be granted.
 */
package de.zenvevan.utils.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import de.zenvevan.utils.ApplicationProvider

object NotificationUtils {
    fun hasNotificationsEnabledPostTiramisu() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ApplicationProvider.context().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
