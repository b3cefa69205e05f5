// Stand-in for com.github.androidpicker.wheelview.widget.WheelView (the app's fork of AndroidPicker
// 4.x, not served here): a vertical wheel of items. It draws the items around the selected one,
// scrolls by dragging and snaps to an item; it keeps the list and the chosen position.
package com.github.androidpicker.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.androidpicker.wheelview.contract.OnWheelChangedListener;
import com.github.androidpicker.wheelview.contract.WheelFormatter;
import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private float scrollOffset;
    private float lastY;
    private int itemHeight;
    private final int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF333333;
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(16 * sp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        itemHeight = (int) (16 * sp * 2.4f);
    }

    public void setData(List<?> data) {
        setData(data, 0);
    }

    public void setData(List<?> data, int defaultPosition) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        scrollOffset = 0;
        currentPosition = clamp(defaultPosition);
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    /** Selects the first item equal to value; nothing changes when none is. */
    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) setDefaultPosition(index);
    }

    public void setDefaultPosition(int position) {
        currentPosition = clamp(position);
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item, or null for an empty wheel. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp; the rows grow with it. */
    public void setTextSize(float sp) {
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(sp * scaled);
        itemHeight = (int) (sp * scaled * 2.4f);
        requestLayout();
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public String formatItem(int position) {
        Object item = data.get(position);
        if (formatter != null) return formatter.formatItem(item);
        return String.valueOf(item);
    }

    private int clamp(int position) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (int i = 0; i < data.size(); i++) width = Math.max(width, (int) textPaint.measureText(formatItem(i)));
        width += getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) continue;
            float y = centerY + i * itemHeight + scrollOffset;
            boolean selected = i == 0;
            textPaint.setColor(selected ? selectedTextColor : textColor);
            textPaint.setAlpha(selected ? 255 : Math.max(60, 255 - Math.abs(i) * 70));
            canvas.drawText(formatItem(position), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                while (scrollOffset > itemHeight / 2f && currentPosition > 0) {
                    currentPosition--;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2f && currentPosition < data.size() - 1) {
                    currentPosition++;
                    scrollOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(scrollOffset) < 1f) {
                    // A tap above or below the centre moves to that item.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    currentPosition = clamp(currentPosition + steps);
                    performClick();
                }
                // Releasing snaps at once to the current item, with no fling momentum or settle
                // animation. AndroidPicker's WheelView keeps scrolling with the fling velocity and
                // animates into place.
                scrollOffset = 0;
                invalidate();
                if (listener != null) listener.onWheelSelected(this, currentPosition);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
