/*
 * Bookable content that hands its optional title to BaseObjects.
 */
package de.zenvevan.data.booking

import de.zenvevan.data.BaseObjects

open class BookableContent(title: String?) : BaseObjects(title)
