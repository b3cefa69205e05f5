package com.torvivo.www

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonPrimitive
import com.torvivo.stub.Call
import com.torvivo.stub.hand
import com.torvivo.stub.prepayMove
import com.torvivo.stub.prepayOf
import com.torvivo.stub.roomsChanged
import com.torvivo.stub.openBill
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.cashier.hand.HandPageVM
import com.torvivo.www.pages.cashierdatail.room.CashierDetailActivity
import com.torvivo.www.ui.BillRoomChooseActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.LinkedActivity
import com.torvivo.www.ui.fragment.HomeManagerFragment
import com.torvivo.www.utils.picker.PickerLMPersonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Hand-card jobs of the front desk in a hand-plate shop (jobs 44-46), from the manager's home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HandCardJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()


    /** The shop runs on hand cards (SysModel 2, the setting isHandPlate reads from the login). */
    @Before fun handCardShop() {
        synchronized(server.state) {
            server.obj("org").addProperty("SysModel", 2)
            server.rows("persons").forEach { it.remove("SessionSofId") }   // nobody is signed in elsewhere (no 83 put-out at login)
            server.roomsChanged()   // tells sockets of earlier tests' Apps the cards as they are now (socket 9)
        }
        // The hand-card list is a JVM-wide repository: a card an earlier test opened by socket stays open there
        // until a push says otherwise (a reload equal to its last one changes nothing).
        AppRun.idleUntil(3_000) { AppObjects.handCardListRepo.handData.value.netData.all { h ->
            synchronized(server.state) { server.hand(h.Code)?.get("HandCardState")?.asInt } == h.HandCardState } }
    }

    private fun handState(code: String) = synchronized(server.state) { server.hand(code)!!.get("HandCardState").asInt }

    /** The 房间/手牌 tile of [home], then the hand page of the screen it opens. */
    private fun handPage(home: HomeManagerActivity): Pair<CashierManageActivity, HandPageVM> {
        val tile = home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<android.widget.TextView>(R.id.home_manager_1)
        assertEquals("房间/手牌", tile.text.toString())
        tile.performClick()
        val cashier = nextScreen(home, CashierManageActivity::class.java)
        return cashier to ViewModelProvider(cashier)[HandPageVM::class.java]
    }

    private fun HandPageVM.item(code: String) = filteredList.value.firstOrNull { it.d.Code == code }

    /** Job 44: a free hand card tapped on the hand page is opened after 是否开牌; it shows 占用 there. */
    @Test fun openingAFreeHandCard() {
        val (_, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { vm.item("001")?.d?.HandCardState == 1 })
        vm.onListItemClick(vm.item("001")!!)
        confirmDialog()
        assertTrue(AppRun.idleUntil { handState("001") == 2 })
        assertTrue(synchronized(server.state) { server.rows("bills").any { b -> b.get("State").asInt == 0 && b.getAsJsonArray("HandCardCodes").contains(JsonPrimitive("001")) } })
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "开牌成功" })
        // The page's list is a JVM-wide repository (socket 9 of the first App, one queued load at a time): the
        // card's new state is checked on the server and the toast, as FloorJobsTest does for rooms.
    }

    /** Job 44 rule: a card another desk opened meanwhile is refused (手牌…已开牌) and stays on its one bill. */
    @Test fun aCardOpenedMeanwhileIsRefused() {
        val (_, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { vm.item("002")?.d?.HandCardState == 1 })
        synchronized(server.state) { server.openBill(null, "002", null) }   // no push: this page still shows it free
        vm.onListItemClick(vm.item("002")!!)
        confirmDialog()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请求失败:手牌002已开牌" })
        assertEquals(1, synchronized(server.state) { server.rows("bills").count { it.getAsJsonArray("HandCardCodes").contains(JsonPrimitive("002")) } })
    }

    /** Job 44 rule: staff whose role lacks 开牌 (APP_LP_SP_KP) are told 暂无权限, and no card is opened. */
    @Test fun openingWithoutThePermissionIsRefused() {
        synchronized(server.state) {
            val role = server.rows("roles").first { it.get("Id").asString == "r-mgr" }.deepCopy()
            role.addProperty("Id", "r-desk-hand")
            role.getAsJsonArray("AuthCodeList").remove(JsonPrimitive("APP_LP_SP_KP"))
            server.table("roles").add(role)
            server.find("persons", "Phone", "13800000005")!!.addProperty("RoleId", "r-desk-hand")
        }
        val mark = server.calls.size
        val (_, vm) = handPage(AppRun.home("13800000005"))
        assertTrue(AppRun.idleUntil { vm.item("003")?.d?.HandCardState == 1 })
        vm.onListItemClick(vm.item("003")!!)
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.shown(it, "暂无权限") } != null })
        assertFalse(server.calls.drop(mark).any { it.path == "/api/HandCard/OpenHandCard" })
        assertEquals(1, handState("003"))
    }

    /** Job 44: 开牌 with the deposit on: two cards picked, a way to pay, 团体开牌 puts both on one bill with a deposit each. */
    @Test fun openingTwoCardsAsAGroupWithADeposit() {
        synchronized(server.state) { server.obj("orgSet").addProperty("UseHandCardPrepay", true); server.obj("orgSet").addProperty("HandCardPrepayNum", 30) }
        val (cashier, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { (cashier.application as App).orgSet?.UseHandCardPrepay == true && vm.item("004")?.d?.HandCardState == 1 })
        vm.onOpenCardClick()
        AppRun.tapCompose(cashier, "手牌号")
        assertTrue(AppRun.idleUntil { picked(cashier, "005") })
        listOf("004", "005").forEach { AppRun.tapCompose(cashier, it) }
        AppRun.tapCompose(cashier, "确定")
        assertTrue(AppRun.idleUntil { AppRun.composeNode(cashier, "60元") != null })   // 2 cards × 30
        AppRun.tapCompose(cashier, "收款方式")
        pickFirst()
        AppRun.tapCompose(cashier, "团体开牌")
        confirmDialog()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "开牌成功" })
        val bill = synchronized(server.state) { server.rows("bills").single { it.get("State").asInt == 0 && it.getAsJsonArray("HandCardCodes").contains(JsonPrimitive("004")) }.deepCopy() }
        assertEquals(listOf("004", "005"), bill.getAsJsonArray("HandCardCodes").map { it.asString })
        assertEquals(listOf(30.0, 30.0), synchronized(server.state) { listOf("004", "005").map { c -> server.rows("prepays").single { it.get("HandCardCode").asString == c }.get("Amount").asDouble } })
    }

    /** Job 44: the 开牌 remark typed word by word keeps the space between its words, on the opened card. */
    @Test fun openingACardWithARemarkOfTwoWords() {
        val (cashier, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { vm.item("006")?.d?.HandCardState == 1 })
        vm.onOpenCardClick()
        AppRun.tapCompose(cashier, "手牌号")
        assertTrue(AppRun.idleUntil { picked(cashier, "006") })
        AppRun.tapCompose(cashier, "006")
        AppRun.tapCompose(cashier, "确定")
        listOf("VIP", " ", "客人").forEach { typed ->    // as a keyboard types: at the cursor, after what the field shows
            val nodes = AppRun.composeNodes(cashier)
            val field = nodes.drop(nodes.indexOfLast { it.text() == "手牌备注" }).first { SemanticsActions.InsertTextAtCursor in it.config }
            field.config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(typed))
            AppRun.idleUntil { true }
        }
        AppRun.tapCompose(cashier, "个人开牌")
        confirmDialog()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "开牌成功" })
        assertEquals("VIP 客人", synchronized(server.state) { server.hand("006")!!.get("Remark").asString })
    }

    /** Job 44 rule: the 开牌 form needs a way to pay the deposit before anything is sent. */
    @Test fun aDepositOpeningNeedsAWayToPay() {
        synchronized(server.state) { server.obj("orgSet").addProperty("UseHandCardPrepay", true) }
        val (cashier, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { (cashier.application as App).orgSet?.UseHandCardPrepay == true && vm.item("006")?.d?.HandCardState == 1 })
        vm.onOpenCardClick()
        val mark = server.calls.size
        AppRun.tapCompose(cashier, "个人开牌")
        assertEquals("请选择手牌", ShadowToast.getTextOfLatestToast())
        AppRun.tapCompose(cashier, "手牌号")
        assertTrue(AppRun.idleUntil { picked(cashier, "006") })
        AppRun.tapCompose(cashier, "006")
        AppRun.tapCompose(cashier, "确定")
        AppRun.tapCompose(cashier, "个人开牌")
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast())
        assertFalse(server.calls.drop(mark).any { it.path == "/api/HandCard/OpenHandCard" })
        assertEquals(1, handState("006"))
    }

    /** Job 44: the 开牌 form's 接待员工 picker showing when the app is put away and its process ended: the screen comes back. */
    @Test fun theStaffPickerOfOpeningOutlivesARestoredScreen() {
        val (cashier, vm) = handPage(AppRun.home("13800000002"))
        vm.onOpenCardClick()
        AppRun.tapCompose(cashier, "接待员工")
        assertTrue(AppRun.idleUntil { cashier.supportFragmentManager.fragments.any { it is PickerLMPersonFragment } })
        assertTrue(AppRun.restored(cashier).supportFragmentManager.fragments.any { it is PickerLMPersonFragment })
    }

    /** Job 45: part of a hand card's deposit is refunded from its bill screen (手牌押金 → 押金退款); what is left shows there. */
    @Test fun refundingPartOfADeposit() {
        synchronized(server.state) {
            server.obj("orgSet").addProperty("UseHandCardPrepay", true)
            val bill = server.openBill(null, "002", server.find("persons", "Id", "p2"))
            server.prepayMove(server.prepayOf(server.hand("002")!!, bill), 1, 50.0, Call("", server.jobj("PaymentId" to "pay1")))
        }
        val (cashier, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { (cashier.application as App).orgSet?.UseHandCardPrepay == true && vm.item("002")?.d?.HandCardState == 2 })
        vm.onListItemClick(vm.item("002")!!)
        val detail = nextScreen(cashier, CashierDetailActivity::class.java)
        AppRun.tapCompose(detail, "手牌押金")
        AppRun.tapCompose(detail, "押金退款")
        AppRun.tapCompose(detail, "退款方式")
        pickFirst()
        typeCompose(detail, "退款金额", "20")
        AppRun.tapCompose(detail, "确定")
        val prepay = { synchronized(server.state) { server.rows("prepays").single { it.get("HandCardCode").asString == "002" && it.get("State").asInt == 1 }.deepCopy() } }
        assertTrue(AppRun.idleUntil { prepay().get("RefundAmount").asDouble == 20.0 })
        assertEquals(30.0, prepay().get("Amount").asDouble, 0.001)
        assertTrue(AppRun.idleUntil { AppRun.composeNode(detail, "30元") != null })
    }

    /** Job 46: two open rooms linked from 联房/拆房 share one bill on the server and show as one group. */
    @Test fun linkingTwoOpenRooms() {
        val (a, b) = synchronized(server.state) {
            server.obj("org").remove("SysModel")   // a room shop
            server.rows("rooms").filter { it.get("RoomState").asInt == 1 }.take(2).map { it.get("RoomCode").asString }
                .onEach { server.openBill(it, null, null) }
        }
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "联房/拆房")
        val linked = nextScreen(home, LinkedActivity::class.java)
        val add = linked.findViewById<View>(R.id.linked_new)
        assertTrue(AppRun.idleUntil { add.hasOnClickListeners() })
        add.performClick()
        listOf(a, b).forEach { tapPicked(it) }
        pickFirst()
        confirmDialog()
        assertTrue(AppRun.idleUntil { synchronized(server.state) {
            server.rows("bills").any { it.get("State").asInt == 0 && it.getAsJsonArray("RoomCodes").map { c -> c.asString }.containsAll(listOf(a, b)) } } })
        assertTrue(AppRun.idleUntil { AppRun.shown(linked.window.decorView, "$a-$b")?.isShown == true })
    }

    /** Job 45 rules: a refund needs a way and an amount (checked before anything is sent); more than is left is refused. */
    @Test fun aRefundIsCheckedAgainstWhatIsLeft() {
        synchronized(server.state) {
            server.obj("orgSet").addProperty("UseHandCardPrepay", true)
            val bill = server.openBill(null, "001", null)
            server.prepayMove(server.prepayOf(server.hand("001")!!, bill), 1, 50.0, Call("", server.jobj("PaymentId" to "pay1")))
        }
        val (cashier, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { (cashier.application as App).orgSet?.UseHandCardPrepay == true && vm.item("001")?.d?.HandCardState == 2 })
        vm.onListItemClick(vm.item("001")!!)
        val detail = nextScreen(cashier, CashierDetailActivity::class.java)
        AppRun.tapCompose(detail, "手牌押金")
        AppRun.tapCompose(detail, "押金退款")
        val mark = server.calls.size
        AppRun.tapCompose(detail, "确定")
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast())
        AppRun.tapCompose(detail, "退款方式")
        pickFirst()
        AppRun.tapCompose(detail, "确定")
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast())
        assertFalse(server.calls.drop(mark).any { it.path == "/api/HandCard/RefundPrepay" })
        typeCompose(detail, "退款金额", "80")
        AppRun.tapCompose(detail, "确定")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("退款金额大于押金余额") == true })
        assertEquals(50.0, synchronized(server.state) { server.rows("prepays").single { it.get("HandCardCode").asString == "001" && it.get("State").asInt == 1 }.get("Amount").asDouble }, 0.001)
    }

    /** Job 45: a top-up (补缴押金) adds to what is left of the deposit, on the server and on the bill screen. */
    @Test fun toppingUpADeposit() {
        synchronized(server.state) {
            server.obj("orgSet").addProperty("UseHandCardPrepay", true)
            val bill = server.openBill(null, "001", null)
            server.prepayMove(server.prepayOf(server.hand("001")!!, bill), 1, 50.0, Call("", server.jobj("PaymentId" to "pay1")))
        }
        val (cashier, vm) = handPage(AppRun.home("13800000002"))
        assertTrue(AppRun.idleUntil { (cashier.application as App).orgSet?.UseHandCardPrepay == true && vm.item("001")?.d?.HandCardState == 2 })
        vm.onListItemClick(vm.item("001")!!)
        val detail = nextScreen(cashier, CashierDetailActivity::class.java)
        AppRun.tapCompose(detail, "手牌押金")
        AppRun.tapCompose(detail, "补缴押金")
        AppRun.tapCompose(detail, "支付方式")
        pickFirst()
        typeCompose(detail, "补缴金额", "30")
        AppRun.tapCompose(detail, "确定")
        val prepay = { synchronized(server.state) { server.rows("prepays").single { it.get("HandCardCode").asString == "001" && it.get("State").asInt == 1 }.deepCopy() } }
        assertTrue(AppRun.idleUntil { prepay().get("PayAmount").asDouble == 80.0 })
        assertEquals(2, prepay().getAsJsonArray("RelatedPayment").size())
        assertTrue(AppRun.idleUntil { AppRun.composeNode(detail, "80元") != null })
    }

    /** Job 46: 拆分全部 on a linked group gives each room a bill of its own again; the group leaves the list. */
    @Test fun splittingLinkedRooms() {
        val (a, b) = synchronized(server.state) {
            server.obj("org").remove("SysModel")
            val (a, b) = server.rows("rooms").filter { it.get("RoomState").asInt == 1 }.take(2).map { it.get("RoomCode").asString }
            server.openBill(a, null, null).getAsJsonArray("RoomCodes").add(b)
            server.find("rooms", "RoomCode", b)!!.addProperty("RoomState", 8)
            a to b
        }
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "联房/拆房")
        val linked = nextScreen(home, LinkedActivity::class.java)
        val title = { AppRun.shown(linked.window.decorView, "$a-$b")?.takeIf { it.isShown } }
        assertTrue(AppRun.idleUntil { title() != null })
        (title()!!.parent as View).findViewById<View>(R.id.item_linked_room_chai).performClick()
        confirmDialog()
        assertTrue(AppRun.idleUntil { synchronized(server.state) { server.rows("bills").map { it.get("State").asInt to it.getAsJsonArray("RoomCodes").map { c -> c.asString } }
            .filter { (state, codes) -> state == 0 && (a in codes || b in codes) }.map { it.second }.toSet() == setOf(listOf(a), listOf(b)) } })
        assertTrue(AppRun.idleUntil { title() == null })
    }

    /** Job 46: 消费结账 on one of two linked hand cards, 是否将联牌一并带入结账 answered 确定, takes its partner along. */
    @Test fun checkingOutALinkedHandCardTakesItsPartner() {
        synchronized(server.state) {
            server.openBill(null, "001", null).getAsJsonArray("HandCardCodes").add("002")
            server.hand("002")!!.addProperty("HandCardState", 2)
        }
        val mark = server.calls.size
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "消费结账")
        val choose = nextScreen(home, BillRoomChooseActivity::class.java)
        assertTrue(AppRun.idleUntil { server.calls.drop(mark).any { it.path == "/api/HandCard/GetHandCardList" } })
        choose.findViewById<View>(R.id.bill_hand_code_add).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<android.widget.EditText>(R.id.dialog_hand_code_et).setText("001")
        picker.findViewById<View>(R.id.dialog_hand_code_add).performClick()
        assertTrue(AppRun.idleUntil { AppRun.shown(picker.findViewById<View>(R.id.dialog_hand_code_rv), "001") != null })
        picker.findViewById<View>(R.id.dialog_hand_code_submit).performClick()
        confirmDialog()
        val hands = choose.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bill_hand_code_rv)
        assertTrue(AppRun.idleUntil { AppRun.shown(hands, "001") != null && AppRun.shown(hands, "002") != null })
    }

    /** Job 46 rule: 联房 needs two rooms: one picked room is refused on the phone, and nothing is linked. */
    @Test fun linkingNeedsTwoRooms() {
        val code = synchronized(server.state) {
            server.obj("org").remove("SysModel")
            server.rows("rooms").first { it.get("RoomState").asInt == 1 }.get("RoomCode").asString.also { server.openBill(it, null, null) }
        }
        val mark = server.calls.size
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "联房/拆房")
        val linked = nextScreen(home, LinkedActivity::class.java)
        val add = linked.findViewById<View>(R.id.linked_new)
        assertTrue(AppRun.idleUntil { add.hasOnClickListeners() })
        add.performClick()
        tapPicked(code)
        pickFirst()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "联房至少需要2个房间" })
        assertFalse(server.calls.drop(mark).any { it.path == "/api/Room/LinkRoom" })
    }

    /** Checks the entry showing [code] of the multi-pick list that shows last (the rooms picker of 联房). */
    private fun tapPicked(code: String) {
        val item = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.shown(it, code) } }
        assertTrue(AppRun.idleUntil { item() != null })
        generateSequence(item() as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
    }

    /** Whether the hand-card picker (选择手牌) over [act] shows [code]. */
    private fun picked(act: android.app.Activity, code: String) = AppRun.composeNodes(act).dropWhile { it.text() != "选择手牌" }.any { it.text() == code }

    /** Taps 确定 on the app's confirm dialog (utils/dialog dialogConfirm). */
    private fun confirmDialog() {
        val submit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_confirm_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
    }

    /** Submits the wheel picker (utils/picker pickerList) that shows last, on its first entry. */
    private fun pickFirst() {
        val submit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_base_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
    }

    /** Types [value] into the first text field after the label [label]. */
    private fun typeCompose(act: android.app.Activity, label: String, value: String) {
        assertTrue("\"$label\" is not shown", AppRun.idleUntil { AppRun.composeNode(act, label) != null })
        val nodes = AppRun.composeNodes(act)
        val field = nodes.drop(nodes.indexOfLast { it.text() == label }).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppRun.idleUntil { true }
    }
}
