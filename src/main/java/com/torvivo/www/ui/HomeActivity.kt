/*
 * Hosts the main screen: four tab fragments in a ViewPager2 that cannot be swiped, plus a centre
 * button that runs a permission-checked picker. onCreate re-validates the stored user's
 * organization login, starts the ClockService foreground service, wires the tabs, and walks the
 * user through battery, notification, do-not-disturb and auto-start settings. On first run that
 * walk is a chain of result launchers, and each later step starts only when the previous settings
 * screen returns. onPause and onResume share the isInBackground flag, and back presses send the
 * user to the launcher instead of finishing.
 */
package com.torvivo.www.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.torvivo.www.AppObjects
import com.torvivo.www.R
import com.torvivo.www.appupdate.checkAppUpdateDialog
import com.torvivo.www.databinding.ActivityHomeBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.pages.PerformanceHomeFragment
import com.torvivo.www.socket.ClockService
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.HomeFragment
import com.torvivo.www.ui.fragment.MsgFragment
import com.torvivo.www.ui.fragment.UserProfileFragment
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.enableBattle
import com.torvivo.www.utils.enableNotify
import com.torvivo.www.utils.forResult
import com.torvivo.www.utils.getIntentAutoStart
import com.torvivo.www.utils.notificationManager
import com.torvivo.www.utils.isBatteryOptimize
import com.torvivo.www.utils.isEnableNotify
import com.torvivo.www.utils.isFirstRunApp
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.permissionsRequest
import com.torvivo.www.utils.setOnPageChange
import com.torvivo.www.utils.crash.CrashUtils
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerCall
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.onEach

class HomeActivity : BaseActivity(R.layout.activity_home) {
    /**
     * Binding is resolved from the layout passed to BaseActivity, so these getters are only valid
     * after super.onCreate has set the content view.
     */
    private val vb by viewBinding(ActivityHomeBinding::bind)
    private val home1: TextView get() = vb.home1
    private val home2: TextView get() = vb.home2
    private val home3: TextView get() = vb.home3
    private val home4: TextView get() = vb.home4
    private val home5: TextView get() = vb.home5
    private val homePager: ViewPager2 get() = vb.homePager

    override fun onPause() {
        super.onPause()
        isInBackground = true
    }

