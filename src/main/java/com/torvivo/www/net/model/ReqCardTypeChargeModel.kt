/*
 * Asks for charge data of one card type. The optional constructor argument seeds cardTypeId, so a
 * caller can build the request in a single call or set the field later.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqCardTypeChargeModel(ctx:Context, cardTypeId:String? = null):ReqBaseModel(ctx) {
    @SerializedName("CardTypeId")
     var cardTypeId:String? = cardTypeId
}
