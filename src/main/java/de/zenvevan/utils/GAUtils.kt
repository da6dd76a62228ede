// The log (tag GAUtils) stands in for the analytics service, which is not part of this code.
package de.zenvevan.utils

import android.util.Log
import de.zenvevan.data.BaseObjects

object GAUtils {
    fun trackObjectEvent(baseObject: BaseObjects?, category: String?, action: String, label: String?, value: Long) {
        val eventCategory = category ?: baseObject?.javaClass?.simpleName
        Log.i("GAUtils", "category=$eventCategory action=$action label=$label value=$value")
    }
}
