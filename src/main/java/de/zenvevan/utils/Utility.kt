/*
 * Routes a URL from a screen to the right handler, and also copies text to the clipboard and
 * builds camera intents. handleURl checks for mail links first, then phone links, then custom
 * schemes, then hotel deep links, and falls back to the browser. Each check stops the chain once
 * it accepts the URL.
 */
package de.zenvevan.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.provider.MediaStore

import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.utils.deepLinks.DeepLinkUtils

import java.io.File

object Utility {

    fun handleURl(activity: Activity?, url: String) {
        // With no activity there is nothing to launch from, so the URL is ignored without any
        // feedback.
        if (activity == null) {
            return
        }
        if (MailTo.isMailTo(url)) {
            val mailTo = MailTo.parse(url)
            Utils.sendEmail(
                activity,
                arrayOf(mailTo.to), mailTo.subject, mailTo.body
            )
        } else if (url.startsWith("tel:")) {
            // The replace call removes every "tel:" occurrence, so "tel:+49123" becomes the number
            // "+49123".
            Utils.callNumber(activity, PhoneNumber(url.replace("tel:", "")))
        } else {
            // Custom schemes are tried before hotel deep links, so a URL both could handle goes to
            // the custom scheme.
            if (Utils.validateAndOpenCustomScheme(
                    activity,
                    url
                )
            ) {
                return
            }

            if (DeepLinkUtils.couldHandleUrlAsHotelDeepLink(
                    url,
                    activity
                )
            ) {
                return
            }

            // The browser is reached only when neither earlier handler reported success.
            Utils.browseWebPage(activity, url)
        }
    }

    fun copyTextToClipboard(text: String?) {
        val context = ApplicationProvider.context()
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same text serves as the clip's label and its content.
        val clipData: ClipData = ClipData.newPlainText(text, text)
        clipboardManager.setPrimaryClip(clipData)
    }

    fun createCameraIntent(context: Activity, outputImage: File?): Intent {
        val photoFileURI: Uri = Utils.getFileProviderUriFromFile(context, outputImage)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera app writes the full image to this provider URI.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileURI)
        return takePictureIntent
    }
}
