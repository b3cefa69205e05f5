/*
 * Builds a bottom-sheet dialog for room control. It has a scrollable panel with a kt temperature
 * stepper and a speed and mode grid, a curtain switch card and room-mode cards, with a fixed
 * confirm button over the bottom of the panel. Every control reads its state from vm.viewData, and
 * each tap calls one setter on RoomControlVM; apart from the scroll position, the file keeps no
 * state of its own. KtBtn draws the quarter-width icon buttons in the kt panel and SetBtn draws
 * the half-width cards. Shared file-level modifiers supply the cards' selected and unselected
 * backgrounds.
 */
package com.torvivo.www.pages.roomcontrol

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ReqRoomControlCommand
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.extensions.ui.xToComposeColor
import dev.belroro.android.compose.ui.graphics.YfLinearGradientAngled

/**
 * Both the scaffold's close action and the confirm button only call onDialogCloseRequest, so
 * nothing is submitted from here. The scaffold's progress indicator follows vm.isSubmitting.
 */
@Composable
fun RoomControlDialog(vm: RoomControlVM, onDialogCloseRequest: () -> Unit) {
    AppScaffoldDialogBottom(
        "房间客控",
        onDialogClose = { onDialogCloseRequest() },
        maxContentHeightRatio = 1f,
        showSubmitProgress = vm.isSubmitting,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The bottom padding reserves room for the overlaid button: 50 dp of height plus 12 dp
            // of padding above and below comes to 74 dp, so the last scrolled row is not hidden
            // behind it.
            Content(vm, Modifier.padding(bottom = 74.dp))
            // The button is drawn after Content inside the same Box, so it sits on top of the
            // scrolling column, pinned to the bottom centre.
            AppRoundedButton(
                "确定",
                txtSize = 16.tdp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(12.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                onClick = { onDialogCloseRequest() }
            )
        }
    }
}

