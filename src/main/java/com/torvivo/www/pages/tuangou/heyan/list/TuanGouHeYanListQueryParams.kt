/*
 * Carries the list filters: optional start and end times plus search text.
 */
package com.torvivo.www.pages.tuangou.heyan.list

data class TuanGouHeYanListQueryParams(
    val sTime: String? = null,
    val eTime: String? = null,
    val searchText: String = "",
)
