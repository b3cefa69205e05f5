/*
 * Handles a socket message for one room detail screen. It parses the message's JSON room list off
 * the calling thread and picks the entry whose room code matches this screen's room. Depending on
 * that room's state, it either reloads the activity with the entry or opens the cashier room
 * detail and closes the screen.
 */
package com.torvivo.www.ui

import androidx.lifecycle.lifecycleScope

import com.google.gson.reflect.TypeToken
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.nav.AppNav
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.str

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomReceiverHandler(
    private val roomInfo: RoomNetModel,
    private val activity: RoomManagerDetailActivity
) : suspend (MsgSocketReceiver) -> Unit {

    override suspend fun invoke(receiver: MsgSocketReceiver) {

        // Parsing runs on the Default dispatcher so JSON work stays off the caller's thread; a
        // null retData leaves list null and ends handling.
        val list = withContext(Dispatchers.Default) {
            receiver.retData?.let {
                GSON.fromJson<List<RoomNetModel>?>(
                    it,
                    object : TypeToken<List<RoomNetModel>>() {}.type
                )
            }

        }
        list?.let {
            NSLog("房间管理详情-RoomManagerDetailActivity-isAll=" + receiver.isAll)

            list.firstOrNull {
                it.RoomCode?.str == roomInfo.RoomCode
            }?.let {
                // Stringifying lets any RoomState type go through doubleValue; toInt then
                // truncates, so 3.0 gives 3.
                val roomState = "${it.RoomState}".doubleValue.toInt()
                // States outside 1 to 8 match neither branch and are ignored.
                when (roomState) {
                    1, 3, 5, 7 -> {
                        activity.load(it)
                    }
                    2, 4, 6, 8 -> {
                        // Navigation and finishing wait until the activity is resumed, so the
                        // detail screen leaves after the cashier screen opens.
                        activity.lifecycleScope.launchWhenResumed {
                            AppNav.navToCashierRoomDetail(
                                activity.me,
                                it.RoomCode?.str ?: ""
                            )
                            activity.finish()
                        }

                    }
                }
            }

        }


    }

}
