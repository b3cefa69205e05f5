/*
 * Shows the attendance WiFi list and lets the user add or delete entries. onCreate links the add
 * menu to a fine-location request whose result goes to KqWifiPermissionCallback, then loads the
 * list. showWifis fetches through WifiListFlow, recomputes has and binds the non-null entries to
 * the RecyclerView; a long press deletes an entry after confirmation. isOpenGps is the location
 * check that the callback runs before it reads WiFi info.
 */
package com.torvivo.www.ui

import android.annotation.SuppressLint
import android.location.LocationManager
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torvivo.www.R
import com.torvivo.www.net.model.ResKqWifiListModel
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.wifiInfo
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.permission.PermissionInterceptor

@SuppressLint("MissingPermission")
class KqWifiSettingsActivity : BaseActionbarActivity(R.layout.activity_kq_wifi_settings) {

	// 当前连接的 WiFi 是否已在考勤列表中
	var has = false
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		titleActivity = "考勤设置"
		
		val activity = this@KqWifiSettingsActivity
		onMenu("添加") {
			XXPermissions.with(activity)
				.permission(Permission.ACCESS_FINE_LOCATION)
				.interceptor(PermissionInterceptor("位置权限：用于添加WiFi考勤设备"))
				.request(KqWifiPermissionCallback(activity))
		}
		
		showWifis()
	}
	
	fun showWifis() {
		
		val activity = this@KqWifiSettingsActivity
		WifiListFlow(activity.netClient.kqWifiList()).sub {
			
			// has is true when any entry's wifiSSID equals the connected BSSID, which makes the
			// add callback refuse a duplicate; a null entry matches only if the BSSID is null too.
			has = firstOrNull { it?.wifiSSID == activity.wifiInfo.bssid } != null
			
			adapterCreate(R.layout.item_wifi_settings, filterNotNull()) {
				
				onHasItem<ResKqWifiListModel.RetData> {
					setText(R.id.item_wifi_name, wifiName)
					setText(R.id.item_wifi_mac, wifiSSID)
				}
				
				onItemClickLong {
					activity.dialog("是否删除wifi") {
						
						activity.netClient.kqWifiDelete((this@onItemClickLong.item as ResKqWifiListModel.RetData).id)
							.dialogProgress(activity.me)
							.sub {
								
								if (isSuccess(activity)) {
									this@adapterCreate.removeItem()
									// A delete can only clear has, never set it: it drops to false
									// only when the removed entry's wifiSSID equals the connected
									// BSSID.
									activity.has = activity.has && ((this@onItemClickLong.item as ResKqWifiListModel.RetData).wifiSSID != activity.wifiInfo.bssid)
								}
							}
					}
				}
			}.withRecyclerView(
				activity.findViewById<RecyclerView>(R.id.kq_wifi_rv)
			)
			
		}
		
	}
	
	fun isOpenGps(): Boolean {
		val os: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
		// 通过WLAN或移动网络确定的位置
		val network = os.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
		// Only the network provider is checked; the GPS provider's state is not consulted.
		if (network) {
			return true
		}
		showToast("请开启定位服务")
		return false
	}
	
}
