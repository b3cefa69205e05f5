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

@Composable
fun BookRoomEditScreen() {
    val vm = viewModel<BookRoomEditVM>()
    AppScaffoldPage(
        topBar = { AppTitleTopBar(title = vm.pageTitle) },
        isSubmitting = vm.isSubmitting,
    ) {
        AppLoadViewBox(
            loadStatus = vm.loadViewStatus,
            modifier = Modifier.fillMaxSize(),
            false,
            onLoadRetry = vm::refreshData
        ) {

            AppContentOrEmptyCenter(data = vm.detailData) {
                // imePadding sits on the outer Column, so the soft keyboard pushes up both the
                // form and the bottom button row.
                PageContent(vm, vd = it, modifier = Modifier.imePadding())
            }
        }
    }
}

@Composable
private fun PageContent(
    vm: BookRoomEditVM,
    vd: BookRoomEditVD,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier.fillMaxSize()) {

        // weight(1f) gives the scrolling form only the height left over after the bottom button
        // row. That keeps the cancel and submit buttons pinned below the form instead of scrolling
        // away with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .padding(bottom = 24.dp)
        ) {

            // All form items share this height, so the rows line up across the grouped Top and
            // Bottom backgrounds.
            val formItemHeight: Dp = 100.dp
            //----------------- 客人姓名 -----------------
            AppFormItemCommon(
                title = "客人姓名",
                value = vd.guestName,
                height = formItemHeight,
                hintText = "请输入",
                maxLength = 20,
                isInputMode = true,
                onValueChange = vm::onNameChange,
                bgStyle = AppFormItemBgStyle.Top
            )

            AppFormItemCommon(
                title = "预留电话",
                value = vd.phone,
                height = formItemHeight,
                hintText = "请输入",
                maxLength = 30,
                isInputMode = true,
                onValueChange = vm::onPhoneChange,
                inputKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )

            // A null guestNum becomes an empty string so the "请选择" hint shows. For example, 3
            // becomes "3人".
            val numberHint = vd.guestNum?.let { "${it}人" } ?: ""

            AppFormItemCommon(
                title = "到店人数",
                value = numberHint,
                hintText = "请选择",
                height = formItemHeight,
                onFormClick = vm::onGuestNumClick,
                bgStyle = AppFormItemBgStyle.Bottom,
                showArrow = true
            )

            AppSpacerV(8)

            //----------------- 原到店时间 -----------------
            val showArriveTime = vd.arriveTime != null
            // The original-time row appears only when arriveTime is non-null. The same flag
            // changes the title and hint of the next row.
            if (showArriveTime) {
                AppFormItemCommon(
                    title = "原到店时间",
                    value = vd.arriveTime ?: "",
                    height = formItemHeight,
                    bgStyle = AppFormItemBgStyle.SINGLE,
                )
            }

            //----------------- 新到店时间 -----------------
            val newTitleText = xTrueOr(showArriveTime, "新到店时间", "到店时间")
            val newTimeValue = with(BookRoomEditCommon) { vd.arriveTimeAfter.xToAfterText }
            // With an existing booking, leaving the new time empty keeps the original time, and
            // the hint says so. Otherwise the hint asks the user to choose.
            val newTimeHintText = xTrueOr(showArriveTime, "原定时间（不作调整）", "请选择")
            AppFormItemCommon(
                title = newTitleText,
                value = newTimeValue,
                hintText = newTimeHintText,
                height = formItemHeight,
                onFormClick = vm::onArriveTimeAfterClick,
                bgStyle = AppFormItemBgStyle.SINGLE,
                showArrow = true,
            )
            // The 8dp spacers separate the form into groups, and each group has its own background
            // style.
            AppSpacerV(8)

            //----------------- 预定房间 -----------------
            AppFormItemCommon(
                title = "预定房间",
                value = vd.room,
                hintText = "请选择",
                height = formItemHeight,
                onFormClick = vm::onRoomClick,
                bgStyle = AppFormItemBgStyle.Top,
                showArrow = true
            )

            //----------------- 安排技师 -----------------
            val planText = xTrueOrEmptyStr(vd.techs.isNotEmpty()) { "已选择${vd.techs.size}人" }
            AppFormItemCommon(
                title = "安排技师",
                value = planText,
                hintText = "请选择",
                height = formItemHeight,
                onFormClick = vm::onTechClick,
                showArrow = true
            )

            // 状态：是否展开
            var isOpen by remember { mutableStateOf(true) }

            // Restarts whenever the techs list changes by equality, such as after an add or a
            // delete, so the assignment list is shown expanded again. Plain recompositions keep
            // whatever the user toggled, because isOpen is remembered without a key.
            LaunchedEffect(vd.techs) {
                isOpen = true
            }
            // 内容区
            if (isOpen) {
                Column {
                    // The list index is the only handle passed to the delete, item and call
                    // callbacks. After a delete, the indices of the later rows shift down by one.
                    vd.techs.forEachIndexed { index, item ->
                        AppFormItemCommon(
                            title = "技师${index + 1}",
                            value = AppConfig.appTextCodeAndName(item.PersonCode, item.PersonName),
                            height = formItemHeight,
                            valueTextStyle = with(AppTextStyles) { txSty.wNormal },
                        ) {
                            // padding comes before clickable, so the 12dp gap to the left of the
                            // icon does not respond to taps. Only the icon and its 4dp content
                            // padding do.
                            AppImage(
                                resId = R.drawable.ic_delete_1,
                                width = 22f,
                                height = 24f,
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .clickable { vm.onTechDelClick(index) },
                                contentPadding = PaddingValues(4.dp)
                            )
                        }
                        AppFormItemCommon(
                            title = "指定项目",
                            value = item.ItemName ?: "",
                            hintText = "请选择",
                            height = formItemHeight,
                            onFormClick = { vm.onTechItemClick(index) },
                            showArrow = true,
                            valueTextStyle = with(AppTextStyles) { txSty.wNormal },
                        )
                        // Only isCall == 1 shows "是". Every other value shows "否".
                        AppFormItemCommon(
                            title = "记Call钟",
                            value = if (item.IsCall == 1) "是" else "否",
                            hintText = "请选择",
                            height = formItemHeight,
                            onFormClick = { vm.onTechCallClick(index) },
                            showArrow = true,
                            valueTextStyle = with(AppTextStyles) { txSty.wNormal },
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

                BasicText(
                    text = "指派项目",
                    style = with(AppTextStyles) { txSty.s14.c99 }
                )
                AppSpacerH(4)

                // This toggle row sits below the technician rows and collapses them. The arrow is
                // rotated 180° while the list is collapsed.
                AppImage(
                    resId = R.drawable.ic_arrow_up_1,
                    width = 16f,
                    height = 16f,
                    modifier = if (!isOpen) Modifier.rotate(180f) else Modifier
                )
            }

            //----------------- 备注信息 -----------------
            AppSpacerV(8)
            // The remark accepts up to 200 characters and grows from 4 to 8 lines. Alignment.Top
            // keeps the title level with the first line instead of centred on the tall field.
            AppFormItemCommon(
                title = "备注信息",
                value = vd.remark,
                hintText = "请输入",
                height = formItemHeight,
                maxLength = 200,
                singleLine = false,
                isInputMode = true,
                minLinesNum = 4,
                maxLinesNum = 8,
                onValueChange = vm::onRemarkChange,
                bgStyle = AppFormItemBgStyle.SINGLE,
                hintTextStyle = with(AppTextStyles) { txSty.cCC },
                contentAlignment = Alignment.Top
            )

            AppSpacerV(8)

            //----------------- 预定人 -----------------
            AppFormItemCommon(
                title = "预定人",
                value = AppConfig.appTextCodeAndName(vd.bookPersonCode, vd.bookPersonName),
                hintText = "请选择",
                height = formItemHeight,
                onFormClick = vm::onBookerClick,
                bgStyle = AppFormItemBgStyle.SINGLE,
                showArrow = true
            )
        }

        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.clrFF_0d7)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // with(BookRoomListCommon) brings BottomActionButton into scope, because it is a
            // member of that object.
            with(BookRoomListCommon) {
                BottomActionButton(
                    text = "取消",
                    light = true,
                    weight = 144f,
                    onClick = { vm.finishActivity() }
                )
            }
            AppSpacerH(12)
            // The submit label comes from the view model, so one screen can serve more than one
            // submit action.
            with(BookRoomListCommon) {
                BottomActionButton(
                    text = vm.submitBtnText,
                    weight = 196f,
                    onClick = vm::submitDone
                )
            }
        }
    }
}
