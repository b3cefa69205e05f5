package com.torvivo.www

import android.app.Dialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.torvivo.stub.addLine
import com.torvivo.stub.assign
import com.torvivo.stub.clockUp
import com.torvivo.stub.item
import com.torvivo.stub.openBill
import com.torvivo.stub.room
import com.torvivo.stub.techQueue
import com.torvivo.stub.techs
import com.torvivo.www.common.model.net.ReqRoomControlCommand
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.cashier.room.RoomPageVM
import com.torvivo.www.pages.cashier.tech.ClockRoomManageVM
import com.torvivo.www.pages.cashier.tech.TechPageVM
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.room.CashierDetailActivity
import com.torvivo.www.pages.lou.clockroom.ClockRoomManageActivity
import com.torvivo.www.pages.roomcontrol.RoomControlVM
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.StoreOperationsActivity
import com.torvivo.www.ui.fragment.HomeManagerFragment
import com.torvivo.www.ui.fragment.HomeTechList1Fragment
import com.torvivo.www.ui.model.WaitTech
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The manager's queue and technician jobs (39, 41, 42, 43), from the manager's home (13800000002). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QueueJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()

    private fun manager(): HomeManagerActivity = AppRun.home("13800000002")
    private fun <T> state(read: () -> T): T = synchronized(server.state) { read() }
    private fun person(code: String) = server.find("persons", "Code", code)!!
    private fun line(id: String) = server.find("consumes", "ConsumeId", id)!!

    /** A waiting guest (queued line, no technician yet) in [room]; returns its ConsumeId. */
    private fun waitingGuest(room: String) = state { server.addLine(room, null, server.item("X01"), 1.0, clockType = 1).get("ConsumeId").asString }

    private val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps what the showing dialog shows as [text] (its nearest view that takes taps). */
    private fun tapInDialog(text: String) {
        assertTrue("\"$text\" is not shown", AppRun.idleUntil { dialog?.window?.decorView?.let { AppRun.shown(it, text) }?.isShown == true })
        var v: View = AppRun.shown(dialog!!.window!!.decorView, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Taps 确定 on the app's confirm dialog (utils/dialog dialogConfirm). */
    private fun confirmDialog() {
        val submit = { dialog?.findViewById<View>(R.id.dialog_confirm_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
    }

    private fun homeFragment(home: HomeManagerActivity) = home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()

    /** The queue screen as the home's panel opens it: a tap on its 等位 count. */
    private fun queue(home: HomeManagerActivity): StoreOperationsActivity {
        val rv = homeFragment(home).requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppRun.idleUntil { rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.title_d).performClick()
        return nextScreen(home, StoreOperationsActivity::class.java)
    }

    private fun tabs(ops: StoreOperationsActivity) = ops.findViewById<TabLayout>(R.id.home_manager_tech_type_tab)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** The list of the 等位 tab the queue screen shows last (each queue answer builds the tabs anew). */
    private fun waitRv(ops: StoreOperationsActivity) = ops.supportFragmentManager.fragments.filterIsInstance<HomeTechList1Fragment>()
        .lastOrNull { it.view != null }?.requireView()?.findViewById<RecyclerView>(R.id.fragment_tech_list_1)

    /** The guests in the 等位 list, once it shows [count] of them (and the tab says so). */
    private fun waitList(ops: StoreOperationsActivity, count: Int): List<WaitTech> {
        val data = { (waitRv(ops)?.adapter as? BaseQuickAdapter<*, *>)?.data?.filterIsInstance<WaitTech>() }
        assertTrue(AppRun.idleUntil { "等位($count)" in tabs(ops) && data()?.size == count })
        return data()!!
    }

    /** Job 39: a waiting guest is cancelled from the 等位 tab (取消等位); the line is cancelled on the server and leaves the tab. */
    @Test fun cancellingAWaitingGuest() {
        val id = waitingGuest("102")
        val ops = queue(manager())
        assertEquals(id, waitList(ops, 1).single().consumeId)
        assertTrue(AppRun.idleUntil { waitRv(ops)?.findViewHolderForAdapterPosition(0) != null })
        waitRv(ops)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tapInDialog("取消等位")
        confirmDialog()
        assertTrue(AppRun.idleUntil { state { line(id).get("IsCancel").asBoolean } })
        waitList(ops, 0)
    }

    /** The room page (房间 tile), then the room [code] tapped as the page's list does it. */
    private fun openRoom(home: HomeManagerActivity, code: String): android.content.Intent {
        homeFragment(home).requireView().findViewById<View>(R.id.home_manager_1).performClick()
        val cashier = nextScreen(home, CashierManageActivity::class.java)
        val item = { AppObjects.roomListRepo2.roomData.value.roomGroupList.flatMap { it.second }.firstOrNull { it.d.RoomCode == code && it.d.RoomState == synchronized(server.state) { server.room(code)!!.get("RoomState").asInt } } }
        assertTrue(AppRun.idleUntil { item() != null })
        ViewModelProvider(cashier)[RoomPageVM::class.java].onListItemClick(item()!!)
        return AppRun.started(cashier) ?: AppRun.next(cashier)!!
    }

    /** Job 41: from an open room with a control box, the air-con is switched on: the box has it on the server, the dialog shows it on. */
    @Test fun switchingOnARoomsAirCon() {
        state { server.openBill("103", null, null) }
        val detail = AppRun.open<CashierDetailActivity>(openRoom(manager(), "103"))
        val vm = ViewModelProvider(detail)[CashierDetailVM::class.java]
        assertTrue(AppRun.idleUntil { vm.vd?.canRoomControl == true })
        vm.showRoomControl = true
        val control = ViewModelProvider(detail)[RoomControlVM::class.java]
        assertTrue(AppRun.idleUntil { dialog != null })
        control.setKtOpen(true)
        assertTrue(AppRun.idleUntil { state { server.room("103")!!.getAsJsonObject("Control")?.get("AIRCONDITION.3")?.asInt } == 0xFF })
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "下发成功" })
        assertTrue(control.viewData.ktOpen)
    }

    /** The technician page (技师 tile) and its view model, once it lists [code] in [personState]. */
    private fun techPage(home: HomeManagerActivity, code: String, personState: Int): Pair<CashierManageActivity, TechPageVM> {
        homeFragment(home).requireView().findViewById<View>(R.id.home_manager_2).performClick()
        val cashier = nextScreen(home, CashierManageActivity::class.java)
        val vm = ViewModelProvider(cashier)[TechPageVM::class.java]
        assertTrue(AppRun.idleUntil { techShown(code)?.d?.personState == personState })
        return cashier to vm
    }

    /** [code]'s line as the technician page lists it. */
    private fun techShown(code: String) = AppObjects.techListRepo2.techListData.value.getTechGroupList(true).flatMap { it.second }.firstOrNull { it.d.code == code }

    /**
     * Waits until the page's list shows [code] in [personState]. The app gets the change by the
     * technicians' socket message; the shared list repository (AppObjects) keeps the socket of the
     * first App of this JVM, so the page's own pull-to-refresh (refreshData) brings it as well.
     */
    private fun listShows(vm: TechPageVM, code: String, personState: Int): Boolean {
        assertTrue(AppRun.idleUntil { !vm.isLoading })
        vm.refreshData(forceShowLoadStatus = true)
        return AppRun.idleUntil { techShown(code)?.d?.personState == personState }
    }

    /** Job 42: 圈牌 on a free technician from the technician page's action sheet: he is 圈牌 on the server and in the list. */
    @Test fun circlingAFreeTechnician() {
        val (_, vm) = techPage(manager(), "T02", 1)
        vm.onListItemClick(techShown("T02")!!, vm)
        tapInDialog("圈牌")
        confirmDialog()
        assertTrue(AppRun.idleUntil { state { person("T02").get("PersonState").asInt } == 3 })
        assertTrue(listShows(vm, "T02", 3))
    }

    /** Job 43: a technician dragged to the head of the rotation (钟房管理) is first on the server and on the page. */
    @Test fun movingATechnicianToTheHeadOfTheRotation() {
        val home = manager()
        tapIcon(home.window.decorView, "钟房管理")
        val page = nextScreen(home, ClockRoomManageActivity::class.java)
        val vm = ViewModelProvider(page)[ClockRoomManageVM::class.java]
        val codes = { vm.techList.firstOrNull()?.second?.map { it.d.code } }
        assertTrue(AppRun.idleUntil { codes() == listOf("T01", "T02", "T03") })
        vm.swipeStart()
        vm.swipeMove(0, 2, 1)
        vm.swipeMove(0, 1, 0)
        vm.swipeEnd()
        confirmDialog()
        assertTrue(AppRun.idleUntil { state { server.techs().sortedBy { it.get("Rank").asInt }.map { it.get("Code").asString } } == listOf("T03", "T01", "T02") })
        assertTrue(AppRun.idleUntil { codes() == listOf("T03", "T01", "T02") && !vm.isTechListSwiping })
    }

    // ---- rules the queue rests on ----------------------------------------------------------------

    /** Drags the guest at [from] of the 等位 list to [to], as the list's ItemTouchHelper does it, step by step. */
    private fun drag(rv: RecyclerView, from: Int, to: Int) {
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val cb = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val held = rv.findViewHolderForAdapterPosition(from)!!
        cb.onSelectedChanged(held, ItemTouchHelper.ACTION_STATE_DRAG)
        val step = if (to > from) 1 else -1
        var at = from
        while (at != to) {
            val target = rv.findViewHolderForAdapterPosition(at + step)!!
            assertTrue(cb.onMove(rv, held, target))
            cb.onMoved(rv, held, at, target, at + step, 0, 0)
            at += step
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        cb.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
    }

    private fun waitingOrder() = state { server.techQueue().getAsJsonArray("WaitTechList").map { it.asJsonObject.get("ConsumeId").asString } }

    /** Job 39 rule: a waiting guest dragged one place down is served after the next guest, not before him (OptIndex 0/1/2). */
    @Config(qualifiers = "w411dp-h1800dp")   // a screen tall enough that the list lays out the guests dragged over
    @Test fun draggingAWaitingGuestDownPutsHimAfterTheNext() {
        val (a, b, c) = listOf("101", "102", "201").map { waitingGuest(it) }
        val ops = queue(manager())
        assertEquals(listOf(a, b, c), waitList(ops, 3).map { it.consumeId })
        assertTrue(AppRun.idleUntil { waitRv(ops)?.findViewHolderForAdapterPosition(1) != null })
        drag(waitRv(ops)!!, 0, 1)
        confirmDialog()
        assertTrue(AppRun.idleUntil { waitingOrder() == listOf(b, a, c) })
        assertTrue(AppRun.idleUntil { waitList(ops, 3).map { it.consumeId } == listOf(b, a, c) })
    }

    /** Job 39/42 rule: a technician clocking in (上班打卡) is handed the first waiting guest by priority, not the earliest. */
    @Test fun aTechnicianClockingInTakesTheFirstWaitingGuest() {
        state { server.techs().forEach { it.addProperty("PersonState", 5) } }
        val (early, first) = listOf("101", "102").map { waitingGuest(it) }
        state { line(first).addProperty("Priority", 1.0) }
        val (_, vm) = techPage(manager(), "T02", 5)
        vm.onListItemClick(techShown("T02")!!, vm)
        tapInDialog("上班打卡")
        confirmDialog()
        assertTrue(AppRun.idleUntil { state { line(first).get("TechCode")?.takeUnless { it.isJsonNull }?.asString } == "T02" })
        assertEquals(1, state { line(early).get("State").asInt })
        assertTrue(listShows(vm, "T02", 7))
    }

    /** Job 42 rule: 预圈牌 on a technician in service is kept, and when his clock ends (技师下钟) he is 圈牌, not free. */
    @Test fun aPreCircledTechnicianIsCircledWhenHisClockEnds() {
        state { server.addLine("101", null, server.item("X01"), 1.0).also { server.assign(it, person("T01")); server.clockUp(it, person("T01")) } }
        val (_, vm) = techPage(manager(), "T01", 2)
        vm.onListItemClick(techShown("T01")!!, vm)
        tapInDialog("预圈牌")
        confirmDialog()
        assertTrue(AppRun.idleUntil { state { person("T01").get("IsPreCircle")?.asBoolean } == true })
        assertTrue(listShows(vm, "T01", 2) && AppRun.idleUntil { techShown("T01")!!.d.IsPreCircle == true })
        vm.onListItemClick(techShown("T01")!!, vm)
        tapInDialog("技师下钟")
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(R.id.down_all) != null })
        dialog!!.findViewById<View>(R.id.down_all).performClick()
        assertTrue(AppRun.idleUntil { state { person("T01").get("PersonState").asInt } == 3 })
        assertTrue(listShows(vm, "T01", 3))
    }

    /** Job 42 rule: staff whose role lacks 圈牌 (APP_JS_CZ_QP) are told 暂无权限, and the technician stays free. */
    @Test fun circlingWithoutThePermissionIsRefused() {
        state {
            val role = server.rows("roles").first { it.get("Id").asString == "r-mgr" }.deepCopy()
            role.addProperty("Id", "r-no-circle")
            role.getAsJsonArray("AuthCodeList").remove(com.google.gson.JsonPrimitive("APP_JS_CZ_QP"))
            server.table("roles").add(role)
            server.find("persons", "Phone", "13800000005")!!.addProperty("RoleId", "r-no-circle")
        }
        val (_, vm) = techPage(AppRun.home("13800000005"), "T02", 1)
        val before = server.calls.size
        vm.onListItemClick(techShown("T02")!!, vm)
        tapInDialog("圈牌")
        assertTrue(AppRun.idleUntil { dialog?.window?.decorView?.let { AppRun.shown(it, "暂无权限") } != null })
        assertTrue(server.calls.drop(before).none { it.path == "/api/Person/UpdatePersonState" })
        assertEquals(1, state { person("T02").get("PersonState").asInt })
    }

    /** The room-control dialog of open room 103, shown from its bill screen as the top bar's button does it. */
    private fun roomControl(): RoomControlVM {
        state { server.openBill("103", null, null) }
        val detail = AppRun.open<CashierDetailActivity>(openRoom(manager(), "103"))
        val vm = ViewModelProvider(detail)[CashierDetailVM::class.java]
        assertTrue(AppRun.idleUntil { vm.vd?.canRoomControl == true })
        vm.showRoomControl = true
        assertTrue(AppRun.idleUntil { dialog != null })
        return ViewModelProvider(detail)[RoomControlVM::class.java]
    }

    private fun control(key: String) = state { server.room("103")!!.getAsJsonObject("Control")?.get(key)?.asString }

    /** Job 41 rule: a second room mode within 10 s is refused (请勿频繁操作) and not sent; the first stays on the box. */
    @Test fun aSecondRoomModeWithinTenSecondsIsRefused() {
        val vm = roomControl()
        val before = server.calls.size
        vm.setRoomMode(ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_ENTER)
        assertTrue(AppRun.idleUntil { control("Mode") == "ENTER_MODE" && !vm.isSubmitting })
        vm.setRoomMode(ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_SLEEP)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请勿频繁操作" })
        assertEquals(1, server.calls.drop(before).count { it.path == "/api/AI/QZNCommand" })
    }

    /** Job 41 rule: a command the box refuses puts the dialog back as it was, with the server's message. */
    @Test fun aRefusedCommandIsRolledBack() {
        val vm = roomControl()
        state { server.room("103")!!.addProperty("SerialNumber", "SN-OTHER") }
        vm.setClOpen(true)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("设备不存在") == true })
        assertTrue(AppRun.idleUntil { !vm.viewData.clOpen })
    }

    /** Job 43 rule: a drag whose confirm is cancelled sends nothing and the page keeps the rotation. */
    @Test fun aCancelledRotationDragChangesNothing() {
        val home = manager()
        tapIcon(home.window.decorView, "钟房管理")
        val vm = ViewModelProvider(nextScreen(home, ClockRoomManageActivity::class.java))[ClockRoomManageVM::class.java]
        val codes = { vm.techList.firstOrNull()?.second?.map { it.d.code } }
        assertTrue(AppRun.idleUntil { codes() == listOf("T01", "T02", "T03") })
        val before = server.calls.size
        vm.swipeStart()
        vm.swipeMove(0, 0, 1)
        vm.swipeEnd()
        assertTrue(AppRun.idleUntil { dialog?.findViewById<View>(R.id.dialog_confirm_cancel) != null })
        dialog!!.findViewById<View>(R.id.dialog_confirm_cancel).performClick()
        assertTrue(AppRun.idleUntil { !vm.isTechListSwiping && codes() == listOf("T01", "T02", "T03") })
        assertTrue(server.calls.drop(before).none { it.path == "/api/Person/SetTechRank" })
    }
}
