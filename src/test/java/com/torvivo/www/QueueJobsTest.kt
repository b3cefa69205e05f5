package com.torvivo.www

import android.app.Dialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.torvivo.stub.addLine
import com.torvivo.stub.item
import com.torvivo.stub.openBill
import com.torvivo.stub.room
import com.torvivo.stub.techQueue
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
import org.robolectric.shadows.ShadowToast

/** The manager's queue and technician jobs (39, 41, 42, 43), from the manager's home (13800000002). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QueueJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    private lateinit var seed: JsonObject

    @Before fun keepSeed() { seed = synchronized(server.state) { server.state.deepCopy() } }

    /** The server's state back to what it was before the test, for the other tests. */
    @After fun restoreSeed() {
        synchronized(server.state) {
            server.state.entrySet().clear()
            seed.entrySet().forEach { (k, v) -> server.state.add(k, v) }
        }
    }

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
}
