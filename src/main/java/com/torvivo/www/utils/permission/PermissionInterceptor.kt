package com.torvivo.www.utils.permission

import android.app.Activity
import android.widget.Toast
import com.hjq.permissions.OnPermissionInterceptor

/**
 * Tells the user why the permissions are asked for while the system asks.
 */
class PermissionInterceptor(private val description: String) : OnPermissionInterceptor {
    override fun launchPermissionRequest(activity: Activity, permissions: List<String>, proceed: Runnable) {
        Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
        proceed.run()
    }
}
