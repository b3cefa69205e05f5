/*
 * Shared building blocks for the book-room list screens: route names, a time-filter model, a
 * date-picker default helper and two composables. A time filter is either a RangeTime, whose
 * optional start and end keep matching "yyyy-MM-dd" text beside them, or a FixTime preset, with
 * initFilterTimeState starting at the 7-day preset. xToDefaultDateEntity turns either kind into a
 * picker's starting date. BottomActionButton and BookInfoItem lay out a weighted bottom button and
 * a label/value row.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.utils.formatDate

import java.util.Date

object BookRoomListCommon {
    const val ROUTE_MAIN = "ROUTE_MAIN";
    const val ROUTE_FILTER = "ROUTE_FILTER";
    const val ROUTE_SEARCH = "ROUTE_SEARCH";

    /**
     * Callers tell the two kinds apart with is checks, as xToDefaultDateEntity does.
     */
    sealed class FilterTimeState {

        /**
         * Build through create, setSTime or setETime so each text field matches its time; the
         * constructor and copy accept text that does not match.
         */
        data class RangeTime(
            val sTime: Long? = null,
            val sTimeText: String? = null,
            val eTime: Long? = null,
            val eTimeText: String? = null
        ) : FilterTimeState() {
            companion object {
                /**
                 * Each null endpoint keeps null text, so create(sTime = t) yields eTime and
                 * eTimeText both null.
                 */
                fun create(
                    sTime: Long? = null,
                    eTime: Long? = null
                ) = RangeTime(
                    sTime = sTime,
                    sTimeText = sTime?.let { timeTextFormat.formatDate(it) },
                    eTime = eTime,
                    eTimeText = eTime?.let { timeTextFormat.formatDate(it) }
                )

                /**
                 * Replaces only the start and its text; the end pair is carried over unchanged.
                 */
                fun RangeTime.setSTime(time: Long) = RangeTime(
                    sTime = time,
                    sTimeText = timeTextFormat.formatDate(time),
                    eTime = this.eTime,
                    eTimeText = this.eTimeText
                )

                /**
                 * Mirror of setSTime; neither setter checks that the start comes before the end.
                 */
                fun RangeTime.setETime(time: Long) = RangeTime(
                    sTime = sTime,
                    sTimeText = sTimeText,
                    eTime = time,
                    eTimeText = timeTextFormat.formatDate(time)
                )
            }
        }

        data class FixTime(val timeType: FixTimeType) : FilterTimeState();
    }

    /**
     * A getter, so every read builds a new FixTime, which still compares equal as a data class.
     */
    val initFilterTimeState: FilterTimeState
        get() = FilterTimeState.FixTime(FixTimeType.DAYS_7)

    // 最近时间
    enum class FixTimeType(val text: String) {
        DAYS_7("近7天"),
        DAYS_3("近3天"),
        YESTERDAY("昨天"),
        TODAY("今天");
    }

    // 排序时间
    enum class SortTimeType {
        CREATE_TIME,
        ARRIVE_TIME
    }

    /**
     * The receiver of formatDate, with no time of day, so two times on the same day give the same
     * text.
     */
    private const val timeTextFormat = "yyyy-MM-dd"

    /**
     * A FixTime never calls getTime and gets today, as does a range whose chosen endpoint is null;
     * a non-null value is read as epoch millis by Date.
     */
    fun FilterTimeState.xToDefaultDateEntity(getTime: (FilterTimeState.RangeTime) -> Long?): DateEntity {
        val time = if (this is FilterTimeState.RangeTime) getTime(this) else null
        return if (time == null) {
            DateEntity.today()
        } else {
            DateEntity.target(Date(time))
        }
    }

    /**
     * The RowScope receiver makes weight available, so two buttons weighted 1 and 2 split the row
     * 1:2; light chooses between the LIGHT and PRIMARY types.
     */
    @Composable
    fun RowScope.BottomActionButton(
        text: String,
        light: Boolean = false,
        weight: Float,
        onClick: () -> Unit
    ) {
        AppRoundedButton(
            text = text,
            modifier = Modifier.weight(weight),
            txtSize = 16.tdp,
            paddingValues = PaddingValues(vertical = 14.dp),
            type = light.xTrueOr(AppRoundedButtonType.LIGHT, AppRoundedButtonType.PRIMARY),
            onClick = onClick
        )
    }

    /**
     * The label sits in a fixed-width column aligned to the top, so it stays beside the first line
     * when the value wraps.
     */
    @Composable
    fun BookInfoItem(
        label: String,
        value: CharSequence,
        modifier: Modifier = Modifier,
        placeholder: String = "",
        maxLines: Int = 1,
        valueStyle: TextStyle? = null,
        labelWidth: Dp = 70.dp
    ) {
        // Fields set in valueStyle override the default 14/c33 style; a null valueStyle leaves the
        // default unchanged.
        val actualValueStyle = with(AppTextStyles) { txSty.s14.c33 }.merge(valueStyle)
        Row(
            modifier = modifier.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                modifier = Modifier
                    .width(width = labelWidth)
                    .align(Alignment.Top),
                text = label,
                style = with(AppTextStyles) { txSty.s14.c99 }
            )

            // The blank check comes first, so blank Strings and AnnotatedStrings both fall to the
            // placeholder; other non-blank CharSequence types draw no value.
            when {
                // blank values of any kind show the placeholder
                value.isBlank() -> {
                    // The placeholder applies c99 over the merged value style.
                    BasicText(
                        text = placeholder,
                        style = with(AppTextStyles) { actualValueStyle.c99 },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines
                    )
                }

                value is String -> {
                    BasicText(
                        text = value,
                        style = actualValueStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines
                    )
                }

                // A separate branch because BasicText has distinct String and AnnotatedString
                // overloads, picked here by smart cast.
                value is AnnotatedString -> {
                    BasicText(
                        text = value,
                        style = actualValueStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines
                    )
                }

                else -> {}
            }
        }
    }
}
