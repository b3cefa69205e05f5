/*
 * Request body for linking rooms: the IsLink and IsMec flags, the rooms as LinkRoom entries, and
 * an operator.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomLinkModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("IsLink")
    var isLink: Boolean? = null

    @SerializedName("IsMec")
    var isMec: Boolean? = null

    /**
     * Stays null until a caller assigns it, so it must be set before it can take entries.
     */
    @SerializedName("LinkRoomList")
    var linkRoomList: MutableList<LinkRoom>? = null

    @SerializedName("Operator")
    var operator: String? = null

}
