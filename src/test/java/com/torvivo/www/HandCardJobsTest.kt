package com.torvivo.www

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.torvivo.stub.hand
import com.torvivo.stub.openBill
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.cashier.hand.HandPageVM
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.fragment.HomeManagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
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
    private lateinit var seed: JsonObject

    /** The shop runs on hand cards (SysModel 2, the setting isHandPlate reads from the login). */
    @Before fun keepSeed() = synchronized(server.state) {
        seed = server.state.deepCopy()
        server.obj("org").addProperty("SysModel", 2)
    }

    @After fun restoreSeed() = synchronized(server.state) {
        server.state.entrySet().clear()
        seed.entrySet().forEach { (k, v) -> server.state.add(k, v) }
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
        assertTrue(AppRun.idleUntil { vm.item("001")?.d?.HandCardState == 2 })
    }

    /** Taps 确定 on the app's confirm dialog (utils/dialog dialogConfirm). */
    private fun confirmDialog() {
        val submit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_confirm_submit) }
        assertTrue(AppRun.idleUntil { submit() != null })
        submit()!!.performClick()
    }
}
