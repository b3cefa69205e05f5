/*
 * Holds one checkout bill record: Gson fills it from JSON using the keys in the @SerializedName
 * annotations, and Android's Parcel mechanism carries it between components. Data comes in through
 * Gson, or through the Parcel constructor when the object is rebuilt, and leaves through
 * writeToParcel. That constructor and writeToParcel must handle the same fields in the same order,
 * because a Parcel is read by position and not by name. Nullable numbers and flags go through
 * writeValue/readValue so that null survives the trip. The nested detail list is packed and
 * unpacked by CashierDetailModel's own Parcelable code.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 结账-账单实体类
 */
class RetCashierModel() : Parcelable{

    /**
     * Every property starts as null, so a key that is missing from the JSON, or sent as null,
     * stays null. Each annotation string must match the server key exactly, including case.
     */
    @SerializedName("AntiSettleOptCode")
    var antiSettleOptCode: String? = null

    @SerializedName("AntiSettleOptId")
    var antiSettleOptId: String? = null

    @SerializedName("AntiSettleOptName")
    var antiSettleOptName: String? = null

    @SerializedName("AntiSettleTime")
    var antiSettleTime: String? = null

    @SerializedName("AppointmentId")
    var appointmentId: String? = null

    @SerializedName("AppointmentName")
    var appointmentName: String? = null

    /**
     * The JSON key and the property name differ here. Gson uses only the annotation, so renaming
     * the property changes neither the JSON mapping nor the parcel order.
     */
    @SerializedName("BlackCode")
    var backCode: String? = null

    @SerializedName("CCode")
    var cCode: String? = null

    @SerializedName("CId")
    var cId: String? = null

    @SerializedName("CName")
    var cName: String? = null

    @SerializedName("CTime")
    var cTime: String? = null

    @SerializedName("CleanCode")
    var cleanCode: String? = null

    @SerializedName("CleanId")
    var cleanId: String? = null

    @SerializedName("CleanName")
    var cleanName: String? = null

    @SerializedName("CleanTime")
    var cleanTime: String? = null

    /**
     * This value is held as text, unlike the numeric norConsume, so it is parcelled with
     * writeString/readString rather than writeValue.
     */
    @SerializedName("Consume")
    var consume: String? = null

    /**
     * The monetary fields are nullable Doubles, so any arithmetic on them needs a default, for
     * example couponAmount ?: 0.0.
     */
    @SerializedName("CouponAmount")
    var couponAmount: Double? = null

    @SerializedName("DeductionAmount")
    var deductionAmount: Double? = null

    @SerializedName("DiscId")
    var discId: String? = null

    @SerializedName("DiscName")
    var discName: String? = null

    @SerializedName("Discount")
    var discount: Double? = null

    @SerializedName("Donate")
    var donate: Double? = null

    @SerializedName("Favourable")
    var favourable: Double? = null

    @SerializedName("FullcutAmount")
    var fullcutAmount: Double? = null

    @SerializedName("FullcutId")
    var fullcutId: String? = null

    @SerializedName("GroupCouponAmount")
    var groupCouponAmount:Double? = null

    @SerializedName("HCOpenTime")
    var hCOpenTime: String? = null

    @SerializedName("HandCardCode")
    var handCardCode: String? = null

    @SerializedName("HandCardGroupId")
    var handCardGroupId: String? = null

    @SerializedName("HandCardGroupNo")
    var handCardGroupNo: String? = null

    @SerializedName("HandCardId")
    var handCardId: String? = null

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("ImgUrl")
    var imgUrl: String? = null

    /**
     * The Boolean? flags have three states: true, false, and null when the server omitted the key.
     */
    @SerializedName("IsAntiSettle")
    var isAntiSettle:Boolean? = null

    @SerializedName("IsCancel")
    var isCancel: Boolean? = null

    /**
     * isCreditCard and isReceipt are Int, not Boolean, so they travel through the parcel as
     * Integer values. Changing their type means changing the JSON contract and both parcel methods
     * together.
     */
    @SerializedName("IsCreditCard")
    var isCreditCard: Int? = null

