/*
 * Holds one recharge record as a JSON mapping and a Parcelable. Gson fills the properties by
 * matching each @SerializedName key, and any key missing from the JSON leaves its property null.
 * To pass the record between Android components, writeToParcel writes every property in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence. The CREATOR
 * companion connects the two halves: Android calls it to rebuild records from a Parcel. The nested
 * payment and sale lists travel through the Parcelable creators of their own element types.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor leaves every property null. That is the state Gson starts from
 * before it sets the keys present in the JSON. The Parcel constructor also delegates to it before
 * it reads anything.
 */
class RetRechargeModel() : Parcelable {

    /**
     * 连接图片地址
     */
    @SerializedName("ImgUrl")
    var imgUrl: String? = null
    /**
     * Like every numeric and Boolean property here, this uses a boxed nullable type, so an absent
     * JSON key stays null instead of becoming 0 or false. It crosses the Parcel through writeValue
     * and readValue, which also carry null.
     */
    @SerializedName("BeginBalance")
    var beginBalance: Double? = null
    /**
     * 剩余金额（实金余额）
     */
    @SerializedName("CardBalance")
    var cardBalance: Double? = null
    /**
     * 主键-本地会员卡主键
     */
    @SerializedName("CardId")
    var cCardId: String? = null
    /**
     * 剩余积分
     */
    @SerializedName("CardIntegral")
    var cardIntegral: Int? = null
    /**
     * The String properties go through writeString and readString, which carry null as null. An
     * empty string is a separate value.
     */
    @SerializedName("CardNo")
    var cardNo: String?=null
    @SerializedName("CardTypeChargeId")
    var cardTypeChargeId: String?=null
    @SerializedName("CardTypeId")
    var cardTypeId: String?=null
    @SerializedName("CardTypeName")
    var cardTypeName: String?=null
    /**
     * 充值方案主键
     */
    @SerializedName("ChargeSchemeId")
    var chargeSchemeId: String?=null
    /**
     * 充值方案名称
     */
    @SerializedName("ChargeSchemeName")
    var chargeSchemeName: String?=null
    /**
     * 充值方案金额
     */
    @SerializedName("ChargeSchemePrice")
    var chargeSchemePrice: Double?=null
    /**
     * 优惠金额
     */
    @SerializedName("CoponMoney")
    var coponMoney: Double?=null

    /**
     * Because it is a String, it is written with writeString at a fixed position in writeToParcel.
     * Its read must stay at the matching position in the Parcel constructor.
     */
    @SerializedName("CorsOrgId")
    var corsOrgId: String?=null
    @SerializedName("CorsOrgName")
    var corsOrgName: String?=null
    /**
     * 本次赠送金额
     */
    @SerializedName("Donate")
    var donate: Double?=null
    /**
     * 赠送余额
     */
    @SerializedName("DonateBalance")
    var donateBalance: Double?=null
    /**
     * 赠金比例
     */
    @SerializedName("DonateRatio")
    var donateRatio: Double?=null
    /**
     * 本次充值后的，实金与赠金总和
     */
    @SerializedName("End_Balance")
    var endBalance: Double?=null
    /**
     * 本次充值后的，赠金
     */
    @SerializedName("End_Balance_Donate")
    var endBalance_Donate: Double?=null
    /**
     * 本次充值后的，实金
     */
    @SerializedName("End_Balance_Reality")
    var endBalance_Reality: Double?=null
    /**
     * 本次充值后的，剩余积分
     */
    @SerializedName("End_Integral")
    var endIntegral: Double?=null
    /**
     * 赠券
     */
    @SerializedName("GiveMoney")
    var giveMoney: Double?=null
    /**
     * 主键
     */
    @SerializedName("Id")
    var id: String?=null
    /**
     * 获取的积分
     */
    @SerializedName("Integral")
    var integral: Int?=null
    /**
     * 是否下发赠送金额
     */
    @SerializedName("IsDonate")
    var isDonate: Boolean?=null
    /**
     * 是否下发积分
     */
    @SerializedName("IsIntegral")
    var isIntegral: Boolean?=null
    /**
     * 是否是新办卡
     */
    @SerializedName("IsNewCard")
    var isNewCard: Boolean?=null
    /**
     * 是否需要开发票
     */
    @SerializedName("IsReceipt")
    var isReceipt: Boolean?=null
    /**
     * 是否是扫码交易
     */
    @SerializedName("IsScanPay")
    var isScanPay: Boolean?=null
    /**
     * 会员主键
     */
    @SerializedName("MemberId")
    var memberId: String?=null
    /**
     * 会员客户名称
     */
    @SerializedName("MemberName")
    var memberName: String?=null
    /**
     * 会员联系方式
     */
    @SerializedName("MemberPhone")
    var memberPhone: String?=null
    /**
     * 有效期内可退还[次]
     */
    @SerializedName("OnceReturnMoney")
    var onceReturnMoney: Double?=null
    /**
     * 操作类型
     */
    @SerializedName("OperateType")
    var operateType: Int?=null
    /**
     * 操作人账号
     */
    @SerializedName("Operator")
    var operator: String?=null
    /**
     * 操作人编号
     */
    @SerializedName("OptCode")
    var optCode: String?=null
    /**
     * 操作人Id
     */
    @SerializedName("OptId")
    var optId: String?=null
    /**
     * 操作人名称
     */
    @SerializedName("OptName")
    var optName: String?=null
    /**
     * 操作时间
     */
    @SerializedName("OptTime")
    var optTime: String?=null
    /**
     * 系统组织ID
     */
    @SerializedName("OrgId")
    var orgId: String?=null
    /**
     * 系统组织名称
     */
    @SerializedName("OrgName")
    var orgName: String?=null
    /**
     * The list is parceled with writeTypedList and rebuilt with RetPaymentModel's creator. A null
     * list comes back as null, and an empty list comes back as an empty ArrayList.
     */
    @SerializedName("PaymentList")
    var paymentList: List<RetPaymentModel>? = null
    /**
     * 实际支付的金额
     */
    @SerializedName("Reality")
    var reality: Double?=null

