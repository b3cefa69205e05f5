/*
 * Request body carrying a list of consume entries, which reuses the nested Consume type from
 * ResConsumeListModel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqSplitConsumeModel(ctx: Context) : ReqBaseModel(ctx) {

    /**
     * Null until set.
     */
    @SerializedName("ConsumeList")
    var consumeList: List<ResConsumeListModel.RetData.Consume>? = null
}
