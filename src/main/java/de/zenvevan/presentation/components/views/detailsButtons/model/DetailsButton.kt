package de.zenvevan.presentation.components.views.detailsButtons.model

import android.content.Context

/**
 * gaTrackingAction is null for a button whose taps are not tracked.
 */
class DetailsButton<T>(
    val targetObject: T,
    val iconId: Int,
    val titleId: Int,
    val action: (Context) -> Unit,
    private val gaTrackingAction: String? = null
) {
    fun defaultGATracking() = gaTrackingAction
}
