/*
 * Open request body with one nullable person code, which subclasses reuse.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

open class ReqTechDetailModel(ctx: Context) : ReqBaseModel(ctx) {

        @SerializedName("PersonCode")
        var personCode: String? = null

}
