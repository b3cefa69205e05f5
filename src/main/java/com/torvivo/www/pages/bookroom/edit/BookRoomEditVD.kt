/*
 * Immutable form state for the edit page, which the view model replaces through copy() on each
 * edit. d is the server record, present only after a modify fetch. arriveTime is display text from
 * the server, while arriveTimeAfter is a picked minute offset used on submit.
 */
package com.torvivo.www.pages.bookroom.edit

import com.torvivo.www.common.model.net.BookRoomListItemNetModel
import com.torvivo.www.common.model.net.BookRoomTechNetModel

data class BookRoomEditVD(
    val d: BookRoomListItemNetModel? = null,
    val guestName: String = "",
    val phone: String = "",
    val guestNum: Int? = null,

    val arriveTime: String? = null,//到达时间
    val arriveTimeAfter: Int? = null,//几分钟后到达
    val room: String = "",

    val techs: List<BookRoomTechNetModel> = listOf(),

    val remark: String = "",
    val bookPersonName: String = "",
    val bookPersonCode: String = "",
)
