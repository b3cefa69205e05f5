/*
 * Holds the shared-preference keys the settings screen reads and writes, and a Context extension
 * that returns the app's version name.
 */
@file:JvmName("ManagerSettingsActivityKt")

package com.torvivo.www.ui

import android.content.Context
import android.content.pm.PackageManager

///////////////////////////////  Shp  ///////////////////////////////
const val SETTINGS_MUTE = "key_settings_mute"
//  显示房间手牌
const val SETTINGS_SHOW = "key_settings_show_tech_room_hand"

////////////////////////////////  Xy  ///////////////////////////////
fun Context.getXVersionName(): String? {
    // Looks up this app's own package; versionName can be null, hence the nullable return.
    return packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName
}
