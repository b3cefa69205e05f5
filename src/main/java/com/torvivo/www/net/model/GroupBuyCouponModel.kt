/*
 * Describes one item covered by a group-buy coupon; Gson fills it, and it is parcelled so it can
 * travel inside GroupBuyModel.items. Parcelling is a fixed sequence: six strings, then state via
 * writeValue so that a null stays null. The Parcel constructor reads them back in the same order.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("PrivatePropertyName")
class GroupBuyCouponModel() : Parcelable {
    @SerializedName("CouponTypeId")
    var couponTypeId: String? = null

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("ItemCode")
    var itemCode: String? = null

    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("State")
    var state: Int? = null

    /**
     * The order here must match writeToParcel exactly; inserting a field in one without the other
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        couponTypeId = parcel.readString()
        id = parcel.readString()
        itemCode = parcel.readString()
        itemId = parcel.readString()
        itemName = parcel.readString()
        orgId = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponTypeId)
        parcel.writeString(id)
        parcel.writeString(itemCode)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(orgId)
        parcel.writeValue(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that createTypedArrayList(GroupBuyCouponModel) in GroupBuyModel can use the
     * companion directly as the creator.
     */
    companion object CREATOR : Parcelable.Creator<GroupBuyCouponModel> {
        override fun createFromParcel(parcel: Parcel): GroupBuyCouponModel {
            return GroupBuyCouponModel(parcel)
        }

        override fun newArray(size: Int): Array<GroupBuyCouponModel?> {
            return arrayOfNulls(size)
        }
    }
}
