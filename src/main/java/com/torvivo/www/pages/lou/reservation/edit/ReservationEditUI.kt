/*
 * Builds a reservation edit form in Jetpack Compose on top of ReservationEditVM.
 * ReservationEditScreen gets the view model, wraps the page in a scaffold with a title bar and
 * submit progress, and shows PageContent only through the load box and the content-or-empty
 * wrapper. PageContent reads every displayed value from a ReservationEditVD and sends each edit
 * back to the view model. Text fields pass typed text straight to edit methods, and selection rows
 * call view model methods or open local wheel pickers. The form data lives in the view model, so
 * the only state kept here is whether each picker is visible.
 */
package com.torvivo.www.pages.lou.reservation.edit

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import ab.cd.ef.ui.compose.widget.datetime.AppDateTimeWheelPicker
import ab.cd.ef.ui.compose.widget.datetime.AppTimeWheelPicker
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter
import com.torvivo.www.common.ui.widget.AppFormItemBgStyle
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppFormItemCommon
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles.cCC
import com.torvivo.www.compose.AppTextStyles.cPrimary
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.txSty
import com.torvivo.www.compose.AppTextStyles.wNormal
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTitleTopBar
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon
import dev.darkokoa.datetimewheelpicker.core.format.timeFormatter
import kotlinx.datetime.LocalTime


@Composable
fun ReservationEditScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so form data
    // outlives recomposition and configuration changes.
    val vm: ReservationEditVM = viewModel()
    // showSubmitProgress follows vm.isSubmitting, so the scaffold shows progress while a submit
    // started from the bottom confirm button is running.
    AppScaffoldPage(
        header = {
            AppTitleTopBar(title = vm.pageTitle)
        },
        showSubmitProgress = vm.isSubmitting
    ) {
        // vm::loadData is handed over as a callback rather than called here, so the load box
        // decides when loading runs based on vm.loadViewStatus.
        AppLoadViewBox(vm.loadViewStatus, Modifier.fillMaxSize(), false, vm::loadData) {
            // The lambda receives vd from vm.editData, and imePadding lets the form and bottom bar
            // move above the soft keyboard when it opens.
            AppContentOrEmptyCenter(vm.editData) { vd ->
                PageContent(vm, vd, modifier = Modifier.imePadding())
            }
        }
    }
}

