/*
 * Holds a notice id and an integer notice state for a JSON request body, both null until set by
 * the caller.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateNoticeModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("NoticeId")
    var noticeId: String? = null

    @SerializedName("NoticeState")
    var noticeState: Int? = null

}
