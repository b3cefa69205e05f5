/*
 * Builds the picker dialogs for choosing a service item, its clock type and its technicians, plus
 * the action menus for waiting and verification entries. pickerItemConsume works on a clone of the
 * given item. The user picks one of six clock types and then either technician counts or specific
 * technicians, and submit hands one or more configured PersonItem objects to the callback.
 * pickerItem and pickerItem2 collect a network item list into an adapterItem list and return the
 * checked entry. pickerWaitItem and pickerHeYanDetailMenu show short action rows whose taps run
 * callbacks, permission checks or navigation and then dismiss.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.floatValue
import com.torvivo.www.utils.show
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.domain.bizPfOrderTechSexDef
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.pages.tuangou.heyan.list.TuanGouHeYanListItemVD
import com.torvivo.www.pages.xiangmuxiadan.showChooseTech
import com.torvivo.www.cacheId
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.DirectArrangementAc
import com.torvivo.www.ui.UpdateWaitAc
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.ui.view.Counter1View
import com.torvivo.www.ui.view.InfoBooleanView
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.getFloatValue
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.jump
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * With bu false the counts row shows until a clock type other than the first is picked. With bu
 * true, technician selection shows from the start and submit always yields one item per chosen
 * technician.
 */
fun BaseActivity.pickerItemConsume(
    parChannel: Int,
    org: PersonItem,
    bu: Boolean = false,
    block: (List<PersonItem>) -> Unit,
) {
    // Every edit below is made on this clone or on clones of it; org is not assigned to anywhere
    // in this function.
    val item = org.clone()
    dialogPickerClose(R.layout.picker_item_consume) {
        findTextView(R.id.picker_item_name).text = item.name
        val pickerDuring = findTextView(R.id.picker_item_during)
        pickerDuring.text = "${item.during}分钟"
        val techNum = findView<View>(R.id.picker_item_tech_num)
        val artificer = findView<View>(R.id.picker_item_artificer)
        val clockAdd = findView<View>(R.id.picker_item_clock_add)
        val addClock = findView(R.id.picker_item_add_clock) as InfoBooleanView
        techNum.visibility = if (bu) View.GONE else View.VISIBLE
        artificer.visibility = if (bu) View.VISIBLE else View.GONE
        // The add-clock toggle needs isAutoAddWork to be exactly false; a null orgSet compares as
        // null == false and hides it.
        addClock.visibility = if (bu && app.orgSet?.isAutoAddWork == false) View.VISIBLE else View.GONE
        val text = findView(R.id.picker_clock_num) as EditText
        // This is only reset to 1 when a clock type is tapped; submit reads the number from the
        // text field, not from this variable.
        var clockCount = 1
        val minClock = 0.5
        val maxClock = 10
        // The step is 0.5 and only applies while the value is above 0.5, so 1.0 goes to 0.5 and
        // then stops.
        setClick(R.id.picker_clock_sub) {
            val d = text.text.toString().floatValue
            if (d > minClock) {
                text.setText((d - 0.5).show)
            }
        }
        // Adding only applies below 10, so 9.5 becomes 10 and no further.
        setClick(R.id.picker_clock_add) {
            val d = text.text.toString().floatValue
            if (d < maxClock) {
                text.setText((d + 0.5).show)
            }
        }
        val female = findView(R.id.picker_item_count_female) as Counter1View
        val male = findView(R.id.picker_item_count_male) as Counter1View
        val all = findView(R.id.picker_item_count_all) as Counter1View
        val techInput = findView(R.id.picker_item_artificer) as InfoInputShowView
        var selectedTechs: List<TechnicianInfo>? = null
        val consumeSaveSex = me.bizPfOrderTechSexDef
        NSLog("consumeSaveSex=$consumeSaveSex")
        // Preset from the saved sex default: 0 starts with one female technician, 1 with one male,
        // and any other value leaves the counters as they are.
        when (consumeSaveSex) {
            0 -> {
                female.count = 1.0
                male.count = 0.0
            }
            1 -> {
                female.count = 0.0
                male.count = 1.0
            }
            else -> {}
        }
        // The index order matters, because positions 0 to 5 are mapped to clockType codes and
        // visibility rules further down.
        val adapter = adapterCreate(
            R.layout.item_clock_type,
            listOf("轮钟", "点钟", "Call钟", "选钟", "加钟", "M钟").to,
        ) {
            onHasItem {
                setText(R.id.item_clock_name, name)
                setSelected(R.id.item_clock_name, checked)
            }
            onItemClick {
                checkSingle()
                // Position 0 (轮钟) shows the counts only outside bu mode; positions 1 to 5, or bu
                // mode, show the technician input instead.
                techNum.visibility = if (position == 0 && bu == false) View.VISIBLE else View.GONE
                artificer.visibility =
                    if (position in intArrayOf(1, 2, 3, 4, 5) || bu) View.VISIBLE else View.GONE
                addClock.visibility =
                    if (((bu == false && position in intArrayOf(1, 2, 3, 4, 5)) || bu) && app.orgSet?.isAutoAddWork == false) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The clock-count stepper is only shown for 加钟 and M钟 (positions 4 and 5).
                clockAdd.visibility = if (position in intArrayOf(4, 5)) View.VISIBLE else View.GONE
                clockCount = 1
                text.setText(clockCount.show)
                // Moving to position 4 or 5 keeps only the first technician, so three selected
                // become one; moving back does not bring the dropped ones back.
                selectedTechs = if (position in intArrayOf(4, 5)) {
                    selectedTechs?.take(1)
                } else {
                    selectedTechs
                }
                techInput.value = selectedTechs?.joinToString(", ") { f ->
                    String.format("%s(%s)", f.name, f.code)
                }
            }
        }
        techInput.onClick {
            // The checked position is read when the chooser returns, so the one-technician limit
            // for 加钟 and M钟 matches the type selected at that moment.
            showChooseTech(false, null, null, selectedTechs ?: emptyList(), parChannel = parChannel) { list ->
                val pos = adapter.data.indexOfFirst { it.checked }
                selectedTechs = if (pos in intArrayOf(4, 5)) {
                    list.take(1)
                } else {
                    list
                }
                techInput.value = selectedTechs?.joinToString(", ") { f ->
                    String.format("%s(%s)", f.name, f.code)
                }
                // The add-clock toggle follows the first selected technician only.
                if (!selectedTechs.isNullOrEmpty()) {
                    val selectedTech: TechnicianInfo? = selectedTechs?.first()
                    //选个技师会把选的第一个技师的加班钟显示
                    val isOverWork = if(selectedTech?.isAddWork == true && selectedTech?.isAddClass == true){
                        true
                    }else{
                        false
                    }
                    val isRunRound = selectedTech?.personState ==5
                    // Busy state 5, or both isAddWork and isAddClass, locks the toggle at "是";
                    // otherwise it resets to an editable "否".
                    if (isRunRound || isOverWork) {
                        addClock.value = "是"
                        addClock.isClick = false
                    } else {
                        addClock.value = "否"
                        addClock.isClick = true
                    }
                    // This check runs last, so isAddClass true with isAddClassTemp false locks "是"
                    // even when the branch above unlocked it.
                    if (selectedTech?.isAddClass == true && selectedTech?.isAddClassTemp == false){
                        addClock.value = "是"
                        addClock.isClick = false
                    }
                }
            }
        }
        setClick(R.id.picker_item_submit) {
            // With nothing checked pos is -1, which is not 0, so the technician check below then
            // applies.
            val pos = adapter.data.indexOfFirst { it.checked }
            if (pos == 0 && bu == false) {
                val girlText = female.count
                val manText = male.count
                val allText = all.count
                // At least one of the three counters must be above zero, e.g. female 0, male 0,
                // all 0 is rejected.
                if (listOf(manText, girlText, allText).any { it > 0 } == false) {
                    showToast("技师数不能为空")
                    return@setClick
                }
            }
            if (pos != 0 || bu) {
                if (selectedTechs.isNullOrEmpty()) {
                    showToast("请选择技师")
                    return@setClick
                }
            }
            // 加钟 and M钟 (positions 4 and 5) take the typed clock count, e.g. "1.5" gives num
            // 1.5. Every other type sends 1.0.
            item.num = if (pos in intArrayOf(4, 5)) text.text.toString().doubleValue else 1.0
            // Positions 3 and 4 are not in order: 选钟 (3) sends 5 and 加钟 (4) sends 4. An unchecked
            // list (-1) sends 0.
            item.clockType = when (pos) {
                0 -> 1
                1 -> 2
                2 -> 3
                4 -> 4
                3 -> 5
                5 -> 6
                else -> 0
            }
            if (pos == 0 && bu == false) {
                val girlText = female.count
                val manText = male.count
                val allText = all.count
                // The counters hold doubles and are cut to Int, e.g. 2.0 becomes 2; they are only
                // written for 轮钟 outside bu mode.
                item.countTechFemale = girlText.toInt()
                item.countTechMale = manText.toInt()
                item.countTechAll = allText.toInt()
                NSLog("girlText=${girlText}, manText=${manText}")
            }
            // Outside bu mode with 轮钟 (or nothing checked) one item goes out carrying the counts.
            // Otherwise each selected technician gets its own clone with that technician's code
            // and name and the toggle's add-clock flag.
            if (pos !in intArrayOf(1, 2, 3, 4, 5) && bu == false) {
                block(listOf(item))
            } else {
                //每个已选技师生成一条项目
                block(selectedTechs?.map {
                    item.clone().apply {
                        techCode=it.code
                        techName=it.name
                        IsAddClassTemp =  addClock.valueBoolean //是否加钟 (随钟)
                    }
                } ?: emptyList())
            }
            // The dialog closes only after the callback has returned.
            dialog.dismiss()
        }
        adapter.withRecyclerView(findView(R.id.picker_item_type_rv) as RecyclerView)
    }
}

