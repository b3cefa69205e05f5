/*
 * Gson-mapped response for a charge QR request: the inherited ResBaseModel fields plus a RetData
 * block that holds a trade number and a QR code URL.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

data class ResChargeQrModel(
    @SerializedName("Exception")
    @Expose
    var exception: Any? = null,
    @SerializedName("RetData")
    @Expose
    var retData: RetData? = null
) : ResBaseModel() {

    /**
     * Both values are nullable strings and stay null when their keys are missing.
     */
    data class RetData(
        @SerializedName("OutTradeNo")
        @Expose
        var outTradeNo: String? = null,
        @SerializedName("QRCodeUrl")
        @Expose
        var qRCodeUrl: String? = null
    )
}
