package com.torvivo.www

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.pages.lou.reservation.detail.ReservationDetailActivity
import com.torvivo.www.pages.lou.reservation.detail.ReservationDetailVM
import com.torvivo.www.pages.lou.reservation.edit.ReservationEditActivity
import com.torvivo.www.pages.lou.reservation.edit.ReservationEditVM
import com.torvivo.www.pages.lou.reservation.list.ReservationListActivity
import com.torvivo.www.pages.lou.reservation.list.ReservationListMainVM
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.ShiftAttendanceEditActivity
import com.torvivo.www.ui.ShiftEditActivity
import com.torvivo.www.ui.ShiftManagerActivity
import com.torvivo.www.ui.fragment.HomeManagerFragment
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The front desk's planning jobs: guest reservations (job 48) and shifts with their staff (job 62). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanningJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()

    @Before fun nobodySignedInElsewhere() = synchronized(server.state) {
        server.rows("persons").forEach { it.remove("SessionSofId") }   // nobody is signed in elsewhere (no 83 put-out at login)
    }

    private fun reservation(name: String) = synchronized(server.state) { server.find("reservations", "CName", name)?.deepCopy() }

    /** The reservation list (the home's 预约 tile) of the front desk. */
    private fun reservations(): Pair<ReservationListActivity, ReservationListMainVM> {
        val home = AppRun.home<HomeManagerActivity>("13800000005")
        home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_4).performClick()
        val list = nextScreen(home, ReservationListActivity::class.java)
        return list to ViewModelProvider(list)[ReservationListMainVM::class.java]
    }

    /** Job 48: a reservation added from the list shows there as 待到店; marked arrived from its detail, it leaves the pending list. */
    @Test fun takingAReservationAndMarkingItArrived() {
        val (list, listVM) = reservations()
        listVM.onAddClick()
        val edit = nextScreen(list, ReservationEditActivity::class.java)
        val vm = ViewModelProvider(edit)[ReservationEditVM::class.java]
        vm.editName("张女士")
        vm.editPhone("13900000011")
        vm.editArriveTime(java.time.LocalDateTime.now().plusHours(1).withSecond(0).withNano(0).toKotlinLocalDateTime())
        vm.editServiceTime(LocalTime(1, 30))
        vm.submitDone()
        confirmDialog()
        assertTrue(AppRun.idleUntil { reservation("张女士")?.get("ComeState")?.asInt == EnumReservationStatus.PENDING.v })
        assertEquals(90, reservation("张女士")!!.get("ServiceMinute").asInt)
        val item = { listVM.filteredList.firstOrNull { it.d.CName == "张女士" } }
        assertTrue(AppRun.idleUntil { item() != null })
        listVM.commonCase.onItemClick(item()!!)
        val detail = nextScreen(list, ReservationDetailActivity::class.java)
        val detailVM = ViewModelProvider(detail)[ReservationDetailVM::class.java]
        detailVM.commonCase.onItemArrivedClick(detailVM.detailData!!)
        assertTrue(AppRun.idleUntil { reservation("张女士")!!.get("ComeState").asInt == EnumReservationStatus.ARRIVED.v })
        assertTrue(AppRun.idleUntil { item() == null && detail.isFinishing })
    }

    /** Job 48 rules: a reservation needs an arrival time within the shop's window (OrderedScope, 7 h) and a service time; nothing is sent before. */
    @Test fun aReservationIsCheckedBeforeItIsSent() {
        val (list, listVM) = reservations()
        val mark = server.calls.size
        listVM.onAddClick()
        val vm = ViewModelProvider(nextScreen(list, ReservationEditActivity::class.java))[ReservationEditVM::class.java]
        assertTrue(AppRun.idleUntil { server.calls.drop(mark).any { it.path == "/api/Reservation/GetRuleSetInfo" } })
        vm.editName("李先生")
        vm.submitDone()
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("请选择到店时间") })
        vm.editArriveTime(java.time.LocalDateTime.now().plusHours(8).withSecond(0).withNano(0).toKotlinLocalDateTime())
        assertTrue(AppRun.idleUntil { vm.submitDone(); ShadowToast.showedToast("到店时间超过可预约范围") })
        vm.editArriveTime(java.time.LocalDateTime.now().plusHours(2).withSecond(0).withNano(0).toKotlinLocalDateTime())
        vm.submitDone()
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("请选择服务占用时间") })
        assertFalse(server.calls.drop(mark).any { it.path == "/api/Reservation/InserReservation" })
        val kept = synchronized(server.state) { server.rows("reservations").size }
        vm.editName(""); vm.editServiceTime(LocalTime(1, 0)); vm.submitDone(); confirmDialog()   // the server refuses a nameless guest, and keeps nothing
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("请输入客人姓名") == true })
        assertEquals(kept, synchronized(server.state) { server.rows("reservations").size })
    }

    /** Job 48 rule: cancelling asks first (是否确定取消); once confirmed the reservation is 已取消 on the server and leaves the pending list. */
    @Test fun cancellingAReservation() {
        synchronized(server.state) {
            server.table("reservations").add(server.jobj("Id" to "rv1", "CName" to "周先生", "Phone" to "13900000012", "PersonNum" to 2,
                "StartTime" to server.now(60.0).take(16), "ServiceMinute" to 60, "ComeState" to 1, "State" to 1))
        }
        val (_, listVM) = reservations()
        val item = { listVM.filteredList.firstOrNull { it.d.Id == "rv1" } }
        assertTrue(AppRun.idleUntil { item() != null })
        listVM.commonCase.onCancelClick(item()!!)
        assertEquals(1, reservation("周先生")!!.get("ComeState").asInt)
        confirmDialog()
        assertTrue(AppRun.idleUntil { reservation("周先生")!!.get("ComeState").asInt == EnumReservationStatus.CANCELLED.v })
        assertTrue(AppRun.idleUntil { item() == null })
    }

    /** Job 48: 开房 on a pending reservation (ReservationDoneDialog, room picked) opens the room for the guest; the reservation is 已完成. */
    @Test fun completingAReservationOpensItsRoom() {
        val (code, name) = synchronized(server.state) {
            server.table("reservations").add(server.jobj("Id" to "rv2", "CName" to "吴女士", "Phone" to "13900000013", "PersonNum" to 1,
                "StartTime" to server.now(30.0).take(16), "ServiceMinute" to 60, "ComeState" to 1, "State" to 1))
            server.rows("rooms").first { it.get("RoomState").asInt == 1 }.let { it.get("RoomCode").asString to it.get("RoomName").asString }
        }
        val (list, listVM) = reservations()
        assertTrue(AppRun.idleUntil { listVM.filteredList.any { it.d.Id == "rv2" } })
        AppRun.tapCompose(list, "开房")
        AppRun.tapCompose(list, "请选择房间")
        val room = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { AppRun.shown(it, name) } }
        assertTrue(AppRun.idleUntil { room() != null })
        generateSequence(room() as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        assertTrue(AppRun.idleUntil { AppRun.composeNodes(list).any { it.text() == code } })
        AppRun.tapCompose(list, "开房")
        confirmDialog()
        assertTrue(AppRun.idleUntil { reservation("吴女士")!!.get("ComeState").asInt == EnumReservationStatus.COMPLETE.v })
        assertEquals(8, synchronized(server.state) { server.find("rooms", "RoomCode", code)!!.get("RoomState").asInt })
        assertTrue(AppRun.idleUntil { listVM.filteredList.none { it.d.Id == "rv2" } })
    }

    /** The shift list (班次管理 on the management tab) of the manager. */
    private fun shifts(): ShiftManagerActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_4).performClick()
        tapIcon(home.window.decorView, "班次管理")
        return nextScreen(home, ShiftManagerActivity::class.java)
    }

    /** Job 62: a shift added from 班次管理 (name, department, hours) is kept by the server and listed. */
    @Test fun addingAShift() {
        val shifts = shifts()
        assertTrue(AppRun.idleUntil { AppRun.shown(shifts.window.decorView, "早班") != null })
        shifts.findViewById<View>(R.id.view_add_shift).performClick()
        val edit = nextScreen(shifts, ShiftEditActivity::class.java)
        edit.findViewById<EditText>(R.id.view_classic_name).setText("晚班")
        listOf(R.id.layout_dept, R.id.layout_stime, R.id.layout_etime).forEach {
            edit.findViewById<View>(it).performClick()
            pickFirst()
        }
        edit.findViewById<View>(R.id.view_saved).performClick()
        val shift = { synchronized(server.state) { server.find("classes", "Name", "晚班")?.deepCopy() } }
        assertTrue(AppRun.idleUntil { shift() != null })
        assertEquals("08:00:00" to "18:00:00", shift()!!.get("STime").asString to shift()!!.get("ETime").asString)
        assertTrue(AppRun.idleUntil { edit.isFinishing && AppRun.shown(shifts.window.decorView, "晚班") != null })
    }

    /** Job 62: the manager picks 早班 in 班次管理, ticks a technician of no shift (未排班) and sets them to it; the server keeps it and the list counts them. */
    @Test fun assigningStaffToAShift() {
        synchronized(server.state) { server.find("persons", "Code", "T03")!!.run { remove("ClassId"); remove("ClassName") } }
        val early = staffOf("早班")
        val shifts = shifts()
        assertTrue(AppRun.idleUntil { headCount(shifts, "早班") == "${early.size}/人" })
        val staff = staffScreen(shifts, "早班")
        assertTrue(AppRun.idleUntil { AppRun.shown(staff.window.decorView, "T03") != null })
        AppRun.tapText(staff, "T03", R.id.view_person_name)   // the row of the technician's code, on the name
        assertTrue(AppRun.idleUntil { staff.findViewById<android.widget.TextView>(R.id.view_shift_selected).text.toString() == "${early.size + 1}/人" })
        staff.findViewById<View>(R.id.view_shift_btn).performClick()
        assertTrue(AppRun.idleUntil { staffOf("早班") == early + "T03" })
        assertTrue(AppRun.idleUntil { staff.isFinishing && headCount(shifts, "早班") == "${early.size + 1}/人" })
    }

    /** The head count (n/人) that 班次管理 shows on [shift]'s row. */
    private fun headCount(shifts: ShiftManagerActivity, shift: String) =
        (AppRun.shown(shifts.window.decorView, shift)?.parent as? View)?.findViewById<android.widget.TextView>(R.id.view_shift_person)?.text.toString()

    /** The staff screen (考勤) of [shift], opened from its row in 班次管理. */
    private fun staffScreen(shifts: ShiftManagerActivity, shift: String): ShiftAttendanceEditActivity {
        assertTrue(AppRun.idleUntil { AppRun.shown(shifts.window.decorView, shift) != null })
        generateSequence(AppRun.shown(shifts.window.decorView, shift) as View) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        return nextScreen(shifts, ShiftAttendanceEditActivity::class.java)
    }

    /** Job 62 rule: one person taken out of a shift's staff (已选择员工, remove) leaves it on saving; the rest stay on it. */
    @Test fun takingOnePersonOffAShiftKeepsTheRest() {
        val early = staffOf("早班")
        val shifts = shifts()
        val staff = staffScreen(shifts, "早班")
        assertTrue(AppRun.idleUntil { staff.findViewById<android.widget.TextView>(R.id.view_shift_selected).text.toString() == "${early.size}/人" })
        staff.findViewById<View>(R.id.layout_shift_persons).performClick()
        val picked = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { AppRun.shown(it, "T01") } }
        assertTrue(AppRun.idleUntil { picked() != null })
        (picked()!!.parent as View).findViewById<View>(R.id.view_remove).performClick()
        pickFirst()   // 确定
        staff.findViewById<View>(R.id.view_shift_btn).performClick()
        assertTrue(AppRun.idleUntil { staffOf("早班") == early - "T01" })
        assertTrue(synchronized(server.state) { server.find("persons", "Code", "T01")!!.get("ClassId") == null })
        assertTrue(AppRun.idleUntil { staff.isFinishing && headCount(shifts, "早班") == "${early.size - 1}/人" })   // the list's own reload, as for a new shift
    }

    /** Job 62 rule: the staff picked for a new shift (考勤人员, handed back to the edit screen as its result) are on it once it is saved. */
    @Test fun aNewShiftTakesTheStaffPickedForIt() {
        synchronized(server.state) { server.find("persons", "Code", "S01")!!.run { remove("ClassId"); remove("ClassName") } }
        val shifts = shifts()
        shifts.findViewById<View>(R.id.view_add_shift).performClick()
        val edit = nextScreen(shifts, ShiftEditActivity::class.java)
        edit.findViewById<EditText>(R.id.view_classic_name).setText("晚班")
        listOf(R.id.layout_dept, R.id.layout_stime, R.id.layout_etime).forEach {
            edit.findViewById<View>(it).performClick()
            pickFirst()   // 楼面, 08:00, 18:00
        }
        edit.findViewById<View>(R.id.layout_attendance).performClick()
        val staff = nextScreen(edit, ShiftAttendanceEditActivity::class.java)
        assertTrue(AppRun.idleUntil { AppRun.shown(staff.window.decorView, "S01") != null })
        AppRun.tapText(staff, "S01", R.id.view_person_name)
        assertTrue(AppRun.idleUntil { staff.findViewById<android.widget.TextView>(R.id.view_shift_selected).text.toString() == "1/人" })
        staff.findViewById<View>(R.id.view_shift_btn).performClick()
        assertTrue(staff.isFinishing)
        // The selection comes back to the edit screen as the result of the screen it started (its activity-result contract).
        shadowOf(edit).receiveResult(AppRun.startedForResult(edit), shadowOf(staff).resultCode, shadowOf(staff).resultIntent)
        assertEquals("1/人", edit.findViewById<android.widget.TextView>(R.id.view_attendance_count).text.toString())
        edit.findViewById<View>(R.id.view_saved).performClick()
        // The save also starts the list's own reload (event 515), waited for too: a late answer would lay out this screen in the next test's setup.
        assertTrue(AppRun.idleUntil { staffOf("晚班") == setOf("S01") && edit.isFinishing && AppRun.shown(shifts.window.decorView, "晚班") != null })
    }

    /** Job 62 rule: a post (岗位) picked on the staff screen lists only that post's staff, each once, under their own shift, 未排班 included. */
    @Test fun aPostShowsOnlyItsStaffUnderTheirShifts() {
        synchronized(server.state) { server.find("persons", "Code", "T03")!!.run { remove("ClassId"); remove("ClassName") } }
        val staff = staffScreen(shifts(), "早班")
        assertTrue(AppRun.idleUntil { AppRun.shown(staff.window.decorView, "T03") != null && AppRun.shown(staff.window.decorView, "足疗技师") != null })
        AppRun.tapText(staff, "足疗技师")
        val expected = synchronized(server.state) {
            server.rows("persons").filter { it.get("PostId")?.asString == "post1" }
                .groupBy({ it.get("ClassName")?.takeUnless { n -> n.isJsonNull }?.asString ?: "未排班" }, { it.get("Code").asString })
        }
        val rows = { (staff.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_shift).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>)
            .data.filterIsInstance<com.torvivo.www.ui.SectionModel>() }
        assertTrue(AppRun.idleUntil { rows().filter { it.isHeader }.associate { it.classic!!.name to it.persons!!.map { p -> p.code } } == expected })
        assertTrue(AppRun.shown(staff.window.decorView, "未排班") != null)
        // 早班, whose staff come ticked, stays open: its header is followed by the row of its persons.
        assertEquals(expected["早班"], rows()[rows().indexOfFirst { it.classic?.name == "早班" } + 1].persons?.map { it.code })
    }

    private fun staffOf(shift: String) = synchronized(server.state) {
        server.rows("persons").filter { it.get("ClassName")?.takeUnless { n -> n.isJsonNull }?.asString == shift }.map { it.get("Code").asString }.toSet()
    }

    /** Job 62 rule: a shift needs a name (checked before anything is sent), and the server refuses a second shift of a name. */
    @Test fun aShiftNeedsANameOfItsOwn() {
        val shifts = shifts()
        val mark = server.calls.size
        val count = synchronized(server.state) { server.rows("classes").size }
        shifts.findViewById<View>(R.id.view_add_shift).performClick()
        val edit = nextScreen(shifts, ShiftEditActivity::class.java)
        edit.findViewById<View>(R.id.view_saved).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("请输入班次名称") })
        edit.findViewById<EditText>(R.id.view_classic_name).setText("早班")
        edit.findViewById<View>(R.id.view_saved).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("请选择部门") })
        assertFalse(server.calls.drop(mark).any { it.path == "/api/Person/SaveClass" })
        listOf(R.id.layout_dept, R.id.layout_stime, R.id.layout_etime).forEach {
            edit.findViewById<View>(it).performClick()
            pickFirst()
        }
        edit.findViewById<View>(R.id.view_saved).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("班次名称重复") })
        assertEquals(count, synchronized(server.state) { server.rows("classes").size })
        assertFalse(edit.isFinishing)
    }

    /** Job 62 rule: 班次对调 hands each of two shifts the other's staff, on the server and in the list's head counts. */
    @Test fun swappingTwoShiftsSwapsTheirStaff() {
        synchronized(server.state) {
            server.table("classes").add(server.jobj("Id" to "c2", "Name" to "晚班", "STime" to "14:00", "ETime" to "23:00"))
            server.find("persons", "Code", "T03")!!.addProperty("ClassId", "c2")
            server.find("persons", "Code", "T03")!!.addProperty("ClassName", "晚班")
        }
        val early = staffOf("早班")
        val shifts = shifts()
        val row = { name: String -> AppRun.shown(shifts.window.decorView, name)?.parent as? View }
        assertTrue(AppRun.idleUntil { row("晚班") != null })
        row("早班")!!.findViewById<View>(R.id.view_shift_swap).performClick()
        pickFirst()   // the only other shift: 晚班
        confirmDialog()
        assertTrue(AppRun.idleUntil { staffOf("早班") == setOf("T03") && staffOf("晚班") == early })
        assertTrue(AppRun.idleUntil { headCount(shifts, "早班") == "1/人" })
    }

    /** Job 62 rule: a shift that still has staff cannot be deleted (the server refuses, the shift stays). */
    @Test fun aShiftWithStaffCannotBeDeleted() {
        val shifts = shifts()
        assertTrue(AppRun.idleUntil { AppRun.shown(shifts.window.decorView, "早班") != null })
        generateSequence(AppRun.shown(shifts.window.decorView, "早班") as View) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        val staff = nextScreen(shifts, ShiftAttendanceEditActivity::class.java)
        staff.findViewById<View>(R.id.view_add_shift).performClick()
        val edit = nextScreen(staff, ShiftEditActivity::class.java)
        edit.findViewById<View>(R.id.view_delete).performClick()
        confirmDialog()
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("班次还有人员，不能删除") })
        assertTrue(synchronized(server.state) { server.find("classes", "Name", "早班") != null })
    }

    /** Submits the wheel picker (utils/picker pickerList, pickerTime) that shows last, on what it shows. */
    private fun pickFirst() {
        val submit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_base_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
    }

    /** Taps 确定 on the app's confirm dialog (utils/dialog dialogConfirm). */
    private fun confirmDialog() {
        val submit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_confirm_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
    }
}
