/*
 * Request body for fetching comments. Paging defaults to page 1 with a page size of 9999.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 获取评论列表
 */
class BodyGetCommentList(ctx: Context) : ReqBaseModel(ctx){

    var SearchType: Int? = null

    //目标List
    var TargetList: List<String>? = null

    var PageIndex = 1
    var PageSize = 9999
}
