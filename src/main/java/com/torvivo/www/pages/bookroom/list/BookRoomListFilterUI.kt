/*
 * Renders the booking-list filter screen, where the user picks a creation-time filter, either a
 * fixed preset or a start/end range, then resets or confirms it. All filter state lives in the
 * view model. The page reads filterTimeState to decide which preset is highlighted and which range
 * texts to show, and it passes every click back to the view model. Confirming calls onConfirm only
 * after the view model accepts the time filter. The back arrow only pops the navigation stack.
 */
package com.torvivo.www.pages.bookroom.list

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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

@Composable
fun BookRoomListFilterPage(
    vm: BookRoomListFilterVM,
    nav: NavHostController,
    onConfirm: () -> Unit
) = AppScaffoldPage(
    header = {
        AppTitleTopBar(title = "预定筛选", onBack = { nav.popBackStack() })
    }
) {

    // The 1dp top padding comes before the background modifier, so a 1dp strip under the top bar
    // keeps the scaffold's own background.
    Column(
        Modifier
            .padding(top = 1.dp)
            .fillMaxSize()
            .background(AppColors.clrFF_0d7)
            .padding(12.dp, 18.dp, 12.dp, 12.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        BasicText("创建时间", style = with(AppTextStyles) { txSty.s16.c33 })
        AppSpacerV(height = 12)
        AppButtons.AppToggleButtonGroup(
            texts = vm.fixTimeTexts,
            selected = (vm.filterTimeState as? BookRoomListCommon.FilterTimeState.FixTime)?.timeType?.text
        ) {
            vm.fixTimeClick(it)
        }
        AppSpacerV(height = 14)
        // Range texts are shown only while the state is RangeTime; otherwise both buttons receive
        // null text and show their hints.
        val time = vm.filterTimeState as? BookRoomListCommon.FilterTimeState.RangeTime
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppDateTimes.AppDataTimeButton(
                text = time?.sTimeText,
                hint = "开始时间",
                Modifier.weight(1f)
            ) {
                vm.startTimeClick()
            }
            BasicText(
                "至",
                style = with(AppTextStyles) { txSty.s14.c66 },
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            AppDateTimes.AppDataTimeButton(
                text = time?.eTimeText,
                hint = "结束时间",
                Modifier.weight(1f)
            ) {
                vm.endTimeClick()
            }
        }

        AppSpacerV(1f)

        // 重置 / 确定
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            with(BookRoomListCommon) { BottomActionButton(
                text = "重置",
                light = true,
                weight = 144f
            ) {
                vm.reset()
            } }
            AppSpacerH(12)
            with(BookRoomListCommon) { BottomActionButton(
                text = "确定",
                weight = 196f
            ) {
                // When the check fails, onConfirm is not called and the page stays open.
                if (vm.filterTimeCheckValid()) {
                    onConfirm()
                }
            } }
        }

    }
}
