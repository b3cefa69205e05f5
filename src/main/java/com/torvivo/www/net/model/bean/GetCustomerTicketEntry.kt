/*
 * Gson wrapper whose Ticket key fills a list of GetCustomerChildrenEntry items.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 客户会员持有卡类型 实体
 */
class GetCustomerTicketEntry {
    @SerializedName("Ticket")
    var ticket: List<GetCustomerChildrenEntry>? = null
}
