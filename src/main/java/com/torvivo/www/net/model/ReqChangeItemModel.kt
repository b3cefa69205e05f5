/*
 * Holds the body of a request that changes the item on a consume record, built on ReqBaseModel
 * with the caller's Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqChangeItemModel(ctx:Context):ReqBaseModel(ctx) {
    @SerializedName("ConsumeId")
    var consumeId:String? = null

    @SerializedName("MecType")
    var mecType:Int? = null

    @SerializedName("ItemId")
    var itemId:String? = null

    @SerializedName("Operator")
    var operator:String? = null

    @SerializedName("SalesCode")
    var salesCode:String? = null

    /**
     * Non-null and false by default, so the JSON always carries an explicit boolean here.
     */
    @SerializedName("IsChangeForLowAuth")
    var isChangeForLowAuth:Boolean = false

    @SerializedName("RePay")
    var rePay:String? = null
}
