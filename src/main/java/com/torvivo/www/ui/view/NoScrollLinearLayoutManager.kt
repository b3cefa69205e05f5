/*
 * Linear layout manager that keeps the default vertical scrolling but always reports horizontal
 * scrolling as disabled.
 */
package com.torvivo.www.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    // 配置是否可以垂直滚动
    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically()
    }

    // 配置是否可以水平滚动
    override fun canScrollHorizontally(): Boolean {
        // 禁用水平滚动
        return false
    }
}
