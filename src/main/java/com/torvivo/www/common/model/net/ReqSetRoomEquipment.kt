/*
 * Request assigning equipment to a room; Type stays 2 unless the caller sets another kind.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

class ReqSetRoomEquipment(ctx: Context) : ReqBaseModel(ctx) {

    var RoomCode: String? = null//房间号
    var Type: Int = 2 //(1吹风机,2插线板,3电脑)
    var Equipment: String? = null
}
