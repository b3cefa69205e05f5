package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcelable wait-queue entry filled by Gson from server JSON. Only some fields are carried
 * through a parcel; the rest are null after being passed through an Intent or restored state.
 */
class WaitTech() : Parcelable {

    /**
     * No	number	是	序号
     * TechCode	string	是	技师编号
     * TechName	string	是	技师名称
     * TechId	long	是	技师Id
     * Sex	int	是	性别（1 男 2 女）
     * ClockType	int	是	钟点（1 排钟 2 点钟）
     * IsPriority	int	是	是否钟
     * IsAssignWheelTech	boolean	是	顺钟对象
     * ConsumeId	string	是
     * ItemId	string	是	项目ID
     * ItemCategory	int	是	服务接待（1 服务 2 接待）
     * ItemName	string	是	项目名称
     * ItemTypeName	string	是	项目组名称
     * Count	int	是	需求数量
     * Duration	int	是	需求时长
     * Priority	decimal	是	已有顾客需求技师
     * ExpectTechCode	string	是	已有顾客需求技师编号
     * ExpectTechName	string	是	已有顾客需求技师名称
     * PersonCode	string	是	操作者编号
     * PersonName	string	是	操作者姓名
     * ExpectWaitTime	decimal	是	信息确认预计等待分钟数
     * RoomCode	string	是	房号
     * SettleId	string	是	服务即为ID或接待即为ID
     * SalesCode	string	是
     * SalesName	string	是
     * WaitTime	decimal	是
     */
    @SerializedName("No")
    var noo: Int? = null
    var appWaitNo: Int? = null


    @SerializedName("OptIndex")
    var optIndex: Int? = null

    @SerializedName("TechCode")
    var techCode: String? = null

    /**
     * personCode and personName are not parceled, so they are null on the receiving side.
     */
    @SerializedName("PersonCode")
    var personCode: String? = null
    @SerializedName("PersonName")
    var personName: String? = null

    //技师
    @SerializedName("TechName")
    var techName: String? = null

    @SerializedName("TechId")
    var techId: String? = null

    @SerializedName("Sex")
    var sex: Int? = null

    @SerializedName("ClockType")
    var clockType: Int? = null


    @SerializedName("WaitTime")
    var waitTime: Int? = null


    //1服务2接待
    @SerializedName("ItemCategory")
    var itemCategory: Int? = null

    @SerializedName("SettleId")
    var settleId: String? = null


    @SerializedName("ConsumeId")
    var consumeId: String? = null


    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("ItemTypeName")
    var itemTypeName: String? = null


    @SerializedName("Count")
    var count: Int? = null

    @SerializedName("Duration")
    var duration: Int? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("SalesCode")
    var salesCode: String? = null

    /**
     * salesName, expectTechCode and expectTechName are not parceled.
     */
    @SerializedName("SalesName")
    var salesName: String? = null

    @SerializedName("Priority")
    var priority: Double? = null

    /**
     * 预计需求技师
     */
    @SerializedName("ExpectTechCode")
    var expectTechCode: Any? = null

    /**
     * 预计需求技师
     */
    @SerializedName("ExpectTechName")
    var expectTechName: Any? = null


    /**
     * 是否顺钟
     */
    @SerializedName("IsAssignWheelTech")
    var isAssignWheelTech: Boolean? = null

    /**
     * 是否钟
     */
    @SerializedName("IsPriority")
    var isPriority: Int? = null

    @SerializedName("ExpectWaitTime")
    var expectWaitTime: Int? = null

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed value or null. The safe cast leaves the field null instead
        // of throwing if the stored type differs.
        clockType = parcel.readValue(Int::class.java.classLoader) as? Int
        consumeId = parcel.readString()
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        duration = parcel.readValue(Int::class.java.classLoader) as? Int
        expectWaitTime = parcel.readValue(Int::class.java.classLoader) as? Int
        isAssignWheelTech = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isPriority = parcel.readValue(Int::class.java.classLoader) as? Int
        itemCategory = parcel.readValue(Int::class.java.classLoader) as? Int
        itemId = parcel.readString()
        itemName = parcel.readString()
        itemTypeName = parcel.readString()
        priority = parcel.readValue(Double::class.java.classLoader) as? Double
        roomCode = parcel.readString()
        salesCode = parcel.readString()
        settleId = parcel.readString()
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        techCode = parcel.readString()
        techId = parcel.readString()
        techName = parcel.readString()
        waitTime = parcel.readValue(Int::class.java.classLoader) as? Int
        optIndex = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Nullable numbers and the Boolean use writeValue so that null survives the round trip.
     * writeString already handles null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(clockType)
        parcel.writeString(consumeId)
        parcel.writeValue(count)
        parcel.writeValue(duration)
        parcel.writeValue(expectWaitTime)
        parcel.writeValue(isAssignWheelTech)
        parcel.writeValue(isPriority)
        parcel.writeValue(itemCategory)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(itemTypeName)
        parcel.writeValue(priority)
        parcel.writeString(roomCode)
        parcel.writeString(salesCode)
        parcel.writeString(settleId)
        parcel.writeValue(sex)
        parcel.writeString(techCode)
        parcel.writeString(techId)
        parcel.writeString(techName)
        parcel.writeValue(waitTime)
        parcel.writeValue(optIndex)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so Android finds the static CREATOR field it uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WaitTech> {
        override fun createFromParcel(parcel: Parcel): WaitTech {
            return WaitTech(parcel)
        }

        /**
         * The framework fills these null slots.
         */
        override fun newArray(size: Int): Array<WaitTech?> {
            return arrayOfNulls(size)
        }
    }


}
