/*
 * Gson-mapped models for a user's trade detail records, plus card-integral and coupon entries that
 * can also be passed between Android components as Parcelables. RetData is a list of trade
 * entries. Each entry carries end and change values for the balance (split into recharged and
 * donated parts), for integral, and for ticket and coupon counts. The two Parcelable classes each
 * write and read exactly one Int, so the write order in writeToParcel and the read order in the
 * Parcel constructor must stay matched whenever a field is added.
 */
package com.torvivo.www.net.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ResGetUserTradeDetailInfoModel {

    @SerializedName(value = "RetData")
    var retData: List<GetCustomerEntry>? = null

    /**
     * Numeric fields default to 0.0 or 0 but are boxed and nullable, so an explicit JSON null
     * overwrites the default with null; callers should not assume non-null values.
     */
    class GetCustomerEntry {
        @SerializedName(value = "End_Balance")
        var end_Balance: Double? = 0.0

        @SerializedName(value = "End_Balance_Reality")
        var end_Balance_Reality: Double? = 0.0  //实充余额

        @SerializedName(value = "End_Balance_Donate")
        var end_Balance_Donate: Double? = 0.0  //赠送余额

        @SerializedName(value = "Change_Balance")
        var change_Balance: Double? = 0.0   //交易变化余额

        @SerializedName(value = "Change_Balance_Reality")
        var change_Balance_Reality: Double? = 0.0  //实充变化余额

        @SerializedName(value = "Change_Balance_Donate")
        var change_Balance_Donate: Double? = 0.0  //赠送变化余额

        @SerializedName(value = "End_Integral")
        var end_Integral: Double? = 0.0

        @SerializedName(value = "Change_Integral")
        var change_Integral: Double? = 0.0

        @SerializedName(value = "Count_Ticket")
        var count_Ticket: Int? = 0

        @SerializedName(value = "Count_Coupon")
        var count_Coupon: Int? = 0

        /**
         * CardOptType is kept as the raw integer the server sends, with no mapping applied here.
         */
        @SerializedName(value = "CardOptType")
        var cardOptType: Int? = 0

        @SerializedName(value = "IsAnti")
        var isAnti: Boolean? = false

        @SerializedName(value = "CardNo")
        var cardNo: String? = null

        @SerializedName(value = "CorsOrgName")
        var corsOrgName: String? = null

        /**
         * OptTime stays a string; no date parsing happens in this model.
         */
        @SerializedName(value = "OptTime")
        var optTime: String? = null

        @SerializedName(value = "BusiNo")
        var busiNo: String? = null

        @SerializedName("OrgName")
        var orgName: String? = null
    }

    /**
     * The no-arg primary constructor lets Gson build instances, and the Parcel constructor chains
     * to it before restoring integral.
     */
    class GetCustomerCardListEntry() : Parcelable {

        @SerializedName(value = "Integral")
        var integral: Int = 0  // 积分余额

        constructor(parcel: Parcel) : this() {
            integral = parcel.readInt()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(integral)
        }

        /**
         * The companion must be named CREATOR so the Android framework can find it when
         * unparcelling; newArray returns an array of nulls for the framework to fill.
         */
        companion object CREATOR : Parcelable.Creator<GetCustomerCardListEntry> {
            override fun createFromParcel(parcel: Parcel): GetCustomerCardListEntry {
                return GetCustomerCardListEntry(parcel)
            }

            override fun newArray(size: Int): Array<GetCustomerCardListEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * AvailableList stays null when absent; its entries are the Parcelable coupon summaries
     * defined below.
     */
    class GetCustomerCouponsListEntry {
        @SerializedName(value = "AvailableList")
        var availableList: List<GetCustomerCouponsEntry>? = null
    }


    /**
     * Follows the same pattern as the card entry: the single Int sumNotUsedNum is the whole
     * parcelled state.
     */
    class GetCustomerCouponsEntry() : Parcelable {
        @SerializedName(value = "SumNotUsedNum")
        var sumNotUsedNum: Int = 0

        constructor(parcel: Parcel) : this() {
            sumNotUsedNum = parcel.readInt()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sumNotUsedNum)
        }

        companion object CREATOR : Parcelable.Creator<GetCustomerCouponsEntry> {
            override fun createFromParcel(parcel: Parcel): GetCustomerCouponsEntry {
                return GetCustomerCouponsEntry(parcel)
            }

            override fun newArray(size: Int): Array<GetCustomerCouponsEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
