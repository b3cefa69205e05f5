/*
 * Limits an action to one run per time window: a call passes only when windowDurationMillis have
 * gone by since the last call that passed. Blocked calls do not move the window, so with 1000 ms
 * and a pass at 5000, 5500 is blocked and 6000 passes.
 */
package com.torvivo.www.ui.fragment

/**
 * 防重复点击辅助类
 *
 * 通过时间窗口限制重复点击，按指定间隔触发操作。
 *
 */
class AntiDoubleClickHandler(
    private val windowDurationMillis: Long = 1000L
) {

    /**
     * Starts at 0, so the first call passes whenever the clock reads at least
     * windowDurationMillis.
     */
    private var lastClickTime: Long = 0L

    /**
     * 检查是否允许执行操作（时间窗口内是否为最新点击）
     *
     * 当且仅当距离上次允许执行的时间达到指定间隔时，返回 true 并更新最后点击时间；
     * 否则返回 false。
     *
     * @return true 表示允许执行后续操作，false 表示被拦截
     */
    fun isDoubleClickAllowed(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()

        val check = currentTimeMillis - lastClickTime >= windowDurationMillis
        lastClickTime = if (check) {
            currentTimeMillis
        } else {
            lastClickTime
        }
        return check
    }
}
