package com.torvivo.www.common

/**
 *
 *  技师排钟 状态 state
 */
enum class EnumTechConsumeState(val v: Int) {
    CLOCK_QUEUE(1), //排钟中
    CLOCK_WAIT(2), //已选择
    CLOCK_IN(3), // 上钟
    CLOCK_OUT(4); // 下钟

    /**
     * The lambda's v shadows the property; this.v is the enum's code.
     */
    fun isThisValue(v: Int?) = v?.let {v -> this.v == v } == true
}
