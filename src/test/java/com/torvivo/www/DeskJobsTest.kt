package com.torvivo.www

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.WorkExchangeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Front-desk jobs 50-53 from the manager's home (HomeManagerActivity): hand-over, supervision, members, past bills. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeskJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    private lateinit var seed: JsonObject

    @Before fun keepSeed() { seed = synchronized(server.state) { server.state.deepCopy() } }

    /** The server's state back to what it was before the test, for the other tests. */
    @After fun restoreSeed() {
        synchronized(server.state) {
            server.state.entrySet().clear()
            seed.entrySet().forEach { (k, v) -> server.state.add(k, v) }
        }
    }

    private val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps the view [id] of the dialog that shows last, once it shows. */
    private fun tapInDialog(id: Int) {
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(id) != null })
        dialog!!.findViewById<View>(id).performClick()
    }

    /** A settled bill of [pay] in cash on the server, as DoSettle leaves one. */
    private fun cashBill(pay: Double) = synchronized(server.state) {
        val d = server.jobj("SettleDetailId" to server.newId("sd"), "PaymentId" to "pay1", "PaymentName" to "现金", "Pay" to pay)
        server.table("settles").add(server.jobj("Id" to server.newId("S"), "Total" to pay, "Due" to pay, "Pay" to pay,
            "SettleTime" to server.now(), "SettleDetailList" to com.google.gson.JsonArray().apply { add(d) }))
    }

    /** Job 50: 收银交班 shows the takings since the last hand-over and hands the desk to the colleague picked. */
    @Test fun handingOverTheCashDesk() {
        cashBill(168.0)
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "收银交班")
        val desk = nextScreen(home, WorkExchangeActivity::class.java)
        val rv = desk.findViewById<RecyclerView>(R.id.pay_flow_rv_1)
        assertTrue(AppRun.idleUntil { rv.adapter?.itemCount == 5 && AppRun.shown(rv, "168.00") != null })
        desk.findViewById<View>(R.id.work_exchange_user_to_layout).performClick()
        tapInDialog(R.id.dialog_base_submit)      // the only front-hall colleague: 刘前台
        assertEquals("刘前台", desk.findViewById<android.widget.TextView>(R.id.work_exchange_user_to).text.toString())
        desk.findViewById<EditText>(R.id.work_exchange_remark).setText("零钱已清点")
        desk.findViewById<View>(R.id.work_exchange_submit).performClick()
        tapInDialog(R.id.dialog_confirm_submit)
        assertTrue(AppRun.idleUntil { desk.isFinishing })
        assertEquals("交接成功", ShadowToast.getTextOfLatestToast())
        val h = synchronized(server.state) { server.rows("handovers").single() }
        assertEquals("M01", h["HandoverCode"].asString)
        assertEquals("S01", h["CarryOnCode"].asString)
        assertEquals("零钱已清点", h["Remark"].asString)
        assertEquals(168.0, h.getAsJsonObject("SettlePool")["TotalReality"].asDouble, 0.001)
    }
}
