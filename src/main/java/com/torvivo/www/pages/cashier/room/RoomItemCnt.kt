/*
 * Renders the body rows of a cashier room card, with one composable per room state. The caller
 * picks the function that matches the ContentShowState subtype and passes the same vd to every
 * row. Each optional row is drawn only when its flag in that state is true, in a fixed
 * top-to-bottom order. Every function except Empty ends with the shared remark and hand-card row,
 * which is always called and gets its own flags to decide what to draw.
 */
package com.torvivo.www.pages.cashier.room

import androidx.compose.runtime.Composable
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.pages.cashier.room.RoomItemVD.ContentShowState

/**
 * Holds no state of its own, so these functions are grouped only so callers can write
 * RoomItemCnt.GuestIn and the like.
 */
object RoomItemCnt {

    /**
     * Rows go in this order: queue, wait, clock-out, opener, open time, then remark and hand card.
     * With every flag false, only the final call remains.
     */
    @Composable
    fun GuestIn(
        vd: RoomItemVD,
        showState: ContentShowState.GuestIn
    ) {
        // 技师排队
        if (showState.techQueueShow) {
            CntInfoTechQueue(vd = vd)
        }
        // 技师等待
        if (showState.techWaitShow) {
            CntInfoTechWait(vd = vd)
        }
        // 技师下钟
        if (showState.techClockOutShow) {
            CntInfoTechClockOut(vd = vd)
        }
        // 开台人
        if (showState.openManShow) {
            CntInfoOpenMan(vd = vd)
        }
        // 开台时间
        if (showState.openTimeShow) {
            CntInfoOpenTime(vd = vd)
        }
        // 备注&手牌
        RoomItemContentBaseRemarkOfHandCard(
            vd = vd,
            remarkShow = showState.remarkShow,
            handCardShow = showState.handCardShow
        )
    }

    /**
     * Same rows as GuestIn, plus the leave-time row, which sits between the wait and clock-out
     * rows.
     */
    @Composable
    fun ClockIn(
        vd: RoomItemVD,
        showState: ContentShowState.ClockIn
    ) {
        // 技师排队
        if (showState.techQueueShow) {
            CntInfoTechQueue(vd = vd)
        }
        // 技师等待
        if (showState.techWaitShow) {
            CntInfoTechWait(vd = vd)
        }
        // 离开时间
        if (showState.leaveTimeShow) {
            // The leave-time row appears only in this state.
            CntInfoLeaveTime(vd = vd)
        }
        // 技师下钟
        if (showState.techClockOutShow) {
            CntInfoTechClockOut(vd = vd)
        }
        // 开台人
        if (showState.openManShow) {
            CntInfoOpenMan(vd = vd)
        }
        // 开台时间
        if (showState.openTimeShow) {
            CntInfoOpenTime(vd = vd)
        }
        // 备注&手牌
        RoomItemContentBaseRemarkOfHandCard(
            vd = vd,
            remarkShow = showState.remarkShow,
            handCardShow = showState.handCardShow
        )
    }

    /**
     * This state has no queue or wait rows.
     */
    @Composable
    fun WaitPay(
        vd: RoomItemVD,
        showState: ContentShowState.WaitPay
    ) {
        // 技师下钟
        if (showState.techClockOutShow) {
            CntInfoTechClockOut(vd = vd)
        }
        // 房间状态时间
        if (showState.clockOutTimeShow) {
            // The generic room-status-time row stands in for clock-out time here. Booked,
            // DirtyOrMaintain and Rest gate the same row with their own flags.
            CntInfoRoomStatusTime(vd = vd)
        }
        // 开台人
        if (showState.openManShow) {
            CntInfoOpenMan(vd = vd)
        }
        // 开台时间
        if (showState.openTimeShow) {
            CntInfoOpenTime(vd = vd)
        }
        // 备注&手牌
        RoomItemContentBaseRemarkOfHandCard(
            vd = vd,
            remarkShow = showState.remarkShow,
            handCardShow = showState.handCardShow
        )
    }

    /**
     * Booked rooms never show a hand card, because handCardShow is passed as false whatever the
     * state holds.
     */
    @Composable
    fun Booked(
        vd: RoomItemVD,
        showState: ContentShowState.Booked
    ) {
        // 预定人
        if (showState.bookerShow) {
            // The booker name is drawn inline rather than through a CntInfo helper. It uses the
            // info text style, colored with vd.contentFtClr.
            RoomItemContentBaseRow {
                AppTextSingleLine(
                    text = vd.booker,
                    style = with(AppTextStyles) { infoFtSty.c(vd.contentFtClr) }
                )
            }
        }
        // 房间状态时间
        if (showState.arriveTimeShow) {
            CntInfoRoomStatusTime(vd = vd)
        }
        // 备注&手牌
        RoomItemContentBaseRemarkOfHandCard(
            vd = vd,
            remarkShow = showState.remarkShow,
            handCardShow = false
        )
    }

    /**
     * Shows only the room type and status time, and, like Booked, passes false for the hand card.
     */
    @Composable
    fun DirtyOrMaintain(
        vd: RoomItemVD,
        showState: ContentShowState.DirtyOrMaintain
    ) {
        // 房间类型
        if (showState.roomTypeShow) {
            CntInfoRoomType(vd = vd)
        }
        // 房间状态时间
        if (showState.roomStatusTimeShow) {
            CntInfoRoomStatusTime(vd = vd)
        }
        // 备注&手牌
        RoomItemContentBaseRemarkOfHandCard(
            vd = vd,
            remarkShow = showState.remarkShow,
            handCardShow = false
        )
    }

    /**
     * Same layout as WaitPay, with restTimeShow gating the status-time row.
     */
    @Composable
    fun Rest(
        vd: RoomItemVD,
        showState: ContentShowState.Rest
    ) {
        // 技师下钟
        if (showState.techClockOutShow) {
            CntInfoTechClockOut(vd = vd)
        }
        // 房间状态时间
        if (showState.restTimeShow) {
            CntInfoRoomStatusTime(vd = vd)
        }
        // 开台人
        if (showState.openManShow) {
            CntInfoOpenMan(vd = vd)
        }
        // 开台时间
        if (showState.openTimeShow) {
            CntInfoOpenTime(vd = vd)
        }
        // 备注&手牌
        RoomItemContentBaseRemarkOfHandCard(
            vd = vd,
            remarkShow = showState.remarkShow,
            handCardShow = showState.handCardShow
        )
    }

    /**
     * Takes no show state, so the room-type row is always drawn and no remark row follows.
     */
    @Composable
    fun Empty(vd: RoomItemVD) {
        CntInfoRoomType(vd = vd)
    }

}
