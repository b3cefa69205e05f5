/*
 * Item lookup; ItemId and DataType, which defaults to 1, keep their property names as keys.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetItemInfo(ctx: Context, val ItemId: String, val DataType: Int = 1) :
    ReqBaseModel(ctx)
