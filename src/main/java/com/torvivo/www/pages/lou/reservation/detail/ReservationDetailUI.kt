/*
 * Shows one reservation's details, with a nested navigation host that holds the main page and a
 * full-width dialog for the done route, both fed by the same view model. The page wraps its body
 * in a load-state box whose retry action comes from the view model. The body stacks info cards for
 * the guest, booked projects, booker and remark, then a bottom action bar picked by reservation
 * status. Status changes go through vm.commonCase, editing goes through vm.onModifyClick, and the
 * open-room button navigates this local host to the done dialog, passing the reservation
 * serialized to JSON.
 */
package com.torvivo.www.pages.lou.reservation.detail

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.extensions.xTrueOrEmptyStr
import com.torvivo.www.nav.AppNavCompose
import com.torvivo.www.nav.AppRouteReservationDone
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon
import com.torvivo.www.pages.lou.reservation.list.ReservationItemVD
import com.torvivo.www.utils.getJsonStr

@Composable
fun ReservationDetailScreen() {
    // Obtained outside the NavHost, so the main page and the dialog destination share this one
    // instance rather than each getting one scoped to its own back stack entry.
    val vm = viewModel<ReservationDetailVM>()
    // A controller local to this screen; the navigation done from PageContent through nav lands in
    // this host, not in any outer graph.
    val controller = rememberNavController()
    NavHost(navController = controller, startDestination = ROUTE_MAIN) {
        composable(ROUTE_MAIN) {
            ReservationDetailPage(vm, controller)
        }

        // Turning off usePlatformDefaultWidth lets the dialog content set its own width instead of
        // the platform's default dialog width.
        dialog<AppRouteReservationDone>(dialogProperties = DialogProperties(
            usePlatformDefaultWidth = false
        )) {
            // ReservationDetailDialogContent returns a composable lambda, which is invoked here
            // with the dialog's back stack entry.
            ReservationDetailDialogContent(vm, controller).invoke(it)
        }
    }
}

/**
 * A string route for the start destination, used in the same graph as the type-safe
 * AppRouteReservationDone route.
 */
private const val ROUTE_MAIN: String = "ROUTE_MAIN"

@Composable
internal fun ReservationDetailPage(vm: ReservationDetailVM, nav: NavHostController) {
    // The scaffold's progress indicator follows vm.isSubmitting on each recomposition.
    AppScaffoldPage(reservationDetailBar(), showSubmitProgress = vm.isSubmitting) {
        val loadViewStatus = vm.loadViewStatus
        // Keyed on vm, so the retry lambda is built once per view model instance and not rebuilt
        // on every recomposition.
        val loadViewRetry = remember(vm) { ReservationDetailRefreshAction(vm).invoke() }

        AppLoadViewBox(loadViewStatus, Modifier.fillMaxSize(), false, loadViewRetry) {
            // The first invoke yields the content lambda, which is then run with the load box's
            // receiver scope as this.
            ReservationDetailLoadContent(vm, nav).invoke().invoke(this)
        }
    }

}

