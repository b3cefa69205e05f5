/*
 * Builds a LoadingView from the container with id pageLoadProgressLy, looked up under an Activity
 * or a View. Also provides switches that turn a SwipeRefreshLayout's pull gesture off and back on.
 */
package com.torvivo.www.extensions.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvivo.www.R

/**
 * 有错误进错误页面 -> 显示重试 -> 点击触发父页面加载数据 -> 如果加载数据成功后显示loading -> 接着加载数据成功消失loading显示内容
 *                               (父页面在最顶部加loading占位来显示)
 * 借助View特性只显示loading并且不影响原数据
 *
 * 加载弱网页面
 * 加载数据失败显示重新加载 (点击去loading图标,并且重新调用接口)
 * 加载数据成功隐藏弱网页面和重新加载loading图标
 * 没数据也显示成功
 */

/**
 * 初始化，在业务Activity中加载
 */
fun Activity.initLoadingView(reload: (() -> Unit)?): LoadingView {
    // Root is null when the layout has no such id, and the returned LoadingView then does nothing.
    val root: ViewGroup? = findViewById(R.id.pageLoadProgressLy)
    return LoadingView(root, reload)
}

fun View.initLoadingView(reload: (() -> Unit)?): LoadingView {
    val root: ViewGroup? = findViewById(R.id.pageLoadProgressLy)
    return LoadingView(root, reload)
}

fun SwipeRefreshLayout.xCloseProgress() {
    this.isEnabled = false
}

fun SwipeRefreshLayout.xResumeProgress() {
    this.isEnabled = true
    // Re-enabling also clears a spinner that is still showing.
    this.isRefreshing = false
}
