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
import com.torvivo.stub.addLine
import com.torvivo.stub.item
import com.torvivo.stub.room
import com.torvivo.www.ui.BillListActivity
import com.torvivo.www.ui.BillRoomChooseActivity
import com.torvivo.www.ui.CashierSettleActivity
import com.torvivo.www.ui.ChargeActivity
import com.torvivo.www.ui.ChargeCardOpenActivity
import com.torvivo.www.ui.ChargeCustomArchiveActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.PayResultNewActivity
import com.torvivo.www.ui.PayScanActivity
import com.torvivo.www.ui.PayWaitActivity
import com.torvivo.www.ui.PrePayActivity
import com.torvivo.www.ui.SettlePreActivity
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

    /** A free room with a guest in and [lines] (item code to count) on its bill, seeded on the server; its code. */
    private fun roomWithABill(vararg lines: Pair<String, Double>): String = synchronized(server.state) {
        val code = server.rows("rooms").first { it.get("RoomState").asInt == 1 }.get("RoomCode").asString
        lines.forEach { (item, n) -> server.addLine(code, null, server.item(item), n) }
        code
    }

    /** From the manager's home (消费结账): the room [code] picked, 确定, and the bill list it opens. */
    private fun billOf(code: String): BillListActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "消费结账")
        val choose = nextScreen(home, BillRoomChooseActivity::class.java)
        val rooms = choose.findViewById<RecyclerView>(R.id.bill_room_rv)
        assertTrue(AppRun.idleUntil { AppRun.shown(rooms, code) != null })
        generateSequence(AppRun.shown(rooms, code)) { it.parent as? View }.first { it.parent === rooms }.performClick()
        choose.findViewById<View>(R.id.baseMenuView).performClick()
        return nextScreen(choose, BillListActivity::class.java)
    }

    /**
     * Job 35: the bill of a room is settled from the home's 消费结账: the lines' total on 结算, the
     * cashier screen (CashierSettleActivity) and the pay screen, paid in cash; the lines are
     * settled on the server and the room freed, and the result screen shows.
     */
    @Test fun settlingARoomBill() {
        val code = roomWithABill("G02" to 2.0, "G01" to 1.0)   // 76 + 8
        val bill = billOf(code)
        val submit = bill.findViewById<TextView>(R.id.bill_submit)
        assertTrue(AppRun.idleUntil { submit.text.toString() == "结算：￥84.00" })
        submit.performClick()
        val cashier = nextScreen(bill, CashierSettleActivity::class.java)
        assertEquals("84.00", cashier.findViewById<TextView>(R.id.dialog_settle_total).text.toString())
        cashier.findViewById<View>(R.id.baseMenuView).performClick()   // 去支付
        val pay = nextScreen(cashier, SettlePreActivity::class.java)
        val cash = { pay.findViewById<RecyclerView>(R.id.pre_pay_rv).getChildAt(0)?.findViewById<EditText>(R.id.item_pay_amount) }
        assertTrue(AppRun.idleUntil { cash() != null && server.calls.any { it.path == "/api/Consume/GetConsumeListPC_Settle" } })
        cash()!!.setText("84")
        assertTrue(AppRun.idleUntil { pay.findViewById<TextView>(R.id.pre_pay_need_amount).text.toString() == "立即支付" })
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        val result = nextScreen(pay, PayResultNewActivity::class.java)
        assertTrue(AppRun.idleUntil { result.findViewById<TextView>(R.id.viewPayState).text.toString() == "收款成功" })
        synchronized(server.state) {
            assertTrue(server.rows("consumes").filter { it.get("RoomCode")?.takeUnless { j -> j.isJsonNull }?.asString == code }.all { it.get("IsSettle").asBoolean })
            assertEquals(1, server.room(code)!!.get("RoomState").asInt)
            assertEquals(84.0, server.rows("settles").last().get("Pay").asDouble, 0.001)
        }
    }
}
