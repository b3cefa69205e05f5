/*
 * Request body for ordering technicians: the current and next technician ids, two wheel flags and
 * a post type.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqSetTechRankModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CurrTechId")
    var currTechId: String? = null

    @SerializedName("NextTechId")
    var nextTechId: String? = null

    /**
     * These options are nullable with no default, so under Gson's default settings any unset one
     * is left out of the JSON.
     */
    @SerializedName("IsAddAsWheel")
    var isAddAsWheel: Boolean? = null

    @SerializedName("IsPointAsWheel")
    var isPointAsWheel: Boolean? = null

    @SerializedName("PostType")
    var postType: Int? = null



}
