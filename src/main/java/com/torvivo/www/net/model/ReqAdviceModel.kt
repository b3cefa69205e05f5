/*
 * Request model that adds one advice text, serialized under the "Advice" key, to ReqBaseModel's
 * fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAdviceModel(ctx: Context) : ReqBaseModel(ctx){

    @SerializedName("Advice")
    var advice:String? = null
}
