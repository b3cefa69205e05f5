// Stand-in for com.haibin.calendarview.WeekView (CalendarView 3.x, not served here): one week row
// whose subclass draws each cell: the selected mark, the scheme and the day's text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    int rows() {
        return 1;
    }

    /** Draws the selected day's mark; returning true lets onDrawScheme draw too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = hasScheme(calendar);
            boolean isSelected = i == mCurrentItem;
            boolean drawScheme = hasScheme;
            if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, calendar, x);
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }
}
