/*
 * Lists the location permissions that are requested together and reports whether the app holds at
 * least one of them.
 */
package de.zenvevan.managers

import android.Manifest
import android.content.pm.PackageManager
import de.zenvevan.utils.ApplicationProvider

object LocationProvider {
    val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun hasLocationPermissions(): Boolean {
        val context = ApplicationProvider.context()
        // Either permission is enough: with fine denied and coarse granted, the result is true.
        return LOCATION_PERMISSIONS.any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }
}
