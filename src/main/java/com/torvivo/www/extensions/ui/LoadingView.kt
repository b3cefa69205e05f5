/*
 * Switches a page overlay between loading (bar shown), failed (retry shown) and closed (container
 * hidden). The bar and retry views are looked up once, inside root, when the object is built. A
 * missing root or child turns the matching calls into no-ops.
 */
package com.torvivo.www.extensions.ui

import android.view.View
import android.view.ViewGroup
import com.torvivo.www.R
import com.torvivo.www.utils.onClick

class LoadingView(
    // 根容器
    private val root: ViewGroup?,
    // 重试方法
    var reload: (() -> Unit)?
) {

    private val bar: View? = root?.findViewById<View>(R.id.pageLoadProgressBar)
    private val retry: View? = root?.findViewById<View>(R.id.pageLoadProgressRetry)

    init {

        retry?.onClick {
            // Reads the property at click time, so a reload assigned later takes effect.
            this@LoadingView.reload?.invoke()
        }
    }

    fun load() {
        root?.visibility = View.VISIBLE
        bar?.visibility = View.VISIBLE
        retry?.visibility = View.GONE
    }

    fun close() {
        root?.visibility = View.GONE
    }

    fun fail() {
        root?.visibility = View.VISIBLE
        bar?.visibility = View.GONE
        retry?.visibility = View.VISIBLE
    }

    fun failOrClose(fail: Boolean) {
        if (fail) {
            fail()
        } else {
            close()
        }
    }
}
