/*
 * Turns booking-room network records into list item view data, and handles item clicks by
 * navigating through AppNav with the owning view model's activity. xToVDList maps each record
 * through xToVD, which derives the booking state, formats the times and drops empty technicians.
 * For pending bookings only, xToVD asks xToArriveTimeTip for a countdown or overdue label with its
 * colour and overdue flag.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.ui.graphics.Color
import com.torvivo.www.AppConfig
import com.torvivo.www.base.BaseVM
import com.torvivo.www.common.model.net.BookRoomListItemNetModel
import com.torvivo.www.common.model.net.BookRoomState
import com.torvivo.www.common.model.net.ResBookRoomList
import com.torvivo.www.common.model.net.xToBookRoomState
import com.torvivo.www.compose.AppColors
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.nav.AppNav
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.now
import com.torvivo.www.utils.xTransDateStr
import kotlin.math.abs

class BookRoomListCommonCase(val vm: BaseVM) {

    fun onItemClick(vd: BookRoomItemVD) {
        AppNav.navToBookRoomDetail(vm.activity, vd.d.GroupId)
    }

    /**
     * The detail button opens the same page as tapping the row.
     */
    fun onItemDetailClick(vd: BookRoomItemVD) {
        onItemClick(vd)
    }

    /**
     * Starts a new booking prefilled with this record's guest name, phone and guest count.
     */
    fun onItemReBookClick(vd: BookRoomItemVD) {
        AppNav.navToBookRoomAdd(
            a = vm.activity,
            name = vd.d.Name,
            phone = vd.d.Phone,
            apoCount = vd.d.ApoCount
        )
    }

    companion object {

        fun BookRoomListItemNetModel.xToVD(): BookRoomItemVD {
            val state = this.State.xToBookRoomState()
            // Only PENDING bookings carry an arrival tip; every other state gets empty text, clrFF
            // and a false overdue flag, the same values as the tip's own fallback.
            val timeTip = if (state == BookRoomState.PENDING)
                ArrivalTime.xToArriveTimeTip else
                Triple("", AppColors.clrFF, false)
            // Null text fields become empty strings, and a null ApoCount shows as 0人.
            return BookRoomItemVD(
                d = this,
                guestName = Name.orEmpty(),
                phone = Phone.orEmpty(),
                guestNum = "${ApoCount.orZero()}人",
                arriveTime = ArrivalTime.xTransDateStr("yyyy-MM-dd HH:mm"),
                arriveTimeTip = timeTip.first,
                arriveTimeTipFtColor = timeTip.second,
                arriveTimeOver = timeTip.third,
                room = RoomCode.orEmpty(),
                techInfos = PersonRegs.orEmpty().mapNotNull {
                    // 空技师信息过滤
                    if (it.PersonCode.isNullOrEmpty()) null else {
                        BookRoomItemVD.TechVD(
                            d = it,
                            name = AppConfig.appTextCodeAndName(it.PersonCode, it.PersonName),
                            clockText = it.IsCall.xToCallClockText(),
                            itemName = it.ItemName.orEmpty(),
                        )
                    }
                },
                bookPerson = AppConfig.appTextCodeAndName(Operator, OperatorName),
                remark = Remark.orEmpty(),
                createTime = OptTime.xTransDateStr("yyyy-MM-dd HH:mm"),

                bookStatus = state,
            )
        }

        /**
         * Only the value 1 yields the call-clock label; null and any other number give an empty
         * string.
         */
        fun Int?.xToCallClockText(): String {
            return when (this) {
                1 -> "记Call钟"
                else -> ""
            }
        }

        /**
         * Yields tip text, colour and overdue flag; a time parseNetWholeDateTime cannot read, or a
         * null duration from timeBetweenToHourMin, yields the default triple.
         */
        val String?.xToArriveTimeTip: Triple<String, Color, Boolean>
            get() {
                val default = Triple("", AppColors.clrFF, false)
                val arrivalTime = AppTimeUtils.parseNetWholeDateTime(this) ?: return default
                val now = now
                // 距到店时间的分钟数
                val nowOffsetMillis = (arrivalTime.millis - now) / 60_000

                // Integer division truncates toward zero, so an arrival less than a minute away in
                // either direction gives 0 and takes the overdue branch.
                if (nowOffsetMillis > 0) {
                    val diff = AppTimeUtils.timeBetweenToHourMin(arrivalTime)
                    if (diff != null) {
                        return Triple(
                            first = "(${diff}后)",
                            second = "#A5D63F".xToComposeColor(),
                            third = false,
                        )
                    }
                }else {
                    // 1439 minutes is just under a day: an arrival 30 minutes ago gives -30, so
                    // the text is 超 plus the duration; one 2880 minutes ago gives 超时很久.
                    val isGreat = abs(nowOffsetMillis) > 1439L
                    val diff = AppTimeUtils.timeBetweenToHourMin(arrivalTime, isEndAfterStart = false)
                    if (diff != null) {
                        return Triple(
                            first = "(${isGreat.xTrueOr("超时很久", "超$diff")})",
                            second = "#FFA257".xToComposeColor(),
                            third = true,
                        )
                    }
                }
                return default
            }

        fun ResBookRoomList.xToVDList(): List<BookRoomItemVD> {
            // A null RetData yields an empty list.
            return RetData.orEmpty().map { it.xToVD() }
        }

    }
}
