/*
 * Request body that adds no fields beyond those inherited from ReqBaseModel.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetRuleSetInfo(ctx: Context) : ReqBaseModel(ctx) {

}
