/*
 * Fills a chart marker with the highlighted entry's price and its data as a date, then places it.
 * The chart calls refreshContent first, then getOffsetForDrawingAtPoint for the shift from the
 * touched point to the marker's top-left corner.
 */
package com.torvivo.www.ui.view.analyse

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.torvivo.www.R
import com.torvivo.www.pages.lou.report.getAmountStr

class PriceMarkerView(context: Context) : MarkerView(context, R.layout.chart_price_marker) {

    private val tvPrice: TextView = findViewById(R.id.tvPrice)
    private val tvDate: TextView = findViewById(R.id.tvDate)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            tvPrice.text = e.y.toDouble().getAmountStr().toString()
            tvDate.text = e.data.toString()
        }
        super.refreshContent(e, highlight)
    }

    /**
     * 水平居中 竖直在上
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val padding = Utils.convertDpToPixel(6f)
        val chartView = chartView
        val viewPortHandler = chartView.viewPortHandler
        val halfWidth = width.toFloat() / 2

        val right = posX + halfWidth
        val left = posX - halfWidth

        // Adding contentTop minus posY puts the marker's top one padding below the content top, at
        // whatever height the point is.
        val offsetY = viewPortHandler.contentTop() - posY + padding

        // The marker is centred on the point unless it would cross a content edge. Example: width
        // 200, posX 50 and contentLeft 20 give left -50, so offsetX = -100 + 70 = -30 and the
        // marker starts at 20.
        val offsetX =
            if (right > viewPortHandler.contentRight()) {
                -halfWidth - (right - viewPortHandler.contentRight())
            } else if (left < viewPortHandler.contentLeft()) {
                -halfWidth + (viewPortHandler.contentLeft() - left)
            } else {
                -halfWidth
            }

        return MPPointF(offsetX, offsetY)
    }
}
