// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): a bar; with several values it is a stacked bar whose y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) s += v;
        return s;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }
}
