/*
 * Hands work to other apps: mail, dialing, custom-scheme links and web pages. It also shows a
 * dialog that asks before dialing, and turns files into content URIs through this app's
 * FileProvider.
 */
package de.zenvevan.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import de.zenvevan.R
import de.zenvevan.data.hotel.PhoneNumber
import java.io.File

object Utils {
    fun sendEmail(activity: Activity, addresses: Array<String>, subject: String?, body: String?) {
        // SENDTO with a bare mailto: lets only mail apps answer; the recipients travel in
        // EXTRA_EMAIL.
        activity.startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, addresses)
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body)
        )
    }

    fun callNumber(context: Context, phoneNumber: PhoneNumber) {
        // DIAL opens the dialer with the number filled in; the user still has to place the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.number)))
    }

    fun validateAndOpenCustomScheme(activity: Activity, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.scheme in listOf(null, "http", "https") || intent.resolveActivity(activity.packageManager) == null) {
            return false
        }
        activity.startActivity(intent)
        return true
    }

    fun browseWebPage(activity: Activity, url: String) {
        // Starts the intent with no resolve check, so the caller must pass a URL that some app can
        // view.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun showDialogCallNumber(context: Context, phoneNumber: PhoneNumber, onCall: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context).setMessage(phoneNumber.number).setPositiveButton(R.string.call, onCall)
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    /**
     * The authority is the package name plus .fileprovider, for example de.zenvevan.fileprovider;
     * a null file throws.
     */
    fun getFileProviderUriFromFile(context: Context, file: File?): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file!!)
}
