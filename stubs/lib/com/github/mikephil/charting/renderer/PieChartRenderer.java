// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): draws the slices clockwise from the top in the data set's colours, a white hole in the
// middle, the entry labels and values on the slices; the selected slice is pulled outwards.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    /** The hole's radius as a share of the pie's. */
    public static final float HOLE = 0.5f;

    protected final PieChart mChart;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private float radius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    private void drawSlice(Canvas c, IPieDataSet set, int i, float grow) {
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float r = radius() + grow;
        float[] a = mChart.sliceAngles(i);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(set.getColor(i));
        c.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), a[0], a[1], true, mRenderPaint);
    }

    @Override
    public void drawData(Canvas c) {
        IPieDataSet set = mChart.getData().getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) drawSlice(c, set, i, 0f);
        mRenderPaint.setColor(0xFFFFFFFF);
        // The hole is always half the radius and has no translucent ring, while MPAndroidChart
        // lets the chart set the hole size and by default draws a ring at 55 %.
        c.drawCircle(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY(), radius() * HOLE, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        IPieDataSet set = mChart.getData().getDataSet();
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float labelRadius = radius() * (1f + HOLE) / 2f;
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        mValuePaint.setColor(set.getValueTextColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float[] a = mChart.sliceAngles(i);
            double mid = Math.toRadians(a[0] + a[1] / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            float line = mValuePaint.getTextSize();
            // Entry labels share the value paint here, while MPAndroidChart draws them with their
            // own paint, white and 13 dp by default.
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) c.drawText(e.getLabel(), x, y, mValuePaint);
            if (set.isDrawValuesEnabled()) {
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getValue()) : String.valueOf(e.getValue());
                if (!text.isEmpty()) c.drawText(text, x, y + line, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        IPieDataSet set = mChart.getData().getDataSet();
        for (Highlight h : indices) {
            int i = (int) h.getX();
            if (i < 0 || i >= set.getEntryCount() || !set.isHighlightEnabled()) continue;
            // The slice is pulled out by a fixed 6 dp, while MPAndroidChart uses the data set's
            // selection shift, which is 18 dp unless it is set.
            drawSlice(c, set, i, Utils.convertDpToPixel(6f));
            mRenderPaint.setColor(0xFFFFFFFF);
            c.drawCircle(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY(), radius() * HOLE, mRenderPaint);
        }
    }
}
