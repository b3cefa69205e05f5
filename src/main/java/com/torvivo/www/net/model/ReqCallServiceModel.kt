/*
 * Request that asks for a service in a room. roomCode and type are constructor vals, so they are
 * fixed once the object is built.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * The property type is sent under the OptType key, and both values may be null.
 */
class ReqCallServiceModel(ctx : Context ,
                          /**
                           * 房间号
                           */
                          @SerializedName("RoomCode")
                          val roomCode : String? ,
                          /**
                           * 服务类型
                           */
                          @SerializedName("OptType")
                          val type : String? ,

                          ) :ReqBaseModel(ctx)
