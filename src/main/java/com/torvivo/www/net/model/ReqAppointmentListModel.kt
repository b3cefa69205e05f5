/*
 * Paged request for the appointment list. Pages are counted from 1, with 20 rows per page by
 * default, and the state given to the constructor fills both State and PersonAppointmentState.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAppointmentListModel(ctx: Context , state:Int?) :ReqBaseModel(ctx){

    /**
     * 登录账户
     */
    @SerializedName("LoginCode")
    var loginCode:String ?=  null
    /**
     * 更多显示页数
     */
    @SerializedName("PageSize")
    var pageSize:Int = 20
    /**
     * 更多页数(加载第几页)
     */
    @SerializedName("PageNum")
    var pageNum:Int = 1



    /**
     * 预约客户状态，如果是空的话，如果有多个，只取第一个：-1：全部 0：未开始 1：进行中 2：已结束
     */
    @SerializedName("State")
    var state:Int ?= state

    /**
     * 预约客户状态，如果是空的话，如果有多个，只取第一个：-1：全部 0：未开始 1：进行中 2：已结束
     */
    @SerializedName("PersonAppointmentState")
    var personAppointmentState:Int ?= state

    /**
     * Runs after ReqBaseModel's constructor, so whatever techCode the base set is overwritten with
     * null.
     */
    init{
        techCode = null
    }
}
