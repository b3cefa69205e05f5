// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): the base chart view. It keeps the data, the x axis, legend, description and marker; draws
// through its renderer; and selects a value on a tap, telling the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    private Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    private OnChartValueSelectedListener selectionListener;
    private boolean highlightPerTap = true;
    protected Highlight mHighlight;
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mLabelPaint.setColor(0xFF666666);
        mGridPaint.setColor(0xFFE0E0E0);
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.75f));
        legendPaint.setTextSize(Utils.convertDpToPixel(11f));
        legendPaint.setColor(0xFF333333);
        setWillNotDraw(false);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    /** Takes in changed data: recomputes the bounds and redraws. */
    public void notifyDataSetChanged() {
        // Unlike the library, this also calls the data's notifyDataChanged and invalidates, so
        // callers need not do either themselves.
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    protected void calcMinMax() {
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        invalidate();
    }

    /**
     * Both phases are fixed at 1, and this chart has no animateX or animateY. In the library, the
     * chart animates through this object.
     */
    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Selects h (null clears the selection) without telling the listener. */
    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mHighlight == null ? null : new Highlight[]{mHighlight};
    }

    /** The entry a highlight stands for, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h == null) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Lays out the content area inside the view. */
    protected abstract void calculateOffsets();

    /** Draws axes and grid before the data. */
    protected void drawAxes(Canvas canvas) {
    }

    /** The legend's colour keys and labels. */
    protected List<Object[]> legendEntries() {
        List<Object[]> out = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) out.add(new Object[]{set.getColor(0), set.getLabel()});
        }
        return out;
    }

    protected float legendHeight() {
        return legend.isEnabled() && mData != null && !legendEntries().isEmpty() ? legendPaint.getTextSize() * 2f : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            Paint p = new Paint(mLabelPaint);
            p.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, p);
            return;
        }
        calculateOffsets();
        drawAxes(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (mHighlight != null) mRenderer.drawHighlighted(canvas, getHighlighted());
            mRenderer.drawValues(canvas);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        if (marker != null && mHighlight != null) {
            Entry e = getEntryForHighlight(mHighlight);
            if (e != null) {
                marker.refreshContent(e, mHighlight);
                marker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (legendHeight() <= 0) return;
        float size = legendPaint.getTextSize();
        float x = Utils.convertDpToPixel(8f);
        float y = getHeight() - size * 0.6f;
        Paint key = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Object[] entry : legendEntries()) {
            key.setColor((Integer) entry[0]);
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, key);
            x += size * 1.2f;
            String label = String.valueOf(entry[1]);
            canvas.drawText(label, x, y, legendPaint);
            x += legendPaint.measureText(label) + size;
        }
    }

    private void drawDescription(Canvas canvas) {
        // The description text starts empty in this stub, so nothing shows until setText is
        // called. The library's default text is "Description Label", and it is drawn unless
        // disabled.
        if (!description.isEnabled() || description.getText() == null || description.getText().isEmpty()) return;
        Paint p = new Paint(mLabelPaint);
        p.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - Utils.convertDpToPixel(8f), getHeight() - Utils.convertDpToPixel(8f), p);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        // Touches are handled here directly. The library routes them through a ChartTouchListener
        // with gesture detection, which on bar and line charts includes fling and double-tap zoom.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isHighlightPerDrag()) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null) select(h);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTap) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                            && h.getDataSetIndex() == mHighlight.getDataSetIndex();
                    if (h == null || same) {
                        mHighlight = null;
                        if (selectionListener != null) selectionListener.onNothingSelected();
                        invalidate();
                    } else {
                        select(h);
                    }
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(Highlight h) {
        mHighlight = h;
        if (selectionListener != null) selectionListener.onValueSelected(getEntryForHighlight(h), h);
        invalidate();
    }

    protected boolean isHighlightPerDrag() {
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
