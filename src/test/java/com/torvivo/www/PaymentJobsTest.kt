package com.torvivo.www

import android.Manifest
import android.app.Dialog
import android.graphics.ImageFormat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import com.torvivo.stub.addLine
import com.torvivo.stub.item
import com.torvivo.stub.room
import com.torvivo.www.ui.BillListActivity
import com.torvivo.www.ui.BillRoomChooseActivity
import com.torvivo.www.ui.CardCreateActivity
import com.torvivo.www.ui.CashierSettleActivity
import com.torvivo.www.ui.ChargeActivity
import com.torvivo.www.ui.ChargeCardOpenActivity
import com.torvivo.www.ui.ChargeCustomActivity
import com.torvivo.www.ui.ChargeCustomArchiveActivity
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.PayResultNewActivity
import com.torvivo.www.ui.PayScanActivity
import com.torvivo.www.ui.PayWaitActivity
import com.torvivo.www.ui.PrePayActivity
import com.torvivo.www.ui.SettleMemberCardActivity
import com.torvivo.www.ui.SettleMemberCardPayActivity
import com.torvivo.www.ui.SettlePreActivity
import com.torvivo.www.ui.fragment.UserSelectCardProFragment
import com.torvivo.www.ui.view.InfoInputView
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetDataOrg
import com.torvivo.www.ui.opencard.MainOpenCardActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Taking money: selling / recharging a member card (job 29), scan payments (job 30), settling a bill (job 35). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")   // a phone's screen: the settle screen's titled rows leave its pay-type list room
class PaymentJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()

    private fun balance(card: String) = synchronized(server.state) { server.find("cards", "Id", card)!!.get("Balance").asDouble }

    /** Taps the row of [list] that shows [text], once it does. */
    private fun tapRowOf(list: RecyclerView?, text: String) {
        assertTrue(AppRun.idleUntil { AppRun.shown(list!!, text) != null })
        generateSequence(AppRun.shown(list!!, text)) { it.parent as? View }.first { it.parent === list }.performClick()
    }

    /** From the manager's home (开卡充值) to 张先生's 开卡/充值 screen, found by his phone. */
    private fun memberToCharge(): MainOpenCardActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "开卡充值")
        val search = nextScreen(home, ChargeActivity::class.java)
        search.findViewById<EditText>(R.id.charge_et).setText("13900000001")
        search.findViewById<View>(R.id.charge_search_btn).performClick()
        tapRowOf(search.findViewById(R.id.picker_card_rv), "张先生")
        return nextScreen(search, MainOpenCardActivity::class.java)
    }

    /** From the manager's home (开卡充值) to the pay screen of a recharge of the seeded card (充1000送200). */
    private fun rechargeToPrePay(): PrePayActivity {
        val member = memberToCharge()
        tapRowOf(member.findViewById(R.id.analyse_detail_rv_2), "No. VIP0001")
        val schemes = nextScreen(member, ChargeCardOpenActivity::class.java)
        tapRowOf(schemes.findViewById(R.id.charge_card_open_rv), "充1000送200")
        val asked = server.calls.size
        val split = nextScreen(schemes, ChargeCustomArchiveActivity::class.java)
        // 提交 answers once the coupons and tickets to give have come.
        assertTrue(AppRun.idleUntil { server.calls.drop(asked).any { it.path == "/api/Member/GetCouponsTicketAll" } })
        split.findViewById<View>(R.id.charge_custom_submit).performClick()
        return nextScreen(split, PrePayActivity::class.java)
    }

    /** Job 29: a recharge paid in cash puts the scheme's money and gift on the card; the result screen says so. */
    @Test fun rechargingAMemberCard() {
        val before = balance("card1")
        val pay = rechargeToPrePay()
        tapRowOf(pay.findViewById(R.id.pre_pay_rv), "现金")
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        AppRun.confirm()
        val result = nextScreen(pay, PayResultNewActivity::class.java)
        assertTrue(AppRun.idleUntil { balance("card1") == before + 1200 })
        assertEquals("现金", synchronized(server.state) { server.rows("trades").last().get("PaymentName").asString })
        assertTrue(AppRun.idleUntil { result.findViewById<TextView>(R.id.viewPayState).text.toString() == "收款成功" })
    }

    /** Job 29: 张先生's card with no expiry time is listed on his 开卡/充值 screen as 正常. */
    @Test fun aCardWithoutAnExpiryIsListedAsNormal() = listedAsNormal(null)

    /** Job 29: 张先生's card whose expiry is a date alone (as 开卡 sends it) is listed on his 开卡/充值 screen as 正常. */
    @Test fun aCardExpiringOnADateIsListedAsNormal() = listedAsNormal("2099-12-31")

    private fun listedAsNormal(expiry: String?) {
        synchronized(server.state) { server.find("cards", "Id", "card1")!!.apply { if (expiry == null) remove("ExpireTime") else addProperty("ExpireTime", expiry) } }
        val cards = memberToCharge().findViewById<RecyclerView>(R.id.analyse_detail_rv_2)
        assertTrue(AppRun.idleUntil { AppRun.shown(cards, "No. VIP0001") != null && AppRun.shown(cards, "正常") != null })
    }

    /** Job 29: 开卡 offers the shop's stored-value card types on the picker's 储值卡 tab. */
    @Test fun openingACardListsTheStoredValueTypes() {
        val member = memberToCharge()
        member.findViewById<View>(R.id.item_open).performClick()
        val tab = { member.supportFragmentManager.fragments.filterIsInstance<UserSelectCardProFragment>().firstOrNull()?.view }
        assertTrue(AppRun.idleUntil { tab()?.let { AppRun.shown(it, "金卡") } != null })
    }

    /** Job 29: on 自定义充值 of a new card, the app's first since it started, 次卡 fetches the shop's tickets and offers them. */
    @Test fun customRechargeOffersTheTickets() {
        ticketPicker()
    }

    /** Job 29: a count picked with + on a 次卡 row leaves the row's uses as the shop gives them (10/次). */
    @Test fun countingATicketKeepsItsUses() {
        val rows = ticketPicker().findViewById<RecyclerView>(R.id.picker_list_rv)
        assertTrue(AppRun.idleUntil { AppRun.shown(rows, "10/次") != null })
        rows.findViewById<View>(R.id.counter_add).performClick()
        rows.adapter!!.notifyItemChanged(0)   // as scrolling back to the row rebinds it
        assertTrue(AppRun.idleUntil { AppRun.shown(rows, "10/次") != null && rows.findViewById<EditText>(R.id.counter_et).text.toString() == "1" })
    }

    private fun ticketPicker(): Dialog {
        KEY_OPEN_CARD_CHARGE = -1   // as a fresh start leaves it: no card opened nor scheme picked yet
        val home = AppRun.home<HomeActivity>("13800000001")
        AppRun.tapText(home, "会员充值", R.id.item_home_fun_button)
        val search = nextScreen(home, ChargeActivity::class.java)
        search.findViewById<View>(R.id.charge_card_open).performClick()
        val create = nextScreen(search, CardCreateActivity::class.java)
        create.findViewById<InfoInputView>(R.id.card_open_no).info_input_value.setText("VIP0099")
        create.findViewById<InfoInputView>(R.id.card_open_code).info_input_value.setText("0099")
        create.findViewById<View>(R.id.card_open_submit).performClick()
        val custom = nextScreen(create, ChargeCustomActivity::class.java)
        val asked = server.calls.size
        custom.findViewById<View>(R.id.charge_custom_card_num).performClick()
        val picker = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialog_base_title)?.text?.toString() }
        assertTrue(AppRun.idleUntil { picker() == "选择次卡" })
        assertTrue(server.calls.drop(asked).any { it.path == "/api/Settle/GetTicketList" })
        return ShadowDialog.getLatestDialog()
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
        tapRowOf(pay.findViewById(R.id.pre_pay_rv), "随行付")   // PaymentType 24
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
        tapRowOf(choose.findViewById(R.id.bill_room_rv), code)
        choose.findViewById<View>(R.id.baseMenuView).performClick()
        return nextScreen(choose, BillListActivity::class.java)
    }

    /**
     * Job 35: the bill of a room is settled from the home's 消费结账: the lines' total on 结算, the
     * cashier screen (CashierSettleActivity) and the pay screen, paid in cash; the lines are
     * settled on the server and the room freed, and the result screen shows.
     */
    /** The bill of room [code] from 消费结账 to the pay screen: 结算 and the cashier screen show the bill's [total]. */
    private fun settlePre(code: String, total: String): SettlePreActivity {
        val bill = billOf(code)
        val submit = bill.findViewById<TextView>(R.id.bill_submit)
        assertTrue(AppRun.idleUntil { submit.text.toString() == "结算：￥$total" })
        submit.performClick()
        val cashier = nextScreen(bill, CashierSettleActivity::class.java)
        assertEquals(total, cashier.findViewById<TextView>(R.id.dialog_settle_total).text.toString())
        cashier.findViewById<View>(R.id.baseMenuView).performClick()   // 去支付
        val asked = server.calls.size
        val pay = nextScreen(cashier, SettlePreActivity::class.java)
        assertTrue(AppRun.idleUntil { cashField(pay) != null && server.calls.drop(asked).any { it.path == "/api/Consume/GetConsumeListPC_Settle" } })
        return pay
    }

    /** The amount field of the pay screen's first pay type (现金). */
    private fun cashField(pay: SettlePreActivity): EditText? =
        pay.findViewById<RecyclerView>(R.id.pre_pay_rv).getChildAt(0)?.findViewById(R.id.item_pay_amount)

    private fun settled(code: String) = synchronized(server.state) {
        server.rows("consumes").filter { it.get("RoomCode")?.takeUnless { j -> j.isJsonNull }?.asString == code }.all { it.get("IsSettle").asBoolean }
    }

    /**
     * Job 35: the bill of a room is settled from the home's 消费结账: the lines' total on 结算, the
     * cashier screen (CashierSettleActivity) and the pay screen, paid in cash; the lines are
     * settled on the server and the room freed, and the result screen shows.
     */
    @Test fun settlingARoomBill() {
        val code = roomWithABill("G02" to 2.0, "G01" to 1.0)   // 76 + 8
        val pay = settlePre(code, "84.00")
        cashField(pay)!!.setText("84")
        assertTrue(AppRun.idleUntil { pay.findViewById<TextView>(R.id.pre_pay_need_amount).text.toString() == "立即支付" })
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        val result = nextScreen(pay, PayResultNewActivity::class.java)
        assertTrue(AppRun.idleUntil { result.findViewById<TextView>(R.id.viewPayState).text.toString() == "收款成功" })
        assertTrue(settled(code))
        synchronized(server.state) {
            assertEquals(1, server.room(code)!!.get("RoomState").asInt)
            assertEquals(84.0, server.rows("settles").last().get("Pay").asDouble, 0.001)
        }
    }

    // ---- rules the settlement rests on -------------------------------------------------------------

    /** Job 35 rule: pay types summing to less than the bill are refused (账单支付金额不符); nothing is settled. */
    @Test fun payingLessThanTheBillIsRefused() {
        val code = roomWithABill("G02" to 1.0)
        val pay = settlePre(code, "38.00")
        cashField(pay)!!.setText("30")
        assertTrue(AppRun.idleUntil { pay.findViewById<TextView>(R.id.pre_pay_need_amount).text.toString() == "仍需支付(¥8.00)" })
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "账单支付金额不符，请校验后再支付！" })
        assertEquals(null, AppRun.started(pay))
        assertFalse(settled(code))
    }

    /** Job 35 rule: more than the bill asks whether to keep the change (确认不找零) before settling. */
    @Test fun payingMoreThanTheBillAsksToKeepTheChange() {
        val code = roomWithABill("G02" to 1.0)
        val pay = settlePre(code, "38.00")
        cashField(pay)!!.setText("50")
        assertTrue(AppRun.idleUntil { pay.findViewById<TextView>(R.id.pre_pay_need_amount).text.toString() == "找零¥12.00" })
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        AppRun.confirm()
        nextScreen(pay, PayResultNewActivity::class.java)
        assertTrue(AppRun.idleUntil { settled(code) })
        synchronized(server.state) { assertEquals(50.0, server.rows("settles").last().get("Pay").asDouble, 0.001) }
    }

    /** Room [code]'s bill of [total], from the pay screen's 会员 to the payment with 张先生's card (his lines served). */
    private fun cardPayOf(code: String, total: String): SettleMemberCardPayActivity {
        synchronized(server.state) {
            server.rows("consumes").filter { it.get("RoomCode")?.asString == code }.forEach { it.addProperty("State", 4) }
            server.table("tickets").apply { while (size() > 0) remove(0) }   // no coupon or ticket: straight to the card payment
            server.table("coupons").apply { while (size() > 0) remove(0) }
        }
        val pay = settlePre(code, total)
        pay.findViewById<View>(R.id.pre_pay_vip).performClick()
        val members = nextScreen(pay, SettleMemberCardActivity::class.java)
        members.findViewById<EditText>(R.id.viewInput).setText("13900000001")
        members.findViewById<View>(R.id.viewSearch).performClick()
        tapRowOf(members.findViewById(R.id.rv_content), "张先生")
        return nextScreen(members, SettleMemberCardPayActivity::class.java)
    }

    /**
     * Job 35 rule: a member card pays at most its balance; the rest is still due (仍需支付), and
     * 立即支付 is refused (账单支付金额不符) with nothing settled and the card untouched.
     */
    @Test fun aCardBalanceShortOfTheBillIsRefused() {
        val code = roomWithABill("X01" to 10.0)   // 1280, the card holds 1200
        val card = cardPayOf(code, "1280.00")
        assertTrue(AppRun.idleUntil { card.findViewById<EditText>(R.id.viewPayAmountEdit).text.toString() == "1200.00" })
        card.findViewById<View>(R.id.viewPay).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "账单支付金额不符，请校验后再支付！" })
        assertFalse(settled(code))
        assertEquals(1200.0, balance("card1"), 0.001)
    }

    /** Job 35: an amount typed for the card stays as typed, and 仍需支付 is the rest of the bill. */
    @Test fun aTypedCardAmountStaysAsTyped() {
        val card = cardPayOf(roomWithABill("X01" to 10.0), "1280.00")
        val amount = card.findViewById<EditText>(R.id.viewPayAmountEdit)
        val need = card.findViewById<TextView>(R.id.vewPayNeedAmount)
        assertTrue(AppRun.idleUntil { amount.text.toString() == "1200.00" })
        // the screen fills the field itself after each load and ignores typing for a moment: typed until it counts
        assertTrue(AppRun.idleUntil { amount.setText("500"); need.text.toString() == "仍需支付(¥780.0)" })
        AppRun.idleUntil { true }
        assertEquals("500", amount.text.toString())
    }

    /** Job 35: 添加其他支付方式 closed with 确定 and nothing picked leaves the pay types as they were. */
    @Test fun addingNoOtherPayTypeLeavesTheList() {
        val pay = settlePre(roomWithABill("G02" to 1.0), "38.00")
        val types = pay.findViewById<RecyclerView>(R.id.pre_pay_rv)
        val before = types.adapter!!.itemCount
        pay.findViewById<View>(R.id.pre_pay_other).performClick()
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.idleUntil { picker.isShowing })
        picker.findViewById<View>(R.id.dialog_base_submit).performClick()   // 确定
        assertTrue(AppRun.idleUntil { !picker.isShowing })
        assertEquals(before, types.adapter!!.itemCount)
    }

    /** Job 35: a 优惠 beyond the user's own quota asks for an authorisation, whose tabs work once the approvers came. */
    @Test fun aFavourBeyondTheQuotaAsksForAnAuthorisation() {
        val pay = settlePre(roomWithABill("G02" to 1.0), "38.00")
        pay.findViewById<View>(R.id.pay_settle_coupon).performClick()
        val favour = ShadowDialog.getLatestDialog()
        favour.findViewById<EditText>(R.id.item_input).setText("10")
        val asked = server.calls.size
        favour.findViewById<View>(R.id.item_ensure).performClick()
        val ask = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.dialog_auth_tab) != null } }
        assertTrue(AppRun.idleUntil { ask() != null && server.calls.drop(asked).any { it.path == "/api/Auth/Get_RolePerson_ByAuth" } })
        assertTrue(AppRun.idleUntil { ask()!!.findViewById<AppCompatSpinner>(R.id.dialog_auth_person).adapter != null })
        ask()!!.findViewById<TabLayout>(R.id.dialog_auth_tab).getTabAt(1)!!.select()
        assertFalse(ask()!!.findViewById<View>(R.id.dialog_auth_pwd_layout).isShown)
        assertTrue(ask()!!.findViewById<View>(R.id.dialog_auth_remote).isShown)
    }

    /**
     * Job 35 rule: under a whole-order discount (org DisCountType 1) the unpaid sum is rounded as the
     * org's DiscType says (1 to the yuan, 3 up after three decimals), and the difference is handed back
     * to be put on a line; settled lines count as paid, cancelled ones not at all, donated ones as 0.
     */
    @Test fun wholeOrderDiscountRoundsTheUnpaidSum() {
        fun line(price: Double, off: Double = 0.0, settle: Boolean = false, cancel: Boolean = false, donate: Boolean = false) =
            ResConsumeListModel.RetData.Consume().apply { this.price = price; count = 1.0; discount = off; isSettle = settle; isCancel = cancel; isDonate = donate }
        val lines = listOf(line(33.3), line(50.0, off = 0.25), line(20.0, settle = true), line(10.0, cancel = true), line(15.0, donate = true))
        val app = RuntimeEnvironment.getApplication() as App
        BillListActivity.applicationProperty = app
        app.orgSet = RetDataOrg().apply { disCountType = 1; discType = 1 }
        val half = BillListActivity.statisticsPrice(lines, true)
        assertEquals(listOf(103.0, 20.0, 83.0), listOf(half.firstGXF, half.secondYJ, half.thirdDJ))
        assertEquals(0.05, half.fourthDiff, 0.0001)
        app.orgSet = RetDataOrg().apply { disCountType = 1; discType = 3 }
        assertEquals(84.0, BillListActivity.statisticsPrice(lines, true).thirdDJ, 0.0)
        val plain = BillListActivity.statisticsPrice(lines, false)
        assertEquals(83.05, plain.thirdDJ, 0.0001)
        assertEquals(0.0, plain.fourthDiff, 0.0)
    }
}
