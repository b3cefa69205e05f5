/*
 * Renders the booking edit form and sends each edit or tap to BookRoomEditVM, which owns the data
 * and supplies it as a BookRoomEditVD. The screen wraps the form in a scaffold and a load box,
 * then passes the detail data down to PageContent. The form is a scrolling column of grouped rows:
 * guest, arrival time, room and technicians, remark and booker. A fixed action bar at the bottom
 * holds cancel and submit. Technician rows are addressed by list index, and the only state kept in
 * the UI is whether the technician group is expanded.
 */
package com.torvivo.www.pages.bookroom.edit

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvivo.www.AppConfig
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter
import com.torvivo.www.common.ui.widget.AppFormItemBgStyle
import com.torvivo.www.common.ui.widget.AppFormItemCommon
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTitleTopBar
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.extensions.xTrueOrEmptyStr
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon

/**
 * Page entry: the view model supplies the title, the submit progress flag, the load status and the
 * detail data, and the load box's refresh calls vm.refreshData.
 */
@Composable
fun BookRoomEditScreen() {
    val vm = viewModel<BookRoomEditVM>()
    AppScaffoldPage(
        header = { AppTitleTopBar(title = vm.pageTitle) },
        showSubmitProgress = vm.isSubmitting,
    ) {
        AppLoadViewBox(
            viewStatus = vm.loadViewStatus,
            modifier = Modifier.fillMaxSize(),
            false,
            onRefresh = vm::refreshData
        ) {

            // The content lambda receives the detail data as vd; imePadding is applied here so the
            // whole column, including the bottom bar, is lifted above the soft keyboard.
            AppContentOrEmptyCenter(data = vm.detailData) {
                PageContent(vm, vd = it, modifier = Modifier.imePadding())
            }
        }
    }
}

/**
 * Draws the form from vd and hands every change or tap to vm; it never writes to vd, so a value
 * changes on screen only after the view model replaces the detail data.
 */
