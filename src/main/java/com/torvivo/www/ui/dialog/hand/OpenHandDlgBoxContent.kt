/*
 * Builds the body of a dialog for opening hand tags, as a composable function object that a
 * container invokes with a BoxScope. All state comes from OpenHandDlgVM and all actions go back to
 * it: the selected hand codes, the staff text, the payment channel, the deposit amount and the
 * remark are read from vm, while picking, chip removal, edits and submission call vm members. The
 * layout stacks three parts: a deposit total header, a scrollable form, and a fixed row of two
 * submit buttons. The header and the channel and deposit rows appear only while vm.needHanYaJin is
 * true, so they show or hide together.
 */
package com.torvivo.www.ui.dialog.hand

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppFormItemBgStyle
import com.torvivo.www.common.ui.widget.AppFormItemCommon
import com.torvivo.www.common.ui.widget.xLimitMaxLength
import com.torvivo.www.common.utils.xTrimWhitespace
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.AppTextStyles.c33
import com.torvivo.www.compose.AppTextStyles.c66
import com.torvivo.www.compose.AppTextStyles.cB2
import com.torvivo.www.compose.AppTextStyles.cRed
import com.torvivo.www.compose.AppTextStyles.cPrimary
import com.torvivo.www.compose.AppTextStyles.s12
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.s16
import com.torvivo.www.compose.AppTextStyles.s24
import com.torvivo.www.compose.AppTextStyles.w700
import com.torvivo.www.compose.ComposeConstants
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon

/**
 * 开牌弹窗内容
 */
