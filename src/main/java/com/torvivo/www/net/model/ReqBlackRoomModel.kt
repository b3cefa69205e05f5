/*
 * Adds no fields and sends only what ReqBaseModel builds from the Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqBlackRoomModel(ctx : Context) :ReqBaseModel(ctx)
