// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served here): the legend, a row of colour keys with their labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
