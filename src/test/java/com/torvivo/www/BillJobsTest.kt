package com.torvivo.www

import com.torvivo.stub.room
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torvivo.stub.Call
import com.torvivo.stub.addLine
import com.torvivo.stub.charge
import com.torvivo.stub.item
import com.torvivo.stub.memberApi
import com.torvivo.stub.openBill
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.cashier.room.RoomPageVM
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.room.CashierDetailActivity
import com.torvivo.www.ui.ConsumeAddActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.SettleMemberCardActivity
import com.torvivo.www.ui.fragment.HomeManagerFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import okhttp3.MediaType.Companion.toMediaType
import android.webkit.ValueCallback
import android.webkit.WebView
import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.util.concurrent.TimeUnit

/** Work on an open room's bill (jobs 28, 32, 33, 34): add consumption, print, change a line, bind a member. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()

    /** WebView's timers are the process's: each test's App starts with them running. */
    @Before fun webViewTimersRun() { ScriptingWebView.timersPaused = false }

    /** The server's state goes back (serverState) once the shared room list has loaded (it outlives this App). */
    @After fun roomListLoaded() { AppRun.idleUntil(20_000) { !AppObjects.roomListRepo2.roomData.value.status.isLoading() } }

    /** A free room opened on the server with one line of [itemCode] on its bill; its code and the line. */
    private fun roomWith(itemCode: String, count: Double = 1.0): Pair<String, JsonObject> = synchronized(server.state) {
        val code = server.rows("rooms").first { it.get("RoomState").asInt == 1 }.get("RoomCode").asString
        server.openBill(code, null, null)
        code to server.addLine(code, null, server.item(itemCode), count)
    }

    /** The manager's home, then the room page (房间 tile), then room [code] tapped as the page's list does it: its bill. */
    private fun bill(code: String): CashierDetailActivity {
        // The shared room list (it outlives an App) may still wait for a load of an earlier test: let it end first.
        assertTrue(AppRun.idleUntil(20_000) { !AppObjects.roomListRepo2.roomData.value.status.isLoading() })
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_1).performClick()
        val cashier = nextScreen(home, CashierManageActivity::class.java)
        val item = { AppObjects.roomListRepo2.roomData.value.roomGroupList.flatMap { it.second }.firstOrNull { it.d.RoomCode == code && it.d.RoomState == synchronized(server.state) { server.room(code)!!.get("RoomState").asInt } } }
        assertTrue(AppRun.idleUntil { item() != null })
        ViewModelProvider(cashier)[RoomPageVM::class.java].onListItemClick(item()!!)
        val detail = nextScreen(cashier, CashierDetailActivity::class.java)
        assertTrue(AppRun.idleUntil(20_000) { androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); vm(detail).vd?.roomInfoVD != null })
        return detail
    }

    private fun vm(detail: CashierDetailActivity) = ViewModelProvider(detail)[CashierDetailVM::class.java]

    private fun line(id: String) = synchronized(server.state) { server.rows("consumes").first { it.get("ConsumeId").asString == id }.deepCopy() }

    /** What the bill page shows of line [id] (the page's own view data). */
    private fun shownLine(detail: CashierDetailActivity, id: String) = vm(detail).vd?.consumeListData?.firstOrNull { it.d.consumeId == id }?.d

    /** The showing dialog's view [id], once it shows. */
    private fun dialogView(id: Int): View {
        val v = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.lastOrNull() }
        assertTrue(AppRun.idleUntil { v() != null })
        return v()!!
    }

    /** Taps bill line [id] (its detail dialog opens), then its menu entry [name], as that dialog does. */
    private fun lineMenu(detail: CashierDetailActivity, id: String, name: String) {
        val vm = vm(detail)
        assertTrue(AppRun.idleUntil { shownLine(detail, id) != null })
        if (vm.showItemDetailConsumeId != id) {
            val before = ShadowDialog.getShownDialogs().size
            vm.showItemDetailConsumeId = id
            assertTrue(AppRun.idleUntil { ShadowDialog.getShownDialogs().size > before })
        }
        vm.onItemMenuClick(vm.showItemDetailVD!!.d, name)
    }

    /** The list row (a RecyclerView's child) that shows [text] in [act], once it shows. */
    private fun row(act: Activity, text: String): View {
        assertTrue(AppRun.idleUntil { AppRun.shown(act.window.decorView, text)?.isShown == true })
        var v: View = AppRun.shown(act.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    // ---- job 28: add consumption -----------------------------------------------------------------------

    /** Job 28: 新增消费 on a room's bill: goods put in the cart and ordered land on the room's bill (server and page); an empty cart is not ordered. */
    @Test fun addingGoodsToARoomBill() {
        val (code, _) = roomWith("G02")
        val detail = bill(code)
        vm(detail).listMenuItems.first { it.name == "新增消费" }.action()
        val add = nextScreen(detail, ConsumeAddActivity::class.java)
        add.findViewById<View>(R.id.consume_submit).performClick()   // rule: an empty cart is not ordered
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "购物车为空" })
        add.findViewById<com.google.android.material.tabs.TabLayout>(R.id.consume_add_tab).getTabAt(2)!!.select()
        row(add, "矿泉水").findViewById<View>(R.id.item_goods_add).performClick()
        assertTrue(AppRun.idleUntil { add.findViewById<android.widget.TextView>(R.id.consume_tips).text.startsWith("1项") })
        add.findViewById<View>(R.id.consume_submit).performClick()
        dialogView(R.id.dialog_submit).performClick()
        val ordered = { synchronized(server.state) { server.rows("consumes").firstOrNull { it.get("RoomCode")?.takeUnless { c -> c.isJsonNull }?.asString == code && it.get("ItemCode").asString == "G01" } } }
        assertTrue(AppRun.idleUntil { ordered() != null })
        assertTrue(AppRun.idleUntil { add.isFinishing })
        assertTrue(AppRun.idleUntil { shownLine(detail, ordered()!!.get("ConsumeId").asString) != null })
    }

    /** Job 28 (补单): 消费补单 on the bill sends the cart as a supplement: the line lands as already served. */
    @Test fun supplementingAForgottenItem() {
        val (code, _) = roomWith("G02")
        val detail = bill(code)
        val calls = server.calls.size
        vm(detail).listMenuItems.first { it.name == "消费补单" }.action()
        val add = nextScreen(detail, ConsumeAddActivity::class.java)
        assertTrue(AppRun.shown(add.window.decorView, "消费补单") != null)
        add.findViewById<com.google.android.material.tabs.TabLayout>(R.id.consume_add_tab).getTabAt(2)!!.select()
        row(add, "矿泉水").findViewById<View>(R.id.item_goods_add).performClick()
        add.findViewById<View>(R.id.consume_submit).performClick()
        dialogView(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { synchronized(server.state) { server.rows("consumes").any { it.get("ItemCode").asString == "G01" && it.get("IsSupplement")?.asBoolean == true } } })
        assertTrue(server.calls.drop(calls).none { it.path == "/api/Person/DoOrder" })
    }

    /** Job 28: the 套餐 tab shows each set meal at its price (WheelPrice, what 套餐下单 charges for it). */
    @Test fun setMealsShowTheirPrice() {
        synchronized(server.state) { server.rows("setMeals").first().addProperty("WheelPrice", 168) }
        val (code, _) = roomWith("G02")
        val detail = bill(code)
        vm(detail).listMenuItems.first { it.name == "新增消费" }.action()
        val add = nextScreen(detail, ConsumeAddActivity::class.java)
        add.findViewById<com.google.android.material.tabs.TabLayout>(R.id.consume_add_tab).getTabAt(3)!!.select()
        assertEquals("￥ 168.0", row(add, "足疗+采耳套餐").findViewById<android.widget.TextView>(R.id.item_ext_price).text.toString())
    }

    // ---- job 32: print a receipt ------------------------------------------------------------------------

    /**
     * Job 32: on an iMin POS (persist.sys.device), a member's settled bill, opened from his trade records
     * (会员 -> member -> 交易记录 -> the bill), is printed (更多 -> 打印): PrintFragment renders it with the print
     * scripts and the printer gets the bitmap. (A tall screen: the member page's header fills a small one.)
     */
    @Test @Config(qualifiers = "h1200dp", shadows = [ScriptingWebView::class]) fun printingASettledBill() {
        val (code, _) = roomWith("G02")
        val settled = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url + "/api/Consume/DoSettle")
            .post(okhttp3.RequestBody.create("application/json".toMediaType(), """{"RoomCode":"$code","CustomerId":"cu1",
                "SettleDetailList":[{"PaymentId":"pay4","CardId":"card1","Pay":38}]}""")).build()).execute().body!!.string()
        val settleId = com.google.gson.JsonParser.parseString(settled).asJsonObject.getAsJsonObject("RetData").get("SettleId").asString
        val page = printTrade("会员消费", com.torvivo.www.ui.StatisticsCashierDetailActivity::class.java)
        assertTrue(server.calls.any { it.path == "/api/Consume/GetPrintSettle" && it.str("SettleId") == settleId })
        assertEquals(384, com.imin.printer.PrinterHelper.getInstance().printedBitmaps.last().width)
        assertTrue(page.contains("消费账单") && page.contains("果盘"))   // the receipt the print scripts made of the bill
    }

    /** Job 32, a recharge bill printed the same way: its receipt's 合计支付 is what the trade paid. */
    @Test @Config(qualifiers = "h1200dp", shadows = [ScriptingWebView::class]) fun printingARechargeBill() {
        val page = print(rechargeTrade())
        assertTrue(page.contains("<span>合计支付</span><span>200.00</span>"))
    }

    /** Job 32: a bill the server answers without its ticket data ends the print as failed: a message, and the progress dialog goes. */
    @Test @Config(qualifiers = "h1200dp", shadows = [ScriptingWebView::class]) fun aBillWithoutTicketDataEndsThePrint() {
        server.route("/api/Member/GetPrintRechargeCard") { server.ok() }
        try {
            tapPrint(rechargeTrade())
            assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "获取账单数据失败" })
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            synchronized(server.state) { server.memberApi() }
        }
    }

    /** Job 32 rule: a receipt script that answers after the 3 s timeout leaves the print failed (打印超时): nothing is printed after. */
    @Test @Config(qualifiers = "h1200dp", shadows = [ScriptingWebView::class]) fun aLateReceiptIsNotPrinted() {
        val printed = com.imin.printer.PrinterHelper.getInstance().printedBitmaps.size
        ScriptingWebView.answerAfterMs = 3500
        try {
            tapPrint(rechargeTrade())
            assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "打印超时" })
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
            assertEquals(printed, com.imin.printer.PrinterHelper.getInstance().printedBitmaps.size)
        } finally {
            ScriptingWebView.answerAfterMs = 0
        }
    }

    /** Job 32: a bill printed, the screen turned (its print view made anew) and the bill printed again: the printer gets it again. */
    @Test @Config(qualifiers = "h1200dp", shadows = [ScriptingWebView::class]) fun printingAgainAfterTheScreenTurns() {
        rechargeTrade().also { print(it) }.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        print(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<com.torvivo.www.ui.StatisticsRechargeDetailActivity>().single())
    }

    /** On an iMin POS, the trade [row] of member 张先生 opened as [screen] and printed: the page the print scripts made. */
    private fun <T : Activity> printTrade(row: String, screen: Class<T>): String = print(openTrade(row, screen))

    /** Member 张先生's card recharged with 200 (pay1), and that trade (会员充值) opened on an iMin POS. */
    private fun rechargeTrade(): com.torvivo.www.ui.StatisticsRechargeDetailActivity {
        synchronized(server.state) { server.charge(server.find("cards", "Id", "card1")!!, 200.0, 0.0, "Recharge", Call("", server.jobj("PaymentId" to "pay1"))) }
        return openTrade("会员充值", com.torvivo.www.ui.StatisticsRechargeDetailActivity::class.java)
    }

    /** On an iMin POS, the trade [row] of member 张先生 opened as [screen]. */
    private fun <T : Activity> openTrade(row: String, screen: Class<T>): T {
        ShadowSystemProperties.override("persist.sys.device", "Swift 1")
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_3).performClick()
        val members = nextScreen(home, com.torvivo.www.ui.Customer.CustomerPostActivity::class.java)
        members.findViewById<com.google.android.material.tabs.TabLayout>(R.id.home_manager_customer_type_tab).getTabAt(1)!!.select()   // 客户列表
        row(members, "张先生").performClick()
        val member = nextScreen(members, com.torvivo.www.ui.Customer.CustomerPostDetailActivity::class.java)
        row(member, row).performClick()
        return nextScreen(member, screen)
    }

    /** 更多 -> 打印 on [bill]. */
    private fun tapPrint(bill: Activity) {
        bill.findViewById<View>(R.id.item_more).performClick()
        assertTrue(dialogView(R.id.view_print).isShown)
        dialogView(R.id.view_print).performClick()
    }

    /** [bill] printed (更多 -> 打印): the page the print scripts made, once the printer has it. */
    private fun print(bill: Activity): String {
        val printed = com.imin.printer.PrinterHelper.getInstance().printedBitmaps.size
        tapPrint(bill)
        assertTrue(AppRun.idleUntil(15_000) { com.imin.printer.PrinterHelper.getInstance().printedBitmaps.size > printed })
        return org.robolectric.shadow.api.Shadow.extract<ScriptingWebView>(bill.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL!!.data
    }

    /** Job 32 rule: only the iMin models named exactly (persist.sys.device) print; elsewhere the print entry stays hidden. */
    @Test fun onlyIMinModelsPrint() {
        ShadowSystemProperties.override("persist.sys.device", "Swift 2 Pro")
        assertTrue(com.torvivo.www.ui.print.PrintFragment.isSupportedDevice())
        ShadowSystemProperties.override("persist.sys.device", "swift 2 pro")
        assertFalse(com.torvivo.www.ui.print.PrintFragment.isSupportedDevice())
        ShadowSystemProperties.override("persist.sys.device", "")
        assertFalse(com.torvivo.www.ui.print.PrintFragment.isSupportedDevice())   // Build.DEVICE of a phone
    }

    // ---- job 33: change one consumption line ---------------------------------------------------------

    /** Job 33: 改价格 on a line sets its price on the server and on the bill page. */
    @Test fun changingALinePrice() {
        val (code, l) = roomWith("G02")
        val id = l.get("ConsumeId").asString
        val detail = bill(code)
        lineMenu(detail, id, "改价格")
        (dialogView(R.id.picker_price_change_et) as EditText).setText("6.50")
        dialogView(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { line(id).get("Price").asDouble == 6.5 })
        assertTrue(AppRun.idleUntil { shownLine(detail, id)?.price == 6.5 })
    }

    /** Job 33: 赠单 marks the line donated (server and page), and 改数量 changes its count. */
    @Test fun donatingAndRecountingLines() {
        val (code, l) = roomWith("G02", 2.0)
        val id = l.get("ConsumeId").asString
        val detail = bill(code)
        lineMenu(detail, id, "赠单")
        dialogView(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { line(id).get("IsDonate").asBoolean })
        assertTrue(AppRun.idleUntil { shownLine(detail, id)?.isDonate == true })
        lineMenu(detail, id, "改数量")
        val counter = dialogView(R.id.picker_num_change_num) as com.torvivo.www.ui.view.CounterView
        counter.count = 3.0
        dialogView(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { line(id).get("Count").asDouble == 3.0 })
    }

    /** Job 33: 换推销员's picker of salespeople showing when the app is put away and its process ended: the bill screen comes back. */
    @Test fun theSalespersonPickerOutlivesARestoredScreen() {
        val (code, l) = roomWith("G02")
        val detail = bill(code)
        lineMenu(detail, l.get("ConsumeId").asString, "换推销员")
        dialogView(R.id.picker_item_invite_new).performClick()
        assertTrue(AppRun.idleUntil { detail.supportFragmentManager.fragments.any { it is com.torvivo.www.utils.picker.ManagerListFragment } })
        assertTrue(AppRun.restored(detail).supportFragmentManager.fragments.any { it is com.torvivo.www.utils.picker.ManagerListFragment })
    }

    /** Job 33 rule: a settled line's price can't be changed; the server refuses and the line keeps its price. */
    @Test fun aSettledLineKeepsItsPrice() {
        val (code, l) = roomWith("G02")
        val id = l.get("ConsumeId").asString
        val detail = bill(code)
        lineMenu(detail, id, "改价格")
        synchronized(server.state) { server.rows("consumes").first { it.get("ConsumeId").asString == id }.addProperty("IsSettle", true) }
        (dialogView(R.id.picker_price_change_et) as EditText).setText("1")
        dialogView(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { server.calls.any { it.path == "/api/Consume/UpdateConsumePrice" && it.str("ConsumeId") == id } })
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast()?.endsWith("已结账") == true })
        assertEquals(l.get("Price").asDouble, line(id).get("Price").asDouble, 0.0)
    }

    /** Job 33 rule: 上钟 on a line with no technician is refused before any dialog (技师为空). */
    @Test fun clockingUpALineWithoutATechnicianIsRefused() {
        val (code, l) = roomWith("X01")
        val detail = bill(code)
        val calls = server.calls.size
        lineMenu(detail, l.get("ConsumeId").asString, "上钟")
        assertTrue(AppRun.idleUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && AppRun.shown(d.window!!.decorView, "技师为空") != null } })
        assertTrue(server.calls.drop(calls).none { it.path == "/api/Person/TechUpClock" })
    }

    // ---- job 34: bind or unbind a member -----------------------------------------------------------

    /** Job 34: 绑定会员 on the bill's member page picks a member (SettleMemberCardActivity) and binds it to the room; the head shows the member and balance. */
    @Test fun bindingAMemberToARoomBill() {
        val (code, _) = roomWith("G02")
        val detail = bill(code)
        val vm = vm(detail)
        assertTrue(AppRun.idleUntil { vm.vd?.huiYuanVD?.huiYuanItems?.isEmpty() == true })
        vm.bindHuiYuan(vm.vd!!.huiYuanVD!!)
        val pick = AppRun.startedForResult(detail)!!
        val members = AppRun.open<SettleMemberCardActivity>(pick)
        members.findViewById<EditText>(R.id.viewInput).setText("13900000001")
        members.findViewById<View>(R.id.viewSearch).performClick()
        row(members, "张先生").performClick()
        assertTrue(members.isFinishing)
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(members).resultIntent)
        dialogView(R.id.queren_bind).performClick()
        assertTrue(AppRun.idleUntil { synchronized(server.state) { server.rows("bills").any { it.get("RoomCodes").toString().contains("\"$code\"") && it.get("CustomerId")?.takeUnless { c -> c.isJsonNull }?.asString == "cu1" } } })
        assertTrue(AppRun.idleUntil { vm.vd?.huiYuanVD?.huiYuanItems?.map { it.d.CustomerId } == listOf("cu1") })
        assertTrue(AppRun.idleUntil { vm.vd?.huiYuanVD?.huiYuanBindInfo == "张先生(139****0001) 余额: 1200元" })
    }
}