@Composable
private fun PageContent(
    vm: BookRoomEditVM,
    vd: BookRoomEditVD,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier.fillMaxSize()) {

        // weight(1f) gives the scrolling form all height left over by the bottom action row,
        // keeping that row fixed below the scroll area.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .padding(bottom = 24.dp)
        ) {

            // All form items share this label width, so the values line up across the grouped Top
            // and Bottom backgrounds.
            val formItemHeight: Dp = 100.dp
            //----------------- 客人姓名 -----------------
            AppFormItemCommon(
                label = "客人姓名",
                value = vd.guestName,
                labelWidth = formItemHeight,
                hint = "请输入",
                maxLength = 20,
                editable = true,
                onValueChange = vm::onNameChange,
                bgStyle = AppFormItemBgStyle.Top
            )

            // No bgStyle is passed, so this row uses the widget's default style between the Top
            // name row and the Bottom guest-count row; the phone accepts up to 30 characters on a
            // number keyboard.
            AppFormItemCommon(
                label = "预留电话",
                value = vd.phone,
                labelWidth = formItemHeight,
                hint = "请输入",
                maxLength = 30,
                editable = true,
                onValueChange = vm::onPhoneChange,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )

            // A count of 3 shows as "3人"; a null count gives an empty value, so the row shows its
            // "请选择" hint instead.
            val numberHint = vd.guestNum?.let { "${it}人" } ?: ""

            AppFormItemCommon(
                label = "到店人数",
                value = numberHint,
                hint = "请选择",
                labelWidth = formItemHeight,
                onClick = vm::onGuestNumClick,
                bgStyle = AppFormItemBgStyle.Bottom,
                clickable = true
            )

            // Vertical spacers split the form into separately styled groups.
            AppSpacerV(8)

            //----------------- 原到店时间 -----------------
            val showArriveTime = vd.arriveTime != null
            // The original-time row appears only when arriveTime is non-null. The same flag
            // switches the next row's label and hint, so an empty new time reads as keeping the
            // original time rather than as a missing choice.
            if (showArriveTime) {
                AppFormItemCommon(
                    label = "原到店时间",
                    value = vd.arriveTime ?: "",
                    labelWidth = formItemHeight,
                    bgStyle = AppFormItemBgStyle.SINGLE,
                )
            }

            //----------------- 新到店时间 -----------------
            val newTitleText = showArriveTime.xTrueOr("新到店时间", "到店时间")
            // The with scope makes the xToAfterText extension from BookRoomEditCommon available to
            // format arriveTimeAfter.
            val newTimeValue = with(BookRoomEditCommon) { vd.arriveTimeAfter.xToAfterText }
            val newTimeHintText = showArriveTime.xTrueOr("原定时间（不作调整）", "请选择")
            AppFormItemCommon(
                label = newTitleText,
                value = newTimeValue,
                hint = newTimeHintText,
                labelWidth = formItemHeight,
                onClick = vm::onArriveTimeAfterClick,
                bgStyle = AppFormItemBgStyle.SINGLE,
                clickable = true,
            )
            AppSpacerV(8)

            //----------------- 预定房间 -----------------
            AppFormItemCommon(
                label = "预定房间",
                value = vd.room,
                hint = "请选择",
                labelWidth = formItemHeight,
                onClick = vm::onRoomClick,
                bgStyle = AppFormItemBgStyle.Top,
                clickable = true
            )

            //----------------- 安排技师 -----------------
            val planText = vd.techs.isNotEmpty().xTrueOrEmptyStr { "已选择${vd.techs.size}人" }
            // With two technicians the value reads "已选择2人"; with none it is empty and the hint
            // shows.
            AppFormItemCommon(
                label = "安排技师",
                value = planText,
                hint = "请选择",
                labelWidth = formItemHeight,
                onClick = vm::onTechClick,
                clickable = true
            )

            // 状态：是否展开
            var isOpen by remember { mutableStateOf(true) }

            // Keyed on the technician list, the effect runs again whenever the list changes by
            // equality, for example after an add or delete, and expands the group so the change is
            // visible; on first composition it only restates the initial true.
            LaunchedEffect(vd.techs) {
                isOpen = true
            }
            // 内容区
            if (isOpen) {
                Column {
                    // Each callback receives the position in vd.techs, so the view model must
                    // apply it to the same list that was drawn; deleting one entry shifts the
                    // indices of every entry after it.
                    vd.techs.forEachIndexed { index, item ->
                        AppFormItemCommon(
                            label = "技师${index + 1}",
                            value = AppConfig.appTextCodeAndName(item.PersonCode, item.PersonName),
                            labelWidth = formItemHeight,
                            valueStyle = with(AppTextStyles) { txSty.wNormal },
                        ) {
                            // Padding comes before clickable, so the 12dp start gap is not part of
                            // the tap target; only the icon and its inner padding delete the
                            // technician.
                            AppImage(
                                resId = R.drawable.ic_delete_1,
                                width = 22f,
                                height = 24f,
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .clickable { vm.onTechDelClick(index) },
                                values = PaddingValues(4.dp)
                            )
                        }
                        // A null ItemName becomes an empty value so the "请选择" hint shows.
                        AppFormItemCommon(
                            label = "指定项目",
                            value = item.ItemName ?: "",
                            hint = "请选择",
                            labelWidth = formItemHeight,
                            onClick = { vm.onTechItemClick(index) },
                            clickable = true,
                            valueStyle = with(AppTextStyles) { txSty.wNormal },
                        )
                        // Only IsCall == 1 shows "是"; any other value, including null or 0, shows
                        // "否".
                        AppFormItemCommon(
                            label = "记Call钟",
                            value = if (item.IsCall == 1) "是" else "否",
                            hint = "请选择",
                            labelWidth = formItemHeight,
                            onClick = { vm.onTechCallClick(index) },
                            clickable = true,
                            valueStyle = with(AppTextStyles) { txSty.wNormal },
                        )
                    }
                }
            }
            // 标题行（可点击折叠）
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(AppColors.clrFF_0d7, AppShapes.shapeRC4_Bottom)
                    .clip(AppShapes.shapeRC4_Bottom)
                    .clickable { isOpen = !isOpen },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The header sits below the technician rows and uses the bottom-rounded shape, so
                // it closes off the group that started with the Top-styled room row.
                BasicText(
                    text = "指派项目",
                    style = with(AppTextStyles) { txSty.s14.c99 }
                )
                AppSpacerH(4)

                // The arrow points up while the group is open and is rotated 180 degrees to point
                // down when it is collapsed.
                AppImage(
                    resId = R.drawable.ic_arrow_up_1,
                    width = 16f,
                    height = 16f,
                    modifier = if (!isOpen) Modifier.rotate(180f) else Modifier
                )
            }

            //----------------- 备注信息 -----------------
            AppSpacerV(8)
            // The remark field grows from 4 to 8 lines and takes up to 200 characters; the hint is
            // aligned to the top so it stays beside the label while the field is tall.
            AppFormItemCommon(
                label = "备注信息",
                value = vd.remark,
                hint = "请输入",
                labelWidth = formItemHeight,
                maxLength = 200,
                singleLine = false,
                editable = true,
                minLines = 4,
                maxLines = 8,
                onValueChange = vm::onRemarkChange,
                bgStyle = AppFormItemBgStyle.SINGLE,
                hintStyle = with(AppTextStyles) { txSty.cCC },
                verticalAlignment = Alignment.Top
            )

            AppSpacerV(8)

            //----------------- 预定人 -----------------
            AppFormItemCommon(
                label = "预定人",
                value = AppConfig.appTextCodeAndName(vd.bookPersonCode, vd.bookPersonName),
                hint = "请选择",
                labelWidth = formItemHeight,
                onClick = vm::onBookerClick,
                bgStyle = AppFormItemBgStyle.SINGLE,
                clickable = true
            )
        }

        // The action bar lies outside the scrolling column, so it stays visible at any scroll
        // position.
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.clrFF_0d7)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The with scope brings BottomActionButton from BookRoomListCommon into reach, so this
            // page reuses the list page's button; cancel closes the activity through the view
            // model without submitting.
            with(BookRoomListCommon) {
                BottomActionButton(
                    text = "取消",
                    light = true,
                    weight = 144f,
                    onClick = { vm.finishActivity() }
                )
            }
            AppSpacerH(12)
            with(BookRoomListCommon) {
                // The submit label comes from the view model, and tapping calls vm.submitDone; the
                // scaffold's showSubmitProgress reads vm.isSubmitting, so the view model controls
                // the progress display during a submit.
                BottomActionButton(
                    text = vm.submitBtnText,
                    weight = 196f,
                    onClick = vm::submitDone
                )
            }
        }
    }
}
