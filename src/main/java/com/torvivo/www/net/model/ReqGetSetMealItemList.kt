package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * The defaults apply when only ctx is passed. IsEnabled is a String, so it is sent quoted, not as
 * a number.
 */
class ReqGetSetMealItemList (ctx: Context,
                             val Category: List<Int> = listOf(4, 5),
                             val DataType: Int = 2,
                             val IsEnabled: String = "0") : ReqBaseModel(ctx) {

}
