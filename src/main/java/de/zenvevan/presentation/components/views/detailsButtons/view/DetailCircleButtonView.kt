/*
 * Builds one round icon button with its title centred below it, from a DetailsButton. A tap runs
 * the button's own action first and then tells the optional listener which button was tapped.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

class DetailCircleButtonView(context: Context, detailsButton: DetailsButton<*>) : LinearLayout(context) {
    private var clickedListener: OnDetailsButtonClickedListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(ImageView(context).apply {
            setBackgroundResource(R.drawable.details_circle_button_background)
            setImageResource(detailsButton.iconId)
            // Padding is given in pixels, so the icon's inset does not scale with screen density.
            setPadding(24, 24, 24, 24)
        })
        addView(TextView(context).apply { setText(detailsButton.titleId) })
        setOnClickListener {
            detailsButton.action(context)
            // Until a listener is set, a tap runs only the action.
            clickedListener?.onDetailButtonClicked(detailsButton)
        }
    }

    /**
     * Keeps a single listener; each call replaces the one set before.
     */
    fun setClickedListener(listener: OnDetailsButtonClickedListener) {
        clickedListener = listener
    }
}
