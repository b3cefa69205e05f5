/*
 * Holds the room-completion screen state: the chosen room code, hand-card visibility and
 * selections, and technician entries. canSubmitDone is recomputed from roomCode on every read.
 */
package com.torvivo.www.pages.lou.reservation

import com.torvivo.www.common.model.net.BookRoomTechNetModel
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.isNotEmpty

data class ReservationDoneVD(
    val roomCode: String? = null,

    val handCardShow: Boolean = false,
    val handCardInfos: List<HandCardInfo>? = null,
    val techInfos: List<BookRoomTechNetModel>? = null
) {
    val canSubmitDone get() = roomCode.isNotEmpty()
}