/**
 * Each emission from getItemList builds a new adapter and binds the submit button again. Submit
 * does nothing when no row is checked.
 */
fun BaseActivity.pickerItem(
    old: PersonItem? = null,
    type: Int = 1,//金额类型
    category: IntArray = intArrayOf(1, 2),
    techCode: String? = null,
    checkTechCode: String? = null,
    block: (PersonItem) -> Unit
) {
    pickerTitle(R.layout.picker_item,"选择项目"){
        netClient
            .getItemList(category, code = techCode)
            .mapNotNull { it.retData }
            .onEach { list ->
                val adapter = adapterItem(list, type) {}
                adapter.withRecyclerView(findDialogView<RecyclerView>(R.id.item_item_rv_main))
                findDialogView<View>(R.id.dialog_base_submit).onClick {
                    adapter.data.firstOrNull { it.checked }?.let {
                        block(it)
                        dismiss()
                    }
                }
            }
            .launchIn(dialog.dialogScope)
    }
}

/**
 * Same request, list and submit flow as pickerItem.
 */
fun BaseActivity.pickerItem2(
    old: PersonItem? = null,
    type: Int = 1,//金额类型
    category: IntArray = intArrayOf(1, 2),
    techCode: String? = null,
    itemid: String? = null,
    block: (PersonItem) -> Unit
) {
    pickerTitle(R.layout.picker_item,"选择项目"){
        netClient
            .getItemList(category, code = techCode)
            .mapNotNull { it.retData }
            .onEach { list ->
                val adapter = adapterItem(list, type) {}
                adapter.withRecyclerView(findDialogView<RecyclerView>(R.id.item_item_rv_main))
                findDialogView<View>(R.id.dialog_base_submit).onClick {
                    adapter.data.firstOrNull { it.checked }?.let {
                        block(it)
                        dismiss()
                    }
                }
            }
            .launchIn(dialog.dialogScope)
    }
}
/**
 * 处理项目等位信息接单操作弹框
 * */
