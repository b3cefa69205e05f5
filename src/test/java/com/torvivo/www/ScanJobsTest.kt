package com.torvivo.www

import com.torvivo.stub.room
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.stub.addLine
import com.torvivo.stub.item
import com.torvivo.stub.openBill
import com.torvivo.www.pages.bookroom.edit.TuanGouHeYanAddVM
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.cashier.room.RoomPageVM
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.room.CashierDetailActivity
import com.torvivo.www.pages.tuangou.heyan.add.TuanGouHeYanAddActivity
import com.torvivo.www.pages.tuangou.heyan.list.TuanGouHeYanListActivity
import com.torvivo.www.pages.tuangou.heyan.list.TuanGouHeYanListVM
import com.torvivo.www.ui.fragment.HomeManagerFragment
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.pages.baozhongqi.manage.BaoZhongQiManageActivity
import com.torvivo.www.pages.baozhongqi.manage.BaoZhongQiManageVM
import com.torvivo.www.ui.BoxManagerAddActivity
import com.torvivo.www.ui.BoxManagerListActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.ScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs that go through a camera scan screen (ScanActivity, GroupBuyScanActivity). There is no camera
 * here: the scan screen's result is handed back to the caller as that screen returns it (its result
 * code and extras), through the caller's own ActivityResult launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()

    @Before fun cameraAllowed() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    /** The manager's home with the management tab shown, then the entry [name] tapped. */
    private inline fun <reified T : Activity> fromManagerTab(name: String): T {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_4).performClick()
        tapIcon(home.window.decorView, name)
        return nextScreen(home, T::class.java)
    }

    /** The scan screen [from] opened for a result, answered as ScanActivity answers a scan of [code] (or a back press). */
    private fun scanned(from: Activity, code: String?, extra: String = ScanActivity.EXTRA_SCAN_CODE): Intent {
        var asked: Intent? = null
        assertTrue(AppRun.idleUntil { AppRun.startedForResult(from)?.also { asked = it } != null })
        if (code == null) shadowOf(from).receiveResult(asked, Activity.RESULT_CANCELED, null)
        else shadowOf(from).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(extra, code))
        return asked!!
    }

    /** The texts that the Compose views under [root] show. */
    private fun composeTexts(root: View): List<String> = roots(root).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Taps the Compose text [text] under [root]: the click of it, or of the nearest clickable around it. */
    private fun composeTap(root: () -> View?, text: String) {
        fun node() = root()?.let { r -> roots(r).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) } }
            ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        assertTrue("\"$text\" is not shown", AppRun.idleUntil { node() != null })
        var n: SemanticsNode? = node()
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun shownDialog(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView

    private fun room(code: String) = synchronized(server.state) { server.find("rooms", "RoomCode", code)!! }

    // ---- job 61: clock-reporter devices ------------------------------------------------------------

    /** Job 61: a scanned clock reporter's Mac is bound to room 102 on the server, and the page says so. */
    @Test fun bindingAClockReporterToARoom() {
        val act = fromManagerTab<BaoZhongQiManageActivity>("报钟器管理")
        val vm = ViewModelProvider(act)[BaoZhongQiManageVM::class.java]
        assertTrue(AppRun.idleUntil { vm.filteredDataList.any { it.RoomCode == "102" } })
        vm.bind(vm.filteredDataList.first { it.RoomCode == "102" })
        val asked = scanned(act, "A0:B1:C2:D3:E4:F5")
        assertEquals(ScanActivity::class.java.name, asked.component!!.className)
        composeTap(::shownDialog, "确认绑定")
        val ask = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.dialog_confirm_msg)?.text?.toString() == "是否确定绑定" } }
        assertTrue(AppRun.idleUntil { ask() != null })
        ask()!!.findViewById<View>(R.id.dialog_confirm_submit).performClick()
        assertTrue(AppRun.idleUntil { room("102").get("Equipment")?.takeUnless { it.isJsonNull }?.asString == "A0:B1:C2:D3:E4:F5" })
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("操作成功") })
    }

    /** Job 61 rule: a scan given up (back pressed) opens no bind dialog and binds nothing. */
    @Test fun aCancelledScanBindsNothing() {
        val act = fromManagerTab<BaoZhongQiManageActivity>("报钟器管理")
        val vm = ViewModelProvider(act)[BaoZhongQiManageVM::class.java]
        assertTrue(AppRun.idleUntil { vm.filteredDataList.any { it.RoomCode == "103" } })
        vm.bind(vm.filteredDataList.first { it.RoomCode == "103" })
        val before = server.calls.size
        scanned(act, null)
        AppRun.idleUntil(300) { false }
        assertNull(vm.bindVD)
        assertTrue(server.calls.drop(before).none { it.path == "/api/Room/SetRoomEquipment" })
    }

    /** Job 61 rule: the search (搜索房间号) finds a room by the number its row shows, whatever the room's name. */
    @Test fun searchFindsARoomByItsNumber() {
        synchronized(server.state) { room("102").addProperty("RoomName", "贵宾房") }
        val act = fromManagerTab<BaoZhongQiManageActivity>("报钟器管理")
        val vm = ViewModelProvider(act)[BaoZhongQiManageVM::class.java]
        assertTrue(AppRun.idleUntil { vm.filteredDataList.any { it.RoomName == "贵宾房" } })
        vm.onSearchTextChange("102")
        assertEquals(listOf("102"), vm.filteredDataList.map { it.RoomCode })
    }

    // ---- job 60: display boxes ---------------------------------------------------------------------

    /** 添加 on the box list, a scan of [mac], and the add screen filled in (name, 显示人数) and submitted. */
    private fun addBox(list: BoxManagerListActivity, mac: String): Pair<Intent, BoxManagerAddActivity> {
        AppRun.tapText(list, "添加")
        scanned(list, mac)
        var addIntent: Intent? = null
        assertTrue(AppRun.idleUntil { AppRun.startedForResult(list)?.also { addIntent = it } != null })
        val add = AppRun.open<BoxManagerAddActivity>(addIntent!!)
        add.findViewById<ViewGroup>(R.id.box_add_name).findViewById<EditText>(R.id.info_input_value).setText("钟房电视")
        add.findViewById<View>(R.id.box_add_tech_num).performClick()
        assertTrue(AppRun.idleUntil { shownDialog()?.findViewById<View>(R.id.dialog_base_submit) != null })
        shownDialog()!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        assertTrue(AppRun.idleUntil { add.findViewById<View>(R.id.box_add_submit).hasOnClickListeners() })   // once the room tabs are in
        add.findViewById<View>(R.id.box_add_submit).performClick()
        AppRun.confirm()
        return addIntent!! to add
    }

    /** Job 60: 添加 scans a box, the add screen saves it under its Mac, and the list shows it. */
    @Test fun addingAScannedBox() {
        val list = fromManagerTab<BoxManagerListActivity>("盒子管理")
        val (asked, add) = addBox(list, "11:22:33:AA:BB:CC")
        assertTrue(AppRun.idleUntil { add.isFinishing })
        val box = synchronized(server.state) { server.rows("boxes").single { it.get("Mac").asString == "11:22:33:AA:BB:CC" } }
        assertEquals("钟房电视", box.get("Name").asString)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        shadowOf(list).receiveResult(asked, shadowOf(add).resultCode, null)
        assertTrue(AppRun.idleUntil { AppRun.shown(list.window.decorView, "11:22:33:AA:BB:CC") != null })
    }

    /** Job 60 rule: a box whose Mac is already added is refused, and the add screen stays. */
    @Test fun aBoxIsNotAddedTwice() {
        synchronized(server.state) { server.table("boxes").add(server.jobj("Id" to "box1", "Mac" to "11:22:33:AA:BB:CC", "Name" to "大厅电视", "Channel" to 1)) }
        val list = fromManagerTab<BoxManagerListActivity>("盒子管理")
        val (_, add) = addBox(list, "11:22:33:AA:BB:CC")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请求失败:该盒子已添加" })
        assertTrue(!add.isFinishing)
        assertEquals(1, synchronized(server.state) { server.rows("boxes").size })
    }

    // ---- job 36: group-buy coupons verified in advance ------------------------------------------

    private fun deal(code: String) = synchronized(server.state) { server.find("groupDeals", "Code", code)!! }
    private fun receipts(code: String) = synchronized(server.state) { server.rows("receipts").filter { it.get("CouponCode").asString == code } }

    /** The manager's 扫码核验 tile, then 新增 on the records list: the add screen. */
    private fun heYanAdd(): Pair<TuanGouHeYanListActivity, TuanGouHeYanAddActivity> {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "扫码核验")
        val list = nextScreen(home, TuanGouHeYanListActivity::class.java)
        ViewModelProvider(list)[TuanGouHeYanListVM::class.java].onAddClick()
        return list to nextScreen(list, TuanGouHeYanAddActivity::class.java)
    }

    /** The group-buy code dialog (actionGroupBuy) showing [code] in its field: 确定, then the match dialog's 确定 if one comes. */
    private fun submitCode(code: String, match: Boolean = true) {
        val edit = { shownDialog()?.findViewById<EditText>(R.id.view_edit) }
        assertTrue(AppRun.idleUntil { edit() != null })
        if (edit()!!.text.toString() != code) edit()!!.setText(code)
        shownDialog()!!.findViewById<View>(R.id.view_ensure).performClick()
        if (!match) return
        assertTrue(AppRun.idleUntil { shownDialog()?.findViewById<View>(R.id.item_ensure) != null })
        shownDialog()!!.findViewById<View>(R.id.item_ensure).performClick()
    }

    /** Job 36: 扫一扫 scans a Meituan coupon; it is verified on the platform once, recorded, and listed; bound to a room, 提交 sends the binding. */
    @Test fun verifyingACouponInAdvance() {
        synchronized(server.state) { server.openBill("102", null, null) }
        val (list, add) = heYanAdd()
        val vm = ViewModelProvider(add)[TuanGouHeYanAddVM::class.java]
        vm.onScanClick(autoJumpScan = true)
        scanned(add, "MT123456789", "scan_code")
        submitCode("MT123456789")
        assertTrue(AppRun.idleUntil { vm.listData.any { it.tgCode == "MT123456789" } })
        assertEquals(2, deal("MT123456789").get("State").asInt)
        assertEquals("cgt1", receipts("MT123456789").single().get("CouponTypeId").asString)
        assertTrue(AppRun.idleUntil { "MT123456789" in composeTexts(add.window.decorView) })
        val listVm = ViewModelProvider(list)[TuanGouHeYanListVM::class.java]
        assertTrue(AppRun.idleUntil { listVm.list.any { it.tgCode == "MT123456789" } })
        composeTap({ add.window.decorView }, "暂未绑定")
        val room = { shownDialog()?.let { AppRun.shown(it, "102房") } }
        assertTrue(AppRun.idleUntil { room() != null })
        generateSequence(room() as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        assertTrue(AppRun.idleUntil { vm.listData.single().roomCode == "102" })
        composeTap({ add.window.decorView }, "提交")
        assertTrue(AppRun.idleUntil { receipts("MT123456789").single().get("RoomCode")?.asString == "102" })
    }

    /** Job 36: a record cancelled from the records list (取消核验) is reversed on the platform; the coupon is usable again. */
    @Test fun cancellingAVerification() {
        synchronized(server.state) {
            deal("MT123456789").addProperty("State", 2)
            server.table("receipts").add(server.jobj("Id" to "rcp1", "CouponCode" to "MT123456789", "CouponName" to "美团 足疗60分钟",
                "CouponTypeId" to "cgt1", "MtDealId" to "4711", "Price" to 99, "State" to 1, "BindState" to 0, "Rating" to 0, "ReceiptTime" to server.now()))
        }
        val (list, _) = heYanAdd()
        val vm = ViewModelProvider(list)[TuanGouHeYanListVM::class.java]
        vm.loadData()
        assertTrue(AppRun.idleUntil { vm.list.any { it.tgCode == "MT123456789" } })
        val vd = vm.list.first { it.tgCode == "MT123456789" }
        vm.itemDetailVD = vd
        vm.cancelHeYan(vd)
        val submit = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.dialog_confirm_submit) } }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
        assertTrue(AppRun.idleUntil { deal("MT123456789").get("State").asInt == 1 })
        assertEquals(2, receipts("MT123456789").single().get("BindState").asInt)
        assertTrue(AppRun.idleUntil { vm.list.first { it.tgCode == "MT123456789" }.bindState == TiQianHeYanBindState.Cancel })
    }

    /** Job 36 rule: a coupon already used is refused with the platform's word; nothing is recorded. */
    @Test fun aUsedCouponIsRefused() {
        synchronized(server.state) { deal("MT123456789").addProperty("State", 2) }
        val (_, add) = heYanAdd()
        ViewModelProvider(add)[TuanGouHeYanAddVM::class.java].onScanClick(autoJumpScan = false)
        submitCode("MT123456789", match = false)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "该券已使用" })
        assertTrue(receipts("MT123456789").isEmpty())
    }

    /** Job 36 rule: an unknown code is refused; no platform verify is sent. */
    @Test fun anUnknownCodeIsRefused() {
        val (_, add) = heYanAdd()
        val before = server.calls.size
        ViewModelProvider(add)[TuanGouHeYanAddVM::class.java].onScanClick(autoJumpScan = false)
        submitCode("MT000000000", match = false)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "券码无效：MT000000000" })
        assertTrue(server.calls.drop(before).none { it.path.endsWith("ReceiptConsume") })
    }

    // ---- job 37: a group-buy coupon redeemed against a bill line --------------------------------

    /** The bill screen of room [code], opened from the manager's room page as the page's list does it. */
    private fun bill(code: String): CashierDetailActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<View>(R.id.home_manager_1).performClick()
        val cashier = nextScreen(home, CashierManageActivity::class.java)
        val vm = ViewModelProvider(cashier)[RoomPageVM::class.java]
        val item = { AppObjects.roomListRepo2.roomData.value.roomGroupList.flatMap { it.second }.firstOrNull { it.d.RoomCode == code && it.d.RoomState == synchronized(server.state) { server.room(code)!!.get("RoomState").asInt } } }
        assertTrue(AppRun.idleUntil { item() != null })
        vm.onListItemClick(item()!!)
        return nextScreen(cashier, CashierDetailActivity::class.java)
    }

    /** A line of [itemCode] on room 201's bill, and its menu entry [menu] on the bill screen. */
    private fun lineMenu(itemCode: String, menu: String, count: Double = 1.0): Pair<CashierDetailActivity, String> {
        val id = synchronized(server.state) { server.addLine("201", null, server.item(itemCode), count).get("ConsumeId").asString }
        val detail = bill("201")
        val vm = ViewModelProvider(detail)[CashierDetailVM::class.java]
        val line = { vm.vd?.consumeListData?.firstOrNull { it.d.consumeId == id } }
        assertTrue(AppRun.idleUntil { line() != null })
        vm.onItemMenuClick(line()!!.d, menu)
        return detail to id
    }

    /** Job 37: 美团 on a 足疗 line, the scanned coupon is verified and bound to the line. */
    @Test fun redeemingAMeituanCouponOnABillLine() {
        val (detail, id) = lineMenu("X01", "美团")
        assertTrue(AppRun.idleUntil { shownDialog()?.findViewById<View>(R.id.view_scan) != null })
        shownDialog()!!.findViewById<View>(R.id.view_scan).performClick()
        scanned(detail, "MT123456789", "scan_code")
        submitCode("MT123456789")
        assertBound(id, "MT123456789")
        assertEquals(id, receipts("MT123456789").single().get("ConsumeId").asString)
    }

    /** Job 37: 抖音 on a 采耳 line, a typed-in Douyin certificate goes through its own verify and is bound to the line. */
    @Test fun redeemingADouyinCouponOnABillLine() {
        val (_, id) = lineMenu("X03", "抖音")
        submitCode("DY987654321")
        assertBound(id, "DY987654321")
        assertEquals("v-DY987654321", receipts("DY987654321").single().get("DouyinVId").asString)
    }

    /** Job 37: 摩方团购 on a 中式推拿 line, a MoFang redeem code is verified and bound to the line. */
    @Test fun redeemingAMoFangCouponOnABillLine() {
        val (_, id) = lineMenu("X02", "摩方团购")
        submitCode("MF0000000001")
        assertBound(id, "MF0000000001")
    }

    /** Job 37: 美团 on a line of two 足疗 opens the code dialog; closed again, the bill still counts the line two. */
    @Test fun aLineOfTwoKeepsItsCountAfterTheCouponDialog() {
        val (detail, id) = lineMenu("X01", "美团", 2.0)
        assertTrue(AppRun.idleUntil { shownDialog()?.findViewById<View>(R.id.view_close) != null })
        shownDialog()!!.findViewById<View>(R.id.view_close).performClick()
        assertEquals(2.0, ViewModelProvider(detail)[CashierDetailVM::class.java].vd!!.consumeListData.first { it.d.consumeId == id }.d.count, 0.0)
    }

    /** The line's dialog shows coupon [code], the server bound it to line [id], and the coupon is used (state 2). */
    private fun assertBound(id: String, code: String) {
        val shown = { shownDialog()?.findViewById<android.widget.TextView>(R.id.item_code)?.text?.toString() }
        assertTrue(AppRun.idleUntil { shown() == code })
        assertEquals(code, synchronized(server.state) { server.find("consumes", "ConsumeId", id)!!.get("CouponGroupCode").asString })
        assertEquals(2, deal(code).get("State").asInt)
    }

    /** Job 37 rule: a coupon for another item than the line's is not redeemed (暂无适用项目 dialog). */
    @Test fun aCouponForAnotherItemIsNotRedeemed() {
        lineMenu("X02", "美团")
        submitCode("MT123456789", match = false)
        assertTrue(AppRun.idleUntil { shownDialog()?.findViewById<View>(R.id.item_message) != null })   // the no-match dialog
        assertEquals(1, deal("MT123456789").get("State").asInt)
        assertTrue(receipts("MT123456789").isEmpty())
    }
}
