/*
 * Two composables draw the header block of the cashier detail screen, one for a room session and
 * one for a hand-tag session, and both read their data from vm.vd. Each one emits an empty Box and
 * returns early when vm.vd or its room or hand section is null. Otherwise it lays out a column of
 * labelled HeadItemView rows on the given background colour. Taps on the member, link and remark
 * rows go up through the callbacks, and the remark callback gets the remark text that was shown
 * when the row was composed.
 */
package com.torvivo.www.pages.cashierdatail

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor

/**
 * 房间头部区域
 */
@Composable
fun CashierDetailRoomHeadView(
    vm: CashierDetailVM,
    color: Color,
    onHuiYuanClick: () -> Unit,
    onLianFangClick: () -> Unit,
    onRemarkClick: (String) -> Unit
) {
    val vd = vm.vd
    // The elvis covers both a null vd and a null roomInfoVD. In either case an empty Box is
    // emitted and the function returns, so no header rows are drawn.
    val roomInfo = vd?.roomInfoVD ?: run {
        Box {}
        return
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(horizontal = 0.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            CashierDetailCommonUI.HeadItemView(
                label = "开房人",
                value = vd?.openMan ?: "",
                isDisplayRightIcon = false,
            )
            CashierDetailCommonUI.HeadItemView(
                label = "开房",
                value = roomInfo.openTime ?: "",
                isDisplayRightIcon = false,
            )
            // The expected-leave row keeps value empty and puts the time into the placeholder, so
            // the time shows in placeholder style. A null or empty leaveTime becomes "-- : --", so
            // "" yields "-- : -- 离开", while "18:30" yields "18:30 离开".
            CashierDetailCommonUI.HeadItemView(
                label = "预离",
                value = "",
                placeholder = (vd?.leaveTime ?: "").ifEmpty { "-- : --" } + " 离开",
            )
            // The member row shows the bind info in red and sends taps to onHuiYuanClick. When
            // there is no member data the value is empty and only the label shows.
            CashierDetailCommonUI.HeadItemView(
                label = "会员",
                value = vd?.huiYuanVD?.huiYuanBindInfo ?: "",
                valueStyle = with(AppTextStyles) { txSty.c("#D43030".xToComposeColor()) },
                isDisplayRightIcon = true,
                onClick = { onHuiYuanClick() },
            )
            CashierDetailCommonUI.HeadItemView(
                label = "技师",
                value = roomInfo.techCodesStr ?: "",
                placeholder = "未安排技师",
                isDisplayRightIcon = false,
            )
            AppSpacerV(4)
            // The link-room row uses a red icon label, shows its placeholder when linkRoomStr is
            // null or empty, and sends taps to onLianFangClick.
            CashierDetailCommonUI.HeadItemView(
                label = "联房",
                value = roomInfo.linkRoomStr ?: "",
                placeholder = "暂未联房",
                style = CashierDetailCommonUI.HeadItemViewStyle.IconLabel("#D43030".xToComposeColor()),
                isDisplayRightIcon = true,
                onClick = { onLianFangClick() },
            )
            // The hand-tag row needs isHandApp to be exactly true and the room-card row needs it
            // to be exactly false. Both rows share the blue icon label and have no click handler.
            if (vd?.isHandApp == true) {
                CashierDetailCommonUI.HeadItemView(
                    label = "手牌",
                    value = roomInfo.handCodesStr ?: "",
                    placeholder = "暂无手牌",
                    style = CashierDetailCommonUI.HeadItemViewStyle.IconLabel("#2A82E4".xToComposeColor()),
                )
            }
            if (vd?.isHandApp == false) {
                CashierDetailCommonUI.HeadItemView(
                    label = "房卡",
                    value = roomInfo.fangKa ?: "",
                    placeholder = "暂无房卡",
                    style = CashierDetailCommonUI.HeadItemViewStyle.IconLabel("#2A82E4".xToComposeColor()),
                )
            }

            // The remark is read once per composition, with null turned into "". The click lambda
            // passes this same string, so the remark handler gets exactly the text on screen.
            val remarkStr = vd?.roomRemark ?: ""
            CashierDetailCommonUI.HeadItemView(
                label = "备注",
                isMultiLine = true,
                value = remarkStr,
                valueStyle = with(AppTextStyles) { txSty.s12 },
                placeholder = "请输入备注内容",
                style = CashierDetailCommonUI.HeadItemViewStyle.IconLabel("#757575".xToComposeColor()),
                isDisplayRightIcon = true,
                onClick = {
                    onRemarkClick(remarkStr)
                },
            )
        }
    }
}

/**
 * 手牌头部区域
 */
@Composable
fun CashierDetailHandHeadView(
    vm: CashierDetailVM,
    color: Color,
    onHuiYuanClick: () -> Unit,
    onLianPaiClick: () -> Unit,
    onRemarkClick: (String) -> Unit
) {
    val vd = vm.vd
    // This mirrors the room header's early return. A null vd or a null handInfoVD leaves only an
    // empty Box.
    val handInfo = vd?.handInfoVD ?: run {
        Box {}
        return
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(horizontal = 0.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // An empty roomCode leaves the value empty so the "未进房" placeholder shows. A roomCode
            // of "A01" becomes "已进房 A01".
            val roomCode = handInfo.roomCode
            CashierDetailCommonUI.HeadItemView(
                label = "房间",
                value = if (roomCode.isEmpty()) "" else "已进房 $roomCode",
                placeholder = "未进房",
                isDisplayRightIcon = false,
            )
            // The hand fields are passed straight through with no null fallback, unlike the room
            // header, which applies ?: "" to its room fields.
            CashierDetailCommonUI.HeadItemView(
                label = "开牌",
                value = handInfo.openTime,
                isDisplayRightIcon = false,
            )
            CashierDetailCommonUI.HeadItemView(
                label = "技师",
                value = handInfo.techCodesStr,
                placeholder = "未安排技师",
                isDisplayRightIcon = false,
            )
            CashierDetailCommonUI.HeadItemView(
                label = "会员",
                value = vd?.huiYuanVD?.huiYuanBindInfo ?: "",
                valueStyle = with(AppTextStyles) { txSty.c("#D43030".xToComposeColor()) },
                isDisplayRightIcon = true,
                onClick = { onHuiYuanClick() },
            )
            // The spacer adds 4 units of vertical gap between the plain info rows above and the
            // icon-labelled rows below, matching the room header.
            AppSpacerV(4)
            // The link-tag row works like the room header's link-room row, but it sends taps to
            // onLianPaiClick.
            CashierDetailCommonUI.HeadItemView(
                label = "联牌",
                value = handInfo.linkPaiStr,
                placeholder = "暂未联牌",
                style = CashierDetailCommonUI.HeadItemViewStyle.IconLabel("#D43030".xToComposeColor()),
                isDisplayRightIcon = true,
                onClick = { onLianPaiClick() },
            )

            // The remark is read from handInfo rather than vd. The click sends the same string
            // that is displayed, so the editor opens with the current remark.
            val remarkStr = handInfo.handRemark
            CashierDetailCommonUI.HeadItemView(
                label = "备注",
                isMultiLine = true,
                value = remarkStr,
                valueStyle = with(AppTextStyles) { txSty.s12 },
                placeholder = "请输入备注内容",
                style = CashierDetailCommonUI.HeadItemViewStyle.IconLabel("#757575".xToComposeColor()),
                isDisplayRightIcon = true,
                onClick = {
                    onRemarkClick(remarkStr)
                },
            )
        }
    }
}
