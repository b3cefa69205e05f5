/*
 * Runs the manager's home screen. onCreate refreshes the cached cashier data, preloads an H5 page
 * into a ByWebView, checks the stored login again with loginSwitch, starts ClockService and links
 * four tab views to a four-page ViewPager that the user's authorize codes gate. A fifth view opens
 * a room picker and then a call picker. Pause and destroy are passed on to the web view. A
 * permission result with code 2305 opens PunchActivity, or the app's system settings page if
 * denied.
 */
package com.torvivo.www.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.torvivo.www.AppObjects
import com.torvivo.www.R
import com.torvivo.www.appupdate.checkAppUpdateDialog
import com.torvivo.www.databinding.ActivityHomeManagerBinding
import com.torvivo.www.domain.bizOrgAuthTime
import com.torvivo.www.net.getH5Url
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.socket.ClockService
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.xufei.checkShowXuFeiRemindDlg
import com.torvivo.www.ui.fragment.HomeAnalyseFragment
import com.torvivo.www.ui.fragment.HomeManagerFragment
import com.torvivo.www.ui.fragment.ManagerFragment
import com.torvivo.www.ui.fragment.UserProfileManagerFragment
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.crash.CrashUtils
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerCall
import com.torvivo.www.utils.picker.pickerRoom
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.onEach
import me.jingbin.web.ByWebView

class HomeManagerActivity : BaseActivity(R.layout.activity_home_manager) {

    /**
     * The getters below read the binding on each access instead of keeping view references.
     */
    private val vb: ActivityHomeManagerBinding by viewBinding(ActivityHomeManagerBinding::bind)
    private val homeManager1 get() = vb.homeManager1
    private val homeManager2 get() = vb.homeManager2
    private val homeManager3 get() = vb.homeManager3
    private val homeManager4 get() = vb.homeManager4
    private val homeManager5 get() = vb.homeManager5
    private val homeManagerVp get() = vb.homeManagerVp

    /**
     * Set in preloadH5Content during onCreate; onPause and onDestroy dereference it, so they rely
     * on onCreate having set it.
     */
    private lateinit var byWebView: ByWebView

    /**
     * Set in onPause and cleared in the next onResume, so onResume can tell a return from the
     * background apart from the first resume after creation.
     */
    private var isInBackground = false
    override fun onPause() {
        super.onPause()
        isInBackground = true
        byWebView.onPause()
    }


    override fun onResume() {
        CrashUtils.setAppInfo(me)
        super.onResume()
        if (isInBackground) {
            isInBackground = false
            // The !! throws if no user is stored when the activity comes back from the background.
            if (me.userBean!!.code != null) {
                println("恢复后台任务2")
            }
        }

    }

    private fun preloadH5Content() {
        // Loads the page when the activity is created so it is ready before it is shown; the next
        // line drops the web view's chrome client.
        byWebView = ByWebView.with(me).loadUrl(getH5Url("/#/Item/index"))
        byWebView.webView.webChromeClient = null
    }

    override fun onDestroy() {
        // The web view is released before the activity's own destroy handling.
        byWebView.onDestroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        me.checkAppUpdateDialog(exit = { finish() })
        //更新缓存数据
        AppObjects.resetCashierManageData()
        AppObjects.loadCashierManageData()
        preloadH5Content()
        // The login check runs only when a stored user has an orgId; a failed result logs the user
        // out through exitLogin.
        if (me.userBean != null && me.userBean?.orgId != null
        ) {
            netClient.loginSwitch(
                    me.userBean?.phone.toString(), me.userBean?.orgId, me.userBean?.id, me.userBean?.roleId,
                )
                    .dialogProgress(me)
                    .onEach {
                        if (!it.isSuccess(me)) this.exitLogin()
                    }.sub()
        }

        val intent = Intent(me, ClockService::class.java) //启动后台服务
        // The S+ and O+ branches both start a foreground service; only devices below O use
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startForegroundService(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

        // The !! throws if no user is stored. APP_YYFX gates the homeManager2 tab and APP_GL gates
        // the homeManager4 tab.
        val getRolePer = me.userBean!!.authorizeAuthCodeList
        val yyfxPer = getRolePer.contains("APP_YYFX")
        val glPer = getRolePer.contains("APP_GL")

        val vpAdapter = adapterViewPager(
            HomeManagerFragment(),
            HomeAnalyseFragment(),
            ManagerFragment(),
            UserProfileManagerFragment(),
        )
        homeManagerVp.adapter = vpAdapter
        // homeManager3 is not in the list, so indices 0..3 match the pages:
        // homeManager1→HomeManagerFragment, homeManager2→HomeAnalyseFragment,
        // homeManager4→ManagerFragment, homeManager5→UserProfileManagerFragment.
        val tvs = listOf(homeManager1, homeManager2, homeManager4, homeManager5)
        tvs.forEach { tv ->
            tv?.onClick {
                // Tapping the tab that is already shown does nothing.
                if (homeManagerVp.currentItem != tvs.indexOf(tv)) {
                    // && binds tighter than ||, so this reads (no APP_YYFX and tab 2) or (no
                    // APP_GL and tab 4). For example, a user without APP_GL who taps homeManager4
                    // gets the toast and the page stays put.
                    if (!yyfxPer && tv == homeManager2 || !glPer && tv == homeManager4) {
                        showToast("您没有此权限")
                    } else {
                        // Only the clicked view stays selected; setCurrentItem with false switches
                        // pages without scrolling.
                        tvs.filterNotNull().forEach { it.isSelected = it == this }
                        homeManagerVp.setCurrentItem(tvs.indexOf(this), false)
                    }
                    // After the switch, event 809 is sent only when page index 1 is now current.
                    if (yyfxPer || tv == homeManager2) if (homeManagerVp.currentItem == tvs.indexOf(
                            homeManager2,
                        )
                    ) busSend(809)

                }
            }
        }

        // Swiping is turned off, so pages change only through the tab clicks and their permission
        // check.
        homeManagerVp.isUserInputEnabled = false
        // A limit of 4 keeps all four pages created while the user switches tabs.
        homeManagerVp.offscreenPageLimit = 4

        //叫号
        homeManager3.onClick {
            // The chosen room's RoomCode, as a string, is passed to the call picker.
            this@HomeManagerActivity.pickerRoom(intArrayOf(2, 4, 6, 8)) {
                this@HomeManagerActivity.pickerCall(it.RoomCode?.getStr())
            }
        }
        requestNotificationPermission(this)
        // On success the org's AuthTime is stored on me before the reminder check runs, so the
        // check sees the new value.
        netClient.GetSysOrg().sub {
            if (isSuccess(me)) {
                RetData?.let { me.bizOrgAuthTime = it.AuthTime }
                checkShowXuFeiRemindDlg(me)
            }
        }
    }

    /**
     * Opens the launcher instead of finishing, so back never closes this activity.
     */
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    /**
     * Builds an intent for the system app-details screen of the given package; NEW_TASK lets it
     * start from a context that is not an activity.
     */
    fun getAppDetailSettingIntent(packageName: String?): Intent {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        return intent
    }

    private fun gotoAppDetailSetting1(mContext: Context) {
        // If the settings screen cannot be opened, the exception is only printed.
        try {
            mContext.startActivity(getAppDetailSettingIntent(mContext.packageName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2305 -> {
                // Only the first result is checked; an empty array counts as denied and opens the
                // settings screen.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jump(PunchActivity::class.java)
                } else {
                    gotoAppDetailSetting1(this)

                }
            }
        }

    }

}
