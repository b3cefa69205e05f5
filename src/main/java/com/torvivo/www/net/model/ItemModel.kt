/*
 * Carries an item's count, id and name, filled by Gson and made parcelable; the constructor reads
 * the three fields in the order writeToParcel writes them.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ItemModel() : Parcelable {
    @SerializedName("ItemCount")
    var itemCount: Int? = null

    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    constructor(parcel: Parcel) : this() {
        // The as? cast leaves itemCount null when the parcel held a null, because writeValue
        // records nulls explicitly.
        itemCount = parcel.readValue(Int::class.java.classLoader) as? Int
        itemId = parcel.readString()
        itemName = parcel.readString()
    }

    /**
     * Changing this order without changing the constructor would shift values into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itemCount)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemModel> {
        override fun createFromParcel(parcel: Parcel): ItemModel {
            return ItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
