/*
 * Shows a full-width bottom dialog that loads its data from the view model when first composed,
 * then shows a form with a read-only hand code, a clickable type field, an amount field and a
 * multi-line remark. Typed text goes straight back into vm.amount and vm.remark. Choosing a type
 * and confirming are handed to vm.onTypeClick and vm.submitDone. Closing is left to the caller: a
 * dismiss request, the scaffold's close action and the cancel button all call
 * onDialogCloseRequest. vm.isBuJiao picks one of two titles and one of two amount labels.
 */
package com.torvivo.www.pages.cashierdatail.handyajin

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torvivo.www.common.ui.widget.AppFormItemBgStyle
import com.torvivo.www.common.ui.widget.AppFormItemCommon
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon

@Composable
fun HandYaJinDlg(
    vm: HandYaJinDlgVM,
    onDialogCloseRequest: () -> Unit,
) {

    // Keyed on vm, so loadData runs once when this vm enters composition and again only if a
    // different vm is passed in; recompositions with the same vm do not reload.
    LaunchedEffect(key1 = vm, block = {
        vm.loadData()
    })

    // The same fixed height is given to the load box and to the inner column, so loading or error
    // views take the same space as the form, and the weighted form area below has a bounded height
    // to fill.
    val contentHeight = 350.dp

    // Read on each recomposition; both the title and the amount label depend on it, so they always
    // switch together.
    val isBuJiao = vm.isBuJiao

    // Turning off the platform default width lets the dialog content span the screen width instead
    // of the system's narrower dialog width.
    Dialog(
        onDismissRequest = { onDialogCloseRequest.invoke() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        AppScaffoldDialogBottom(title = if (isBuJiao) "补缴押金" else "押金退款",
            onDialogClose = onDialogCloseRequest, actionStyle = AppDialogActionStyle.CLOSE) {
            // onRefresh reuses vm.loadData, so a retry from this box runs the same load as the
            // first launch.
            AppLoadViewBox(
                viewStatus = vm.loadViewStatus,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(contentHeight),
                false,
                onRefresh = vm::loadData,
            ) {

                Column(
                    modifier = Modifier.height(contentHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // weight(1f) gives this form area whatever height the button row leaves inside
                    // the 350dp column, which keeps the buttons pinned to the bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(weight = 1f)
                            .background(AppColors.clrPageBgDef)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        AppFormItemCommon(
                            label = "手牌号",
                            value = vm.handCode,
                            labelWidth = 100.dp,
                            bgStyle = AppFormItemBgStyle.Top,
                        )

                        // When no type has been chosen, typeState holds null and an empty value is
                        // passed, so the field has nothing to display.
                        AppFormItemCommon(
                            label = vm.typeLabel,
                            value = vm.typeState.value?.name ?: "",
                            labelWidth = 100.dp,
                            hint = "请选择",
                            clickable = true,
                            onClick = vm::onTypeClick,
                        )

                        // The amount is kept as raw text; maxLength 6 counts every character,
                        // including a decimal point, and nothing in this screen parses or checks
                        // the number before submitDone.
                        AppFormItemCommon(
                            label = if (isBuJiao) "补缴金额" else "退款金额",
                            value = vm.amount,
                            labelWidth = 100.dp,
                            hint = "请输入",
                            maxLength = 6,
                            editable = true,
                            onValueChange = { vm.amount = it },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Decimal
                            ),
                            bgStyle = AppFormItemBgStyle.Bottom,
                        )

                        AppSpacerV(8)

                        // Edits go straight into vm.remark; the field grows from 4 to 8 visible
                        // lines, and input is limited to 200 characters.
                        AppFormItemCommon(
                            label = "备注",
                            bgStyle = AppFormItemBgStyle.SINGLE,
                            verticalAlignment = Alignment.Top,
                            editable = true,
                            hint = "请输入",
                            value = vm.remark,
                            labelWidth = 100.dp,
                            singleLine = false,
                            maxLength = 200,
                            minLines = 4,
                            maxLines = 8,
                            onValueChange = {
                                vm.remark = it
                            },
                        )

                    }

                    // White action row under the grey form area, kept outside the weighted column
                    // so it is never pushed off.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.clrFF)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Cancel only calls the caller's close callback and does not reset
                        // vm.amount, vm.remark or the chosen type.
                        with(BookRoomListCommon) { BottomActionButton(
                            text = "取消",
                            light = true,
                            weight = 144f,
                            onClick = onDialogCloseRequest::invoke
                        ) }

                        AppSpacerH(12)
                        // Confirm calls vm.submitDone only; nothing here closes the dialog, so any
                        // close after submitting has to come from the caller.
                        with(BookRoomListCommon) { BottomActionButton(
                            text = "确定",
                            light = false,
                            weight = 196f,
                            onClick = vm::submitDone
                        ) }

                    }

                }

            }
        }

    }

}
