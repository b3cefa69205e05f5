/*
 * Wraps a reservation network model and exposes its fields as display text, turning nulls into
 * empty strings or zero. Most values are getters recomputed on each access, while projectInfos is
 * built once when the object is created.
 */
package com.torvivo.www.pages.lou.reservation.edit

import com.torvivo.www.AppConfig
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.kotlin.orZero

data class ReservationEditVD(
    val d: ReservationListItemNetModel,
    val showReservationPerson: Boolean
) {
    val guestName: String get() = d.CName.orEmpty()
    val phone: String get() = d.Phone.orEmpty()
    val guestNum: Int get() = d.PersonNum.orZero()
    val arriveTime: String get() = d.StartTime.orEmpty()
    /**
     * An unmapped ComeState gives a null status and so empty text.
     */
    val arriveState: String get() = with(EnumReservationStatus) { d.ComeState.xToEnumReservationStatus() }?.label.orEmpty()
    val serviceTime: String
        get() {
            // ServiceMinute 135 gives h=2 and m=15, so 2小时15分钟. A value of 60 gives only 1小时,
            // while 0 or null gives an empty string.
            return d.ServiceMinute?.let {
                val h = it / 60
                val m = it % 60

                val stringBuilder = StringBuilder()
                if (h > 0) stringBuilder.append("${h}小时")
                if (m > 0) stringBuilder.append("${m}分钟")
                stringBuilder.toString()
            }.orEmpty()
        }
    val remark: String get() = d.ServiceRemark.orEmpty()
    val reservationPerson: String get() = AppConfig.appTextCodeAndName(d.CreateCode, d.CreateName)

    /**
     * A null ProjectList yields an empty list.
     */
    val projectInfos: List<ProjectVD> = (d.ProjectList ?: emptyList<ReservationListItemNetModel.ProjectNetModel>()).map { ProjectVD(it) }

    data class ProjectVD(
        val d: ReservationListItemNetModel.ProjectNetModel
    ) {
        val tech: String get() = AppConfig.appTextCodeAndName(d.TechCode, d.TechName)
        val project: String get() = d.ServiceProject.orEmpty()
        /**
         * Only an IsCall of exactly 1 shows 是; null or any other value shows 否.
         */
        val call: String get() = if (d.IsCall.orZero() == 1) "是" else "否"

        /**
         * The call flag is shown only when the technician text is non-empty.
         */
        val showCall: Boolean get() = tech.isNotEmpty()
    }
}
