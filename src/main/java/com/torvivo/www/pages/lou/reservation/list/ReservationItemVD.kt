/*
 * Holds one reservation row ready for display: the network model plus the strings and colors a
 * list screen shows, with one nested ProjectVD per project line.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.ui.graphics.Color
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.utils.jsonStr

data class ReservationItemVD(
    val d: ReservationListItemNetModel,
    val dJson: String = d.jsonStr,

    val reservationStatus: EnumReservationStatus? = null,
    val status: String = reservationStatus?.label ?: "",
    val statusFtColor: Color = d.xStatusFtColor,

    val guestName: String,
    val phone: String,

    val guestNum: String = "",

    val arriveTime: String = "",
    val arriveTimeTip: String = "",
    val arriveTimeTipFtColor: Color? = null,
    val arriveTimeOver: Boolean = false, // 是否超时
    val room: String = "",
    val projectInfos: List<ProjectVD> = emptyList(),

    val createPerson: String = "", // 创建人
    val remark: String = "",

    ) {

    data class ProjectVD(
        val d: ReservationListItemNetModel.ProjectNetModel,

        val projectInfo: String, // 项目信息
        val techInfo: String, // 技师信息
        val clockText: String,
    )

}
