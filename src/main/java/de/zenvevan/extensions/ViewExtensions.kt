/*
 * Shows a view, or hides it with GONE so that it takes no layout space.
 */
package de.zenvevan.extensions

import android.view.View

fun View.updateVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
