package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A ticket or coupon of a card: sold with a card (ticketList of the charge requests), listed by
 * GetCouponsTicketAll, and used against a consumption line (Consume.ticket). Parcelable because
 * ChargeModel and Consume carry it through intents.
 */
class Ticket() : Parcelable {

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("TicketId")
    var ticketId: String? = null

    @SerializedName("TicketName")
    var ticketName: String? = null

    @SerializedName("TicketNum")
    var ticketNum: Double = 0.0

    @SerializedName("TicketPrice")
    var ticketPrice: Double? = null

    @SerializedName("Num")
    var num: Double? = null

    @SerializedName("TicketType")
    var ticketType: Int? = null

    @SerializedName("TicketTypeDisplay")
    var ticketTypeDisplay: String? = null

    @SerializedName("Price")
    var price: Double = 0.0

    @SerializedName("DeductionAmount")
    var deductionAmount: Double? = null

    @SerializedName("Days")
    var days: Int? = null

    @SerializedName("UseNum")
    var useNum: Int? = null

    @SerializedName("CanUserNum")
    var canUserNum: Int? = null

    @SerializedName("EffectiveType")
    var effectiveType: Int? = null

    @SerializedName("ExpireType")
    var expireType: Int? = null

    @SerializedName("StartTime")
    var startTime: String? = null

    @SerializedName("EndTime")
    var endTime: String? = null

    @SerializedName("BuyTime")
    var buyTime: String? = null

    @SerializedName("ExpireTime")
    var expireTime: String? = null

    @SerializedName("ItemList")
    var itemList: List<Item>? = null

    /** One item a ticket covers, with how many of it. */
    class Item() : Parcelable {
        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("ItemNum")
        var itemNum: Int? = null

        constructor(parcel: Parcel) : this() {
            itemId = parcel.readString()
            itemName = parcel.readString()
            itemNum = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(itemName)
            parcel.writeValue(itemNum)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item = Item(parcel)
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        ticketId = parcel.readString()
        ticketName = parcel.readString()
        ticketNum = parcel.readDouble()
        ticketPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        num = parcel.readValue(Double::class.java.classLoader) as? Double
        ticketType = parcel.readValue(Int::class.java.classLoader) as? Int
        ticketTypeDisplay = parcel.readString()
        price = parcel.readDouble()
        deductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        days = parcel.readValue(Int::class.java.classLoader) as? Int
        useNum = parcel.readValue(Int::class.java.classLoader) as? Int
        canUserNum = parcel.readValue(Int::class.java.classLoader) as? Int
        effectiveType = parcel.readValue(Int::class.java.classLoader) as? Int
        expireType = parcel.readValue(Int::class.java.classLoader) as? Int
        startTime = parcel.readString()
        endTime = parcel.readString()
        buyTime = parcel.readString()
        expireTime = parcel.readString()
        itemList = parcel.createTypedArrayList(Item)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ticketId)
        parcel.writeString(ticketName)
        parcel.writeDouble(ticketNum)
        parcel.writeValue(ticketPrice)
        parcel.writeValue(num)
        parcel.writeValue(ticketType)
        parcel.writeString(ticketTypeDisplay)
        parcel.writeDouble(price)
        parcel.writeValue(deductionAmount)
        parcel.writeValue(days)
        parcel.writeValue(useNum)
        parcel.writeValue(canUserNum)
        parcel.writeValue(effectiveType)
        parcel.writeValue(expireType)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(buyTime)
        parcel.writeString(expireTime)
        parcel.writeTypedList(itemList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket = Ticket(parcel)
        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }
}
