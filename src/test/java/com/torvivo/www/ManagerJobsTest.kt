/*
 * Drives the manager's app through Robolectric against AppRun.server: it logs in as the manager,
 * opens the management tab, and walks the stop-shop flow through DisableShopActivity and its
 * confirmation dialog. It then checks both the screen that follows and the server's org row.
 */
package com.torvivo.www

import android.view.View
import android.widget.EditText
import com.torvivo.www.ui.DisableShopActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Manager jobs from HomeManagerActivity's management tab (ManagerFragment). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManagerJobsTest {
    companion object {
        /**
         * Reads AppRun.server once before any test, so whatever its getter sets up happens before
         * the first test starts.
         */
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    @get:Rule val serverState = AppRun.ServerState()

    /** The manager's home with the management tab (homeManager4) shown. */
    private fun managerTab(): HomeManagerActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_4).performClick()
        return home
    }

    /** Job 59: one tap closes the shop on the server, and the app logs out. */
    @Test fun closingTheShopLogsOut() {
        val home = managerTab()
        AppRun.tapText(home, "一键停店", R.id.item_home_fun_button)
        val disable = AppRun.open<DisableShopActivity>(AppRun.next(home)!!)
        disable.findViewById<View>(R.id.disable_shop_submit).performClick()
        // The dialog may appear only after more looper work, so the looper runs until the latest
        // dialog holds the text field; the wait is not asserted, so a timeout shows up in the
        // lines that follow.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_disable_et) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_disable_et).setText("确认停用")
        dialog.findViewById<View>(R.id.dialog_submit).performClick()
        assertEquals(LoginActivity::class.java.name, AppRun.next(disable)?.component?.className)
        // The shop counts as closed on the server when the org row's Open flag reads false.
        assertFalse(AppRun.server.obj("org")["Open"].asBoolean)
    }
}
