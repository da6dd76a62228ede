/*
 * Holds the hotel currently checked for the whole process, or null when there is none.
 */
package de.zenvevan.managers

import de.zenvevan.data.hotel.Hotel

object HotelManager {
    var checkedHotel: Hotel? = null
}
