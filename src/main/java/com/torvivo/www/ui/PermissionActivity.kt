/*
 * Presents a settings screen whose rows each open a different system permission flow:
 * vendor-specific autostart pages, battery-optimization whitelisting, notification access,
 * do-not-disturb policy access, a per-manufacturer help page and a sound test. All click handlers
 * are wired in onCreate. The vendor branches in checkBackgroundPermission try one system activity
 * after another and fall back to the app's details page when a launch throws. The battery row runs
 * shotData, then openJobIntentService, then applyKeepLive, ending in startActivityForResult with
 * REQUEST_CODE. onActivityResult then sends a confirmed result on to a further vendor settings
 * page through FcfrtAppBhUtils.
 */
package com.torvivo.www.ui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityPermissionBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.view.InfoShowView
import com.torvivo.www.utils.AppUtil
import com.torvivo.www.utils.FcfrtAppBhUtils
import com.torvivo.www.utils.isBatteryOptimize
import com.torvivo.www.utils.notificationManager
import com.torvivo.www.utils.isEnableNotify
import com.torvivo.www.utils.jumpToUrl
import com.torvivo.www.utils.enableNotify
import com.torvivo.www.utils.permissionsRequest
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import dev.androidbroadcast.vbpd.viewBinding

class PermissionActivity : BaseActionbarActivity(R.layout.activity_permission) {
    /**
     * vb binds the existing baseContentView instead of inflating its own layout, so it is usable
     * only once the base class has set up that view.
     */
    private val vb: ActivityPermissionBinding by viewBinding {
        ActivityPermissionBinding.bind(baseContentView)
    }
    /**
     * Each getter reads through vb on every access, so these rows are valid only after the content
     * view exists; Battery2 drives the autostart flow and Battery drives the whitelist flow.
     */
    private val settingsPermissionBattery2: InfoShowView get() = vb.settingsPermissionBattery2
    private val settingsPermissionBattery: InfoShowView get() = vb.settingsPermissionBattery
    private val settingsPermissionNotify: InfoShowView get() = vb.settingsPermissionNotify
    private val settingsPermissionMute: InfoShowView get() = vb.settingsPermissionMute
    private val settingsPermissionDaemon: InfoShowView get() = vb.settingsPermissionDaemon
    private val settingsPermissionVoice: InfoShowView get() = vb.settingsPermissionVoice

    /**
     * Starts the package's default launch activity; the callers in checkBackgroundPermission rely
     * on any exception from this launch to move on to their next candidate.
     */
    fun showActivity(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        context.startActivity(intent)
    }