class OpenHandDlgBoxContent(
    private val vm: OpenHandDlgVM
) : @Composable (BoxScope) -> Unit {

    /**
     * Recomposes from vm's current values on each pass, emitting the header, then the form column,
     * then the button row, in that top-to-bottom order.
     */
    @Composable
    override fun invoke(boxScope: BoxScope) {

        // The children are placed top to bottom on a white background, and the button row comes
        // last so it sits below the scrollable form.
        Column(modifier = Modifier.background(AppColors.clrFF)) {
            // top
            vm.takeIf { it.needHanYaJin }?.run {
                // takeIf yields null when needHanYaJin is false, so the whole header is skipped;
                // inside run, names such as yaJinTotal resolve against vm.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The total is interpolated directly before the unit, so a yaJinTotal of 200
                    // is shown as "200元" in large bold red text.
                    BasicText(
                        "${yaJinTotal}元",
                        style = with(AppTextStyles) { txSty.s24.cRed.w700 },
                    )
                    AppSpacerV(4)
                    // The red label under the amount explains that opening requires paying the
                    // hand deposit.
                    BasicText("开牌需付 手牌押金", style = with(AppTextStyles) { txSty.s16.cRed })
                }
            }

            // weight(1f, fill = false) lets this column be only as tall as its content but never
            // taller than the height left beside the header and buttons. When the form overflows,
            // verticalScroll scrolls it, so the buttons stay visible.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = false)
                    .padding(vertical = 16.dp),
            ) {
                // 手牌号
                BasicText(
                    "注：您可以同时查找出多个手牌进行开牌",
                    modifier = Modifier.padding(horizontal = 14.dp),
                    style = with(AppTextStyles) { txSty.s12.cRed }
                )
                // snapshot of the selected hand codes, shared by the empty check and the chips
                val handCodeList = vm.handCodes.toList()
                // The hint shows only while no hand code is selected. It is read from the
                // same snapshot the chips iterate.
                AppFormItemCommon(
                    label = "手牌号",
                    labelWidth = 80.dp,
                    hint = "请选择",
                    clickable = true,
                    showInput = handCodeList.isEmpty(),
                    onClick = remember(vm) {
                        {
                            // remember(vm) keeps one lambda instance while vm is unchanged, so
                            // recomposition does not hand the form item a new callback; the same
                            // pattern is used for the other click and change handlers.
                            vm.showPickHand()
                        }
                    },
                    trailing = {
                        for (c in handCodeList) {
                            // Each code in the snapshot becomes one chip drawn in the selected
                            // style. Clicking the chip body does nothing, so the close icon is the
                            // only way to remove a code from here.
                            InputChip(
                                selected = true,
                                onClick = { },
                                modifier = Modifier.padding(vertical = 2.dp),
                                label = {
                                    BasicText(
                                        c,
                                        style = with(AppTextStyles) { txSty.s14.cPrimary },
                                    )
                                },
                                trailingIcon = {
                                    Icon(
                                        painterResource(id = R.drawable.rc_close),
                                        contentDescription = "Remove tag $c",
                                        modifier = Modifier
                                            .clickable {
                                                // The chip's own code string is passed to the view
                                                // model, which decides how the selection changes.
                                                vm.onHandCancel(c)
                                            }
                                            .size(InputChipDefaults.IconSize)
                                    )
                                },
                                colors = InputChipDefaults.inputChipColors(
                                    containerColor = AppColors.clrW,
                                    labelColor = AppColors.clrPrimary,
                                ),
                                border = BorderStroke(
                                    ComposeConstants.lineStroke,
                                    AppColors.clrL8E
                                )
                            )
                        }

                    },
                )
                // The form items draw no divider of their own, so separators are drawn
                // explicitly between items.
                FormDivider()
                // 接待员工
                AppFormItemCommon(
                    label = "接待员工",
                    labelWidth = 80.dp,
                    hint = "请选择",
                    clickable = true,
                    value = vm.peopleText,
                    onClick = remember(vm) {
                        {
                            // Opens the staff picker; the row displays vm.peopleText, so what it
                            // shows depends on what the view model stores there.
                            vm.showPickPeople()
                        }
                    }
                )
                FormDivider()
                // 手牌押金 + 收款渠道
                vm.takeIf { it.needHanYaJin }?.run {
                    // value becomes an empty string when shouKuanData holds no value or its
                    // name is null.
                    AppFormItemCommon(
                        label = shouKuanLabel,
                        labelWidth = 80.dp,
                        hint = "请选择",
                        clickable = true,
                        value = shouKuanData.value?.name.orEmpty(),
                        onClick = remember(vm) {
                            {
                                // The label of this row comes from vm.shouKuanLabel, and a click
                                // hands off to vm.onTypeClick to choose the payment channel.
                                vm.onTypeClick()
                            }
                        }
                    )
                    FormDivider()
                    // The deposit input accepts at most 6 characters and requests a decimal
                    // keyboard. The text is stored as typed, with no parsing here, so turning it
                    // into a number is left to the view model.
                    AppFormItemCommon(
                        "手牌押金",
                        labelWidth = 80.dp,
                        required = true,
                        hint = "请输入",
                        value = yaJinPrice,
                        maxLength = 6,
                        editable = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        onValueChange = remember(vm) {
                            {
                                // Each edit overwrites vm.yaJinPrice with the new text, and the
                                // field redraws from that value.
                                vm.yaJinPrice = it
                            }
                        },
                        trailing = {
                            BasicText(
                                "元",
                                modifier = Modifier.padding(horizontal = 4.dp),
                                style = with(AppTextStyles) { txSty.s14.c33 }
                            )
                        }
                    )
                    // This divider is inside the needHanYaJin block, so it disappears together
                    // with the deposit rows.
                    FormDivider()
                }

                // 手牌备注
                AppFormItemCommon(
                    label = "手牌备注",
                    labelWidth = 80.dp,
                    required = false,
                    bgStyle = AppFormItemBgStyle.SINGLE
                )
                // Every edit is passed through xLimitMaxLength(200), so the 200-character cap
                // applies to the raw input as typed.
                BasicTextField(
                    value = vm.remark,
                    onValueChange = {
                        vm.remark = it.xLimitMaxLength(200)
                    },
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .background(AppColors.clrF5, AppShapes.shapeRC8)
                        .padding(horizontal = 6.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    textStyle = with(AppTextStyles) { txSty.s14.c66 },
                    singleLine = false,
                    minLines = 5,
                    maxLines = 5,
                    cursorBrush = SolidColor(AppColors.clrPrimary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The placeholder is drawn only while the remark is empty, and it sits
                            // under the inner text field in the same Box so the caret appears over
                            // it.
                            if (vm.remark.isEmpty()) {
                                BasicText(
                                    text = "请输入",
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .padding(8.dp),
                                    style = with(AppTextStyles) { txSty.s14.cB2 }
                                )
                            }
                            // A decorationBox must call innerTextField for the editable text to be
                            // shown and to receive input; leaving it out would leave only the
                            // placeholder.
                            innerTextField()
                        }
                    }
                )
                // This bottom spacer keeps the remark box from touching the edge of the scroll
                // area when it is scrolled to the end.
                AppSpacerV(12)
            }
            // 底部按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Group open: the button uses the light style and calls submitDone(true). With
                // weight 1f on both buttons, the two split the row's width equally.
                with(BookRoomListCommon) { BottomActionButton(
                    "团体开牌",
                    light = true,
                    weight = 1f,
                    onClick = remember(vm) {
                        {
                            vm.submitDone(true)
                        }
                    }
                ) }
                // This fixed 12dp gap is the only space between the two equally weighted buttons.
                AppSpacerH(12)
                with(BookRoomListCommon) { BottomActionButton(
                    "个人开牌",
                    weight = 1f,
                    onClick = remember(vm) {
                        {
                            // Individual open calls the same submitDone entry with false, so the
                            // one flag separates the two submit paths.
                            vm.submitDone(false)
                        }
                    },
                ) }
            }
        }
    }
}
