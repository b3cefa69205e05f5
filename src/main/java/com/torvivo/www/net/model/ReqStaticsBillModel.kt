/*
 * Holds the filters and paging for a billing statistics query, sent as a Gson body with the fields
 * inherited from ReqBaseModel. Every filter starts null except timeType, which starts at 1, the
 * settlement-time option in its own comment.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqStaticsBillModel(ctx: Context) : ReqBaseModel(ctx) {

    /*
        A.收银流水
        B.收银结算
        C.团购销售整单收款
        D.非团购商品销售回执
        E.项目服务整单收款
        F.会籍卡销售回执
        G.员工权益私教课/
        H.商品权益销售回执
        I.会员权益服务课开卡(隶属F)
        J.充值单收款记录(开卡\充值收银)
    */
    @SerializedName("SettleType")
    var settleType: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    /**
     * 1:结算时间
     * 2:操作销售时间
     */
    @SerializedName("TimeType")
    var timeType: Int? = 1

    //    long时间戳
    @SerializedName("STime")
    var sTime: String? = null
    @SerializedName("ETime")
    var eTime: String? = null

    @SerializedName("SnNo")
    var snNo: String? = null
    @SerializedName("SearchValue")
    var searchValue: String? = null

    /**
     * 1.撤销开卡
     * 2.撤销充值
     * 3.撤销抵扣
     */
    @SerializedName("RechargeType")
    var rechargeType: Int? = null

    @SerializedName("HandCardCode")
    var handCardCode: String? = null
    @SerializedName("SettleNo")
    var settleNo: String? = null

    @SerializedName("CardNo")
    var cardNo: String? = null
    @SerializedName("CardId")
    var cardId: String? = null
    @SerializedName("PaymentId")
    var paymentId: String? = null

    /**
     * Paging starts at page 1 with 10 rows per page unless the caller changes these values.
     */
    @SerializedName("PageIndex")
    var pageIndex: Int = 1
    @SerializedName("PageSize")
    var pageSize: Int = 10
}
