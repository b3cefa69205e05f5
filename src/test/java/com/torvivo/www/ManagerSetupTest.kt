/*
 * Tests registering the manager's attendance Wi-Fi through Robolectric. onWifi fakes a connected
 * Wi-Fi network with location on and granted, and fromManagerTab opens the management tab and taps
 * the named entry. The tests then add the network through KqWifiSettingsActivity's dialog. The
 * server's wifi rows, read under the lock on its state, show what was stored, and its call log
 * shows whether a request went out. In both tests onWifi runs before the screen opens.
 */
package com.torvivo.www

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.KqWifiSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** Shop set-up jobs from the manager's management tab (ManagerFragment). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManagerSetupTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server

    /** The manager's home with the management tab shown, then the entry [name] tapped. */
    private inline fun <reified T : android.app.Activity> fromManagerTab(name: String): T {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_4).performClick()
        tapIcon(home.window.decorView, name)
        return nextScreen(home, T::class.java)
    }

    /** The phone on a Wi-Fi network with [bssid], location on and granted. */
    private fun onWifi(ssid: String, bssid: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Marks the current active network, keyed by cm.activeNetwork, as a Wi-Fi transport, so
        // code that checks the network's capabilities sees Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setBSSID(bssid)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /**
     * Counts rows of the wifis table whose WifiSSID equals bssid ignoring case, under the server's
     * state lock. The column is matched against the BSSID, so a row holding AA:BB:CC:DD:EE:FF
     * counts for aa:bb:cc:dd:ee:ff.
     */
    private fun wifiCount(bssid: String) = synchronized(server.state) {
        server.rows("wifis").count { it.get("WifiSSID").asString.equals(bssid, true) }
    }

    /** Job 58: the connected Wi-Fi is registered for attendance and shows in the list. */
    @Test fun registeringTheConnectedWifi() {
        onWifi("Back-Office", "11:22:33:44:55:66")
        val kq = fromManagerTab<KqWifiSettingsActivity>("考勤设置")
        AppRun.tapText(kq, "添加")
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_wifi_add_submit) != null })
        val dialog = ShadowDialog.getLatestDialog()
        // The add dialog names the network by its SSID, while the server row is found by the
        // BSSID.
        assertEquals("Back-Office", dialog.findViewById<TextView>(R.id.dialog_wifi_add_name).text.toString())
        dialog.findViewById<View>(R.id.dialog_wifi_add_submit).performClick()
        assertTrue(AppRun.idleUntil { wifiCount("11:22:33:44:55:66") == 1 })
        assertTrue(AppRun.idleUntil { AppRun.shown(kq.window.decorView, "11:22:33:44:55:66") != null })
    }

    /** Job 58: a network already registered is refused before anything is sent. */
    @Test fun aRegisteredWifiIsNotAddedTwice() {
        onWifi("Shop-WiFi", "aa:bb:cc:dd:ee:ff")
        val kq = fromManagerTab<KqWifiSettingsActivity>("考勤设置")
        assertTrue(AppRun.idleUntil { AppRun.shown(kq.window.decorView, "aa:bb:cc:dd:ee:ff") != null })
        // SetAttWifi calls are counted before the tap and again after the refusal; equal counts
        // show that no request was sent in between.
        val sent = server.calls.count { it.path == "/api/AttSheet/SetAttWifi" }
        AppRun.tapText(kq, "添加")
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { AppRun.shown(it.window!!.decorView, "当前已经有了该WiFi") } != null })
        assertEquals(sent, server.calls.count { it.path == "/api/AttSheet/SetAttWifi" })
        // This BSSID is already shown in the list before the tap, so it already has a row; a count
        // above one would mean a duplicate was stored.
        assertFalse(wifiCount("aa:bb:cc:dd:ee:ff") > 1)
    }
}
