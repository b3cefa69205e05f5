/*
 * Asks for permission to post notifications through XXPermissions, with an interceptor that shows
 * why it is needed, and ignores the outcome. Outside the dev environment, the request is skipped
 * for one listed phone number.
 */
@file:JvmName("HomeManagerActivityKt")

package com.torvivo.www.ui

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torvivo.www.net.isDevEnv
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.permission.PermissionInterceptor

fun requestNotificationPermission(ctx: BaseActivity) {
    // The !! throws if ctx has no stored user.
    if (isDevEnv.not() && listOf("13000000000").contains(ctx.userBean!!.phone)) return
    XXPermissions.with(ctx)
        .permission(Permission.POST_NOTIFICATIONS)
        .interceptor(
            PermissionInterceptor(
                "通知权限：\n1.显示服务器连接状态\n2.授权提醒\n3.避免数据更新不及时",
            ),
        ).request(object : OnPermissionCallback {
            // Both callbacks are empty, so granting or denying changes nothing here.
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {}
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
        })
}
