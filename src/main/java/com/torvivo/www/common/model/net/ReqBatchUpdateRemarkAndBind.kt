/*
 * Request body that holds a list of Record entries, each pairing an Id with RoomCode, HandCardCode
 * and Remark values.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqBatchUpdateRemarkAndBind(ctx: Context) : ReqBaseModel(ctx) {

    var List : List<Record>? = null

    class Record {
        var Id : String? = null
        var RoomCode : String?= null
        var HandCardCode : String? = null
        var Remark : String? = null
    }

}
