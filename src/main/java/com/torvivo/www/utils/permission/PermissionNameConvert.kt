/*
 * Builds the labels shown to users for a set of permission names from a fixed lookup table.
 */
package com.torvivo.www.utils.permission

import android.Manifest
import android.content.Context

/**
 * Turns system permission names into the names users know; unknown ones keep their system name.
 */
object PermissionNameConvert {
    private val names = mapOf(
        Manifest.permission.CAMERA to "相机",
        Manifest.permission.ACCESS_FINE_LOCATION to "位置",
        Manifest.permission.ACCESS_COARSE_LOCATION to "位置",
        Manifest.permission.POST_NOTIFICATIONS to "通知",
        Manifest.permission.ACCESS_NOTIFICATION_POLICY to "勿扰模式",
        Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
        Manifest.permission.RECORD_AUDIO to "麦克风",
        Manifest.permission.READ_PHONE_STATE to "电话",
    )

    /**
     * Null input gives an empty list, and duplicates are removed after mapping, so fine and coarse
     * location together yield a single 位置 entry.
     */
    fun permissionsToNames(context: Context, permissions: List<String>?): List<String> =
        permissions.orEmpty().map { names[it] ?: it }.distinct()
}
