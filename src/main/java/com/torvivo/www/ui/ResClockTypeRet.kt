package com.torvivo.www.ui

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

//获取打卡种类
class ResClockTypeRet(
    @SerializedName("RetData") val retData: List<ClockTypeBean>
): ResBaseModel()
