/*
 * Parses a reply whose RetData is a list of rows, each pairing a Code with the id and name of its
 * hand card type and area type. Every field is nullable, so any key the server omits stays null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResGetHandCodeListModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: List<RetData>? = null

    class RetData {

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Code")
        var code: String? = null

        @SerializedName("HandCardTypeId")
        var handCardTypeId: String? = null

        @SerializedName("HandCardTypeName")
        var handCardTypeName: String? = null

        @SerializedName("AreaTypeId")
        var areaTypeId: String? = null

        @SerializedName("AreaTypeName")
        var areaTypeName: String? = null

        /**
         * OpenHandCardTime stays a raw String, and no date parsing happens here.
         */
        @SerializedName("OpenHandCardTime")
        var openHandCardTime: String? = null

        @SerializedName("Ping")
        var ping: String? = null

        /**
         * Sex and HandCardState arrive as plain Int codes, and this class gives them no mapping.
         */
        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("HandCardState")
        var handCardState: Int? = null
    }
}
