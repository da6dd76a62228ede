/*
 * Wraps the single string value of a booking suggestion; the tests pass a phone number.
 */
package de.zenvevan.data.booking

class BookingSuggestionAction(val value: String)
