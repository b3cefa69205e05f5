/*
 * Requests brief customer data for one CustomerId, with CardOptTypeList carrying integer codes.
 * Both start null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//取详情页顶部客户信息
class ReqCustomerBriefModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("CustomerId")
    var customerId: String? = null
    @SerializedName("CardOptTypeList")
    var cardOptTypeList: MutableList<Int>? = null
}
