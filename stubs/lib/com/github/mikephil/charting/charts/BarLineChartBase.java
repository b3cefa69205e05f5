// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): the base of line and bar charts: left/right value axes, the x and y ranges, and the mapping
// of values to pixels inside the content area.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean highlightPerDrag = true;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /**
     * Only stored here: nothing in this stub zooms. In the library, scaling and pinch zoom act on
     * touch gestures.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    @Override
    protected boolean isHighlightPerDrag() {
        return highlightPerDrag;
    }

    /** Extra x room on each side, in x units (bars need half a slot). */
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        // The x range always gets xSpace of padding on each side (0.5 x units for BarChart). The
        // library's BarChart pads by half the bar width, and only after setFitBars(true).
        mXMin = mData.getXMin() - xSpace();
        mXMax = mData.getXMax() + xSpace();
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, dataMin);
        mYMax = Math.max(dataMax, mYMin) + Math.abs(Math.max(dataMax, mYMin) - mYMin) * 0.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
    }

    /** Pixel position of a value: {x, y}. */
    public float[] getPixelForValues(float x, float y) {
        // Maps linearly with no zoom, no pan and no axis choice, always against the left axis
        // range. The library's getPixelForValues takes an AxisDependency and returns an MPPointD.
        float px = mViewPortHandler.contentLeft() + (x - mXMin) / (mXMax - mXMin) * mViewPortHandler.contentWidth();
        float py = mViewPortHandler.contentBottom() - (y - mYMin) / (mYMax - mYMin) * mViewPortHandler.contentHeight();
        return new float[]{px, py};
    }

    protected float textHeight() {
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    protected float yLabelWidth() {
        float w = 0;
        for (int i = 0; i <= 4; i++) w = Math.max(w, mLabelPaint.measureText(mAxisLeft.format(mYMin + (mYMax - mYMin) * i / 4f)));
        return w;
    }

    @Override
    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(8f);
        float left = pad + (mAxisLeft.isEnabled() ? yLabelWidth() + pad / 2 : 0);
        // The right axis only reserves space here, because drawAxes never labels it. The library
        // draws right-axis labels whenever that axis is enabled, which it is by default.
        float right = getWidth() - pad - (mAxisRight.isEnabled() ? yLabelWidth() + pad / 2 : 0);
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float top = pad + (mXAxis.isEnabled() && !xBottom ? textHeight() : 0);
        float bottom = getHeight() - pad - legendHeight() - (mXAxis.isEnabled() && xBottom ? textHeight() : 0);
        mViewPortHandler.setContent(left, top, right, bottom);
    }

    @Override
    protected void drawAxes(Canvas canvas) {
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        for (int i = 0; i <= 4; i++) {
            float value = mYMin + (mYMax - mYMin) * i / 4f;
            float y = getPixelForValues(mXMin, value)[1];
            if (mAxisLeft.isDrawGridLinesEnabled() && mAxisLeft.isEnabled()) canvas.drawLine(left, y, right, y, mGridPaint);
            if (mAxisLeft.isEnabled()) {
                Paint p = new Paint(mLabelPaint);
                p.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.format(value), left - Utils.convertDpToPixel(4f), y + textHeight() / 3f, p);
            }
        }
        canvas.drawLine(left, bottom, right, bottom, mGridPaint);
        if (!mXAxis.isEnabled()) return;
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil((mXMax - mXMin) / 7f));
        Paint p = new Paint(mLabelPaint);
        p.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(mXMin); x <= mXMax; x += step) {
            float px = getPixelForValues(x, mYMin)[0];
            if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, mGridPaint);
            float ty = xBottom ? bottom + textHeight() : top - textHeight() / 3f;
            canvas.drawText(mXAxis.format(x), px, ty, p);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] px = getPixelForValues(e.getX(), e.getY());
                float d = touchDistance(px, x, y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    /** Distance along the category axis from a value's pixel to a touch. */
    protected float touchDistance(float[] valuePixel, float x, float y) {
        return Math.abs(valuePixel[0] - x);
    }
}