    @SerializedName("IsHandCard")
    var isHandCard: Boolean? = null

    @SerializedName("IsOut")
    var isOut: Boolean? = null

    @SerializedName("IsReceipt")
    var isReceipt: Int? = null

    @SerializedName("IsSettle")
    var isSettle: Boolean? = null

    @SerializedName("IsVisit")
    var isVisit: Boolean? = null

    @SerializedName("MergeTime")
    var mergeTime: String? = null

    @SerializedName("NorConsume")
    var norConsume: Double? = null

    @SerializedName("OldHandCardId")
    var oldHandCardId: String? = null

    @SerializedName("OpenTime")
    var openTime: String? = null

    @SerializedName("OptCode")
    var optCode: String? = null

    @SerializedName("OptId")
    var optId:String? = null

    @SerializedName("OptName")
    var optName: String? = null

    @SerializedName("OptTime")
    var optTime: String? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("OrgName")
    var orgName: String? = null

    @SerializedName("OtherAmount")
    var otherAmount: Double? = null

    @SerializedName("OverdueId")
    var overdueId: String? = null

    @SerializedName("OverdueName")
    var overdueName: String? = null

    @SerializedName("Pay")
    var pay: Double? = null

    @SerializedName("PaymentId")
    var paymentId: String? = null

    @SerializedName("PaymentName")
    var paymentName: String? = null

    @SerializedName("Remark")
    var remark: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("RoomId")
    var roomId: String? = null

    @SerializedName("RoomName")
    var roomName: String? = null

    @SerializedName("SettleDetailId")
    var settleDetailId: String? = null

    /**
     * The element type comes from the declared generic, which Gson reads from the field signature
     * to build each CashierDetailModel.
     */
    @SerializedName("SettleDetailList")
    var settleDetailList: List<CashierDetailModel>? = null

    @SerializedName("SettleInfo")
    var settleInfo: String? = null

    @SerializedName("SettleNo")
    var settleNo: String? = null

    @SerializedName("State")
    var state: Int? = null

