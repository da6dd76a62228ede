/*
 * Wraps the button list for one row; the test shows that a null list hides the row's container.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

class DetailsButtonStackActions(val targetObject: ArrayList<DetailsButton<*>>?)
