/*
 * Shows a bottom dialog for booking guests into a room: a loading and empty-state wrapper around a
 * scrollable form with the chosen room and the arranged technicians, and a submit button pinned at
 * the bottom. All state comes from BookRoomDoneVM (load status, submit progress, view data), and
 * taps go back to it through loadData, onRoomClick, onTechClick(index) and submitDone.
 * ItemContainer gives each row a grey rounded, clickable frame with a trailing arrow.
 */
package com.torvivo.www.pages.bookroom

import ab.cd.ef.ui.compose.widget.AppSpacerV

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

import com.torvivo.www.AppConfig
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter
import com.torvivo.www.common.ui.widget.AppDataEmptyView
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.compose.widget.xInvisible
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.kotlin.orZero

/**
 * Uses 480dp or the configured bottom-dialog minimum, whichever is larger, so loading and empty
 * states keep a stable height; if the config were 520dp, 520dp applies.
 */
private val DIALOG_MIN_HEIGHT = 480.dp.coerceAtLeast(AppConfig.BOTTOM_DIALOG_CONTENT_MIN_HEIGHT)

@Composable
fun BookRoomDoneDialog(
    vm: BookRoomDoneVM,
    onDialogClose: () -> Unit,
) { // BookRoomDoneDialog
    AppScaffoldDialogBottom(
        onDialogClose = onDialogClose,
        title = "预定入客",
        showSubmitProgress = vm.isSubmitting,
    ) {
        // A failed or empty load can be retried, since refreshing calls vm.loadData again.
        AppLoadViewBox(vm.loadViewStatus, Modifier.fillMaxWidth().heightIn(min = DIALOG_MIN_HEIGHT), false, onRefresh = vm::loadData) {
            // The form and button render only when viewData is present; otherwise the empty view
            // takes the space.
            AppContentOrEmptyCenter(data = vm.viewData) { vd ->
                Content(vd, vm, Modifier.padding(bottom = 74.dp))
                // The 74dp bottom padding on Content equals this button's 50dp height plus 12dp
                // padding above and below, so the last scrolled row is not hidden under the
                // button.
                AppRoundedButton(
                    text = "预定入客",
                    modifier = Modifier.align(Alignment.BottomCenter).padding(12.dp).fillMaxWidth().height(50.dp),
                    type = vd.canSubmitDone.xTrueOr(AppRoundedButtonType.PRIMARY, AppRoundedButtonType.LIGHT),
                    enabled = vd.canSubmitDone,
                    txtSize = 16.tdp,
                    onClick = vm::submitDone,
                )
            }
        }
    }
} // BookRoomDoneDialog

@Composable
private fun Content(
    vd: BookRoomDoneVD,
    vm: BookRoomDoneVM,
    modifier: Modifier = Modifier,
) { // Content
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        BasicText(text = "入客房间", style = with(AppTextStyles) { txSty.s16.c33 })
        AppSpacerV(12)
        // The room row reacts to taps only when canChooseRoom is true, and its arrow is hidden
        // otherwise.
        ItemContainer(enabled = vd.canChooseRoom, onClick = vm::onRoomClick) {
            val roomCode = vd.roomCode
            // A null or empty room code shows a red prompt instead of a blank row.
            if (roomCode.isNullOrEmpty()) {
                BasicText(text = "请选择房间", style = with(AppTextStyles) { txSty.s14.cRed })
            } else {
                BasicText(text = roomCode, style = with(AppTextStyles) { txSty.s14.c33 })
            }
        }
        AppSpacerV(20)
        val techInfos = vd.techInfos
        // orZero makes a null list show a count of 0.
        BasicText(text = "安排技师(${techInfos?.size.orZero()})", style = with(AppTextStyles) { txSty.s16.c33 })
        AppSpacerV(12)
        if (techInfos.isNullOrEmpty()) {
            AppDataEmptyView(text = "未预定技师")
        } else {
            // The list position is passed back to the VM so it knows which technician entry was
            // tapped.
            techInfos.forEachIndexed { index, item ->
                ItemContainer(onClick = { vm.onTechClick(index) }) {
                    Column {
                        val itemId = item.ItemId
                        // An entry without an ItemId shows a red warning; with an id but a null
                        // name, an empty text is drawn.
                        if (itemId.isNullOrEmpty()) {
                            BasicText(text = "未安排项目", style = with(AppTextStyles) { txSty.s14.cRed })
                        } else {
                            BasicText(text = item.ItemName ?: "", style = with(AppTextStyles) { txSty.s14.c33 })
                        }
                        AppSpacerV(10)
                        // xTechInfoText is an extension scoped to BookRoomDoneVD, so it must be
                        // called inside with(BookRoomDoneVD).
                        BasicText(text = with(BookRoomDoneVD) { item.xTechInfoText }, style = with(AppTextStyles) { txSty.s14.c66 })
                    }
                }
                AppSpacerV(8)
            }
        }
    }
} // Content

@Composable
private fun ItemContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) { // ItemContainer
    // clip comes before clickable, so the press ripple is cut to the same rounded shape as the
    // background.
    Row(
        modifier = modifier.fillMaxWidth()
            .background(AppColors.clrF5, AppShapes.shapeRC4)
            .clip(AppShapes.shapeRC4)
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the content take all width left over after the arrow.
        Box(modifier = Modifier.weight(1f).padding(horizontal = 14.dp, vertical = 12.dp)) {
            content()
        }
        // xInvisible(!enabled) hides the arrow on disabled rows, signalling they cannot be tapped.
        AppImage(
            R.drawable.ic_arrow_right_cc_biggest,
            width = 6.75f, height = 12f,
            modifier = Modifier.padding(end = 18.dp).xInvisible(!enabled),
        )
    }
} // ItemContainer
