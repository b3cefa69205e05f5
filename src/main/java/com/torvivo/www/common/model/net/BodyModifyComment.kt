package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 修改对应评论
 */
class BodyModifyComment(ctx: Context): ReqBaseModel(ctx){

    //评论Id
    var Id: String? = null

}
