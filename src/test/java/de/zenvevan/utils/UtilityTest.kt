/*
 * Checks Utility's URL routing, the phone-call action with its confirm dialog and tracking,
 * copying to the clipboard and the camera intent. Started activities and log lines are read
 * through Robolectric shadows.
 */
package de.zenvevan.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent.*
import android.content.IntentFilter
import android.os.Looper
import android.provider.MediaStore
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.BookingSuggestionAction
import de.zenvevan.presentation.components.views.bookings.availabilityActions.PhoneCallAction
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilityTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the next started activity, or null when none is left, so each check consumes what it
     * reads.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun handleURlRoutesMailPhoneOtherAppsHotelLinksAndTheWeb() {
        // A mailto URL becomes a mail intent whose recipient, subject and body come from the URL's
        // address and query.
        Utility.handleURl(activity, "mailto:desk@example.com?subject=Stay&body=Hi")
        assertEquals("desk@example.com Stay Hi", started().run { "${getStringArrayExtra(EXTRA_EMAIL)!![0]} ${getStringExtra(EXTRA_SUBJECT)} ${getStringExtra(EXTRA_TEXT)}" })
        val otherApp = ComponentName("com.example", "com.example.Open")
        // Registers an app for the other scheme, so the custom-scheme route has something to
        // resolve to.
        shadowOf(activity.packageManager).run {
            addActivityIfNotPresent(otherApp)
            addIntentFilterForActivity(otherApp, IntentFilter(ACTION_VIEW).apply { addCategory(CATEGORY_DEFAULT); addDataScheme("other") })
        }
        for ((url, action, app) in listOf(
            Triple("tel:0301234", ACTION_DIAL, null),
            Triple("other://open", ACTION_VIEW, null),
            Triple("https://zenvevan.de/hotel/4", ACTION_VIEW, "de.zenvevan"),
            Triple("https://example.com/", ACTION_VIEW, null)
        )) {
            Utility.handleURl(activity, url)
            // The trailing started() must be null, which proves that no second activity was
            // started.
            assertEquals(listOf(action, url, app, null), started().run { listOf(this.action, dataString, `package`) } + started())
        }
        // A null activity starts nothing.
        Utility.handleURl(null, "https://example.com/")
        assertNull(started())
    }

    private fun callAndClick(button: Int) {
        // The dialog must show the number before a button is pressed; idling the main looper then
        // lets the click's work finish.
        PhoneCallAction(BookingSuggestionAction("0301234"), BookableContent("Spa")).invoke(activity)
        assertEquals("0301234", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun phoneCallActionDialsAndTracksOnlyWhenConfirmed() {
        // Cancel neither dials nor logs anything.
        callAndClick(AlertDialog.BUTTON_NEGATIVE)
        assertNull(started())
        callAndClick(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(ACTION_DIAL, "tel:0301234"), started().run { listOf(action, dataString) })
        // Only the confirmed call logs an event, labelled with the content's title.
        assertEquals(listOf("category=Bookings Booking action=Phone button clicked label=Spa value=0"), ShadowLog.getLogsForTag("GAUtils").map { it.msg })
    }

    @Test
    fun copyTextToClipboardAndCameraIntent() {
        Utility.copyTextToClipboard("Room 12")
        assertEquals("Room 12", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        val intent = Utility.createCameraIntent(activity, File(activity.filesDir, "photo.jpg"))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        // The file under filesDir maps to the files path of the package's FileProvider authority.
        assertEquals("content://de.zenvevan.fileprovider/files/photo.jpg", intent.extras!!.get(MediaStore.EXTRA_OUTPUT).toString())
    }
}
