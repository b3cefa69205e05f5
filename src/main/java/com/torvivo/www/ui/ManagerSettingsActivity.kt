/*
 * Builds the manager settings screen. It sets the title, wires an update check, a privacy link,
 * version labels and a cache button, and binds three switches to stored flags. The mute and
 * room-hand switches go through shared preferences under SETTINGS_MUTE and SETTINGS_SHOW, and the
 * technician clock switch goes through the bizIsAutoShowTechClockScreensaver property. Each switch
 * gets its initial state before its listener is attached, so loading a value never writes it back.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.torvivo.www.R
import com.torvivo.www.appupdate.startAppUpdate
import com.torvivo.www.databinding.ActivityManagerSettingsBinding
import com.torvivo.www.domain.bizIsAutoShowTechClockScreensaver
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.print.PrintFragment
import com.torvivo.www.utils.getIntValue
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.jumpToWebView
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

class ManagerSettingsActivity : BaseActionbarActivity(R.layout.activity_manager_settings) {
    /**
     * Binds against baseContentView from the base activity rather than the window root.
     */
    private val vb by viewBinding { _: ManagerSettingsActivity -> ActivityManagerSettingsBinding.bind(baseContentView) }

    /**
     * Each getter reads through vb on every access, and none caches a view.
     */
    private val settingsCheckTime: TextView get() = vb.settingsCheckTime; private val settingsCheckForUpdate: TextView get() = vb.settingsCheckForUpdate;private val tvPrompt: TextView get() = vb.tvPrompt
    private val tvVersion: TextView get() = vb.tvVersion;private val tvVersionCode: TextView get() = vb.tvVersionCode;private val settingsClean: TextView get() = vb.settingsClean
    private val settingsMute: SwitchCompat get() = vb.settingsMute;private val settingsShow: SwitchCompat get() = vb.settingsShow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceModel = PrintFragment.deviceModel
        if (PrintFragment.isSupportedDevice()) {
            titleActivity = "设置 ($deviceModel)"
        } else {
            titleActivity = "设置"
        }
        // The title tap counter is never reset, so the fifth tap and every later one show the
        // device model, even on unsupported devices.
        var clicks = 0
        baseTitleView.setOnClickListener {
            clicks++
            if (clicks > 4) {
                titleActivity = "设置 ($deviceModel)"
            }
        }
        this.settingsCheckTime.text= "26-1-15 10:55:54"
        // Kept because inside the sub block the receiver is the response data, so this no longer
        // means the activity.
        val that = this
        //  检查更新
        settingsCheckForUpdate.onClick {
            //  检查更新
            val resFetchUpdateFlow = netClient.fetchUpdate()
            // mapNotNull drops responses without retData, so those taps show no result dialog.
            resFetchUpdateFlow.dialogProgress(me).mapNotNull { it.retData }.sub {
                // The local version code is hard-coded. An update is offered only when the
                // server's versionCode parses to a larger integer: 2060302 prompts, while 2060301
                // reports up to date.
                if (2060301 < versionCode.getIntValue()) {
                    //  不是最新版
                    dialog(content, "版本更新", cancelText = "", submitText = "更新") {
                        //  更新
                        that.startAppUpdate(downloadUrl ?: "")
                    }
                } else {
                    dialog("当前已是最新版本", cancelText = "")
                }
            }
        }
        //  隐私
        tvPrompt.onClick {
            //  跳转
            that.jumpToWebView("https://www.saas-vendor.example/privacy/")
        }
        //  版本
        tvVersion.text = getXVersionName()
        //  版本号
        tvVersionCode.text = "(${"2060301".substring(5)})"
        //  缓存清除完成
        settingsClean.onClick {
            dialog("缓存清除成功")
        }
        //  静音
        settingsMute.isChecked = shp.getBoolean(SETTINGS_MUTE, false)
        //  显示房间手牌
        settingsShow.isChecked = shp.getBoolean(SETTINGS_SHOW, false)
        //  静音开关
        settingsMute.setOnCheckedChangeListener { _, b ->
            shp.edit().putBoolean(SETTINGS_MUTE, b).apply()
        }
        //  显示房间手牌
        settingsShow.setOnCheckedChangeListener { _, b ->
            shp.edit().putBoolean(SETTINGS_SHOW, b).apply()
        }

        //  技师电子钟自动进入
        vb.settingsTechAutoScreensaver.isChecked = bizIsAutoShowTechClockScreensaver
        vb.settingsTechAutoScreensaver.setOnCheckedChangeListener { _, b ->
            bizIsAutoShowTechClockScreensaver = b
            // Reads the property back after assigning it, so the switch shows the value the
            // property holds afterward instead of assuming the assignment stuck.
            vb.settingsTechAutoScreensaver.isChecked = bizIsAutoShowTechClockScreensaver
        }
        //  Lou 应用隐藏技师电子钟设置
        if (app.isLouApp) {
            // Only these rows are hidden, and the switch keeps its listener.
            vb.settingsTechAutoScreensaverGap.visibility = View.GONE
            vb.settingsTechAutoScreensaverContainer.visibility = View.GONE
        }
    }
}
