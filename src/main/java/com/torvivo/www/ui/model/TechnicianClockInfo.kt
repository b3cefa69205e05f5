/*
 * Describes one technician clock entry as Gson maps it from keys such as RoomCode, ClockType and
 * State, with helpers that turn the numeric clock type and state into labels and a color. It also
 * implements Selectable and Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and the CREATOR companion rebuilds instances through that
 * constructor. The state constants at the end of the file name the same codes that getStateStr
 * labels.
 */
package com.torvivo.www.ui.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only consumeId and noticeId are primary-constructor properties, so the data-class equals,
 * hashCode, toString and copy use just these two and ignore every property declared in the body.
 */
data class TechnicianClockInfo(
    var consumeId: String? = null,
    var noticeId: String? = null
) : Selectable, Parcelable {

    @SerializedName("IsAddClass")
    var isAddClass: Boolean? = null

    /**
     * This is the selection flag that Selectable requires. It has no SerializedName, so Gson reads
     * it under its field name, and it is carried through the parcel.
     */
    override var isSelected: Boolean=false
    @SerializedName("PersonName")
    var personName: String? = null

    @SerializedName("PersonCode")
    var personcode: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("HandCardCode")
    var handCardCode: String? = null

    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ItemCode")
    var itemCode: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("Duration")
    var duration: Int = 0

    @SerializedName("ShowTime")
    var showTime: String? = null

    @SerializedName("STime")
    var sTime: String? = null

    @SerializedName("ConsumeDuration")
    var consumeDuration: String? = null

    /**
     * The JSON key is ETime2, not ETime.
     */
    @SerializedName("ETime2")
    var eTime: String? = null

    @SerializedName("WaitTime")
    var waitTime: String? = null

    @SerializedName("CTime")
    var cTime: String? = null

    /**
     * 对应排钟的 轮钟 点钟 加钟
     */
    @SerializedName("ClockType")
    var clockType: Int = 0

    /**
     * Maps the numeric clock type to its label. Any code outside 1 to 6 falls through to the else
     * branch, so 7 gives otherType:7.
     */
    fun getClockTypeStr(): String {
        return when (clockType) {
            1 -> "轮钟"
            2 -> "点钟"
            3 -> "Call钟"
            4 -> "加钟"
            5 -> "选钟"
            6 -> "M钟"
            else -> "otherType:$clockType"
        }
    }

    /**
     * 对应排钟的 等待 未报 上钟 下钟
     */
    @SerializedName("State")
    var state: Int = 0
    /**
     * Uses the same pattern for state, matching the STATE_ constants below. The default of 0 gives
     * state:0.
     */
    fun getStateStr(): String {
        return when (state) {
            1 -> "等待"
            2 -> "未报"
            3 -> "上钟"
            4 -> "下钟"
            else -> "state:$state"
        }
    }
    /**
     * Returns a packed color int for the state. State 4 and every unknown code share the last
     * value.
     */
    fun getStateStrClr(): Int {
        return when (state) {
            1 -> -8888609
            2 -> -13002785
            3 -> -15484800
            else -> -1118482
        }
    }

    @SerializedName("ItemCategory")
    var itemCategory: Int = 0

    @SerializedName("NoticeState")
    var noticeState: Int = 0

    @SerializedName("IsIsAppointment")
    var isIsAppointment: Boolean = false

    @SerializedName("AllowDownClockTime")
    var allowDownClockTime: String? = null

    @SerializedName("SettleId")
    var settleId: String? = null

    @SerializedName("SalesCode")
    var salesCode: String? = null

    @SerializedName("SalesName")
    var salesName: String? = null

    @SerializedName("Price")
    var price: Double = 0.0

    @SerializedName("IsSettle")
    var isSettle: Boolean = false

    @SerializedName("IsNotice")
    var isNotice: Boolean = false

    var techId: String? = null
    var techCode: String? = null

    @SerializedName("IsAddWork")
    var isAddWork:Boolean? = false

    /**
     * Passes the first two strings to the primary constructor as consumeId and noticeId, then
     * reads the rest. Each read must match writeToParcel in order and type, because one change
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
        roomCode = parcel.readString()
        handCardCode = parcel.readString()
        itemId = parcel.readString()
        itemCode = parcel.readString()
        itemName = parcel.readString()
        duration = parcel.readInt()
        showTime = parcel.readString()
        sTime = parcel.readString()
        consumeDuration = parcel.readString()
        eTime = parcel.readString()
        waitTime = parcel.readString()
        cTime = parcel.readString()
        clockType = parcel.readInt()
        state = parcel.readInt()
        itemCategory = parcel.readInt()
        noticeState = parcel.readInt()
        // Booleans travel as bytes, and any nonzero byte reads as true.
        isIsAppointment = parcel.readByte() != 0.toByte()
        allowDownClockTime = parcel.readString()
        settleId = parcel.readString()
        salesCode = parcel.readString()
        salesName = parcel.readString()
        price = parcel.readDouble()
        isSettle = parcel.readByte() != 0.toByte()
        isNotice = parcel.readByte() != 0.toByte()
        techId = parcel.readString()
        techCode = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
        // readBoolean 需要 API 29 及以上
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
            // Below API 29 nothing is written or read here, so the stream stays aligned and
            // isAddWork keeps its default of false.
            isAddWork = parcel.readBoolean()
        }
    }

    /**
     * Writes fields in the same order that the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumeId)
        parcel.writeString(noticeId)
        parcel.writeString(roomCode)
        parcel.writeString(handCardCode)
        parcel.writeString(itemId)
        parcel.writeString(itemCode)
        parcel.writeString(itemName)
        parcel.writeInt(duration)
        parcel.writeString(showTime)
        parcel.writeString(sTime)
        parcel.writeString(consumeDuration)
        parcel.writeString(eTime)
        parcel.writeString(waitTime)
        parcel.writeString(cTime)
        parcel.writeInt(clockType)
        parcel.writeInt(state)
        parcel.writeInt(itemCategory)
        parcel.writeInt(noticeState)
        parcel.writeByte(if (isIsAppointment) 1 else 0)
        parcel.writeString(allowDownClockTime)
        parcel.writeString(settleId)
        parcel.writeString(salesCode)
        parcel.writeString(salesName)
        parcel.writeDouble(price)
        parcel.writeByte(if (isSettle) 1 else 0)
        parcel.writeByte(if (isNotice) 1 else 0)
        parcel.writeString(techId)
        parcel.writeString(techCode)
        parcel.writeByte(if (isSelected) 1 else 0)
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
            // A null isAddWork is written as false, so it comes back as false, not null.
            parcel.writeBoolean(isAddWork == true)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field on Parcelable classes, and naming the companion
     * CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<TechnicianClockInfo> {
        override fun createFromParcel(parcel: Parcel): TechnicianClockInfo {
            return TechnicianClockInfo(parcel)
        }

        override fun newArray(size: Int): Array<TechnicianClockInfo?> {
            return arrayOfNulls(size)
        }
    }

    fun getMe() = this

}

/**
 * These state codes match the labels in getStateStr.
 */
const val STATE_ORDER = 1 //等待
const val STATE_WAIT = 2 //未报
const val STATE_START = 3 //上钟
const val STATE_COMPLETE = 4 //下钟
