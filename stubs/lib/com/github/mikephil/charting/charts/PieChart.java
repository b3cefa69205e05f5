// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): a pie chart with a hole in the middle, drawn by a PieChartRenderer; a tap selects a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Dragging neither rotates the pie nor highlights a slice here, since isHighlightPerDrag stays
 * false. The library's PieChart rotates on drag by default.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> out = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) out.add(new Object[]{set.getColor(i), label});
        }
        return out;
    }

    @Override
    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(8f);
        mViewPortHandler.setContent(pad, pad, getWidth() - pad, getHeight() - pad - legendHeight());
    }

    /** The slice's start angle and sweep, clockwise from the top. */
    public float[] sliceAngles(int index) {
        IPieDataSet set = mData.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        float start = 270f;
        for (int i = 0; i < index; i++) start += total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
        float sweep = total == 0 ? 0 : Math.abs(set.getEntryForIndex(index).getValue()) / total * 360f;
        return new float[]{start, sweep};
    }

    /** A pie highlight's x is the slice's index. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h == null) return null;
        int index = (int) h.getX();
        IPieDataSet set = mData.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius || distance < radius * PieChartRenderer.HOLE) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float[] a = sliceAngles(i);
            float rel = ((angle - a[0]) % 360f + 360f) % 360f;
            if (rel < a[1]) {
                PieEntry e = set.getEntryForIndex(i);
                Highlight h = new Highlight(i, e.getY(), 0);
                h.setDraw(x, y);
                return h;
            }
        }
        return null;
    }
}