fun BaseFragment.pickerWaitItem(ctx:Context, item:WaitTech, block: (String) -> Unit) {
    // The three actions are fixed in this order, and the handlers match them by their text.
    pickerTitle(R.layout.picker_wait_item, "操作") {
        val list = ArrayList<String>()
        list.add("修改等位")
        list.add("直接安排")
        list.add("取消等位")
        adapterCreate(
            R.layout.item_home_wait,
            list, R.layout.empty_data_img
        ){
            onHasItem {
                val s = list[position]
                // For entries whose clockType is not 1, the first two rows are greyed and
                // disabled, and only 取消等位 keeps its normal look.
                if(item.clockType==null||item.clockType!=1 ){
                    if(position!=2){
                        val ctx = this@pickerWaitItem.context
                        if (ctx != null) {
                            getView<TextView>(R.id.item_home_manager_tech_room).setTextColor(ctx.getColor(R.color.color_999))
                            getView<TextView>(R.id.item_home_manager_tech_room).isEnabled = false
                        }
                    }
                }
                setText(R.id.item_home_manager_tech_room, s)
            }
            // The submit button is hidden because each row acts directly when tapped.
            findDialogView<View>(R.id.dialog_base_submit).visibility = View.GONE
          getView<TextView>(R.id.item_home_manager_tech_room).onClick {
              val s = list[position]
              if(s=="修改等位"){
                  block(s)
                  dismiss()
                  // The edit screen opens only for clockType 1 and receives the whole WaitTech
                  // under KEY_WAIT_INFO after the dialog is dismissed.
                  if(item.clockType!=null&&item.clockType==1 ){
                      val  bundle = Bundle()
                      bundle.putParcelable("KEY_WAIT_INFO",item)
                      ctx.jump(UpdateWaitAc::class.java,bundle)
                  }
                }else if(s=="直接安排"){
                 // The callback, dismissal and opening of DirectArrangementAc run inside the block
                 // given to authCheck with this permission code.
                 authCheck("APP_MDYYQK_C_AP") {
                      block(s)
                      dismiss()
                      if(item.clockType!=null&&item.clockType==1 ){
                          val  bundle = Bundle()
                          bundle.putParcelable("KEY_DIRECT_INFO",item)
                          ctx.jump(DirectArrangementAc::class.java,bundle)
                      }
                  }
                }else {
                  authCheck("APP_MDYYQK_C_QX") {
                      block(s)
                      dismiss()
                      // After the bus event 770, the entry's ids are saved as strings. A null id
                      // is written as the text "null" by the string template.
                      busSend(770)
                      ctx.shp.edit().putString("consumeId", "${item.consumeId}")
                          .apply()
                      ctx.shp.edit().putString("settleId", "${item.settleId}").apply()
                  }
                }
          }
        }
            .withRecyclerView(findDialogView<RecyclerView>(R.id.item_item_rv_main))
    }
}

