/*
 * Open base for content objects that carry an optional title, null by default.
 */
package de.zenvevan.data

open class BaseObjects(val title: String? = null)
