/*
 * Request body on ReqBaseModel that adds the consume record id ConsumeId.
 */
package com.torvivo.www.net.model

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

class BodyConsumeAntiDownClock(ctx: Context): ReqBaseModel(ctx) {
    /**
     * 消费记录id
     */
    var ConsumeId: String? = null
}
