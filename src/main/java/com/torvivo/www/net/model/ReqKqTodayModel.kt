/*
 * Request body for today's attendance query, filtered by date, department and post.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqKqTodayModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("AttDate")
    var attDate: String? = null

    /**
     * Department and post default to empty strings rather than null, unlike attDate.
     */
    @SerializedName("DeptId")
    var deptId: String = ""

    @SerializedName("PostId")
    var postId: String = ""
}
