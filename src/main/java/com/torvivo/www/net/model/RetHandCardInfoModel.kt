/*
 * Maps a hand card's details from JSON through Gson: its type and area, code, room code, state,
 * opening time, message, and whether a locker can be opened.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON stays null, and callers must
 * check handCardState, sex and canOpenLocker before using them.
 */
data class RetHandCardInfoModel(
    @SerializedName("AreaTypeId")
    var areaTypeId: String? = null,
    @SerializedName("AreaTypeName")
    var areaTypeName: String? = null,
    @SerializedName("CanOpenLocker")
    var canOpenLocker: Boolean? = null,
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("HandCardState")
    var handCardState: Int? = null,
    @SerializedName("HandCardTypeId")
    var handCardTypeId: String? = null,
    @SerializedName("HandCardTypeName")
    var handCardTypeName: String? = null,
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("LeaveMessage")
    var leaveMessage: String? = null,
    @SerializedName("OpenHandCardTime")
    var openHandCardTime: String? = null,
    @SerializedName("Ping")
    var ping: String? = null,
    @SerializedName("RoomCode")
    var roomCode: String? = null,
    @SerializedName("Sex")
    var sex: Int? = null
)
