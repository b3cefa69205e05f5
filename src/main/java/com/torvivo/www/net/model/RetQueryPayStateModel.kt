/*
 * Holds the response of a payment-state query, filled by Gson from the camelCase JSON keys in the
 * annotations and passed between Android components as a Parcelable. writeToParcel writes every
 * field in declaration order and the Parcel constructor reads them back in that same order, so
 * both lists must be edited together. The four amount fields are Double? and go through
 * writeValue/readValue. Every other field is String?, including codes, dates and times, so no
 * parsing or validation happens here.
 */
package com.torvivo.www.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RetQueryPayStateModel : Parcelable {
    /** 响应码  */
    @SerializedName("bizCode")
    var bizCode: String? = null

    /** 响应信息  */
    @SerializedName("bizMsg")
    var bizMsg: String? = null

    /** 买家id  */
    @SerializedName("buyerId")
    var buyerId: String? = null

    /** 渠道标识  */
    @SerializedName("channelId")
    var channelId: String? = null

    /** 清算日期  */
    @SerializedName("clearDt")
    var clearDt: String? = null

    /** 借贷类型  */
    @SerializedName("drType")
    var drType: String? = null

    /** 完成时间  */
    @SerializedName("finishTime")
    var finishTime: String? = null

    /** 分账标记  */
    @SerializedName("ledgerAccountFlag")
    var ledgerAccountFlag: String? = null

    /** 订单编号  */
    @SerializedName("ordNo")
    var ordNo: String? = null

    /** 原始交易金额  */
    @SerializedName("oriTranAmt")
    var oriTranAmt: Double? = null

    /** 付款所属银行  */
    @SerializedName("payBank")
    var payBank: String? = null

    /** 付款完成时间  */
    @SerializedName("payTime")
    var payTime: String? = null

    /** 付款类型  */
    @SerializedName("payType")
    var payType: String? = null

    /** 支付方式  */
    @SerializedName("payWay")
    var payWay: String? = null

    /** 积分金额  */
    @SerializedName("pointAmount")
    var pointAmount: Double? = null

    /** 场景  */
    @SerializedName("scene")
    var scene: String? = null

    /** 结算金额  */
    @SerializedName("settleAmt")
    var settleAmt: Double? = null

    /** 结算批次号  */
    @SerializedName("settlementBatchNo")
    var settlementBatchNo: String? = null

    /** 子商户号  */
    @SerializedName("subMechId")
    var subMechId: String? = null

    /** 订单标题  */
    @SerializedName("subject")
    var subject: String? = null

    /** sxf 订单编号  */
    @SerializedName("sxfUuid")
    var sxfUuid: String? = null

    /** 总抵扣金额  */
    @SerializedName("totalOffstAmt")
    var totalOffstAmt: Double? = null

    /** 交易状态码  */
    @SerializedName("tradeCode")
    var tradeCode: String? = null

    /** 交易响应信息  */
    @SerializedName("tradeMsg")
    var tradeMsg: String? = null

    /** 交易状态  */
    @SerializedName("tranSts")
    var tranSts: String? = null

    /** 交易时间  */
    @SerializedName("tranTime")
    var tranTime: String? = null

    /** 第三方支付凭证  */
    @SerializedName("transactionId")
    var transactionId: String? = null

    /** 唯一标识  */
    @SerializedName("uuid")
    var uuid: String? = null

    /**
     * Leaves every field null; Gson can build the object through it, and the Parcel constructor
     * calls it before reading.
     */
    constructor()

    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Reads positionally with no field names in the stream. If one line were moved, for example
     * payBank read before oriTranAmt, each later read would consume bytes meant for another field.
     * A null string written with writeString reads back as null through readString.
     */
    constructor(parcel: Parcel) : this() {
        this.bizCode = parcel.readString()
        this.bizMsg = parcel.readString()
        this.buyerId = parcel.readString()
        this.channelId = parcel.readString()
        this.clearDt = parcel.readString()
        this.drType = parcel.readString()
        this.finishTime = parcel.readString()
        this.ledgerAccountFlag = parcel.readString()
        this.ordNo = parcel.readString()
        // readValue returns null when a null amount was written, and as? Double gives null rather
        // than throwing if the tag holds another type.
        this.oriTranAmt = parcel.readValue(Double::class.java.classLoader) as? Double
        this.payBank = parcel.readString()
        this.payTime = parcel.readString()
        this.payType = parcel.readString()
        this.payWay = parcel.readString()
        this.pointAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        this.scene = parcel.readString()
        this.settleAmt = parcel.readValue(Double::class.java.classLoader) as? Double
        this.settlementBatchNo = parcel.readString()
        this.subMechId = parcel.readString()
        this.subject = parcel.readString()
        this.sxfUuid = parcel.readString()
        this.totalOffstAmt = parcel.readValue(Double::class.java.classLoader) as? Double
        this.tradeCode = parcel.readString()
        this.tradeMsg = parcel.readString()
        this.tranSts = parcel.readString()
        this.tranTime = parcel.readString()
        this.transactionId = parcel.readString()
        this.uuid = parcel.readString()
    }

    /**
     * flags is ignored; strings use writeString and amounts use writeValue, matching the read
     * calls one for one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bizCode)
        dest.writeString(bizMsg)
        dest.writeString(buyerId)
        dest.writeString(channelId)
        dest.writeString(clearDt)
        dest.writeString(drType)
        dest.writeString(finishTime)
        dest.writeString(ledgerAccountFlag)
        dest.writeString(ordNo)
        // Writes a type tag plus the number, or only a null tag when the amount is missing.
        dest.writeValue(oriTranAmt)
        dest.writeString(payBank)
        dest.writeString(payTime)
        dest.writeString(payType)
        dest.writeString(payWay)
        dest.writeValue(pointAmount)
        dest.writeString(scene)
        dest.writeValue(settleAmt)
        dest.writeString(settlementBatchNo)
        dest.writeString(subMechId)
        dest.writeString(subject)
        dest.writeString(sxfUuid)
        dest.writeValue(totalOffstAmt)
        dest.writeString(tradeCode)
        dest.writeString(tradeMsg)
        dest.writeString(tranSts)
        dest.writeString(tranTime)
        dest.writeString(transactionId)
        dest.writeString(uuid)
    }

    /**
     * The companion's name supplies the static CREATOR field that Parcelable unmarshalling
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<RetQueryPayStateModel> {
        override fun createFromParcel(parcel: Parcel): RetQueryPayStateModel {
            return RetQueryPayStateModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<RetQueryPayStateModel?> {
            return arrayOfNulls(size)
        }
    }
}
