/*
 * Robolectric tests that sign in as the technician, open screens from the profile tab and check
 * both the screen text and what AppRun's in-process server recorded. techProfile opens the profile
 * tab, and openBy taps a view and opens whichever activity that tap started, so each test walks
 * the app the way a user would. Tests change the server's objects (orgSet, appVersion) so that the
 * screens read the new values. Each check that waits on async work polls with AppRun.idleUntil,
 * while only some of those waits are asserted.
 */
package com.torvivo.www

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.widget.TextView
import com.torvivo.www.appupdate.checkAppUpdateDialog
import com.torvivo.www.ui.ManagerSettingsActivity
import com.torvivo.www.ui.PunchActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import android.view.View
import android.widget.EditText
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.PhoneChangeActivity
import com.torvivo.www.ui.PhoneChangeVerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account jobs reached from the technician's profile page: 6 (update check), 8 (phone change), 10 (Wi-Fi punch). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionJobsTest {
    companion object {
        /**
         * Reading AppRun.server here brings it up before the first test of the class; the value
         * itself is not kept.
         */
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    @get:Rule val serverState = AppRun.ServerState()

    /** The technician's home with its profile tab (home5) shown. */
    private fun techProfile(): HomeActivity {
        val home = AppRun.home<HomeActivity>("13800000001")
        home.findViewById<View>(R.id.home_5).performClick()
        // This wait is not asserted: the logout button only serves as a sign that the profile tab
        // has loaded, and a tab that never shows it fails later instead.
        AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_logout)?.isShown == true }
        return home
    }

    /** Opens the screen that a tap on [id] of [act] starts. */
    private fun <T : Activity> openBy(act: Activity, id: Int): T {
        act.findViewById<View>(id).performClick()
        // AppRun.next gives the intent the tap started; the !! fails the test at once if the tap
        // started nothing.
        return AppRun.open(AppRun.next(act)!!)
    }

    /** Job 8: the new phone gets an SMS code, and with it the server binds the account to that phone. */
    @Test fun phoneIsChangedWithTheSmsCode() {
        val change = openBy<PhoneChangeActivity>(techProfile(), R.id.home_profile_phone_change)
        change.findViewById<EditText>(R.id.phone_change_phone).setText("13900000001")
        val verify = openBy<PhoneChangeVerifyActivity>(change, R.id.phone_change_submit)
        verify.findViewById<View>(R.id.phone_change_verify_code_btn).performClick()
        // The server's smsCodes object is polled until the new number has a code, which is then
        // typed in as the user would type it.
        val sms = AppRun.server.obj("smsCodes")
        assertTrue(AppRun.idleUntil { sms.has("13900000001") })
        verify.findViewById<EditText>(R.id.phone_change_verify_code).setText(sms["13900000001"].asString)
        verify.findViewById<View>(R.id.phone_change_submit).performClick()
        assertTrue(AppRun.idleUntil { verify.isFinishing })
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast())
        // The technician signed in as 13800000001 is expected to be person p1, whose phone must
        // now be the new number.
        val person = AppRun.server.find("persons", "Id", "p1")!!
        assertEquals("13900000001", person["Phone"].asString)
    }

    /**
     * Job 10: in a shop that punches over its Wi-Fi (AttSheetSys 2), the connected shop Wi-Fi is
     * checked on the server, and the punch button records the on-duty punch there; the page then shows its time.
     */
    @Test fun punchOverTheShopWifi() {
        val app = RuntimeEnvironment.getApplication()
        val orgSet = AppRun.server.obj("orgSet")
        // Setting AttSheetSys to 2 makes the shop punch over its Wi-Fi; it is set before the punch
        // screen opens.
        orgSet.addProperty("AttSheetSys", 2)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // This fakes the connected Wi-Fi in two places: SSID and BSSID on the WifiManager, and the
        // Wi-Fi transport on the active network's capabilities.
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Shop-WiFi"); shadowOf(it).setBSSID("aa:bb:cc:dd:ee:ff") }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val punch = openBy<PunchActivity>(techProfile(), R.id.home_profile_punch)
        // No network change happens under Robolectric, so the callbacks the punch screen
        // registered are fired by hand.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        val wifiText = punch.findViewById<TextView>(R.id.punch_wifi)
        assertTrue(AppRun.idleUntil { wifiText.text.toString() == "当前WIFI可打卡" })
        // The BSSID, not the network name, is what the VailWifi call carries in its SSid field.
        assertEquals("aa:bb:cc:dd:ee:ff", AppRun.server.calls.last { it.path == "/api/AttSheet/VailWifi" }.str("SSid"))
        // This wait is not asserted; the following assertions check the on-duty state directly.
        AppRun.idleUntil { punch.findViewById<TextView>(R.id.punch_status).text.toString() == "上班打卡" }
        assertEquals("未打卡", punch.findViewById<TextView>(R.id.punch_time_on_status).text.toString())
        punch.findViewById<View>(R.id.punch_btn).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "上班打卡成功" })
        // single() fails the test if no punch, or more than one, was recorded.
        val att = synchronized(AppRun.server.state) { AppRun.server.rows("attendance").single() }
        // The on-duty punch is stored as DoType 1 for p1.
        assertEquals("p1" to 1, att["PersonId"].asString to att["DoType"].asInt)
        assertTrue(AppRun.idleUntil { punch.findViewById<TextView>(R.id.punch_status).text.toString() == "下班打卡" })
    }

    /** Job 6: 检查更新 in the settings finds the server's newer version, and 更新 starts the download. */
    @Test fun newerVersionIsOfferedAndDownloaded() {
        val home = techProfile()
        // The home screen's own version call is awaited first, and only then is the newer version
        // set, so that the newer version is in place for the settings check.
        AppRun.idleUntil { AppRun.server.calls.any { it.path == "/api/Org/SaaSAppVersion" } }
        val version = AppRun.server.obj("appVersion")
        // The 2060400 here must count as newer than the app under test for the update dialog to be
        // offered.
        version.addProperty("version_code", "2060400"); version.addProperty("content", "修复打卡问题")
        version.addProperty("download_url", AppRun.server.url + "/download/app.apk")
        val settings = openBy<ManagerSettingsActivity>(home, R.id.home_profile_settings)
        settings.findViewById<View>(R.id.settings_check_for_update).performClick()
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_confirm_msg)?.text?.toString() == "修复打卡问题" }
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("版本更新", offer.findViewById<TextView>(R.id.dialog_confirm_title).text.toString())
        offer.findViewById<View>(R.id.dialog_confirm_submit).performClick()
        assertTrue(AppRun.idleUntil { AppRun.server.calls.any { it.path == "/download/app.apk" } })
    }

    /** Job 6: while the server's newer version is forced, the update check shows it and doesn't go on. */
    @Test fun forcedUpdateDoesNotGoOn() {
        val home = AppRun.home<HomeActivity>("13800000001")
        val version = AppRun.server.obj("appVersion")
        version.addProperty("version_code", "2060400"); version.addProperty("content", "必须更新"); version.addProperty("en_force", true)
        var wentOn = false
        // The check is called directly; goOn only sets the flag, so wentOn shows whether the check
        // went on.
        home.checkAppUpdateDialog(exit = {}, goOn = { wentOn = true })
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_confirm_msg)?.text?.toString() == "必须更新" })
        // The flag is read once the forced dialog is shown, which is after the check has had its
        // chance to go on.
        assertFalse(wentOn)
    }
}
