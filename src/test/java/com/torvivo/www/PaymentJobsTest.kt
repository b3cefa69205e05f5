package com.torvivo.www

import android.Manifest
import android.app.Activity
import android.graphics.ImageFormat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import com.torvivo.www.ui.ChargeActivity
import com.torvivo.www.ui.ChargeCardOpenActivity
import com.torvivo.www.ui.ChargeCustomArchiveActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.PayResultNewActivity
import com.torvivo.www.ui.PayScanActivity
import com.torvivo.www.ui.PayWaitActivity
import com.torvivo.www.ui.PrePayActivity
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Taking money: selling / recharging a member card (job 29), scan payments (job 30), settling a bill (job 35). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    private lateinit var seed: JsonObject

    @Before fun keepSeed() { seed = synchronized(server.state) { server.state.deepCopy() } }

    @After fun restoreSeed() {
        synchronized(server.state) {
            server.state.entrySet().clear()
            seed.entrySet().forEach { (k, v) -> server.state.add(k, v) }
        }
    }

    private fun balance(card: String) = synchronized(server.state) { server.find("cards", "Id", card)!!.get("Balance").asDouble }

    /** Taps row [index] of the list [id] of [act], once the list shows it. */
    private fun tapRow(act: Activity, id: Int, index: Int = 0) {
        val rv = { act.findViewById<RecyclerView>(id) }
        assertTrue(AppRun.idleUntil { rv().childCount > index })
        rv().getChildAt(index).performClick()
    }

    /** From the manager's home (开卡充值) to the pay screen of a recharge of the seeded card (充1000送200). */
    private fun rechargeToPrePay(): PrePayActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "开卡充值")
        val search = nextScreen(home, ChargeActivity::class.java)
        search.findViewById<EditText>(R.id.charge_et).setText("13900000001")
        search.findViewById<View>(R.id.charge_search_btn).performClick()
        tapRow(search, R.id.picker_card_rv)
        val member = nextScreen(search, MainOpenCardActivity::class.java)
        tapRow(member, R.id.analyse_detail_rv_2)
        val schemes = nextScreen(member, ChargeCardOpenActivity::class.java)
        tapRow(schemes, R.id.charge_card_open_rv)
        val split = nextScreen(schemes, ChargeCustomArchiveActivity::class.java)
        val submit = split.findViewById<View>(R.id.charge_custom_submit)
        AppRun.idleUntil { server.calls.any { it.path == "/api/Member/GetCouponsTicketAll" } }
        submit.performClick()
        return nextScreen(split, PrePayActivity::class.java)
    }

    /** Job 29: a recharge paid in cash puts the scheme's money and gift on the card; the result screen says so. */
    @Test fun rechargingAMemberCard() {
        val before = balance("card1")
        val pay = rechargeToPrePay()
        tapRow(pay, R.id.pre_pay_rv)   // 现金
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        AppRun.confirm()
        val result = nextScreen(pay, PayResultNewActivity::class.java)
        assertTrue(AppRun.idleUntil { balance("card1") == before + 1200 })
        assertEquals("现金", synchronized(server.state) { server.rows("trades").last().get("PaymentName").asString })
        assertTrue(AppRun.idleUntil { result.findViewById<TextView>(R.id.viewPayState).text.toString() == "收款成功" })
    }

    /**
     * Job 30: 随行付 on the pay screen opens the scanner; the customer's pay code comes back as the
     * camera hands it (onScanResultCallback), the trade waits (PayWaitActivity) until the pay server
     * says SUCCESS, and the recharge is then booked.
     */
    @Test fun collectingByScanningThePayCode() {
        val before = balance("card1")
        val pay = rechargeToPrePay()
        shadowOf(pay.application).grantPermissions(Manifest.permission.CAMERA)
        tapRow(pay, R.id.pre_pay_rv, 4)   // 随行付 (PaymentType 24)
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        val scanButton = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.view_scan) }
        assertTrue(AppRun.idleUntil { scanButton() != null })
        scanButton()!!.performClick()
        val scan = nextScreen(pay, PayScanActivity::class.java)
        val code = "134567890123456789"
        scan.onScanResultCallback(AnalyzeResult(ByteArray(0), ImageFormat.NV21, FrameMetadata(0, 0, 0), Result(code, null, null, BarcodeFormat.QR_CODE)))
        val wait = nextScreen(scan, PayWaitActivity::class.java)
        val result = nextScreen(wait, PayResultNewActivity::class.java)
        val trade = synchronized(server.state) { server.rows("payTrades").last() }
        assertEquals("SUCCESS", trade.get("tranSts").asString)
        assertEquals(1000.0, trade.get("oriTranAmt").asDouble, 0.001)
        assertTrue(AppRun.idleUntil { balance("card1") == before + 1200 })
        assertTrue(AppRun.idleUntil { result.findViewById<TextView>(R.id.viewPayState).text.toString() == "收款成功" })
    }
}
