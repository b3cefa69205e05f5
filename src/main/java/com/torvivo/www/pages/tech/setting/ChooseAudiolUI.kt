/*
 * Shows a bottom dialog listing the keys of clockAudioMap after one fixed first entry, and lets
 * the user pick one. A tap updates a remembered local selection and reports it through onSelected.
 * Confirm passes that selection to onConfirm. Item draws each row and shows a check icon on the
 * selected one.
 */
package com.torvivo.www.pages.tech.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.utils.clockAudioMap

@Composable
fun ChooseAudioDialog(
    defAudioName: String,
    onSelected: (String) -> Unit,
    onDialogCloseRequest: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Built from the map's key order on every recomposition, since the list is not remembered.
    val nameList = clockAudioMap.keys.toMutableList()
    // The built-in default sound is always listed first
    nameList.add(0, "经典")
    // remember means defAudioName only seeds the first value, so a later change to that argument
    // does not reset the selection. If defAudioName matches no entry, no row is checked until one
    // is tapped.
    var selectedAudioName by remember { mutableStateOf(defAudioName) }
    AppScaffoldDialogBottom(
        title = "选择音乐",
        onDialogClose = { onDialogCloseRequest() },
        actionStyle = AppDialogActionStyle.CONFIRM,
        onDialogConfirm = { onConfirm(selectedAudioName) },
        maxContentHeightRatio = 1f
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.clrF7),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(
                    items = nameList,
                    itemContent = { item ->
                        Item(item, item == selectedAudioName) {
                            selectedAudioName = item
                            // Runs on every tap, even on the row that is already selected.
                            onSelected(selectedAudioName)
                        }
                    }
                )
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

@Composable
fun Item(label: String, selected: Boolean = false, onItemClick: () -> Unit) {
    // The 1dp bottom padding lies outside the 36dp white background. The Box's clrF7 background
    // shows through it as a divider between rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .height(36.dp)
            .background(AppColors.clrFF)
            .clickable { onItemClick() }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the label take the free width, which pushes the check icon to the row's
        // end.
        BasicText(
            text = label, modifier = Modifier.weight(1f),
            style = with(AppTextStyles) { txSty.s14.c33 }
        )
        if (selected) {
            AppImage(resId = R.drawable.ic_check_circle_on, size = 20f)
        }
    }
}
