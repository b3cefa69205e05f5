/*
 * Not a ResBaseModel: it holds only the payload, as two nullable lists of small id and name
 * classes.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * The hand-card filters of a shop (/api/HandCard/GetHandCardBasic): its areas and card types.
 */
class ResHandCardBasicModel {
    /**
     * Null when the key is absent.
     */
    @SerializedName("HandCardAreaList")
    var handCardAreaList: List<HandCardArea>? = null

    @SerializedName("HandCardTypeList")
    var handCardTypeList: List<HandCardType>? = null

    /**
     * An area the cards can be filtered by, labelled by areaName.
     */
    class HandCardArea {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("AreaName")
        var areaName: String? = null
    }

    /**
     * A card type, labelled by name.
     */
    class HandCardType {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null
    }
}