    /**
     * Set in onPause and cleared in onResume, so the resume branch runs only when the activity
     * comes back from a pause, not on its first start.
     */
    private var isInBackground = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array (cancelled request) counts as a denial, and a denial opens
            // this app's system details page so the user can grant the permission by hand.
            PERMISSION_REQUEST_CODE -> {
                if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    gotoAppDetailSetting1(this)
                }
            }

            2305 -> {
                // Only the first permission in the request decides whether PunchActivity opens.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jump(PunchActivity::class.java)
                }
            }
        }
    }

    fun getAppDetailSettingIntent(packageName: String?): Intent {

        val localIntent = Intent()

        // NEW_TASK lets the intent start from any Context, not only an Activity.
        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

        // Builds a "package:<packageName>" URI, which the details-settings action uses to choose
        // the app.
        localIntent.data = Uri.fromParts("package", packageName, null)

        return localIntent

    }

    private fun gotoAppDetailSetting1(mContext: Context) {

        // Any failure to start the settings screen is printed and dropped, so the caller carries
        // on either way.
        try {

            mContext.startActivity(getAppDetailSettingIntent(mContext.packageName))

        } catch (localException: Exception) {

            localException.printStackTrace()

            return

        }

    }

    override fun onResume() {
        // Called before super.onResume so crash reports carry the current app info.
        CrashUtils.setAppInfo(me)
        super.onResume()
        if (isInBackground) {
            isInBackground = false
            // The !! throws if no user is stored when returning from background.
            if (this.userBean!!.code != null) {
                println("恢复后台任务1")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the window is drawn edge to edge from the start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        checkAppUpdateDialog(exit = {
            finish()
        })
        AppObjects.resetCashierManageData()
        checkAndRequestMicrophonePermission()
        if (this.userBean != null) {
            val user = this.userBean
            // The login switch runs only for a user with an organization; a failed response logs
            // the user out.
            if (user?.orgId != null) {
                netClient.loginSwitch(
                        this.userBean?.phone.toString(),
                        this.userBean?.orgId,
                        this.userBean?.id,
                        this.userBean?.roleId
                    ).dialogProgress(me).onEach {
                        if (!it.isSuccess(me)) {
                            this.exitLogin()
                        }
                    }.sub()
            }
        }
        // 启动前台服务
        val serviceIntent = Intent(this, ClockService::class.java)
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            startForegroundService(serviceIntent)
        } else if (android.os.Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
        // 初始化 ViewPager2
        val adapter = this.adapterViewPager(HomeFragment(),
            PerformanceHomeFragment(),
            MsgFragment(),
            UserProfileFragment()
        )


        // 设置 ViewPager2
        homePager.adapter = adapter
        // Holds when the user's auth list contains that code; without it the second tab cannot be
        // opened. The !! requires a stored user here.
        val limit = this.userBean!!.authorizeAuthCodeList.contains("APP_JSD_CZ_YJ")

        // 自动管理所有点击item
        val views = listOf(home1, home2, home4, home5)
        // home3 is left out on purpose: list position equals pager index, so home1, home2, home4,
        // home5 map to pages 0 to 3.
        views.filterNotNull().forEach { view ->
            view.onClick {
                // Inside onClick, this is the tapped view. Tapping home2 without the permission
                // shows a toast and leaves the selection and page unchanged.
                if (!limit && view == home2) {
                    showToast("您没有此权限")
                } else {
                    // Marks only the tapped tab as selected. For example, tapping home4 gives
                    // index 2, so MsgFragment shows without a scroll animation.
                    views.filterNotNull().forEach { view -> view.isSelected = (view == this) }
                    val index = views.indexOf(this)
                    homePager.setCurrentItem(index, false)
                }
            }
        }

        // Swiping is off, so pages change only through the tab clicks or changeToIndex.
        homePager.isUserInputEnabled = false

        // 统一控制状态栏文字颜色
        homePager.setOnPageChange {
            // Dark status-bar icons on every page except index 1, PerformanceHomeFragment, which
            // gets light icons.
            WindowCompat.getInsetsController(window, window.decorView)
                .isAppearanceLightStatusBars = (it != 1)
        }

        home3.onClick {
            this@HomeActivity.authCheck("APP_JSD_CZ_HJ") {
                // The picker opens only if the user holds the required auth code; the current room
                // code may be null.
                this@HomeActivity.pickerCall(app.clockInfo?.roomCode)
            }
        }

        if (this.isFirstRunApp()) {
            // Final step of the first-run chain. When the notification-policy settings screen
            // returns, it checks battery optimization and notification permission and shows a
            // dialog for each one still missing.
            val launcher = this.forResult() { result ->
                if (!isBatteryOptimize) {
                    this.dialog("请关闭电池优化，避免错过上钟信息",
                        "提示"
                    ) {
                        this@HomeActivity.enableBattle()
                    }
                }
                if (!this.isEnableNotify()) {
                    this.dialog("为了避免错过上钟通知，请您手动打开通知栏权限", "提示") {
                        this@HomeActivity.enableNotify()
                    }
                }
            }
            // Runs after the auto-start or settings screen returns. It requests
            // notification-policy access, then sends the user on to the policy settings through
            // launcher only if the permission was granted but system access is still off.
            val launcher2 = this.forResult() { result ->
                this.permissionsRequest("android.permission.ACCESS_NOTIFICATION_POLICY"
                    ).sub {
                    if (any { it.isGranted.not() }) {
                        this@HomeActivity.dialog("请打开勿扰模式")
                    } else {
                        if (!this@HomeActivity.notificationManager.isNotificationPolicyAccessGranted) {
                            this@HomeActivity.dialog("请给与APP自动打开勿扰模式的权限") {
                                launcher.launch(Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                            }
                        }
                    }
                }
            }

            this.dialog("您好技师，为了使您不错过上钟信息，需要对APP配置进行优化。\n" +
                        "1、给与APP后台运行权限\n" +
                        "2、打开电池优化，避免APP后台运行失去网络，无法收到消息\n" +
                        "3、打开勿扰模式，避免服务过程中被电话干扰\n" +
                        "4、打开通知栏权限，方便查看上钟信息\n" +
                        "5、打开应用白名单/应用自启动，避免APP被系统清理，无法收到消息\n",
                "APP配置优化"
            ) {

                // Falls back to general settings when no vendor auto-start intent is found;
                // runCatching drops any launch failure, so the chain just stops.
                runCatching { launcher2.launch(getIntentAutoStart(this@HomeActivity) ?: Intent((Settings.ACTION_SETTINGS))) }

            }
        } else {
            // Later runs skip the chain and run only the battery and notification checks, each
            // with its own dialog.
            if (!isBatteryOptimize) {
                this.dialog("请关闭电池优化，避免错过上钟信息",
                    "提示"
                ) {
                    this@HomeActivity.enableBattle()
                }
            }
            if (!this.isEnableNotify()) {
                this.dialog("为了避免错过上钟通知，请您手动打开通知栏权限", "提示") {
                    this@HomeActivity.enableNotify()
                }
            }
        }

        val view = findViewById<View>(R.id.bottom_layout)

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val navBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Adds the bottom navigation-bar inset to the layout's existing padding.
            v.updatePadding(bottom = v.paddingBottom + navBarInset)
            // The listener removes itself after one pass; otherwise each later inset dispatch
            // would add the inset again.
            ViewCompat.setOnApplyWindowInsetsListener(view, null) // 避免重复设置
            // CONSUMED keeps child views from applying the same inset a second time.
            WindowInsetsCompat.CONSUMED // 表示我们消费了该 insets
        }

        requestNotificationPermission(this)
    }


    /**
     * index must be 0 to 3, matching the tab list; views[index] throws outside that range.
     */
    fun changeToIndex(index: Int) {
        val views = listOf(home1, home2, home4, home5)
        views.filterNotNull().forEach { it.isSelected = false }
        views[index].isSelected = true
        homePager.setCurrentItem(index, false)
    }


    // 返回时回到系统桌面
    override fun onBackPressed() {
        // Starts the home screen, so the activity stays alive in the background and is never
        // finished by back.
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    fun checkAndRequestMicrophonePermission() {
    }

    companion object {

        /**
         * Request code checked in onRequestPermissionsResult; a denial there opens the app details
         * settings.
         */
        const val PERMISSION_REQUEST_CODE = 1
    }
}