@Composable
private fun Content(vm: RoomControlVM, modifier: Modifier = Modifier) {
    // Every label, highlight and enabled flag below comes from this one snapshot of vm.viewData.
    val viewData = vm.viewData
    val tsSectionDesc = AppTextStyles.run { txSty.s16.c33 }
    val pdSectionDesc = Modifier.padding(vertical = 12.dp)
    // This is shared by both rows of four KtBtn, giving each row a 76 dp light panel with rounded
    // corners.
    val btnRowModifier = Modifier
        .fillMaxWidth()
        .height(76.dp)
        .background(btnBgClr, btnBgShape)
    Column(
        modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BasicText("空调", pdSectionDesc, tsSectionDesc)
        // The fixed height holds the inner content: a 116 dp stepper row, two 76 dp button rows
        // and a 4 dp gap make 272 dp, and 12 dp of padding on each side brings it to 296 dp,
        // inside the 304 dp box.
        Box(
            Modifier
                .fillMaxWidth()
                .height(304.dp)
                .background(
                    YfLinearGradientAngled(
                        listOf(
                            "FFF5EE".xToComposeColor(),
                            "FFF8F2".xToComposeColor(),
                            "FFFAF5".xToComposeColor(),
                            "FFFBF7".xToComposeColor()
                        ),
                        listOf(0f, 0.25f, 0.66f, 1f),
                        angle = 180f,
                        angleInDegrees = true
                    ),
                    AppShapes.shapeRC8
                )
                .padding(12.dp)

        ) {
            // Declared before the Column, so it is drawn first and the stepper and buttons render
            // on top of it.
            AppImage(
                R.drawable.icon_room_control_kt_bg,
                171f,
                92f,
                Modifier.align(Alignment.TopCenter),
            )
            Column(
                Modifier
                    .fillMaxWidth()
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(116.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon swaps to its disabled drawable, and clickable is turned off
                    // together with it. A tap asks the vm for the current value minus one, for
                    // example 26 to 25. Any lower limit is enforced only through
                    // ktTemperatureCanDecrease.
                    AppImage(
                        if (viewData.ktTemperatureCanDecrease) R.drawable.icon_room_control_kt_decrease
                        else R.drawable.icon_room_control_kt_decrease_disable,
                        30f,
                        Modifier.clickable(viewData.ktTemperatureCanDecrease) {
                            vm.setKtTemperature(viewData.ktTemperature - 1)
                        },
                    )
                    // Renders, for example, 26 as "26℃". The number stays visible when ktOpen is
                    // false and is only greyed to clr99.
                    BasicText(
                        viewData.ktTemperature.toString() + "℃",
                        Modifier.padding(horizontal = 60.dp),
                        AppTextStyles.run {
                            txSty.s(58.tdp).c(
                                if (viewData.ktOpen) AppColors.clr33 else AppColors.clr99
                            )
                        }
                    )
                    AppImage(
                        if (viewData.ktTemperatureCanIncrease) R.drawable.icon_room_control_kt_increase
                        else R.drawable.icon_room_control_kt_increase_disable,
                        30f,
                        Modifier.clickable(viewData.ktTemperatureCanIncrease) {
                            vm.setKtTemperature(viewData.ktTemperature + 1)
                        },
                    )
                }
                Row(
                    btnRowModifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Read once so that the label, the highlight and the toggle all use the same
                    // value. A tap sends the opposite of the value shown.
                    val ktOpen = viewData.ktOpen
                    KtBtn(
                        if (ktOpen) "ON" else "OFF",
                        R.drawable.icon_room_control_kt_open,
                        ktOpen
                    ) {
                        vm.setKtOpen(!ktOpen)
                    }
                    // Each speed button is highlighted only when ktSpeed equals its own enum
                    // value, so at most one is highlighted. The buttons stay clickable regardless
                    // of ktOpen.
                    KtBtn("低速", R.drawable.icon_room_control_kt_speed_low, viewData.ktSpeed == ReqRoomControlCommand.EnumKtSpeed.LOW) {
                        vm.setKtSpeed(ReqRoomControlCommand.EnumKtSpeed.LOW)
                    }
                    KtBtn("中速", R.drawable.icon_room_control_kt_speed_medium, viewData.ktSpeed == ReqRoomControlCommand.EnumKtSpeed.MEDIUM) {
                        vm.setKtSpeed(ReqRoomControlCommand.EnumKtSpeed.MEDIUM)
                    }
                    KtBtn("高速", R.drawable.icon_room_control_kt_speed_hight, viewData.ktSpeed == ReqRoomControlCommand.EnumKtSpeed.HIGH) {
                        vm.setKtSpeed(ReqRoomControlCommand.EnumKtSpeed.HIGH)
                    }
                }
                AppSpacerV(4)
                Row(
                    btnRowModifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The same pattern as the speed row, keyed on ktMode. Each button sets one
                    // EnumKtMode value, and only the matching button is shown as selected.
                    KtBtn("冷风", R.drawable.icon_room_control_kt_mode_cold, viewData.ktMode == ReqRoomControlCommand.EnumKtMode.COLD) {
                        vm.setKtMode(ReqRoomControlCommand.EnumKtMode.COLD)
                    }
                    KtBtn("暖风", R.drawable.icon_room_control_kt_mode_hot, viewData.ktMode == ReqRoomControlCommand.EnumKtMode.HOT) {
                        vm.setKtMode(ReqRoomControlCommand.EnumKtMode.HOT)
                    }
                    KtBtn("送风", R.drawable.icon_room_control_kt_mode_wind, viewData.ktMode == ReqRoomControlCommand.EnumKtMode.WIND) {
                        vm.setKtMode(ReqRoomControlCommand.EnumKtMode.WIND)
                    }
                    KtBtn("自动", R.drawable.icon_room_control_kt_mode_auto, viewData.ktMode == ReqRoomControlCommand.EnumKtMode.AUTO) {
                        vm.setKtMode(ReqRoomControlCommand.EnumKtMode.AUTO)
                    }
                }
            }
        }
        AppSpacerV(12)
        BasicText("窗帘", pdSectionDesc, tsSectionDesc)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The only switch-style card: isSwitch is true, and textOn and textOff replace the
            // title in the bold label. A tap sends the negation of the current clOpen.
            SetBtn(
                "窗帘",
                R.drawable.icon_room_control_cl_open,
                viewData.clOpen,
                "ON", "OFF",
                true,
            ) {
                vm.setClOpen(!viewData.clOpen)
            }
            AppSpacerH(8)
            // This empty weighted Box takes the second half of the row, so the lone card is the
            // same width as the cards in the two-card rows below.
            Box(Modifier.weight(1f))
        }

        AppSpacerV(12)
        BasicText("房间模式", pdSectionDesc, tsSectionDesc)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // All five room-mode cards compare against the single roomMode value, so at most one
            // is shown as selected at a time. Tapping an already selected card sends the same mode
            // again.
            SetBtn("入客", R.drawable.icon_room_control_room_mode_guest_in, viewData.roomMode == ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_ENTER) {
                vm.setRoomMode(ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_ENTER)
            }
            AppSpacerH(8)
            SetBtn("离开", R.drawable.icon_room_control_room_mode_guest_exit, viewData.roomMode == ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_LEAVE) {
                vm.setRoomMode(ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_LEAVE)
            }
        }
        AppSpacerV(8)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            SetBtn("睡眠", R.drawable.icon_room_control_room_mode_sleep, viewData.roomMode == ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_SLEEP) {
                vm.setRoomMode(ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_SLEEP)
            }
            AppSpacerH(8)
            SetBtn("上钟", R.drawable.icon_room_control_room_mode_clock_in, viewData.roomMode == ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_START) {
                vm.setRoomMode(ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_START)
            }
        }
        AppSpacerV(8)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            SetBtn("观影", R.drawable.icon_room_control_room_mode_film, viewData.roomMode == ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_CINEMA) {
                vm.setRoomMode(ReqRoomControlCommand.EnumRoomMode.ROOM_MODE_CINEMA)
            }
            AppSpacerH(8)
            Box(Modifier.weight(1f))
        }
        // Adds 8 * 3, or 24 units, of trailing space below the last card row.
        AppSpacerV(8 * 3)
    }
}

