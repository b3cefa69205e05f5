/*
 * Request body that looks up one appointment by its group Id and appointment Id, alongside the
 * base fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAppointmentDetailModel(ctx: Context) :ReqBaseModel(ctx){




    /**
     * 预约组Id
     */
    @SerializedName("GroupId")
    var groupId:String ?= null


    /**
     * 预约Id
     */
    @SerializedName("Id")
    var id:String ?= null
}
