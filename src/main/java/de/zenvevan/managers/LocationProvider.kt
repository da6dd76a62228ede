package de.zenvevan.managers

import android.Manifest
import android.content.pm.PackageManager
import de.zenvevan.utils.ApplicationProvider

object LocationProvider {
    fun hasLocationPermissions(): Boolean {
        val context = ApplicationProvider.context()
        return listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }
}