@Composable
private fun PageContent(vm: ReservationEditVM, vd: ReservationEditVD, modifier: Modifier = Modifier) {
    // The scrolling form takes weight(1f), so it fills whatever height the bottom action row
    // leaves and that row stays pinned at the bottom.
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .padding(bottom = 24.dp)
        ) {
            // One shared label width keeps the labels and value columns lined up across all rows
            // of the form.
            val labelWidth = 100.dp
            //表单内容
            AppFormItemCommon(
                label = "客人姓名", value = vd.guestName, labelWidth = labelWidth, hint = "请输入",
                maxLength = 20, editable = true,
                onValueChange = vm::editName,
                bgStyle = AppFormItemBgStyle.Top
            )
            // KeyboardType.Number opens a numeric keyboard, and maxLength caps the phone entry at
            // 30 characters. No bgStyle is given, so this row takes the widget's default between
            // the Top and Bottom rows.
            AppFormItemCommon(
                label = "预留电话", value = vd.phone, labelWidth = labelWidth, hint = "请输入",
                maxLength = 30, editable = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = vm::editPhone
            )
            // The guest count is shown with a unit suffix, for example 3 becomes "3人", and it
            // cannot be typed. Tapping hands the choice to vm.editGuestNum.
            AppFormItemCommon(
                label = "到店人数", value = "${vd.guestNum}人", labelWidth = labelWidth, hint = "请选择",
                bgStyle = AppFormItemBgStyle.Bottom,
                clickable = true, onClick = vm::editGuestNum
            )

            AppSpacerV(8)
            // The picker is visible only while this flag is true. Tapping the row sets it, and
            // onPickerClose clears it.
            var showArrivePicker by remember { mutableStateOf(false) }
            if (showArrivePicker) {
                // With minutesInterval 15 the minute wheel moves in quarter hours (00, 15, 30,
                // 45). The picked value is passed to vm.editArriveTime.
                AppDateTimeWheelPicker(title = "到店时间", minutesInterval = 15, onPickerClose = { showArrivePicker = false }) {
                    vm.editArriveTime(it)
                }
            }
            AppFormItemCommon(label = "到店时间",
                value = vd.arriveTime, labelWidth = labelWidth, hint = "请选择",
                bgStyle = AppFormItemBgStyle.SINGLE,
                clickable = true,
                onClick = { showArrivePicker = true }
            )
            AppSpacerV(8)
            //到店状态
            AppFormItemCommon(label = "到店状态",
                value = vd.arriveState, labelWidth = labelWidth, hint = "请选择",
                bgStyle = AppFormItemBgStyle.SINGLE,
                clickable = true,
                onClick = { vm.editComeState() }
            )
            AppSpacerV(8)
            //服务部分数据
            Column {
                // Inside this loop vd shadows the outer form data and means one service entry, so
                // vd.project, vd.tech and vd.call read that entry. Every callback captures index,
                // so edits and deletes target a list position. For example, the second entry is
                // labelled 服务2, uses the MIDDLE background and has a 12dp top gap, while the first
                // uses Top with no gap.
                vd.projectInfos.forEachIndexed { index, vd ->
                    val isFirst = index == 0
                    //头数据
                    AppFormItemCommon(label = "服务${index+1}",
                        value = "", labelWidth = labelWidth,
                        bgStyle = if (isFirst) AppFormItemBgStyle.Top else AppFormItemBgStyle.MIDDLE,
                        modifier = Modifier.padding(top = if (isFirst) 0.dp else 12.dp),
                        trailing = {
                            AppImage(
                                R.drawable.ic_delete_1, width = 22f, height = 24f,
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .clickable { vm.delService(index) },
                                values = PaddingValues(4.dp)
                            )
                        }
                    )
                    // Tapping this row calls vm.editProject with the entry's position, so the view
                    // model knows which service to update.
                    AppFormItemCommon(
                        label = "预约服务", value = vd.project, labelWidth = labelWidth, hint = "请选择",
                        valueStyle = txSty.wNormal,
                        clickable = true, onClick = { vm.editProject(index) }
                    )
                    AppFormItemCommon(
                        label = "预约技师", value = vd.tech, labelWidth = labelWidth, hint = "请选择",
                        valueStyle = txSty.wNormal,
                        clickable = true, onClick = { vm.editTech(index) }
                    )
                    // The call row appears only for entries whose showCall flag is set, so each
                    // entry shows three or four rows.
                    if (vd.showCall) {
                        AppFormItemCommon(
                            label = "记Call钟", value = vd.call, labelWidth = labelWidth, hint = "请选择",
                            valueStyle = txSty.wNormal,
                            clickable = true, onClick = { vm.editTechCall(index) }
                        )
                    }
                }
            }
            // 添加服务按钮
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    AppColors.clrFF_0d7,
                    shape = if (vd.projectInfos.isEmpty()) AppShapes.shapeRC4 else AppShapes.shapeRC4_Bottom,
                )
                .clip(if (vd.projectInfos.isEmpty()) AppShapes.shapeRC4 else AppShapes.shapeRC4_Bottom)
                .clickable { vm.addService() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row behind this text uses a fully rounded shape when there are no services.
                // Otherwise it rounds only its bottom corners so it closes the service block above
                // it. background and clip use the same shape, so the click ripple matches the
                // visible outline.
                BasicText(text = "添加服务", style = txSty.s14.cPrimary)
            }
            AppSpacerV(8)
            // This second picker flag works the same way as the arrival picker and controls the
            // service duration wheel.
            var showServicePicker by remember { mutableStateOf(false) }
            if (showServicePicker) {
                // The formatter adds hour and minute units to the wheel labels, so the picked
                // LocalTime reads as a length of time, for example 1小时 and 30分钟.
                val formatter = timeFormatter(
                    hourFormatter = { "${it}小时" },
                    minuteFormatter = { "${it}分钟" }
                )

                // The wheel opens at 1 hour 0 minutes and steps minutes by 15. The picked time
                // goes to vm.editServiceTime.
                AppTimeWheelPicker(
                    title = "服务占用",
                    startTime = LocalTime(hour = 1, minute = 0),
                    minutesInterval = 15,
                    timeFormatter = formatter,
                    onPickerClose = { showServicePicker = false }
                ) {
                    vm.editServiceTime(it)
                }
            }
            AppFormItemCommon(
                label = "服务占用",
                value = vd.serviceTime, labelWidth = labelWidth, hint = "请选择",
                bgStyle = AppFormItemBgStyle.SINGLE,
                clickable = true,
                onClick = { showServicePicker = true }
            )
            AppSpacerV(8)
            // The remark field allows multiple lines and grows from 4 to 8 lines, with a
            // 200-character cap. Top alignment keeps the label level with the first line of a tall
            // field.
            AppFormItemCommon(
                label = "备注信息",
                value = vd.remark, labelWidth = labelWidth, hint = "请输入",
                hintStyle = txSty.cCC,
                singleLine = false, minLines = 4, maxLines = 8,
                maxLength = 200,
                bgStyle = AppFormItemBgStyle.SINGLE,
                verticalAlignment = androidx.compose.ui.Alignment.Top,
                editable = true,
                onValueChange = vm::editRemark,
            )
            // The reservation person row, and the spacer before it, appear only when the data sets
            // showReservationPerson.
            if (vd.showReservationPerson) {
                AppSpacerV(8)
                AppFormItemCommon(
                    label = "预约人", value = vd.reservationPerson, labelWidth = labelWidth, hint = "请选择",
                    bgStyle = AppFormItemBgStyle.SINGLE,
                    clickable = true, onClick = vm::editReservationPerson)
            }
        }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(AppColors.clrFF_0d7)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //底部取消按钮
            with(BookRoomListCommon) {
                // Cancel calls vm.finishActivity and does not go through submitDone.
                BottomActionButton(
                    text = "取消",
                    light = true,
                    weight = 144f,
                    onClick = { vm.finishActivity() }
                )
            }
            AppSpacerH(12)
            //底部确认按钮
            with(BookRoomListCommon) {
                // The confirm label comes from vm.submitBtnText, and tapping it calls
                // vm.submitDone, which is what vm.isSubmitting above reflects.
                BottomActionButton(
                    text = vm.submitBtnText,
                    weight = 196f,
                    onClick = { vm.submitDone() }
                )
            }
        }
    }
}
