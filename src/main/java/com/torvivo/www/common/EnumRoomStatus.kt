/*
 * Room statuses keyed by integer codes 1 to 8; isThisValue returns false for null.
 */
package com.torvivo.www.common

enum class EnumRoomStatus(val v: Int) {
    EMPTY(1),
    REST(2),
    BOOKED(3),
    CLOCK_IN(4),
    DIRTY(5),
    WAIT_PAY(6),
    MAINTAIN(7),
    GUEST_IN(8);

    fun isThisValue(v: Int?) = v?.let { this.v == it } == true
}
