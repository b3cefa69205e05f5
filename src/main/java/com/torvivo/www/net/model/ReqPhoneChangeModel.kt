package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 *手机修改
 */
class ReqPhoneChangeModel(ctx: Context,
                          @SerializedName("VerifCode")
                          val code: String?=null,
                          @SerializedName("NewPhone")
                          val phone: String?=null
) :
    ReqBaseModel(ctx) {

}
