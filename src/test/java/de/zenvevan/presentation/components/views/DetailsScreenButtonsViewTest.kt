/*
 * Checks the details button row under Robolectric. It covers equal button weights, replacing the
 * row on each new set and hiding the container when there are no buttons. It also checks that a
 * tap runs the action every time but is logged only after configureGATracking, and only for
 * buttons with a tracking action.
 */
package de.zenvevan.presentation.components.views

import android.view.View
import android.widget.LinearLayout
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DetailsScreenButtonsViewTest {
    private val view = DetailsScreenButtonsView(RuntimeEnvironment.getApplication())
    private val row = view.findViewById<LinearLayout>(R.id.details_buttons_linear_layout)!!
    private val container = view.findViewById<View>(R.id.details_buttons_container)!!
    private var clicks = 0

    /**
     * Builds one button for each tracking value, all sharing an action that counts taps; a null
     * value means the button is untracked.
     */
    private fun buttons(vararg tracking: String?) = DetailsButtonStackActions(
        tracking.mapTo(ArrayList()) { DetailsButton(Unit, R.drawable.icon_location, R.string.call, { clicks++ }, it) }
    )

    @Test
    fun addStackActionsShowsEqualButtonsReplacesTheRowAndHidesWhenEmpty() {
        view.addStackActions(buttons(null, null, null))
        // Three buttons get weight 1 each, and the row's weightSum equals their count, 3.
        assertEquals(listOf(1f, 1f, 1f, 3f), List(3) { (row.getChildAt(it).layoutParams as LinearLayout.LayoutParams).weight } + row.weightSum)
        view.addStackActions(buttons(null))
        // The second set replaces the first rather than adding to it: one child, and the container
        // stays visible.
        assertEquals(listOf(1, View.VISIBLE), listOf(row.childCount, container.visibility))
        view.addStackActions(DetailsButtonStackActions(null))
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun aTapRunsTheActionAndTracksOnlyAConfiguredButtonWithATrackingAction() {
        view.addStackActions(buttons("Spa", null))
        // Tapped before configureGATracking: the action runs and nothing is logged.
        row.getChildAt(0).performClick()
        view.configureGATracking(BaseObjects("Wellness"), "Details")
        row.getChildAt(1).performClick()
        row.getChildAt(0).performClick()
        assertEquals(3, clicks)
        // The category comes from configureGATracking, the action from the button's tracking value
        // and the label from the object's title. Of the three taps, only the configured tap on the
        // tracked button logs.
        assertEquals(listOf("category=Details action=Spa label=Wellness value=0"), ShadowLog.getLogsForTag("GAUtils").map { it.msg })
    }
}
