/*
 * Turns a permission key into the card item that asks the user about that permission, or returns
 * null when no card should appear. A card comes back only for the three known keys, and only while
 * PreferencesManager reports that the user has not yet decided on that permission.
 */
package de.zenvevan.presentation.components.views

import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager

class PermissionCardItemCreator {
    companion object {
        const val LOCATION_PERMISSION = "location"
        const val NOTIFICATIONS_PERMISSION = "notifications"
        const val BLUETOOTH_START = "bluetooth"

        /**
         * Each call builds a fresh creator. The creator holds no state, so nothing is shared
         * between calls.
         */
        fun create(permission: String) = PermissionCardItemCreator().createCardItem(permission)
    }

    private fun createCardItem(permission: String): PermissionCardItem? {
        // Any key other than the three constants falls through to null.
        return when (permission) {
            LOCATION_PERMISSION -> {
                configureLocationCardItem()
            }

            NOTIFICATIONS_PERMISSION -> {
                configureNotificationsCardItem()
            }

            BLUETOOTH_START -> {
                configureBluetoothCardItem()
            }

            else -> null
        }
    }

    private fun configureLocationCardItem(): PermissionCardItem? {
        // Once the user has decided, no card is shown, so create("location") returns null after a
        // location decision.
        if (PreferencesManager.instance().isLocationPermissionDecided)
            return null

        return PermissionLocationItem(R.drawable.icon_location, R.string.location_title)
    }

    private fun configureNotificationsCardItem(): PermissionCardItem? {
        if (PreferencesManager.instance().isNotificationsPermissionDecided)
            return null

        return PermissionNotificationsItem(
            R.drawable.icon_notifications,
            R.string.push_popup_title
        )
    }

    private fun configureBluetoothCardItem(): PermissionCardItem? {
        if (PreferencesManager.instance().isBluetoothStartDecided)
            return null

        return PermissionBluetoothItem(R.drawable.icon_bluetooth, R.string.bluethooth_beacons_title)
    }
}
