/*
 * Request body for a group-buy voucher that fills the shop account, shop name and request id
 * itself at construction. Callers set the receipt code, count, deal id and consume id.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * @decription 美团团购券
 */
class ReqMtGroupBuyModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("app_shop_account")
    var shopAccount: String? = null

    @SerializedName("app_shop_accountname")
    var shopAccountName: String? = null

    @SerializedName("receipt_code")
    var receiptCode: String? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("app_deal_id")
    var appDealId: String? = null

    @SerializedName("consumeId")
    var consumeId: String? = null

    @SerializedName("requestId")
    var requestId: String? = null

    /**
     * Runs after the property initializers above, so these values replace the null defaults;
     * getUser is called once for each of the two shop fields.
     */
    init {
        shopAccount = getUser(ctx).orgId
        shopAccountName = getUser(ctx).orgName
        // Epoch milliseconds as a decimal string, so 12345 becomes "12345"; two objects built in
        // the same millisecond get the same id.
        requestId = System.currentTimeMillis().toString()
    }
}
