/*
 * Request body for binding coupons to consumption records: each BindInfo links a coupon Id, a
 * ConsumeId and the amount deducted.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

class ReqGroupCouponBindConsume(ctx: Context) : ReqBaseModel(ctx) {
    var BindList: List<BindInfo>? = null
    class BindInfo {
        var Id: String? = null //券码ID
        var ConsumeId: String? = null //消费编号
        var CancelAmount: Double? = null //券码使用本次消费抵扣金额
    }
}
