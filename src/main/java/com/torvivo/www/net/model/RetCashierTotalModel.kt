/*
 * Holds a cashier summary returned by the server. Gson fills each nullable amount or count from
 * the PascalCase key named in its SerializedName, and a key missing from the JSON leaves that
 * field null. The Parcelable part lets the object move between Android components. writeToParcel
 * and the Parcel constructor walk the same twelve fields in the same order, so any field that is
 * added, removed or moved must change in both places together.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 收银语汇总
 */
class RetCashierTotalModel() : Parcelable{
    /**消耗金额(付出成本)*/
    @SerializedName(value = "ConsumeAmount")
    var consumeAmount:Double?=null
    /**扣减金额*/
    @SerializedName(value = "DeductionAmount")
    var deductionAmount:Double?=null

    /**优惠*/
    @SerializedName(value = "Discount")
    var discount: Double? = null

    /**捐赠金额*/
    @SerializedName(value = "DonateAmount")
    var donateAmount:Double?=null

    /**赠送金额*/
    @SerializedName(value = "FavourableAmount")
    var favourableAmount:Double?=null

    /**满减优惠*/
    @SerializedName(value = "FullcutAmount")
    var fullcutAmount:Double?=null

    /**团购劵抵消金额*/
    @SerializedName(value = "GroupCouponAmount")
    var groupCouponAmount: Double? = null

    /**总金额*/
    @SerializedName(value = "PayAmount")
    var payAmount:Double?=null

    /**结算数量*/
    @SerializedName(value = "SettleCount")
    var settleCount:Int?=null

    /**卡次抵消金额*/
    @SerializedName(value = "TicketAmount")
    var ticketAmount:Double?=null

    /**退款数量*/
    @SerializedName("AntiSettleCount")
    var antiSettleCount:Int?=null
    /**退款金额*/
    @SerializedName("AntiSettleAmount")
    var antiSettleAmount:Double?=null

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. readValue returns null
     * for a slot written as null, and the as? cast turns a value of any other type into null
     * instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        consumeAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        deductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        discount = parcel.readValue(Double::class.java.classLoader) as? Double
        donateAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        favourableAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        fullcutAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        groupCouponAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        payAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        settleCount = parcel.readValue(Int::class.java.classLoader) as? Int
        ticketAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        antiSettleCount = parcel.readValue(Int::class.java.classLoader) as? Int
        antiSettleAmount = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * writeValue puts a type tag before each value, which is how a null amount or count survives
     * the round trip. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(consumeAmount)
        parcel.writeValue(deductionAmount)
        parcel.writeValue(discount)
        parcel.writeValue(donateAmount)
        parcel.writeValue(favourableAmount)
        parcel.writeValue(fullcutAmount)
        parcel.writeValue(groupCouponAmount)
        parcel.writeValue(payAmount)
        parcel.writeValue(settleCount)
        parcel.writeValue(ticketAmount)
        parcel.writeValue(antiSettleCount)
        parcel.writeValue(antiSettleAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that the Android framework can find it when unparcelling. newArray
     * returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<RetCashierTotalModel> {
        override fun createFromParcel(parcel: Parcel): RetCashierTotalModel {
            return RetCashierTotalModel(parcel)
        }

        override fun newArray(size: Int): Array<RetCashierTotalModel?> {
            return arrayOfNulls(size)
        }
    }
}
