/*
 * Holds permission cards and hands them out one per call in a repeating rotation. resetItems
 * clears both the cards and the position.
 */
package de.zenvevan.utils.permissionCard

import de.zenvevan.presentation.components.views.PermissionCardItem
import de.zenvevan.presentation.components.views.PermissionCardItemCreator

class PermissionRequestContainer {

    private var permissionCardItems = arrayListOf<PermissionCardItem>()
    /**
     * A value of -1 means nothing has been shown yet. With two cards, successive calls return
     * index 0, 1, 0.
     */
    private var indexOfCurrentDisplay = -1

    fun addPermissionCardItem(permission: String) {
        val permissionItem = PermissionCardItemCreator.create(permission)
        // The creator may return null, and such permissions get no card.
        permissionItem?.let {
            permissionCardItems.add(it)
        }

    }

    fun getNextPermissionItem(): PermissionCardItem? {
        if (permissionCardItems.isEmpty())
            return null

        // Cycles through the items, starting over after the last one
        indexOfCurrentDisplay++
        if (indexOfCurrentDisplay >= permissionCardItems.size)
            indexOfCurrentDisplay = 0

        return permissionCardItems[indexOfCurrentDisplay]
    }

    fun resetItems() {
        indexOfCurrentDisplay = -1
        permissionCardItems = arrayListOf()
    }
}
