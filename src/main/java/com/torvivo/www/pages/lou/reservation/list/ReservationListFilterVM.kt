/*
 * Holds the reservation-list time filter as Compose state and updates it from UI actions. A
 * fixed-time option is chosen by its display text. The start and end buttons open a date picker
 * bounded by the month offsets and merge the chosen date into a range state. initVM seeds the
 * state, filterTimeCheckValid checks it, and reset restores it.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.picker.pickerDate

class ReservationListFilterVM() : BaseComposeVM() {
    /**固定时间类型可选项*/
    val fixTimeTexts = ReservationListCommon.FixTimeType.entries.map { it.text }

    /** @see ReservationListCommon.FilterTimeState  */
    var filterTimeState by mutableStateOf(ReservationListCommon.initFilterTimeState)
        /**
         * Only this VM's methods replace the state; the UI only reads it.
         */
        private set

    fun initVM(filterTimeState: ReservationListCommon.FilterTimeState) {
        doInitOnce {
            this.filterTimeState = filterTimeState
        }
    }

    fun fixTimeClick(value: String) {
        // Matches value against the entries' text, which is the same text listed in fixTimeTexts;
        // an unknown value leaves the state unchanged.
        ReservationListCommon.FixTimeType.entries.find { it.text == value }?.let {
            filterTimeState =
                ReservationListCommon.FilterTimeState.FixTime(it)
        }
    }

    /**
     * These are getters, so the picker bounds are recomputed from the current month on each click
     * rather than fixed when the VM is created.
     */
    private val startDateEntity: DateEntity
        get() = DateEntity.monthOnFuture(earliestStartMonthOffset)

    private val endDateEntity: DateEntity
        get() = DateEntity.monthOnFuture(latestEndMonthOffset)

    fun startTimeClick() {
        activityAsBaseActivity?.apply {
            pickerDate(
                startDateEntity,
                endDateEntity,
                with(ReservationListCommon) { filterTimeState.xToDefaultDateEntity() { it.sTime } },
                "选择开始时间",
            ) { time ->
                filterTimeState = filterTimeState.let {
                    // An existing range keeps its end time and replaces only the start; any other
                    // state, such as a fixed time, becomes a new range built with only sTime.
                    if (it is ReservationListCommon.FilterTimeState.RangeTime)
                        with(ReservationListCommon.FilterTimeState.RangeTime) { it.setSTime(time) }
                    else ReservationListCommon.FilterTimeState.RangeTime.create(sTime = time)
                }
            }
        }
    }

    fun endTimeClick() {
        activityAsBaseActivity?.apply {
            pickerDate(
                startDateEntity,
                endDateEntity,
                with(ReservationListCommon) { filterTimeState.xToDefaultDateEntity() { it.eTime } },
                "选择结束时间",
            ) { time ->
                filterTimeState = filterTimeState.let {
                    if (it is ReservationListCommon.FilterTimeState.RangeTime)
                        with(ReservationListCommon.FilterTimeState.RangeTime) { it.setETime(time) }
                    else ReservationListCommon.FilterTimeState.RangeTime.create(eTime = time)
                }
            }
        }
    }

    fun filterTimeCheckValid(): Boolean {
        // Fixed-time states always pass; a range goes to AppTimeUtils with a 90-day limit, and
        // each failure callback shows a toast.
        filterTimeState.let { filterTimeState ->
            return if (filterTimeState is ReservationListCommon.FilterTimeState.RangeTime) AppTimeUtils.checkTimeRangValid(
                filterTimeState.sTime,
                filterTimeState.eTime,
                90,
                { showToast("请选择开始时间") },
                { showToast("请选择结束时间") },
                {
                    showToast("请选择正确的时间，最长跨度90天")
                },
            ) else true
        }
    }

    fun reset() {
        filterTimeState = ReservationListCommon.initFilterTimeState
    }
}
