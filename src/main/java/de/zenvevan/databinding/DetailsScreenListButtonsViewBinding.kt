/*
 * Binds the two views of the details button row by id under a given root. DataBindingUtil.inflate
 * derives this class's name from the layout name: details_screen_list_buttons_view becomes
 * DetailsScreenListButtonsView plus Binding. It then calls bind through reflection.
 */
package de.zenvevan.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import de.zenvevan.R

// As the data binding compiler generates it from layout/details_screen_list_buttons_view.xml.
class DetailsScreenListButtonsViewBinding(
    root: View,
    val detailsButtonsContainer: FrameLayout,
    val detailsButtonsLinearLayout: LinearLayout
) : ViewDataBinding(root) {
    companion object {
        /**
         * Without JvmStatic, bind would exist only on the companion, and the reflective lookup of
         * a static bind on this class would fail. The two !! checks mean a root lacking either id
         * throws.
         */
        @JvmStatic
        fun bind(view: View) = DetailsScreenListButtonsViewBinding(
            view, view.findViewById(R.id.details_buttons_container)!!, view.findViewById(R.id.details_buttons_linear_layout)!!
        )
    }
}