    @SerializedName("TicketAmount")
    var ticketAmount: Double? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving, adding or removing one
     * line on only one side shifts every later field, so, for example, strings end up read where
     * numbers were written.
     */
    constructor(parcel: Parcel) : this() {
        antiSettleOptCode = parcel.readString()
        antiSettleOptId = parcel.readString()
        antiSettleOptName = parcel.readString()
        antiSettleTime = parcel.readString()
        appointmentId = parcel.readString()
        appointmentName = parcel.readString()
        backCode = parcel.readString()
        cCode = parcel.readString()
        cId = parcel.readString()
        cName = parcel.readString()
        cTime = parcel.readString()
        cleanCode = parcel.readString()
        cleanId = parcel.readString()
        cleanName = parcel.readString()
        cleanTime = parcel.readString()
        consume = parcel.readString()
        // readValue first reads the type tag that writeValue stored, so a written null comes back
        // as null. The class loader argument only matters for Parcelable or Serializable values,
        // not boxed numbers. The safe cast as? turns any unexpected type into null instead of
        // throwing.
        couponAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        deductionAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        discId = parcel.readString()
        discName = parcel.readString()
        discount = parcel.readValue(Double::class.java.classLoader) as? Double
        donate = parcel.readValue(Double::class.java.classLoader) as? Double
        favourable = parcel.readValue(Int::class.java.classLoader) as? Double
        fullcutAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        fullcutId = parcel.readString()
        groupCouponAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        hCOpenTime = parcel.readString()
        handCardCode = parcel.readString()
        handCardGroupId = parcel.readString()
        handCardGroupNo = parcel.readString()
        handCardId = parcel.readString()
        id = parcel.readString()
        imgUrl = parcel.readString()
        isAntiSettle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isCancel = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isCreditCard = parcel.readValue(Int::class.java.classLoader) as? Int
        isHandCard = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOut = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isReceipt = parcel.readValue(Int::class.java.classLoader) as? Int
        isSettle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isVisit = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        mergeTime = parcel.readString()
        norConsume = parcel.readValue(Double::class.java.classLoader) as? Double
        oldHandCardId = parcel.readString()
        openTime = parcel.readString()
        optCode = parcel.readString()
        optId = parcel.readString()
        optName = parcel.readString()
        optTime = parcel.readString()
        orgId = parcel.readString()
        orgName = parcel.readString()
        otherAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        overdueId = parcel.readString()
        overdueName = parcel.readString()
        pay = parcel.readValue(Double::class.java.classLoader) as? Double
        paymentId = parcel.readString()
        paymentName = parcel.readString()
        remark = parcel.readString()
        roomCode = parcel.readString()
        roomId = parcel.readString()
        roomName = parcel.readString()
        settleDetailId = parcel.readString()
        // Returns null when writeTypedList wrote a null list. Otherwise it builds a new ArrayList,
        // creating each element with CashierDetailModel.CREATOR. This line must stay at the same
        // position as writeTypedList in writeToParcel.
        settleDetailList = parcel.createTypedArrayList(CashierDetailModel.CREATOR)
        settleInfo = parcel.readString()
        settleNo = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        ticketAmount = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. Any new property must
     * be added at matching positions in both methods, or the data read back will be misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(antiSettleOptCode)
        parcel.writeString(antiSettleOptId)
        parcel.writeString(antiSettleOptName)
        parcel.writeString(antiSettleTime)
        parcel.writeString(appointmentId)
        parcel.writeString(appointmentName)
        parcel.writeString(backCode)
        parcel.writeString(cCode)
        parcel.writeString(cId)
        parcel.writeString(cName)
        parcel.writeString(cTime)
        parcel.writeString(cleanCode)
        parcel.writeString(cleanId)
        parcel.writeString(cleanName)
        parcel.writeString(cleanTime)
        parcel.writeString(consume)
        // writeValue is used instead of writeDouble because writeDouble cannot represent null.
        // writeValue stores a type tag before the value, so a null amount is restored as null
        // rather than 0.0.
        parcel.writeValue(couponAmount)
        parcel.writeValue(deductionAmount)
        parcel.writeString(discId)
        parcel.writeString(discName)
        parcel.writeValue(discount)
        parcel.writeValue(donate)
        parcel.writeValue(favourable)
        parcel.writeValue(fullcutAmount)
        parcel.writeString(fullcutId)
        parcel.writeValue(groupCouponAmount)
        parcel.writeString(hCOpenTime)
        parcel.writeString(handCardCode)
        parcel.writeString(handCardGroupId)
        parcel.writeString(handCardGroupNo)
        parcel.writeString(handCardId)
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeValue(isAntiSettle)
        parcel.writeValue(isCancel)
        parcel.writeValue(isCreditCard)
        parcel.writeValue(isHandCard)
        parcel.writeValue(isOut)
        parcel.writeValue(isReceipt)
        parcel.writeValue(isSettle)
        parcel.writeValue(isVisit)
        parcel.writeString(mergeTime)
        parcel.writeValue(norConsume)
        parcel.writeString(oldHandCardId)
        parcel.writeString(openTime)
        parcel.writeString(optCode)
        parcel.writeString(optId)
        parcel.writeString(optName)
        parcel.writeString(optTime)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeValue(otherAmount)
        parcel.writeString(overdueId)
        parcel.writeString(overdueName)
        parcel.writeValue(pay)
        parcel.writeString(paymentId)
        parcel.writeString(paymentName)
        parcel.writeString(remark)
        parcel.writeString(roomCode)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(settleDetailId)
        // Writes the element count, or -1 for a null list, and then each element through its own
        // writeToParcel. This is the format createTypedArrayList expects.
        parcel.writeTypedList(settleDetailList)
        parcel.writeString(settleInfo)
        parcel.writeString(settleNo)
        parcel.writeValue(state)
        parcel.writeValue(ticketAmount)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the class exposes a static CREATOR field, which Android
     * looks up by that name when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RetCashierModel> {
        override fun createFromParcel(parcel: Parcel): RetCashierModel {
            return RetCashierModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the caller fills the slots.
         */
        override fun newArray(size: Int): Array<RetCashierModel?> {
            return arrayOfNulls(size)
        }
    }
}
