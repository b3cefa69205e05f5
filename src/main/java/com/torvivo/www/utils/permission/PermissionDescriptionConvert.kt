/*
 * Builds multi-line permission text: system permission names become friendly names, then each name
 * gets one line of name, colon and description, where the description currently repeats the name.
 */
package com.torvivo.www.utils.permission

import android.content.Context
import com.torvivo.www.R

object PermissionDescriptionConvert {
    /**
     * 获取动态权限描述
     * @param permissions 要获取权限描述的权限列表
     */
    @JvmStatic
    fun getPermissionDescription(context: Context, permissions: List<String>?): String {
        val builder = StringBuilder()
        //将系统的权限名称转成友好的权限名称
        val names = PermissionNameConvert.permissionsToNames(context, permissions)
        for (name in names) {
            builder.append(name)
                .append(context.getString(R.string.common_permission_colon))
                .append(permissionsToDescription(context, name))
                .append("\n")
        }
        // Trimming drops the last line's trailing newline, and an empty name list gives an empty
        // string.
        return builder.toString().trim { it <= ' ' }
    }

    /**
     * 获取权限描述，目前直接返回权限名称，为空时返回空字符串
     */
    private fun permissionsToDescription(context: Context, permissionName: String?): String {
        if (permissionName == null) {
            return ""
        }
        return permissionName
    }
}
