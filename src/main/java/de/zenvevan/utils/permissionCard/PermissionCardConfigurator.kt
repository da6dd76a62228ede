/*
 * Decides which permission cards to show and loads them into a shared PermissionRequestContainer.
 * On construction it checks location, notifications and Bluetooth. Bluetooth counts only when the
 * checked hotel has an estimote and BLE is supported but switched off. Callers then pull cards one
 * at a time through retrieveDisplayedPermissionItem.
 */
package de.zenvevan.utils.permissionCard

import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.LocationProvider
import de.zenvevan.presentation.components.views.PermissionCardItem
import de.zenvevan.utils.BluetoothUtils
import de.zenvevan.utils.notification.NotificationUtils

class PermissionCardConfigurator(private val permissionRequestContainer: PermissionRequestContainer) {

    /**
     * The checks run only once, so permissions granted later stay listed until a new configurator
     * is built.
     */
    init {
        createPermissionItems()
    }

    fun retrieveDisplayedPermissionItem(): PermissionCardItem? {
        return permissionRequestContainer.getNextPermissionItem()
    }

    private fun createPermissionItems() {
        val needsPermissions = arrayListOf<String>()
        if (!LocationProvider.hasLocationPermissions()) {
            needsPermissions.add("location")
        }
        if (!NotificationUtils.hasNotificationsEnabledPostTiramisu()) {
            needsPermissions.add("notifications")
        }
        HotelManager.checkedHotel?.let { location ->
            location.estimote?.let {
                if (BluetoothUtils.isBleSupported() && !BluetoothUtils.isBluetoothEnabled())
                    needsPermissions.add("bluetooth")
            }
        }

        // Resetting first keeps a shared container from collecting duplicate cards and restarts
        // the rotation at the first card.
        permissionRequestContainer.resetItems()
        addCardItems(permissionRequestContainer, needsPermissions)
    }

    private fun addCardItems(
        permissionContainer: PermissionRequestContainer,
        permissionsTypes: ArrayList<String>
    ) {
        // The list order, which is location, notifications, then bluetooth, becomes the display
        // order.
        for (permission in permissionsTypes)
            permissionContainer.addPermissionCardItem(permission)
    }

}
