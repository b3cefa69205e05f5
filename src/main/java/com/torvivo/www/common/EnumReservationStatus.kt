/*
 * Reservation statuses with labels and codes 1 to 5, plus a conversion from a nullable Int back to
 * the enum.
 */
package com.torvivo.www.common

enum class EnumReservationStatus(val label: String, val v: Int) {
    PENDING("待到店", 1),
    ARRIVED(label = "已到店", v = 2),
    COMPLETE("已完成", 3),
    CANCELLED("已取消", 4),
    PENDING_TIMEOUT("已爽约", 5);

    fun isThisValue(v: Int?) = v?.let { this.v == it } == true

    companion object {
        /**
         * Returns null for a null or unknown code.
         */
        fun Int?.xToEnumReservationStatus(): EnumReservationStatus? = this ?.run {
            EnumReservationStatus
                .values()
                .find {
                    it.v == this
                }
        }
    }
}
