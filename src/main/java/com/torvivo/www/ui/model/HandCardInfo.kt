/*
 * Holds one hand card record that Gson decodes from the JSON keys named in the SerializedName
 * annotations. It carries a checked flag for ItemCheckable selection lists and passes between
 * Android components as a Parcelable. Computed properties turn the numeric handCardState, sex and
 * IsChild values into display labels and mipmap icons. The Parcel constructor and writeToParcel
 * must keep the same field order. Only part of the data goes through a Parcel: checked,
 * handCardGroupNo, the Any-typed fields and handCardTechList come back at their defaults.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.R
import com.torvivo.www.utils.ItemCheckable

class HandCardInfo() : Parcelable ,
    ItemCheckable {
    /**
     * Selection state for ItemCheckable lists. writeToParcel does not write it, so a copy read
     * from a Parcel starts unchecked.
     */
    override var checked: Boolean = false

    @SerializedName("HCOpenTime") var hCOpenTime: String? = null
    @SerializedName("RoomCode") var roomCode: String? = null
    @SerializedName("Money") var money: Double = 0.0
    @SerializedName("HandCardGroupId") var handCardGroupId: String? = null
    @SerializedName("IsLink") var isLink: Boolean? = null
    /**
     * Unlike its neighbours it has no SerializedName, so Gson matches it by the field name
     * IsChild. When it is true it takes precedence over sex in sexImg and sexText.
     */
    var IsChild:Boolean?=null
    @SerializedName("LinkHandCardCodeList") var linkHandCardCodeList: String? = null
    @SerializedName("Id") var id: String? = null
    @SerializedName("OrgId") var orgId: String? = null
    @SerializedName("HandCardTypeId") var handCardTypeId: String? = null
    @SerializedName("HandCardState") var handCardState: Int = 0
    @SerializedName("HandCardTypeName") var handCardTypeName: String? = null
    @SerializedName("AreaTypeId") var areaTypeId: String? = null
    @SerializedName("AreaTypeName") var areaTypeName: String? = null
    @SerializedName("Code") var code: String? = null
    @SerializedName("Ping") var ping: String? = null
    @SerializedName("Sex") var sex: Int = 0
    @SerializedName("LeaveMessage") var leaveMessage: String? = null
    @SerializedName("IsVirtual") var isVirtual: Int = 0
    @SerializedName("Operator") var operator: String? = null
    @SerializedName("OptTime") var optTime: String? = null
    @SerializedName("OpenHandCardTime") var openHandCardTime: String? = null
    @SerializedName("State") var state: Int = 0
    @SerializedName("IsSettle") var isSettle: Boolean =false
    @SerializedName("GuestTypeId") var guestTypeId: Any? = null
    @SerializedName("HandCardGroupNo") var handCardGroupNo: String? = null
    @SerializedName("GuestTypeName") var guestTypeName: Any? = null
    @SerializedName("HandCardTypeItemId") var handCardTypeItemId: Any? = null
    @SerializedName("HandCardTypeItemName") var handCardTypeItemName: Any? = null
    @SerializedName("OrgName") var orgName: Any? = null
    /**
     * Nested entries decoded from JSON. writeToParcel skips this list, so it is null on any copy
     * rebuilt from a Parcel, even though the element class is Parcelable.
     */
    @SerializedName("HandCardTechList") var handCardTechList: List<HandCardTechListBean>? = null


    /**
     * Maps handCardState codes 1 to 9 to their Chinese status labels. Any other value, including
     * the default 0 before JSON sets it, falls to 未知.
     */
    val handCardStateStr: String
        get() {
            return when (this.handCardState){
                1 -> "空闲"
                2 -> "占用"
                3 -> "停用"
                4 -> "留牌"
                5 -> "锁定"
                6 -> "预超时"
                7 -> "超时"
                8 -> "超消费"
                9 -> "结账未还"
                else -> "未知"
            }

        }

    /**
     * Returns a mipmap resource id. IsChild == true wins first. Otherwise sex 1 gives the male
     * icon and 0 the female one, so an unset sex (default 0) shows the female icon. Any other
     * value, such as sex 2, gives 0, meaning no resource.
     */
    val sexImg: Int
        get() {
            return if (IsChild == true) {
                    R.mipmap.icon_sex_child_1
                } else {
                if (sex == 1) R.mipmap.icon_sex_male else if (sex == 0) R.mipmap.icon_sex_female else 0
            }
        }
    /**
     * Uses the same decision order as sexImg but returns text: IsChild true gives the child label,
     * sex 1 and 0 give their labels, and any other sex gives 其他.
     */
    val sexText: String
        get() {
            return if (IsChild == true) {
                "儿童手牌"
            } else {
                if (sex == 1) "男手牌" else if (sex == 0) "女手牌" else "其他"
            }
        }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel holds no field names,
     * so adding or moving one read without the matching write shifts every later value. Null
     * isLink and IsChild come back as false, because null was written as byte 0.
     */
    constructor(parcel: Parcel) : this() {
        hCOpenTime = parcel.readString()
        roomCode = parcel.readString()
        money = parcel.readDouble()
        handCardGroupId = parcel.readString()
        isLink = parcel.readByte() == 1.toByte()
        IsChild = parcel.readByte() == 1.toByte()
        linkHandCardCodeList = parcel.readString()
        id = parcel.readString()
        orgId = parcel.readString()
        handCardTypeId = parcel.readString()
        handCardState = parcel.readInt()
        handCardTypeName = parcel.readString()
        areaTypeId = parcel.readString()
        areaTypeName = parcel.readString()
        code = parcel.readString()
        ping = parcel.readString()
        sex = parcel.readInt()
        leaveMessage = parcel.readString()
        isVirtual = parcel.readInt()
        operator = parcel.readString()
        optTime = parcel.readString()
        openHandCardTime = parcel.readString()
        state = parcel.readInt()
        // Tests != 0 where isLink and IsChild test == 1. For the 0 or 1 bytes that writeToParcel
        // emits, both tests give the same result.
        isSettle = parcel.readByte() != 0.toByte()
    }

    /**
     * Mirrors the Parcel constructor's reads, so any new field must be added at the same position
     * in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hCOpenTime)
        parcel.writeString(roomCode)
        parcel.writeDouble(money)
        parcel.writeString(handCardGroupId)
        // A nullable Boolean is flattened to one byte, so null and false both become 0 and cannot
        // be told apart after reading.
        parcel.writeByte(if (isLink == true) 1 else 0)
        parcel.writeByte(if (IsChild == true) 1 else 0)
        parcel.writeString(linkHandCardCodeList)
        parcel.writeString(id)
        parcel.writeString(orgId)
        parcel.writeString(handCardTypeId)
        parcel.writeInt(handCardState)
        parcel.writeString(handCardTypeName)
        parcel.writeString(areaTypeId)
        parcel.writeString(areaTypeName)
        parcel.writeString(code)
        parcel.writeString(ping)
        parcel.writeInt(sex)
        parcel.writeString(leaveMessage)
        parcel.writeInt(isVirtual)
        parcel.writeString(operator)
        parcel.writeString(optTime)
        parcel.writeString(openHandCardTime)
        parcel.writeInt(state)
        parcel.writeByte(if (isSettle) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android's
     * Parcelable machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HandCardInfo> {
        override fun createFromParcel(parcel: Parcel): HandCardInfo {
            return HandCardInfo(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, used when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<HandCardInfo?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One entry of handCardTechList, carrying Tech and Item fields plus Duration and ConsumeState,
     * and parcelled through its own CREATOR.
     */
    class HandCardTechListBean() :
        Parcelable {
        @SerializedName("Remark") var remark: String? = null
        @SerializedName("TechId") var techId: String? = null
        @SerializedName("TechCode") var techCode: String? = null
        @SerializedName("TechName") var techName: String? = null
        @SerializedName("TechSex") var techSex: Int = 0
        @SerializedName("Duration") var duration: Int = 0
        @SerializedName("ItemCode") var itemCode: String? = null
        @SerializedName("ItemName") var itemName: String? = null
        @SerializedName("ItemId") var itemId: String? = null
        @SerializedName("ConsumeState") var consumeState: Int = 0

        /**
         * Reads in writeToParcel order, which differs from the declaration order (techId first,
         * remark last). The reads must stay in step with the writes, not with the field list.
         */
        constructor(parcel: Parcel) : this() {
            techId = parcel.readString()
            techCode = parcel.readString()
            techName = parcel.readString()
            techSex = parcel.readInt()
            consumeState = parcel.readInt()
            duration = parcel.readInt()
            itemCode = parcel.readString()
            itemName = parcel.readString()
            itemId = parcel.readString()
            remark = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(techId)
            parcel.writeString(techCode)
            parcel.writeString(techName)
            parcel.writeInt(techSex)
            parcel.writeInt(consumeState)
            parcel.writeInt(duration)
            parcel.writeString(itemCode)
            parcel.writeString(itemName)
            parcel.writeString(itemId)
            parcel.writeString(remark)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HandCardTechListBean> {
            override fun createFromParcel(parcel: Parcel): HandCardTechListBean {
                return HandCardTechListBean(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<HandCardTechListBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
