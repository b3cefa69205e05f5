/*
 * Defines one Compose color per room state, such as occupied, hourly, awaiting payment, booked,
 * dirty, under maintenance, closed or empty. Each color is parsed from its hex string once, when
 * the object is first used.
 */
package com.torvivo.www

import com.torvivo.www.extensions.ui.xToComposeColor

object AppBizStateColor {
    // 住客在住
    val stateClrGuestIn = "#2C82E6".xToComposeColor()
    // 已钟点房
    val stateClrClockIn = "#32AD64".xToComposeColor()
    // 待结账
    val stateClrWaitPay = "#F27272".xToComposeColor()
    // 预定
    val stateClrBooked = "#F37B19".xToComposeColor()
    // 脏房
    val stateClrDirty = "#8CB44B".xToComposeColor()
    // 维修
    val stateClrMaintain = "#775514".xToComposeColor()
    // 闭店
    val stateClrRest = "#393B3A".xToComposeColor()
    // 空房
    val stateClrEmpty = "#EBEBEB".xToComposeColor()
}
