/*
 * Holds one group-buy platform record that Gson fills from JSON keys such as "Name" and "OrgId",
 * and that can be passed through an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the eight fields in the same order, because a Parcel is read back by position.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GroupBuyPlatformModel() : Parcelable {
    @SerializedName("Deletable")
    var deletable: Boolean? = null

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("OptCode")
    var optCode: String? = null

    @SerializedName("OptTime")
    var optTime: String? = null

    @SerializedName("Order")
    var order: Int? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("State")
    var state: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, which stores a type tag, so a null Boolean or Int comes
        // back as null instead of a default value.
        deletable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        id = parcel.readString()
        name = parcel.readString()
        optCode = parcel.readString()
        optTime = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        orgId = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The field order here must match the Parcel constructor exactly, so a new field has to be
     * added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(deletable)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(optCode)
        parcel.writeString(optTime)
        parcel.writeValue(order)
        parcel.writeString(orgId)
        parcel.writeValue(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupBuyPlatformModel> {
        override fun createFromParcel(parcel: Parcel): GroupBuyPlatformModel {
            return GroupBuyPlatformModel(parcel)
        }

        override fun newArray(size: Int): Array<GroupBuyPlatformModel?> {
            return arrayOfNulls(size)
        }
    }
}
