/*
 * Extends ReqBaseTechOrderModel with a current position, a target position and a list of WaitTech
 * entries. All three stay null until set.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseTechOrderModel
import com.torvivo.www.ui.model.WaitTech

// 手动排序专用
class ReqTechOrderModel(ctx: Context): ReqBaseTechOrderModel(ctx){

    @SerializedName("CurrentSort")
    var currentSort : Int? = null

    @SerializedName("TargetSort")
    var targetSort : Int? = null

    @SerializedName("ConsumePriorityList")
    var consumePriorityList : List<WaitTech>? = null

}
