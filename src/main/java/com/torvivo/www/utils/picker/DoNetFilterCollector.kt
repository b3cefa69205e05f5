/*
 * Wraps a FlowCollector so each value is passed downstream only when, read as a ResBaseModel, it
 * reports success for the given activity.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发送请求成功的结果
 * */
class DoNetFilterCollector<T>(
    private val collector: FlowCollector<T?>,
    private val activity: BaseActivity
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        if ((value as ResBaseModel).isSuccess(activity)) {
            collector.emit(value)
        }
    }

}
