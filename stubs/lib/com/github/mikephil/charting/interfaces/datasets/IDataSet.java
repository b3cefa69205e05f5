// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): what the renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    /** Value text size in dp. */
    float getValueTextSize();

    int getValueTextColor();

    boolean isHighlightEnabled();

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
