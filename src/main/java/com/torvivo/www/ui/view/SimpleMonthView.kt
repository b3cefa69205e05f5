/*
 * Draws each day cell of a month page for the CalendarView library: a filled circle behind the
 * selected day, a lighter circle behind today when it is not selected, a small coloured dot near
 * the bottom of days that carry a scheme, and the day number in a paint chosen by selection,
 * scheme and month. The three draw methods get each cell's top-left corner and centre their
 * circles and text on x plus half the item width. The inherited selected and text paints are
 * shared between calls and recoloured in place, so each draw sets the colour it needs before using
 * them.
 */
package com.torvivo.www.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.torvivo.www.R
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.floatValue

class SimpleMonthView(ctx: Context) : MonthView(ctx) {
    private val mTextPaint: Paint = Paint()
    private val mSchemeBasicPaint: Paint = Paint()
    /**
     * Radius of the scheme dot drawn by onDrawScheme.
     */
    private var mRadio = 2.dp.floatValue
    private var mPadding = 0
    private var mSchemeBaseLine = 0f

    init {
        mTextPaint.textSize = 8.dp.floatValue
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.color = -0x12acad
        mSchemeBasicPaint.isFakeBoldText = true

        mPadding = 4.dp
        val metrics = mSchemeBasicPaint.fontMetrics
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + 1.dp
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme 是否是标记的日期
     * @return false 则不绘制onDrawScheme
     */
    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
        // Style and colour are reset on every call because onDrawText reuses this same paint with
        // the lighter today colour; without the reset a selected cell drawn after today would get
        // that lighter fill.
        mSelectedPaint.style = Paint.Style.FILL
        mSelectedPaint.color = resources.getColor(R.color.color_primary)
        // Circle of radius 16dp at the cell centre; for x = 100 and mItemWidth = 51 the integer
        // half-width gives a centre x of 100 + 25 = 125.
        canvas.drawCircle(
            (x + mItemWidth / 2).floatValue,
            y + (mItemHeight).floatValue / 2,
            16.dp.floatValue,
            mSelectedPaint
        )
        // Returning true lets a selected day that also has a scheme still get its dot from
        // onDrawScheme.
        return true
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // Each dot takes the colour stored on its Calendar entry, so the shared paint is
        // recoloured for every scheme cell.
        mSchemeBasicPaint.color = calendar.schemeColor
        // The dot sits 1dp right of the horizontal centre and 5dp above the cell's bottom edge;
        // with y = 0 and mItemHeight = 60 its centre y is 60 minus 5dp.
        canvas.drawCircle(
            (x + (mItemWidth).floatValue / 2).toFloat() + 1.dp.floatValue,
            (y + mItemHeight - 5.dp.floatValue),
            mRadio,
            mSchemeBasicPaint
        )
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme 是否是标记的日期
     */
    @SuppressLint("ResourceAsColor")
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        // Today gets the lighter background circle only when it is not selected, because the
        // selected fill already comes from onDrawSelected.
        if (calendar.isCurrentDay && !isSelected) {
            mSelectedPaint.style= Paint.Style.FILL
            canvas.drawCircle(
                (x + mItemWidth / 2).floatValue,
                y + (mItemHeight).floatValue / 2,
                16.dp.floatValue,
                mSelectedPaint.apply {
                    this.color = resources.getColor(R.color.color_primary_light_1)
                })
        }

        // Selected days use white text over the filled circle; the colour is set on
        // mSelectTextPaint itself and stays white for later cells.
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), mTextBaseLine + y, mSelectTextPaint.apply {
                    this.color = Color.WHITE
                }
            )
        } else if (hasScheme) {
            // For scheme days the today and current-month paints are recoloured in place, so those
            // colours carry over to any later cell drawn with the same paint objects.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + y, when {
                    calendar.isCurrentDay -> {
                        mCurDayTextPaint.apply {
                            this.color = resources.getColor(R.color.color_primary)
                        }
                    }
                    calendar.isCurrentMonth -> {
                        mSchemeTextPaint.apply {
                            this.color = Color.BLACK
                        }
                    }
                    else -> {
                        mOtherMonthTextPaint
                    }
                }
            )
        } else {
            // Plain days choose a paint by precedence: today first, then days of the shown month,
            // then days spilling in from neighbouring months.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + y, when {
                    calendar.isCurrentDay -> {
                        mCurDayTextPaint
                    }
                    calendar.isCurrentMonth -> {
                        mCurMonthTextPaint
                    }
                    else -> {
                        mOtherMonthTextPaint
                    }
                }
            )
        }
    }
}
