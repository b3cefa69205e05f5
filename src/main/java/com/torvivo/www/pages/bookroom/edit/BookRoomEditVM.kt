package com.torvivo.www.pages.bookroom.edit

import androidx.compose.ui.util.fastFilter
import com.torvivo.www.common.model.net.BookRoomListItemNetModel
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.utils.xTransDateStr

// Maps a booking detail from the server to the edit page's view data; techs without a person code are dropped
internal fun BookRoomListItemNetModel.xToVD(): BookRoomEditVD {
    // A missing apoCount becomes 0 rather than null, and arrivalTime is reformatted as "yyyy-MM-dd
    // HH:mm". arriveTimeAfter is never set here, so it stays null.
    return BookRoomEditVD(
        d = this,
        guestName = name ?: "",
        phone = phone ?: "",
        guestNum = apoCount.orZero(),
        arriveTime = arrivalTime.xTransDateStr("yyyy-MM-dd HH:mm"),
        room = roomCode ?: "",
        techs = personRegs?.fastFilter { !it.personCode.isNullOrEmpty() } ?: listOf(),
        remark = remark ?: "",
        bookPersonName = operatorName ?: "",
        bookPersonCode = operator ?: "",
    )
}
