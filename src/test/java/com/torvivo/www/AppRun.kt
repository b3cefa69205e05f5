package com.torvivo.www

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torvivo.stub.ShopServer
import com.torvivo.stub.SocketPeer
import com.torvivo.www.pages.launch.LaunchActivity
import com.torvivo.www.ui.LoginActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * What every run of the app under Robolectric shares: the stub shop server on 127.0.0.1 and the
 * setting (system property torvivo.server) that points the app's base URLs at it, set before App starts.
 */
object AppRun {
    init {
        // The device keeps the shop's time (Beijing), as the server does, whatever this machine's zone: the app asks
        // for a day by the device's date, and the server dates what happens by the shop's.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8:00"))
    }

    val server: ShopServer by lazy {
        ShopServer().start().also { System.setProperty("torvivo.server", it.url) }
    }

    /**
     * Runs the main looper until [cond] holds, letting the app's HTTP and socket calls come back; gives up after
     * [timeoutMs] of real time (generous: a loaded machine is slow).
     */
    fun idleUntil(timeoutMs: Long = 30_000, cond: () -> Boolean): Boolean {
        val end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs)
        while (System.nanoTime() < end) {
            // State written outside composition reaches Compose through the apply notifications that Compose's
            // global snapshot manager sends from the main looper; a looper reset between tests can drop its loop.
            Snapshot.sendApplyNotifications()
            resumeComposeDispatcher()
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        }
        return cond()
    }

    /**
     * Compose's main dispatcher is one per JVM. It posts one message (and one frame callback) for what is dispatched
     * to it and posts no more until that has run; a looper reset between tests can drop that message, and Compose
     * then never recomposes again. Running its callback as the message would clears that.
     */
    private fun resumeComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val field = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
        val callback = field("dispatchCallback").get(main)
        (callback as Runnable).run()
        if (field("scheduledFrameDispatch").getBoolean(main)) main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /**
     * The server's state kept before each test (outside its @Before) and put back after it (outside its @After),
     * for the other tests: `@get:Rule val serverState = AppRun.ServerState()`.
     */
    class ServerState : ExternalResource() {
        private lateinit var seed: JsonObject
        override fun before() { seed = synchronized(server.state) { server.state.deepCopy() } }
        override fun after() = restoreState(seed)
    }

    /**
     * The server's state back to [seed]. Routes hold some of its tables and objects (e.g. smsCodes), so each is
     * refilled in place; one the test added is emptied (a table or object) or dropped.
     */
    private fun restoreState(seed: JsonObject) = synchronized(server.state) {
        server.state.entrySet().removeAll { (k, v) -> k !in seed.keySet() && !v.isJsonArray && !v.isJsonObject }
        server.state.entrySet().forEach { (k, v) ->
            val was = seed[k]
            when {
                v is JsonArray && (was == null || was is JsonArray) -> { while (v.size() > 0) v.remove(0); (was as JsonArray?)?.let(v::addAll) }
                v is JsonObject && (was == null || was is JsonObject) -> { v.entrySet().clear(); (was as JsonObject?)?.entrySet()?.forEach { (n, x) -> v.add(n, x) } }
            }
        }
        seed.entrySet().forEach { (k, v) ->
            val now = server.state[k]
            if (!(now is JsonArray && v is JsonArray) && !(now is JsonObject && v is JsonObject)) server.state.add(k, v)
        }
    }

    /** The next screen [from] starts, once the app has started one. */
    fun next(from: Activity, timeoutMs: Long = 30_000): Intent? {
        var next: Intent? = null
        idleUntil(timeoutMs) { started(from)?.also { next = it } != null }
        return next
    }

    /**
     * The intent the app started next, or null; the system's permission dialog is passed over (XXPermissions
     * asks for it a moment after the manager's home opens, and it is none of the app's screens).
     */
    fun started(from: Activity): Intent? =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** As [started], for a screen started for a result. */
    fun startedForResult(from: Activity): Intent? =
        generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** Builds and shows the screen [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** [act] built again from the state it saved, as the system does when it ended the app's process in the background. */
    fun <T : Activity> restored(act: T): T {
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(act, state)
        return Robolectric.buildActivity(act.javaClass, act.intent).setup(state).get()
    }

    /** The start as a user goes through it: LaunchActivity, the privacy dialog agreed, then LoginActivity. */
    fun startToLogin(): LoginActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return open(next(launch)!!)
    }

    /** Logs in on [login] with [phone] and [password]; returns the intent of the screen the app opens next. */
    fun submitLogin(login: LoginActivity, phone: String, password: String, timeoutMs: Long = 30_000): Intent? {
        login.findViewById<EditText>(R.id.login_phone).setText(phone)
        login.findViewById<EditText>(R.id.login_pwd).setText(password)
        login.findViewById<CheckBox>(R.id.login_protocol).isChecked = true
        login.findViewById<View>(R.id.login_submit).performClick()
        return next(login, timeoutMs)
    }

    /** From the start to the home screen of [phone] (a seeded account of stubs/server/shop.json). */
    fun <T : Activity> home(phone: String, password: String = "123456"): T = open(submitLogin(startToLogin(), phone, password)!!)

    /** Taps the submit button of the app's confirm dialog (utils/dialog dialogConfirm) that shows last. */
    fun confirm() {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm_submit).performClick()
    }

    /** The view under [root] that shows [text], if one does. */
    fun shown(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Taps what [act] shows as [text], as a finger does: a touch down and up on it; or at the
     * view [button] of the same item, where the item takes its taps there.
     */
    fun tapText(act: Activity, text: String, button: Int? = null) {
        idleUntil { shown(act.window.decorView, text)?.isShown == true }
        val label = shown(act.window.decorView, text) ?: error("\"$text\" is not shown")
        val v = button?.let { (label.parent as View).findViewById<View>(it) } ?: label
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
    }

    /** The Compose semantics nodes (unmerged, depth first) of [act]'s window and of each dialog showing over it. */
    fun composeNodes(act: Activity): List<SemanticsNode> {
        fun owners(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } }.orEmpty())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = listOf(act.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        // Robolectric doesn't draw windows, and Compose lays out a change (a list that loaded) when its view draws.
        windows.filter { it.width > 0 && it.height > 0 }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        return windows.flatMap { owners(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The last node showing [text] (a dialog's before the screen's). */
    fun composeNode(act: Activity, text: String): SemanticsNode? = composeNodes(act).lastOrNull { it.text() == text }

    /** Taps what shows [text] in Compose, once it shows, as its own click or the click of the nearest clickable around it. */
    fun tapCompose(act: Activity, text: String) {
        val clickable = { composeNode(act, text)?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } } }
        assertTrue("\"$text\" is not shown", idleUntil { clickable() != null })
        clickable()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { true }
    }

    /** Writes what [activity] shows to target/screenshots/[name].png (its decorView and a showing dialog, drawn on a Bitmap). */
    fun screenshot(activity: Activity, name: String): File {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val w = view.width.takeIf { it > 0 } ?: 1080
        val h = view.height.takeIf { it > 0 } ?: 1920
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        view.draw(canvas)
        // A dialog shows in a window of its own, over the screen: drawn dimmed over it, centred.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { d ->
            canvas.drawARGB(0x99, 0, 0, 0)
            canvas.translate((w - d.width) / 2f, (h - d.height) / 2f)
            d.draw(canvas)
        }
        val out = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /**
     * This App's own socket on the server, once it has subscribed to [type]: the peer that gets a probe sent through the
     * socket the App holds now. A new peer of the person is not enough: logging in, the App opens two or three sockets
     * and drops all but the last, which the server lists a while longer, and a push to one of those is lost.
     */
    fun ownSocket(type: Int): SocketPeer? {
        val app = RuntimeEnvironment.getApplication() as App
        val probes = mutableListOf<String>()
        var next = System.nanoTime()
        var peer: SocketPeer? = null
        idleUntil {
            // a probe on a socket dropped before it opened is lost: one more each second
            if (System.nanoTime() - next >= 0) {
                next += 1_000_000_000L
                probes += "probe $next".also { app.socketClient.webSocket?.send(it) }
            }
            peer = server.peers.firstOrNull { p -> type in p.types && p.received.any { it in probes } }
            peer != null
        }
        return peer
    }
}

/** The text a Compose node shows (a text field's, where it has no plain text). */
fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
    ?: config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
