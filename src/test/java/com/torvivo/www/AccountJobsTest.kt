/*
 * Drives the login screen against the shared stub server and checks where each seeded account
 * lands: the manager's home, the technician's home, or the forced password reset. A wrong password
 * must leave the user logged out with a toast. Each test starts from the launch screen through
 * AppRun.
 */
package com.torvivo.www

import com.torvivo.www.net.model.isLogin
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.SecurePwdResetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Job 2: logging in through LoginActivity against the stub server, and the rules behind it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    companion object {
        /**
         * Starting the server first sets the property that points the app at it before App starts.
         */
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private fun login(phone: String, password: String) = AppRun.submitLogin(AppRun.startToLogin(), phone, password)

    @Test fun managerLogsInToTheManagerHome() {
        val next = login("13800000002", "123456")
        assertEquals(HomeManagerActivity::class.java.name, next?.component?.className)
        assertTrue(RuntimeEnvironment.getApplication().isLogin())
        // The manager's login must also switch to org o1, read from the last SwitchOrg call the
        // server recorded.
        assertEquals("o1", AppRun.server.calls.last { it.path == "/api/person/SwitchOrg" }.str("OrgId"))
    }

    @Test fun technicianLogsInToTheTechnicianHome() {
        assertEquals(HomeActivity::class.java.name, login("13800000001", "123456")?.component?.className)
    }

    @Test fun wrongPasswordIsRefused() {
        val login = AppRun.startToLogin()
        // A timeoutMs of 0 skips waiting for a next screen, since none should open; the toast is
        // awaited instead.
        AppRun.submitLogin(login, "13800000002", "wrong", timeoutMs = 0)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(RuntimeEnvironment.getApplication().isLogin())
    }

    @Test fun initialPasswordForcesTheReset() {
        assertEquals(SecurePwdResetActivity::class.java.name, login("13800000003", "888888")?.component?.className)
    }
}
