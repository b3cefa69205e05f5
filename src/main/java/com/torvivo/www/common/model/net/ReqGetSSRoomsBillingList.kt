/*
 * Request body whose only added field, DataType, defaults to 2.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetSSRoomsBillingList(ctx: Context) : ReqBaseModel(ctx) {

    var DataType : Int = 2

}
