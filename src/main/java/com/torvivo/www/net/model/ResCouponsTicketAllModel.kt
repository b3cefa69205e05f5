/*
 * Maps a response whose RetData is a flat, nullable list of Ticket objects.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.Ticket

class ResCouponsTicketAllModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<Ticket>? = null
}
