/*
 * Lets the user dispatch a waiting technician directly. The WaitTech passed in the intent fills a
 * six-row list: room, clock type, technician, item, sex and overtime. Tapping the clock-type,
 * technician or overtime row opens a picker or a technician chooser. Choices are stored in the
 * activity's fields, not in the list data, and the row bind code reads those fields;
 * busSend/busListen numbers 771 and 785 link the technician row to the sex and clock-type rows.
 * Saving sends updatePersonStateList, then, in its callback, changeTechList with one change record
 * built from those fields.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.github.androidpicker.wheelview.widget.WheelView
import com.torvivo.www.R
import com.torvivo.www.net.model.ReqChangeTechChildrenModel
import com.torvivo.www.pages.xiangmuxiadan.showChooseTech
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.picker.pickerTitle
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Screen class, whose layout supplies the back icon, the list RecyclerView and the save button
 * that onCreate wires up.
 */
class DirectArrangementAc : BaseActivity( R.layout.actiivity_store_update_arrangement){

    /**
     *      pages > home 直接派工  item_home_up_arrangement.xml   actiivity_store_update_arrangement.xml
     */

    var waitTech: WaitTech? = null
    /**
     * Sex of the selection: 0 is 女, 1 is 男, 2 is 不限. It starts at 2 and is overwritten from the
     * WaitTech or the chosen technician.
     */
    var selectSex: Int = 2
    /**
     * Overtime label shown on row 5 and used as the picker's default. Any value other than "不加班"
     * makes isAddClass true.
     */
    var addClass = "不加班"
    /**
     * Clock-type label and its code (1 轮钟, 2 点钟, 3 Call钟, 4 加钟, 5 选钟, 6 M钟). The code is sent to
     * changeTechList. It stays null if the WaitTech's clockType is outside 1..6 and nothing is
     * picked.
     */
    var clockCache : String ? =null
    var clockCacheType : Int ? =null

    //如果选中了非其项目的技师，需要跳窗
    var focre : Boolean = false

    /**
     * Overtime flag sent to updatePersonStateList. It is recomputed from addClass whenever row 5
     * binds or its picker returns.
     */
    var isAddClass = false

    /**
     * Technician codes sent on save. Both writers clear the list before adding, so it always holds
     * exactly one code and [0] is that code.
     */
    val dataTechCodeArr = arrayListOf<String>()

    //消子数组
    var dataConsume: ArrayList<ReqChangeTechChildrenModel> = arrayListOf()

    /**
     * Current technician selection, seeded from the WaitTech on each bind. selectTechCode is what
     * the skill check in doIt sends.
     */
    var selectTechCode = ""
    var selectTechName = ""
    var selectProject = ""
    var selectProjectId = ""

    /**
     * Opens a 300dp titled picker with a wheel of list and s preselected. On submit it casts the
     * wheel's current item to String and calls onSelect only when that is non-null.
     */
    fun pickerWaitList(title: String,list:List<String>,s: String? =null,onSelect:(str:String)->Unit){
        this.pickerTitle(R.layout.picker_list_1, title, 300.dp){
            val view = findDialogView(R.id.picker_list_wheel) as WheelView
            view.setData(list)
            view.setDefaultValue(s)
            onSubmitDismiss {
                val currentItem = view?.currentItem as String?
                currentItem?.let(onSelect)
            }
        }
    }

