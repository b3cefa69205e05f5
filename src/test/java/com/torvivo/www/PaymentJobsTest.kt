package com.torvivo.www

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.torvivo.www.ui.ChargeActivity
import com.torvivo.www.ui.ChargeCardOpenActivity
import com.torvivo.www.ui.ChargeCustomArchiveActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.PayResultNewActivity
import com.torvivo.www.ui.PrePayActivity
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Taking money: selling / recharging a member card (job 29), scan payments (job 30), settling a bill (job 35). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    private lateinit var seed: JsonObject

    @Before fun keepSeed() { seed = synchronized(server.state) { server.state.deepCopy() } }

    @After fun restoreSeed() {
        synchronized(server.state) {
            server.state.entrySet().clear()
            seed.entrySet().forEach { (k, v) -> server.state.add(k, v) }
        }
    }

    private fun balance(card: String) = synchronized(server.state) { server.find("cards", "Id", card)!!.get("Balance").asDouble }

    /** Taps row [index] of the list [id] of [act], once the list shows it. */
    private fun tapRow(act: Activity, id: Int, index: Int = 0) {
        val rv = { act.findViewById<RecyclerView>(id) }
        assertTrue(AppRun.idleUntil { rv().childCount > index })
        rv().getChildAt(index).performClick()
    }

    /** From the manager's home (开卡充值) to the pay screen of a recharge of the seeded card (充1000送200). */
    private fun rechargeToPrePay(): PrePayActivity {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        tapIcon(home.window.decorView, "开卡充值")
        val search = nextScreen(home, ChargeActivity::class.java)
        search.findViewById<EditText>(R.id.charge_et).setText("13900000001")
        search.findViewById<View>(R.id.charge_search_btn).performClick()
        tapRow(search, R.id.picker_card_rv)
        val member = nextScreen(search, MainOpenCardActivity::class.java)
        tapRow(member, R.id.analyse_detail_rv_2)
        val schemes = nextScreen(member, ChargeCardOpenActivity::class.java)
        tapRow(schemes, R.id.charge_card_open_rv)
        val split = nextScreen(schemes, ChargeCustomArchiveActivity::class.java)
        val submit = split.findViewById<View>(R.id.charge_custom_submit)
        AppRun.idleUntil { server.calls.any { it.path == "/api/Member/GetCouponsTicketAll" } }
        submit.performClick()
        return nextScreen(split, PrePayActivity::class.java)
    }

    /** Job 29: a recharge paid in cash puts the scheme's money and gift on the card; the result screen says so. */
    @Test fun rechargingAMemberCard() {
        val before = balance("card1")
        val pay = rechargeToPrePay()
        tapRow(pay, R.id.pre_pay_rv)   // 现金
        pay.findViewById<View>(R.id.pre_pay_submit).performClick()
        AppRun.confirm()
        val result = nextScreen(pay, PayResultNewActivity::class.java)
        assertTrue(AppRun.idleUntil { balance("card1") == before + 1200 })
        assertEquals("现金", synchronized(server.state) { server.rows("trades").last().get("PaymentName").asString })
        assertTrue(AppRun.idleUntil { result.findViewById<TextView>(R.id.viewPayState).text.toString() == "收款成功" })
    }
}
