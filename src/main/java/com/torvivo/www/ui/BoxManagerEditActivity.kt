/*
 * Edits one device box whose id comes from the launching intent. It loads the box detail and
 * several option lists through the wrapper flows, fills the form, and on submit builds a DeviceBox
 * and saves it after confirmation; it can also unbind the box. Fields hold the state the callbacks
 * share: dt picks which field group is shown and submitted, boxAddTechRoomJson carries the tech
 * type JSON, selectedTechStateStr holds the chosen state labels, and techRoomData holds the tech
 * room. The submit listener is attached only once the second room tab fetch emits, and the channel
 * it saves depends on dt, which the detail load sets.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torvivo.www.R
import com.torvivo.www.common.EnumTechStatus
import com.torvivo.www.databinding.ActivityBoxManagerEditBinding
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
import org.json.JSONArray
import org.json.JSONException

class BoxManagerEditActivity :
    BaseActionbarActivity(R.layout.activity_box_manager_edit) {

    private val vb by viewBinding { _: BoxManagerEditActivity ->
        ActivityBoxManagerEditBinding.bind(baseContentView)
    }

    private val boxEditUnbind: Button get() = vb.boxEditUnbind
    /**
     * Public, unlike its neighbours, because ComboBoxCollector reads the mac value from it when it
     * builds the tech type JSON.
     */
    val boxEditMac: InfoInputView get() = vb.boxEditMac
    private val boxEditChannel: InfoInputShowView get() = vb.boxEditChannel
    private val boxEditChannel1: LinearLayoutCompat get() = vb.boxEditChannel1
    private val boxEditChannel2: LinearLayoutCompat get() = vb.boxEditChannel2
    private val boxEditTechRoom: InfoInputShowView get() = vb.boxEditTechRoom
    /**
     * Public so ComboBoxCollector can attach the tech type picker to it and write the chosen names
     * into its value view.
     */
    val boxAddTechRoom2: InfoInputShowView get() = vb.boxAddTechRoom2
    private val boxEditShowType: InfoInputShowView get() = vb.boxEditShowType
    private val boxEditTechNum: InfoInputShowView get() = vb.boxEditTechNum
    private val boxAddFloorTechRv: RecyclerView get() = vb.boxAddFloorTechRv
    private val boxEditFloorRv: RecyclerView get() = vb.boxEditFloorRv
    private val boxEditRoomTypeRv: RecyclerView get() = vb.boxEditRoomTypeRv
    private val boxEditFloor: RelativeLayout get() = vb.boxEditFloor
    private val boxEditRoomType: RelativeLayout get() = vb.boxEditRoomType
    private val boxEditSubmit: Button get() = vb.boxEditSubmit
    private val boxEditName: InfoInputView get() = vb.boxEditName
    private val boxIsShowOffDutyTech: SwitchMaterial get() = vb.boxIsShowOffDutyTech
    private val boxEditIsShowTech: SwitchMaterial get() = vb.boxEditIsShowTech
    private val boxEditOrgName: InfoInputView get() = vb.boxEditOrgName
    /**
     * Comma-joined labels of the chosen tech states, such as "A,B". They are turned back into
     * values only at submit, and an empty string means none was chosen.
     */
    var selectedTechStateStr: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "编辑盒子"
        boxEditOrgName.valueEnable = false
        // Without an id extra the activity finishes, and none of the listeners or loads below are
        // set up.
        val id = intent.getStringExtra("id") ?: return finish()
        boxEditUnbind.onClick {
            dialog("是否解绑盒子") {
                // Runs only after the user confirms. On success the caller gets RESULT_OK and the
                // screen closes; otherwise it stays open.
                netClient.boxDelete(id).dialogProgress(me).sub {
                    if (isSuccess(this@BoxManagerEditActivity)) {
                        setResult(RESULT_OK);finish()
                    }
                }
            }
        }
        boxEditShowType.onClick {
            // The current value is passed as the preselection, and a null value is interpolated as
            // the string "null".
            pickerList("显示样式", listOf("<10", "10~30", "30~60", "60~100", ">100"), "$value") { str ->
                value = str
            }
        }
        boxEditTechNum.onClick {
            pickerList("显示人数", listOf("1~30", "30~60", "60~100", ">100"), "$value") { str ->
                value = str
            }
        }

        // One row factory serves the floor, room type and tech type lists. While bus.techType is
        // non-null, a delete in the tech type list resets it and then points it at that list's
        // remaining data.
        fun function(view: RecyclerView) = adapterCreate<String>(R.layout.item_show_delete) {
            onHasItem {
                setText(R.id.item_show_text, this)

                setClick(R.id.item_show_delete) {
                    if (bus.techType != null && view == boxAddFloorTechRv) {
                        removeItem()
                        bus.techType = arrayListOf()
                        bus.techType = this@adapterCreate.adapter!!.data
                    } else {
                        removeItem()
                    }
                }
            }
        }.withRecyclerView(view)

        val floorAdapter = function(boxEditFloorRv)
        val roomTypeAdapter = function(boxEditRoomTypeRv)
        val techTypeAdapter = function(boxAddFloorTechRv)
        // Restores the tech type list from bus.techType when that is already set. toMutableList
        // copies it, so the adapter gets its own list.
        if (bus.techType != null) {
            println(bus.techType)
            techTypeAdapter.setNewInstance(bus.techType!!.toMutableList())
        }
        var techRoomData: ResRoomTechTypeListModel.RetData? = null
        // Each emitted list re-wires the tech room click. Null items and null names are skipped,
        // and when two items share a name the pick resolves to the first.
        RoomTechTypeFlow(netClient.getRoomTechTypeList()).sub {
            boxEditTechRoom.onClick {
                val typeName = this@sub.mapNotNull { item -> item?.name }
                pickerList("显示技师房", typeName, "$value") { str ->
                    value = str
                    // Kept in techRoomData so that submit can send its id and name for a non-hall
                    // box.
                    techRoomData = this@sub.firstOrNull { item -> item?.name == str }
                }
            }
        }
        val roomTab = netClient.getRoomTab() // 获取数据流
        // The pickers preselect the adapter's current data, and choosing replaces the adapter list
        // with the picked names.
        RoomTabFlow(roomTab).sub {
            boxEditFloor.onClick {
                val nameList = this@sub.floorList?.mapNotNull { it?.name }
                pickerListMultiple("楼层", nameList ?: emptyList(), floorAdapter.data) {
                    floorAdapter.setNewInstance(it.toMutableList())
                }
            }
            boxEditRoomType.onClick {
                val nameList = this@sub.roomTypeList?.mapNotNull { it?.name }
                pickerListMultiple("类型", nameList ?: emptyList(), roomTypeAdapter.data) {
                    roomTypeAdapter.setNewInstance(it.toMutableList())
                }
            }
        }
        // Wraps the post combo box list for ComboBoxCollector, which wires the tech type picker;
        // the view it emits is not used here.
        ComboBoxFlow(
            netClient.getPostComboBoxList(null, "2"),
            this,
            roomTypeAdapter,
            techTypeAdapter
        ).sub {

        }
        vb.boxTechState.onClick{
            val typeNames = EnumTechStatus.entries.mapNotNull { it.label }
            // An empty string splits into one empty entry, so when no state is chosen yet the
            // preselection is a single empty name.
            val selectedValues = selectedTechStateStr.split(",")
            pickerTechListMultiple("技师状态", typeNames,selectedValues) { selectedNames ->
                // 存储选中的名称
                selectedTechStateStr = selectedNames.joinToString(",")
                vb.boxTechState.valueView.setText(selectedTechStateStr)
            }

        }
        // The detail load sets dt from channel. A value of 1 means the 大厅 layout, with group 1
        // shown and group 2 hidden; any other channel gives the 钟房 layout with the reverse.
        BoxDetailFlow(netClient.boxDetail(id)).sub {

            dt = channel == 1
            boxEditName.value = name
            boxEditChannel.value = if (dt) "大厅" else "钟房"
            boxEditOrgName.value = orgName
            boxEditMac.value = mac
            boxEditIsShowTech.isChecked = isShowTech == true
            boxEditChannel1.isVisible = dt
            boxEditChannel2.isGone = dt
            boxEditTechNum.value = techNum
            boxEditTechRoom.value = techRoomName
            // The raw postId JSON is kept for resubmission unless the tech type picker replaces
            // it; only the names inside it are shown.
            boxAddTechRoomJson = postId
            boxAddTechRoom2.valueView.setText(extractNamesFromJson(postId ?: ""))
            // Stored values are mapped to labels. Values for which getLabel returns null are
            // dropped, and a null field gives an empty string.
            selectedTechStateStr =  ShowPersonStates?.split(",")?.mapNotNull { value ->
                EnumTechStatus.getLabel(value) }?.joinToString(",") ?: ""
            vb.boxTechState.valueView.setText(selectedTechStateStr)
            // Deduplicating by joinName across both join types keeps only the first join for each
            // name. With joins (A, type 2) then (A, type 1), A is shown as a floor only.
            val tempJoinList = deviceBoxJoinList?.distinctBy { it?.joinName }
            // Type 2 joins fill the floor list and type 1 joins fill the room type list, matching
            // the types written at submit.
            floorAdapter.setNewInstance(tempJoinList?.filter { it?.joinType == 2 }?.mapNotNull {
                it?.joinName
            }?.toMutableList())
            roomTypeAdapter.setNewInstance(tempJoinList?.filter { it?.joinType == 1 }?.mapNotNull {
                it?.joinName
            }?.toMutableList())
            // Seeds the tech room from the box only when the user has not picked one yet, so a
            // pick made before the detail arrives is kept.
            if (techRoomData==null){
                val box = this
                techRoomData = ResRoomTechTypeListModel.RetData().apply {
                    this.id = box.techRoomId
                    this.name = box.techRoomName
                }

            }

            // Room number applies only to hall boxes, so it is not loaded for other channels.
            if (dt) {
                boxEditShowType.value = roomNum
            }
        }
        // Submit is wired only when this fetch emits, because it resolves the selected floor and
        // room type names against this fetch's lists.
        RoomTabFlow2(netClient.getRoomTab()).sub {
            boxEditFloor.onClick {
                val nameList = this@sub.floorList?.mapNotNull { it?.name }
                pickerListMultiple("楼层", nameList ?: emptyList(), floorAdapter.data) {
                    floorAdapter.setNewInstance(it.toMutableList())
                }
            }
            boxEditRoomType.onClick {
                val nameList = this@sub.roomTypeList?.mapNotNull { it?.name }
                pickerListMultiple("类型", nameList ?: emptyList(), roomTypeAdapter.data) {
                    roomTypeAdapter.setNewInstance(it.toMutableList())
                }
            }
            boxEditSubmit.onClick {
                if (bus.techType != null) {
                    techTypeAdapter.setNewInstance(bus.techType!!.toMutableList())
                }
                val deviceBox = DeviceBox()
                deviceBox.id = id
                // Any loaded channel other than 1 is written back as 2, since only dt is kept.
                deviceBox.channel = if (dt) 1 else 2
                // A null view value is interpolated as the string "null".
                deviceBox.mac = "${boxEditMac.value}"
                deviceBox.name = "${boxEditName.value}"
                deviceBox.postId = boxAddTechRoomJson
                deviceBox.orgId = userBean.orgId
                deviceBox.orgName = userBean.orgName
                // Labels are converted back to values and labels without a value are dropped. With
                // no selection, ShowPersonStates stays unset on the new DeviceBox.
                if(selectedTechStateStr.isNotEmpty()){
                    val intNames = selectedTechStateStr.split(",").mapNotNull {
                        EnumTechStatus.getValue(it)
                    }
                    deviceBox.ShowPersonStates = intNames.joinToString(",")
                }
                // Only the group for the box's channel is filled; the other group's fields stay
                // unset on the new DeviceBox.
                if (dt) {
                    deviceBox.isShowTech = boxEditIsShowTech.isChecked

                    // Names are matched back to floorList and roomTypeList for ids. A name with no
                    // match adds no join.
                    val deviceBoxJoinFloor = floorAdapter.data.mapNotNull { str ->
                        val deviceBoxJoin = DeviceBox.DeviceBoxJoin()
                        val floor = this@sub.floorList?.firstOrNull { it?.name == str }
                        if (floor != null) {
                            deviceBoxJoin.joinId = floor.id
                            deviceBoxJoin.joinName = floor.name
                            deviceBoxJoin.joinType = 2
                            deviceBoxJoin.orgId = userBean.orgId

                        } else return@mapNotNull null
                        deviceBoxJoin
                    }
                    val deviceBoxJoinType = roomTypeAdapter.data.mapNotNull { str ->
                        val deviceBoxJoin = DeviceBox.DeviceBoxJoin()
                        val type = this@sub.roomTypeList?.firstOrNull { it?.name == str }
                        if (type != null) {
                            deviceBoxJoin.joinId = type.id
                            deviceBoxJoin.joinName = type.name
                            deviceBoxJoin.joinType = 1
                            deviceBoxJoin.orgId = userBean.orgId

                        } else return@mapNotNull null
                        deviceBoxJoin
                    }

                    // Floor joins come first, then room type joins.
                    deviceBox.deviceBoxJoinList = deviceBoxJoinFloor + deviceBoxJoinType
                    deviceBox.roomNum = "${boxEditShowType.value}"

                } else {
                    deviceBox.techNum = "${boxEditTechNum.value}"
                    // This is either the tech room picked by the user or the box's own room seeded
                    // at load, and it is null if neither happened.
                    deviceBox.techRoomId = techRoomData?.id
                    deviceBox.techRoomName = techRoomData?.name

                }

                // Nothing is sent until the user confirms. On success a toast shows and the caller
                // gets RESULT_OK.
                dialog("是否保存盒子") {
                    netClient.boxEdit(deviceBox).dialogProgress(me).sub {
                        if (isSuccess(this@BoxManagerEditActivity)) {
                            showToast("修改成功")
                            setResult(RESULT_OK);finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the name of each object in a JSON array with commas, so [{"name":"A"},{"name":"B"}]
     * gives "A,B". Blank or non-array input gives an empty string, while an element that is not an
     * object or lacks name throws JSONException.
     */
    fun extractNamesFromJson(jsonString: String): String {
        if (jsonString.isBlank()) {
            return "" // 空字符串返回空
        }

        // 检查是否为有效的 JSON 数组
        if (!isValidJson(jsonString)) {
            return "" // 无效的 JSON 字符串返回空
        }

        // 将字符串解析为 JSONArray
        val jsonArray = JSONArray(jsonString)

        // 创建一个列表存储 name 的值
        val names = mutableListOf<String>()

        // 遍历 JSONArray 中的每个对象
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i) // 获取每个 JSON 对象
            val name = jsonObject.getString("name") // 提取 "name" 的值
            names.add(name) // 将 name 添加到列表中
        }

        // 将列表中的所有 name 拼接成一个字符串，使用逗号分割
        return names.joinToString(",")  // 拼接成一个字符串

    }

    // 检查字符串是否为有效的 JSON
    fun isValidJson(jsonString: String): Boolean {
        // Only a top-level JSON array counts as valid, so an object string such as {"name":"A"}
        // returns false.
        return try {
            JSONArray(jsonString)
            true
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * JSON array string sent as postId. It is filled from the loaded box and replaced by
     * ComboBoxCollector when tech types are picked.
     */
    var boxAddTechRoomJson: String? = null
    /**
     * True when the box channel is 1. It chooses both the visible field group and the fields that
     * submit fills.
     */
    var dt: Boolean = false

}
