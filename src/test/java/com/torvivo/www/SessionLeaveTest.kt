/*
 * Drives the technician app through a leave application under Robolectric. The test logs in to
 * HomeActivity, opens the profile tab and then the holiday page, and fills the two time fields and
 * the reviewer from dialogs. It then submits, confirms, and checks the toast and the stub server's
 * rows. The server comes from AppRun, and idleUntil waits for each condition before the next step.
 */
package com.torvivo.www

import android.view.View
import com.torvivo.www.ui.HolidayActivity
import com.torvivo.www.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 11: leave applied for on HolidayActivity, from the technician's profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionLeaveTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    @get:Rule val serverState = AppRun.ServerState()

    /** Taps the submit button of the bottom picker (utils/picker pickerTitle) that shows last. */
    private fun pick() {
        // The picker may not be showing straight after the tap, so this waits before reaching for
        // its submit button.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_base_submit).performClick()
    }

    /** Job 11: leave with a time range and a reviewer is filed on the server for the applicant. */
    @Test fun leaveIsApplied() {
        val home = AppRun.home<HomeActivity>("13800000001")
        home.findViewById<View>(R.id.home_5).performClick()
        AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_holiday)?.isShown == true }
        home.findViewById<View>(R.id.home_profile_holiday).performClick()
        val holiday = AppRun.open<HolidayActivity>(AppRun.next(home)!!)
        // Both time fields are filled the same way: a tap on the inner layout opens a picker, and
        // pick() submits it with the value it shows.
        for (id in listOf(R.id.holiday_time_begin, R.id.holiday_time_end)) {
            holiday.findViewById<View>(id).findViewById<View>(R.id.info_date_time_layout).performClick()
            pick()
        }
        holiday.findViewById<View>(R.id.holiday_s_person).performClick()
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.shown(it, "（M01）王店长") } != null }
        // The matched text sits inside a row, so the click goes to its parent.
        AppRun.shown(ShadowDialog.getLatestDialog().window!!.decorView, "（M01）王店长")!!.let { (it.parent as View).performClick() }
        holiday.findViewById<View>(R.id.holiday_submit).performClick()
        AppRun.confirm()
        // Waiting for the activity to finish lets the submission complete before the toast and
        // rows are read.
        assertTrue(AppRun.idleUntil { holiday.isFinishing })
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())
        // The newest holidays row is taken as the one this test filed.
        val leave = AppRun.server.rows("holidays").last()
        assertEquals("p1", leave["PersonId"].asString)
        val p1 = AppRun.server.find("persons", "Id", "p1")!!
        assertEquals(6, p1["PersonState"].asInt)
    }

}
