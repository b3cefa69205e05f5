/*
 * Integer codes for booking states: pending 1, done 2, cancelled 3.
 */
package com.torvivo.www.common.model.net

enum class BookRoomState (val value: Int) { PENDING(1), DONE(2), CANCELLED(3) }
