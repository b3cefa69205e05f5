/*
 * Innermost level of the not-settled response, holding the nullable "Amount" value.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class NoSettleModel2 {
    @SerializedName("Amount")
    var amount:Double? = null
}
