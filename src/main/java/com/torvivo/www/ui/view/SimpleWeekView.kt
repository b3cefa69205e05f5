/*
 * Draws each day cell of a single-week row for the CalendarView library with the same look as the
 * month page: a filled circle for the selected day, a lighter circle for today when not selected,
 * a small scheme dot near the bottom, and the day number in a paint picked by selection, scheme
 * and month. The week callbacks receive only an x coordinate, so the vertical position comes from
 * the view's own getY(), its top plus translation inside the parent. Paints inherited from
 * WeekView are shared between the three draw methods and recoloured in place, so each method sets
 * the colour it needs before drawing.
 */
package com.torvivo.www.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.torvivo.www.R
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.floatValue

class SimpleWeekView(ctx: Context) : WeekView(ctx) {
    private val mTextPaint: Paint = Paint()
    private val mSchemeBasicPaint: Paint = Paint()
    private var mRadio = 2.dp.floatValue
    private var mPadding: Int = 0
    private var mSchemeBaseLine: Float = 0f

    init {
        mTextPaint.textSize = 8.dp.floatValue
        mTextPaint.color = -0x1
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
        // Replaces the inherited selected paint with a new Paint; onDrawSelected and onDrawText
        // set its style and colour again before each draw.
        mSelectedPaint = Paint().apply {
            this.color = Color.parseColor("#FFE7C1")
        }
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme 是否是标记的日期
     * @return false 则不绘制onDrawScheme。true 则绘制onDrawScheme
     */
    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // The colour is reset here because onDrawText recolours this shared paint to the lighter
        // today colour.
        mSelectedPaint.style = Paint.Style.FILL
        mSelectedPaint.color = resources.getColor(R.color.color_primary)
        // A 16dp circle centred in the cell; with x = 0, mItemWidth = 40, getY() = 0 and
        // mItemHeight = 50 the centre is (20, 25).
        canvas.drawCircle(
            (x + mItemWidth / 2).floatValue, getY() + (mItemHeight).floatValue / 2,
            16.dp.floatValue,
            mSelectedPaint
        )
        // Returning true keeps the scheme dot visible on a selected day that has one.
        return true
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // The dot colour comes from each Calendar entry, so the shared paint changes per cell.
        mSchemeBasicPaint.color = calendar.schemeColor
        // Offset 1dp right of centre and 5dp above the bottom edge measured from getY(); with
        // getY() = 0 and mItemHeight = 50 the centre y is 50 minus 5dp.
        canvas.drawCircle(
            (x + (mItemWidth).floatValue / 2).toFloat() + 1.dp.floatValue,
            (getY() + mItemHeight - 5.dp.floatValue),
            mRadio,
            mSchemeBasicPaint )
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme 是否是标记的日期
     */
    @SuppressLint("ResourceAsColor")
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        // The light circle marks today only while another day is selected, so it never covers the
        // selected fill.
        if (calendar.isCurrentDay && !isSelected) {
            mSelectedPaint.style= Paint.Style.FILL
            canvas.drawCircle(
                (x + mItemWidth / 2).floatValue,
                getY() + (mItemHeight).floatValue / 2,
                16.dp.floatValue,
                mSelectedPaint.apply {
                    this.color = resources.getColor(R.color.color_primary_light_1)
                })
        }

        // White text on the selected circle; mSelectTextPaint keeps this colour for later cells.
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + getY(), mSelectTextPaint.apply { this.color = Color.WHITE }
            )
        } else if (hasScheme) {
            // The today and current-month paints are recoloured in place here, and those colours
            // persist into later cells that use the same paints.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + getY(),
                when {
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

            // Precedence for plain days: today, then days of the current month, then days from
            // other months.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + getY(),
                when {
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
