/*
 * Groups seven statistic values as strings; each has a default, so callers can pass any subset by
 * name.
 */
package com.torvivo.www.pages.tuangou.heyan.list

data class TuanGouHeYanListStatisVD(
    val yiHeYan: String = "",
    val yiQuXiao: String = "",
    val yiYong: String = "",
    val weiYong: String = "",
    val haoPing: String = "",
    val chaPing: String = "",
    val weiPing: String = ""
)
