/*
 * Carries the device code and target room that one bind request pairs together.
 */
package com.torvivo.www.pages.baozhongqi.manage

import com.torvivo.www.common.model.net.RoomNetModel

data class BaoZhongQiBindVD(
    val deviceCode: String,
    val room: RoomNetModel,
)
