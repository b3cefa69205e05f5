/*
 * Represents one group-buy coupon offer with the items it covers; Gson builds it from JSON, and it
 * moves between screens as a Parcelable. Besides the server fields it keeps local state, checked
 * from ItemCheckable and selCount, and both travel in the parcel after all the server fields.
 * Nested items are parcelled through the CREATOR of GroupBuyCouponModel. The Parcel constructor
 * must read everything in the exact order that writeToParcel writes it.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.getOe

@Suppress("PrivatePropertyName")
class GroupBuyModel() : ItemCheckable, Parcelable {

    override var checked: Boolean = false
    /**
     * Starts at 1.0 on every new instance. It is parcelled as a plain double, which cannot hold
     * null.
     */
    var selCount: Double = 1.0
    @SerializedName("BeginDate")
    var beginDate: String? = null

    @SerializedName("CTime")
    var cTime: String? = null

    @SerializedName("CouponGroupTypeName")
    var couponGroupTypeName: String? = null

    @SerializedName("CouponImg")
    var couponImg: String? = null

    @SerializedName("CouponType")
    var couponType: Int? = null

    @SerializedName("DeductionAmount")
    var deductionAmount: Double? = null

    @SerializedName("EndDate")
    var endDate: String? = null

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Items")
    var items: List<GroupBuyCouponModel>? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("OtherReduce")
    var otherReduce: Boolean? = null

    @SerializedName("PaymentId")
    var paymentId: String? = null

    @SerializedName("PaymentType")
    var paymentType: Int? = null

    @SerializedName("PlatformId")
    var platformId: String? = null

    @SerializedName("RelatedCouponId")
    var relatedCouponId: String? = null

    @SerializedName("State")
    var state: Int? = null


    /**
     * These read the nullable name and deduction amount through getOe, so callers use the getOe
     * result instead of the raw fields.
     */
    fun getCouponName() = couponGroupTypeName.getOe()
    fun getCouponPrice() = deductionAmount.getOe()

    /**
     * Reads in the same order that writeToParcel writes; checked comes back from one byte, where
     * non-zero means true, and selCount from a double, both after state.
     */
    constructor(parcel: Parcel) : this() {
        beginDate = parcel.readString()
        cTime = parcel.readString()
        couponGroupTypeName = parcel.readString()
        couponImg = parcel.readString()
        couponType = parcel.readValue(Int::class.java.classLoader) as? Int
        deductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        endDate = parcel.readString()
        id = parcel.readString()
        items = parcel.createTypedArrayList(GroupBuyCouponModel)
        orgId = parcel.readString()
        otherReduce = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        paymentId = parcel.readString()
        paymentType = parcel.readValue(Int::class.java.classLoader) as? Int
        platformId = parcel.readString()
        relatedCouponId = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        checked = parcel.readByte() != 0.toByte()
        selCount = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginDate)
        parcel.writeString(cTime)
        parcel.writeString(couponGroupTypeName)
        parcel.writeString(couponImg)
        parcel.writeValue(couponType)
        parcel.writeValue(deductionAmount)
        parcel.writeString(endDate)
        parcel.writeString(id)
        // Writes each element with its own writeToParcel; the constructor rebuilds the list with
        // createTypedArrayList(GroupBuyCouponModel).
        parcel.writeTypedList(items)
        parcel.writeString(orgId)
        parcel.writeValue(otherReduce)
        parcel.writeString(paymentId)
        parcel.writeValue(paymentType)
        parcel.writeString(platformId)
        parcel.writeString(relatedCouponId)
        parcel.writeValue(state)
        // The flag goes out as byte 1 or 0 because it is never null; the constructor decodes it by
        // comparing against zero.
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeDouble(selCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupBuyModel> {
        override fun createFromParcel(parcel: Parcel): GroupBuyModel {
            return GroupBuyModel(parcel)
        }

        override fun newArray(size: Int): Array<GroupBuyModel?> {
            return arrayOfNulls(size)
        }
    }

}
