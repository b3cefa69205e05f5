/*
 * Holds the shared pieces of the reservation list screens: the route names, the filter-time state,
 * a converter to a date-picker DateEntity, and a weighted bottom action button. The filter time is
 * either a fixed preset or a start/end range. A range keeps each millisecond bound next to its
 * "yyyy-MM-dd" text. Its factory and copy-based setters fill both parts of a bound in one step.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.tdp
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.utils.formatDate
import java.util.Date

object ReservationListCommon {

    // 路由
    const val ROUTE_MAIN = "ROUTE_MAIN"
    const val ROUTE_FILTER = "ROUTE_FILTER"         // 条件筛选
    const val ROUTE_SEARCH = "ROUTE_SEARCH"         // 搜索


    /**
     * This is the one pattern used for sTimeText and eTimeText, so every range text is written in
     * the same date format.
     */
    private const val TIME_TEXT_FORMAT = "yyyy-MM-dd"



    sealed class FilterTimeState() {
        data class FixTime(val timeType: FixTimeType): FilterTimeState()
        data class RangeTime(
            val sTime: Long? = null,
            val sTimeText: String? = null,
            val eTime: Long? = null,
            val eTimeText: String? = null
        ): FilterTimeState() {
            companion object {
                /**
                 * Either bound may be null, and a null time gives a null text. For example,
                 * create(eTime = t) leaves sTime and sTimeText null and sets only the end bound.
                 */
                fun create(sTime: Long? = null, eTime: Long? = null): RangeTime {

                    val sTimeText = sTime?.let { TIME_TEXT_FORMAT.formatDate(it) }
                    val eTimeText = eTime?.let { TIME_TEXT_FORMAT.formatDate(it) }
                    return RangeTime(sTime, sTimeText, eTime, eTimeText)
                }

                /**
                 * Each setter replaces the time and its text together through copy, so a bound's
                 * text never lags behind its millisecond value.
                 */
                fun RangeTime.setSTime(time: Long): RangeTime = this.copy(sTime = time, sTimeText = TIME_TEXT_FORMAT.formatDate(time))
                fun RangeTime.setETime(time: Long): RangeTime = this.copy(eTime = time, eTimeText = TIME_TEXT_FORMAT.formatDate(time))
            }
        }
    }

    enum class FixTimeType(val text: String) {
        DAYS_7("未来7天"), DAYS_3("未来3天"), TOMORROW("明天"), TODAY("今天")
        ;
    }

    /**
     * The getTime lambda chooses which bound to read. A FixTime state, or a range whose chosen
     * bound is null, opens the picker on today. Otherwise the picker opens on that bound's date.
     */
    fun FilterTimeState.xToDefaultDateEntity(getTime: (FilterTimeState.RangeTime) -> Long?): DateEntity {
        val state = (this as? FilterTimeState.RangeTime)?.let { getTime(it) }
        return if (state == null) DateEntity.today() else DateEntity.target(Date(state))
    }


    @Composable
    fun RowScope.BottomActionButton(
        text: String,
        light: Boolean = false,
        weight: Float,
        onClick: () -> Unit,
    ) {
        // When light is true the button uses the LIGHT type; otherwise it uses PRIMARY.
        val type = light.xTrueOr(AppRoundedButtonType.LIGHT, AppRoundedButtonType.PRIMARY)
        AppRoundedButton(text = text,
            modifier = Modifier.weight(weight),
            type = type,
            txtSize = 16.tdp,
            paddingValues = PaddingValues(vertical = 14.dp),
            onClick = onClick
        )
    }



    /**
     * Each read builds a new FixTime with the 7-day preset. Because FixTime is a data class,
     * equality checks against this default still work.
     */
    val initFilterTimeState: FilterTimeState get() = FilterTimeState.FixTime(FixTimeType.DAYS_7)

 }
