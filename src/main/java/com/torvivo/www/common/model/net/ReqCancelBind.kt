/*
 * Request body whose only field is ConsumeId, which stays null until the caller sets it.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqCancelBind(ctx: Context) : ReqBaseModel(ctx) {

    var ConsumeId : String? = null

}
