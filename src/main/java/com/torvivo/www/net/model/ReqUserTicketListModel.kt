/*
 * Paged request for a customer's usable coupons.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 客户可用的优惠券, one page.
 */
class ReqUserTicketListModel(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * Starts at 1, the first page.
     */
    @SerializedName("PageNum")
    var pageNum: Int = 1

    /**
     * Ten items per page unless changed.
     */
    @SerializedName("PageSize")
    var pageSize: Int = 10
}
