/*
 * Parses a ResBaseModel response whose RetData is a RetGroupBuyModel; the private setter leaves
 * assignment to Gson's field reflection.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.RetGroupBuyModel

class ResGetCouponType: ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetGroupBuyModel? = null
        private set
}
