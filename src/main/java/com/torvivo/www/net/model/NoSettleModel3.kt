/*
 * Middle level: maps the "NotSettle" key to a NoSettleModel2 carrying the amount.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class NoSettleModel3 {
    @SerializedName("NotSettle")
    var notSettle: NoSettleModel2? = null
}
