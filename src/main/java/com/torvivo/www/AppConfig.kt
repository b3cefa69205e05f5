/*
 * Holds shared app-wide values: the maximum day span for a data query, the UI debounce and
 * throttle times, and the minimum interval and timeout for queued HTTP requests. It also sets the
 * bottom dialog's minimum content height, which is 360dp or DEFAULT_VIEW_MAX_HEIGHT, whichever is
 * larger. A helper formats a code and name pair for display.
 */
package com.torvivo.www

import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.DEFAULT_VIEW_MAX_HEIGHT
import com.torvivo.www.extensions.xTrueOr
import kotlin.ranges.coerceAtLeast

object AppConfig {

    // 连续查询数据的天数范围
    const val DATA_QUERY_MAX_DAY_SPAN = 90

    // 文本分隔点
    const val  TEXT_SEPARATOR_DOT = "•"

    // UI 输入 debounce 延迟(数值)
    const val UI_INPUT_DEBOUNCE_TIME = 300L

    // UI 刷新节流(数值)
    const val UI_UPDATE_THROTTLE_TIME = 300L

    // 队列 http 请求(最小)间隔(单位 ms)
    const val QUEUED_HTTP_REQ_MIN_INTERVAL = 1000L

    // 队列 http 请求超时(单位 ms)
    const val QUEUED_HTTP_REQ_TIMEOUT = 7000L

    // 底部对话框(正文)高度(最小)
    val BOTTOM_DIALOG_CONTENT_MIN_HEIGHT = 360.dp.coerceAtLeast(DEFAULT_VIEW_MAX_HEIGHT)

    // 翻译代号和文本
    fun appTextCodeAndName(code: String?, name: String?): String {
        // A null or empty code becomes "" and a name is wrapped in parentheses, so "A01" and
        // "Suite" give "A01(Suite)", a null code gives "(Suite)", and both empty give "".
        return "${
            code.isNullOrEmpty().xTrueOr(
                valueForTrue = "", valueForFalse = code
            )
        }${
            name.isNullOrEmpty().xTrueOr(
                valueForTrue = "", valueForFalse = "($name)"
            )
        }"
    }
}
