/*
 * Turns reservation list responses into list view data and handles the actions on each item. In
 * the mapping, every network item becomes a ReservationItemVD. Only pending reservations get an
 * arrival-time tip, and project rows with a null or empty Id are dropped. Every status action
 * first passes the permission check "APP_YY2_CZ_XG", and the no-show and cancel actions also ask
 * for confirmation. updateReservationState then writes the new ComeState onto the item's model and
 * submits it through vm.netClient. After a successful submit it emits reservationUpdateEvents so
 * other parts of the app can refresh.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.ui.util.fastMapNotNull
import com.torvivo.www.AppConfig
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.model.net.ResReservationList
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.compose.AppColors
import com.torvivo.www.extensions.strCodeWithName
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.nav.AppNav
import com.torvivo.www.pages.bookroom.list.BookRoomListCommonCase
import com.torvivo.www.utils.dialog.dialog
import kotlinx.coroutines.Job

class ReservationListCommonCase(val vm: BaseComposeVM){


    companion object {

        fun ResReservationList.xToVDList(): List<ReservationItemVD> {
            // A null RetData or a null list maps to an empty list.
            val list = RetData?.list ?: listOf()
            return list.map { it.xToVD() }
        }

        fun ReservationListItemNetModel.xToVD(): ReservationItemVD {
            val state = with(EnumReservationStatus) { ComeState.xToEnumReservationStatus() }
            // Every state other than PENDING gets an empty tip, the color AppColors.clrFF and a
            // false overdue flag. PENDING items take (text, color, overdue) from
            // BookRoomListCommonCase's arrive-time tip, based on StartTime.
            val clockTimeData = if (state != EnumReservationStatus.PENDING) Triple("", AppColors.clrFF, false) else with(BookRoomListCommonCase) { StartTime.xToArriveTimeTip }
            return ReservationItemVD(
                this,
                reservationStatus = state,
                guestName = CName.orEmpty(),
                phone = Phone.orEmpty(),
                guestNum = "${PersonNum.orZero()}人",
                arriveTime = StartTime.orEmpty(),
                arriveTimeTip = clockTimeData.first,
                arriveTimeTipFtColor = clockTimeData.second,
                arriveTimeOver = clockTimeData.third,
                projectInfos = ProjectList?.fastMapNotNull { item ->
                    item.Id?.takeIf(String::isNotEmpty)?.let {
                        // A project is kept only when its Id is non-null and non-empty. A null
                        // ProjectList becomes an empty list.
                        ReservationItemVD.ProjectVD(
                            d = item,
                            projectInfo = item.ServiceProject.orEmpty(),
                            techInfo = strCodeWithName(item.TechCode, item.TechName),
                            clockText = with(BookRoomListCommonCase) { item.IsCall.xToCallClockText() },
                        )
                    }
                }.orEmpty(),
                createPerson = AppConfig.appTextCodeAndName(CreateCode, CreateName),
                remark = ServiceRemark.orEmpty()
            )
        }
    }

    /**
     * Holds the latest submission. It is cancelled before a new one starts, so a second tap
     * replaces a request that is still running.
     */
    private var submitJob: Job? = null
    fun onItemClick(vd: ReservationItemVD) {
        // The detail page receives the item's dJson rather than the view data object.
        AppNav.navToReservationDetail(vm.activity, vd.dJson)
    }

    fun onItemDetailClick(vd: ReservationItemVD) {
        onItemClick(vd)
    }


    private fun updateReservationState(vd: ReservationItemVD, status: EnumReservationStatus) {
        vm.apply {

            submitJob?.cancel()
            submitJob = netClient.inserReservation(
                vd.d.apply {
                    this.ComeState = status.v
                }
            ).xSafeCollectNetSubmit(
                successMsg = "操作成功",
                onValue = {
                    AppEvents.reservationUpdateEvents.tryEmit(Unit)
                }
            )
        }
    }

    fun onItemTimeoutClick(vd: ReservationItemVD) {
        // Marking a no-show needs both the permission and a confirmation dialog. The arrived and
        // pending actions skip the dialog.
        vm.authCheck("APP_YY2_CZ_XG") {
            vm.dialog(msg = "是否确定爽约") {
                updateReservationState(vd, EnumReservationStatus.PENDING_TIMEOUT)
            }
        }
    }

    fun onItemArrivedClick(vd: ReservationItemVD) {
        vm.authCheck("APP_YY2_CZ_XG") {
            updateReservationState(vd, EnumReservationStatus.ARRIVED)
        }
    }

    fun onItemPendingClick(vd: ReservationItemVD) {
        vm.authCheck("APP_YY2_CZ_XG") {
            updateReservationState(vd, EnumReservationStatus.PENDING)
        }
    }


    fun onCancelClick(vd: ReservationItemVD) {
        vm.authCheck("APP_YY2_CZ_XG") {
            vm.dialog(msg = "是否确定取消") {
                updateReservationState(vd, EnumReservationStatus.CANCELLED)
            }
        }
    }


}
