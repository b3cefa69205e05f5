/*
 * Holds the view data for completing a room booking, namely its state, whether a room may be
 * picked, the chosen room code and the tech list, and derives from these whether the booking can
 * be submitted.
 */
package com.torvivo.www.pages.bookroom

import androidx.compose.ui.util.fastJoinToString
import com.torvivo.www.AppConfig
import com.torvivo.www.common.model.net.BookRoomState
import com.torvivo.www.common.model.net.BookRoomTechNetModel
import com.torvivo.www.pages.bookroom.list.BookRoomListCommonCase
import com.torvivo.www.utils.isNotEmpty

data class BookRoomDoneVD(
    val state: BookRoomState?,
    val canChooseRoom: Boolean,
    val roomCode: String?,
    val techInfos: List<BookRoomTechNetModel>? = null,
) {
    // A room must be chosen, and every listed tech needs an item
    val canSubmitDone: Boolean
        get() {
            return roomCode.isNotEmpty() && (techInfos.isNullOrEmpty() || techInfos.firstOrNull { it.ItemId.isNullOrEmpty() } == null)
        }

    companion object {
        /**
         * Builds a one-line tech label by joining the code-and-name text and the call-clock text
         * with a bullet, leaving out any blank part.
         */
        val BookRoomTechNetModel.xTechInfoText: String
            get() {
                return listOf(
                    AppConfig.appTextCodeAndName(PersonCode, PersonName),
                    with(BookRoomListCommonCase) { IsCall.xToCallClockText() },
                ).filter { it.isNotBlank() }.fastJoinToString("•")
            }
    }
}
