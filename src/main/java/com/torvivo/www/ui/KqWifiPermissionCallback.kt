/*
 * Handles the result of the location request made from the settings screen's add menu. Once every
 * permission is granted, it stops with a message unless location, a WiFi connection and a false
 * has flag are all in place. Then it opens a dialog filled from the connected network, and
 * submitting posts that network and reloads the list.
 */
package com.torvivo.www.ui

import com.hjq.permissions.OnPermissionCallback
import com.torvivo.www.R
import com.torvivo.www.net.model.ReqKqWifiAddModel
import com.torvivo.www.utils.hasWifi
import com.torvivo.www.utils.wifiInfo
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom

class KqWifiPermissionCallback(private val activity: KqWifiSettingsActivity) : OnPermissionCallback {
	override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

		if (!allGranted) {
			activity.showToast("无法获取wifi权限")
			return
		}

		// isOpenGps shows its own toast when it returns false, so this returns without a message.
		if (!activity.isOpenGps()) return

		if (!activity.hasWifi) {
			activity.dialog("当前未连接WiFi网络")
			return
		}

		if (activity.has) {
			activity.dialog("当前已经有了该WiFi")
			return
		}

		activity.dialogCustom(R.layout.dialog_wifi_add) {

			val name = activity.wifiInfo
				.ssid.replace("\"", "")
			val mac = activity.wifiInfo
				.bssid
			setText(R.id.dialog_wifi_add_name, name)
			setText(R.id.dialog_wifi_add_mac, mac)

			dismissBy(R.id.dialog_wifi_add_cancel)
			dismissBy(R.id.dialog_wifi_add_submit) {

				val wifis = ReqKqWifiAddModel.Wifis().apply {
					wifiName = name
					// The BSSID is stored as wifiSSID, which is the field showWifis matches
					// against the connected BSSID to set has.
					wifiSSID = mac
				}
				with(activity) {
					activity.netClient.kqWifiAdd(wifis)
						.dialogProgress(activity.me)
						.sub {

							if (isSuccess(activity)) {
								activity.showWifis()
							}

						}
				}
			}

		}

	}

	override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
		activity.showToast("无法获取wifi权限")
	}
}