@Composable
internal fun PageContent(vm: ReservationDetailVM, vd: ReservationItemVD, nav: NavHostController, modifier: Modifier = Modifier) {
    val commonCase = vm.commonCase

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrolling area all height left over in the outer Column after the
        // bottom bar, which keeps the bar pinned at the bottom. verticalScroll comes before
        // padding, so the padding scrolls with the cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .weight(1f),
        ) {
            //客人信息卡片
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.clrFF, AppShapes.shapeRC4)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                //状态tip
                BasicText(
                    text = vd.status,
                    style = with(AppTextStyles) { txSty.s16.c(vd.statusFtColor).wBold }
                )

                AppSpacerV(16)

                BookRoomListCommon.BookInfoItem("客人姓名", vd.guestName, placeholder = "未留姓名")
                BookRoomListCommon.BookInfoItem("预留电话", vd.phone, placeholder = "未留联系方式")
                BookRoomListCommon.BookInfoItem("到店人数", vd.guestNum)

                // Keyed on the three fields it reads, so the text is rebuilt only when one
                // changes. A blank tip gives plain arriveTime. A tip with a null color is appended
                // unstyled. Otherwise only the tip part carries the color span.
                val spArriveTime = remember(vd.arriveTime, vd.arriveTimeTip, vd.arriveTimeTipFtColor) {
                    if (vd.arriveTimeTip.isBlank()) {
                        vd.arriveTime
                    } else {
                        buildAnnotatedString {
                            append(vd.arriveTime)
                            val tipColor = vd.arriveTimeTipFtColor
                            if (tipColor == null) {
                                append(vd.arriveTimeTip)
                            } else {
                                withStyle(SpanStyle(color = tipColor)) {
                                    append(vd.arriveTimeTip)
                                }
                            }
                        }
                    }
                }

                BookRoomListCommon.BookInfoItem(label = "到店时间", value = spArriveTime)
            }

            AppSpacerV(8)

            //项目信息卡片
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.clrFF, AppShapes.shapeRC4)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                // With three projects the value is "3个". An empty list takes the non-true branch
                // of xTrueOrEmptyStr, and the placeholder is supplied for that case.
                BookRoomListCommon.BookInfoItem(
                    "预约项目",
                    vd.projectInfos.let { infos -> infos.isNotEmpty().xTrueOrEmptyStr { infos.size.toString() + "个" } },
                    placeholder = "未预约项目"
                )
                // The project rows and the spacer above them appear only when there is at least
                // one project.
                if (vd.projectInfos.isNotEmpty()) {
                    AppSpacerV(12)

                    vd.projectInfos.forEach {
                        // Each project row has a fixed height of 62dp: a title line with the clock
                        // text on the same row, then the tech line below it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(62.dp)
                                .background(AppColors.clrF5, AppShapes.shapeRC4)
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                BasicText(
                                    text = it.projectInfo,
                                    style = with(AppTextStyles) { txSty.s14.c33 }
                                )
                                AppSpacerH(1f)
                                BasicText(
                                    text = it.clockText,
                                    style = with(AppTextStyles) { txSty.s14.c33 }
                                )
                            }

                            AppSpacerV(6)

                            BasicText(
                                text = it.techInfo,
                                style = with(AppTextStyles) { txSty.s14.c99 }
                            )
                        }

                        AppSpacerV(8)
                    }
                }

                AppSpacerV(12)

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Edit and cancel are offered only for PENDING and ARRIVED. For any other
                    // status this Row stays empty.
                    if (vd.reservationStatus == EnumReservationStatus.PENDING || vd.reservationStatus == EnumReservationStatus.ARRIVED) {
                        TextActionButton("修改预约") {
                            vm.onModifyClick()
                        }
                        // isPrimary = false draws the cancel text in clr99 instead of the primary
                        // color.
                        TextActionButton("取消预约", false) {
                            commonCase.onCancelClick(vd)
                        }
                    }
                }
            }

            AppSpacerV(8)
            //预约人
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.clrFF, AppShapes.shapeRC4)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                BookRoomListCommon.BookInfoItem("预约人", vd.createPerson)
            }

            AppSpacerV(8)
            //备注
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.clrFF, AppShapes.shapeRC4)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                // maxLines = Int.MAX_VALUE so the remark is shown in full rather than cut off.
                BookRoomListCommon.BookInfoItem("备注", vd.remark, maxLines = Int.MAX_VALUE, valueStyle = with(AppTextStyles) { txSty.c99 })
            }
        }

        // Each button is a RowScope lambda, so it can only be invoked inside BottomRow's row
        // scope. The weights passed are 98 for each status button and 138 for the open-room
        // button.
        val actionBtnTimeout: @Composable RowScope.() -> Unit = {
            with(BookRoomListCommon) {
                BottomActionButton(
                    "爽约", true, weight = 98f
                ) {
                    commonCase.onItemTimeoutClick(vd)
                }
            }
        }

        val actionBtnArrived: @Composable RowScope.() -> Unit = {
            with(BookRoomListCommon) {
                BottomActionButton(
                    "已到店", true, weight = 98f
                ) {
                    commonCase.onItemArrivedClick(vd)
                }
            }
        }

        val actionBtnPending: @Composable RowScope.() -> Unit = {
            with(BookRoomListCommon) {
                BottomActionButton(
                    "待到店", true, weight = 98f
                ) {
                    commonCase.onItemPendingClick(vd)
                }
            }
        }

        val actionBtnDone: @Composable RowScope.() -> Unit = {
            with(BookRoomListCommon) {
                BottomActionButton("开房", weight = 138f) {
                    with(AppNavCompose) {
                        // vm.activity and the reservation's d field, serialized by getJsonStr, are
                        // passed along when navigating to the done dialog in this screen's host.
                        with(AppNavCompose) { nav.xNavToReservationDone(vm.activity, vd.d.getJsonStr()) }
                    }
                }
            }
        }

        // PENDING offers no-show, arrived and open room. ARRIVED swaps arrived for
        // back-to-pending. Any other status shows no bottom bar, so the scroll area takes the full
        // height.
        when (vd.reservationStatus) {
            EnumReservationStatus.PENDING -> {
                BottomRow {
                    actionBtnTimeout.invoke(this)
                    AppSpacerH(12)
                    actionBtnArrived.invoke(this)
                    AppSpacerH(12)
                    actionBtnDone.invoke(this)
                }
            }

            EnumReservationStatus.ARRIVED -> {
                BottomRow {
                    actionBtnTimeout.invoke(this)
                    AppSpacerH(12)
                    actionBtnPending.invoke(this)
                    AppSpacerH(12)
                    actionBtnDone.invoke(this)
                }
            }

            else -> {

            }
        }
    }
}

@Composable
private fun RowScope.TextActionButton(text: String, isPrimary: Boolean = true, onClick: () -> Unit) {
    val textStyle = with(AppTextStyles) {
        // A primary button takes clrPrimary and a secondary one takes clr99, both at size 14.
        txSty.s14.c(
            isPrimary.xTrueOr(AppColors.clrPrimary, AppColors.clr99)
        )
    }

    BasicText(
        text, modifier = Modifier
            .weight(1f)
            .wrapContentSize(Alignment.Center)
            .clickable { onClick() }
            .padding(4.dp),
        style = textStyle
    )
}

@Composable
private fun BottomRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // The caller's modifier is applied first, then full width, a white background and padding. The
    // padding therefore sits inside the background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.clrFF)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Runs the caller's buttons with this row as their RowScope, so their weight modifiers
        // divide this row's width.
        content.invoke(this)
    }
}

/** 预约详情页的标题栏 */
private fun reservationDetailBar(): @Composable () -> Unit = {
    com.torvivo.www.compose.widget.AppTitleActionTopBar(title = "预约详情", actions = {})
}
