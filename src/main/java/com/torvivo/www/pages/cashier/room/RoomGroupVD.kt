/*
 * Immutable value pairing a room type name with an integer sort value.
 */
package com.torvivo.www.pages.cashier.room

data class RoomGroupVD(
    val roomTypeName: String,
    val roomTypeSort: Int,
)
