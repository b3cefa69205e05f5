/*
 * Immutable snapshot of the room control screen's state, with derived flags that limit temperature
 * stepping.
 */
package com.torvivo.www.pages.roomcontrol

import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumKtMode
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumKtSpeed
import com.torvivo.www.common.model.net.ReqRoomControlCommand.EnumRoomMode

data class RoomControlVD(
    val ktOpen: Boolean = false,
    val ktTemperature: Int = 22,
    val ktSpeed: EnumKtSpeed? = null,
    val ktMode: EnumKtMode? = null,
    val clOpen: Boolean = false,
    val roomMode: EnumRoomMode? = null
) {
    /**
     * Both flags are false while ktOpen is off, and stepping stays within 16..30: at 30, increase
     * is off but decrease is on.
     */
    val ktTemperatureCanIncrease get() = ktOpen && ktTemperature < 30
    val ktTemperatureCanDecrease get() = ktOpen && ktTemperature > 16
}
