/*
 * Renders the single-line information rows shown inside a cashier room item, each reading its text
 * from a RoomItemVD. Every row goes through RoomItemContentBaseRow, which gives it a fixed 17dp
 * height, full width and vertical centring. Text always uses the 12-size style, tinted with the
 * item's contentFtClr. Some rows put a 14-size icon before the text, with a 2dp gap.
 */
package com.torvivo.www.pages.cashier.room

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.AppTextStyles.c
import com.torvivo.www.compose.AppTextStyles.s12

/**
 * Passed to AppImage as a plain Float, not a Dp, so its unit is whatever AppImage applies.
 */
private const val itemContentIconSize = 14f
/**
 * Every content row has exactly this height, so larger content does not make the row taller.
 */
val contentLineHeight = 17.dp
internal val itemContentIconSpace = 2.dp
/**
 * This is a composable getter, so it can only be read during composition, and each read builds the
 * style again.
 */
internal val infoFtSty: TextStyle @Composable get() = with(AppTextStyles) { txSty.s12 }

@Composable
internal fun RoomItemContentBaseRemarkOfHandCard(vd: RoomItemVD, remarkShow: Boolean, handCardShow: Boolean) {
    RoomItemContentBaseRow {
        // Remark wins when both flags are true. When both are false, the outer row still takes up
        // a blank 17dp line.
        if (remarkShow) {
            RoomItemContentBaseRow {
                AppTextSingleLine(
                    vd.remark,
                    style = infoFtSty.c(vd.contentFtClr)
                )
            }
        } else if (handCardShow) {
            RoomItemContentBaseRow {
                AppImage(
                    R.drawable.ic_room_info_handcard,
                    itemContentIconSize,
                    Modifier.padding(end = itemContentIconSpace)
                )
                AppTextSingleLine(
                    vd.handCardsInfo,
                    style = infoFtSty.c(vd.contentFtClr)
                )
            }
        }
    }
}

@Composable
internal fun RoomItemContentBaseRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first in the chain, followed by the fixed height and the full
    // width.
    Row(
        modifier = modifier
            .height(contentLineHeight)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}


@Composable
internal fun CntInfoTechQueue(vd: RoomItemVD) = RoomItemContentBaseRow {
    // The queue and wait rows add this icon with a 2dp end gap. The rows below them show text
    // only.
    AppImage(
        R.drawable.ic_room_info_queue, itemContentIconSize,
        Modifier.padding(end = itemContentIconSpace)
    )
    AppTextSingleLine(vd.techsQueueInfo, style = infoFtSty.c(vd.contentFtClr))
}

@Composable
internal fun CntInfoTechWait(vd: RoomItemVD) = RoomItemContentBaseRow {
    AppImage(
        R.drawable.ic_room_info_tech,
        itemContentIconSize,
        Modifier.padding(end = itemContentIconSpace)
    )
    AppTextSingleLine(vd.techsClockInfo, style = infoFtSty.c(vd.contentFtClr))
}

@Composable
internal fun CntInfoTechClockOut(vd: RoomItemVD) = RoomItemContentBaseRow {
    AppTextSingleLine(vd.techsClockOutInfo, style = infoFtSty.c(vd.contentFtClr))
}

@Composable
internal fun CntInfoLeaveTime(vd: RoomItemVD) = RoomItemContentBaseRow {
    AppTextSingleLine(vd.leaveTime, style = infoFtSty.c(vd.contentFtClr))
}

@Composable
internal fun CntInfoOpenMan(vd: RoomItemVD) = RoomItemContentBaseRow {
    AppTextSingleLine(vd.openMan, style = infoFtSty.c(vd.contentFtClr))
}

@Composable
internal fun CntInfoOpenTime(vd: RoomItemVD) = RoomItemContentBaseRow {
    AppTextSingleLine(vd.openTime, style = infoFtSty.c(vd.contentFtClr))
}

@Composable
internal fun CntInfoRoomStatusTime(vd: RoomItemVD) = RoomItemContentBaseRow {
    AppTextSingleLine(vd.roomStatusTimeInfo, style = infoFtSty.c(vd.contentFtClr))
}

@Composable
internal fun CntInfoRoomType(vd: RoomItemVD) = RoomItemContentBaseRow {
    AppTextSingleLine(vd.roomTypeName, style = infoFtSty.c(vd.contentFtClr))
}
