package com.torvivo.www

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import com.torvivo.stub.Call
import com.torvivo.stub.addLine
import com.torvivo.stub.charge
import com.torvivo.stub.assign
import com.torvivo.stub.clockUp
import com.torvivo.stub.clocksChanged
import com.torvivo.stub.item
import com.torvivo.www.pages.tech.fangjian_xiaofei.FangJianXiaoFeiActivity
import com.torvivo.www.socket.ClockService
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.OrderCreateActivity
import com.torvivo.www.ui.PaiMingActivity
import com.torvivo.www.ui.ServiceChangeActivity
import com.torvivo.www.ui.ServiceDelayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Technician jobs 18-27, from HomeActivity with the clock service it starts, for technician T01 (13800000001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TechJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    private val tech: JsonObject get() = server.find("persons", "Code", "T01")!!
    private val app get() = RuntimeEnvironment.getApplication() as App
    @get:Rule val serverState = AppRun.ServerState()
    private var service: ServiceController<ClockService>? = null

    @After fun stopClockService() { service?.destroy() }

    /** A clock of T01 in room 101 on the server: handed to him (未报钟), or already running with [up]. */
    private fun seedClock(up: Boolean = false): JsonObject = synchronized(server.state) {
        server.addLine("101", null, server.item("X01"), 1.0).also { server.assign(it, tech); if (up) server.clockUp(it, tech) }
    }

    /**
     * The technician's home, with the ClockService it starts running, once his clock list has come by socket 8 to the
     * socket this App holds now that the service listens (should the App drop it later, the socket it opens then fetches
     * the clock list itself: sendByType(8)).
     */
    private fun techHome(): HomeActivity {
        val home = AppRun.open<HomeActivity>(AppRun.submitLogin(AppRun.startToLogin(), "13800000001", "123456")!!)
        service = Robolectric.buildService(ClockService::class.java, shadowOf(home).nextStartedService).create().startCommand(0, 1)
        assertEquals("p1", AppRun.ownSocket(8)?.personId)
        synchronized(server.state) { server.clocksChanged() }
        assertTrue(AppRun.idleUntil { app.clockInfos != null })
        return home
    }

    /** Taps the item of the showing dialog that shows [text] (its nearest clickable view). */
    private fun tapInDialog(text: String) {
        assertTrue("\"$text\" is not shown", AppRun.idleUntil { dialog?.window?.decorView?.let { AppRun.shown(it, text) }?.isShown == true })
        var v: View = AppRun.shown(dialog!!.window!!.decorView, text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun text(home: HomeActivity, id: Int) = home.findViewById<TextView>(id).text.toString()
    /** The showing dialog shown last, passing over the app's progress dialogs (dialog_progress, an empty layout). */
    private val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && (d.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup)?.childCount != 0
    }
    private fun dialogMsg() = dialog?.findViewById<TextView>(R.id.dialog_confirm_msg)?.text?.toString()
    /** Taps the submit of the app's confirm dialog, once it shows. */
    private fun confirm() {
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_confirm_submit)?.isShown == true })
        AppRun.confirm()
    }
    /** Taps what [home] shows as [text], once it shows. */
    private fun tapText(home: HomeActivity, text: String) {
        assertTrue(AppRun.idleUntil { AppRun.shown(home.window.decorView, text)?.isShown == true })
        AppRun.tapText(home, text, R.id.item_home_fun_button)
    }

    /** Job 18: the home shows the clock handed to the technician, its room in the list, and his figures (on a phone's height). */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun homeShowsTheClockStateAndRooms() {
        seedClock()
        val home = techHome()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "未报钟" })
        assertTrue(AppRun.idleUntil { AppRun.shown(home.window.decorView, "101") != null })
        assertTrue(AppRun.shown(home.window.decorView, "足疗") != null)
        assertEquals("1", text(home, R.id.home_detail_rank_me))
        AppRun.screenshot(home, "tech-home")
    }

    /** Job 18: the in-service screensaver lists the technician's other clocks (我的其他上钟信息) besides the running one. */
    @Test fun screensaverListsTheOtherClocks() {
        seedClock(up = true)
        synchronized(server.state) { server.assign(server.addLine("102", null, server.item("X01"), 1.0), tech) }
        val home = techHome()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "落钟" })
        home.findViewById<View>(R.id.showScreensaverBtn).performClick()
        assertTrue(AppRun.idleUntil { AppRun.composeNodes(home).any { it.text() == "我的其他上钟信息 (1)" } })
    }

    /** Job 19: the status button's clock-up dialog starts the clock on the server, and the button counts down. */
    @Test fun clockUpFromTheStatusButton() {
        val line = seedClock()
        val home = techHome()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "未报钟" })
        home.findViewById<View>(R.id.home_btn).performClick()
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(R.id.dialog_clock_up_ok) != null })
        dialog!!.findViewById<View>(R.id.dialog_clock_up_ok).performClick()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "落钟" })
        assertEquals(3, line["State"].asInt)
        assertEquals(2, tech["PersonState"].asInt)
    }

    /** Job 20 and its rule: ending a clock is refused before AllowDownClockTime, and ends it on the server after. */
    @Test fun endingAClockOnlyFromItsAllowedTime() {
        val line = seedClock(up = true)
        val home = techHome()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "落钟" })
        val mark = server.calls.size
        home.findViewById<View>(R.id.home_btn).performClick()
        assertTrue(AppRun.idleUntil { dialogMsg()?.endsWith("不允许提前下钟") == true })
        dialog!!.findViewById<View>(R.id.dialog_confirm_submit).performClick()
        assertFalse(server.calls.drop(mark).any { it.path.endsWith("TechDownClock") })

        synchronized(server.state) { line.addProperty("AllowDownClockTime", server.now(-1.0)); server.clocksChanged() }
        assertTrue(AppRun.idleUntil { app.clockInfo?.allowDownClockTime == line["AllowDownClockTime"].asString })
        home.findViewById<View>(R.id.home_btn).performClick()
        assertTrue(AppRun.idleUntil { dialogMsg()?.contains("是否确定落钟") == true })
        AppRun.confirm()
        assertTrue(AppRun.idleUntil { line["State"].asInt == 4 })
        assertEquals(1, tech["PersonState"].asInt)
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "空闲" })
    }

    /** Job 21: 客人加钟 from the running clock adds the item's time to it on the server. */
    @Test fun addClockLengthensTheRunningClock() {
        val line = seedClock(up = true)
        val end = server.millis(line["ETime"].asString)
        val home = techHome()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "落钟" })
        home.findViewById<View>(R.id.home_service_delay).performClick()
        val delay = AppRun.open<ServiceDelayActivity>(AppRun.next(home)!!)
        assertTrue(AppRun.idleUntil { delay.findViewById<View>(R.id.service_delay_new).isShown })
        delay.findViewById<View>(R.id.service_delay_submit).performClick()
        confirm()
        assertTrue(AppRun.idleUntil { delay.isFinishing })
        assertEquals(end + 60 * 60_000L, server.millis(line["ETime"].asString))
        assertEquals(120, line["Duration"].asInt)
    }

    /** Job 21's rule: 换项目 is refused within the shop's ChangeItemDuration minutes of the clock's start, and opens after. */
    @Test fun changeItemOnlyAfterTheShopsMinutes() {
        val line = seedClock(up = true)
        val home = techHome()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "落钟" })
        home.findViewById<View>(R.id.home_service_change).performClick()
        assertTrue(AppRun.idleUntil { dialogMsg() == "当前门店规定在起钟后10分钟内不能换项目" })
        dialog!!.findViewById<View>(R.id.dialog_confirm_submit).performClick()

        synchronized(server.state) { line.addProperty("STime", server.now(-11.0)); server.clocksChanged() }
        assertTrue(AppRun.idleUntil { app.clockInfo?.sTime == line["STime"].asString })
        home.findViewById<View>(R.id.home_service_change).performClick()
        val change = AppRun.open<ServiceChangeActivity>(AppRun.next(home)!!)
        change.findViewById<View>(R.id.service_change_item).performClick()
        tapInDialog("中式推拿")
        dialog!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        change.findViewById<View>(R.id.service_change_submit).performClick()
        confirm()
        assertTrue(AppRun.idleUntil { line["ItemCode"].asString == "X02" })   // the server takes it too
    }

    /** Job 25: the performance tab counts the technician's clock of today, lists the day (a tap on it opens 工资详情 of that day), and shows the card he sold. */
    @Test fun performanceCountsTodaysClock() {
        seedClock(up = true)
        synchronized(server.state) { server.charge(server.find("cards", "Id", "card1")!!, 300.0, 0.0, "NewCard", Call("", server.jobj("SalesCode" to "T01"))) }
        val home = techHome()
        home.findViewById<View>(R.id.home_2).performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<TextView>(R.id.tv_all)?.text?.toString() == "1" })
        val days = { (home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listRv)?.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data }
        val day = server.now().take(10) + " 00:00:00"
        assertTrue(AppRun.idleUntil { days()?.map { (it as com.torvivo.www.net.model.bean.DailyTcsModel).mDate } == listOf(day) })
        assertTrue(AppRun.idleUntil { home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tichengRv).scrollToPosition(2)   // 售卡提成
            AppRun.shown(home.window.decorView, "开卡业绩：￥300") != null })
        val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listRv)
        assertTrue(AppRun.idleUntil { list.scrollToPosition(1); AppRun.shown(list, day) != null })   // the day's row, below the header
        (AppRun.shown(list, day)!!.parent as View).performClick()   // it opens 工资详情 of that whole day
        val detail = AppRun.next(home)!!
        assertEquals(com.torvivo.www.pages.lou.report.TechSalaryDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(day to "${java.time.LocalDate.parse(day.take(10)).plusDays(1)} 00:00:00", detail.getStringExtra("sTime") to detail.getStringExtra("eTime"))
    }

    /** Job 22: 自由开单 in a self-dispatch shop (scene 4): the room and item picked become the technician's clock on the server. */
    @Test fun selfDispatchOpensAnOrder() {
        server.obj("org").addProperty("PersonUpClockScene", 4)
        val home = techHome()
        tapText(home, "自由开单")
        val order = AppRun.open<OrderCreateActivity>(AppRun.next(home)!!)
        order.findViewById<View>(R.id.order_create_room).performClick()
        tapInDialog("102房")
        order.findViewById<View>(R.id.order_create_item).performClick()
        tapInDialog("足疗")
        dialog!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        order.findViewById<View>(R.id.order_create_submit).performClick()
        confirm()
        assertTrue(AppRun.idleUntil { order.isFinishing })
        val line = server.rows("consumes").single { it["TechId"]?.asString == "p1" }
        assertEquals("102", line["RoomCode"].asString)
        assertEquals("X01", line["ItemCode"].asString)
    }

    /** Job 23: 房间消费 opens the consumption of the room the technician serves; a comment written on its line (留言备注) reaches the server. */
    @Test fun roomConsumptionOfTheServedRoom() {
        seedClock(up = true)
        val home = techHome()
        assertTrue(AppRun.idleUntil { text(home, R.id.home_btn_time) == "落钟" })
        val mark = server.calls.size
        tapText(home, "房间消费")
        val page = AppRun.open<FangJianXiaoFeiActivity>(AppRun.next(home)!!)
        assertTrue(AppRun.idleUntil { server.calls.drop(mark).any { it.path.endsWith("GetConsumeListPC") } })
        assertEquals("101", server.calls.drop(mark).last { it.path.endsWith("GetConsumeListPC") }.str("RoomCode"))
        assertFalse(page.isFinishing)
        assertTrue(AppRun.idleUntil { androidx.lifecycle.ViewModelProvider(page)[com.torvivo.www.pages.tech.fangjian_xiaofei.FangJianXiaoFeiVM::class.java].vd?.subVDs?.flatMap { it.second.consumeListData }?.any { it.itemStatusInfo?.info?.endsWith("剩余60分钟") == true } == true })
        AppRun.tapCompose(page, "轮钟 · 足疗")
        AppRun.tapCompose(page, "留言备注，高效服务")
        val field = { AppRun.composeNodes(page).lastOrNull { SemanticsActions.SetText in it.config } }
        assertTrue(AppRun.idleUntil { field() != null })
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("水温高一点"))
        AppRun.tapCompose(page, "提交")
        assertTrue(AppRun.idleUntil { synchronized(server.state) { server.rows("comments").any { it["Content"].asString == "水温高一点" } } })
    }

    /** Job 24: the rank box opens the rotation board with the shop's technicians and their states. */
    @Test fun rotationBoardShowsTheTechnicians() {
        seedClock(up = true)
        val home = techHome()
        home.findViewById<View>(R.id.ll_rank).performClick()
        val board = AppRun.open<PaiMingActivity>(AppRun.next(home)!!)
        // T01 serves in room 101, T02 is free
        assertTrue(AppRun.idleUntil { AppRun.shown(board.window.decorView, "101") != null })
        assertTrue(AppRun.shown(board.window.decorView, "上钟") != null)
        assertTrue(AppRun.shown(board.window.decorView, "空闲") != null)
    }

    /** Job 26: the messages tab lists the clock handed to the technician (上钟消息). */
    @Test fun messagesListTheHandedClock() {
        seedClock()
        val home = techHome()
        home.findViewById<View>(R.id.home_4).performClick()
        assertTrue(AppRun.idleUntil { AppRun.shown(home.window.decorView, "派钟") != null })
    }

    /** Job 27: a clock pushed by socket 8 shows in the ClockService's status notification. */
    @Test fun clockServiceNotifiesAPushedClock() {
        techHome()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun title() = shadowOf(nm).getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        assertFalse(title() == "状态：待钟")
        seedClock()
        synchronized(server.state) { server.clocksChanged() }
        assertTrue(AppRun.idleUntil { title() == "状态：待钟" })
        assertEquals("101", app.clockInfo?.roomCode)
    }

    /** Job 27: an urge (催钟: socket 12, voice type 1) plays the new-clock sound. */
    @Test fun anUrgePlaysTheNewClockSound() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        seedClock(up = true)
        techHome()
        val peer = AppRun.ownSocket(12)
        synchronized(server.state) { server.push(12, server.jobj("RoomCode" to "101", "NoticeVoice" to server.jobj("VoiceType" to 1)), peer = peer) }
        val sound = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.clock_new}"))
        assertTrue(AppRun.idleUntil { players.any { it.dataSource == sound } })
    }
}
