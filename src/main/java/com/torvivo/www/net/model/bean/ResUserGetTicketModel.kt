/*
 * Wraps the RetData ticket entry, which starts non-null when the key is absent.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class ResUserGetTicketModel {
    @SerializedName("RetData")
    var retData: GetCustomerTicketEntry? = GetCustomerTicketEntry()

}
