package com.torvivo.www.ui

import com.torvivo.www.net.ext.ResBaseModel

//获取打卡种类
class ResClockTypeRet(
    val RetData: List<ClockTypeBean>
): ResBaseModel()
