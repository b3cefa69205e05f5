/*
 * Asks for the camera permission through XXPermissions, with an interceptor that explains the
 * device-scanning purpose. Only when it is fully granted does it launch the scan screen through
 * the caller's launcher, passing the label along. Denial or a partial grant shows a toast instead.
 */
package com.torvivo.www.utils

import androidx.activity.result.ActivityResultLauncher

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.torvivo.www.ui.ScanActivity
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.permission.PermissionInterceptor

fun BaseActivity.scanStart(launcher: ActivityResultLauncher<ScanActivity.IntentParams>, label : String) {
    XXPermissions.with(this).permission("android.permission.CAMERA")
        .interceptor(PermissionInterceptor("相机权限：用于扫描添加盒子设备"))
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // onGranted can arrive with only part of the request granted, so the launch waits
                // until allGranted is true.
                if (!allGranted) {
                    showToast("权限不足")
                    return
                }
                // The scan result comes back through the callback the launcher was registered
                // with.
                launcher.launch(ScanActivity.IntentParams(label))
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                showToast("权限不足")
            }
        })
}
