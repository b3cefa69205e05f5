/*
 * Request body for settling a 理疗 order. Gson sends each annotated property under its
 * SerializedName key, and the shared fields come from ReqBaseModel, built from the Context.
 * Callers fill in the coupon, discount, payment and split details before sending. Under Gson's
 * default settings, properties left null are omitted, but isCheckOutRoom and discTotalMoney are
 * non-null and so are always sent.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 理疗订单结算
 */
class ReqDoSettleModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("IsCheckOutRoom")
    var isCheckOutRoom = false


    /**
     * 结算渠道（0==网页1==移动）
     */
    @SerializedName("SettleChannel")
    var settleChannel: Int? = null


    /**
     * Has no SerializedName, so under Gson's default naming its JSON key is the property name
     * exactly as written.
     */
    var CouponTypeNum: Int? = null

    /**
     * 优惠券Id(系统券Id和组织券Id都传一个字段)
     */
    @SerializedName("CouponTypeId")
    var couponTypeId: String? = null


    @SerializedName("CouponTypeMoney")
    var couponTypeMoney: Double? = null


    @SerializedName("PayMoney")
    var payMoney: String? = null

    /**
     * Starts as true rather than null, so IsAA is sent unless a caller clears it.
     */
    @SerializedName("IsAA")
    var isAA: Boolean? = true

    @SerializedName("Donate")
    var donate: Double? = null

    /**
     * 分账详情
     */
    @SerializedName("SettleDetailList")
    var settleDetailList: List<SettleDetail>? = null

    /**
     * NeedPrint, like IsNoChange below, has no SerializedName and takes its key straight from the
     * property name.
     */
    var NeedPrint: Boolean? = null

    var IsNoChange: Boolean? = null

    @SerializedName("CustomerId")
    var customerId: String? = null

    /**
     * 消费详情
     */
    @SerializedName("ConsumeDetailList")
    var consumeDetailList: List<ConsumeDetailVm>? = null

    /**
     * 折扣Id
     */
    @SerializedName("DiscId")
    var discId: String? = null

    /**
     * 红包id
     */
    @SerializedName("Pay")
    var pay: String? = null

    /**
     * 单笔折扣总钱数
     */
    @SerializedName("DiscTotalMoney")
    var discTotalMoney = 0.0


    @SerializedName("Favour")
    var favour: Double? = null


    /**
     * 现金卡
     */
    @SerializedName("HandCardCodeList")
    var handCardCodeList: MutableList<String>? = null

    /**
     * SXF_Trade_Detail
     */
    @SerializedName("SXF_Trade_Detail")
    var sxfTradeDetail: SXFTradeDetailModel? = null

    /**
     * 暂存的房间编号
     */
    @SerializedName("RoomCodeList")
    var roomCodeList: List<String>? = null


    /**房卡*/
    @SerializedName("StayHandCardCodeList")
    var stayHandCardCodeList: List<String>? = null


}
