/*
 * Holds a JSON record with deal, receipt and payment fields decoded by Gson, and passes it between
 * Android components as a Parcelable. Gson fills the annotated properties, including the nested
 * payment_detail list of PaymentModel. writeToParcel flattens the fields in a fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * PaymentModel follows the same pattern and is written inside the parent as a typed list.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RetMtGroupBuyModel() : Parcelable {

    @field:SerializedName("biz_type")
    var bizType: Int? = null

    @field:SerializedName("count")
    var count: Int? = null

    @field:SerializedName("deal_id")
    var dealId: Long? = null

    @field:SerializedName("deal_marketprice")
    var dealMarketprice: Double? = null

    @field:SerializedName("deal_price")
    var dealPrice: Double? = null

    @field:SerializedName("deal_title")
    var dealTitle: String? = null

    @field:SerializedName("dealgroup_id")
    var dealgroupId: Long? = null

    @field:SerializedName("mobile")
    var mobile: String? = null

    @field:SerializedName("payment_detail")
    var paymentDetail: List<PaymentModel>? = null

    @field:SerializedName("receipt_code")
    var receiptCode: String? = null

    @field:SerializedName("receiptEndDate")
    var receiptEndDate: Long? = null

    var order_shoppromo_amount: Double? = null

    /**
     * Held only in memory: Gson gets no key for it, and writeToParcel leaves it out, so an
     * instance rebuilt from a parcel starts at 0.
     */
    var app_UserSelectedCount: Int = 0

    /**
     * Reads must follow writeToParcel's order one for one, because a Parcel has no field names. A
     * nullable value written with writeValue(null) comes back null here.
     */
    constructor(parcel: Parcel) : this() {
        bizType = parcel.readValue(Int::class.java.classLoader) as? Int
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        dealId = parcel.readValue(Long::class.java.classLoader) as? Long
        dealMarketprice = parcel.readValue(Double::class.java.classLoader) as? Double
        dealPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        dealTitle = parcel.readString()
        dealgroupId = parcel.readValue(Long::class.java.classLoader) as? Long
        mobile = parcel.readString()
        // Pairs with writeTypedList and uses PaymentModel's CREATOR to rebuild each element, so a
        // list of two payments comes back as two new PaymentModel objects.
        paymentDetail = parcel.createTypedArrayList(PaymentModel)
        receiptCode = parcel.readString()
        receiptEndDate = parcel.readValue(Long::class.java.classLoader) as? Long
        order_shoppromo_amount = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * flags is unused; every field is written the same way regardless of it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(bizType)
        parcel.writeValue(count)
        parcel.writeValue(dealId)
        parcel.writeValue(dealMarketprice)
        parcel.writeValue(dealPrice)
        parcel.writeString(dealTitle)
        parcel.writeValue(dealgroupId)
        parcel.writeString(mobile)
        parcel.writeTypedList(paymentDetail)
        parcel.writeString(receiptCode)
        parcel.writeValue(receiptEndDate)
        parcel.writeValue(order_shoppromo_amount)
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RetMtGroupBuyModel> {
        override fun createFromParcel(parcel: Parcel): RetMtGroupBuyModel {
            return RetMtGroupBuyModel(parcel)
        }

        override fun newArray(size: Int): Array<RetMtGroupBuyModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One entry of payment_detail; it is only parcelled through its parent's typed list.
     */
    class PaymentModel() : Parcelable {

        @field:SerializedName("amount")
        var amount: Double? = null

        @field:SerializedName("amount_type")
        var amountType: Int? = null

        @field:SerializedName("payment_detail_id")
        var paymentDetailId: String? = null

        /**
         * Order here must match writeToParcel below: amount, amountType, then paymentDetailId.
         */
        constructor(parcel: Parcel) : this() {
            amount = parcel.readValue(Double::class.java.classLoader) as? Double
            amountType = parcel.readValue(Int::class.java.classLoader) as? Int
            paymentDetailId = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(amount)
            parcel.writeValue(amountType)
            parcel.writeString(paymentDetailId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentModel> {
            override fun createFromParcel(parcel: Parcel): PaymentModel {
                return PaymentModel(parcel)
            }

            override fun newArray(size: Int): Array<PaymentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
