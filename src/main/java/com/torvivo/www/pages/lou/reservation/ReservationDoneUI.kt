/*
 * Shows a bottom dialog where the user picks a room and, when the view data asks for it, a hand
 * card, then submits. Everything shown is read from vm.viewData, and every tap goes back to vm:
 * onRoomClick, onHandClick and submitDone. Closing the dialog pops the navigation back stack. The
 * scrollable fields sit in a Box with a minimum height, and the submit button is aligned to that
 * Box's bottom edge over them.
 */
package com.torvivo.www.pages.lou.reservation

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastJoinToString
import androidx.compose.ui.util.fastMap
import androidx.navigation.NavHostController
import com.torvivo.www.AppConfig
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.compose.widget.xInvisible
import com.torvivo.www.extensions.xTrueOr

/**
 * Takes the larger of 320dp and the configured minimum: with a 400dp config the result is 400dp,
 * and with 200dp it stays 320dp.
 */
private val DIALOG_MIN_HEIGHT = 320.dp.coerceAtLeast(AppConfig.BOTTOM_DIALOG_CONTENT_MIN_HEIGHT)

@Composable
fun ReservationDoneDialog(
    vm: ReservationDoneVM,
    nav: NavHostController,
) {
    // vm.isSubmitting drives the dialog's progress indicator while a submission is running.
    AppScaffoldDialogBottom(
        title = "开房",
        onDialogClose = { nav.popBackStack() },
        showSubmitProgress = vm.isSubmitting
    ) {
        // A Box, not a Column, so the button can be aligned to BottomCenter. The minimum height
        // keeps the dialog from collapsing when the content is short.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = DIALOG_MIN_HEIGHT),
        ) {
            Content(vd = vm.viewData, vm = vm)

            // Read once so the button's style and its enabled flag always come from the same
            // value.
            val canSubmitDone = vm.viewData.canSubmitDone
            AppRoundedButton(
                text = "开房",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(12.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                type = canSubmitDone.xTrueOr(
                    AppRoundedButtonType.PRIMARY,
                    AppRoundedButtonType.LIGHT
                ),
                txtSize = 16.tdp,
                enabled = canSubmitDone,
                onClick = { vm.submitDone() }
            )
        }
    }
}

@Composable
private fun Content(
    vd: ReservationDoneVD,
    vm: ReservationDoneVM,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Header label above the room row.
        BasicText(
            text = "房间号",
            style = with(AppTextStyles) { txSty.s16.c33 }
        )
        AppSpacerV(12)

        ItemContainer(
            onClick = { vm.onRoomClick() }
        ) {
            val roomCode = vd.roomCode

            // A null code and an empty code both fall through to the placeholder prompt, which is
            // drawn in red and not in the normal text colour.
            if (!roomCode.isNullOrEmpty()) {
                BasicText(
                    text = roomCode,
                    style = with(AppTextStyles) { txSty.s14.c33 }
                )
            } else {
                BasicText(
                    text = "请选择房间",
                    style = with(AppTextStyles) { txSty.s14.cRed }
                )
            }
        }

        // The whole hand-card section, spacer and header included, is left out of the layout while
        // handCardShow is false.
        if (vd.handCardShow) {
            AppSpacerV(20)

            BasicText(
                text = "手牌号",
                style = with(AppTextStyles) { txSty.s16.c33 }
            )
            AppSpacerV(12)

            ItemContainer(
                onClick = { vm.onHandClick() }
            ) {
                val handCardInfos = vd.handCardInfos

                if (!handCardInfos.isNullOrEmpty()) {
                    // Card codes are joined with dots in list order, so codes A1 and B2 show as
                    // "A1.B2".
                    BasicText(
                        text = handCardInfos.fastMap { it.code }.fastJoinToString("."),
                        style = with(AppTextStyles) { txSty.s14.c33 }
                    )
                } else {
                    // The empty-selection prompt here uses a grey style, unlike the red prompt for
                    // a missing room.
                    BasicText(
                        text = "请选择手牌",
                        style = with(AppTextStyles) { txSty.s14.c99 }
                    )
                }
            }
        }
    }
}

/**
 * A full-width rounded row that is clickable as a whole. It draws the caller's content on the left
 * and an arrow on the right.
 */
@Composable
private fun ItemContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The background is drawn before the clip and clickable is applied after it, so the press
    // ripple stays inside the same rounded shape as the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.clrF5, AppShapes.shapeRC4)
            .clip(AppShapes.shapeRC4)
            .clickable(
                enabled = enabled,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the content all the width the arrow does not need, which keeps the
        // arrow at the row's end.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 14.dp, vertical = 12.dp),
        ) { content() }
        // The arrow is hidden while the item is not clickable
        AppImage(
            R.drawable.ic_arrow_right_cc_biggest,
            6.75f, 12f,
            modifier = Modifier.padding(end = 18.dp).xInvisible(!enabled)
        )
    }
}
