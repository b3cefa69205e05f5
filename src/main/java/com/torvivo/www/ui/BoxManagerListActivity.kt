/*
 * Loads the box list from netClient.boxList, caches it in shared preferences and binds each
 * DeviceBox into a RecyclerView row. Adding starts a scan whose code opens BoxManagerAddActivity,
 * and the detail button opens BoxManagerEditActivity with the box id; both results call showList
 * again to reload. Deleting asks for confirmation, calls boxDelete behind a progress dialog and
 * drops the row only on success. Channel 1 rows show tech visibility, joined rooms, floors and
 * room number; other channels show tech number and tech room name.
 */
package com.torvivo.www.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityBoxManagerListBinding
import com.torvivo.www.net.model.bean.DeviceBox
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.forResult
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.scanStart
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks
import kotlinx.coroutines.flow.mapNotNull

class BoxManagerListActivity :BaseActionbarActivity(R.layout.activity_box_manager_list) {
    private val vb:ActivityBoxManagerListBinding by viewBindingActivityWithCallbacks { ActivityBoxManagerListBinding.bind(baseContentView) }
    private val box_manager_list_rv: RecyclerView get() = vb.boxManagerListRv

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "盒子管理"
        onMenu("添加") {
            this.scanStart(scanLauncher,"请对准Mac二维码扫描")
        }
        showList()
    }
    private val add = forResult(BoxManagerAddActivity::class.java) { showList() }
    private val edit = forResult(BoxManagerEditActivity::class.java) { showList() }
    /**
     * Registered in a field initializer, so it exists before the activity starts as AndroidX
     * requires; only a successful scan passes its code on to add.
     */
    private val scanLauncher = registerForActivityResult(ScanActivity.launcher()) {
        if (it.success) add.launch(it.scanCode)
    }
    private fun showList(){
        netClient.boxList().mapNotNull { it.retData }.sub (){
            // The cache under "device_list_box" is overwritten with the null-filtered list on each
            // reload.
            me.shp.edit().putString("device_list_box",Gson().toJson(deviceBoxList?.filterNotNull())).apply()
            adapterCreate<DeviceBox>(R.layout.item_box_list,deviceBoxList?.filterNotNull(),R.layout.empty_data) {
                onHasItem {
                    setImageResource(R.id.item_box_list_label, if (channel == 1)R.mipmap.icon_label_dt else R.mipmap.icon_label_zf)
                    setText(R.id.item_box_list_name,name)
                    setText(R.id.item_box_list_mac,mac)
                    setText(R.id.item_box_list_org_name,orgName)
                    //删除
                    setClick(R.id.item_box_list_delete) {
                        dialog("是否删除盒子") {
                            netClient.boxDelete(item?.id).dialogProgress(me).sub {
                                if (isSuccess(this@BoxManagerListActivity)){
                                    // The row stays when the delete response is not a success.
                                    removeItem()
                                }
                            }
                        }
                    }
                    //详情
                    setClick(R.id.item_box_list_detail) {
                        // A missing id is sent as an empty string.
                        edit.launch(item?.id?:"")
                    }
                    //显示
                    var bl = false
                    if (channel==1){
                        bl = true
                    }
                    setGone(R.id.item_box_list_show_tech_layout,!bl)
                    setGone(R.id.item_box_list_show_tech_room_layout,bl)
                    setGone(R.id.item_box_list_show_room_layout,!bl)
                    setGone(R.id.item_box_list_show_floor_layout,!bl)

                    if (channel==1) {
                        setText(R.id.item_box_list_tech_show ,if (isShowTech==true) "显示" else  "不显示")
                        // distinctBy keeps the first entry per joinName before splitting by
                        // joinType, so [A type 1, A type 2, B type 2] shows rooms "A" and floors
                        // "B".
                        val joinRoomList = deviceBoxJoinList?.distinctBy { it?.joinName }
                        val joinRoom = joinRoomList?.filter { it?.joinType==1 }
                        setText(R.id.item_box_list_room,joinRoom.orEmpty().filterNotNull().joinToString("、") { it.joinName ?: "--" })
                        val joinFloor = joinRoomList?.filter { it?.joinType==2 }
                        setText(R.id.item_box_list_floor,joinFloor.orEmpty().filterNotNull().joinToString("、") { it.joinName ?: "--" })
                        setText(R.id.item_box_list_tech_room_num,roomNum ?: "--")
                    }else {
                        setText(R.id.item_box_list_tech_room_num,techNum ?: "--")
                        setText(R.id.item_box_list_tech_room_name,techRoomName)
                    }

                }
            }.withRecyclerView(box_manager_list_rv)
        }

    }


}
