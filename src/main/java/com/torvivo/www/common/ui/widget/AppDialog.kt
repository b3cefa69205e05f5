/*
 * Shows a full-width dialog that lists items, lets the user pick one or several, and hands the
 * chosen items back on confirm. ListChooseDialog keeps the selection as a set of keys made by
 * getValue. It seeds that set once from selectedItems and draws each entry through Item, whose
 * click toggles that entry's key. Confirm filters the original list by the set, so results keep
 * list order and include every item sharing a chosen key.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.torvivo.www.R
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom

@Composable
fun <T, V> ListChooseDialog(
    list: List<T>,
    getValue: (T) -> V,
    getText: (T) -> String,
    title: String = "请选择",
    isMultiSelect: Boolean = false,
    selectedItems: List<T> = emptyList(),
    onDialogCloseRequest: () -> Unit,
    onConfirm: (List<T>) -> Unit,
) {
    // Turning off the platform default width lets the dialog content span the screen width instead
    // of the system dialog width.
    Dialog(
        onDismissRequest = onDialogCloseRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // With no keys, remember builds the set once for this dialog, so later changes to
        // selectedItems or isMultiSelect are not applied again.
        val selectedValues = remember {
            mutableStateSetOf<V>().also { initialValues ->
                // 初始化默认选中值
                val totalSelectedValues = selectedItems.map { getValue(it) }.distinct()
                // For selectedItems with keys [a, b, a], distinct gives [a, b]; single-select
                // seeds only [a], multi-select seeds [a, b], and an empty input seeds nothing.
                initialValues.addAll(
                    when {
                        totalSelectedValues.isEmpty() -> emptyList()
                        !isMultiSelect -> listOf(totalSelectedValues.first())
                        else -> totalSelectedValues
                    }
                )
            }
        }

        // Confirm passes every list item whose key is in the set, so two items with the same key
        // are returned together.
        AppScaffoldDialogBottom(
            title = title,
            onDialogClose = onDialogCloseRequest,
            actionStyle = AppDialogActionStyle.CONFIRM,
            onDialogConfirm = { onConfirm(list.filter { selectedValues.contains(getValue(it)) }) },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.clrF7)
            ) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {

                    // Each row reads the observable set while composing, so a click that changes
                    // the set redraws the affected rows.
                    items(list) { listItem ->

                        val selected = selectedValues.contains(getValue(listItem))

                        val label = getText(listItem)

                        Item(
                            label = label,
                            selected = selected,
                            onItemClick = {

                                if (selected) {
                                    // Clicking a selected row removes its key in both modes, so
                                    // single-select can end with nothing chosen.
                                    selectedValues.remove(getValue(listItem))
                                } else {
                                    // Clearing first in single-select keeps at most one key in the
                                    // set.
                                    if (!isMultiSelect) {
                                        selectedValues.clear()
                                    }
                                    selectedValues += getValue(listItem)
                                }
                            }
                        )
                    }

                    // Adds 68dp of blank space after the last row.
                    item {
                        // Spacer
                        Spacer(
                            modifier = Modifier.height(68.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun Item(
    label: String,
    selected: Boolean = false,
    onItemClick: () -> Unit
) {
    val textStyle = with(AppTextStyles) { txSty.s14.c33 }
    // The 1dp bottom padding comes before the white background, so a thin strip of the clrF7 box
    // shows between rows as a divider.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .height(36.dp)
            .background(AppColors.clrFF)
            .clickable(onClick = onItemClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            modifier = Modifier
                .weight(1f),
            text = label,
            style = textStyle,
        )

        // The check icon appears only on selected rows, and unselected rows leave that space
        // empty.
        if (selected) {
            AppImage(
                resId = R.drawable.ic_check_circle_on,
                size = 20f,
            )
        }
    }
}
