/*
 * Request body that pairs a reservation Id and a RoomCode with a list of hand card codes and a
 * TechRegs list of TechNetModel entries.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqCompleteReservation(ctx: Context) : ReqBaseModel(ctx) {

    var Id : String? = null
    var RoomCode : String? = null
    //   桌台
    var HandCardCode: List<String>? = null
    //  技师仓位集合
    var TechRegs: List<TechNetModel>? = null

    /**
     * Immutable data class where every parameter has a default, so TechNetModel() gives null ids,
     * IsCall 0 and IsForce false. Use copy() to change one field; equals compares all nine values.
     */
    data class TechNetModel(val Id : String? = null,
                            val IsCall: Int = 0,
                            val IsForce : Boolean = false,
                            val OrgId : String? = null,
                            val ProjectId: String? = null,
                            val ProjectName: String? = null,
                            val TechCode: String? = null,
                            val TechId: String? = null,
                            val TechName: String? = null)

}
