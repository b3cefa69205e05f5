package com.torvivo.www

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import com.torvivo.stub.addLine
import com.torvivo.stub.item
import com.torvivo.stub.openBill
import com.torvivo.stub.techByCode
import com.torvivo.www.ui.Customer.AddCustomerPostActivity
import com.torvivo.www.ui.Customer.CustomerPostActivity
import com.torvivo.www.ui.Customer.CustomerPostDetailActivity
import com.torvivo.www.ui.Customer.FilterCustomerActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.MonitorActivity
import com.torvivo.www.ui.MonitorFragment
import com.torvivo.www.ui.WorkExchangeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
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
    @get:Rule val serverState = AppRun.ServerState()

    /** Whether the app has shown the toast [text] in this test (others, such as the notification-permission hint, may come after it). */
    private fun toasted(text: String) = AppRun.idleUntil { ShadowToast.showedToast(text) }

    private val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps the view [id] of the dialog that shows last, once it shows. */
    private fun tapInDialog(id: Int) {
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(id) != null })
        dialog!!.findViewById<View>(id).performClick()
    }

    /** The list picker's wheel in the dialog that shows last, once it shows. */
    private fun wheel(): com.github.androidpicker.wheelview.widget.WheelView {
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(R.id.picker_list_wheel) != null })
        return dialog!!.findViewById(R.id.picker_list_wheel)
    }

    /** A second cash pay method, 银行卡 (pay9), on the server. */
    private fun addBankCardPayment() = synchronized(server.state) {
        server.table("payments").add(server.jobj("Id" to "pay9", "Name" to "银行卡", "PaymentType" to 6, "IsCash" to true, "IsEnabled" to true, "State" to 1))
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
        assertTrue(AppRun.idleUntil { rv.adapter?.itemCount == server.rows("payments").size && AppRun.shown(rv, "168.00") != null })
        desk.findViewById<View>(R.id.work_exchange_user_to_layout).performClick()
        tapInDialog(R.id.dialog_base_submit)      // the only front-hall colleague: 刘前台
        assertEquals("刘前台", desk.findViewById<android.widget.TextView>(R.id.work_exchange_user_to).text.toString())
        desk.findViewById<EditText>(R.id.work_exchange_remark).setText("零钱已清点")
        desk.findViewById<View>(R.id.work_exchange_submit).performClick()
        tapInDialog(R.id.dialog_confirm_submit)
        assertTrue(AppRun.idleUntil { desk.isFinishing })
        assertTrue(toasted("交接成功"))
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

    /** 会员 on the manager's home: the member screen, kept with its controller to take it through pause and resume. */
    private fun members(phone: String = "13800000002"): ActivityController<CustomerPostActivity> {
        val home = AppRun.home<HomeManagerActivity>(phone)
        home.supportFragmentManager.fragments.filterIsInstance<com.torvivo.www.ui.fragment.HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_3).performClick()
        var intent: android.content.Intent? = null
        assertTrue(AppRun.idleUntil { generateSequence { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == CustomerPostActivity::class.java.name }?.also { intent = it } != null })
        return Robolectric.buildActivity(CustomerPostActivity::class.java, intent).setup()
    }

    /** Taps the list item (a RecyclerView row) of [act] that shows [text], as its adapter's item click takes it. */
    private fun tapItem(act: android.app.Activity, text: String) {
        assertTrue("\"$text\" is not shown", AppRun.idleUntil { AppRun.shown(act.window.decorView, text)?.isShown == true })
        var v: View = AppRun.shown(act.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /** The 客户列表 tab's list (the 我的客户 tab holds a list of the same id). */
    private fun memberList(act: CustomerPostActivity) = act.supportFragmentManager.fragments
        .filterIsInstance<com.torvivo.www.ui.fragment.CustomerPostFragment>().first().requireView().findViewById<RecyclerView>(R.id.fragment_customer_post_list_1)
    private fun listed(act: CustomerPostActivity, name: String) = AppRun.shown(memberList(act), name) != null

    /** Job 52: a member added from 会员 is saved on the server, shows in the list, is found by phone and opens to his profile. */
    @Test fun addingAMember() {
        val ctl = members(); val list = ctl.get()
        assertTrue(AppRun.idleUntil { listed(list, "张先生") })
        list.findViewById<View>(R.id.view_add_customer).performClick()
        val add = nextScreen(list, AddCustomerPostActivity::class.java)
        ctl.pause()
        add.findViewById<View>(R.id.holiday_time_begin).findViewById<EditText>(R.id.info_time1).setText("孙女士")
        add.findViewById<View>(R.id.holiday_time_remark).findViewById<EditText>(R.id.info_time2).setText("13900000077")
        add.findViewById<View>(R.id.zhifumima_input).performClick()
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(R.id.pwd) != null })
        dialog!!.findViewById<EditText>(R.id.pwd).setText("246810"); dialog!!.findViewById<EditText>(R.id.pwd_confirm).setText("246810")
        dialog!!.findViewById<View>(R.id.confirm).performClick()
        add.findViewById<View>(R.id.holiday_submit).performClick()
        assertTrue(AppRun.idleUntil { add.isFinishing })
        assertTrue(toasted("操作成功"))
        val saved = synchronized(server.state) { server.rows("customers").single { it["Phone"].asString == "13900000077" } }
        assertEquals(listOf("孙女士", "246810", "M01", "1"), listOf("Name", "Password", "SalesCode", "Gender").map { saved[it].asString })
        ctl.resume()
        assertTrue(AppRun.idleUntil { listed(list, "孙女士") && listed(list, "张先生") })
        list.findViewById<EditText>(R.id.mViewSearch).setText("13900000077")
        assertTrue(AppRun.idleUntil { listed(list, "孙女士") && !listed(list, "张先生") })
        tapItem(list, "孙女士")
        val profile = nextScreen(list, CustomerPostDetailActivity::class.java)
        assertEquals("孙女士", profile.findViewById<android.widget.TextView>(R.id.item_home_manager_tech_room).text.toString())
        assertTrue(AppRun.idleUntil { profile.findViewById<android.widget.TextView>(R.id.item_hold_card_count).text.toString() == "0张" })
    }

    /** Job 52, the member filter (FilterCustomerActivity) opened from the list: its bounds go back to the list, which the server narrows. */
    @Test fun filteringMembersByBalance() {
        synchronized(server.state) {
            server.table("customers").add(server.jobj("Id" to "cu9", "Name" to "周先生", "Phone" to "13900000009", "Gender" to 1,
                "CustomerNo" to "C0009", "SalesCode" to "S01", "TotalConsumeAmount" to 0, "TotalConsumeCount" to 0))
        }
        val ctl = members(); val list = ctl.get()
        assertTrue(AppRun.idleUntil { listed(list, "张先生") })
        assertTrue(!listed(list, "周先生"))          // another's member: not in the manager's own list
        list.findViewById<View>(R.id.filter_customer).performClick()
        val filter = nextScreen(list, FilterCustomerActivity::class.java)
        ctl.pause()
        filter.findViewById<EditText>(R.id.info_card_balance_field_value4).setText("100")
        filter.findViewById<View>(R.id.fitler_submit).performClick()
        assertTrue(filter.isFinishing)
        ctl.resume()
        assertTrue(AppRun.idleUntil { server.calls.lastOrNull { it.path == "/api/Customer/GetCustomerList" }?.int("MinCardBalance") == 100 })
        assertTrue(AppRun.idleUntil { listed(list, "张先生") })
        assertTrue(!listed(list, "周先生"))          // all members now, but his balance is 0
    }

    /** Job 52: a member's card with no expiry date is listed under his 卡's 正常卡 tab. */
    @Test fun aCardWithoutExpiryIsListedAsHeld() {
        synchronized(server.state) { server.find("cards", "Id", "card1")!!.remove("ExpireTime") }
        assertHeld()
    }

    /** Job 52: a member's card whose expiry is a date alone (as 开卡 sends it) is listed under his 卡's 正常卡 tab. */
    @Test fun aCardExpiringOnADateIsListedAsHeld() {
        synchronized(server.state) { server.find("cards", "Id", "card1")!!.addProperty("ExpireTime", "2099-12-31") }
        assertHeld()
    }

    /** 张先生's profile, his 卡 count tapped: his card VIP0001 shows under 正常卡. */
    private fun assertHeld() {
        val list = members().get()
        tapItem(list, "张先生")
        val profile = nextScreen(list, CustomerPostDetailActivity::class.java)
        val count = profile.findViewById<View>(R.id.item_hold_card_count)
        assertTrue(AppRun.idleUntil { count.hasOnClickListeners() })
        count.performClick()
        val cards = nextScreen(profile, com.torvivo.www.ui.opencard.MainHoldingCardActivity::class.java)
        val held = { cards.supportFragmentManager.fragments.filterIsInstance<com.torvivo.www.ui.fragment.HoldingCardFragment>().firstOrNull()?.view }
        assertTrue(AppRun.idleUntil { held()?.let { AppRun.shown(it, "No. VIP0001") } != null })
    }

    /** Job 52: a member's 微信 cleared on 编辑客户 (会员档案's 编辑) is cleared on the server. */
    @Test fun clearingAMembersWeChat() {
        synchronized(server.state) { server.find("customers", "Id", "cu1")!!.addProperty("WeChatNo", "zhang_wx") }
        val list = members().get()
        tapItem(list, "张先生")
        val profile = nextScreen(list, CustomerPostDetailActivity::class.java)
        profile.findViewById<TabLayout>(R.id.home_manager_customer_type_tab).getTabAt(2)!!.select()
        val edit = { profile.supportFragmentManager.fragments.filterIsInstance<com.torvivo.www.ui.fragment.ArchiveMemberFragment>().firstOrNull()?.view?.findViewById<View>(R.id.tvEdit) }
        assertTrue(AppRun.idleUntil { edit()?.hasOnClickListeners() == true })
        edit()!!.performClick()
        val form = nextScreen(profile, AddCustomerPostActivity::class.java)
        val weChat = form.findViewById<View>(R.id.weixin).findViewById<EditText>(R.id.info_time1)
        assertTrue(AppRun.idleUntil { weChat.text.toString() == "zhang_wx" })
        weChat.setText("")
        form.findViewById<View>(R.id.holiday_submit).performClick()
        assertTrue(toasted("操作成功"))
        assertEquals("", synchronized(server.state) { server.find("customers", "Id", "cu1")!!["WeChatNo"].asString })
    }

    /** Job 53: a member's past bill opened from his trade list; its cash part moved to another cash pay method, on the server and on screen. */
    /**
     * A bill of 张先生 settled on the server (2 x 矿泉水: 10 from his card, 6 in cash), opened as a user does:
     * 会员, his row, his trade list's 会员消费 row. Returns the bill screen and the bill's id.
     */
    private fun pastBill(then: (settleId: String) -> Unit = {}): Pair<com.torvivo.www.ui.StatisticsCashierDetailActivity, String> {
        val settleId = cardBill()
        then(settleId)
        val profile = profileOf()
        tapItem(profile, "会员消费")
        return nextScreen(profile, com.torvivo.www.ui.StatisticsCashierDetailActivity::class.java) to settleId
    }

    /** The bill of [pastBill], settled on the server; its id. */
    private fun cardBill(): String {
        val code = synchronized(server.state) {
            server.rows("rooms").first { it["RoomState"].asInt == 1 }["RoomCode"].asString.also {
                server.openBill(it, null, server.techByCode("S01"))
                server.addLine(it, null, server.item("G01"), 2.0)
            }
        }
        val pays = com.google.gson.JsonArray().apply {
            add(server.jobj("PaymentId" to "pay4", "CardId" to "card1", "Pay" to 10.0, "Password" to "111111"))
            add(server.jobj("PaymentId" to "pay1", "Pay" to 6.0))
        }
        return post("/api/Consume/DoSettle", "RoomCode" to code, "CustomerId" to "cu1", "OptId" to "p2", "SettleDetailList" to pays)
            .getAsJsonObject("RetData")["SettleId"].asString
    }

    /** 张先生's profile, from 会员. */
    private fun profileOf(): CustomerPostDetailActivity {
        val list = members().get()
        tapItem(list, "张先生")
        return nextScreen(list, CustomerPostDetailActivity::class.java)
    }

    /** Job 53: the trade row's bill is looked up by its number, one row a page. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun aPastBillIsLookedUpOneRowAPage() {
        pastBill()
        assertEquals(1, server.calls.last { it.path == "/api/Settle/GetSettleList_V2" }.int("PageSize"))
    }

    /** Job 53: a card payment of an anti-settled (反结账) bill shows in his trade list as 已反结, its amount in red with a minus. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun anAntiSettledBillsTradeRowShowsAMinus() {
        val id = cardBill()
        synchronized(server.state) { server.find("settles", "Id", id)!!.addProperty("IsAntiSettle", true) }
        val profile = profileOf()
        assertTrue(AppRun.idleUntil { AppRun.shown(profile.window.decorView, "已反结") != null })
        val amount = (AppRun.shown(profile.window.decorView, "已反结")!!.parent as View).findViewById<android.widget.TextView>(R.id.item_home_member_no1)
        assertTrue(amount.text.startsWith("- ¥"))
        assertEquals(android.graphics.Color.parseColor("#e83411"), amount.currentTextColor)
    }

    @Config(qualifiers = "w411dp-h891dp")     // a phone's height: the trade list sits below the member's header
    @Test fun correctingAPastBillsPayMethod() {
        addBankCardPayment()
        val (bill, settleId) = pastBill()
        bill.findViewById<View>(R.id.item_more).performClick()
        tapInDialog(R.id.view_revise_pay)
        val cashRow = { dialog?.window?.decorView?.let { AppRun.shown(it, "现金") }?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent is RecyclerView } } }
        assertTrue(AppRun.idleUntil { cashRow()?.findViewById<View>(R.id.view_pay_way_arrow)?.visibility == View.VISIBLE })
        val rows = dialog!!
        val cardRow = generateSequence(AppRun.shown(rows.window!!.decorView, "会员卡")!!) { it.parent as? View }.first { it.parent is RecyclerView }
        assertEquals(View.GONE, cardRow.findViewById<View>(R.id.view_pay_way_arrow).visibility)     // a card payment stays as it is
        cashRow()!!.findViewById<View>(R.id.layout_pay_way).performClick()
        val wheel = wheel()
        assertEquals(listOf("现金", "银行卡"), wheel.data)
        wheel.setDefaultPosition(1)
        dialog!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        assertTrue(AppRun.shown(rows.window!!.decorView, "银行卡") != null)
        rows.findViewById<View>(R.id.dialog_submit).performClick()
        assertTrue(toasted("修改支付方式成功！"))
        val details = synchronized(server.state) { server.find("settles", "Id", settleId)!!.getAsJsonArray("SettleDetailList").map { it.asJsonObject } }
        assertEquals(listOf("会员卡" to 10.0, "银行卡" to 6.0), details.map { it["PaymentName"].asString to it["Pay"].asDouble })
        assertEquals("pay1", details[1]["OldType"].asString)
    }

    /** Job 53: the past bill's opener (开房人) changed to another colleague, on the server and in the bill's dialog. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun correctingAPastBillsOpener() {
        val (bill, settleId) = pastBill()
        bill.findViewById<View>(R.id.item_more).performClick()
        tapInDialog(R.id.view_open_room)
        val opener = dialog!!
        assertEquals("刘前台 S01", opener.findViewById<android.widget.TextView>(R.id.view_open_room).text.toString())
        opener.findViewById<View>(R.id.layout_open_room).performClick()
        val wheel = wheel()
        wheel.setDefaultPosition(wheel.data.indexOf("王店长"))
        dialog!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        assertEquals("王店长 M01", opener.findViewById<android.widget.TextView>(R.id.view_open_room).text.toString())
        opener.findViewById<View>(R.id.dialog_submit).performClick()
        assertTrue(toasted("开房人修改成功!"))
        assertEquals("M01", synchronized(server.state) { server.find("settles", "Id", settleId)!!["CCode"].asString })
    }

    /** Job 53, a recharge bill: its performance (业绩分配) shared with a second salesman, half each on the server. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun splittingARechargesPerformance() {
        val (bill, tradeId) = pastRecharge()
        bill.findViewById<View>(R.id.item_more).performClick()
        tapInDialog(R.id.view_dist)
        assertTrue(AppRun.idleUntil { dialog?.window?.decorView?.let { AppRun.shown(it, "刘前台") } != null })
        tapInDialog(R.id.view_opt)
        val wheel = wheel()
        wheel.setDefaultPosition(wheel.data.indexOf("王店长"))
        dialog!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        assertTrue(AppRun.idleUntil { dialog?.window?.decorView?.let { AppRun.shown(it, "王店长") } != null })
        tapInDialog(R.id.dialog_submit)
        assertTrue(toasted("修改业绩分配成功！"))
        val split = synchronized(server.state) { server.find("trades", "Id", tradeId)!!.getAsJsonArray("SaleList").map { it.asJsonObject } }
        assertEquals(listOf("刘前台" to 100.0, "王店长" to 100.0), split.map { it["SalesName"].asString to it["Pay"].asDouble })
    }

    /** A recharge of 200 in cash on 张先生's card by 刘前台, opened from his trade list's 会员充值 row. Returns the bill screen and the trade's id. */
    private fun pastRecharge(): Pair<com.torvivo.www.ui.StatisticsRechargeDetailActivity, String> {
        val sales = com.google.gson.JsonArray().apply { add(server.jobj("SalesId" to "p5", "SalesCode" to "S01", "SalesName" to "刘前台")) }
        val tradeId = post("/api/Member/RechargeCard", "CardId" to "card1", "Money" to 200.0, "PaymentId" to "pay1", "OptId" to "p2",
            "RechargeSalesList" to sales).getAsJsonObject("RetData")["TradeId"].asString
        val list = members().get()
        tapItem(list, "张先生")
        val profile = nextScreen(list, CustomerPostDetailActivity::class.java)
        tapItem(profile, "会员充值")
        return nextScreen(profile, com.torvivo.www.ui.StatisticsRechargeDetailActivity::class.java) to tradeId
    }

    /** Job 53, a recharge bill: its cash payment moved to another cash pay method, on the server. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun correctingARechargesPayMethod() {
        addBankCardPayment()
        val (bill, tradeId) = pastRecharge()
        bill.findViewById<View>(R.id.item_more).performClick()
        tapInDialog(R.id.view_revise_pay)
        val arrow = { dialog?.findViewById<View>(R.id.view_pay_way_arrow)?.takeIf { it.isShown } }
        assertTrue(AppRun.idleUntil { arrow() != null })
        val rows = dialog!!
        rows.findViewById<View>(R.id.layout_pay_way).performClick()
        val wheel = wheel()
        wheel.setDefaultPosition(wheel.data.indexOf("银行卡"))
        dialog!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        rows.findViewById<View>(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { synchronized(server.state) { server.find("trades", "Id", tradeId)!!.getAsJsonArray("PaymentList")[0].asJsonObject["PaymentId"].asString } == "pay9" })
    }

    /** Job 53: a past bill's line (its coupon amount shown as one) set to 点钟 (消费明细 -> 上钟方式), on the server at the item's 点钟 price. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun correctingAPastBillsLineClockType() {
        val (bill, settleId) = pastBill { id -> synchronized(server.state) {   // the bill's line a 轮钟 of 采耳 (¥58, 点钟 ¥68)
            server.rows("consumes").first { it["SettleNo"]?.asString == id }.apply { addProperty("ItemCode", "X03"); addProperty("ItemCategory", 2); addProperty("ClockType", 1) } } }
        bill.findViewById<TabLayout>(R.id.item_tab).getTabAt(1)!!.select()
        assertTrue(AppRun.idleUntil { bill.findViewById<View>(R.id.layout_clock_type)?.isShown == true })
        assertEquals("0.00", bill.findViewById<android.widget.TextView>(R.id.view_coupon_amount).text.toString())   // no coupon on the line
        bill.findViewById<View>(R.id.layout_clock_type).performClick()
        val wheel = wheel()
        wheel.setDefaultPosition(wheel.data.indexOf("点钟"))
        dialog!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        assertTrue(toasted("修改成功!"))
        val line = synchronized(server.state) { server.rows("consumes").first { it["SettleNo"]?.asString == settleId } }
        assertEquals(2 to 68.0, line["ClockType"].asInt to line["Price"].asDouble)
    }

    // ---- the rules these jobs rest on ------------------------------------------------------------------------

    /** Job 50 rules: no hand-over without a successor; only front-hall colleagues (DeptId 1), never oneself, are offered. */
    @Test fun handOverNeedsAFrontHallSuccessor() {
        val before = server.calls.size
        val home = AppRun.home<HomeManagerActivity>("13800000005")
        tapIcon(home.window.decorView, "收银交班")
        val desk = nextScreen(home, WorkExchangeActivity::class.java)
        val submit = desk.findViewById<View>(R.id.work_exchange_submit)
        assertTrue(AppRun.idleUntil { submit.hasOnClickListeners() })
        submit.performClick()
        assertTrue(toasted("请选择交接人"))
        desk.findViewById<View>(R.id.work_exchange_user_to_layout).performClick()
        assertEquals(listOf("王店长"), wheel().data)
        assertTrue(server.calls.drop(before).none { it.path == "/api/Consume/SetHandover" })
    }

    /** Job 52 rules: a member needs a name, an 11-digit phone if any and (on a flagship shop) a payment password; the server refuses a phone that is a member's already. */
    @Test fun addingAMemberIsRefused() {
        val list = members().get()
        list.findViewById<View>(R.id.view_add_customer).performClick()
        val add = nextScreen(list, AddCustomerPostActivity::class.java)
        val submit = { add.findViewById<View>(R.id.holiday_submit).performClick() }
        submit(); assertTrue(toasted("请输入姓名"))
        add.findViewById<View>(R.id.holiday_time_begin).findViewById<EditText>(R.id.info_time1).setText("钱先生")
        val phone = add.findViewById<View>(R.id.holiday_time_remark).findViewById<EditText>(R.id.info_time2)
        phone.setText("1390000000")
        submit(); assertTrue(toasted("请输入正确的手机号"))
        phone.setText("13900000001")      // 张先生's
        submit(); assertTrue(toasted("请设置支付密码"))
        add.findViewById<View>(R.id.zhifumima_input).performClick()
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(R.id.pwd) != null })
        dialog!!.findViewById<EditText>(R.id.pwd).setText("12345")
        dialog!!.findViewById<View>(R.id.confirm).performClick()
        assertTrue(toasted("请输入正确的密码"))
        dialog!!.findViewById<EditText>(R.id.pwd).setText("123456"); dialog!!.findViewById<EditText>(R.id.pwd_confirm).setText("123456")
        dialog!!.findViewById<View>(R.id.confirm).performClick()
        submit()
        assertTrue(toasted("该手机号已是会员"))
        assertFalse(add.isFinishing)
        assertEquals(1, synchronized(server.state) { server.rows("customers").count { it["Phone"].asString == "13900000001" } })
    }

    /** Job 52 rule: staff without 客户数据 (APP_HY_CZ_KHSJ) see their members only while they search. */
    @Test fun theMemberListNeedsTheReadAllPermissionUnlessSearching() {
        synchronized(server.state) {
            val role = server.rows("roles").first { it["Id"].asString == "r-mgr" }.deepCopy()
            role.addProperty("Id", "r-desk-members")
            role.getAsJsonArray("AuthCodeList").remove(com.google.gson.JsonPrimitive("APP_HY_CZ_KHSJ"))
            server.table("roles").add(role)
            server.find("persons", "Code", "S01")!!.addProperty("RoleId", "r-desk-members")
            server.find("customers", "Id", "cu1")!!.addProperty("SalesCode", "S01")     // his member: the server answers with him
        }
        val list = members("13800000005").get()
        val search = list.findViewById<EditText>(R.id.mViewSearch)
        search.setText("张")
        assertTrue(AppRun.idleUntil { listed(list, "张先生") })
        search.setText("")
        assertTrue(AppRun.idleUntil { (memberList(list).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty() })
        assertTrue(server.calls.last { it.path == "/api/Customer/GetCustomerList" }.str("SearchValue") == null)
    }

    /** Job 53 rule: an anti-settled (反结账) bill takes no correction. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun anAntiSettledBillTakesNoCorrection() {
        val (bill, settleId) = pastBill { id -> synchronized(server.state) { server.find("settles", "Id", id)!!.addProperty("IsAntiSettle", true) } }
        bill.findViewById<View>(R.id.item_more).performClick()
        assertTrue(toasted("反结账单不允许操作！"))
        assertTrue(dialog?.findViewById<View>(R.id.view_revise_pay) == null)
        val details = synchronized(server.state) { server.find("settles", "Id", settleId)!!.getAsJsonArray("SettleDetailList").toString() }
        assertTrue(details.contains("\"pay1\"") && !details.contains("OldType"))
    }
}
