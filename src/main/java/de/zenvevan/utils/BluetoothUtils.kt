/*
 * Reports whether the device supports Bluetooth Low Energy and whether Bluetooth is switched on.
 */
package de.zenvevan.utils

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

object BluetoothUtils {
    fun isBleSupported() =
        ApplicationProvider.context().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    fun isBluetoothEnabled(): Boolean {
        val manager = ApplicationProvider.context().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // A device with no Bluetooth adapter counts as switched off.
        return manager.adapter?.isEnabled == true
    }
}