    /**
     * Launches an explicit component by package and class name; NEW_TASK lets the call work from a
     * non-activity context, and a missing component raises the exception that the vendor fallbacks
     * catch.
     */
    fun showActivity(context: Context, packageName: String, activityDir: String) {
        val intent = Intent()
        intent.component = ComponentName(packageName, activityDir)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens the component named by the flattened string; it is the second attempt in its vendor
     * branch of checkBackgroundPermission, before the details page.
     */
    fun showActivityForMeizu(context: Context) {
        val intent = Intent()
        intent.component = ComponentName.unflattenFromString("com.meizu.safe.permission.PermissionMainActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens this app's system details page through a package: URI; it is the last fallback in each
     * vendor branch and is not itself guarded, so an exception here leaves
     * checkBackgroundPermission.
     */
    fun showDetailActivity(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Picks a background-management screen by vendor check and tries candidates in order, with
     * each nested catch moving to the next and ending at the details page. The first matching
     * check wins, so branch order decides the path when several checks could match. For example, a
     * device passing the VIVO check at API 26 or higher tries the permission-manager tab first; if
     * that throws, it tries the secure-center package launch, then the details page.
     */
    fun checkBackgroundPermission(context: Context) {

        if (FcfrtAppBhUtils.isHuawei()) {
            Log.e("checkBackgroundPermission", "isHuawei")
            try {
                showActivity(context, "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            } catch (e: Exception) {
                Log.e("checkBackgroundPermission", "isHuawei e: " + e.message)
                try {
                    showActivity(context, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity")
                } catch (e: Exception) {
                    showDetailActivity(context)
                }

            }
        } else if (FcfrtAppBhUtils.isXiaomi()) {
            Log.e("checkBackgroundPermission", "isXiaomi")
            try {
                showActivity(context, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            } catch (e: Exception) {
                Log.e("checkBackgroundPermission", "isXiaomi e: " + e.message)
                showDetailActivity(context)
            }

        } else if (FcfrtAppBhUtils.isOPPO()) {
            Log.e("checkBackgroundPermission", "isOppo")
            try {
                showActivity(context, "com.coloros.phonemanager")
            } catch (e1: Exception) {
                Log.e("checkBackgroundPermission", "isOppo e: " + e1.message)
                try {
                    showActivity(context, "com.coloros.oppoguardelf")
                } catch (e2: Exception) {
                    try {
                        showActivity(context, "com.coloros.safecenter")
                    } catch (e3: Exception) {
                        showDetailActivity(context)
                    }

                }

            }

        } else if (FcfrtAppBhUtils.isVIVO()) {
            try {
                // API level 26 and above selects the permission-manager tab, while older releases
                // use the software manager screen; both share the same fallbacks below.
                if (Build.VERSION.SDK_INT >= 26) {
                    showActivity(context, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity")
                } else {
                    showActivity(context, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.SoftwareManagerActivity")
                }
            } catch (e: Exception) {
                Log.e("checkBackgroundPermission", "isVivo e: " + e.message)
                try {
                    showActivity(context, "com.iqoo.secure")

                } catch (e2: Exception) {
                    showDetailActivity(context)
                }

            }

        } else if (FcfrtAppBhUtils.isMeizu()) {
            Log.e("checkBackgroundPermission", "isMeizu")
            try {
                showActivity(context, "com.meizu.safe")

            } catch (e1: Exception) {
                Log.e("checkBackgroundPermission", "isMeizu e: " + e1.message)
                try {
                    showActivityForMeizu(context)
                } catch (e2: Exception) {
                    showDetailActivity(context)
                }

            }

        } else if (FcfrtAppBhUtils.isSamsung()) {
            Log.e("checkBackgroundPermission", "isSamsung")
            try {
                showActivity(context, "com.samsung.android.sm_cn")
            } catch (e1: Exception) {
                Log.e("checkBackgroundPermission", "isSamsung e: " + e1.message)
                try {
                    showActivity(context, "com.samsung.android.sm")
                } catch (e2: Exception) {
                    showDetailActivity(context)
                }
            }


        } else if (FcfrtAppBhUtils.isSmartisan()) {
            Log.e("checkBackgroundPermission", "isSmartisan")
            try {
                showActivity(context, "com.smartisanos.security")
            } catch (e1: Exception) {
                Log.e("checkBackgroundPermission", "isSmartisan e: " + e1.message)
                showDetailActivity(context)
            }

        } else {
            // Unrecognized vendors skip explicit components and go straight to the details intent,
            // using the activity itself as the context.
            gotoAppDetailSetting1(this)
        }
    }

    /**
     * Any launch failure is printed and dropped, so on a device without the details screen the
     * click has no visible effect.
     */
    private fun gotoAppDetailSetting1(mContext: Context) {
        try {
            mContext.startActivity(getAppDetailSettingIntent(mContext.getPackageName()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Targets the same page as showDetailActivity but is built from the action string with
     * NEW_TASK set; the package: URI is what ties the settings page to packageName.
     */
    fun getAppDetailSettingIntent(packageName: String): Intent {
        val localIntent = Intent()
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
        localIntent.setData(Uri.fromParts("package", packageName, null))
        return localIntent
    }

    /**
     * Every listener is attached after super.onCreate, which is what makes the binding getters
     * above usable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleActivity = "系统权限"
        settingsPermissionBattery2.onClick {
            checkBackgroundPermission(this@PermissionActivity)


        }



        // Shows a notice when isBatteryOptimize reports true; otherwise it starts the whitelist
        // chain through shotData. Any exception from the check or the chain is printed and
        // dropped.
        settingsPermissionBattery.onClick {
            try {
                var isBatteryOptimize = this@PermissionActivity.isBatteryOptimize
                if (isBatteryOptimize) {
                    dialog("电池已优化")

                } else {
                    shotData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        // Either reports that notification access is already on or hands off to enableNotify to
        // request it.
        settingsPermissionNotify.onClick {
            if (this@PermissionActivity.isEnableNotify()) {
                dialog("已获取通知栏权限")
            } else {
                this@PermissionActivity.enableNotify()
            }
        }
        settingsPermissionMute.onClick {
            // The sub block runs with the request results as its receiver. A single ungranted item
            // shows a prompt, and return@sub ends the block before the policy check, so that check
            // is reached only when every requested permission came back granted.
            permissionsRequest(Manifest.permission.ACCESS_NOTIFICATION_POLICY).sub {
                forEach { item ->
                    if (!item.isGranted) {
                        dialog("请打开勿扰模式")
                        return@sub
                    }
                }
                val notificationManager = this@PermissionActivity.notificationManager;
                // The system's separate do-not-disturb access flag is checked even after the
                // runtime request succeeds, and it decides which of the two messages is shown.
                val granted = notificationManager.isNotificationPolicyAccessGranted();
                if (granted) {
                    dialog("已经获取勿扰模式权限")

                } else {
                    dialog("请给与APP自动打开勿扰模式的权限")

                }


            }
        }
        settingsPermissionDaemon.onClick {
            // The match on Build.MANUFACTURER is exact and case-sensitive, which is why
            // differently cased spellings are listed separately; any unlisted value falls through
            // to the help dialog.
            when (Build.MANUFACTURER) {
                "Xiaomi" ->
                    this@PermissionActivity.jumpToUrl("http://203.0.113.10:6614/#/settingTutorial?type=xiaomi"
                    )
                "huawei" ->
                    this@PermissionActivity.jumpToUrl("http://203.0.113.10:6614/#/settingTutorial?type=huawei"
                    )
                "xiaomi" ->
                    this@PermissionActivity.jumpToUrl("http://203.0.113.10:6614/#/settingTutorial?type=xiaomi"
                    )
                "OPPO" ->
                    this@PermissionActivity.jumpToUrl("http://203.0.113.10:6614/#/settingTutorial?type=oppo"
                    )
                "oppo" ->
                    this@PermissionActivity.jumpToUrl("http://203.0.113.10:6614/#/settingTutorial?type=oppo"
                    )
                "HUAWEI" ->
                    this@PermissionActivity.jumpToUrl("http://203.0.113.10:6614/#/settingTutorial?type=huawei"
                    )
                else -> dialog("请联系客服寻求帮助")
            }

        }
        settingsPermissionVoice.onClick {
            // The toast follows the play call directly, without waiting on any result from it.
            play("<")
            showToast("已经播放声音，如没有听到声音，请根据帮助文档设置")
        }


    }

    /**
     * Only the whitelist request started with REQUEST_CODE and returning RESULT_OK continues. The
     * vendor chain then opens at most one further settings page, the first matching check in this
     * order, and any other result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("lwp", "onActivityResult")
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, "白名单申请成功", Toast.LENGTH_SHORT).show()

            if (FcfrtAppBhUtils.isXiaomi()) {
                FcfrtAppBhUtils.goXiaomiSetting(this)
            } else if (FcfrtAppBhUtils.isLeTV()) {
                FcfrtAppBhUtils.goLetvSetting(this)
            } else if (FcfrtAppBhUtils.isMeizu()) {
                FcfrtAppBhUtils.goMeizuSetting(this)
            } else if (FcfrtAppBhUtils.isSmartisan()) {
                FcfrtAppBhUtils.goSmartisanSetting(this)
            } else if (FcfrtAppBhUtils.isHuawei()) {
                FcfrtAppBhUtils.goHuaweiSetting(this)
            }else if (FcfrtAppBhUtils.isVIVO()) {
                FcfrtAppBhUtils.goVIVOSetting(this)
            }else if (FcfrtAppBhUtils.isSamsung()) {
                FcfrtAppBhUtils.goSamsungSetting(this)
            }else if (FcfrtAppBhUtils.isOPPO()) {
                FcfrtAppBhUtils.goOPPOSetting(this)
            }


        }
    }

    /**
     * Thin entry from the battery row into openJobIntentService; neither method starts a service,
     * and the real work is the foreground check and whitelist request below.
     */
    fun shotData() {
        openJobIntentService()
    }

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so both sides must keep
     * using this same field.
     */
    val REQUEST_CODE = 2

    /**
     * Proceeds only when AppUtil.isForeground reports the app in front; otherwise the click does
     * nothing beyond the log line.
     */
    fun openJobIntentService() {
        Log.d("lwp", "Lunxun " + Thread.currentThread().name)
        if (AppUtil.isForeground(this)) {
            applyKeepLive()
        }
    }


    /**
     * 权限申请
     */
    fun requestIgnoreBatteryOptimizations(context: Context) {
        // Asks the system to exempt this package through a package: URI. The answer returns to
        // onActivityResult under REQUEST_CODE, and a failure to start is only printed.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + context.packageName)
            startActivityForResult(intent, REQUEST_CODE)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 申请加入白名单
     */
    open fun applyKeepLive() {
        // Requests the exemption only while FcfrtAppBhUtils reports the app is not yet ignoring
        // optimizations; otherwise it shows a short toast, so later clicks never reopen the system
        // prompt.
        if (!FcfrtAppBhUtils.isIgnoringBatteryOptimizations(this)) {
            requestIgnoreBatteryOptimizations(this)
        } else {
            Toast.makeText(this, "已经加入白名单", Toast.LENGTH_SHORT).show()

        }
    }


}
