/*
 * Sends an integer operation type and a remark. Unlike those two nullable fields,
 * isCancelHolidayMaxRule is non-null and starts as true unless the caller clears it.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdatePersonStateModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("OptType")
    var optType: Int? = null

    @SerializedName("Remark")
    var remark: String? = null

    @SerializedName("IsCancelHolidayMaxRule") //是否取消调休规则
    var isCancelHolidayMaxRule: Boolean = true

}
