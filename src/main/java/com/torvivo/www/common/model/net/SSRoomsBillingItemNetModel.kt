/*
 * Data class holding a single optional RoomTypeId, which defaults to null.
 */
package com.torvivo.www.common.model.net

data class SSRoomsBillingItemNetModel(
    val RoomTypeId:String? = null,
)
