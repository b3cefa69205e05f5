/*
 * Edits a waiting entry's service item, gender preference and tech level, then submits the change.
 * onCreate reads a WaitTech parcel from the intent extras and builds a three-row list (room, item,
 * gender). The item and gender rows open picker dialogs whose results land in selectId and
 * selectSex, while a Compose level picker writes levelId. The save button sends these values with
 * the entry's room code and consume id, and on success it shows a toast, posts bus event 769 and
 * closes the screen.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.androidpicker.wheelview.widget.WheelView
import com.torvivo.www.R
import com.torvivo.www.compose.widget.WidgetTechLevelPicker
import com.torvivo.www.compose.widget.WidgetTechLevelVM
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.picker.adapterItem
import com.torvivo.www.utils.picker.pickerTitle
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class UpdateWaitAc : BaseActivity(R.layout.actiivity_store_update_wait) {
    var waitTech: WaitTech? = null
    private var levelId: String? = null
    /**
     * Gender code sent on save: 2 for "不限", 1 for "男", 0 for "女", matching both the row binding
     * and the gender picker.
     */
    var selectSex = 2

    /**
     * Item id sent on save, first taken from waitTech when row 1 binds and then replaced by the
     * item the user picks.
     */
    var selectId = ""

    /**
     * Loads items for the given categories, technician code and room code, drops null entries, and
     * shows category 1 items in the main list and category 2 items in the extra list. Checking an
     * entry in one list clears every check in the other. On submit, block receives the first
     * checked item, searching the main list before the extra one, or null if nothing is checked.
     */
    fun BaseActivity.pickerItem(
        old: PersonItem? = null, type: Int = 1, category: IntArray = intArrayOf(1, 2), techCode: String? = null,
        roomCode: String? = null, block: (PersonItem?) -> Unit,
    ) {
        pickerTitle(R.layout.picker_item, "选择项目") {
            val fl = netClient.getFloorItemList1(*category, techCode = techCode, roomCode = roomCode)
            fl.mapNotNull { it.retData?.filterNotNull() }.onEach {
                // Declared before the first adapter exists because that adapter's click lambda
                // refers to it, and the safe calls make such clicks do nothing until it is
                // assigned.
                var adapter2: BaseQuickAdapter<*, *>? = null
                val adapter = adapterItem(it.filter { item -> item.category == 1 }, type) {
                    adapter2?.data?.forEach { (it as PersonItem).checked = false }
                    adapter2?.notifyDataSetChanged()
                }.withRecyclerView(findDialogView(R.id.item_item_rv_main) as RecyclerView)
                adapter2 = adapterItem(it.filter { item -> item.category == 2 }, type) {
                    for (entity in adapter.data) {
                        entity as PersonItem; entity.checked = false
                    }
                    adapter.notifyDataSetChanged()
                }.withRecyclerView(findDialogView(R.id.item_item_rv_ext) as RecyclerView)
                onSubmitDismiss {
                    // adapter2 is assigned by the time the user submits, since submit can only
                    // follow the end of this onEach body.
                    block((adapter.data + adapter2!!.data).find { (it as PersonItem).checked } as PersonItem?)
                }
            }.launchIn(dialog.dialogScope)
        }
    }

    /**
     * Shows a 300dp wheel dialog over list with s preselected, and calls onSelect only when the
     * wheel has a non-null current item.
     */
    fun pickerWaitList(title: String, list: List<String>, s: String? = null, onSelect: (String) -> Unit) {
        pickerTitle(R.layout.picker_list_1, title, 300.getDp()) {
            val wheelView = findDialogView(R.id.picker_list_wheel) as WheelView

            wheelView.setData(list)
            wheelView.setDefaultValue(s)
            onSubmitDismiss {
                (wheelView.currentItem as String?)?.let { currentItem ->
                    onSelect(currentItem)
                }
            }

        }
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup, including the back button, list, save button and level picker, runs only when
        // the intent carries extras.
        intent?.extras?.run {
            waitTech = getParcelable("KEY_WAIT_INFO")
            val wList = mutableListOf<String>()
            wList.add("男")
            wList.add("女")
            wList.add("不限")


            val titles = mutableListOf<String>()
            titles.add("房间")
            titles.add("项目")
            titles.add("性别")
            findViewById<ImageView>(R.id.room_manager_back).setOnClickListener {
                finish()
            }


            // Rows come from titles, and onItemClick matches the clicked row by its title text, so
            // renaming a title also changes which picker opens.
            adapterCreate(
                R.layout.item_home_up_wait, titles, R.layout.empty_data_img
            ) {
                onHasItem {
                    setText(R.id.item_home_manager_tech_room, getItem<Any?>().toString())
                    when (position) {
                        0 -> {
                            getView<ImageView>(R.id.edit_icon).isVisible = false
                            // Throws if the parcel under "KEY_WAIT_INFO" was absent, since
                            // waitTech stays null then.
                            setText(R.id.item_home_conent, waitTech!!.roomCode.toString())//房间变更
                        }
                        1 -> {
                            getView<ImageView>(R.id.edit_icon).isVisible = true
                            selectId = waitTech?.itemId.toString()
                            setText(R.id.item_home_conent, waitTech!!.itemName.toString())//选择项目
                        }
                        2 -> {
                            getView<ImageView>(R.id.edit_icon).isVisible = true
                            // Sets the default before the when, so a sex value other than 0, 1 or
                            // 2, or null, shows "不限" with code 2.
                            selectSex = 2
                            setText(R.id.item_home_conent, "不限")//修改性别
                            when (waitTech?.sex) {
                                2 -> {
                                    selectSex = 2
                                    setText(R.id.item_home_conent, "不限")//修改性别
                                }
                                1 -> {
                                    selectSex = 1
                                    setText(R.id.item_home_conent, "男")//修改性别
                                }

                                0 -> {
                                    selectSex = 0
                                    setText(R.id.item_home_conent, "女")//修改性别
                                }
                            }
                        }
                    }
                }
                onItemClick {
                    when (titles[position]) {
                        "项目" -> {
                            // itemCategory!! throws when the entry has no category. The list is
                            // narrowed to that one category and to the entry's technician and
                            // room, and the result is written only back into row 1.
                            pickerItem(
                                null, waitTech?.clockType.getOe(), intArrayOf(waitTech?.itemCategory!!),
                                waitTech?.techCode, waitTech?.roomCode
                            ) { item ->
                                if (position == 1) {
                                    setText(R.id.item_home_conent, item?.itemName.toString())//选择项目
                                    selectId = item?.itemId.toString()
                                }
                            }
                        }
                        "性别" -> {
                            var sex = ""
                            pickerWaitList("选择性别", wList, sex) {
                                // "不限" is tested first, and each wheel value matches exactly one
                                // branch; for example, choosing "女" sets selectSex to 0 and the
                                // row text to "女".
                                when {
                                    it.contains("不限") -> {
                                        sex = "不限"
                                        selectSex = 2
                                        setText(R.id.item_home_conent, sex)//选择性别
                                    }
                                    it.contains("男") -> {
                                        sex = "男"
                                        selectSex = 1
                                        setText(R.id.item_home_conent, sex)//选择性别
                                    }
                                    it.contains("女") -> {
                                        sex = "女"
                                        selectSex = 0
                                        setText(R.id.item_home_conent, sex)//选择性别
                                    }
                                }
                            }
                        }
                    }
                }

            }.withRecyclerView(findViewById<RecyclerView>(R.id.item_item_rv_main))


            findViewById<AppCompatButton>(R.id.view_saved).setOnClickListener {
                // levelId stays null here unless the level picker has reported a selection.
                netClient.changeConsumeItemSex(
                        selectId, selectSex, waitTech?.roomCode, waitTech?.consumeId, levelId
                    ).sub {
                    if (isSuccess(this@UpdateWaitAc)) {
                        showToast("操作成功")
                        busSend(769)
                        finish()
                    }
                }
            }

            //定义技师等级
            val me = this@UpdateWaitAc.me
            val vm = WidgetTechLevelVM()
            with(findViewById<ComposeView>(R.id.lvLevel)) {
                vm.bindActivity({ me }, lifecycle)
                // levelId is still null at this point, so the picker starts with no preselected
                // level, and each later pick stores its id for the save call.
                vm.initVM(selectedLevelId = levelId) {
                    levelId = it.id
                }
                setContent {
                    WidgetTechLevelPicker(vm)
                }


            }
        }
    }
}
