/*
 * Turns Retrofit calls into flows that emit one value, either the parsed body or the whole
 * Response, and then complete. get reads the declared Flow type and any @CallTimeout. adapt builds
 * a callbackFlow that runs a fresh clone, synchronously or by enqueue depending on the async flag.
 * Both paths end in processing, which sends the value and closes the flow, or cancels the producer
 * with a CancellationException carrying the status, error body or cause.
 */
package com.torvivo.www.net.ext

import com.torvivo.www.extensions.retrofit.CallTimeout
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 同步方法处理
 */
fun <R> ProducerScope<Any>.callExecuteFlow(call: Call<R>, isBody: Boolean) {
    try {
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
    call.enqueue(object : Callback<R> {
        override fun onResponse(call: Call<R>, response: Response<R>) {
            processing(response, isBody)
        }

        override fun onFailure(call: Call<R>, throwable: Throwable) {
            throwable.printStackTrace()
            // Failures cancel the flow, with the request's encoded path as the message and the
            // original throwable as the cause.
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
        // A 204, or a null body, ends the flow with a message such as "HTTP status code: 204" and
        // emits nothing.
        if (body == null || response.code() == 204) {  //204:不包含消息体的响应
            cancel(CancellationException("HTTP status code: ${response.code()}"))
            return
        }
        // isBody picks the parsed body or the full Response. Closing after a successful send
        // completes the flow after exactly one item.
        val result = if (isBody) trySendBlocking(body) else trySendBlocking(response)
        if (result.isSuccess) {
            close()
        }
        if (result.isClosed) {
            result.exceptionOrNull().let { cancel(CancellationException(it?.localizedMessage, it)) }
        }
        if (result.isFailure) {
            result.exceptionOrNull().let { cancel(CancellationException(it?.localizedMessage, it)) }
        }
    } else {
        val error = response.errorBody()?.string()
        // For a non-2xx code the raw error body text becomes the message. When that text is null
        // or empty, the HTTP status message is used instead.
        val msg = if (error.isNullOrEmpty()) response.message() else error
        cancel(CancellationException(msg))
    }
}

/**
 * Lets NetItFace methods return Flow<T> (the parsed body) or Flow<Response<T>>. Each collection
 * runs the call once; @CallTimeout sets the whole call's timeout.
 */
class FlowCallAdapterFactory(private val async: Boolean = true) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        // For example, Flow<Response<User>> gives isBody false and responseType User, while
        // Flow<User> gives isBody true and responseType User.
        val type = getParameterUpperBound(0, returnType as ParameterizedType)
        val isBody = getRawType(type) != Response::class.java
        val responseType = if (isBody) type else getParameterUpperBound(0, type as ParameterizedType)
        val timeout = annotations.filterIsInstance<CallTimeout>().firstOrNull()?.seconds
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Flow<Any> = callbackFlow {
                // A Retrofit call runs only once, so each collection clones it. @CallTimeout's
                // seconds then bound the whole clone.
                val c = call.clone()
                timeout?.let { c.timeout().timeout(it, TimeUnit.SECONDS) }
                if (async) callEnqueueFlow(c, isBody) else callExecuteFlow(c, isBody)
                // Suspends until processing closes or cancels the flow. If the collector leaves
                // first, the clone is cancelled.
                awaitClose { c.cancel() }
            }
        }
    }
}
