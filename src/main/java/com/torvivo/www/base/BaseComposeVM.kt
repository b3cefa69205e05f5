/*
 * Holds Compose-observable load and submit state for a view model and ties network flows to it.
 * xSafeCollectNetLoad moves loadViewStatus to LOADING on start and then to CONTENT or ERROR.
 * xSafeCollectNetSubmit sets isSubmitting while a request runs and reports the outcome through
 * toasts and optional callbacks. Both hand collection to xSafeCollect with a catch handler and a
 * value handler.
 */
package com.torvivo.www.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.torvivo.www.common.ui.widget.AppLoadViewStatus
import com.torvivo.www.kotlin.xDynamicInitialDelay
import com.torvivo.www.net.xNetRequestErrorMsg
import com.torvivo.www.net.ext.ResBaseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

open class BaseComposeVM: BaseVM() {

    // ----------------------------------------
    // View state
    // ----------------------------------------
    var loadViewStatus: AppLoadViewStatus by mutableStateOf(AppLoadViewStatus.INIT)
        private set

    /**
     * True from the moment a submit flow starts until its collecting job completes.
     */
    var isSubmitting: Boolean by mutableStateOf(false)
        private set

    val isContentShown: Boolean
        get() = loadViewStatus == AppLoadViewStatus.CONTENT

    fun viewStatusInit() {
        loadViewStatus = AppLoadViewStatus.INIT
    }

    fun viewStatusLoading() {
        loadViewStatus = AppLoadViewStatus.LOADING
    }

    fun viewStatusError() {
        loadViewStatus = AppLoadViewStatus.ERROR
    }

    fun viewStatusContent() {
        loadViewStatus = AppLoadViewStatus.CONTENT
    }

    val isViewStatusOnContent get() = (loadViewStatus == AppLoadViewStatus.CONTENT)
    val isViewStatusOnError get() = (loadViewStatus == AppLoadViewStatus.ERROR)

    // ----------------------------------------
    // Load flows
    // ----------------------------------------
    protected fun <T : ResBaseModel> Flow<T>.xSafeCollectNetLoad(
        checkSuccess: Boolean = true,
        onCatch: ((Throwable) -> Unit)? = null,
        showLoadingOnContent: Boolean = true,
        inputIsShowLoading: Boolean = true,
        onValue: suspend (T) -> Unit = {}
    ): Job {
        // In the value handler, checkSuccessOrThrow runs first, so when it throws, neither the
        // caller's onValue nor viewStatusContent is reached.
        return this@xSafeCollectNetLoad.onStart {
            // Loading is shown only when inputIsShowLoading is true, and on a screen already
            // showing content only if showLoadingOnContent is also true. For example, a refresh
            // with showLoadingOnContent = false keeps the current content visible.
            if (inputIsShowLoading && (!isViewStatusOnContent || showLoadingOnContent)) viewStatusLoading()
        }.xSafeCollect(
            onCatch = {
                onCatch?.invoke(it)
                viewStatusError()
                showToast(it.xNetRequestErrorMsg(false))
            },
            onValue = { model ->
                if (checkSuccess) model.checkSuccessOrThrow()
                onValue.invoke(model)
                viewStatusContent()
            }
        )
    }

    // ----------------------------------------
    // Submit flows
    // ----------------------------------------
    fun <T : ResBaseModel> Flow<T>.xSafeCollectNetSubmit(
        successMsg: String? = null,
        checkSuccess: Boolean = true,
        onCatch: ((Throwable) -> Unit)? = null,
        minDelayMs: Long = 0,
        onSubmitFailed: (() -> Unit)? = null,
        onSubmitFinished: (() -> Unit)? = null,
        onValue: suspend (T) -> Unit = {}
    ): Job {
        // onStart comes before the optional xDynamicInitialDelay, which is applied only when
        // minDelayMs is positive, so the flag is already set during any added delay.
        val flow = this@xSafeCollectNetSubmit.onStart { isSubmitting = true }
            .let { upstream ->
                if (minDelayMs > 0) upstream.xDynamicInitialDelay(minDelayMs) else upstream
            }
        // isSubmitting is cleared in invokeOnCompletion, so it resets however the job ends,
        // including cancellation. onSubmitFinished runs only on the success path.
        return flow.xSafeCollect(
            onCatch = {
                onCatch?.invoke(it)
                onSubmitFailed?.invoke()
                showToast(it.xNetRequestErrorMsg(false))
            },
            onValue = { model ->
                if (checkSuccess) model.checkSuccessOrThrow()
                onValue(model)
                successMsg?.let { showToast(it) }
                onSubmitFinished?.invoke()
            }
        ).also { job ->
            job.invokeOnCompletion { isSubmitting = false }
        }
    }

}
