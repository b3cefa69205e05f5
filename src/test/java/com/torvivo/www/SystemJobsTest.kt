package com.torvivo.www

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.stub.SocketPeer
import com.torvivo.stub.techQueue
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.LoginActivity
import com.torvivo.www.ui.adapter.FloorAdapter
import com.torvivo.www.ui.fragment.HomeManagerFragment
import com.torvivo.www.utils.MfrMessageActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 63: the system entry points: a push tap (Umeng's vendor channel) and staying in sync with the shop by the socket. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SystemJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    @get:Rule val serverState = AppRun.ServerState()

    /** Sends [path] with [json] to the stub server, as another device of the shop would. */
    private fun post(path: String, json: String) =
        OkHttpClient().newCall(Request.Builder().url(server.url + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /**
     * The manager's home and the socket this App holds, once it has subscribed to [type] (AppRun.ownSocket: earlier
     * tests' sockets stay open, and the App drops all but the last of those it opens logging in).
     */
    private fun managerHome(type: Int): Pair<HomeManagerActivity, SocketPeer> {
        val home = AppRun.open<HomeManagerActivity>(AppRun.submitLogin(AppRun.startToLogin(), "13800000002", "123456")!!)
        val mine = AppRun.ownSocket(type)
        assertEquals("p2", mine?.personId)
        return home to mine!!
    }

    /** Job 63: a push tapped in the vendor channel opens MfrMessageActivity, which shows its payload; a second tap replaces it. */
    @Test fun pushTapShowsItsPayload() {
        val body = """{"display_type":"notification","body":{"title":"上钟提醒","text":"101 足疗"}}"""
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MfrMessageActivity::class.java).putExtra("body", body)
        val controller = Robolectric.buildActivity(MfrMessageActivity::class.java, intent).setup()
        val shown = controller.get().findViewById<TextView>(R.id.test)
        assertTrue(AppRun.idleUntil { shown.text.contains("101 足疗") })
        controller.newIntent(Intent(intent).putExtra("body", """{"body":{"title":"授权","text":"待审批"}}"""))
        assertTrue(AppRun.idleUntil { shown.text.contains("待审批") })
    }

    /** Job 63: a technician's leave taken on another device reaches the manager's queue by socket 38 (then /api/Person/GetTechList). */
    @Test fun queueStaysInSyncBySocket() {
        val home = managerHome(38).first
        val rv = home.supportFragmentManager.fragments.filterIsInstance<HomeManagerFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.rv)
        val free = { synchronized(server.state) { server.techQueue().getAsJsonArray("FreeTechList").size() } }
        val before = free()
        assertTrue(AppRun.idleUntil { (rv.adapter as? FloorAdapter)?.free == before })
        val asked = server.calls.size
        post("/api/Person/PersonHolidays", """{"PersonCode":"T03","PersonId":"p4","StartTime":"2026-01-01 00:00:00","EndTime":"2099-01-01 00:00:00"}""")
        assertEquals(before - 1, free())
        assertTrue(AppRun.idleUntil { (rv.adapter as? FloorAdapter)?.free == before - 1 })
        assertTrue(server.calls.drop(asked).any { it.path == "/api/Person/GetTechList" })
    }

    /**
     * Job 63: the shop closed elsewhere; its -999 makes the app ask /api/Org/OrgState, and a closed shop sends it to the
     * login screen. The app skips a -999 within 300 ms of its last check, the first counted from elapsedRealtime 0 (a
     * device's clock is far past it; Robolectric's starts at 100 ms), so the clock is moved on first.
     */
    @Test fun closedShopBySocketLogsOut() {
        val mine = managerHome(-999).second
        synchronized(server.state) { server.obj("org").addProperty("Open", false) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val asked = server.calls.size
        server.push(-999, null, always = true, peer = mine)
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        assertTrue(AppRun.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == LoginActivity::class.java.name }?.also { next = it } != null })
        assertTrue(server.calls.drop(asked).any { it.path == "/api/Org/OrgState" })
        assertFalse(app.isLogin())
        assertEquals("13800000002", AppRun.open<LoginActivity>(next!!).findViewById<TextView>(R.id.login_phone).text.toString())
    }
}
