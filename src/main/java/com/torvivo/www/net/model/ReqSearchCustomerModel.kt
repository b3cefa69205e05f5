/*
 * Request body for a customer lookup, by customer id or by free-text search value; both are
 * optional.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//客户查询
class ReqSearchCustomerModel(ctx: Context) : ReqBaseModel(ctx) {


    @SerializedName("CustomerId")
    var customerId: String? = null

    @SerializedName("SearchValue")
    var searchValue: String? = null

}
