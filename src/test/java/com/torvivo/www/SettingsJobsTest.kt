package com.torvivo.www

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.torvivo.stub.addLine
import com.torvivo.stub.assign
import com.torvivo.stub.clocksChanged
import com.torvivo.stub.item
import com.torvivo.www.domain.bizClockAudioNameBefore
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.getUser
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.room.CashierDetailActivity
import com.torvivo.www.pages.tech.setting.SetClockAudioActivity
import com.torvivo.www.socket.ClockService
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.ManagerSettingsActivity
import com.torvivo.www.ui.PermissionActivity
import com.torvivo.www.ui.SETTINGS_MUTE
import com.torvivo.www.ui.view.CounterView
import com.torvivo.www.utils.shp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * Account jobs 4 (switching store / role), 7 (app settings and permission pages), 12 (clock-alert sounds)
 * and 13 (asking for an authorisation). Phone 13800000004 is two people of the shop: technician T03 (p4)
 * and cashier S02 (p6, role 收银 without the APP_LP_XF_* item-edit codes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRun.server }
    }

    private val server get() = AppRun.server
    private val app get() = RuntimeEnvironment.getApplication() as App
    /** The user the app keeps (net/model Context.user). */
    private val user get() = getUser(app)
    @get:Rule val serverState = AppRun.ServerState()
    private var service: ServiceController<ClockService>? = null

    @After fun stopClockService() { service?.destroy() }

    /** The showing dialog that holds the view [id] (progress dialogs come and go over it). */
    private fun shownWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** Picks entry [row] of the showing store / role chooser (dialog_role_choose) and submits it. */
    private fun choose(row: Int) {
        val rv = { shownWith(R.id.login_rv_role_choose)?.findViewById<RecyclerView>(R.id.login_rv_role_choose) }
        assertTrue(AppRun.idleUntil { rv()?.findViewHolderForAdapterPosition(row) != null })
        rv()!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val chooser = shownWith(R.id.login_role_submit)!!
        chooser.findViewById<View>(R.id.login_role_submit).performClick()
        assertTrue(AppRun.idleUntil { !chooser.isShowing })
    }

    /** Logs in as 13800000004 and enters as entry [row] of the login chooser; the home that opens. */
    private fun enterAs(row: Int): Intent {
        val login = AppRun.startToLogin()
        AppRun.submitLogin(login, "13800000004", "123456", timeoutMs = 0)
        choose(row)
        return AppRun.next(login)!!
    }

    /** Job 4: the technician switches to his cashier entry from his profile; the session turns to p6 and the manager home opens. */
    @Test fun technicianSwitchesToHisCashierRole() {
        val home = AppRun.open<HomeActivity>(enterAs(0))
        assertEquals("p4", user.id)
        home.findViewById<View>(R.id.home_5).performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_switch)?.isShown == true })
        home.findViewById<View>(R.id.home_profile_switch).performClick()
        choose(1)
        assertEquals(HomeManagerActivity::class.java.name, AppRun.next(home)?.component?.className)
        val call = server.calls.last { it.path == "/api/person/SwitchOrg" }
        assertEquals("p6" to "r-cash", call.str("PersonId") to call.str("RoleId"))
        assertEquals("p6", user.id)
        assertEquals("收银", user.roleName)
        assertFalse("APP_LP_XF_XGSL" in user.authorizeAuthCodeList)
    }

    /** Job 4's rule: the home follows the entry's person: the cashier switching to the technician entry gets HomeActivity. */
    @Test fun switchingToTheTechnicianEntryOpensTheTechnicianHome() {
        val home = AppRun.open<HomeManagerActivity>(enterAs(1))
        home.findViewById<View>(R.id.home_manager_5).performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_manager_switch)?.isShown == true })
        home.findViewById<View>(R.id.home_profile_manager_switch).performClick()
        choose(0)
        assertEquals(HomeActivity::class.java.name, AppRun.next(home)?.component?.className)
        assertEquals("p4", user.id)
        assertTrue(user.isTech)
    }

    /** Job 4's rule: a person with one entry is told so, and no chooser opens. */
    @Test fun aSingleEntryCannotSwitch() {
        val home = AppRun.home<HomeActivity>("13800000001")
        home.findViewById<View>(R.id.home_5).performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_switch)?.isShown == true })
        val before = server.calls.count { it.path == "/api/person/SwitchOrg" }
        home.findViewById<View>(R.id.home_profile_switch).performClick()
        assertEquals("当前只有一个角色", ShadowToast.getTextOfLatestToast())
        assertNull(shownWith(R.id.login_rv_role_choose))
        assertEquals(before, server.calls.count { it.path == "/api/person/SwitchOrg" })
    }

    // ---- the technician's home with its clock service ------------------------------------------------

    /**
     * T01's home (kept as a controller, so that it can be left and come back to), with the ClockService it starts, once
     * his clock list went by socket 8 to the socket this App holds (AppRun.ownSocket: not one the App dropped logging in).
     */
    private fun techHome(): ActivityController<HomeActivity> {
        val next = AppRun.submitLogin(AppRun.startToLogin(), "13800000001", "123456")!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        service = Robolectric.buildService(ClockService::class.java, shadowOf(home.get()).nextStartedService).create().startCommand(0, 1)
        assertEquals("p1", AppRun.ownSocket(8)?.personId)
        synchronized(server.state) { server.clocksChanged() }
        return home
    }

    private fun profile(home: HomeActivity, id: Int): Intent {
        home.findViewById<View>(R.id.home_5).performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<View>(id)?.isShown == true })
        home.findViewById<View>(id).performClick()
        return AppRun.next(home)!!
    }

    private fun homeText(home: HomeActivity, id: Int) = home.findViewById<TextView>(id).text.toString()

    /** Whether the in-service screensaver (a Compose dialog of TechClockScreensaverController) shows. */
    private fun screensaverShows() = ShadowDialog.getShownDialogs().any { it.isShowing && it.javaClass.name.contains("DialogWrapper") }

    /**
     * Job 7: the settings show the app's version; the switches are kept: mute is read back by the settings page and
     * silences the clock service's alerts, and the technician's auto-screensaver switch turned off is read by the home
     * when it shows again, so clocking up no longer opens the screensaver (its button still does).
     */
    @Test fun settingsAreKeptAndReadBack() {
        synchronized(server.state) { server.addLine("101", null, server.item("X01"), 1.0).also { server.assign(it, server.find("persons", "Code", "T01")!!) } }
        val c = techHome()
        val home = c.get()
        val settings = AppRun.open<ManagerSettingsActivity>(profile(home, R.id.home_profile_settings))
        c.pause().stop()
        assertEquals("2.6.3", settings.findViewById<TextView>(R.id.tv_version).text.toString())
        settings.findViewById<SwitchCompat>(R.id.settings_mute).performClick()
        settings.findViewById<SwitchCompat>(R.id.settings_tech_auto_screensaver).performClick()
        settings.finish()
        val again = Robolectric.buildActivity(ManagerSettingsActivity::class.java).setup().get()
        assertTrue(again.findViewById<SwitchCompat>(R.id.settings_mute).isChecked)
        assertFalse(again.findViewById<SwitchCompat>(R.id.settings_tech_auto_screensaver).isChecked)
        assertTrue(app.shp.getBoolean(SETTINGS_MUTE, false))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        service!!.get().noticeBefore(com.torvivo.www.ui.model.TechnicianClockInfo())
        val before = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.qq_before}"))
        assertFalse(AppRun.idleUntil(1_000) { players.any { it.dataSource == before } })

        c.restart().resume()
        home.findViewById<View>(R.id.home_1).performClick()
        assertTrue(AppRun.idleUntil { homeText(home, R.id.home_btn_time) == "未报钟" })
        home.findViewById<View>(R.id.home_btn).performClick()
        assertTrue(AppRun.idleUntil { shownWith(R.id.dialog_clock_up_ok) != null })
        shownWith(R.id.dialog_clock_up_ok)!!.findViewById<View>(R.id.dialog_clock_up_ok).performClick()
        assertTrue(AppRun.idleUntil { homeText(home, R.id.home_btn_time) == "落钟" })
        assertFalse(screensaverShows())
        home.findViewById<View>(R.id.showScreensaverBtn).performClick()
        assertTrue(AppRun.idleUntil { screensaverShows() })
    }

    /** Job 7's rule: the front desk's settings (a user who is no technician) hide the technician's auto-screensaver setting. */
    @Test fun frontDeskSettingsHideTheScreensaverSetting() {
        val home = AppRun.home<HomeManagerActivity>("13800000002")
        home.findViewById<View>(R.id.home_manager_5).performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<View>(R.id.home_profile_manager_settings)?.isShown == true })
        home.findViewById<View>(R.id.home_profile_manager_settings).performClick()
        val settings = AppRun.open<ManagerSettingsActivity>(AppRun.next(home)!!)
        assertFalse(settings.findViewById<View>(R.id.settings_tech_auto_screensaver).isShown)
    }

    /** Job 7's permission page: 自启动 opens the maker's auto-start page (Xiaomi), else this app's details page. */
    @Test fun autoStartOpensTheMakersPage() {
        val home = AppRun.home<HomeActivity>("13800000001")
        val page = AppRun.open<PermissionActivity>(profile(home, R.id.home_profile_permission))
        page.findViewById<View>(R.id.settings_permission_battery2).performClick()
        val details = AppRun.started(page)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), details.data)

        ShadowBuild.setBrand("Xiaomi")
        page.findViewById<View>(R.id.settings_permission_battery2).performClick()
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", AppRun.started(page)?.component?.className)
    }

    // ---- Compose dialogs -----------------------------------------------------------------------------

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Clicks what a showing Compose dialog shows as [text] (the nearest clickable node holding it). */
    private fun tapCompose(text: String) {
        fun find() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        assertTrue("\"$text\" is not shown", AppRun.idleUntil { find() != null })
        var n: SemanticsNode? = find()
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Job 12: the sound picked for "5 minutes before" is previewed, kept, and played by the clock service's alert. */
    @Test fun chosenAlertSoundIsPlayedBeforeTheEnd() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val home = techHome().get()
        val page = AppRun.open<SetClockAudioActivity>(profile(home, R.id.setClockAudio))
        assertEquals("经典", page.findViewById<TextView>(R.id.setClockBeforeInfo).text.toString())
        page.findViewById<View>(R.id.setClockBefore).performClick()
        tapCompose("翠微")
        assertTrue(AppRun.idleUntil { players.lastOrNull()?.sourceResId == R.raw.clock_audio_cuiwei })
        tapCompose("确定")
        assertTrue(AppRun.idleUntil { page.findViewById<TextView>(R.id.setClockBeforeInfo).text.toString() == "翠微" })
        assertEquals("翠微", app.bizClockAudioNameBefore)

        service!!.get().noticeBefore(com.torvivo.www.ui.model.TechnicianClockInfo())
        val chosen = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.clock_audio_cuiwei}"))
        assertTrue(AppRun.idleUntil { players.any { it.dataSource == chosen } })
    }

    // ---- authorisation -------------------------------------------------------------------------------

    /** Sends [path] with [json] to the stub server, as the approver's device would. */
    private fun post(path: String, json: String) =
        OkHttpClient().newCall(Request.Builder().url(server.url + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** The cashier (p6) taps 改数量 (APP_LP_XF_XGSL, which his role lacks) on a goods line of room 102's open bill; the line and the authorisation dialog. */
    private fun openAuthDialog(): Pair<JsonObject, Dialog> {
        val line = synchronized(server.state) { server.addLine("102", null, server.item("G02"), 2.0) }
        val home = AppRun.open<HomeManagerActivity>(enterAs(1))
        // the answer (61) goes to the cashier's sockets: the one this App holds must be among them
        assertEquals("p6", AppRun.ownSocket(61)?.personId)
        AppNav.navToCashierRoomDetail(home, "102")
        val detail = nextScreen(home, CashierDetailActivity::class.java)
        val vm = ViewModelProvider(detail)[CashierDetailVM::class.java]
        val consume = { vm.vd?.consumeListData?.firstOrNull { it.d.consumeId == line["ConsumeId"].asString }?.d }
        assertTrue(AppRun.idleUntil { consume() != null })
        vm.onItemMenuClick(consume()!!, "改数量")
        assertTrue(AppRun.idleUntil { shownWith(R.id.dialog_auth_tab) != null })
        return line to shownWith(R.id.dialog_auth_tab)!!
    }

    /** Asks 王店长 (p2) remotely (远程授权) to let the cashier change the quantity; his answer comes back by socket 61. */
    private fun askToChangeTheCount(): JsonObject {
        val (line, ask) = openAuthDialog()
        // the approvers came (/api/Auth/Get_RolePerson_ByAuth) and the tabs are wired: then 远程授权 shows its panel
        assertTrue(AppRun.idleUntil { (ask.findViewById<AppCompatSpinner>(R.id.dialog_auth_person).adapter?.count ?: 0) > 0 })
        assertTrue(server.calls.any { it.path == "/api/Auth/Get_RolePerson_ByAuth" })
        ask.findViewById<TabLayout>(R.id.dialog_auth_tab).getTabAt(1)!!.select()
        assertFalse(ask.findViewById<View>(R.id.dialog_auth_pwd_layout).isShown)
        ask.findViewById<View>(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { shownWith(R.id.dialog_auth_cancel) != null })
        val request = server.rows("authRequests").last()
        assertEquals("APP_LP_XF_XGSL" to "p2", request["AuthCode"].asString to request["AuditId"].asString)
        return line
    }

    private fun answer(grant: Boolean) {
        val id = server.rows("authRequests").last()["Id"].asString
        post("/api/Auth/Grant_Res_Auth", """{"LogOptId":"$id","PersonId":"p2","IsGrant":$grant}""")
    }

    /** Job 13: an approved request lets the guarded operation go on: the quantity dialog opens and the new count reaches the server. */
    @Test fun approvedRequestLetsTheOperationGoOn() {
        val line = askToChangeTheCount()
        answer(true)
        assertTrue(AppRun.idleUntil { shownWith(R.id.picker_num_change_num) != null })
        val count = shownWith(R.id.picker_num_change_num)!!
        count.findViewById<CounterView>(R.id.picker_num_change_num).count = 3.0
        count.findViewById<View>(R.id.dialog_submit).performClick()
        assertTrue(AppRun.idleUntil { line["Count"].asDouble == 3.0 })
    }

    /** Job 13's rule: a refused request stops it: the refusal is told, no quantity dialog opens, the line stays. */
    @Test fun refusedRequestStopsTheOperation() {
        val line = askToChangeTheCount()
        answer(false)
        assertTrue(AppRun.idleUntil { shownWith(R.id.dialog_confirm_msg)?.findViewById<TextView>(R.id.dialog_confirm_msg)?.text?.toString() == "您发起的授权已被驳回" })
        // the refusal closes the waiting dialog in the same step that would run the operation
        assertTrue(AppRun.idleUntil { shownWith(R.id.dialog_auth_cancel) == null })
        assertNull(shownWith(R.id.picker_num_change_num))
        assertEquals(2.0, line["Count"].asDouble, 0.0)
    }

    /** Job 13's rule: on the spot (密码授权) only an approver whose role holds the code lets the operation go on; the session stays the cashier's. */
    @Test fun onTheSpotOnlyAnApproverWithTheRightLetsItGoOn() {
        val ask = openAuthDialog().second
        fun approve(phone: String) {
            ask.findViewById<EditText>(R.id.dialog_auth_user).setText(phone)
            ask.findViewById<EditText>(R.id.dialog_auth_pwd).setText("123456")
            val n = server.calls.count { it.path == "/api/person/Login" }
            ask.findViewById<View>(R.id.dialog_submit).performClick()
            // the login's progress dialog closes once its answer was checked
            val progress = ShadowDialog.getLatestDialog()
            assertTrue(progress !== ask)
            assertTrue(AppRun.idleUntil { !progress.isShowing })
            assertTrue(server.calls.count { it.path == "/api/person/Login" } > n)
        }
        approve("13800000001")   // 李技师: a technician's role lacks APP_LP_XF_XGSL
        assertTrue(ask.isShowing)
        assertNull(shownWith(R.id.picker_num_change_num))
        approve("13800000002")   // 王店长
        assertTrue(AppRun.idleUntil { shownWith(R.id.picker_num_change_num) != null })
        assertFalse(ask.isShowing)
        assertEquals("p6", user.id)
    }
}
