// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): draws each bar (stacked values as segments in the data set's colours) and the value labels
// at the bar ends; the selected bar is shaded.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setColor(0x33000000);
    }

    /** The rectangle of the part of bar x running from value from to value to. */
    private RectF bar(float x, float from, float to) {
        float half = mChart.getData().getBarWidth() / 2f;
        float[] a = mChart.getPixelForValues(x - half, from);
        float[] b = mChart.getPixelForValues(x + half, to);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    @Override
    public void drawData(Canvas c) {
        // Bars are drawn at full height whatever the animator's phase, while MPAndroidChart scales
        // them by the phase while animating.
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mChart.getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals();
                if (vals == null) {
                    mRenderPaint.setColor(set.getColor(i));
                    c.drawRect(bar(e.getX(), 0f, e.getY()), mRenderPaint);
                    continue;
                }
                float base = 0f;
                for (int k = 0; k < vals.length; k++) {
                    mRenderPaint.setColor(set.getColor(k));
                    c.drawRect(bar(e.getX(), base, base + vals[k]), mRenderPaint);
                    base += vals[k];
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        boolean horizontal = mChart.isHorizontal();
        mValuePaint.setTextAlign(horizontal ? Paint.Align.LEFT : Paint.Align.CENTER);
        for (IBarDataSet set : mChart.getData().getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            mValuePaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Every label goes 4 dp above or right of the value's point, even for a negative
                // bar, which MPAndroidChart labels on its far side.
                float[] p = mChart.getPixelForValues(e.getX(), e.getY());
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY()) : mChart.getAxisLeft().format(e.getY());
                if (horizontal) {
                    c.drawText(text, p[0] + Utils.convertDpToPixel(4f), p[1] + mValuePaint.getTextSize() / 3f, mValuePaint);
                } else {
                    c.drawText(text, p[0], p[1] - Utils.convertDpToPixel(4f), mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            IBarDataSet set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            // The whole bar is shaded, even for a stacked entry, and always in translucent black,
            // while MPAndroidChart can shade a single stack segment and uses the data set's
            // highlight colour and alpha.
            RectF r = bar(h.getX(), 0f, h.getY());
            h.setDraw(r.centerX(), mChart.isHorizontal() ? r.centerY() : r.top);
            c.drawRect(r, mHighlightPaint);
        }
    }
}
