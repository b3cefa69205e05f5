// Stand-in for CalendarView 3.x's day-cell view base (com.haibin.calendarview, not served here): the
// paints and cell sizes that MonthView and WeekView subclasses draw with, the days shown, and the
// selected day (chosen by a tap).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the paints, cell sizes, shown days and selected index that MonthView and WeekView draw
 * from, and a tap selects the cell under the finger by row and column. Here the paint colours, the
 * 14 sp text size and the 48 dp cell height are fixed, whereas the library's view takes them from
 * the CalendarView's XML attributes.
 */
public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final List<Calendar> mItems = new ArrayList<>();
    protected int mCurrentItem = -1;
    Map<String, Calendar> schemes = Collections.emptyMap();

    public BaseView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * sp);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFCCCCCC);
        mSchemeTextPaint.setColor(0xFF111111);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mCurDayTextPaint.setColor(0xFFFB760C);
        mSelectedPaint.setColor(0xFFFB760C);
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    /** Rows shown (6 for a month, 1 for a week). */
    abstract int rows();

    void setItems(List<Calendar> items, int selected) {
        mItems.clear();
        mItems.addAll(items);
        mCurrentItem = selected;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * rows());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    boolean hasScheme(Calendar calendar) {
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme == null) return false;
        calendar.setScheme(scheme.getScheme());
        calendar.setSchemeColor(scheme.getSchemeColor());
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size()) {
                mCurrentItem = index;
                invalidate();
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
