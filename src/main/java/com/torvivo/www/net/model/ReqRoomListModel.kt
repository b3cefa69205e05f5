/*
 * Request body for a paged room list with an optional search value.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomListModel(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * It has no SerializedName, so Gson uses the property name DataType as the key; init always
     * sets it to 2.
     */
    var DataType: Int


    // 搜索框
    @SerializedName("SearchValue")
    var searchValue: String? = null

    @SerializedName("PageNum")
    var pageNum: Int = 1           //页号

    /**
     * With the default page 1 and size 1000, one call asks for up to 1000 rooms.
     */
    @SerializedName("PageSize")
    var pageSize: Int = 1000     //每页数量

    init {
        DataType = 2
    }
}
