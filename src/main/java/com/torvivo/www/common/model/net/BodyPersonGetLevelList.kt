/*
 * Request body for querying persons. DataType is sent as 2 unless changed.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 查询人员
 */
class BodyPersonGetLevelList(ctx: Context) : ReqBaseModel(ctx){

    var DataType = 2
}
