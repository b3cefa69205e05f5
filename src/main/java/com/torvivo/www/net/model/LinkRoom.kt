/*
 * Immutable Gson model pairing a link id with a room code and room id, all nullable.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

data class LinkRoom(
    @SerializedName("RoomCode")
    val roomCode: String? = null,
    @SerializedName("RoomId")
    val roomId: String? = null,
    @SerializedName("LinkId")
    val linkId: String? = null
)
