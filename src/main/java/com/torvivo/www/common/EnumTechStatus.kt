/*
 * Technician statuses with labels and codes 1 to 7, plus lookups from a code to its label and from
 * a label to its code.
 */
package com.torvivo.www.common

/**
 *
 *  技师状态：
 * 1.空闲
 * 2.上钟
 * 3.圈牌
 * 4.预定
 * 5.下班
 * 6.休假
 * 7.待钟
 */
enum class EnumTechStatus(val label: String, val v: Int) {
    FREE("空闲", 1),
    CLOCK_IN("上钟", 2),
    QUAN("圈牌", 3),
    BOOKED("预定", 4),
    OFF_WORK("下班", 5),
    VACATION("休假", 6),
    CLOCK_WAIT("待钟", 7);

    fun isThisValue(v: Int?) = v?.let { this.v == it } == true

    companion object {
        fun getLabel(v: String?): String? {
            return v?.run {
                values().firstOrNull {
                    // The code arrives as text and is compared with each code's decimal string, so
                    // "01" or " 1" matches nothing.
                    it.v.toString() == v
                }?.label
            }
        }

        fun getValue(label: String?): Int? {
            return label?.run {
                values().firstOrNull {
                    // Labels must match exactly; a null or unknown label returns null.
                    it.label == label
                }?.v
            }
        }
    }
}
