// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): a data set of Entrys.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
