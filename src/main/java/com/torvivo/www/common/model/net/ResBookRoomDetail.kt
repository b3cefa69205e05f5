/*
 * Response whose RetData wraps the appointment detail list, reusing the same item model as the
 * booking list.
 */
package com.torvivo.www.common.model.net

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResBookRoomDetail : ResBaseModel() {

    @SerializedName("RetData")  //api中大写D开头的
    var retData: RetData? = null

    class RetData {
        var AppointmentDetailList: List<BookRoomListItemNetModel>? = null
    }
}
