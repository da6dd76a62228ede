/*
 * Wraps a phone number string; as a data class, two instances are equal when their numbers are
 * equal.
 */
package de.zenvevan.data.hotel

data class PhoneNumber(val number: String)
