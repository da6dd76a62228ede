/*
 * Keeps three yes/no flags in private SharedPreferences named preferences. Each flag records
 * whether the user has already decided on location, notifications or starting Bluetooth. A flag
 * that was never set reads false.
 */
package de.zenvevan.managers

import android.content.Context
import de.zenvevan.utils.ApplicationProvider

class PreferencesManager private constructor() {
    private val preferences = ApplicationProvider.context().getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * Each setter writes with apply, which updates memory at once and saves to disk later, so the
     * next read already sees the new value.
     */
    var isLocationPermissionDecided: Boolean
        get() = preferences.getBoolean("location_decided", false)
        set(value) = preferences.edit().putBoolean("location_decided", value).apply()

    var isNotificationsPermissionDecided: Boolean
        get() = preferences.getBoolean("notifications_decided", false)
        set(value) = preferences.edit().putBoolean("notifications_decided", value).apply()

    var isBluetoothStartDecided: Boolean
        get() = preferences.getBoolean("bluetooth_decided", false)
        set(value) = preferences.edit().putBoolean("bluetooth_decided", value).apply()

    companion object {
        // Returns a new manager on every call, but all of them read and write the same stored
        // flags.
        fun instance() = PreferencesManager()
    }
}
