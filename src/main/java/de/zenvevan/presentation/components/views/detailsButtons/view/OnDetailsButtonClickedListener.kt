/*
 * Receives the tapped button after that button's own action has run.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

interface OnDetailsButtonClickedListener {
    fun onDetailButtonClicked(detailsButton: DetailsButton<*>)
}
