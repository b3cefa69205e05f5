/*
 * Request body whose group id and delay minutes are fixed when it is built.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqBookRoomDelay(ctx: Context,groupId: String,delayMin: Int) : ReqBaseModel(ctx) {

    /**
     * Kept lowercase, unlike the capitalized names around it.
     */
    var groupId : String = groupId

    //延单时间
    var DelayMin : Int = delayMin

}
