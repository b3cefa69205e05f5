/*
 * Holds one customer ticket bought against a card. Gson fills it from the capitalised JSON keys,
 * and it moves between Android components as a Parcelable. The Parcel constructor reads fields
 * back in exactly the order writeToParcel writes them, and CREATOR routes unparcelling to that
 * constructor, so the two must change together. Selection state lives in checked, which is
 * parcelled, and in xzchecked, which is not.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.getOe

@Suppress("PrivatePropertyName")
class CustomerTicketModel() : ItemCheckable, Parcelable {
    override var checked: Boolean = false
    /**
     * Not parcelled, so it is false on every instance rebuilt through CREATOR.
     */
    var xzchecked = false
    fun currentID() = cardTradeId + ticketId // 卡ID+券ID作为唯一标示符

    /**
     * Returns the ticket's own price when tickeType is 2, and the caller's itemPrice for any other
     * or null type, each passed through getOe. For example, tickeType 2 with price 30.0 gives
     * getOe(30.0) whatever itemPrice is, while tickeType 1 with itemPrice 45.0 gives getOe(45.0).
     */
    fun discAmount(itemPrice: Double? = null): Double {
        return if (tickeType != null && tickeType == 2) price.getOe() else itemPrice.getOe()
    }

    @SerializedName("BuyTime")
    var buyTime:String? = null
    @SerializedName("CardTradeId")
    var cardTradeId:String? = null
    @SerializedName("ExpireTime")
    var expireTime:String? = null

    /**
     * No SerializedName, so Gson matches the key UseFace by the field name itself; it is left out
     * of the parcel.
     */
    var UseFace:Boolean? = null
    @SerializedName("IsCors")
    var isCors:Int? = null

    @SerializedName("ItemList")
    var itemList:List<ItemModel>? = null

    @SerializedName("Price")
    var price: Double? = null
    @SerializedName("SumNotUsedNum")
    var sumNotUsedNum:Int? = null
    @SerializedName("SumNum")
    var sumNum:Int? = null

    @SerializedName("TickeType")
    var tickeType:Int? = null
    @SerializedName("TicketId")
    var ticketId:String? = null
    @SerializedName("TicketName")
    var ticketName:String? = null


    companion object CREATOR : Parcelable.Creator<CustomerTicketModel> {
        override fun createFromParcel(parcel: Parcel): CustomerTicketModel {
            return CustomerTicketModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomerTicketModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each read mirrors the matching write in position and kind: readValue for nullable numbers so
     * null survives, readString for strings, and one byte for checked.
     */
    constructor(parcel: Parcel) : this() {
        buyTime = parcel.readString()
        cardTradeId = parcel.readString()
        expireTime = parcel.readString()
        isCors = parcel.readValue(Int::class.java.classLoader) as? Int
        itemList = parcel.createTypedArrayList(ItemModel)
        price = parcel.readValue(Double::class.java.classLoader) as? Double
        sumNotUsedNum = parcel.readValue(Int::class.java.classLoader) as? Int
        sumNum = parcel.readValue(Int::class.java.classLoader) as? Int
        tickeType = parcel.readValue(Int::class.java.classLoader) as? Int
        ticketId = parcel.readString()
        ticketName = parcel.readString()
        checked = parcel.readByte()!=0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buyTime)
        parcel.writeString(cardTradeId)
        parcel.writeString(expireTime)
        parcel.writeValue(isCors)
        parcel.writeTypedList(itemList)
        parcel.writeValue(price)
        parcel.writeValue(sumNotUsedNum)
        parcel.writeValue(sumNum)
        parcel.writeValue(tickeType)
        parcel.writeString(ticketId)
        parcel.writeString(ticketName)
        parcel.writeByte(if(checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
