/*
 * For socket messages of the expected type, parses the warning payload on a background dispatcher
 * and plays the "waring" sound when the current user is not on its not-alarm list and the clock
 * state is 2 or 3.
 */
package com.torvivo.www.socket

import com.torvivo.www.App
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.bean.Waring
import com.torvivo.www.net.model.getUser
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.plays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClockService.onWaringReceive(startApp: App, type: Int, receiver: MsgSocketReceiver) {
    if (receiver.requestType != type) return
    withContext(Dispatchers.Default) {
        // A null payload skips everything below, so no sound plays.
        receiver.retData?.let { json -> GSON.fromJson<Waring>(json, WaringTypeToken().type) }
    }?.let { waring ->
        if (waring.notAlarmPersonList?.contains(getUser(startApp).id) != true || waring.notAlarmPersonList == null) {
            if (app.clockInfo?.state == 2) {
                startApp.plays("waring")
            } else if (app.clockInfo?.state == 3) {
                startApp.plays("waring")
            }
        }
    }
}
