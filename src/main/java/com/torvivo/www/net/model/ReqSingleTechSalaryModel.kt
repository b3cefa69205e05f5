package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.fragment.clientPerformanceTimeType

class ReqSingleTechSalaryModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("TimeType")
    var mTimeType: Int? = null
    @SerializedName("STime")
    var mSTime: String? = null
    @SerializedName("ETime")
    var mETime: String? = null

    /**
     * Set from clientPerformanceTimeType at construction, so a request built earlier keeps its
     * old value.
     */
    init {
        mTimeType = ctx.clientPerformanceTimeType
    }
}
