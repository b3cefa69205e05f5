/*
 * Shows the home page's clock screensaver as a Compose dialog over the fragment's activity, and
 * tears it down again. showScreensaver hides the system bars and keeps their previous behavior. On
 * the first show it also starts a brightness observer that feeds page.screensaverVM, then builds
 * and shows the dialog. The dialog's callbacks send refresh, add-clock and end-clock requests to
 * the page, and keep-screen-on and brightness changes to the window. Its onDismiss undoes every
 * window change, stops the observer and clears dialogController, so a later show builds a fresh
 * dialog.
 */
package com.torvivo.www.pages.tech.home.screensaver

import android.view.WindowManager

import com.torvivo.www.ui.dialog.ComposeDialogControllerNew
import com.torvivo.www.ui.fragment.HomeFragment
import com.torvivo.www.utils.AppUtil
import com.torvivo.www.pages.tech.main.TechClockScreensaver

import dev.belroro.android.setting.system.brightness.BrightnessUtils
import dev.belroro.android.setting.system.brightness.SystemBrightnessObserver

/**
 * 屏保控制器
 */
class TechClockScreensaverController(
    val page: HomeFragment
) {
    /**
     * Holds what windowHideSystemBars returned, so that onDismiss can hand it back to
     * windowShowSystemBars.
     */
    private var oldSystemBarsBehavior: Int? = null

    /**
     * Non-null while a screensaver is showing; showScreensaver checks it so that a second dialog
     * is not stacked on the first.
     */
    private var dialogController: ComposeDialogControllerNew? = null

    /** 关闭屏保 */
    fun closeScreensaver(msg: String? = null) {
        // The toast appears only when a dialog was open; with no dialog, msg is ignored.
        dialogController?.also {
            it.dismiss()
            if (msg != null) {
                page.showToast(msg)
            }
        }
        oldSystemBarsBehavior = null
        dialogController = null
    }

    /** 显示屏保 */
    fun showScreensaver() {
        // Does nothing when the fragment is not attached to an activity.
        val activity = page.activity ?: return
        oldSystemBarsBehavior = AppUtil.windowHideSystemBars(activity)

        if (dialogController == null) {
            // 监听系统亮度变化
            val brightnessObserver = SystemBrightnessObserver(activity, onChange = { brightness, _ ->
                page.screensaverVM.brightness = brightness
            })
            // Started here, before the dialog exists; the only stop call is in onDismiss.
            brightnessObserver.start()

            dialogController = ComposeDialogControllerNew(
                activity = activity,
                onDismiss = {
                    AppUtil.windowShowSystemBars(activity, oldSystemBarsBehavior)
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 关闭屏幕常亮
                    brightnessObserver.stop()
                    BrightnessUtils.setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

                    dialogController = null
                },
            ) { it ->
                TechClockScreensaver(
                    vm = page.screensaverVM,
                    onRefresh = {
                        page.onPullRefresh()
                    },
                    onScreenOnChange = { isKeepScreenOn ->
                        val window = activity.window
                        if (isKeepScreenOn) {
                            // Whatever this toggle sets, onDismiss clears the flag when the
                            // screensaver closes.
                            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 打开屏幕常亮
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 关闭屏幕常亮
                        }
                    },
                    onBrightnessValueChange = {
                        BrightnessUtils.setWindowBrightness(activity, it)
                        page.screensaverVM.brightness = it
                    },
                    onAddClockRequest = {
                        page.onAddClockClick()
                    },
                    onEndClockRequest = {
                        page.techInfo?.also {
                            // The end-clock request is dropped when page.techInfo is null.
                            page.onEndClockClick(it)
                        }
                    },
                    onDismissRequest = {
                        it.dismiss()
                    },
                )
            }.also { it.show() }
        }

    }
}
