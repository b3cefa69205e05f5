/*
 * Holds one charge or settlement order. Gson maps the annotated properties to the server's
 * capitalised JSON keys. The whole object, body properties included, travels as a Parcelable:
 * writeToParcel writes each field in a fixed order and the Parcel constructor reads them back in
 * that same order. Adding, removing or reordering a field therefore means changing both places
 * together. addSettleDetail grows the settlement list one entry at a time.
 */
package com.torvivo.www.ui.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.SettleDetail

/**
 * The lint check for a missing CREATOR is silenced because the creator is the companion object
 * below, which Kotlin exposes as a static CREATOR field.
 */
@SuppressLint("ParcelCreator")
data class ChargeModel(
    @SerializedName("Amount") var amount: Double = 0.0,
    @SerializedName("Donate") var donate: Double = 0.0,
    @SerializedName("TicketList") var ticketList: List<Ticket>? = null,//门票列表
    @SerializedName("CouponList") var couponList: List<Ticket>? = null//卡券列表
) : Parcelable {

    /**
     * Properties declared in the body are left out of the data class's generated equals, hashCode,
     * toString and copy, which use only the four constructor parameters; they are still written to
     * the Parcel.
     */
    @SerializedName("ChargeSchemePrice") var chargeSchemePrice = 0.00//实充
    @SerializedName("CTime") var cTime: String? = null       //创建时间

    @SerializedName("CardTypeId") var cardTypeId: String? = null//    卡种ID
    @SerializedName("CardTypeName") var cardTypeName: String? = null //   卡种名称
    @SerializedName("CouponAmount") var couponAmount = 0f      // 券金额
    @SerializedName("CouponNum") var couponNum: Int? = null // 券数量
    @SerializedName("DonateType") var donateType: Int? = null// 赠送类型
    @SerializedName("EditType") var editType: Int? = null// 编辑类型
    @SerializedName("GiveAmount") var giveAmount = 0f      // 赠送金额
    @SerializedName("GiveNum") var giveNum: Int? = null     //     赠送门票数量
    @SerializedName("Id") var id: String? = null     //     主键
    @SerializedName("LimitType") var limitType: Int? = null// 限制类型
    @SerializedName("OptCode") var optCode: String? = null// 操作人
    @SerializedName("OptTime") var optTime: String? = null// 操作时间
    @SerializedName("OrgId") var orgId: String? = null    // 门店ID
    @SerializedName("SchemeName") var schemeName: String? = null// 方案名称
    @SerializedName("State") var state: Int? = null   //状态
    @SerializedName("TicketAmount") var ticketAmount = 0f// 票金额
    @SerializedName("TicketNum") var ticketNum: Int? = null// 票数量


    /**
     * With no SerializedName from here down, Gson uses the Kotlin property names themselves as
     * JSON keys.
     */
    var typePay: Int? = null // 支付类型
    var typeOpt: Int? = null
    var paymentId: String? = null// 支付方式id
    var card: CardModel? = null     // 会员
    var chargeSchemeType: Int? = null
    var pay = 0.00//实际交钱

    var salesInfo: List<SalesInfo>? = null //    销售信息
    var consumeList: List<ResConsumeListModel.RetData.Consume>? = null //    消费商品

    var discId: String? = null // 优惠方案id

    var payMoney = 0.00

    var showOrderPrice = 0.00

    var handCardCodeList: List<String>? = null//挂账卡集合
    var stayHandCardCodeList: List<String>? = null

    var roomCodeList: List<String>? = null//房号集合

    var settleDetailList: List<SettleDetail>? = null //结算方式集合
    var isCheckOutRoom = false//是否开启退房功能
    var settleChannel: Int? = null // 结算方式
    var pwd: String? = null

    var type = 0
    var customerId: String? = null

    var wCoupon: CustomerCouponModel? = null //微信扫码支付的 优惠券
    var favour: Double? = null

    var isRestoresPrice = false //是否移除红包

    var isNoChange = false
    var wCouponCount : Int? = null
    var isAA = true

    /**
     * The four constructor values are read first, then the body properties, each with the same
     * method and at the same position writeToParcel used; one read out of step shifts every field
     * after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createTypedArrayList(Ticket.CREATOR),
        parcel.createTypedArrayList(Ticket.CREATOR)
    ) {
        chargeSchemePrice = parcel.readDouble()
        cTime = parcel.readString()
        cardTypeId = parcel.readString()
        cardTypeName = parcel.readString()
        couponAmount = parcel.readFloat()
        // Nullable Ints go through readValue, which reads the type tag writeValue stored, so a
        // null comes back as null; as? Int yields null instead of throwing on any other type.
        couponNum = parcel.readValue(Int::class.java.classLoader) as? Int
        donateType = parcel.readValue(Int::class.java.classLoader) as? Int
        editType = parcel.readValue(Int::class.java.classLoader) as? Int
        giveAmount = parcel.readFloat()
        giveNum = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        limitType = parcel.readValue(Int::class.java.classLoader) as? Int
        optCode = parcel.readString()
        optTime = parcel.readString()
        orgId = parcel.readString()
        schemeName = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        ticketAmount = parcel.readFloat()
        ticketNum = parcel.readValue(Int::class.java.classLoader) as? Int
        typePay = parcel.readValue(Int::class.java.classLoader) as? Int
        typeOpt = parcel.readValue(Int::class.java.classLoader) as? Int
        paymentId = parcel.readString()
        // readParcelable gives null when writeParcelable was handed null, so card stays optional.
        card = parcel.readParcelable(CardModel::class.java.classLoader)
        chargeSchemeType = parcel.readValue(Int::class.java.classLoader) as? Int
        pay = parcel.readDouble()
        salesInfo = parcel.createTypedArrayList(SalesInfo.CREATOR)
        consumeList = parcel.createTypedArrayList(ResConsumeListModel.RetData.Consume.CREATOR)
        discId = parcel.readString()
        payMoney = parcel.readDouble()
        showOrderPrice = parcel.readDouble()
        // createStringArrayList returns null for a list that was written as null.
        handCardCodeList = parcel.createStringArrayList()
        stayHandCardCodeList = parcel.createStringArrayList()
        roomCodeList = parcel.createStringArrayList()
        settleDetailList = parcel.createTypedArrayList(SettleDetail.CREATOR)
        // Booleans take one byte each, written as 1 or 0; any non-zero byte reads back as true.
        isCheckOutRoom = parcel.readByte() != 0.toByte()
        isAA = parcel.readByte() != 0.toByte()
        settleChannel = parcel.readValue(Int::class.java.classLoader) as? Int
        pwd = parcel.readString()
        type = parcel.readInt()
        customerId = parcel.readString()
        wCoupon = parcel.readParcelable(CustomerCouponModel::class.java.classLoader)
        // favour uses readValue so that a null Double survives the round trip.
        favour = parcel.readValue(Double::class.java.classLoader) as? Double
        isRestoresPrice = parcel.readByte() != 0.toByte()
        isNoChange = parcel.readInt() == 1
        wCouponCount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * flags is passed on unchanged to the nested Parcelables card and wCoupon.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeDouble(donate)
        // writeTypedList accepts a null list, which the matching createTypedArrayList reads back
        // as null.
        parcel.writeTypedList(ticketList)
        parcel.writeTypedList(couponList)
        parcel.writeDouble(chargeSchemePrice)
        parcel.writeString(cTime)
        parcel.writeString(cardTypeId)
        parcel.writeString(cardTypeName)
        parcel.writeFloat(couponAmount)
        parcel.writeValue(couponNum)
        parcel.writeValue(donateType)
        parcel.writeValue(editType)
        parcel.writeFloat(giveAmount)
        parcel.writeValue(giveNum)
        parcel.writeString(id)
        parcel.writeValue(limitType)
        parcel.writeString(optCode)
        parcel.writeString(optTime)
        parcel.writeString(orgId)
        parcel.writeString(schemeName)
        parcel.writeValue(state)
        parcel.writeFloat(ticketAmount)
        parcel.writeValue(ticketNum)
        parcel.writeValue(typePay)
        parcel.writeValue(typeOpt)
        parcel.writeString(paymentId)
        parcel.writeParcelable(card, flags)
        parcel.writeValue(chargeSchemeType)
        parcel.writeDouble(pay)
        parcel.writeTypedList(salesInfo)
        parcel.writeTypedList(consumeList)
        parcel.writeString(discId)
        parcel.writeDouble(payMoney)
        parcel.writeDouble(showOrderPrice)
        parcel.writeStringList(handCardCodeList)
        parcel.writeStringList(stayHandCardCodeList)
        parcel.writeStringList(roomCodeList)
        parcel.writeTypedList(settleDetailList)
        parcel.writeByte(if (isCheckOutRoom) 1 else 0)
        parcel.writeByte(if (isAA) 1 else 0)
        parcel.writeValue(settleChannel)
        parcel.writeString(pwd)
        parcel.writeInt(type)
        parcel.writeString(customerId)
        parcel.writeParcelable(wCoupon, flags)
        parcel.writeValue(favour)
        parcel.writeByte(if (isRestoresPrice) 1 else 0)
        parcel.writeByte(if (isNoChange) 1.toByte() else 0.toByte())
        parcel.writeValue(wCouponCount)
    }

    /**
     * Returning 0 marks no field as holding a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel simply delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChargeModel> {
        override fun createFromParcel(parcel: Parcel): ChargeModel {
            return ChargeModel(parcel)
        }

        /**
         * newArray returns an array of the requested size filled with nulls; for example, size 3
         * gives [null, null, null].
         */
        override fun newArray(size: Int): Array<ChargeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Appends by building a new list. A null list becomes listOf(sd), and a two-entry list becomes
     * a new three-entry list while the old list object stays unchanged. Duplicates are kept as
     * separate entries.
     */
    fun addSettleDetail(sd: SettleDetail) {

        settleDetailList = settleDetailList?.run { this + sd } ?: listOf(sd)
    }

}