    /**
     * A nullable Double like the other balances, so a record without this key keeps null through
     * both Gson and the Parcel round trip.
     */
    @SerializedName("RealityBalance")
    var realityBalance: Double?=null
    /**
     * 有效期内，剩余可退还[次]
     */
    @SerializedName("RemainReturnMoney")
    var remainReturnMoney: Double?=null
    @SerializedName("Remark")
    var remark: String?=null
    /**
     * Handled like paymentList, but its elements are rebuilt through RetSaleModel's creator. The
     * result is an ArrayList even if Gson built a different List type.
     */
    @SerializedName("SaleList")
    var saleList: List<RetSaleModel>? = null
    /**
     * 推荐人编码
     */
    @SerializedName("SalesCode")
    var salesCode: String?=null
    /**
     * 推荐人主键
     */
    @SerializedName("SalesId")
    var salesId: String?=null
    /**
     * 推荐人名称
     */
    @SerializedName("SalesName")
    var salesName: String?=null
    /**
     * 交易流水号
     */
    @SerializedName("SnNo")
    var snNo: String?=null
    /**
     * An Int stored in a boxed form, so null survives parceling. readValue with an Int tag returns
     * an Integer, which the constructor casts back with as? Int.
     */
    @SerializedName("State")
    var state: Int?=null
    /**
     * 门票
     */
    @SerializedName("TicketMoney")
    var ticketMoney: Double?=null
    /**
     *本次充值总额（本次充值实金+本次充值赠金+优惠金额）
     */
    @SerializedName("Total")
    var total: Double?=null
    /**
     * 找零金额
     */
    @SerializedName("TotalPay")
    var totalPay: Double?=null
    /**
     * 有效期内，可退还[金额]
     */

    @SerializedName("TotalReturnMoney")
    var totalReturnMoney: Double?=null
    /**
     * The last property in both the write sequence and the read sequence. New properties added
     * after it must be appended to both methods in the same place.
     */
    @SerializedName("WX_OpenId")
    var wxOpenId: String? = null
    /**
     * Reads the values in exactly the order writeToParcel wrote them. Parcel has no field names,
     * so a read that is out of step shifts every later value onto the wrong property. A String
     * read where a typed value was written can corrupt the whole record.
     */
    constructor(parcel: Parcel) : this() {
        imgUrl = parcel.readString()
        // writeValue stores a type tag ahead of the value, so readValue returns a boxed Double or
        // null. The as? Double cast yields null rather than throwing if the tag holds a different
        // type.
        beginBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        cardBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        cCardId = parcel.readString()
        cardIntegral = parcel.readValue(Int::class.java.classLoader) as? Int
        cardNo = parcel.readString()
        cardTypeChargeId = parcel.readString()
        cardTypeId = parcel.readString()
        cardTypeName = parcel.readString()
        chargeSchemeId = parcel.readString()
        chargeSchemeName = parcel.readString()
        chargeSchemePrice = parcel.readValue(Double::class.java.classLoader) as? Double
        coponMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        corsOrgId = parcel.readString()
        corsOrgName = parcel.readString()
        donate = parcel.readValue(Double::class.java.classLoader) as? Double
        donateBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        donateRatio = parcel.readValue(Double::class.java.classLoader) as? Double
        endBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        endBalance_Donate = parcel.readValue(Double::class.java.classLoader) as? Double
        endBalance_Reality = parcel.readValue(Double::class.java.classLoader) as? Double
        // This value was written as a Double and so is read back as a Double, unlike integral and
        // cardIntegral, which use Int. Changing the declared type means changing both the read and
        // the write together.
        endIntegral = parcel.readValue(Double::class.java.classLoader) as? Double
        giveMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        id = parcel.readString()
        integral = parcel.readValue(Int::class.java.classLoader) as? Int
        // The five Boolean flags are read back to back in the same order they were written:
        // isDonate, isIntegral, isNewCard, isReceipt, isScanPay. Reordering them silently swaps
        // their values.
        isDonate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isIntegral = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isNewCard = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isReceipt = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isScanPay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        memberId = parcel.readString()
        memberName = parcel.readString()
        memberPhone = parcel.readString()
        onceReturnMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        operateType = parcel.readValue(Int::class.java.classLoader) as? Int
        operator = parcel.readString()
        optCode = parcel.readString()
        optId = parcel.readString()
        optName = parcel.readString()
        optTime = parcel.readString()
        orgId = parcel.readString()
        orgName = parcel.readString()
        // Takes RetPaymentModel's companion object as the Parcelable.Creator to build each
        // element. A list written as null yields null here.
        paymentList = parcel.createTypedArrayList(RetPaymentModel)
        reality = parcel.readValue(Double::class.java.classLoader) as? Double
        realityBalance = parcel.readValue(Double::class.java.classLoader) as? Double
        remainReturnMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        remark = parcel.readString()
        saleList = parcel.createTypedArrayList(RetSaleModel)
        salesCode = parcel.readString()
        salesId = parcel.readString()
        salesName = parcel.readString()
        snNo = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        ticketMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        total = parcel.readValue(Double::class.java.classLoader) as? Double
        totalPay = parcel.readValue(Double::class.java.classLoader) as? Double
        totalReturnMoney = parcel.readValue(Double::class.java.classLoader) as? Double
        wxOpenId = parcel.readString()
    }

