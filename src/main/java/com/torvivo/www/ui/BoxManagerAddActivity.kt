/*
 * Screen for registering a new box device: it fills a form from the launching intent and the
 * user's organisation, offers pickers whose option lists come from network calls, and on
 * confirmation sends one DeviceBox to boxAdd. The local isFetchList flag chooses the form section
 * and the payload branch: channel 1 sends floor and room-type joins, channel 2 sends head count
 * and technician-room fields. Several click listeners are attached only inside the callbacks of
 * their network calls, so those buttons do nothing until that data has arrived. Selected
 * technician types and states live in fields because the submit handler reads them later.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torvivo.www.R
import com.torvivo.www.common.EnumTechStatus
import com.torvivo.www.databinding.ActivityBoxManagerAddBinding
import com.torvivo.www.net.model.ResRoomTechTypeListModel
import com.torvivo.www.net.model.bean.DeviceBox
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.InfoInputView
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerListMultiple
import com.torvivo.www.utils.picker.pickerTechListMultiple
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull
import org.json.JSONArray
import org.json.JSONObject

class BoxManagerAddActivity : BaseActionbarActivity(R.layout.activity_box_manager_add) {
    /**
     * JSON array text built by the technician-type picker; submit copies it unchanged into postId,
     * so it stays null if that picker was never used.
     */
    var boxAddTechRoomJson: String? = null
    /**
     * Bound to baseContentView, the inflated activity layout that the base class owns, rather than
     * inflated here.
     */
    private val vb: ActivityBoxManagerAddBinding by viewBinding { ActivityBoxManagerAddBinding.bind(baseContentView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "添加盒子"
        // The same "id" extra is written into each technician-type JSON entry as "Id".
        box_add_mac.value = intent.getStringExtra("id")
        // True selects channel 1, with the floor and room-type join lists; false selects channel
        // 2, with head count and technician room; it is read again when the submit button is
        // clicked.
        var isFetchList = true

        // Sets the flag from the type text: only "大厅" gives true. Only "钟房" shows the
        // technician-type row and the state picker, and the two channel sections are always
        // toggled opposite to each other.
        fun updateChannel(type: String) {
            box_add_channel.value = type
            isFetchList = type == "大厅"
            if (type == "钟房") {
                runOnUiThread {
                    box_add_floor_tech.visibility = View.VISIBLE
                    box_add_tech_room2.visibility = View.VISIBLE
                    vb.boxTechState.visibility = View.VISIBLE
                }
            } else {
                runOnUiThread {
                    box_add_floor_tech.visibility = View.GONE
                    box_add_tech_room2.visibility = View.GONE
                    vb.boxTechState.visibility = View.GONE
                }
            }
            box_add_channel_1.visibility = if (isFetchList) View.VISIBLE else View.GONE
            box_add_channel_2.visibility = if (isFetchList) View.GONE else View.VISIBLE
        }
        // With "钟房" the flag becomes false, so channel 2 is shown and the technician rows are
        // visible.
        updateChannel("钟房")

        // Skipped after the call above, because the flag is already false.
        if (isFetchList) runOnUiThread { box_add_floor_tech.visibility = View.GONE }
        box_add_show_type.onClick {
            this@BoxManagerAddActivity.pickerList("显示样式", listOf("<10", "10~30", "30~60", "60~100", ">100"), value.toString()) {
                value = it
            }
        }
        box_add_tech_num.onClick {
            this@BoxManagerAddActivity.pickerList("显示人数", listOf("1~30", "30~60", "60~100", ">100"), value.toString()) {
                value = it
            }
        }

        // Builds one string list whose items each carry a delete button that removes that item
        // from the list; the three lists below are what submit and the pickers read back.
        fun getAdapter(rv: RecyclerView) = adapterCreate<String>(R.layout.item_show_delete) {
            onHasItem {
                setText(R.id.item_show_text, this)
                setClick(R.id.item_show_delete) { removeItem() }
            }
        }.withRecyclerView(rv)

        val adapterFloor = getAdapter(box_add_floor_rv)
        val adapterRoomType = getAdapter(box_add_room_type_rv)
        val adapter3 = getAdapter(box_add_floor_tech_rv)
        // Captured when a room name is picked; submit reads its id and name, and both stay null if
        // nothing was picked.
        var techRoomName : ResRoomTechTypeListModel.RetData? = null
        netClient.getRoomTechTypeList().mapNotNull { it.retData }.sub {
            box_add_tech_room.onClick {
                this@BoxManagerAddActivity.pickerList("显示技师房", this@sub.mapNotNull { it?.name }, value.toString()) {
                    value = it
                    // The selection is matched back by name, so if two entries share a name, the
                    // first one wins.
                    techRoomName = this@sub.firstOrNull { v -> v?.name == it }
                }
            }
        }
        // The submit listener is also registered here because it needs this response's floorList
        // and roomTypeList to turn the selected names into ids.
        netClient.getRoomTab().mapNotNull { it.retData }.sub {
            box_add_floor.onClick {
                // The current list contents are passed as the preselection, and the picker result
                // replaces the whole list.
                this@BoxManagerAddActivity.pickerListMultiple("楼层", this@sub.floorList?.mapNotNull { l -> l?.name } ?: emptyList(), adapterFloor.data) { adapterFloor.setNewInstance(it.toMutableList()) }
            }

            box_add_room_type.onClick {
                this@BoxManagerAddActivity.pickerListMultiple("类型", this@sub.roomTypeList?.mapNotNull { l -> l?.name } ?: emptyList(), adapterRoomType.data) { adapterRoomType.setNewInstance(it.toMutableList()) }
            }

            box_add_submit.onClick {
                val box = DeviceBox()
                // Channel 1 for the hall form and 2 otherwise, matching the section chosen by
                // updateChannel.
                box.channel = if (isFetchList) 1 else 2
                box.mac = box_add_mac.value.toString()
                box.name = box_add_name.value.toString()
                box.orgId = this@BoxManagerAddActivity.userBean.orgId
                box.postId = boxAddTechRoomJson
                box.orgName = this@BoxManagerAddActivity.userBean.orgName

                // Turns the comma-joined labels into status codes through EnumTechStatus.getValue;
                // labels with no code are dropped, so a three-label string can yield fewer codes.
                if (selectedTechStateStr.isNotEmpty()) {
                    val techCode = selectedTechStateStr.split(",") // 切割成数组
                        .mapNotNull { EnumTechStatus.getValue(it) } // 查找非空项
                    box.ShowPersonStates = techCode.joinToString(",") // 多个数代码用逗号分隔
                }
                // The name check runs after the fields are filled but before any request, so an
                // empty name only shows a toast.
                if (box.name.isNullOrEmpty()) return@onClick showToast("请输入设备名称")
                if (isFetchList) {
                    box.isShowTech = box_add_is_show_tech.isChecked
                    // Each selected floor name becomes a join with type 2; a name missing from
                    // floorList still adds a DeviceBoxJoin, but with none of its fields set.
                    box.deviceBoxJoinList = adapterFloor.data.map {
                        DeviceBox.DeviceBoxJoin().apply {
                            this@sub.floorList?.firstOrNull { l -> l?.name == it }?.let {
                                joinId = it.id
                                joinName = it.name
                                joinType = 2
                                orgId = this@BoxManagerAddActivity.userBean.orgId
                            }
                        }
                    } + adapterRoomType.data.map {
                        // Room types use the same name lookup and get join type 1; both lists are
                        // concatenated into one.
                        DeviceBox.DeviceBoxJoin().apply {
                            this@sub.roomTypeList?.firstOrNull { l -> l?.name == it }?.let {
                                joinId = it.id
                                joinName = it.name
                                joinType = 1
                                orgId = this@BoxManagerAddActivity.userBean.orgId
                            }
                        }
                    }
                    box.roomNum = box_add_show_type.value.toString()
                } else {
                    box.techNum = box_add_tech_num.value.toString()
                    box.techRoomId = techRoomName?.id
                    box.techRoomName = techRoomName?.name
                    // Head count is required only on channel 2; the technician room may be left
                    // null.
                    if (box.techNum.isNullOrEmpty()) return@onClick showToast("请选择显示人数")
                }

                // The request is sent only after the confirm dialog; on success the screen returns
                // RESULT_OK to its caller and closes.
                dialog("是否添加盒子") {
                    netClient.boxAdd(box).dialogProgress(me)
                        .sub {
                            if (isSuccess(this@BoxManagerAddActivity)) {
                                showToast("添加成功")
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                }
            }
        }

        // mapNotNull on a Flow is lazy, so this listener is attached only when the trailing sub
        // collects the response.
        netClient.getPostComboBoxList(null, "2")
            .mapNotNull {
                it.retData
                box_add_tech_room2.onClick {
                    this@BoxManagerAddActivity.pickerTechListMultiple("类型", it.retData?.mapNotNull { l -> l?.name } ?: emptyList(), adapter3.data) {
                        // Stores the chosen technician types on the shared bus object, replacing
                        // any earlier selection.
                        bus.techType = arrayListOf()
                        bus.techType = it.toMutableList()
                        var str = ""
                        val array = JSONArray()
                        it.forEach {
                            // Example: picking "A" and "B" gives the display text "A,B," and a
                            // two-element JSON array of objects with name, mac and Id.
                            str += it + ","
                            array.put(JSONObject().apply {
                                put("name", it)
                                put("mac", box_add_mac.value)
                                put("Id", intent.getStringExtra("id"))
                            })

                        }
                        // The JSON is rebuilt from scratch on every pick, so only the latest
                        // selection reaches postId.
                        boxAddTechRoomJson = array.toString()
                        box_add_tech_room2.valueView.setText(str)
                        adapter3.setNewInstance(it.toMutableList())
                    }
                }
            }.sub { }
        val user = this@BoxManagerAddActivity.userBean
        // Falls back from the org name to the org id and then to a placeholder; the field is
        // read-only.
        box_add_org_name.value = user.orgName ?: user.orgId ?: "暂无"
        box_add_org_name.valueEnable = false

        // Preselection comes from splitting the stored string; while that string is empty, the
        // split yields one empty element.
        vb.boxTechState.onClick {
            this@BoxManagerAddActivity.pickerTechListMultiple(
                "技师状态",
                EnumTechStatus.values().mapNotNull { it.label },
                selectedTechStateStr.split(",")
            ) {
                // Stored as labels; submit converts them to codes.
                selectedTechStateStr = it.joinToString(",")
                vb.boxTechState.valueView.setText(selectedTechStateStr)
            }
        }


    }

    /**
     * These getters only forward to binding views, so each read goes through vb.
     */
    private val box_add_mac: InfoInputView
        get() = vb.boxAddMac

    /**
     * Comma-joined technician status labels, shared between the state picker and submit.
     */
    var selectedTechStateStr = ""

    private val box_add_channel: InfoInputShowView
        get() = vb.boxAddChannel
    private val box_add_channel_1: LinearLayoutCompat
        get() = vb.boxAddChannel1
    private val box_add_channel_2: LinearLayoutCompat
        get() = vb.boxAddChannel2

    private val box_add_floor_tech: RelativeLayout
        get() = vb.boxAddFloorTech
    private val box_add_tech_room: InfoInputShowView
        get() = vb.boxAddTechRoom
    private val box_add_tech_room2: InfoInputShowView
        get() = vb.boxAddTechRoom2
    private val box_add_show_type: InfoInputShowView
        get() = vb.boxAddShowType
    private val box_add_tech_num: InfoInputShowView
        get() = vb.boxAddTechNum
    private val box_add_floor_rv: RecyclerView
        get() = vb.boxAddFloorRv
    private val box_add_room_type_rv: RecyclerView
        get() = vb.boxAddRoomTypeRv
    private val box_add_floor_tech_rv: RecyclerView
        get() = vb.boxAddFloorTechRv
    private val box_add_floor: RelativeLayout
        get() = vb.boxAddFloor
    private val box_add_room_type: RelativeLayout
        get() = vb.boxAddRoomType
    private val box_add_submit: Button
        get() = vb.boxAddSubmit
    private val box_add_name: InfoInputView
        get() = vb.boxAddName
    private val box_is_show_off_duty_tech: SwitchMaterial
        get() = vb.boxIsShowOffDutyTech
    private val box_add_is_show_tech: SwitchMaterial
        get() = vb.boxAddIsShowTech
    private val box_add_org_name: InfoInputView
        get() = vb.boxAddOrgName

}
