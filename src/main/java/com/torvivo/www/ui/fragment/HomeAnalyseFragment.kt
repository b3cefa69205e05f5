package com.torvivo.www.ui.fragment

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torvivo.www.ui.view.analyse.PriceMarkerView
import ext.com.github.mikephil.charting.renderer.LineChartRendererExt

/**
 * No zero padding, so March 7 shows as "3/7".
 */
const val FORMAT_DAY = "M/d"
private var lastRefreshTime = 0L

fun LineChart.xSetupAnalyseChart() {
    axisLeft.apply {
        setDrawGridLines(false)
        // Fixes the value axis at zero instead of the lowest data point.
        axisMinimum = 0f
    }
    setScaleEnabled(false)
    axisRight.isEnabled = false
    xAxis.setDrawGridLines(false)
    setPinchZoom(true)

    legend.isEnabled = false
    renderer =
        LineChartRendererExt(this@xSetupAnalyseChart, animator, viewPortHandler, 2.5f)
    //弹窗

    setHighlightPerTapEnabled(true)
    setHighlightPerDragEnabled(true)
    // The marker exists only while a value is selected. Clearing the selection removes it, so no
    // marker box is drawn before a tap.
    onChartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            //设置标记
            if (e != null) {
                marker = PriceMarkerView(this@xSetupAnalyseChart.context).apply {
                    setChartView(this@xSetupAnalyseChart)
                }
            }
        }

        override fun onNothingSelected() {
            marker = null
        }

    }

}
