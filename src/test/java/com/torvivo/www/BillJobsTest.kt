package com.torvivo.www

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torvivo.stub.addLine
import com.torvivo.stub.item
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

/** Work on an open room's bill (jobs 28, 32, 33, 34): add consumption, print, change a line, bind a member. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    private lateinit var seed: JsonObject

    @Before fun keepSeed() { seed = synchronized(server.state) { server.state.deepCopy() } }

    /** The server's state back to what it was before the test, for the other tests, once the shared room list has loaded (it outlives this App). */
    @After fun restoreSeed() {
        AppRun.idleUntil { !AppObjects.roomListRepo2.roomData.value.status.isLoading() }
        synchronized(server.state) {
            server.state.entrySet().clear()
            seed.entrySet().forEach { (k, v) -> server.state.add(k, v) }
        }
    }

    /** A free room opened on the server with one line of [itemCode] on its bill; its code and the line. */
    private fun roomWith(itemCode: String, count: Double = 1.0): Pair<String, JsonObject> = synchronized(server.state) {
        val code = server.rows("rooms").first { it.get("RoomState").asInt == 1 }.get("RoomCode").asString
        server.openBill(code, null, null)
        code to server.addLine(code, null, server.item(itemCode), count)
    }

    /** The manager's home, then the room page (房间 tile), then room [code] tapped as the page's list does it: its bill. */
    private fun bill(code: String): CashierDetailActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_1).performClick()
        val cashier = nextScreen(home, CashierManageActivity::class.java)
        val item = { AppObjects.roomListRepo2.roomData.value.roomGroupList.flatMap { it.second }.firstOrNull { it.d.RoomCode == code } }
        assertTrue(AppRun.idleUntil { item() != null })
        ViewModelProvider(cashier)[RoomPageVM::class.java].onListItemClick(item()!!)
        val detail = nextScreen(cashier, CashierDetailActivity::class.java)
        assertTrue(AppRun.idleUntil { vm(detail).vd?.roomInfoVD != null })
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

    /** Job 28: 新增消费 on a room's bill: goods put in the cart and ordered land on the room's bill (server and page). */
    @Test fun addingGoodsToARoomBill() {
        val (code, _) = roomWith("G02")
        val detail = bill(code)
        vm(detail).listMenuItems.first { it.name == "新增消费" }.action()
        val add = nextScreen(detail, ConsumeAddActivity::class.java)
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

    /** Job 28 rule: an empty cart is not ordered (购物车为空). */
    @Test fun anEmptyCartIsNotOrdered() {
        val (code, _) = roomWith("G02")
        val detail = bill(code)
        vm(detail).listMenuItems.first { it.name == "新增消费" }.action()
        val add = nextScreen(detail, ConsumeAddActivity::class.java)
        add.findViewById<View>(R.id.consume_submit).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "购物车为空" })
        assertTrue(server.calls.none { it.path == "/api/Person/DoOrder" })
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
        lineMenu(detail, l.get("ConsumeId").asString, "上钟")
        assertTrue(AppRun.idleUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && AppRun.shown(d.window!!.decorView, "技师为空") != null } })
        assertTrue(server.calls.none { it.path == "/api/Person/TechUpClock" })
    }

    // ---- job 34: bind or unbind a member -----------------------------------------------------------

    /** Job 34: 绑定会员 on the bill's member page picks a member (SettleMemberCardActivity) and binds it to the room. */
    @Test fun bindingAMemberToARoomBill() {
        val (code, _) = roomWith("G02")
        val detail = bill(code)
        val vm = vm(detail)
        assertTrue(AppRun.idleUntil { vm.vd?.huiYuanVD?.huiYuanItems?.isEmpty() == true })
        vm.bindHuiYuan(vm.vd!!.huiYuanVD!!)
        val pick = shadowOf(detail).nextStartedActivityForResult
        val members = AppRun.open<SettleMemberCardActivity>(pick.intent)
        members.findViewById<EditText>(R.id.viewInput).setText("13900000001")
        members.findViewById<View>(R.id.viewSearch).performClick()
        val rv = members.findViewById<RecyclerView>(R.id.rv_content)
        assertTrue(AppRun.idleUntil { rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(members.isFinishing)
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(members).resultIntent)
        dialogView(R.id.queren_bind).performClick()
        assertTrue(AppRun.idleUntil { synchronized(server.state) { server.rows("bills").any { it.get("RoomCodes").toString().contains("\"$code\"") && it.get("CustomerId")?.takeUnless { c -> c.isJsonNull }?.asString == "cu1" } } })
        assertTrue(AppRun.idleUntil { vm.vd?.huiYuanVD?.huiYuanItems?.map { it.d.CustomerId } == listOf("cu1") })
    }
}
