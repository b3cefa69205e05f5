package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 发布评论与回复接口
 */
class BodyAddComment(ctx: Context) : ReqBaseModel(ctx) {

    //评论内容
    var Content: String? = null
    //业务类型
    var BindType: Int? = null
    //绑定的Id或编号
    var BindIdOrCode: String? = null

}
