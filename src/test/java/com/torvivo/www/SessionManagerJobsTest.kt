package com.torvivo.www

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.ManagerAuthActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Account jobs of the manager app (HomeManagerActivity): 14 (approving authorisations), 15 (call service), 16 (renewal reminder), 17 (all-staff meeting). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionManagerJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    @get:Rule val serverState = AppRun.ServerState()

    /** Sends [path] with [json] to the stub server, as another device of the shop would. */
    private fun post(path: String, json: String) =
        OkHttpClient().newCall(Request.Builder().url(AppRun.server.url + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** Job 14: a technician's request shows on the manager's 待授权 list, and 同意 grants it on the server. */
    @Test fun authorisationRequestIsGranted() {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        post("/api/Auth/Grant_Req_Auth", """{"PersonId":"p1","AuthCode":"APP_GL","Auth_RolePerson":{"PersonId":"p2"}}""")
        val request = AppRun.server.rows("authRequests").last()
        AppRun.idleUntil { AppRun.shown(home.window.decorView, "消费结账") != null }
        var grid: View = AppRun.shown(home.window.decorView, "消费结账")!!
        while (grid !is RecyclerView) grid = grid.parent as View
        grid.scrollToPosition(3)   // the grid row of 授权管理, as a finger scrolls to it
        tapRow("授权管理") { grid }
        val auth = AppRun.open<ManagerAuthActivity>(AppRun.next(home)!!)
        AppRun.tapText(auth, "李技师申请权限：APP_GL", R.id.item_auth_access)
        AppRun.confirm()
        assertTrue(AppRun.idleUntil { request["State"].asInt != 1 })
        assertEquals(2, request["State"].asInt)
        assertEquals("p2", request["AuditId"].asString)
        val waiting = auth.supportFragmentManager.fragments.first { it.arguments?.getInt("key_obj") == 1 }.requireView()
        assertTrue(AppRun.idleUntil { AppRun.shown(waiting, "李技师申请权限：APP_GL") == null })
    }

    /** Job 17: the third tap on the profile logo asks, and 确定 calls the meeting on the server (socket 20). */
    @Test fun logoTappedThriceCallsTheMeeting() {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_5).performClick()
        AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_manager_logo)?.isShown == true }
        val logo = home.findViewById<View>(R.id.home_profile_manager_logo)
        val before = AppRun.server.rows("alarms").size
        repeat(2) { logo.performClick() }
        AppRun.idleUntil(300) { false }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        logo.performClick()
        AppRun.confirm()
        assertTrue(AppRun.idleUntil { AppRun.server.rows("alarms").size == before + 1 })
        assertEquals("p2", AppRun.server.rows("alarms").last()["PersonId"].asString)
    }

    /** The texts that the Compose views under [root] show (their semantics). */
    private fun composeTexts(root: View): List<String> = when (root) {
        is ViewRootForTest -> texts(root.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until root.childCount).flatMap { composeTexts(root.getChildAt(it)) }
        else -> emptyList()
    }
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    /** Job 16: a cashier licence that ends in 3 days brings up the renewal reminder on the manager's home. */
    @Test fun licenceNearItsEndIsReminded() {
        val org = AppRun.server.obj("org")
        org.addProperty("AuthTime", AppRun.server.time(System.currentTimeMillis() + 3 * 86_400_000L + 3_600_000L))
        AppRun.home<HomeManagerActivity>("13800000002")
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { composeTexts(it.window!!.decorView) } }
        assertTrue(AppRun.idleUntil { "还剩3天到期" in shown() })
        assertTrue("系统提示" in shown())
    }

    /** Taps the list row that shows [text] under [root] (by default in the dialog that shows last). */
    private fun tapRow(text: String, root: () -> View? = { ShadowDialog.getLatestDialog()?.window?.decorView }) {
        AppRun.idleUntil { root()?.let { AppRun.shown(it, text) }?.isShown == true }
        var v: View = root()?.let { AppRun.shown(it, text) } ?: error("\"$text\" is not shown")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /** Job 15: the centre button picks an occupied room, and 加茶水 pages the service for it on the server. */
    @Test fun serviceIsCalledForARoom() {
        post("/api/Room/OpenRoom", """{"PersonId":"p2","RoomCode":"101"}""")
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_3).performClick()
        tapRow("101房")
        tapRow("加茶水")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "呼叫成功" })
        val call = AppRun.server.rows("calls").last()
        assertEquals("101", call["RoomCode"].asString)
        assertEquals("2", call["OptType"].asString)
    }
}
