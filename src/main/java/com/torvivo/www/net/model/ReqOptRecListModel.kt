/*
 * Request body with a single nullable integer OptType, left null until the caller chooses a type.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqOptRecListModel(ctx: Context): ReqBaseModel(ctx) {
    /**
     * 拉取最近操作记录的类型
     * */
    @SerializedName("OptType")
    var optType:Int? = null
}
