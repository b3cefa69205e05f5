package com.torvivo.www.extensions

/***
 * 接口时间类型参数映射方法
 * 1 映射成 2，其余映射成 1
 */
fun Int.xMapTimeTypeForNewApi() = if (this == 1) 2 else 1
