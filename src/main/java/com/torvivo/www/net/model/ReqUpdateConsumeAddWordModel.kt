/*
 * Carries a consume id and an add-work flag as a JSON request body; both stay null until the
 * caller assigns them.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateConsumeAddWordModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("ConsumeId")
    var consumeId: String? = null

    @SerializedName("IsAddWork")
    var isAddWork: Boolean? = null

}
