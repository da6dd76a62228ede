/*
 * Callable booking action that offers to phone the number carried in the value of a booking
 * suggestion.
 */
package de.zenvevan.presentation.components.views.bookings.availabilityActions

import android.content.Context
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.BookingSuggestionAction
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.Utils

internal class PhoneCallAction(
    private val bookingSuggestionAction: BookingSuggestionAction,
    private val bookableContent: BookableContent?
) :
    (Context) -> Unit {
    /**
     * The call and the analytics event run only inside the listener handed to the confirmation
     * dialog, so nothing is dialled or tracked unless the dialog invokes it. A null
     * bookableContent is still tracked, with a null label.
     */
    override fun invoke(context: Context) {
        val phoneNumber = PhoneNumber(bookingSuggestionAction.value)

        Utils.showDialogCallNumber(context, phoneNumber) { _, _ ->
            Utils.callNumber(context, phoneNumber)
            GAUtils.trackObjectEvent(
                bookableContent,
                "Bookings Booking",
                "Phone button clicked",
                bookableContent?.title,
                0L
            )
        }
    }
}
