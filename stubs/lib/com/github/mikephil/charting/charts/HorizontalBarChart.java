// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): a bar chart with the categories down the left side and bars growing to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.utils.Utils;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isHorizontal() {
        return true;
    }

    /** x (the category) runs down from the top; y (the value) runs right from the left. */
    @Override
    public float[] getPixelForValues(float x, float y) {
        float py = mViewPortHandler.contentTop() + (x - mXMin) / (mXMax - mXMin) * mViewPortHandler.contentHeight();
        float px = mViewPortHandler.contentLeft() + (y - mYMin) / (mYMax - mYMin) * mViewPortHandler.contentWidth();
        return new float[]{px, py};
    }

    private float xLabelWidth() {
        float w = 0;
        for (float x = (float) Math.ceil(mXMin); x <= mXMax; x += 1f) w = Math.max(w, mLabelPaint.measureText(mXAxis.format(x)));
        return w;
    }

    @Override
    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(8f);
        float left = pad + (mXAxis.isEnabled() ? xLabelWidth() + pad / 2 : 0);
        float right = getWidth() - pad * 3;
        float top = pad;
        float bottom = getHeight() - pad - legendHeight() - (mAxisLeft.isEnabled() ? textHeight() : 0);
        mViewPortHandler.setContent(left, top, right, bottom);
    }

    @Override
    protected void drawAxes(Canvas canvas) {
        float left = mViewPortHandler.contentLeft();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        canvas.drawLine(left, top, left, bottom, mGridPaint);
        if (mXAxis.isEnabled()) {
            Paint p = new Paint(mLabelPaint);
            p.setTextAlign(Paint.Align.RIGHT);
            float step = Math.max(1f, mXAxis.getGranularity());
            for (float x = (float) Math.ceil(mXMin); x <= mXMax; x += step) {
                float py = getPixelForValues(x, mYMin)[1];
                canvas.drawText(mXAxis.format(x), left - Utils.convertDpToPixel(4f), py + textHeight() / 3f, p);
            }
        }
        // The left value axis is labelled along the bottom and the right axis is never drawn. In
        // the library's HorizontalBarChart the left axis sits at the top and the right one at the
        // bottom.
        if (mAxisLeft.isEnabled()) {
            Paint p = new Paint(mLabelPaint);
            p.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i <= 4; i++) {
                float value = mYMin + (mYMax - mYMin) * i / 4f;
                float px = getPixelForValues(mXMin, value)[0];
                if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, mGridPaint);
                canvas.drawText(mAxisLeft.format(value), px, bottom + textHeight(), p);
            }
        }
    }

    @Override
    protected float touchDistance(float[] valuePixel, float x, float y) {
        return Math.abs(valuePixel[1] - y);
    }
}
