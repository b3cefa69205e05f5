/*
 * Gson maps a response whose RetData object carries one Device_Box entry; both retData and
 * deviceBox stay null when those keys are missing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.bean.DeviceBox

/**
 *
 * 圈存设备数据
 */
class ResBoxDetailModel : ResBaseModel() {
    @SerializedName("RetData")
     var retData: RetData? = null

    class RetData {
        @SerializedName("Device_Box")
        var deviceBox: DeviceBox? = null
    }

}
