/*
 * Shows main and extra items in two lists of a picker dialog and, on submit, passes the checked
 * item to block. Selecting in one list clears the checks of the other, so the pick stays in one
 * list. Before the item is passed on, it is matched against the item codes of the technician named
 * by checkTechCode, and a mismatch asks the user to confirm.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.orEmpty
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.AppObjects
import com.torvivo.www.R
import com.torvivo.www.data.repository.TechListRepository2
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.getOrEmpty
import com.torvivo.www.utils.withRecyclerView

//商品派工的picker
internal class PickerItemAction(private val type: Int, private val pickerTitle: PickerModel, private val checkTechCode:String?, private val pickerItem:BaseActivity, private val block:(PersonItem?)->Unit) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(list: List<PersonItem>) {
        var extAdapter: (BaseQuickAdapter<PersonItem, *>)? = null
        val adapter =
            adapterItem(list.filter { it.category == 1 }, type) {
                extAdapter?.let {
                    (it.data as List<PersonItem>).forEach { it.checked = false }
                    it.notifyDataSetChanged()
                }
            }.withRecyclerView(pickerTitle.findDialogView<RecyclerView>(R.id.item_item_rv_main))

        extAdapter =
            adapterItem(list.filter { it.category == 2 }, type) {
                //选中附加项目时，取消主列表中的选中
                (adapter.data as List<PersonItem>).forEach { it.checked = false }
                adapter.notifyDataSetChanged()
            }.withRecyclerView(pickerTitle.findDialogView<RecyclerView>(R.id.item_item_rv_ext))

        pickerTitle.onSubmitDismiss {
            //获取被选中的那个
            val checkItem = ((adapter.data as List<PersonItem>) + (extAdapter?.data as List<PersonItem>)).firstOrNull { it.checked }
            //从当前的技师列表中看，这个技师能否接这个单
            val checkTech = if (checkTechCode != null) (AppObjects.techListRepo2.techListData.value as TechListRepository2.TechListData).netData.firstOrNull { it.code == checkTechCode } else null
            if (checkTech != null && checkItem != null) {
                var code = checkItem.code.orEmpty
                // Falls back to itemCode when code is empty; if both are empty, the item is passed
                // on without the technician check.
                if (code.isEmpty()) code = checkItem.itemCode.orEmpty
                if (code.isNotEmpty()) {
                    if (checkTech.itemList?.find { it?.itemCode == code } == null) {
                        // Only the submit button calls block here; cancelling leaves block
                        // uncalled.
                        pickerItem.dialog("您选中的【${checkTechCode?:""}号技师】不会做该项目，是否继续派工", "项目派工", "取消派工", submitText = "继续派工", onSubmit = { block(checkItem) })
                        return@onSubmitDismiss
                    }
                }
            }
            block(checkItem)
        }
    }
}