    /**
     * All setup sits inside the extras check. If the intent has no extras, the back button, the
     * list and the save button are never wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (null != intent){
            intent.extras?.let {
                // toString on the nullable techCode below means a missing code is stored as the
                // text "null".
                waitTech = it.getParcelable("KEY_DIRECT_INFO")
                //添加选中
                dataTechCodeArr.clear()
                dataTechCodeArr.add(waitTech?.techCode.toString())

                // The row order fixes the positions the bind and click code switch on: 0 room, 1
                // clock type, 2 technician, 3 item, 4 sex, 5 overtime.
                val floorDatas = arrayListOf(
                    "房间", "钟类型", "技师", "项目", "性别", "加班"
                )

                // Picker options for row 1. The list is mutated in place by the 785 handler, so
                // later pickers see the shortened list.
                val clockTypeData = arrayListOf("轮钟", "点钟", "Call钟", "加钟", "选钟", "M钟")
                val addClassCache = arrayListOf("加班", "不加班")

                findViewById<ImageView>(R.id.room_manager_back).setOnClickListener {
                    finish()
                }
                // Every row binds the same item layout; its content text and edit icon differ only
                // by position.
                adapterCreate(R.layout.item_home_up_arrangement,
                    floorDatas,R.layout.empty_data_img){
                    onHasItem {
                        setText(R.id.item_home_manager_tech_room,item.toString())
                        //默认写上
                        selectTechCode = waitTech?.techCode.toString()
                        selectTechName = waitTech?.techName.toString()
                        selectProject = waitTech?.itemName.toString()
                        selectProjectId = waitTech?.itemId.toString()

                        // Positions 1 to 3 first show the edit icon; position 3 then hides it
                        // again and has no click case, so only rows 1 and 2 in this group react to
                        // taps.
                        if (position == 1 || position == 2 || position == 3){
                            getView<ImageView>(R.id.edit_icon).visibility=View.VISIBLE
                            if (position == 1){
                                // Handler for 785, which the technician chooser sends. It forces
                                // 点钟 (type 2) and replaces the options without 轮钟. For example,
                                // after choosing a technician the picker offers five entries and a
                                // round-robin clock can no longer be picked.
                                busListen(785){
                                    clockCache = "点钟"
                                    clockCacheType = 2
                                    setText(R.id.item_home_conent,clockCache.toString())
                                    clockTypeData.clear()
                                    clockTypeData.addAll(
                                        arrayListOf("点钟", "Call钟", "加钟", "选钟", "M钟")
                                    )
                                }
                                // Maps the incoming clockType code to its label and seeds
                                // clockCache and clockCacheType. A code outside 1..6 leaves the
                                // row text and both fields untouched.
                                if (waitTech?.clockType == 1){
                                    setText(R.id.item_home_conent,"轮钟")
                                    clockCacheType = 1
                                    clockCache = "轮钟"
                                }else if(waitTech?.clockType == 2){
                                    setText(R.id.item_home_conent,"点钟")
                                    clockCacheType = 2
                                    clockCache = "点钟"
                                }else if(waitTech?.clockType == 3){
                                    setText(R.id.item_home_conent,"Call钟")
                                    clockCacheType = 3
                                    clockCache = "Call钟"
                                }else if(waitTech?.clockType == 4){
                                    setText(R.id.item_home_conent,"加钟")
                                    clockCacheType = 4
                                    clockCache = "加钟"
                                }else if(waitTech?.clockType == 5){
                                    setText(R.id.item_home_conent,"选钟")
                                    clockCacheType = 5
                                    clockCache = "选钟"
                                }else if(waitTech?.clockType == 6){
                                    setText(R.id.item_home_conent,"M钟")
                                    clockCacheType = 6
                                    clockCache = "M钟"
                                }
                            }else if(position == 2){
                                // When the WaitTech has no techCode, the row shows the person name
                                // and code instead, formatted as name（code） with full-width
                                // brackets.
                                if ( null == waitTech!!.techCode){
                                    setText(R.id.item_home_conent,"${waitTech!!.personName}（${waitTech!!.personCode}）")
                                }else{
                                    setText(R.id.item_home_conent,"${waitTech!!.techName}（${waitTech!!.techCode}）")
                                }

                            }
                            else if (position == 3){
                                getView<ImageView>(R.id.edit_icon).visibility=View.GONE
                                setText(R.id.item_home_conent,"${waitTech!!.itemName}")
                            }

                        }else if (position == 4){
                            getView<ImageView>(R.id.edit_icon).visibility=View.GONE
                            // Shows the WaitTech's sex and copies it into selectSex. A value other
                            // than 0, 1 or 2 leaves both the text and selectSex unchanged.
                            when (waitTech!!.sex){
                                0 -> {
                                    //设置与显示
                                    setText(R.id.item_home_conent,"女")
                                    selectSex = 0
                                }
                                1 -> {
                                    //设置与显示
                                    setText(R.id.item_home_conent,"男")
                                    selectSex = 1
                                }
                                2 -> {
                                    //设置与显示
                                    setText(R.id.item_home_conent,"不限")
                                    selectSex = 2
                                }
                            }
                            // Handler for 771, which the technician chooser sends after updating
                            // selectSex. It redraws this row from selectSex rather than from the
                            // WaitTech.
                            busListen(771){
                                when (selectSex){
                                    0 -> setText(R.id.item_home_conent,"女")
                                    1 -> setText(R.id.item_home_conent,"男")
                                    2 -> setText(R.id.item_home_conent,"不限")
                                }
                            }

                        }
                        else if(position == 5){
                            getView<ImageView>(R.id.edit_icon).visibility=View.VISIBLE
                            setText(R.id.item_home_conent,addClass)
                            // Re-deriving the flag on every bind keeps isAddClass in step with
                            // addClass even before the picker is used. The default "不加班" gives
                            // false.
                            isAddClass = addClass != "不加班"
                        }
                        else if(position == 0){
                            getView<ImageView>(R.id.edit_icon).visibility=View.GONE
                            setText(R.id.item_home_conent,waitTech!!.roomCode.toString())
                        }
                        else{
                            getView<ImageView>(R.id.edit_icon).visibility=View.GONE
                        }

                        onItemClick {
                            when(position){
                                1 -> {
                                    // clockCache is passed as the default so the wheel opens on
                                    // the current label. It is null only when the incoming
                                    // clockType was unknown.
                                    pickerWaitList("修改钟类型", clockTypeData, clockCache) {
                                        // No option text contains another option, so each label
                                        // matches exactly one branch. An unexpected string changes
                                        // nothing.
                                        when {
                                            it.contains("轮钟") -> {
                                                clockCache = "轮钟"
                                                clockCacheType = 1
                                                setText(R.id.item_home_conent,clockCache.toString())
                                            }
                                            it.contains("点钟") -> {
                                                clockCache = "点钟"
                                                clockCacheType = 2
                                                setText(R.id.item_home_conent,clockCache.toString())
                                            }
                                            it.contains("Call钟") -> {
                                                clockCache = "Call钟"
                                                clockCacheType = 3
                                                setText(R.id.item_home_conent,clockCache.toString())
                                            }
                                            it.contains("加钟") -> {
                                                clockCache = "加钟"
                                                clockCacheType = 4
                                                setText(R.id.item_home_conent,clockCache.toString())
                                            }
                                            it.contains("选钟") -> {
                                                clockCache = "选钟"
                                                clockCacheType = 5
                                                setText(R.id.item_home_conent,clockCache.toString())
                                            }
                                            it.contains("M钟") -> {
                                                clockCache = "M钟"
                                                clockCacheType = 6
                                                setText(R.id.item_home_conent,clockCache.toString())
                                            }
                                        }
                                    }
                                }
                                2 -> {
                                    showChooseTech(false, null, null, listOf(), listOf(), true, null) {
                                        // firstOrNull().let(...) returns null when nothing was
                                        // chosen, and toString turns that into the text "null",
                                        // which the check further down relies on. A chosen code
                                        // "T01" with name "A" yields "(T01) A".
                                        val names = it.firstOrNull()?.let { info -> String.format("(%s) %s", info.code, info.name) }.toString()

                                        // With an empty result these also become the text "null",
                                        // and that value is what goes into dataTechCodeArr.
                                        selectTechCode = it.firstOrNull()?.code.toString()
                                        selectTechName = it.firstOrNull()?.name.toString()

                                        //一对一
                                        dataTechCodeArr.clear()
                                        dataTechCodeArr.add(selectTechCode)

                                        when {
                                            null != it.firstOrNull() -> {
                                                // The chosen technician's sex becomes selectSex, and
                                                // 771 asks the sex row to redraw. The !! throws if
                                                // the chooser returned a technician with a null sex.
                                                when (it.firstOrNull()?.sex!!) {
                                                    0 -> {
                                                        setText(R.id.item_home_conent, "女")
                                                        selectSex = 0
                                                        busSend(771)
                                                    }
                                                    1 -> {
                                                        setText(R.id.item_home_conent, "男")
                                                        selectSex = 1
                                                        busSend(771)
                                                    }
                                                    2 -> {
                                                        setText(R.id.item_home_conent, "不限")
                                                        selectSex = 2
                                                        busSend(771)
                                                    }
                                                }
                                            }
                                            else -> {
                                                // Reached only when the chooser returned nothing:
                                                // selectSex falls back to the WaitTech's sex and no
                                                // 771 is sent.
                                                when (waitTech?.sex!!) {
                                                    0 -> {
                                                        setText(R.id.item_home_conent, "女")
                                                        selectSex = 0
                                                    }
                                                    1 -> {
                                                        setText(R.id.item_home_conent, "男")
                                                        selectSex = 1
                                                    }
                                                    2 -> {
                                                        setText(R.id.item_home_conent, "不限")
                                                        selectSex = 2
                                                    }
                                                }
                                            }
                                        }

                                        // Sent for every chooser result, even an empty one, so the
                                        // clock row switches to 点钟 whenever the chooser returns.
                                        busSend(785)

                                        // Runs last on this row, so the technician label replaces
                                        // any text written on it above. Without a choice, the
                                        // WaitTech's code and name are shown in the same "(code)
                                        // name" form.
                                        if (names != "null"){
                                            setText(R.id.item_home_conent,names)
                                        }else{
                                            setText(R.id.item_home_conent,String.format("(%s) %s", waitTech?.techCode,  waitTech?.techName))
                                        }

                                        // Checks whether the chosen technician can do the item; if not, asks whether to force the dispatch
                                        fun doIt(z: Boolean,block:()->Unit){
                                            // Loads the items the technician can do for the
                                            // WaitTech's category and room. mapNotNull drops
                                            // replies with no retData, and null entries are
                                            // filtered out. The !! on itemCategory throws before
                                            // any request if the WaitTech has none.
                                            netClient.getFloorItemList1(waitTech?.itemCategory!!,techCode=selectTechCode,
                                                roomCode=waitTech?.roomCode).mapNotNull { it.retData?.filterNotNull() }
                                                .onEach {
                                                    // Matches the WaitTech's itemId against itemCode. An
                                                    // empty match means the technician lacks this item.
                                                    val data = it.filter { b -> b.itemCode == waitTech?.itemId}
                                                    if (data.isEmpty()){
                                                        // The trailing lambda runs block and then sets
                                                        // focre, which save sends as isForceChange. If this
                                                        // lambda never runs, focre stays false.
                                                        dialog("你选中的技师\n不会做该项目\n是否继续派工","技师派工","取消派工", false,"继续派工", false,{}){
                                                            block()
                                                            focre = true
                                                        }
                                                    }
                                                }
                                                .catch {
                                                    // failures are ignored
                                                }.launchIn(lifecycleScope)
                                        }

                                        // Resetting before each check means a force confirmed for
                                        // an earlier technician does not carry over to a new
                                        // choice.
                                        focre = false
                                        doIt(false) {

                                        }

                                    }
                                }
                                5 -> {
                                    // addClassCache has only the two labels, so isAddClass is true
                                    // exactly when "加班" is picked.
                                    pickerWaitList("修改加班类型",addClassCache,addClass){

                                        setText(R.id.item_home_conent,it)
                                        // addClass keeps the choice and is reused as the picker's
                                        // default and when the row is rebound.
                                        addClass = it
                                        isAddClass = it != "不加班"
                                    }
                                }
                            }
                        }
                    }
                }.withRecyclerView(findViewById<RecyclerView>(R.id.item_item_rv_main))

                // 确定button > // 请求派工 保存
                findViewById<AppCompatButton>(R.id.view_saved).setOnClickListener {
                    // The change request is built only in this call's callback, so the two
                    // requests run in order. dataTechCodeArr always has one element here.
                    netClient.updatePersonStateList(waitTech?.roomCode,isAddClass = isAddClass, dataTechCodeArr).sub{

                        // One record per save: the consume id, the single technician code, a
                        // non-circle flag and whether the user forced a technician without the
                        // item.
                        var changeTechListData = ReqChangeTechChildrenModel()
                        changeTechListData.consumeId=waitTech?.consumeId.toString()
                        changeTechListData.techCode=dataTechCodeArr[0]
                        changeTechListData.isCircle=false
                        changeTechListData.isForceChange=focre
                        dataConsume.clear()
                        dataConsume.add(changeTechListData)

                        // The list was just cleared and given one record, so this branch is always
                        // taken.
                        if (dataConsume.isNotEmpty()) {
                            netClient.changeTechList(dataConsume,dataTechCodeArr[0].toString(),waitTech?.roomCode, clockCacheType).sub{
                                // Success is judged by the text of the first retTechData entry
                                // containing "成功". The !! throws if retTechData is null. Either
                                // way the message is toasted and the screen closes.
                                if (this.retTechData!![0].toString().contains("成功")) {
                                    showToast("操作成功")
                                    finish()
                                }else{
                                    showToast( retTechData!!.get(0).toString())
                                    finish()
                                }
                            }
                        }

                    }
                }
            }
        }

    }
}
