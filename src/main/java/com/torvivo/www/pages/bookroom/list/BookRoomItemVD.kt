/*
 * Holds the display-ready text and colors for one room booking row, keeping the network record in
 * d for derived defaults.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.fastJoinToString
import com.torvivo.www.common.model.net.BookRoomListItemNetModel
import com.torvivo.www.common.model.net.BookRoomState
import com.torvivo.www.common.model.net.BookRoomTechNetModel
import com.torvivo.www.common.model.net.xToBookRoomState

/**
 * Defaults are computed from d and techInfos unless passed; techsText joins tech names with "•",
 * so A and B give "A•B".
 */
data class BookRoomItemVD(
    val d: BookRoomListItemNetModel,
    val status: String = d.State.xToBookRoomState().xToText(),
    val statusFtColor: Color = d.xStatusFtColor,
    val guestName: String,
    val phone: String,
    val guestNum: String,
    val arriveTime: String,
    val arriveTimeTip: String,
    val arriveTimeTipFtColor: Color? = null,
    val arriveTimeOver: Boolean,
    val room: String,
    val techInfos: List<TechVD>,
    val techsText: String = techInfos.map { it.name }.fastJoinToString("•"),
    val bookPerson: String,
    val remark: String,
    val createTime: String,
    val bookStatus: BookRoomState?
) {
    // One technician entry, with its raw record d beside display strings.
    data class TechVD(
        val d: BookRoomTechNetModel,
        val name: String,
        val clockText: String,
        val itemName: String,
    )
}
