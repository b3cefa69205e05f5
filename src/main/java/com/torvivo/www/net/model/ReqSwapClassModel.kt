/*
 * Describes a class swap: the class id, an operation type and a list of per-person entries. Gson
 * sends the list under the key Model.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqSwapClassModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("ClassId")
    var classId: String? = null

    /**
     * 0:老师调动课程
     * 1:改变会员课程销售员工
     * 2:改变老师项目性质
     */
    @SerializedName("OptType")
    var optType: Int? = null

    /**
     * The Kotlin name is classics, but the JSON key is Model.
     */
    @SerializedName("Model")
    var classics: List<SwapClassModel>? = null

    /**
     * Each entry pairs a class id with a person's id, org id and code, and all of them start null.
     */
    class SwapClassModel {

        @SerializedName("ClassId")
        var classId: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

    }


}
