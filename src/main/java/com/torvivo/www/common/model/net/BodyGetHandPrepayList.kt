/*
 * Request body querying prepay records by card codes, state and start and end timestamps, paged
 * from page 1.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 获取会员卡预存款记录
 */
class BodyGetHandPrepayList(ctx:Context) : ReqBaseModel(ctx){

    var ETimeStamp: Long? = null
    var HandCardCodeList: List<String>? = null
    var PrepayState: Int? = null
    var STimeStamp: Long? = null
    var PageNo: Int? = 1
    var PageSize: Int? = 9999
}
