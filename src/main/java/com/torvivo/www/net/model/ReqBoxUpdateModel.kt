/*
 * Request body that updates a device box, sent as a nested Device_Box object with OptType
 * defaulting to 0.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.model.bean.DeviceBox

class ReqBoxUpdateModel(ctx : Context) :ReqBaseModel(ctx){

    /**
     * 操作类型
     */
    @SerializedName("OptType")
    var optType :  Int?= 0

    /**
     * Starts as a fresh, non-null DeviceBox, so callers fill in its fields in place.
     */
    @SerializedName("Device_Box")
    var deviceBox : DeviceBox = DeviceBox()
}
