/*
 * Checks a remote update feed and, when its version code is higher than the one built in, shows an
 * update dialog; otherwise it lets the caller continue. checkAppUpdateDialog runs in the
 * activity's lifecycleScope and collects the update flow. After collection it calls goOn only if
 * no dialog was shown, leaving the next step to the dialog's buttons. startAppUpdate rejects a
 * blank URL, then pairs a non-cancelable progress dialog with a DownloadManager whose listener
 * updates or dismisses that dialog. Dismissing the dialog, by any path, cancels and releases the
 * download manager.
 */
package com.torvivo.www.appupdate

import android.app.Activity
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.getIntValue
import kotlinx.coroutines.launch
import java.io.File

fun ComponentActivity.checkAppUpdateDialog(exit: () -> Unit, goOn: () -> Unit = {}) {
    // Cleared once a dialog is shown, so goOn is not also called at the end and the dialog's
    // buttons decide what follows.
    var canGoOn = true
    this.lifecycleScope.launch {
        try {
            App.instance.netClient.fetchUpdate()
                .collect { data ->
                    data.retData?.let { retData ->
                        // version code of this build
                        val versionCode = 2060301
                        val newVersionCode = retData.versionCode.getIntValue()
                        // Compares only when retData is non-null; e.g. a server code of 2060400
                        // beats 2060301 and shows a dialog, while an equal code shows none.
                        if (versionCode < newVersionCode) {
                            // Forced update passes an empty cancel text and routes cancelling to
                            // exit; an optional update routes cancelling to goOn instead.
                            if (retData.enForce == true) {
                                this@checkAppUpdateDialog.dialog(
                                    msg = retData.content,
                                    title = "版本更新",
                                    cancelText = "",
                                    canDismiss = false,
                                    submitText = "立即更新",
                                    submitDismiss = false,
                                    onCancel = { exit() }) {
                                    startAppUpdate(retData.downloadUrl)
                                }
                            } else {
                                this@checkAppUpdateDialog.dialog(
                                    msg = retData.content,
                                    title = "版本更新",
                                    canDismiss = false,
                                    submitText = "更新",
                                    submitDismiss = false,
                                    onCancel = { goOn() }) {
                                    startAppUpdate(retData.downloadUrl)
                                }
                            }
                            canGoOn = false
                        }
                    }
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (canGoOn) {
            goOn()
        }
    }
}


private fun downMsg(progress: Int) = "下载进度：$progress%，请稍候"

fun Activity.startAppUpdate(apkUrl: String?) {
    // A null URL becomes empty and is rejected by the blank check before any dialog or download
    // starts.
    val url1 = apkUrl ?: ""
    if (url1.isBlank()) {
        Toast.makeText(this, "无效的更新地址", Toast.LENGTH_SHORT).show()
        return
    }
    val builder = AlertDialog.Builder(this)
    builder.setTitle("下载安装包")
    builder.setMessage(downMsg(0))
    builder.setNegativeButton("取消安装") { i, _ ->
        i.dismiss()
    }
    val dlg = builder.create()
    fun downMsg(progress: Int) = "下载进度：$progress%，请稍候"
    val manager = DownloadManager.Builder(this).run {
        this.apkUrl(url1)
        apkName("appupdate.apk")
        smallIcon(R.mipmap.ic_launcher)
        showBgdToast(false)
        onDownloadListener(object : OnDownloadListenerAdapter() {
            override fun start() {
                Toast.makeText(this@startAppUpdate, "开始下载新版本", Toast.LENGTH_SHORT).show()
            }

            override fun done(apk: File) {
                dlg.setTitle("安装")
                dlg.setMessage("下载完成，即将开始安装，请允许系统安装应用")
            }

            override fun cancel() {
                //取消了就退出
                dlg.dismiss()
            }

            override fun error(e: Throwable) {
                Toast.makeText(this@startAppUpdate, "下载发生错误", Toast.LENGTH_SHORT).show()
                dlg.dismiss()
            }

            override fun downloading(max: Int, progress: Int) {
                // Converts the reported amounts to a whole percent, e.g. 512 of 2048 gives 25.0
                // and shows 25%.
                val precise = progress.toDouble() / max * 100.0
                dlg.setMessage(downMsg(precise.toInt()))
            }
        })
        build()
    }
    // The download starts before the dialog is shown; the listener only touches dlg, which already
    // exists at this point.
    manager.download()
    dlg.setCanceledOnTouchOutside(false)
    dlg.setCancelable(false)
    // Runs on every dismissal, including those from cancel and error, so the download is stopped,
    // released and the cancellation toast shown in each case.
    dlg.setOnDismissListener {
        manager.cancel()
        manager.release()
        Toast.makeText(this, "更新已取消", Toast.LENGTH_SHORT).show()
    }
    dlg.show()
}
