/*
 * Request body for cancelling an appointment group, which can be narrowed by room codes and by
 * person entries on top of the fields ReqBaseModel fills from the Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAppointmentCancelModel(ctx: Context) :ReqBaseModel(ctx){

    /**
     * 预约Id
     */
    @SerializedName("GroupId")
    var groupId:String ?= null



    @SerializedName("CancelType")
    var cancelType:Int ?= null



    @SerializedName("RoomCodeList")
    var roomCodeList:List<String> ?= null



    /**
     * Each entry pairs a Code with an Id through the nested PersonId type.
     */
    @SerializedName("PersonIdList")
    var personIdList:List<PersonId> ?= null


    /**
     * Plain holder with no Context, so it carries none of the base request fields.
     */
    class PersonId{

        /**
         * 服务类型
         */
        @SerializedName("Code")
        var code:String ?= null

        /**
         * 订单Id
         */
        @SerializedName("Id")
        var id:String ?= null
    }
}
