/*
 * Builds the reservation-list filter screen from the state held in a ReservationListFilterVM. The
 * view model's filterTimeState is cast to either a fixed-time choice or a start/end range, so only
 * the matching control shows a selection while the other shows its empty state. Clicks go straight
 * to view-model methods, and the back arrow pops the navigation stack. The confirm button hands
 * control to the caller through onConfirm only after the view model accepts the chosen time.
 */
package com.torvivo.www.pages.lou.reservation.list

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.torvivo.www.common.ui.widget.AppButtons
import com.torvivo.www.common.ui.widget.AppDateTimes
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTitleTopBar

/**
 * The caller decides what confirming means, for example applying the filter and leaving the
 * screen; this page only gates that call on validation.
 */
@Composable
fun ReservationListFilterPage(
    vm: ReservationListFilterVM,
    nav: NavHostController,
    onConfirm: () -> Unit,
) {
    AppScaffoldPage(
        header = {
            AppTitleTopBar(
                title = "预约筛选",
                onBack = { nav.popBackStack() }
            )
        }
    ){
        Column(
            modifier = Modifier
                .padding(top = 1.dp)
                .fillMaxSize()
                .background(AppColors.clrFF_0d7)
                .padding(start = 12.dp, top = 18.dp, end = 12.dp, bottom = 12.dp)
        ) {
            BasicText(
                text = "到店时间", style = with(AppTextStyles) { txSty.s16.c33 }
            )
            AppSpacerV(12)

            // When the state is a RangeTime or anything other than FixTime, the safe cast gives
            // null, so selected is null and no toggle appears chosen.
            val filterTimeState = vm.filterTimeState as? ReservationListCommon.FilterTimeState.FixTime

            AppButtons.AppToggleButtonGroup(
                texts = vm.fixTimeTexts,
                selected = filterTimeState?.timeType?.text,
                onCheckedChange = vm::fixTimeClick
            )

            AppSpacerV(14)
            // Likewise this is null unless a range is active, and in that case both date buttons
            // fall back to their hint texts.
            val rangeTimeState = vm.filterTimeState as? ReservationListCommon.FilterTimeState.RangeTime
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppDateTimes.AppDataTimeButton(
                    text = rangeTimeState?.sTimeText, hint = "开始时间",
                    modifier = Modifier.weight(1f),
                    onClick = vm::startTimeClick
                )
                BasicText(
                    text = "至",
                    style = with(AppTextStyles) { txSty.s14.c66 },
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                )
                AppDateTimes.AppDataTimeButton(
                    text = rangeTimeState?.eTimeText, hint = "结束时间",
                    modifier = Modifier.weight(1f),
                    onClick = vm::endTimeClick
                )
            }



            AppSpacerV(1f)
            Row(verticalAlignment = Alignment.CenterVertically) {
                with(ReservationListCommon) {
                    // Reset calls the view model directly, with no validation step.
                    BottomActionButton(
                        onClick = vm::reset,
                        light = true,
                        weight = 144f,
                        text = "重置",
                    )
                }
                AppSpacerH(12)
                with(ReservationListCommon) {
                    BottomActionButton(
                        onClick = {
                            if (vm.filterTimeCheckValid()) {
                                onConfirm()
                            }
                        },
                        light = false,
                        weight = 196f,
                        text = "确定",
                    )
                }
            }
        }
    }
}