    /**
     * Writes each property in the order the Parcel constructor expects. Nullable numbers and flags
     * use writeValue so that null is kept, and Strings use writeString. The two lists use
     * writeTypedList, which writes a count followed by each element. The flags argument is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeValue(beginBalance)
        parcel.writeValue(cardBalance)
        parcel.writeString(cCardId)
        parcel.writeValue(cardIntegral)
        parcel.writeString(cardNo)
        parcel.writeString(cardTypeChargeId)
        parcel.writeString(cardTypeId)
        parcel.writeString(cardTypeName)
        parcel.writeString(chargeSchemeId)
        parcel.writeString(chargeSchemeName)
        parcel.writeValue(chargeSchemePrice)
        parcel.writeValue(coponMoney)
        parcel.writeString(corsOrgId)
        parcel.writeString(corsOrgName)
        parcel.writeValue(donate)
        parcel.writeValue(donateBalance)
        parcel.writeValue(donateRatio)
        parcel.writeValue(endBalance)
        parcel.writeValue(endBalance_Donate)
        parcel.writeValue(endBalance_Reality)
        parcel.writeValue(endIntegral)
        parcel.writeValue(giveMoney)
        parcel.writeString(id)
        parcel.writeValue(integral)
        parcel.writeValue(isDonate)
        parcel.writeValue(isIntegral)
        parcel.writeValue(isNewCard)
        parcel.writeValue(isReceipt)
        parcel.writeValue(isScanPay)
        parcel.writeString(memberId)
        parcel.writeString(memberName)
        parcel.writeString(memberPhone)
        parcel.writeValue(onceReturnMoney)
        parcel.writeValue(operateType)
        parcel.writeString(operator)
        parcel.writeString(optCode)
        parcel.writeString(optId)
        parcel.writeString(optName)
        parcel.writeString(optTime)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        // writeTypedList records the list's size before the elements, and createTypedArrayList
        // reads that size back. A null list is written as a negative size.
        parcel.writeTypedList(paymentList)
        parcel.writeValue(reality)
        parcel.writeValue(realityBalance)
        parcel.writeValue(remainReturnMoney)
        parcel.writeString(remark)
        parcel.writeTypedList(saleList)
        parcel.writeString(salesCode)
        parcel.writeString(salesId)
        parcel.writeString(salesName)
        parcel.writeString(snNo)
        parcel.writeValue(state)
        parcel.writeValue(ticketMoney)
        parcel.writeValue(total)
        parcel.writeValue(totalPay)
        parcel.writeValue(totalReturnMoney)
        parcel.writeString(wxOpenId)
    }

    /**
     * Returns 0 because the written data holds no file descriptors that Android must treat
     * specially.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when it unparcels a RetRechargeModel.
     */
    companion object CREATOR : Parcelable.Creator<RetRechargeModel> {
        /**
         * Delegates to the Parcel constructor, so all read order rules live in one place.
         */
        override fun createFromParcel(parcel: Parcel): RetRechargeModel {
            return RetRechargeModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls. For example, newArray(3) gives
         * [null, null, null], and Android fills the slots afterwards.
         */
        override fun newArray(size: Int): Array<RetRechargeModel?> {
            return arrayOfNulls(size)
        }
    }
}
