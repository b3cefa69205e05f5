package com.torvivo.www

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import com.torvivo.stub.addLine
import com.torvivo.stub.item
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.MonitorActivity
import com.torvivo.www.ui.MonitorFragment
import com.torvivo.www.ui.WorkExchangeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

    /** Calls the server's [path] with a JSON body of [fields], as an app does (another till, say). */
    private fun post(path: String, vararg fields: Pair<String, Any?>): JsonObject {
        val body = server.jobj(*fields).toString().toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(server.url + path).post(body).build()).execute().use { it.body!!.string() }
        return com.google.gson.JsonParser.parseString(answer).asJsonObject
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

    /** Job 51: a line cancelled at a till shows under 运营监管's 退单 tab, with its count; 反结账 stays empty. */
    @Test fun reviewingACancelledLine() {
        val line = synchronized(server.state) { server.addLine("101", null, server.item("X01"), 1.0) }
        assertEquals(200, post("/api/Consume/CancelConsume", "ConsumeId" to line["ConsumeId"].asString,
            "CancelReason" to "客人不做了", "OptId" to "p5")["Code"].asInt)
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "运营监管")
        val monitor = nextScreen(home, MonitorActivity::class.java)
        val tabs = monitor.findViewById<TabLayout>(R.id.monitor_tab)
        assertEquals(listOf("反结账", "退单", "换技师", "换项目", "其他"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val page = { type: Int -> monitor.supportFragmentManager.fragments.filterIsInstance<MonitorFragment>()
            .firstOrNull { it.arguments?.getInt("key_obj") == type && it.view != null }?.requireView() }
        assertTrue(AppRun.idleUntil { page(1)?.findViewById<android.widget.TextView>(R.id.monitor_count)?.text.toString() == "0" })
        tabs.getTabAt(1)!!.select()
        assertTrue(AppRun.idleUntil { page(26)?.findViewById<android.widget.TextView>(R.id.monitor_count)?.text.toString() == "1" })
        assertTrue(AppRun.idleUntil { AppRun.shown(page(26)!!, "刘前台：101 退单 足疗，原因：客人不做了") != null })
        assertEquals(1, synchronized(server.state) { server.rows("optRecords").count { it["OptType"].asString == "26" } })
    }
}
