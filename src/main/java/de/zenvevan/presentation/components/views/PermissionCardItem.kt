/*
 * One card's icon and text resource ids, plus the action a tap runs.
 */
package de.zenvevan.presentation.components.views

import android.content.Context

abstract class PermissionCardItem(val drawableId: Int, val textId: Int) {
    abstract fun performAction(context: Context)
}