/**
 * Written as a RowScope extension so that weight(1f) can split a row into equal shares; with four
 * buttons, each takes a quarter. The padding keeps the content inside the 76 dp row: 12 on top and
 * 4 at the bottom.
 */
@Composable
private fun RowScope.KtBtn(
    text: String,
    icon: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier
            .weight(1f)
            .fillMaxHeight()
            .padding(horizontal = 8.dp)
            .padding(top = 12.dp, bottom = 4.dp)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A selected button shows its icon untinted. An unselected one is tinted flat clr99, and
        // its label switches from clrPrimary to clr66.
        AppImage(
            icon,
            36f,
            filter = if (selected) null else ColorFilter.tint(AppColors.clr99)
        )
        AppSpacerV(4)
        AppTextStyles.run {
            BasicText(
                text,
                style = txSty.s12.c(
                    if (selected) AppColors.clrPrimary else AppColors.clr66
                )
            )
        }
    }
}

// A switch-style button shows an on/off indicator instead of the selected badge.
@Composable
private fun RowScope.SetBtn(
    title: String,
    icon: Int,
    selected: Boolean,
    textOn: String? = null,
    textOff: String? = null,
    isSwitch: Boolean = false,
    onClick: () -> Unit
) {
    // The base modifier is picked by selected: btnItemModifierOn adds the gradient, while
    // btnItemModifierOff keeps only the plain background. The whole card is the click target, and
    // weight(1f) gives it an equal share of the row.
    Box(
        (if (selected) btnItemModifierOn
        else btnItemModifierOff)
            .clickable(onClick = onClick)
            .weight(1f)
    ) {
        // The badge is inset 10 dp from the card's right edge.
        if (!isSwitch && selected) AppImage(
            R.drawable.icon_room_control_btn_selected,
            20f,
            Modifier
                .padding(end = 10.dp)
                .align(Alignment.TopEnd)
        )

        Column(
            Modifier
                .fillMaxSize()
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AppImage(
                    icon,
                    36f,
                    filter = if (selected) null else ColorFilter.tint(AppColors.clr99)
                )
                // The weighted spacer pushes the on/off indicator to the far right of the icon
                // row.
                AppSpacerH(weight = 1f)
                if (isSwitch) AppImage(
                    if (selected) R.drawable.icon_room_control_btn_on else R.drawable.icon_room_control_btn_off,
                    32f,
                )
            }
            AppSpacerV(4)
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label starts as title and is replaced only when the matching override is
                // non-null. For example, the selected curtain card shows "ON", while the room-mode
                // cards pass no overrides and show their titles.
                var label = title

                if (selected) {
                    if (textOn != null) label = textOn
                } else {
                    if (textOff != null) label = textOff
                }

                BasicText(
                    label,
                    style = AppTextStyles.run {
                        txSty.s14.c(
                            if (selected) AppColors.clrPrimary else AppColors.clr99
                        ).wBold
                    }
                )
                AppSpacerH(8)
                AppTextStyles.run {
                    // Appends the title and an open or closed status word. For example, the
                    // selected curtain card reads "窗帘 | 已开启", coloured clrPrimary rather than
                    // clr99.
                    BasicText(
                        title + " | " + (if (selected) "已开启" else "已关闭"),
                        style = txSty.s10.c(
                            if (selected) AppColors.clrPrimary else AppColors.clr99
                        ),
                    )
                }
            }
        }
    }
}

/**
 * File-level values are created once and shared by every KtBtn row and SetBtn card in this file.
 */
private val btnBgClr = AppColors.clrF7
private val btnBgShape = AppShapes.shapeRC8
/**
 * Clipping to the rounded shape after the plain background also bounds whatever is drawn later,
 * such as the gradient added by btnItemModifierOn and the card's own content.
 */
private val btnItemModifierOff = Modifier
    .height(76.dp)
    .background(btnBgClr, btnBgShape)
    .clip(btnBgShape)
/**
 * This extends the unselected modifier rather than starting over. A selected card therefore keeps
 * the 76 dp height, the plain background and the clip, and the gradient is painted over them in
 * the same rounded shape.
 */
private val btnItemModifierOn = btnItemModifierOff
    .background(
        YfLinearGradientAngled(
            listOf(
                "FFFAF6".xToComposeColor(),
                "FFF6EE".xToComposeColor(),
                "FFEFE2".xToComposeColor(),
                "FFE8D5".xToComposeColor()
            ),
            listOf(0f, 0.44f, 0.79f, 1f),
            angle = 180f,
            angleInDegrees = true
        ),
        btnBgShape
    )
