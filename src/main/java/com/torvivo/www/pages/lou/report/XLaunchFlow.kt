package com.torvivo.www.pages.lou.report

import androidx.lifecycle.lifecycleScope
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.base.xLaunch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

// 报表页的写法：xLaunch(flow, onFinish) { retData... }，结果作为 onSuccess 的接收者
internal fun <T> BaseActivity.xLaunch(
    flow: Flow<T>,
    onFinish: ((isError: Boolean, isNormalCancel: Boolean, t: Throwable?) -> Unit)? = null,
    onSuccess: T.() -> Unit = {}
): Job = flow.xLaunch(this, lifecycleScope, onFinish = onFinish) { it.onSuccess() }
