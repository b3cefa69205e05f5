/*
 * Shows a full-width bottom dialog where the user picks items from a list of consume items and
 * then confirms them. The selection lives in a remembered state set inside the dialog. Each row
 * toggles its own item, and a header check toggles all of them. The confirm text passes the
 * current selection out as a list, and dismissal is reported through a separate callback.
 */
package com.torvivo.www.pages.cashierdatail

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemVD
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemView

/**
 * Confirming does not close the dialog on its own; the caller hides it through its own state after
 * onConfirm or onDialogCloseRequest.
 */
@Composable
fun DlgPiLiangZhuanDian(
    list: List<ConsumeItemVD>,
    title: String = "批量转单",
    onDialogCloseRequest: () -> Unit,
    onConfirm: (List<ConsumeItemVD>) -> Unit
) {
    // Turning off the platform default width lets the bottom scaffold span the whole window
    // instead of the narrow default dialog width.
    Dialog(onDismissRequest = {
        onDialogCloseRequest()
    }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The selection is a set, so adding an already selected item has no effect, and membership
        // follows the items' equals.
        val selected = remember { mutableStateSetOf<ConsumeItemVD>() }
        // true only while every item of the list is selected
        val isCheck = remember(list) { derivedStateOf { selected.isNotEmpty() && selected.size == list.size } }
        AppScaffoldDialogBottom(
            title = title,
            onDialogClose = {
                onDialogCloseRequest()
            },
            actionStyle = AppDialogActionStyle.CLOSE,
            maxContentHeightRatio = 1f
        ) {
            Column {
                // A weight that does not fill lets a short list shrink to its content, while a
                // long list scrolls and keeps the action row below it on screen.
                LazyColumn(Modifier.weight(1f, false)) {
                    items(list) { item ->
                        val isSelected = item in selected
                        // The click lambda is rebuilt whenever isSelected flips, so it always acts
                        // on the state just drawn; an unselected item's lambda adds it, and after
                        // recomposition the new lambda removes it.
                        Item(item, isSelected, remember(isSelected, item) {
                            {
                                if (isSelected) selected.remove(item)
                                else selected.add(item)
                            }
                        })
                    }
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // toggles between selecting every item and clearing the selection
                    Row(
                        Modifier.clickable {
                            // With all 3 items selected this clears the set; with 2 of 3, addAll
                            // adds only the missing one because the set ignores duplicates.
                            if (isCheck.value) selected.clear()
                            else selected.addAll(list)
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppSpacerH(6)
                        AppImage(
                            if (isCheck.value) com.torvivo.www.R.drawable.ic_check_circle_on
                            else com.torvivo.www.R.drawable.ic_check_circle_off,
                            20f
                        )
                    }
                    // The flexible spacer pushes the confirm text to the far end of the row.
                    Spacer(Modifier.weight(1f))
                    // The selection is copied into a list in the set's own order before it is
                    // handed to the caller.
                    BasicText(
                        "确定",
                        Modifier
                            .clickable { onConfirm(selected.toList()) }
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                }
            }
        }
    }
}



/**
 * Draws one selectable row: a check icon that reflects the selected flag, then the item's own
 * view, with both parts calling the same onClick.
 */
@Composable
private fun Item(vd: ConsumeItemVD, selected: Boolean = false, onClick: () -> Unit) {
    with(AppTextStyles) { txSty.s14.c33 }
    // Because the padding comes before the background, the 1dp strip at the bottom stays unpainted
    // and shows as a gap between rows.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .background(AppColors.clrFF_0d7)
            .clickable { onClick() }, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppSpacerH(6)

        AppImage(
            if (selected) com.torvivo.www.R.drawable.ic_check_circle_on
            else com.torvivo.www.R.drawable.ic_check_circle_off,
            20f
        )
        Box(Modifier.weight(1f)) {
            // The inner view gets the same callback, so a tap on the item content also toggles the
            // selection.
            ConsumeItemView(vd, onClick = { onClick() })
        }
    }
}
