/*
 * Opens a URL only when one of this app's own activities can handle it, and reports whether it
 * did.
 */
package de.zenvevan.utils.deepLinks

import android.app.Activity
import android.content.Intent
import android.net.Uri

object DeepLinkUtils {
    // The manifest gives the hotel links to MainActivity.
    fun couldHandleUrlAsHotelDeepLink(url: String, activity: Activity): Boolean {
        // setPackage limits resolution to this app, so browsers and other apps are never offered
        // the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) == null) {
            return false
        }
        activity.startActivity(intent)
        return true
    }
}
