/*
 * Gson maps a response whose RetData is an array of entries, each tying a CardTypeId to minimum
 * and maximum amounts and a donate value. The list and every entry may be null, so readers must
 * check both levels.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResCardTypeChargeListModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: List<RetData?>? = null

    class RetData {





        @SerializedName("CardTypeId")
        var cardTypeId: String? = null

        @SerializedName("Donate")
        var donate  : Double? = null

        @SerializedName("DonateType")
        var donateType: Int? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("LimitType")
        var limitType: Int? = null

        /**
         * MinAmount and MaxAmount are parsed as Double, and nothing here checks that the minimum
         * is below the maximum.
         */
        @SerializedName("MaxAmount")
        var maxAmount : Double? = null

        @SerializedName("MinAmount")
        var minAmount : Double? = null

        @SerializedName("Operator")
        var operator: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("State")
        var state: Int? = null
    }
}
