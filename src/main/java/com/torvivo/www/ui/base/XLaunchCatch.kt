package com.torvivo.www.ui.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

//打印异常
internal fun <T> Flow<T>.xLaunchCatch(): Flow<T> = catch { e ->
    e.printStackTrace()
}
