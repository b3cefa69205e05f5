/*
 * Loads person items for a picker dialog and splits them by category into a main list and a second
 * list. When the dialog is submitted, it passes the checked item to block.
 */
package com.torvivo.www.utils.picker

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.withRecyclerView

suspend fun BaseActivity.pickerItemTechLoad(
    type: Int,
    pickerTitle: PickerModel,
    // 是否全部物种
    isAll: Boolean,
    // 筛选参数
    category: IntArray,
    old: PersonItem?,
    block: (PersonItem?) -> Unit
) {
    // Failed calls and null lists both give an empty list. The client gets a copy of category, so
    // the caller's array is not changed. The item whose id matches old starts checked, and items
    // without ItemSort go last.
    val list = runCatching {
        (if (isAll) netClient.getItemListAll(category.copyOf())
        else netClient.getPersonItemList(category.copyOf())).retData?.filterNotNull()
    }.getOrNull().orEmpty()
        .onEach { it.checked = it.id == old?.id }
        .sortedBy { it.ItemSort ?: Int.MAX_VALUE }

    // Declared before main so that main's callback can reach the second adapter, which is assigned
    // later.
    var ext: BaseQuickAdapter<*, *>? = null

    // 主要
    val main = adapterItem(
        list.filter { it.category == 1 },
        type
    ) {
        // Picking in the main list clears every check in the second list, so a selection cannot
        // span both lists.
        ext?.data?.forEach { (it as PersonItem).checked = false }
        ext?.notifyDataSetChanged()
    }.withRecyclerView(pickerTitle.findDialogView<RecyclerView>(R.id.item_item_rv_main))

    // 次要
    ext = adapterItem(
        list.filter { it.category == 2 },
        type
    ) {
        // Mirrors the main callback, clearing the main list when an item in the second list is
        // picked.
        main.data.forEach { (it as PersonItem).checked = false }
        main.notifyDataSetChanged()
    }.withRecyclerView(pickerTitle.findDialogView<RecyclerView>(R.id.item_item_rv_ext))


    pickerTitle.onSubmitDismiss {
        // Main items come first, so the main list's item wins if both hold a check. Null is passed
        // when nothing is checked.
        block((main.data + ext!!.data).firstOrNull { (it as PersonItem).checked } as PersonItem?)
    }
}
