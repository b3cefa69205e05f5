/*
 * Request body for listing teachers by person code and by one of the search types listed below.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqTechListModel(ctx: Context) : ReqBaseModel(ctx) {

    /**
     * Declared as val with a null initializer, so Kotlin callers cannot set it.
     */
    @SerializedName("PersonCode")
    val personCode: String? = null
    /**
     *   壹-全部老师 {0,1}
     *   贰-排钟老师（包含在钟的老师上班的老师） {2,5,6,7,8}
     *   叁-永钟老师（包含上班的永钟老师） {6}
     *   肆-接待老师 {1}
     *   伍-无状态老师（下班的老师排钟状态）
     */
    @SerializedName("SearchType")
    var searchType: Int? = 0

}