/**
 * The item list is loaded by pickerItemTechLoad once the dialog scope reaches created. block is
 * only called when a non-null item comes back.
 */
fun BaseActivity.pickerItemTech(
    old: PersonItem? = null,
    isAll: Boolean = false,
    type: Int = 1,
    category: IntArray = intArrayOf(1, 2),
    block: (PersonItem) -> Unit
) {
    pickerTitle(R.layout.picker_item,"选择项目") {
        dialog.dialogScope.launchWhenCreated{
            pickerItemTechLoad(type, this@pickerTitle, isAll, category, old) { it?.let(block) }
        }
    }
}

/**
 * Each row shows itemName, then name, then "--". The price for the given type is shown with two
 * decimals, e.g. 88.5 becomes "￥88.50", and a missing duration is shown as 0 minutes.
 */
fun adapterItem(
    list: List<PersonItem>,
    type: Int = 1,//金额类型
    block: () -> Unit
): BaseQuickAdapter<PersonItem, EasyHolder<PersonItem>> {
    return adapterCreate(R.layout.item_item, list) {
        onHasItem {
            setText(R.id.item_item_name, itemName ?: name ?: "--")
            setText(R.id.item_item_amount, "￥%.2f".format(priceByType(type)))
            setText(R.id.item_item_duration, "时长：%d分钟".format(during ?: 0))
            itemView.isSelected = checked
        }
        onItemClick {
            // The tapped item's itemId goes into cacheId as a string before block runs, and
            // checkSingle runs last.
            cacheId = this@adapterCreate.itemId.toString()
            block()
            checkSingle()
        }
    }
}

/**
 * Binds and handles taps the same way as adapterItem.
 */
fun adapterItem2(
    list: List<PersonItem>,
    type: Int = 1,//金额类型
    code: String,
    block: () -> Unit
): BaseQuickAdapter<PersonItem, EasyHolder<PersonItem>> {
    return adapterCreate(R.layout.item_item, list) {
        onHasItem {
            setText(R.id.item_item_name, itemName ?: name ?: "--")
            setText(R.id.item_item_amount, "￥%.2f".format(priceByType(type)))
            setText(R.id.item_item_duration, "时长：%d分钟".format(during ?: 0))
            itemView.isSelected = checked
        }
        onItemClick {
            cacheId = this@adapterCreate.itemId.toString()
            block()
            checkSingle()
        }
    }
}

/**
 * The minute texts in these pickers read pointDuration through this property.
 */
val PersonItem.during: Int?
    get() = pointDuration

fun BaseActivity.pickerHeYanDetailMenu(
    vd: TuanGouHeYanListItemVD,
    cancelGuanLian: (TuanGouHeYanListItemVD) -> Unit,
    cancelHeYan: (TuanGouHeYanListItemVD) -> Unit,
) {
    pickerTitle(R.layout.picker_wait_item, "操作") {
        // 取消关联 needs a bound entry with an empty zhangDanHao. 取消核验 is offered when the entry is
        // unbound or when 取消关联 is offered. So a bound entry with a bill number gets no rows, and
        // the empty layout is shown.
        val canCancelGuanLian = vd.bindState == TiQianHeYanBindState.Bind && vd.zhangDanHao.isNotEmpty() == false
        val canCancelHeYan = vd.bindState == TiQianHeYanBindState.NotBind || canCancelGuanLian
        val list = ArrayList<String>()
        if (canCancelGuanLian) {//已绑定并且非账单核验
            list.add("取消关联")
        }
        if (canCancelHeYan) {
            list.add("取消核验")
        }
        adapterCreate(R.layout.item_home_wait, list, R.layout.empty_data_img) {
            onHasItem {
                val s = list[position]
                setText(R.id.item_home_manager_tech_room, s)
            }
            findDialogView<View>(R.id.dialog_base_submit).visibility = View.GONE
            // Every tap dismisses the dialog, after the matching callback has been run.
            getView<TextView>(R.id.item_home_manager_tech_room).onClick {
                val s = list[position]
                if (s == "取消关联") {
                    cancelGuanLian(vd)
                } else if (s == "取消核验") {
                    cancelHeYan(vd)
                }
                dismiss()
            }
        }.withRecyclerView(findDialogView<RecyclerView>(R.id.item_item_rv_main))
    }
}
