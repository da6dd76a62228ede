/*
 * Shows a row of circular detail buttons built from a stack-actions model and sends their clicks
 * to Google Analytics. The layout is inflated once at construction. addStackActions then rebuilds
 * the buttons from the model's targets, and every button reports clicks back to this view as its
 * listener. Clicks are tracked only after configureGATracking has supplied the object, because the
 * click handler reads that field.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.databinding.DetailsScreenListButtonsViewBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailCircleButtonView
import de.zenvevan.presentation.components.views.detailsButtons.view.OnDetailsButtonClickedListener
import de.zenvevan.utils.GAUtils

class DetailsScreenButtonsView : LinearLayout, OnDetailsButtonClickedListener {
    /**
     * Stays null until configureGATracking is called, and while it is null button clicks are not
     * tracked.
     */
    private var selectedObject: BaseObjects? = null
    private lateinit var viewBinding: DetailsScreenListButtonsViewBinding

    private var actionsStackModel = DetailsButtonStackActions(arrayListOf())
    private var googleAnalyticsPrefixForTracking: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * The layout is inflated with attachToRoot true, so its root becomes a child of this
     * LinearLayout. Every constructor calls this, so viewBinding is set before any public method
     * runs.
     */
    private fun init() {
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.details_screen_list_buttons_view, this, true
        )
    }

    fun configureGATracking(baseObjects: BaseObjects?, prefix: String?) {
        selectedObject = baseObjects
        googleAnalyticsPrefixForTracking = prefix
    }

    fun addStackActions(stackActions: DetailsButtonStackActions) {
        actionsStackModel = stackActions

        // A null target list counts as empty: no buttons are added, weightSum becomes 0 and the
        // container is hidden.
        val objects = stackActions.targetObject ?: arrayListOf()
        // Old buttons are removed first, so a repeated call replaces the row instead of appending
        // to it.
        viewBinding.detailsButtonsLinearLayout.removeAllViews()
        // Each button gets weight 1, so weightSum equals the button count. With three targets the
        // sum is 3, and each button takes one share of the space along the layout's orientation.
        viewBinding.detailsButtonsLinearLayout.weightSum = objects.size.toFloat()

        for ((index, item) in objects.withIndex()) {
            addCircleButton(item, index)
        }

        val showCircleContainer = viewBinding.detailsButtonsLinearLayout.childCount > 0
        viewBinding.detailsButtonsContainer.updateVisibility(showCircleContainer)
    }

    private fun addCircleButton(detailsButton: DetailsButton<*>, indexTag: Int) {
        val circleButton = DetailCircleButtonView(context, detailsButton).apply {
            // The tag is the button's position in the target list, for example 0 for the first
            // target.
            tag = indexTag
            setClickedListener(this@DetailsScreenButtonsView)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { weight = 1f }
        }
        viewBinding.detailsButtonsLinearLayout.addView(circleButton)
    }

    override fun onDetailButtonClicked(detailsButton: DetailsButton<*>) {
        // Nothing is tracked when the button has no default tracking action or no object is
        // configured. Otherwise the event uses the stored prefix, the object's title as label and
        // 0 as value.
        detailsButton.defaultGATracking()?.let { action ->
            selectedObject?.let {
                GAUtils.trackObjectEvent(
                    it, googleAnalyticsPrefixForTracking, action, it.title, 0
                )
            }
        }
    }
}
