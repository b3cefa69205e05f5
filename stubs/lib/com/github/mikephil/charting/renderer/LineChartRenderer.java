// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): draws each line data set as a straight, stepped or curved path with its point circles, the
// value labels above the points, and a cross-hair line through the selected point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        for (ILineDataSet set : mChart.getData().getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            float prevX = 0;
            float prevY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the line takes the animator's y phase, and the x phase is ignored; circles
                // and labels stay at full height, while MPAndroidChart applies both phases to the
                // line, circles and labels.
                float[] p = mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else if (line == null || line.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(p[0], p[1]);
                } else if (line.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(p[0], prevY);
                    path.lineTo(p[0], p[1]);
                } else {
                    float mid = prevX + (p[0] - prevX) / 2f;
                    path.cubicTo(mid, prevY, mid, p[1], p[0], p[1]);
                }
                prevX = p[0];
                prevY = p[1];
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // The whole line takes the first colour, while MPAndroidChart colours each segment
            // from the set's list when the list has several colours.
            mRenderPaint.setColor(set.getColor(0));
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(line != null ? line.getLineWidth() : 1f));
            c.drawPath(path, mRenderPaint);
            // Circles are always drawn for a LineDataSet, while MPAndroidChart skips them when
            // they are disabled on the set.
            if (line != null) drawCircles(c, line);
        }
    }

    private void drawCircles(Canvas c, LineDataSet set) {
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float[] p = mChart.getPixelForValues(e.getX(), e.getY());
            mRenderPaint.setColor(set.getCircleColor());
            c.drawCircle(p[0], p[1], radius, mRenderPaint);
            if (hole > 0 && hole < radius) {
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(p[0], p[1], hole, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (ILineDataSet set : mChart.getData().getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            mValuePaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = mChart.getPixelForValues(e.getX(), e.getY());
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY()) : mChart.getAxisLeft().format(e.getY());
                if (!text.isEmpty()) c.drawText(text, p[0], p[1] - Utils.convertDpToPixel(6f), mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            ILineDataSet set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            float[] p = mChart.getPixelForValues(h.getX(), h.getY());
            h.setDraw(p[0], p[1]);
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setColor(line != null ? line.getHighLightColor() : 0xFFBBBBBB);
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(line != null ? line.getHighlightLineWidth() : 0.5f));
            mHighlightPaint.setPathEffect(line != null ? line.getDashPathEffectHighlight() : null);
            Path path = new Path();
            path.moveTo(p[0], mViewPortHandler.contentTop());
            path.lineTo(p[0], mViewPortHandler.contentBottom());
            if (line == null || line.isHorizontalHighlightIndicatorEnabled()) {
                path.moveTo(mViewPortHandler.contentLeft(), p[1]);
                path.lineTo(mViewPortHandler.contentRight(), p[1]);
            }
            c.drawPath(path, mHighlightPaint);
        }
    }
}
