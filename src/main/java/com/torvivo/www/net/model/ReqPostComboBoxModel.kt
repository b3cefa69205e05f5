/*
 * Post dropdown request whose DataType defaults to 2 and whose DeptId defaults to null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqPostComboBoxModel(ctx: Context):ReqBaseModel(ctx) {
    @SerializedName("DataType")
    var dataType:Int?=2
    @SerializedName("DeptId")
    var deptId:String?=null
}
