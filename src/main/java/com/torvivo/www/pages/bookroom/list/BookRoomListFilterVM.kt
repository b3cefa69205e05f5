/*
 * Holds the booking list's time filter while it is edited, either a fixed period chosen by its
 * text or a start/end range picked between DateEntity.monthOnFuture(-36) and today. initVM seeds
 * the state, the click handlers replace it, and filterTimeCheckValid checks a range before use.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.picker.pickerDate

private const val earliestStartMonthOffset = -36

class BookRoomListFilterVM : BaseComposeVM() {

    /**
     * These are getters, so each picker opening recomputes its bounds from the current day.
     */
    private val startDateEntity get() = DateEntity.monthOnFuture(earliestStartMonthOffset)
    private val endDateEntity get() = DateEntity.today()

    val fixTimeTexts = BookRoomListCommon.FixTimeType.entries.map { it.text }
    var filterTimeState by mutableStateOf(BookRoomListCommon.initFilterTimeState)
        private set

    fun initVM(filterTimeState: BookRoomListCommon.FilterTimeState) {
        doInitOnce {
            this.filterTimeState = filterTimeState
        }
    }

    fun fixTimeClick(value: String) {
        // A text that matches no FixTimeType leaves the filter unchanged.
        BookRoomListCommon.FixTimeType.entries.firstOrNull { it.text == value }?.let {
            this.filterTimeState = BookRoomListCommon.FilterTimeState.FixTime(it)
        }
    }

    /**
     * If the filter is already a range, only its start is replaced; a fixed period gives way to a
     * new range holding just the picked start.
     */
    fun startTimeClick() {
        activityAsBaseActivity?.pickerDate(
            start = startDateEntity,
            end = endDateEntity,
            default = with(BookRoomListCommon) { filterTimeState.xToDefaultDateEntity() { it.sTime } },
            title = "选择开始时间",
            block = {
                val state = filterTimeState
                this.filterTimeState = if (state is BookRoomListCommon.FilterTimeState.RangeTime)
                    with(BookRoomListCommon.FilterTimeState.RangeTime) { state.setSTime(it) }
                else BookRoomListCommon.FilterTimeState.RangeTime.create(it)
            }
        )
    }

    /**
     * Works like startTimeClick for the end date; from a fixed period it builds a range with only
     * eTime set.
     */
    fun endTimeClick() {
        activityAsBaseActivity?.pickerDate(
            start = startDateEntity,
            end = endDateEntity,
            default = with(BookRoomListCommon) { filterTimeState.xToDefaultDateEntity() { it.eTime } },
            title = "选择结束时间",
            block = {
                val state = filterTimeState
                this.filterTimeState = if (state is BookRoomListCommon.FilterTimeState.RangeTime)
                    with(BookRoomListCommon.FilterTimeState.RangeTime) { state.setETime(it) }
                else BookRoomListCommon.FilterTimeState.RangeTime.create(eTime = it)
            }
        )
    }

    /**
     * Fixed periods always pass; a range goes to checkTimeRangValid with a 90-day limit, whose
     * callbacks toast for a missing start, a missing end, or a wrong or too long span.
     */
    fun filterTimeCheckValid(): Boolean {
        val f = filterTimeState
        return if (f is BookRoomListCommon.FilterTimeState.RangeTime) {
            AppTimeUtils.checkTimeRangValid(
                f.sTime,
                f.eTime,
                90,
                {
                    showToast("请选择开始时间")
                },
                {
                    showToast("请选择结束时间")
                },
                {
                    showToast("请选择正确的时间，最长跨度90天")
                }
            )
        } else true
    }

    fun reset() {
        filterTimeState = BookRoomListCommon.initFilterTimeState
    }

}
