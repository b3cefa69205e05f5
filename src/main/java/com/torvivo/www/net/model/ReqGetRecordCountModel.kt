/*
 * Adds no fields, so it carries only what ReqBaseModel holds.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetRecordCountModel(ctx: Context) : ReqBaseModel(ctx) {
}
