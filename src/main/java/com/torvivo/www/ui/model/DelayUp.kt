/*
 * Holds one delay/follow-clock record that Gson fills from the JSON keys named in the
 * SerializedName annotations, and lets it travel between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel form a pair: fields are written and read back in one fixed
 * order, so adding, removing or reordering a field in one needs the same change in the other.
 * Nullable Int fields go through writeValue/readValue so that a null survives the trip.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** 延时  跟钟
 */
class DelayUp : Parcelable {
    @SerializedName("ClockType") var clockType: Int? = null//钟种类
    @SerializedName("ConsumeId") var consumeId: String? = null
    @SerializedName("Duration") var duration: Int? = null//单次时长
    @SerializedName("ItemId") var itemId: String? = null
    @SerializedName("ItemName") var itemName: Any? = null
    @SerializedName("PersonItemList") var personItemList: List<String>? = null//异常信息列表
    @SerializedName("RoomCode") var roomCode: String? = null
    @SerializedName("SalesCode") var salesCode: String? = null//商品代码
    @SerializedName("SalesName") var salesName: String? = null//商品名字
    @SerializedName("SettleId") var settleId: String? = null
    @SerializedName("Sex") var sex: Int? = null //技师信息 0-女技  1-男技
    @SerializedName("TechCode") var techCode: String? = null//技师编号
    @SerializedName("TechId") var techId: String? = null//技师id
    @SerializedName("WaitTime") var waitTime: Int? = null//已等待时长

    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them; readValue yields null when null
     * was written, and the safe cast keeps that null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        clockType = parcel.readValue(Int::class.java.classLoader) as? Int
        consumeId = parcel.readString()
        duration = parcel.readValue(Int::class.java.classLoader) as? Int
        itemId = parcel.readString()
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // list stays null rather than becoming empty.
        personItemList = parcel.createStringArrayList()
        roomCode = parcel.readString()
        salesCode = parcel.readString()
        salesName = parcel.readString()
        settleId = parcel.readString()
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        techCode = parcel.readString()
        techId = parcel.readString()
        waitTime = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(clockType)
        parcel.writeString(consumeId)
        parcel.writeValue(duration)
        parcel.writeString(itemId)
        parcel.writeStringList(personItemList)
        parcel.writeString(roomCode)
        parcel.writeString(salesCode)
        parcel.writeString(salesName)
        parcel.writeString(settleId)
        parcel.writeValue(sex)
        parcel.writeString(techCode)
        parcel.writeString(techId)
        parcel.writeValue(waitTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds a DelayUp from a Parcel;
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<DelayUp> {
        override fun createFromParcel(parcel: Parcel): DelayUp {
            return DelayUp(parcel)
        }

        override fun newArray(size: Int): Array<DelayUp?> {
            return arrayOfNulls(size)
        }
    }

}
