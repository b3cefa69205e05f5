package ext.com.github.mikephil.charting.renderer

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 经营分析折线图的渲染器：在 MPAndroidChart 的 LineChartRenderer 上带一个高亮点的半径（dp）。
 */
class LineChartRendererExt(
    chart: LineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    val highlightCircleRadius: Float,
) : LineChartRenderer(chart, animator, viewPortHandler)
