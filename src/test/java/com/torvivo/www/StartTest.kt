package com.torvivo.www

import android.app.AlertDialog
import android.content.DialogInterface
import com.torvivo.www.pages.launch.LaunchActivity
import com.torvivo.www.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start: App, then LaunchActivity, against the stub shop server. Writes
 * target/screenshots/start.png (what shows first: the privacy dialog).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    /** Job 1: the privacy dialog shows until the user agrees; agreeing goes on to login. */
    @Test fun launchShowsPrivacyThenLogin() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        AppRun.idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        AppRun.screenshot(launch, "start")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, AppRun.next(launch)?.component?.className)
    }
}
