package com.torvivo.www.ui.base

import android.content.Context
import com.torvivo.www.extensions.xIsNormalCancel
import com.torvivo.www.extensions.ui.showToast
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.xNetRequestErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

//在scope中收集Flow，处理成功、完成和异常
fun <T> Flow<T>.xLaunch(
    ctx: Context,
    scope: CoroutineScope,
    showErrorMsg: Boolean = true,

    //是否判断res.isSuccess，否则抛出异常，默认true，为了兼容非ResBaseModel
    checkSuccess: Boolean = true,
    debug: Boolean = false,
    /*success:Boolean 是否失败（非正常取消的异常）
    * userCancel:Boolean 是否正常取消
    * throwable:Throwable? 原始异常*/
    onFinish: ((success: Boolean, userCancel: Boolean, throwable: Throwable?) -> Unit)? = null,

    onSuccess: ((T) -> Unit) = {},

    ): Job = onEach {
    // A failed ResBaseModel throws here, so onSuccess is skipped and the error goes on to
    // onCompletion and then catch.
    if (checkSuccess && it is ResBaseModel) {
        it.checkSuccessOrThrow()//如果是ResBaseModel，并且不是成功的，抛出异常
    }

    onSuccess(it)

}.onCompletion {
    //是否正常取消
    val xIsNormalCancel = it.xIsNormalCancel

    // A normal cancel is not an error, so it gets no toast and the first onFinish argument is
    // false.
    val hasError: Boolean = it != null && !xIsNormalCancel

    if (hasError && showErrorMsg) {//显示错误信息
        showToast(ctx, it?.xNetRequestErrorMsg())
    }
    // This runs once on every ending: success, error or cancel. Errors are then only printed by
    // catch, not rethrown from launchIn.
    onFinish?.invoke(hasError, xIsNormalCancel, it)

}.catch { e ->
    // 进一步处理异常
    e.printStackTrace()
}.launchIn(scope)
