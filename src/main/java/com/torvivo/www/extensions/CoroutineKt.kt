/*
 * Cancels jobs with a marker exception, so handlers can tell a deliberate cancel from other
 * failures. Also zips two flows into pairs and runs a success check on every emitted response.
 */
package com.torvivo.www.extensions

import com.torvivo.www.net.ext.NetApiNormalCancel
import com.torvivo.www.net.ext.ResBaseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 * 以主动取消(NetApiNormalCancel)的方式取消Job.
 * */
fun Job.xNormalCancel() = cancel(NetApiNormalCancel("主动取消"))

/**
 * 判断是否是一般取消，即调用了 xNormalCancel 取消的.
 * */
val Throwable?.xIsNormalCancel: Boolean
    get() = this is NetApiNormalCancel

/**
 * 合并两个flow 出一个Pair<T1,T2> .
 * */
fun <T1,T2> zipTwo(f1: Flow<T1>, f2: Flow<T2>) = f1.zip(f2){a1,a2-> a1 to a2}


fun <T : ResBaseModel> Flow<T>.xCheckSuccess(): Flow<T> = onEach { it.checkSuccessOrThrow() }
