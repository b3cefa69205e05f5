/*
 * Multiple-choice picker with a search box. Each item is wrapped with a checked flag, preset from
 * list1. The search narrows the visible rows, but the same wrapper objects are kept, so check
 * state survives filtering. On submit the checked items are returned in their original order.
 */
package com.torvivo.www.utils.picker

import android.text.InputType
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.CheckModel
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.withRecyclerView

public fun <T> BaseActivity.pickerListMultipleWithFilter(
    title: String,
    list: List<T>,
    convert: (T) -> String,
    list1: List<T>? = null,
    onInit: ((DialogModel) -> Unit)? = null,
    onSelect: (List<T>) -> Unit
) {
    pickerTitle(R.layout.picker_list_multiple_with_filter, title, 360.dp) {
        // Runs before the list is built and receives the dialog itself.
        onInit?.invoke(this)
        val list4 = list.map {
            // With a null list1 every item starts unchecked; otherwise an item starts checked when
            // list1 contains an equal element.
            CheckModel<T>(it, list1?.contains(it) ?: false)
        }
        val adapter1 = adapterCreate(R.layout.item_txt_checkable, list4) {
            onHasItem<CheckModel<T>> {
                setText(R.id.item_list_txt, convert(model))
                setChecked(R.id.item_list_check, checked)
            }

            onItemClick {
                checkMultiple()
            }
        }
        // Reads the full list, so checked items hidden by a search are still returned.
        onSubmitDismiss {
            val result = list4
                .filter { (it as CheckModel<T>).checked }
                .map { (it as CheckModel<T>).model }

            onSelect(result)
        }
        val adapter2 = adapter1.withRecyclerView(findDialogView(R.id.picker_list_multiple_rv) as RecyclerView)
        (findDialogView(R.id.picker_search) as EditText).apply {
            // The field is set to numeric input, so searches are typed as digits against each
            // item's converted text.
            inputType = InputType.TYPE_CLASS_NUMBER
            doAfterTextChanged { text ->
                adapter2.setNewInstance(list4.filterCheckModels(convert, text?.toString()).toMutableList())
            }
        }
    }
}

/**
 * Null or blank text returns the list unchanged. Otherwise a row matches when its converted text
 * contains the search as a case-sensitive substring, so "12" matches "A123" but not "1-2".
 */
private fun <T> List<CheckModel<T>>.filterCheckModels(
    convert: (T) -> String,
    text: String?
) = if (text.isNullOrBlank()) this else
    filter { convert(it.model).contains(text) }
