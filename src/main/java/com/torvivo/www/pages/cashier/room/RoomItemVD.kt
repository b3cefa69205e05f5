/*
 * Holds the display-ready values for one room tile in the cashier room list, built around the raw
 * RoomNetModel kept in d. Text, colours, background and flags are stored already computed, and
 * contentShowState picks which optional rows the tile shows for its room state. ContentShowCounter
 * lets the code that fills those flags cap how many rows end up visible. getListUniKey supplies a
 * per-instance key for list rendering.
 */
package com.torvivo.www.pages.cashier.room

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.torvivo.www.common.EnumRoomStatus
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.compose.safeStringKey
import com.torvivo.www.compose.widget.AppBackground

/**
 * linkStr is the only var, so it can be changed after construction; as a data class property it
 * still takes part in equals, hashCode and copy.
 */
data class RoomItemVD(

    val d: RoomNetModel,

    val roomStatus: EnumRoomStatus?,

    val canClick: Boolean,

    val contentShowState: ContentShowState,

    /**
     * 最外层背景
     */
    val background: AppBackground,

    /**
     * 开房人
     */
    val openMan: String,

    /**
     * 房间打开的时间
     */
    val openTime: String,

    /**
     * 离开时间
     */
    val leaveTime: String,

    /**
     * 房间号
     */
    val roomCode: String,

    /**
     * 房间号字体颜色
     */
    val roomCodeFtClr: Color,

    /**
     * 房间类型名称
     */
    val roomTypeName: String,

    val roomTypeNameBgCharImg: Int? = null,

    /**
     * 房间状态名称
     */
    val roomStatusName: String,

    /**
     * 床数
     */
    val bedNum: Int,

    /**
     * 床数背景是否展示
     */
    val bedNumBgShow: Boolean,


    /**
     * 手牌号、床号
     */
    val handAndBedNumTop: String,

    /**
     * 手牌号、床号是否展示
     */
    val handAndBedNumTopShow: Boolean,

    /**
     * 顶部手牌号、床号背景是否为浅色
     */
    val handAndBedNumTopIsLight: Boolean,

    /**
     * 手牌号
     */
    val handCardsInfo: String,

    /**
     * 排队技师信息
     */
    val techsQueueInfo: String,

    /**
     * 技师上钟信息
     */
    val techsClockInfo: AnnotatedString,

    /**
     * 技师下钟信息
     */
    val techsClockOutInfo: String,

    /**
     * 房间状态时间信息
     */
    val roomStatusTimeInfo: String,

    val booker: String,

    val remark: String,

    var linkStr: String,

    val isOvernight: Boolean,

    val hasCallService: Boolean,

    val amount: String,

    val contentFtClr: Color,

    /**
     * 是否绑定了会验
     */
    val boundHuiYan: Boolean,
) {


    /**
     * Joins the room id with the identity hash of this object, so two equal copies of the same
     * room still get different keys, and each copy gets a new key. For example, RoomId 12 with
     * hash 4660 gives 12_4660.
     */
    fun getListUniKey(): String {
        return safeStringKey {
            "${d.RoomId}_${System.identityHashCode(this)}"
        }
    }


    /**
     * Each variant carries the on/off flags for the rows its room state can show; Empty carries
     * none.
     */
    sealed class ContentShowState {


        data object Empty : ContentShowState()

        /**
         * 已预定
         */
        data class Booked(
            val bookerShow: Boolean,
            val arriveTimeShow: Boolean,
            val remarkShow: Boolean,
        ) : ContentShowState()


        /**
         *  脏房 & 维护
         */
        data class DirtyOrMaintain(
            val roomTypeShow: Boolean,
            val roomStatusTimeShow: Boolean,
            val remarkShow: Boolean,
        ) : ContentShowState()

        /**
         * 已入住
         */
        data class GuestIn(
            val techQueueShow: Boolean,
            val techWaitShow: Boolean,
            val techClockOutShow: Boolean,
            val openManShow: Boolean,
            val openTimeShow: Boolean,
            val remarkShow: Boolean,
            val handCardShow: Boolean,

            ) : ContentShowState()

        /**
         * 待支付
         */
        data class WaitPay(
            val techClockOutShow: Boolean,
            val clockOutTimeShow: Boolean,
            val openManShow: Boolean,
            val openTimeShow: Boolean,
            val remarkShow: Boolean,
            val handCardShow: Boolean,
        ) : ContentShowState()


        /**
         * Has the same flags as GuestIn, plus leaveTimeShow for the leave time row.
         */
        data class ClockIn(
            val techQueueShow: Boolean,
            val techWaitShow: Boolean,
            val leaveTimeShow: Boolean,
            val techClockOutShow: Boolean,
            val openManShow: Boolean,
            val openTimeShow: Boolean,
            val remarkShow: Boolean,
            val handCardShow: Boolean,
        ) : ContentShowState()


        data class Rest(
            val techClockOutShow: Boolean,
            val restTimeShow: Boolean,
            val openManShow: Boolean,
            val openTimeShow: Boolean,
            val remarkShow: Boolean,
            val handCardShow: Boolean,
        ) : ContentShowState()
    }

    /**
     * Caps how many rows are shown. A false condition uses no slot, and once maxCount true
     * conditions have passed, every later call returns false. With maxCount 2, conditions true,
     * false, true, true give true, false, true, false, so call order sets which rows win.
     */
    class ContentShowCounter(private val maxCount: Int) {
        /**
         * Never reset, so one counter serves a single pass over one tile's rows.
         */
        private var shownCount = 0
        fun countAndCanShow(showCondition: () -> Boolean): Boolean {
            if (!showCondition()) {
                return false
            }
            // Counted before the limit check, so the count keeps rising past maxCount while the
            // results stay false.
            shownCount++
            if (shownCount > maxCount) {
                return false
            }
            return true
        }
    }

}
