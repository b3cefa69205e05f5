package com.torvivo.www

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.ui.FeedbackActivity
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.LoginActivity
import com.torvivo.www.ui.SecurePwdResetActivity
import com.torvivo.www.ui.view.InfoInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Jobs 3, 5 and 9: the password reset, logging out and feedback, from the start through the profile page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    @get:Rule val serverState = AppRun.ServerState()

    /** The technician's home with its profile tab (home5) shown; returns the home. */
    private fun techProfile(): HomeActivity {
        val home = AppRun.home<HomeActivity>("13800000001")
        home.findViewById<View>(R.id.home_5).performClick()
        AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_logout)?.isShown == true }
        return home
    }

    private fun tap(act: Activity, id: Int) = act.findViewById<View>(id).performClick()

    /** Job 3: the forced reset of an initial password changes it on the server and logs out. */
    @Test fun initialPasswordIsResetThenLoggedOut() {
        val reset = AppRun.home<SecurePwdResetActivity>("13800000003", "888888")
        reset.findViewById<InfoInputView>(R.id.pwd_reset_old).value = "888888"
        reset.findViewById<InfoInputView>(R.id.pwd_reset_new_1).value = "654321"
        reset.findViewById<InfoInputView>(R.id.pwd_reset_new_2).value = "654321"
        tap(reset, R.id.pwd_reset_submit)
        AppRun.confirm()
        assertEquals(LoginActivity::class.java.name, AppRun.next(reset)?.component?.className)
        val person = AppRun.server.find("persons", "Phone", "13800000003")!!
        assertEquals("654321", person["Password"].asString)
        assertFalse(person["IsInitPw"].asBoolean)
        assertFalse(RuntimeEnvironment.getApplication().isLogin())
    }

    /** Job 5: logging out from the profile ends the session and goes back to login. */
    @Test fun logoutFromTheProfile() {
        val home = techProfile()
        tap(home, R.id.home_profile_logout)
        AppRun.confirm()
        assertEquals(LoginActivity::class.java.name, AppRun.next(home)?.component?.className)
        assertFalse(RuntimeEnvironment.getApplication().isLogin())
    }

    /** Job 9: feedback typed on FeedbackActivity reaches the server. */
    @Test fun feedbackIsSent() {
        val home = techProfile()
        tap(home, R.id.home_profile_feedback)
        val feedback = AppRun.open<FeedbackActivity>(AppRun.next(home)!!)
        feedback.findViewById<EditText>(R.id.feedback_content).setText("前台空调太冷")
        tap(feedback, R.id.feedback_submit)
        AppRun.confirm()
        assertTrue(AppRun.idleUntil { feedback.isFinishing })
        assertEquals("前台空调太冷", AppRun.server.rows("advices").last()["Advice"].asString)
        assertTrue(shadowOf(feedback).resultCode == Activity.RESULT_OK)
    }
}
