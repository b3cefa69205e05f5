/*
 * Request body for a shift handover: the handover code, a carry-on code, a remark, and cash
 * figures.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqSetHandoverModel(ctx: Context) : ReqBaseModel(ctx) {


    @SerializedName("HandoverCode")
    var handoverCode: String? = null

    @SerializedName("Remark")
    var remark: String? = null

    @SerializedName("CarryOnCode")
    var carryOnCode: String? = null

    /**
     * Serialized as a nested CashData object; it stays null until a caller fills it in.
     */
    @SerializedName("CashData")
    var cashData: CashData? = null

}