/**
 * A device's WebView, as far as printing needs one (Robolectric's runs no scripts and lays out no page):
 * scripts run in a JavaScript engine (Rhino) and answer JSON-encoded, as WebView's evaluateJavascript does;
 * a loaded page finishes loading while WebView's timers run (they are the process's: pauseTimers on one WebView
 * holds every page until resumeTimers), and is as high as its blocks, one line each.
 */
@Implements(WebView::class)
class ScriptingWebView : ShadowWebView() {
    companion object {
        /** How long a script takes to answer (a slow device's). */
        var answerAfterMs = 0L
        var timersPaused = false
    }

    @field:RealObject private lateinit var web: WebView

    @Implementation override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        val js = org.mozilla.javascript.Context.enter()
        val answer = try {
            js.optimizationLevel = -1
            js.evaluateString(js.initStandardObjects(), script, "script", 1, null)
        } finally {
            org.mozilla.javascript.Context.exit()
        }
        val json = if (answer is CharSequence) com.google.gson.Gson().toJson(answer.toString()) else "null"
        web.postDelayed({ callback?.onReceiveValue(json) }, answerAfterMs)
    }

    @Implementation override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        web.post(object : Runnable {
            override fun run() { if (timersPaused) web.postDelayed(this, 20) else webViewClient?.onPageFinished(web, "about:blank") }
        })
    }

    @Implementation protected fun pauseTimers() { timersPaused = true }

    @Implementation protected fun resumeTimers() { timersPaused = false }

    @Implementation protected fun getContentHeight(): Int =
        (lastLoadDataWithBaseURL?.data ?: "").let { Regex("<(div|tr|p|br|h\\d)\\b").findAll(it).count() * 24 }
}
