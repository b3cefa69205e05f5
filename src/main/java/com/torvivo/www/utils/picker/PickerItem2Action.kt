/*
 * Fills two lists in a picker dialog, main items (category 1) and extra items (category 2), and
 * hands the one checked item to block when the dialog is submitted. Each list's click handler
 * unchecks the other list before checking the tapped row, and may first ask for confirmation when
 * the chosen technician is not known to do the item. The extra adapter is built after the main
 * one, so the main handler reaches it through a nullable variable.
 */
package com.torvivo.www.utils.picker

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.canPersonItem
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.withRecyclerView

//商品派工的picker
@SuppressLint("NotifyDataSetChanged")
internal class PickerItem2Action(private val pickerTitle: PickerModel,private val type: Int, private val techCode:String?, private val pickerItem2:BaseActivity, private val block:(PersonItem?)->Unit) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(list: List<PersonItem>){
        // Assigned only after the main adapter is built; the main click handler reads it at click
        // time, by which point it is already set.
        var extAdapter: (BaseQuickAdapter<PersonItem, *>)? = null
        val adapter =
            adapterCreate(R.layout.item_item, list.filter { it.category == 1 }) {
                val holder = this
                holder.onHasItem { val item = this
                    holder.setText(R.id.item_item_name,(item.itemName?:item.name)?:"--")
                    holder.setText(R.id.item_item_amount,"￥%.2f".format(item.priceByType(type)))
                    holder.setText(R.id.item_item_duration,"时长：%d分钟".format(item.during ?: 0))
                    // The row highlight follows the item's checked flag, so the
                    // notifyDataSetChanged calls are what clear highlights in the other list.
                    holder.itemView.isSelected = item.checked
                }
                holder.onItemClick {
                    // Checking a main item unchecks the extra list, so one item is checked across
                    // both and the submit returns the one picked last.
                    val check = {
                        extAdapter?.data?.forEach { it.checked=false }
                        extAdapter?.notifyDataSetChanged()
                        checkSingle()
                    }
                    //当前选中项目，那么对应的技师能否做该项目
                    if (canPersonItem.isNotEmpty() && !techCode.isNullOrEmpty()){
                        // Matches the tapped item's id against each entry's itemId; this check
                        // runs only when canPersonItem has entries and a technician code is given,
                        // otherwise the item is checked straight away.
                        val checkItem = canPersonItem.filter { item -> item.itemId == (this.item as PersonItem).id }
                        if (checkItem.isEmpty()){
                            // Only 继续派工 checks the item; 取消派工 leaves the checks as they were.
                            pickerItem2.dialog("你选中的技师\n不会做该项目\n是否继续派工", cancelText = "取消派工", submitText = "继续派工") { check() }
                            return@onItemClick
                        }
                    }
                    check()
                }
            }.withRecyclerView(pickerTitle.findDialogView<RecyclerView>(R.id.item_item_rv_main))

        extAdapter =
            adapterCreate(R.layout.item_item, list.filter { it.category == 2 }) {
                val holder = this
                holder.onHasItem { val item = this
                    holder.setText(R.id.item_item_name,(item.itemName?:item.name)?:"--")
                    holder.setText(R.id.item_item_amount,"￥%.2f".format(item.priceByType(type)))
                    holder.setText(R.id.item_item_duration,"时长：%d分钟".format(item.during ?: 0))
                    holder.itemView.isSelected = item.checked
                }
                holder.onItemClick {
                    // Checking an extra item unchecks the main list (the adapter above).
                    val check = {
                        (adapter.data as List<PersonItem>).forEach { it.checked=false }
                        adapter.notifyDataSetChanged()
                        checkSingle()
                    }
                    // Here the tapped item itself is looked up in canPersonItem, and no technician
                    // code is required for the check to run.
                    if (canPersonItem.isNotEmpty() && !canPersonItem.contains(this.item)){
                        pickerItem2.dialog("你选中的技师\n不会做该项目\n是否继续派工", cancelText = "取消派工", submitText = "继续派工") { check() }
                        return@onItemClick
                    }
                    check()
                }
            }.withRecyclerView(pickerTitle.findDialogView<RecyclerView>(R.id.item_item_rv_ext))

        (adapter.data as List<PersonItem>).forEach { it.checked=false }
        // Follows the clearing of checked flags that the main-list items may carry in from earlier
        // use, so that list redraws with nothing picked.
        adapter.notifyDataSetChanged()

        pickerTitle.onSubmitDismiss {
            // Main items come before extra ones, so if both lists held a check the main one would
            // win; with nothing checked, block gets null.
            val checkItem = ((adapter.data as List<PersonItem>) + (extAdapter?.data as List<PersonItem>)).firstOrNull { it.checked }
            block(checkItem)
        }
    }
}
