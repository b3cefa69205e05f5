package com.torvivo.www

import android.view.View
import com.google.gson.JsonPrimitive
import com.torvivo.stub.addLine
import com.torvivo.stub.item
import com.torvivo.stub.openBill
import com.torvivo.www.pages.bookroom.edit.BookRoomEditActivity
import com.torvivo.www.pages.bookroom.edit.BookRoomEditVM
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.room.CashierDetailActivity
import com.torvivo.www.ui.ServiceNoticeActivity
import com.torvivo.www.utils.IconModel
import org.junit.Assert.assertFalse
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.stub.room
import com.torvivo.stub.techQueue
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.cashier.room.RoomPageVM
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.RoomManagerDetailActivity
import com.torvivo.www.ui.adapter.FloorAdapter
import com.torvivo.www.ui.fragment.HomeManagerFragment
import androidx.lifecycle.ViewModelProvider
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

/** Front-desk jobs on the shop floor, from the manager's home (HomeManagerActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloorJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    @get:Rule val serverState = AppRun.ServerState()

    private val server get() = AppRun.server

    private fun manager(): HomeManagerActivity = AppRun.home("13800000002")

    /** The room page (房间 tile), then the room [code] tapped as the page's list does it. */
    private fun openRoom(home: HomeManagerActivity, code: String): android.content.Intent {
        home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_1).performClick()
        val cashier = nextScreen(home, CashierManageActivity::class.java)
        val vm = ViewModelProvider(cashier)[RoomPageVM::class.java]
        // The shared room repository outlives earlier tests' Apps: wait until it has the room as the server has it now.
        val item = { AppObjects.roomListRepo2.roomData.value.roomGroupList.flatMap { it.second }.firstOrNull { it.d.RoomCode == code && it.d.RoomState == roomState(code) } }
        AppRun.idleUntil { item() != null }
        vm.onListItemClick(item()!!)
        return AppRun.started(cashier)
            ?: AppRun.next(cashier)!!
    }

    private fun roomState(code: String) = synchronized(server.state) { server.room(code)!!.get("RoomState").asInt }

    private fun firstRoomIn(state: Int) = synchronized(server.state) {
        server.rows("rooms").first { it.get("RoomState").asInt == state }.get("RoomCode").asString
    }

    /** A room with a guest in (8), or a free one, to put a line on. */
    private fun roomForALine() = synchronized(server.state) {
        server.rows("rooms").firstOrNull { it.get("RoomState").asInt == 8 }?.get("RoomCode")?.asString ?: firstRoomIn(1)
    }

    /** Job 38: the dashboard shows the server's queue (free technicians) after login. */
    @Test fun dashboardShowsTheQueue() {
        val home = manager()
        val rv = home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.rv)
        val free = synchronized(server.state) { server.techQueue().getAsJsonArray("FreeTechList").size() }
        assertTrue(free > 0)
        assertTrue(AppRun.idleUntil { (rv.adapter as? FloorAdapter)?.free == free })
        assertTrue(server.calls.any { it.path == "/api/Salary/GetTechSalary" })
    }

    /** Job 40: a free room opened from the room page turns guest-in on the server and on the page. */
    @Test fun openingAFreeRoom() {
        val home = manager()
        val code = firstRoomIn(1)
        val detail = AppRun.open<RoomManagerDetailActivity>(openRoom(home, code))
        val submit = detail.findViewById<android.widget.TextView>(R.id.room_detail_btn_submit)
        assertEquals("开房", submit.text.toString())
        submit.performClick()
        assertTrue(AppRun.idleUntil { roomState(code) == 8 })
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "开房成功" })
    }

    /** Job 40 rule: the room page's search (搜索房间号) finds a room by the number it shows, whatever the room's name. */
    @Test fun searchingTheRoomPageByNumber() {
        synchronized(server.state) { server.room("102")!!.addProperty("RoomName", "贵宾房") }
        val home = manager()
        home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_1).performClick()
        val vm = ViewModelProvider(nextScreen(home, CashierManageActivity::class.java))[RoomPageVM::class.java]
        assertTrue(AppRun.idleUntil { vm.filteredList.value.flatMap { it.second }.any { it.d.RoomName == "贵宾房" } })
        vm.onSearchTextChange("102")
        assertTrue(AppRun.idleUntil { vm.filteredList.value.flatMap { it.second }.map { it.d.RoomCode } == listOf("102") })
    }

    /** Job 40: a dirty room is cleaned after the confirm and is free again. */
    @Test fun cleaningADirtyRoom() {
        val home = manager()
        val code = firstRoomIn(5)
        val detail = AppRun.open<RoomManagerDetailActivity>(openRoom(home, code))
        val submit = detail.findViewById<android.widget.TextView>(R.id.room_detail_btn_submit)
        assertEquals("清房完成", submit.text.toString())
        submit.performClick()
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_confirm_submit) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm_submit).performClick()
        assertTrue(AppRun.idleUntil { roomState(code) == 1 })
        assertTrue(server.rows("cleanRecords").any { it.get("RoomCode").asString == code })
    }

    /** Job 40 rule: staff whose role lacks 开房 (APP_LP_FJ_KF) are told 暂无权限, and no room is opened. */
    @Test fun openingWithoutThePermissionIsRefused() {
        synchronized(server.state) {
            val role = server.rows("roles").first { it.get("Id").asString == "r-mgr" }.deepCopy()
            role.addProperty("Id", "r-desk")
            role.getAsJsonArray("AuthCodeList").remove(JsonPrimitive("APP_LP_FJ_KF"))
            server.table("roles").add(role)
            server.rows("persons").first { it.get("Phone").asString == "13800000005" }.also { it.addProperty("RoleId", "r-desk") }
        }
        val home = AppRun.home<HomeManagerActivity>("13800000005")
        val code = firstRoomIn(1)
        val detail = AppRun.open<RoomManagerDetailActivity>(openRoom(home, code))
        val mark = server.calls.size
        detail.findViewById<View>(R.id.room_detail_btn_submit).performClick()
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.shown(it, "暂无权限") } != null })
        assertFalse(server.calls.drop(mark).any { it.path == "/api/Room/OpenRoom" && it.str("RoomCode") == code })
        assertEquals(1, roomState(code))
    }

    /** Job 31: an open room's bill screen sets the room overnight (过夜) on the server and on screen. */
    @Test fun settingAnOpenRoomOvernight() {
        val code = synchronized(server.state) {
            val c = firstRoomIn(1)
            server.openBill(c, null, null)
            c
        }
        val home = manager()
        val detail = AppRun.open<CashierDetailActivity>(openRoom(home, code))
        val vm = ViewModelProvider(detail)[CashierDetailVM::class.java]
        assertTrue(AppRun.idleUntil { vm.vd?.roomInfoVD != null })
        assertFalse(vm.vd!!.roomInfoVD!!.isGuoYe)
        vm.onSetNightClick()
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_confirm_submit) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm_submit).performClick()
        assertTrue(AppRun.idleUntil { synchronized(server.state) { server.room(code)!!.get("IsNight").asBoolean } })
        assertTrue(AppRun.idleUntil { vm.vd?.roomInfoVD?.isGuoYe == true })
    }

    /** Job 47: 预定 on a free room books it for a guest; the room turns booked on the server. */
    @Test fun bookingAFreeRoom() {
        val home = manager()
        val code = firstRoomIn(1)
        val detail = AppRun.open<RoomManagerDetailActivity>(openRoom(home, code))
        detail.findViewById<View>(R.id.room_detail_btn_left).performClick()
        val edit = nextScreen(detail, BookRoomEditActivity::class.java)
        val vm = ViewModelProvider(edit)[BookRoomEditVM::class.java]
        assertTrue(AppRun.idleUntil { vm.detailData?.room == code })
        vm.onNameChange("张先生")
        vm.onPhoneChange("13900000009")
        vm.submitDone()
        confirmDialog()
        assertTrue(AppRun.idleUntil { roomState(code) == 3 })
        assertTrue(synchronized(server.state) {
            server.rows("appointments").any { it.get("RoomCode")?.asString == code && it.get("Name").asString == "张先生" && it.get("State").asInt == 1 }
        })
        assertTrue(AppRun.idleUntil { edit.isFinishing })
    }

    /** Job 49: a goods notice is served (完成服务) from 服务通知 and is done on the server. */
    @Test fun servingAGoodsNotice() {
        val consumeId = synchronized(server.state) {
            val c = roomForALine()
            val g = server.addLine(c, null, server.item("G02"), 1.0)
            server.table("notices").add(server.jobj("Id" to server.newId("n"), "Type" to 4, "ConsumeId" to g.get("ConsumeId").asString,
                "RoomCode" to c, "ItemId" to g.get("ItemId").asString, "ItemCode" to "G02", "ItemName" to g.get("ItemName").asString,
                "Count" to 1.0, "CTime" to g.get("CTime").asString, "State" to 0, "NoticeState" to 0))
            g.get("ConsumeId").asString
        }
        val home = manager()
        tapIcon(home.window.decorView, "服务通知")
        val notices = nextScreen(home, ServiceNoticeActivity::class.java)
        val submit = { notices.window.decorView.findViewById<View>(R.id.item_notice_service_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit().performClick()
        confirmDialog()
        assertTrue(AppRun.idleUntil { synchronized(server.state) {
            server.rows("notices").first { it.get("ConsumeId").asString == consumeId }.get("State").asInt == 1 } })
    }

    /** Taps 确定 on the app's confirm dialog (utils/dialog dialogConfirm). */
    private fun confirmDialog() {
        val submit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_confirm_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
    }
}

/** The screen of [cls] that [from] starts next (other intents it sends on the way are passed over). */
internal fun <T : android.app.Activity> nextScreen(from: android.app.Activity, cls: Class<T>): T {
    var found: android.content.Intent? = null
    AppRun.idleUntil {
        generateSequence { org.robolectric.Shadows.shadowOf(from).nextStartedActivity }
            .firstOrNull { it.component?.className == cls.name }?.also { found = it } != null
    }
    return AppRun.open(found ?: error("${cls.simpleName} was not opened"))
}

/** Taps the icon named [name] of an icon grid (utils/ListsExt adapterIconVertical*) under [root]. */
internal fun tapIcon(root: View, name: String) {
    fun icons(v: View): List<IconModel> =
        ((v as? RecyclerView)?.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.filterIsInstance<IconModel>().orEmpty() +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { icons(g.getChildAt(it)) } }.orEmpty())
    assertTrue("\"$name\" is not in an icon grid", AppRun.idleUntil { icons(root).any { it.name == name } })
    icons(root).first { it.name == name }.click()
}

