/*
 * RecyclerView whose measured size is capped by optional maxWidth and maxHeight attributes. The
 * caps are read once at construction and default to -1, meaning no cap. onMeasure applies them by
 * rewriting the incoming measure specs before RecyclerView's own measuring.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R

class MaxSizeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(
    context, attrs, defStyle
) {
    /**
     * A value of -1 leaves that dimension uncapped; any value of 0 or more caps it in pixels.
     */
    private var maxWidth = -1
    private var maxHeight = -1

    init {
        // Without attrs, as when built in code, both caps stay -1.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.MaxSizeRecyclerView, defStyle, 0
            )
            maxHeight =
                array.getDimensionPixelSize(R.styleable.MaxSizeRecyclerView_maxHeight, -1)
            maxWidth = array.getDimensionPixelSize(R.styleable.MaxSizeRecyclerView_maxWidth, -1)
            array.recycle()
        }
    }

    /**
     * Each dimension is rewritten by mode: AT_MOST and EXACTLY keep their mode with size min(size,
     * cap), while UNSPECIFIED becomes AT_MOST cap. For example, with maxHeight 500, EXACTLY 800
     * becomes EXACTLY 500, AT_MOST 300 stays AT_MOST 300, and UNSPECIFIED becomes AT_MOST 500.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightMeasureSpec = heightSpec
        var widthMeasureSpec = widthSpec
        // widthMeasureSpec1 is the working copy for width; widthMeasureSpec is not changed after
        // this line.
        var widthMeasureSpec1 = widthMeasureSpec
        var hHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        if (maxHeight >= 0) {
            // Check if there are any other MeasureSpec requests before applying our own so that we don't clobber something
            when (View.MeasureSpec.getMode(heightMeasureSpec)) {
                View.MeasureSpec.AT_MOST -> {
                    hHeight = Math.min(hHeight, maxHeight)
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        hHeight, View.MeasureSpec.AT_MOST
                    )
                }

                // Unbounded parents such as scroll views pass UNSPECIFIED; turning it into AT_MOST
                // lets short content measure smaller than the cap but never larger.
                View.MeasureSpec.UNSPECIFIED -> heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)

                View.MeasureSpec.EXACTLY -> {
                    hHeight = Math.min(hHeight, maxHeight)
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        hHeight, View.MeasureSpec.EXACTLY
                    )
                }

                else -> heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            }
        }
        var wWidth = View.MeasureSpec.getSize(widthMeasureSpec1)
        if (maxWidth >= 0) {
            // Check if there are any other MeasureSpec requests before applying our own so that we don't clobber something
            when (View.MeasureSpec.getMode(widthMeasureSpec1)) {
                View.MeasureSpec.AT_MOST -> {
                    wWidth = Math.min(wWidth, maxWidth)
                    widthMeasureSpec1 = View.MeasureSpec.makeMeasureSpec(
                        wWidth, View.MeasureSpec.AT_MOST
                    )
                }

                View.MeasureSpec.UNSPECIFIED -> widthMeasureSpec1 =
                    View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)

                View.MeasureSpec.EXACTLY -> {
                    wWidth = Math.min(wWidth, maxWidth)
                    widthMeasureSpec1 = View.MeasureSpec.makeMeasureSpec(
                        wWidth, View.MeasureSpec.EXACTLY
                    )
                }

                else -> widthMeasureSpec1 =
                    View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
            }
        }
        // RecyclerView then measures its children within the capped specs.
        super.onMeasure(widthMeasureSpec1, heightMeasureSpec)
    }
}
