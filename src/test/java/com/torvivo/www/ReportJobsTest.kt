package com.torvivo.www

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieDataSet
import com.torvivo.stub.Call
import com.torvivo.stub.addLine
import com.torvivo.stub.assign
import com.torvivo.stub.charge
import com.torvivo.stub.clockDown
import com.torvivo.stub.clockUp
import com.torvivo.stub.item
import com.torvivo.stub.techByCode
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import com.github.androidpicker.wheelview.widget.WheelView
import com.torvivo.www.pages.lou.report.TechSalaryDetailActivity
import com.torvivo.www.pages.lou.report.TechSalaryHomeActivity
import com.torvivo.www.pages.lou.report.TechTiChengClockActivity
import com.torvivo.www.ui.AnalyseDetailActivity
import com.torvivo.www.ui.StatisticsSellActivity
import com.torvivo.www.webview.InnerWebFullscreenActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJsPromptResult
import org.robolectric.shadows.ShadowToast
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonPrimitive
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.fragment.HomeAnalyseFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The manager's reports (营业分析 tab of HomeManagerActivity): jobs 54 (dashboard, 营业日报), 55 (sales and rankings), 56 (salaries), 57 (H5 back office). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")   // a phone's screen: the reports' lists get room below their figures
class ReportJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()

    @Before fun shopDay() {
        // Today in the shop: T01 served a 足疗 (128) in room 101, T03 sold two waters (2 x 8) there, the bill
        // was paid in cash, and T01 sold a 500 recharge on card1.
        synchronized(server.state) {
            val t01 = server.techByCode("T01")!!
            server.addLine("101", null, server.item("X01"), 1.0).also { server.assign(it, t01); server.clockUp(it, t01); server.clockDown(it) }
            server.addLine("101", null, server.item("G01"), 2.0, sales = "T03")
            server.charge(server.find("cards", "Id", "card1")!!, 500.0, 0.0, "Recharge",
                Call("", server.jobj("PaymentId" to "pay2", "SalesCode" to "T01", "SalesName" to "李技师")))
        }
        post("/api/Consume/DoSettle", """{"RoomCode":"101","SettleDetailList":[{"PaymentId":"pay1","Pay":144}]}""")
    }

    /** Sends [path] with [json] to the stub server, as another device of the shop would. */
    private fun post(path: String, json: String) =
        OkHttpClient().newCall(Request.Builder().url(server.url + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** The texts a list shows in its item views [id], in order, scrolled to each item in turn. */
    private fun texts(rv: RecyclerView, id: Int): List<String> = (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull {
        rv.scrollToPosition(it)
        AppRun.idleUntil(1_000) { rv.findViewHolderForAdapterPosition(it) != null }
        rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    /** Taps the icon [name] of the tab's icon list [rv] (scrolled to it first), as a finger does. */
    private fun tapIcon(home: HomeManagerActivity, rv: RecyclerView, name: String) {
        val at = (0 until rv.adapter!!.itemCount).first { (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).getItem(it).let { m -> (m as com.torvivo.www.utils.IconModel).name == name } }
        rv.scrollToPosition(at)
        AppRun.tapText(home, name, R.id.item_home_fun_button)
    }

    /** The manager's home with the 营业分析 tab shown. */
    private fun analyseTab(): Pair<HomeManagerActivity, View> {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_2).performClick()
        return home to home.supportFragmentManager.fragments.filterIsInstance<HomeAnalyseFragment>().first().requireView()
    }

    /** Job 54: the tab shows the server's figures of today and its 7-day income chart; 营业日报 shows the same day in detail. */
    @Test fun dashboardShowsTheServersFigures() {
        val (home, tab) = analyseTab()
        val figures = tab.findViewById<RecyclerView>(R.id.analyse_rv_tj)
        val chart = tab.findViewById<LineChart>(R.id.analyse_chart)
        // 营业收入 144, 现金 144 + 500 recharge, 会员充值 500, one clock, one guest, 144 a guest.
        val shown = listOf("144.00", "644.00", "500.00", "1", "1", "144.00")
        assertTrue(AppRun.idleUntil { chart.isShown && texts(figures, R.id.item_analyse_type_num) == shown })
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 144f), (chart.data.getDataSetByIndex(0) as LineDataSet).entries.map { it.y })

        AppRun.tapText(home, "营业日报", R.id.item_home_fun_button)
        val detail = AppRun.open<AnalyseDetailActivity>(AppRun.next(home)!!)
        val card = detail.findViewById<TextView>(R.id.analyse_detail_card_amount)
        assertTrue(AppRun.idleUntil { card.text.toString() == "1700.00" && texts(detail.findViewById(R.id.analyse_detail_type_info_rv), R.id.item_analyse_type_num) == shown })
        assertEquals("1", detail.findViewById<TextView>(R.id.analyse_detail_clock_main).text.toString())
        assertEquals(listOf("现金" to 144f), (detail.findViewById<PieChart>(R.id.analyse_detail_chart_2).data.getDataSetByIndex(0) as PieDataSet).entries.map { it.label to it.y })
        AppRun.screenshot(detail, "analyse-detail")
    }

    /** Taps the item [text] of the list [rv], scrolled to it first. */
    private fun tapItem(rv: RecyclerView, text: String, id: Int) {
        val at = (0 until rv.adapter!!.itemCount).first { i -> texts(rv, id).getOrNull(i) == text }
        rv.scrollToPosition(at)
        AppRun.idleUntil { rv.findViewHolderForAdapterPosition(at) != null }
        rv.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    /**
     * Job 55: 销量统计 shows the server's sales of today; a month picked on the wheel picker (自定义) is the range of the
     * next request; the rankings show who served, sold and charged.
     */
    @Test fun salesStatisticsAndRankings() {
        val (home, tab) = analyseTab()
        tapIcon(home, tab.findViewById(R.id.analyse_rv_yy), "销量统计")
        val sell = AppRun.open<StatisticsSellActivity>(AppRun.next(home)!!)
        val goods = sell.findViewById<TextView>(R.id.statistics_sell_goods_price)
        assertTrue(AppRun.idleUntil { goods.text.toString() == "16.00" })
        assertEquals("1", sell.findViewById<TextView>(R.id.statistics_sell_main_count).text.toString())

        tapItem(sell.findViewById(R.id.statistics_sell_time_rv), "自定义 ", R.id.item_title_name)
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_month_wheel_default_year)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The year wheel (three years, this one chosen) dragged down to its first year.
        val year = dialog.findViewById<WheelView>(R.id.dialog_month_wheel_default_year)
        val t = SystemClock.uptimeMillis()
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, 10f + year.height, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 10f + year.height, 0))
        dialog.findViewById<View>(R.id.dialog_picker_month_submit).performClick()
        val month = java.util.Calendar.getInstance()
        val from = "%d-%02d-01 00:00:00".format(month[java.util.Calendar.YEAR] - 2, month[java.util.Calendar.MONTH] + 1)
        assertTrue(AppRun.idleUntil { server.calls.last { it.path == "/api/App_Manager/Get_Item_Sales_Analysis" }.str("STime") == from })
        assertTrue(AppRun.idleUntil { goods.text.toString() == "0.00" })

        val ranks = tab.findViewById<RecyclerView>(R.id.analyse_rv_pm)
        for ((icon, top) in listOf("主项排名" to "李技师(T01)", "推销排名" to "陈技师(T03)", "充卡排名" to "李技师(T01)", "会员排名" to "张先生")) {
            tapIcon(home, ranks, icon)
            val rank = AppRun.open<android.app.Activity>(AppRun.next(home)!!)
            assertTrue(icon, AppRun.idleUntil { AppRun.shown(rank.window.decorView, top) != null })
        }
    }

    /** Job 56: 技师薪资 lists the server's salaries; T01's row opens his salary and his 上钟提成 clocks. */
    @Test fun technicianSalaries() {
        val (home, tab) = analyseTab()
        tapIcon(home, tab.findViewById(R.id.analyse_rv_yg), "技师薪资")
        val salaries = AppRun.open<TechSalaryHomeActivity>(AppRun.next(home)!!)
        val rv = salaries.findViewById<RecyclerView>(R.id.salary_rv)
        // 足疗 128 x 0.3 + a 500 card x 0.03, the largest first.
        assertTrue(AppRun.idleUntil { texts(rv, R.id.tv_name).firstOrNull() == "T01•李技师•足疗技师" })
        assertTrue(texts(rv, R.id.tv_total).toString(), texts(rv, R.id.tv_total)[0].contains("53.4"))
        tapItem(rv, "T01•李技师•足疗技师", R.id.tv_name)
        val detail = AppRun.open<TechSalaryDetailActivity>(AppRun.next(salaries)!!)
        assertTrue(AppRun.idleUntil { detail.findViewById<TextView>(R.id.salaryTotal)?.text?.toString() == "53.4" })
        AppRun.tapText(detail, "上钟提成", R.id.clickLayer)
        val clocks = AppRun.open<TechTiChengClockActivity>(AppRun.next(detail)!!)
        assertTrue(AppRun.idleUntil { AppRun.shown(clocks.window.decorView, "足疗") != null && AppRun.shown(clocks.window.decorView, "+38.4") != null })
        assertTrue(server.calls.any { it.path == "/api/Salary/GetPersonUpClockDetails" && it.str("PersonId") == "p1" })
    }

    /** Job 57: 充值账单 opens the H5 back office on the H5 host (the stub server), at its route with the app's timestamp. */
    @Test fun h5BackOfficePage() {
        val (home, tab) = analyseTab()
        tapIcon(home, tab.findViewById(R.id.analyse_rv_yy), "充值账单")
        val web = AppRun.open<InnerWebFullscreenActivity>(AppRun.next(home)!!)
        val view = generateSequence(listOf<View>(web.window.decorView)) { l -> l.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<WebView>().first()
        val url = Uri.parse(shadowOf(view).lastLoadedUrl)
        assertEquals(server.url, "${url.scheme}://${url.host}:${url.port}")
        assertEquals("/", url.path)
        assertEquals("/rechargeBill/index", url.fragment)
        assertTrue(url.getQueryParameter("app_ts")!!.toLong() > 0)
        // The page the WebView loads is served by the H5 host.
        OkHttpClient().newCall(Request.Builder().url(url.toString()).build()).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("悦泉足道"))
        }
        // The page asks the app for the logged-in user (onJsPrompt getUserInfo).
        val answer = ShadowJsPromptResult.newInstance()
        val receiver = Class.forName("android.webkit.JsResult\$ResultReceiver")   // the WebView's, which takes the answer back to the page
        android.webkit.JsResult::class.java.getDeclaredField("mReceiver").apply { isAccessible = true }
            .set(answer, java.lang.reflect.Proxy.newProxyInstance(receiver.classLoader, arrayOf(receiver)) { _, _, _ -> null })
        assertTrue(shadowOf(view).webChromeClient!!.onJsPrompt(view, url.toString(), "getUserInfo", "", answer))
        assertTrue(answer.stringResult, answer.stringResult.contains("13800000002"))
    }

    /** Job 54 rule: tapping a figure shows that figure's 7 days (the figures' order and the chart's series stay paired). */
    @Test fun tappingAFigureShowsItsSevenDays() {
        val (_, tab) = analyseTab()
        val figures = tab.findViewById<RecyclerView>(R.id.analyse_rv_tj)
        val chart = tab.findViewById<LineChart>(R.id.analyse_chart)
        assertTrue(AppRun.idleUntil { chart.isShown && texts(figures, R.id.item_analyse_type_name).size == 6 })
        tapItem(figures, "会员充值", R.id.item_analyse_type_name)
        assertEquals("近7日会员充值（元）", tab.findViewById<TextView>(R.id.analyse_tips).text.toString())
        assertEquals(500f, (chart.data.getDataSetByIndex(0) as LineDataSet).entries.last().y)
    }

    /** Job 54 rule: staff whose role lacks 营业分析 (APP_YYFX) are refused the tab. */
    @Test fun analyseTabNeedsItsPermission() {
        synchronized(server.state) { server.rows("roles").first { it.get("Id").asString == "r-mgr" }.getAsJsonArray("AuthCodeList").remove(JsonPrimitive("APP_YYFX")) }
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_2).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("您没有此权限") })
        assertEquals(0, home.findViewById<ViewPager2>(R.id.home_manager_vp).currentItem)
    }

    /** Job 56 rule: 楼面薪资 lists the floor staff (GetManagerSalary), without the technicians' clock commission total. */
    @Test fun floorSalariesLeaveOutClockCommission() {
        val (home, tab) = analyseTab()
        tapIcon(home, tab.findViewById(R.id.analyse_rv_yg), "楼面薪资")
        val salaries = AppRun.open<TechSalaryHomeActivity>(AppRun.next(home)!!)
        val rv = salaries.findViewById<RecyclerView>(R.id.salary_rv)
        val floor = synchronized(server.state) {
            server.rows("persons").filter { !it.get("IsTech").asBoolean }.map { "${it.get("Code").asString}•${it.get("Name").asString}•${it.get("PostName").asString}" }
        }
        assertTrue(floor.containsAll(listOf("M01•王店长•店长", "S01•刘前台•前台")))
        assertTrue(AppRun.idleUntil { texts(rv, R.id.tv_name) == floor })
        assertTrue(server.calls.any { it.path == "/api/Salary/GetManagerSalary" })
        val totals = salaries.findViewById<RecyclerView>(R.id.total_amount_rv)
        assertEquals("上钟提成合计", texts(totals, R.id.label)[1])
        assertEquals(View.GONE, totals.findViewHolderForAdapterPosition(1)!!.itemView.visibility)
    }

    /** Job 56 rule: on 楼面薪资 only the clock commission total is hidden; the others stay shown as a small phone scrolls through them. */
    @Config(qualifiers = "w360dp-h560dp")   // the totals list shows three of them at a time
    @Test fun floorSalariesShowTheOtherTotals() {
        val (home, tab) = analyseTab()
        tapIcon(home, tab.findViewById(R.id.analyse_rv_yg), "楼面薪资")
        val salaries = AppRun.open<TechSalaryHomeActivity>(AppRun.next(home)!!)
        assertTrue(AppRun.idleUntil { texts(salaries.findViewById(R.id.salary_rv), R.id.tv_name).isNotEmpty() })
        val totals = salaries.findViewById<RecyclerView>(R.id.total_amount_rv)
        texts(totals, R.id.label)
        (0 until 7).filter { it != 1 }.forEach {
            totals.scrollToPosition(it)
            AppRun.idleUntil(1_000) { totals.findViewHolderForAdapterPosition(it) != null }
            val item = totals.findViewHolderForAdapterPosition(it)!!.itemView
            assertTrue("total $it", item.visibility == View.VISIBLE && item.height > 0)
        }
    }

    /** Job 55 rule: 小项排名 asks for the minor items only (ItemCategoryList [2]); today's one clock was a main item, so it counts none. */
    @Test fun minorItemRankingCountsMinorItemsOnly() {
        val (home, tab) = analyseTab()
        tapIcon(home, tab.findViewById(R.id.analyse_rv_pm), "小项排名")
        val rank = AppRun.open<android.app.Activity>(AppRun.next(home)!!)
        assertTrue(AppRun.idleUntil { server.calls.any { it.path == "/api/App_Manager/Get_ClockNum_Analysis" && it.arr("ItemCategoryList").toString() == "[2]" } })
        assertTrue(AppRun.idleUntil { rank.findViewById<TextView>(R.id.rank_clock_total_count).text.toString() == "0" })
        assertEquals("小项排名", rank.findViewById<TextView>(R.id.baseTitleView).text.toString())
    }

    /** Job 55 rule: the time basis picked on one report (下单时间, TimeChannel 2) is kept for the next report opened. */
    @Test fun reportTimeBasisIsKept() {
        val (home, tab) = analyseTab()
        tapIcon(home, tab.findViewById(R.id.analyse_rv_yy), "销量统计")
        val sell = AppRun.open<StatisticsSellActivity>(AppRun.next(home)!!)
        assertTrue(AppRun.idleUntil { sell.findViewById<TextView>(R.id.statistics_sell_goods_price).text.toString() == "16.00" })
        sell.findViewById<View>(R.id.statistics_sell_time_create).performClick()
        assertTrue(AppRun.idleUntil { server.calls.last { it.path == "/api/App_Manager/Get_Item_Sales_Analysis" }.int("TimeChannel") == 2 })
        tapIcon(home, tab.findViewById(R.id.analyse_rv_pm), "推销排名")
        val rank = AppRun.open<android.app.Activity>(AppRun.next(home)!!)
        assertTrue(AppRun.idleUntil { server.calls.lastOrNull { it.path == "/api/App_Manager/Get_Item_Sales_Sort_Analysis" }?.int("TimeChannel") == 2 })
        assertTrue(rank.findViewById<View>(R.id.base_rank_time_create).isSelected)
    }
}
