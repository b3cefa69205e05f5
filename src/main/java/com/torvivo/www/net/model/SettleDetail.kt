/*
 * Holds one settlement payment line whose card, coupon, payment and terminal fields Gson fills
 * from capitalised JSON keys, and makes it Parcelable so it can travel through Android Parcels.
 * writeToParcel and the Parcel constructor walk the same seventeen fields in the same order, with
 * the two Int? fields going through writeValue and readValue so that null survives. paymentName
 * turns the numeric paymentType into a display label.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The no-arg primary constructor leaves every field null; the Parcel constructor calls it first
 * and then overwrites each field.
 */
class SettleDetail() :Parcelable {
    @SerializedName("CardId")
    var cardId: String? = null

    @SerializedName("CardNo")
    var cardNo: String? = null

    @SerializedName("CardOrgId")
    var cardOrgId: String? = null

    @SerializedName("CardTypeId")
    var cardTypeId: String? = null

    @SerializedName("CardTypeName")
    var cardTypeName: String? = null

    @SerializedName("CouponId")
    var couponId: String? = null

    @SerializedName("CouponNo")
    var couponNo: String? = null

    /**
     * Nullable Int so that a missing JSON key stays null; for the same reason it is parcelled with
     * writeValue, not writeInt.
     */
    @SerializedName("IsManual")
    var isManual: Int? = null

    @SerializedName("OutTradeNo")
    var outTradeNo: String? = null

    @SerializedName("Password")
    var password: String? = null

    @SerializedName("Pay")
    var pay: String? = null

    @SerializedName("PaymentId")
    var paymentId: String? = null

    /**
     * Numeric code read by paymentName; 1 to 22 and -1 have labels, and any other value, including
     * null, shows as "--".
     */
    @SerializedName("PaymentType")
    var paymentType: Int? = null

    @SerializedName("Remark")
    var remark: String? = null

    @SerializedName("SmsVerifCode")
    var smsVerifCode: String? = null

    @SerializedName("TerminalTime")
    var terminalTime: String? = null

    @SerializedName("TerminalTrace")
    var terminalTrace: String? = null


    /**
     * Reads the fields from the Parcel in the order they were written.
     */
    constructor(parcel: Parcel) : this() {
        // Each read takes the next entry in the Parcel, so this sequence must match writeToParcel
        // one for one; swapping two reads would shift every later field.
        cardId = parcel.readString()
        cardNo = parcel.readString()
        cardOrgId = parcel.readString()
        cardTypeId = parcel.readString()
        cardTypeName = parcel.readString()
        couponId = parcel.readString()
        couponNo = parcel.readString()
        // readValue gives back null when writeValue stored null, and the as? cast yields null
        // instead of throwing if the entry is not an Int.
        isManual = parcel.readValue(Int::class.java.classLoader) as? Int
        outTradeNo = parcel.readString()
        password = parcel.readString()
        pay = parcel.readString()
        paymentId = parcel.readString()
        paymentType = parcel.readValue(Int::class.java.classLoader) as? Int
        remark = parcel.readString()
        smsVerifCode = parcel.readString()
        terminalTime = parcel.readString()
        terminalTrace = parcel.readString()


    }

    /**
     * Computed on every access with no backing field, so Gson neither reads nor writes it and it
     * is not parcelled; it follows paymentType at once.
     */
    val paymentName: String
        get() {
            // when compares the Int? with each constant; null matches none and falls to else, so
            // paymentType 4 gives the fourth label while null or 23 gives "--".
            return when (paymentType) {
                1 -> {
                    "现金"
                }
                2 -> {
                    "银联"
                }
                3 -> {
                    "会员"
                }
                4 -> {
                    "微信"
                }
                5 -> {
                    "优惠券"
                }
                6 -> {
                    "挂账"
                }
                7 -> {
                    "平账"
                }
                8 -> {
                    "易脚"
                }
                9 -> {
                    "美团"
                }
                10 -> {
                    "口碑"
                }
                11 -> {
                    "支付宝"
                }
                12 -> {
                    "店长免单"
                }
                13 -> {
                    "赠单"
                }
                14 -> {
                    "优惠"
                }
                15 -> {
                    "套票"
                }
                16 -> {
                    "金天鹅"
                }
                17 -> {
                    "C端钱包"
                }
                18 -> {
                    "减免"
                }
                19 -> {
                    "会员抵扣券"
                }
                20 -> {
                    "会员积分结账"
                }
                21 -> {
                    "会员赠送券"
                }
                22 -> {
                    "团购券"
                }
                -1 -> {
                    "自定义"
                }
                else -> {
                    "--"
                }
            }

        }




    /**
     * Writes the fields to the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order defines the layout the Parcel constructor reads back; keep both lists in step
        // when adding or removing a field.
        parcel.writeString(cardId)
        parcel.writeString(cardNo)
        parcel.writeString(cardOrgId)
        parcel.writeString(cardTypeId)
        parcel.writeString(cardTypeName)
        parcel.writeString(couponId)
        parcel.writeString(couponNo)
        // writeValue stores a type tag with the value, so a null Int can be written and restored,
        // which writeInt cannot do.
        parcel.writeValue(isManual)
        parcel.writeString(outTradeNo)
        parcel.writeString(password)
        parcel.writeString(pay)
        parcel.writeString(paymentId)
        parcel.writeValue(paymentType)
        parcel.writeString(remark)
        parcel.writeString(smsVerifCode)
        parcel.writeString(terminalTime)
        parcel.writeString(terminalTrace)
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        // Zero because no field holds a file descriptor.
        return 0
    }

    /**
     * Creates instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SettleDetail> {
        /**
         * Delegates to the secondary constructor, which reads all seventeen fields.
         */
        override fun createFromParcel(parcel: Parcel): SettleDetail {
            return SettleDetail(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SettleDetail?> {
            return arrayOfNulls(size)
        }
    }

}
