// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): animation phases; charts here draw at once, so both phases stay at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
