/*
 * Forwards to the wrapped collector only the values that pass the success check against the
 * activity, and drops the rest. Each value is cast to ResBaseModel, so any other T fails.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发送成功的取消授权结果
 *
 * @param T
 *
 * @property collector 下游收集器
 * @property dialogAuth 发起授权的界面
 */
internal class CancelAuthFilter<T>(
    private val collector: FlowCollector<T>,
    private val dialogAuth: BaseActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ResBaseModel).let {
            if (value.isSuccess(dialogAuth.me)) {
                collector.emit(value)
            }
        }
    }
}
