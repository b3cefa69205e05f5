/*
 * Gson maps a response whose RetData object carries a Device_Box_List array; missing keys keep the
 * defaults, so callers see an empty list rather than null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.bean.DeviceBox

/**
 *
 * 圈存设备列表数据
 */
class ResBoxListModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetData? = RetData()


    class RetData {
        @SerializedName("Device_Box_List")
        var deviceBoxList: List<DeviceBox?>? = emptyList()
    }
}
