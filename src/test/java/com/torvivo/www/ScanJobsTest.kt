package com.torvivo.www

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.torvivo.www.pages.baozhongqi.manage.BaoZhongQiManageActivity
import com.torvivo.www.pages.baozhongqi.manage.BaoZhongQiManageVM
import com.torvivo.www.ui.BoxManagerAddActivity
import com.torvivo.www.ui.BoxManagerListActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.ScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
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
    private lateinit var seed: JsonObject

    @Before fun keepSeed() {
        synchronized(server.state) { seed = server.state.deepCopy() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After fun restoreSeed() = synchronized(server.state) {
        server.state.keySet().toList().forEach { server.state.remove(it) }
        seed.entrySet().forEach { (k, v) -> server.state.add(k, v) }
    }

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
        assertTrue(AppRun.idleUntil { shadowOf(from).nextStartedActivityForResult?.intent?.also { asked = it } != null })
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

    /** Job 61: a scanned clock reporter's Mac is bound to room 102, on the server and on the list. */
    @Test fun bindingAClockReporterToARoom() {
        val act = fromManagerTab<BaoZhongQiManageActivity>("报钟器管理")
        val vm = ViewModelProvider(act)[BaoZhongQiManageVM::class.java]
        assertTrue(AppRun.idleUntil { vm.filteredDataList.any { it.RoomCode == "102" } })
        vm.bind(vm.filteredDataList.first { it.RoomCode == "102" })
        val asked = scanned(act, "A0:B1:C2:D3:E4:F5")
        assertEquals(ScanActivity::class.java.name, asked.component!!.className)
        composeTap(::shownDialog, "确认绑定")
        AppRun.confirm()
        assertTrue(AppRun.idleUntil { room("102").get("Equipment")?.takeUnless { it.isJsonNull }?.asString == "A0:B1:C2:D3:E4:F5" })
        assertTrue(AppRun.idleUntil { "A0:B1:C2:D3:E4:F5" in composeTexts(act.window.decorView) })
    }

    /** Job 61 rule: a scan given up (back pressed) opens no bind dialog and binds nothing. */
    @Test fun aCancelledScanBindsNothing() {
        val act = fromManagerTab<BaoZhongQiManageActivity>("报钟器管理")
        val vm = ViewModelProvider(act)[BaoZhongQiManageVM::class.java]
        assertTrue(AppRun.idleUntil { vm.filteredDataList.any { it.RoomCode == "103" } })
        vm.bind(vm.filteredDataList.first { it.RoomCode == "103" })
        scanned(act, null)
        AppRun.idleUntil(300) { false }
        assertNull(vm.bindVD)
        assertTrue(server.calls.none { it.path == "/api/Room/SetRoomEquipment" && it.str("RoomCode") == "103" })
    }

    // ---- job 60: display boxes ---------------------------------------------------------------------

    /** Job 60: 添加 scans a box, the add screen saves it under its Mac, and the list shows it. */
    @Test fun addingAScannedBox() {
        val list = fromManagerTab<BoxManagerListActivity>("盒子管理")
        AppRun.tapText(list, "添加")
        scanned(list, "11:22:33:AA:BB:CC")
        var addIntent: Intent? = null
        assertTrue(AppRun.idleUntil { shadowOf(list).nextStartedActivityForResult?.intent?.also { addIntent = it } != null })
        val add = AppRun.open<BoxManagerAddActivity>(addIntent!!)
        add.findViewById<View>(R.id.box_add_name).let { it as ViewGroup }.findViewById<EditText>(R.id.info_input_value).setText("钟房电视")
        add.findViewById<View>(R.id.box_add_tech_num).performClick()
        assertTrue(AppRun.idleUntil { shownDialog()?.findViewById<View>(R.id.dialog_base_submit) != null })
        shownDialog()!!.findViewById<View>(R.id.dialog_base_submit).performClick()
        AppRun.idleUntil { server.calls.any { it.path == "/api/Room/GetTabData" } }
        add.findViewById<View>(R.id.box_add_submit).performClick()
        AppRun.confirm()
        assertTrue(AppRun.idleUntil { add.isFinishing })
        val box = synchronized(server.state) { server.rows("boxes").single { it.get("Mac").asString == "11:22:33:AA:BB:CC" } }
        assertEquals("钟房电视", box.get("Name").asString)
        shadowOf(list).receiveResult(addIntent, shadowOf(add).resultCode, null)
        assertTrue(AppRun.idleUntil { AppRun.shown(list.window.decorView, "11:22:33:AA:BB:CC") != null })
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
    }
}
