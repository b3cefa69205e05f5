/*
 * Request body for editing an existing appointment. It uses the same keys as
 * ReqAppointmentAddModel, but every field here is nullable, and Id identifies the appointment to
 * change.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAppointmentEditModel(ctx: Context) :ReqBaseModel(ctx){

    /**
     * 到达时间
     */
    @SerializedName("ArrivalTime")
    var arrivalTime:String ?= null

    /**
     * 预客人数
     */
    @SerializedName("Count")
    var count:Double ?= null

    /**
     * 编辑时候需要
     */
    @SerializedName("Id")
    var id:String ?= null

    /**
     * Sent under the Name key, with no default value.
     */
    @SerializedName("Name")
    var name:String ?= null

    /**
     * 负责人
     */
    @SerializedName("Operator")
    var operator:String ?= null

    /**
     * 预客列表
     */
    @SerializedName("PersonRegs")
    var personRegs:List<PersonReg> ?= null

    /**
     * 负责人手机号
     */
    @SerializedName("Phone")
    var phone:String ?= null

    /**
     * Unlike the add request, where these start as false and 2, IsAutoCancel and Type start as
     * null here and stay unset until the caller assigns them.
     */
    @SerializedName("IsAutoCancel")
    var isAutoCancel:Boolean ?= null

    /**
     * 0表示预约到达的时间，1表示预约进店的时候
     */
    @SerializedName("Type")
    var type:Int ?= null
}
