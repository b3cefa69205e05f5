/*
 * Request body for listing clock types. isAll is non-null and starts true, so it is always sent.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqClockTypesModel(ctx: Context) : ReqBaseModel(ctx){
    @SerializedName("IsAll") var isAll: Boolean = true

}
