/*
 * Adds an onCompletion step to a flow for BaseActivity callers. When the flow ends with an
 * exception that is not a normal cancel, the step toasts the network error message if showErrorMsg
 * is true; it then passes hasError, the cancel flag and the throwable to onFinish.
 */
package com.torvivo.www.ui.base

import com.torvivo.www.extensions.xIsNormalCancel
import com.torvivo.www.net.xNetRequestErrorMsg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

//完成时：有异常则显示错误信息，并回调onFinish
internal fun <T> BaseActivity.xLaunchOnCompletion(
    flow: Flow<T>,
    showErrorMsg: Boolean = true,
    onFinish: ((success: Boolean, userCancel: Boolean, throwable: Throwable?) -> Unit)? = null,
): Flow<T> = flow.onCompletion {
    //是否正常取消
    val xIsNormalCancel = it.xIsNormalCancel

    val hasError: Boolean = it != null && !xIsNormalCancel

    if (hasError && showErrorMsg) {//显示错误信息
        showToast(it?.xNetRequestErrorMsg())
    }
    onFinish?.invoke(hasError, xIsNormalCancel, it)
}
