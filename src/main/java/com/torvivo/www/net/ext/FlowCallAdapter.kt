package com.torvivo.www.net.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 同步方法处理
 */
fun <R> ProducerScope<Any>.callExecuteFlow(call: Call<R>, isBody: Boolean) {
    try {
        // execute() blocks the calling thread. Any throwable, including one raised inside
        // processing, cancels the producer and keeps the original as the cause.
        val response = call.execute()
        processing(response, isBody)
    } catch (e: Throwable) {
        cancel(CancellationException(e.localizedMessage, e))
    }
}

/**
 * 异步方法处理
 */
fun <R> ProducerScope<Any>.callEnqueueFlow(call: Call<R>, isBody: Boolean) {
    // The callback may run on another thread, so results reach the flow through trySendBlocking
    // and cancel, not through suspension.
    call.enqueue(object : Callback<R> {
        override fun onResponse(call: Call<R>, response: Response<R>) {
            processing(response, isBody)
        }

        override fun onFailure(call: Call<R>, throwable: Throwable) {
            throwable.printStackTrace()
            // The failure message is the request's encoded path, so collectors can tell which call
            // failed.
            cancel(
                CancellationException(
                    call.request().url.encodedPath,
                    throwable
                )
            )
        }
    })
}

/**
 * 通用数据处理
 */
fun <R> ProducerScope<Any>.processing(response: Response<R>, isBody: Boolean) {
    if (response.isSuccessful) {
        val body = response.body()
        // A 2xx with no body, or a 204, cancels the flow and emits nothing.
        if (body == null || response.code() == 204) {  //204:不包含消息体的响应
            cancel(CancellationException("HTTP status code: ${response.code()}"))
            return
        }
        // Only one item is sent per call. isBody chooses between the parsed body and the whole
        // Response.
        val result = if (isBody) trySendBlocking(body) else trySendBlocking(response)
        if (result.isSuccess) {
            // Closing after the single send lets collection finish normally.
            close()
        }
        if (result.isClosed) {
            result.exceptionOrNull().let { cancel(CancellationException(it?.localizedMessage, it)) }
        }
        if (result.isFailure) {
            result.exceptionOrNull().let { cancel(CancellationException(it?.localizedMessage, it)) }
        }
    } else {
        // The server's error text is preferred; the HTTP status message is used only when it is
        // empty.
        val error = response.errorBody()?.string()
        val msg = if (error.isNullOrEmpty()) response.message() else error
        cancel(CancellationException(msg))
    }
}
