/*
 * Holds a Gson-parsed voice notice whose nested NoticeVoice object carries a room code and an
 * integer voice type that defaults to 0.
 */
package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

/**
NoticeVoice 对象，拥有两个属性 RoomCode、VoiceType
 **/

class UrgeClockInfo {
    @SerializedName("NoticeVoice")
    var noticeVoice: TrashBean? = null

    class TrashBean {
      @SerializedName("RoomCode")
      var roomCode: String? = null

      @SerializedName("VoiceType")
      var voiceType: Int =0
    }
}
