/*
 * Clock types, each with a display label and an integer code; the codes do not follow declaration
 * order, since JIA is 4 and XUAN is 5.
 */
package com.torvivo.www.common

enum class EnumClock(val label: String, val v: Int) {
    LUN(label = "轮钟", v = 1),
    DIAN(label = "点钟", v = 2),
    CALL(label = "Call钟", v = 3),
    XUAN(label = "选钟", v = 5),
    JIA(label = "加钟", v = 4),
    M(label = "M钟", v = 6);

    fun isThisValue(v: Int?) = v?.let { this.v == it } == true

    companion object {
        /**
         * Holds every code except JIA's.
         */
        private val headClocksValue = setOf(
            LUN.v,
            DIAN.v,
            CALL.v,
            XUAN.v,
            M.v
        )

        fun getHeadClocksValue() = headClocksValue

        fun getLabel(v: Int?) = if (v == null) {
            ""
        } else {
            // An unknown code, like null, yields an empty string.
            values().find { it.v == v }?.label.orEmpty()
        }
    }
}
