/*
 * Runs MainActivity under Robolectric to check the permission card. It covers which types the card
 * offers and in what order, when the card disappears, and how deciding on the details screen moves
 * it on. Each test relies on starting with no stored decisions.
 */
package de.zenvevan.presentation

import android.Manifest.permission.*
import android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE
import android.view.View
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.permissionCard.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCardTest {
    /**
     * setup runs create, start and resume, so the card is already filled when a test body begins.
     */
    private val main = buildActivity(MainActivity::class.java).setup()
    private val card get() = main.get().findViewById<TextView>(R.id.permission_card)!!

    @Test
    fun startShowsTheLocationCardOnAFreshInstall() {
        assertEquals("Location", card.text.toString())
    }

    @Test
    fun cardsCycleInOrderAndDecidedOrGrantedTypesGetNone() {
        // A checked hotel with a beacon id and BLE support are both set before the configurator is
        // built. The Bluetooth card still shows after the hotel is cleared again.
        HotelManager.checkedHotel = Hotel("beacon")
        shadowOf(getApplication().packageManager).setSystemFeature(FEATURE_BLUETOOTH_LE, true)
        val configurator = PermissionCardConfigurator(PermissionRequestContainer())
        HotelManager.checkedHotel = null
        // Four calls wrap around: location, notifications, Bluetooth, then location again.
        assertEquals(
            listOf(R.string.location_title, R.string.push_popup_title, R.string.bluethooth_beacons_title, R.string.location_title),
            List(4) { configurator.retrieveDisplayedPermissionItem()!!.textId }
        )
        PreferencesManager.instance().isLocationPermissionDecided = true
        shadowOf(getApplication()).grantPermissions(POST_NOTIFICATIONS)
        // With location decided, notifications granted and no checked hotel, a fresh configurator
        // offers no card.
        assertNull(PermissionCardConfigurator(PermissionRequestContainer()).retrieveDisplayedPermissionItem())
    }

    // Taps the card, clicks a button of the screen it opens and hands the result back.
    private fun decideOnCard(buttonId: Int) = shadowOf(main.get()).run {
        card.performClick()
        // The intent that the card tap started for a result supplies the extras the details screen
        // is built from.
        val started = nextStartedActivityForResult
        val details = buildActivity(PermissionDetailsActivity::class.java, started.intent).setup().get()
        details.findViewById<View>(buttonId)!!.performClick()
        val request = shadowOf(details).lastRequestedPermission
        // Answers a pending request with two zeros, which is PERMISSION_GRANTED for both; only
        // this answer makes the details screen finish. Disable makes no request, so nothing is
        // answered.
        request?.run { details.onRequestPermissionsResult(requestCode, requestedPermissions, IntArray(2)) }
        // Pausing first keeps the real order: the result reaches MainActivity before it resumes
        // and rebuilds the card.
        main.pause()
        receiveResult(started.intent, shadowOf(details).resultCode, null)
        main.resume()
        // Returns the permissions that were asked for, or null when none were requested.
        request?.requestedPermissions?.toList()
    }

    @Test
    fun theDetailsScreenAsksOnEnableNotOnDisableAndTheStartScreenMovesOn() {
        // Enabling location asks for fine and coarse together, and the card then moves on to
        // notifications.
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), decideOnCard(R.id.permission_details_enable))
        assertEquals("Notifications", card.text.toString())
        // Disabling notifications asks for nothing, yet still counts as decided and leaves no
        // card.
        assertNull(decideOnCard(R.id.permission_details_disable))
        assertEquals(View.GONE, card.visibility)
        assertTrue(PreferencesManager.instance().run { isLocationPermissionDecided && isNotificationsPermissionDecided })
    }
}
