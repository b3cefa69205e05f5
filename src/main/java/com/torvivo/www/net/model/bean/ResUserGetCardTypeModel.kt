/*
 * Gson response holding the list of card types under RetData; the list is null when the key is
 * absent.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class ResUserGetCardTypeModel {
    @SerializedName("RetData")
    var retData: List<GetCustomerEntry>? = null

    class GetCustomerEntry {

        @SerializedName("DiscId")
        var discId: String? = null

        @SerializedName("EveryAmount")
        var everyAmount: Double? = null

        @SerializedName("FirstMinCharge")
        var firstMinCharge: Double? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("IsEnabled")
        var isEnabled: Boolean? = null

        @SerializedName("IsVirtual")
        var isVirtual: Boolean? = null

        @SerializedName("IsRecharge")
        var isRecharge: Boolean? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("OpenCardAmount")
        var openCardAmount: Double? = null

        @SerializedName("Operator")
        var operator: String? = null

        @SerializedName("DiscName")
        var DiscName: String? = null

        /**
         * Because the class has a no-argument constructor, Gson keeps the defaults of 0 and false
         * when a key is missing; an explicit JSON null still overwrites them with null.
         */
        @SerializedName("Validity")
        var validity: Int? = 0

        /**
         * isEquity is an Int flag, not a Boolean, so a JSON true/false here fails to parse.
         */
        @SerializedName("IsEquity")
        var isEquity: Int? = 0

        @SerializedName("IsCors")
        var isCors: Boolean? = false

        var IsCorsRecharge: Boolean? = false

    }
}
