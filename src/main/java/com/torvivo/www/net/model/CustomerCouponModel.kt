/*
 * Holds one customer coupon that Gson fills from server JSON, tracks list selection through
 * ItemCheckable, and passes between Android components as a Parcelable. discAmount turns the
 * coupon's type and amounts into a deduction for a given item price and coupon count, capping
 * types 2 to 4 at that price. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and CREATOR hands incoming parcels to that constructor.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getPositive
import com.torvivo.www.utils.oe

class CustomerCouponModel() : Parcelable, ItemCheckable {
    @SerializedName("AmountLimit")
    var amountLimit: Int? = null
    @SerializedName("BuyTime")
    var buyTime: String? = null
    @SerializedName("CardTradeId")
    var cardTradeId: String? = null
    @SerializedName("CouponFlag")
    var couponFlag: Int? = null
    @SerializedName("CouponId")
    var couponId: String? = null
    @SerializedName("CouponName")
    var couponName: String? = null
    /**
     * Picks the branch in discAmount: 1 and 5 deduct the whole item price, 2 a share of it, 3 a
     * fixed amount per coupon, 4 a fixed amount once a spend threshold is met, and any other value
     * deducts nothing.
     */
    @SerializedName("CouponType")
    var couponType: Int? = null
    @SerializedName("DeductionAmount")
    var deductionAmount: Double? = null
    /**
     * Read on a ten-point scale by discAmount, so a value of 8 deducts 2/10 of the price.
     */
    @SerializedName("Discount")
    var discount: Double? = null
    @SerializedName("ExpireTime")
    var expireTime: String? = null
    @SerializedName("IsCors")
    var isCors: Int? = null

    @SerializedName("ShareableDiscount")
    var shareableDiscount: Int? = null
    @SerializedName("SumNotUsedNum")
    var sumNotUsedNum: Int? =null
    @SerializedName("SumNum")
    var sumNum: Int? =null
    /**
     * Selection state required by ItemCheckable; it travels in the parcel as a single byte, 1 for
     * true.
     */
    override var checked: Boolean = false
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel starts as false.
     */
    var xzchecked: Boolean = false

    @SerializedName("IsCanUseCard")
    var isCanUseCard: Boolean? =null
    /**
     * Has no SerializedName, so Gson matches it by the field name couponMoney.
     */
    var couponMoney :Double? =null
    /**
     * This body runs after every property initializer, including itemList and price declared
     * further down, so the values read here are not reset; a Parcel stores no field names, so any
     * change of order on one side shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        amountLimit = parcel.readValue(Int::class.java.classLoader) as? Int
        buyTime = parcel.readString()
        cardTradeId = parcel.readString()
        couponFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        couponId = parcel.readString()
        couponName = parcel.readString()
        couponType = parcel.readValue(Int::class.java.classLoader) as? Int
        deductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        discount = parcel.readValue(Double::class.java.classLoader) as? Double
        expireTime = parcel.readString()
        isCors = parcel.readValue(Int::class.java.classLoader) as? Int
        itemList = parcel.createTypedArrayList(ItemModel)
        price = parcel.readValue(Double::class.java.classLoader) as? Double
        shareableDiscount = parcel.readValue(Int::class.java.classLoader) as? Int
        sumNotUsedNum = parcel.readValue(Int::class.java.classLoader) as? Int
        sumNum = parcel.readValue(Int::class.java.classLoader) as? Int
        checked = parcel.readByte() != 0.toByte()
        couponMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        isCanUseCard= parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    @SerializedName("ItemList")
    var itemList: List<ItemModel>? = null
    @SerializedName("Price")
    var price: Double? = null


     fun isQuanDaZhe():Boolean{
         return couponType == 2
     }
     fun isQuanXianJin():Boolean{
         return couponType == 3
     }
     fun isQuanManJian():Boolean{
         return couponType == 4
     }
    ///不同类型的券抵扣金额计算方式不同
    fun discAmount(itemPrice:Double?=null,quanCount:Int):Double{
        return when(couponType.oe){
            1->itemPrice.oe//常规券
            2->{
                // With discount 8 and item price 50, the expression gives 50*(1-0.8)=10 to deduct.
                var tempZK = ( itemPrice.oe*(1-discount.oe/10)).getPositive()
                //折扣券
                NSLog("100-tempZK=$tempZK")
                tempZK =if(tempZK<itemPrice.oe) tempZK else  itemPrice.oe //抵扣金额不超过商品金额
                tempZK
            }
            3-> {//现金券
                // Three coupons of 10 against a price of 25 give 30, so 25 is returned.
                val tempDEDU =quanCount*deductionAmount.oe
                if(tempDEDU>itemPrice.oe)itemPrice.oe else tempDEDU
            }
            4-> {//满减券
                // With amountLimit 100, deductionAmount 20 and quanCount 2, a price of 250 meets
                // the 200 threshold and deducts 40, while a price of 150 deducts 0.
                if(itemPrice.oe>=quanCount*amountLimit.oe){
                    val tempDEDU =quanCount*deductionAmount.oe
                    if(tempDEDU>itemPrice.oe)itemPrice.oe else tempDEDU
                }else{
                    0.toDouble()
                }
            }
            5->itemPrice.oe//不限制券
            else-> 0.toDouble()
        }
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amountLimit)
        parcel.writeString(buyTime)
        parcel.writeString(cardTradeId)
        parcel.writeValue(couponFlag)
        parcel.writeString(couponId)
        parcel.writeString(couponName)
        parcel.writeValue(couponType)
        parcel.writeValue(deductionAmount)
        parcel.writeValue(discount)
        parcel.writeString(expireTime)
        parcel.writeValue(isCors)
        // Pairs with createTypedArrayList(ItemModel) in the parcel constructor, so ItemModel's
        // companion has to act as its Parcelable.Creator.
        parcel.writeTypedList(itemList)
        parcel.writeValue(price)
        parcel.writeValue(shareableDiscount)
        parcel.writeValue(sumNotUsedNum)
        parcel.writeValue(sumNum)
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeValue(couponMoney)
        parcel.writeValue(isCanUseCard)
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CustomerCouponModel> {
        override fun createFromParcel(parcel: Parcel): CustomerCouponModel {
            return CustomerCouponModel(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CustomerCouponModel?> {
            return arrayOfNulls(size)
        }
    }


}
