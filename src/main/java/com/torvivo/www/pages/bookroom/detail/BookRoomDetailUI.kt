/*
 * Shows one room booking's details and the actions allowed for its current state. A local NavHost
 * holds the main page and a dialog route, and both get the same view model, which is created
 * outside the graph. The main page puts a scaffold and a load-status box around PageContent.
 * PageContent builds scrolling cards from a BookRoomItemVD and adds a fixed bottom bar that
 * depends on the booking state. Clicks either call view model handlers or navigate through the
 * local controller.
 */
package com.torvivo.www.pages.bookroom.detail

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.torvivo.www.common.model.net.BookRoomState
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.extensions.xTrueOrEmptyStr
import com.torvivo.www.nav.AppNavCompose
import com.torvivo.www.nav.AppRouteBookRoomDone
import com.torvivo.www.pages.bookroom.list.BookRoomItemVD
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon

/**
 * The start destination string in BookRoomDetailScreen must equal this value, or the NavHost has
 * no matching start route.
 */
private const val ROUTE_MAIN = "ROUTE_MAIN"

@Composable
fun BookRoomDetailScreen() {
    // The view model is obtained before the NavHost is built, so it is scoped to the screen's
    // owner rather than to a destination, and both routes share this one instance.
    val vm = viewModel<BookRoomDetailVM>()
    val nav = rememberNavController()
    // The builder lambda is remembered on vm and nav, so recomposition passes the same lambda
    // instance and only rebuilds it when either of them changes.
    NavHost(nav, "ROUTE_MAIN", builder = remember<NavGraphBuilder.() -> Unit>(vm, nav) {
        {
            composable(ROUTE_MAIN) { BookRoomDetailViewPage(vm, nav) }
            // Setting usePlatformDefaultWidth to false lets the dialog content set its own width
            // instead of the platform's default dialog width.
            dialog<AppRouteBookRoomDone>(
                dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
            ) { BookRoomDoneDialogRoute(vm, nav).invoke(it) }
        }
    })
}

@Composable
fun BookRoomDetailViewPage(vm: BookRoomDetailVM, nav: NavHostController) {
    // The scaffold's submit progress follows vm.isSubmitting, so it appears while the view model
    // reports a submission in progress.
    AppScaffoldPage({ BasicText("预定详情") }, showSubmitProgress = vm.isSubmitting) {
        // Content is shown according to vm.loadViewStatus, and refresh requests go to
        // vm.refreshData through a method reference remembered per view model.
        AppLoadViewBox(
            vm.loadViewStatus,
            modifier = Modifier.fillMaxSize(),
            false,
            onRefresh = remember(vm) { vm::refreshData },
        ) { BookRoomDetailViewPageBoxContent(vm, nav).invoke(this) }
    }
}

@Composable
internal fun PageContent(
    vm: BookRoomDetailVM,
    vd: BookRoomItemVD,
    nav: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Every card on the page shares this modifier, and because the background comes before the
    // padding, the padding sits inside the white rounded shape.
    val cardModifier = Modifier
        .fillMaxWidth()
        .background(AppColors.clrFF, AppShapes.shapeRC4)
        .padding(horizontal = 14.dp, vertical = 12.dp)
    Column(modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling column all the height the bottom bar leaves, which keeps
        // the bottom bar fixed below the scrolling content.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .weight(1f)
        ) {
            Column(cardModifier) {
                BasicText(
                    vd.status, style = with(AppTextStyles) {
                        txSty.s16.c(vd.statusFtColor).wBold
                    }
                )
                AppSpacerV(16)
                BookRoomListCommon.BookInfoItem("客人姓名", vd.guestName, placeholder = "未留姓名")
                BookRoomListCommon.BookInfoItem("预留电话", vd.phone, placeholder = "未留联系方式")
                BookRoomListCommon.BookInfoItem("到店人数", vd.guestNum)
                val arriveTime = vd.arriveTime
                val arriveTimeTip = vd.arriveTimeTip
                val arriveTimeTipFtColor = vd.arriveTimeTipFtColor
                // When the tip is blank, only the arrival time is shown. Otherwise the tip is
                // appended right after the time, with no separator, and is coloured only when a
                // tip colour is set. For example, time 18:30 and tip (late) give 18:30(late). The
                // result is remembered on all three inputs.
                BookRoomListCommon.BookInfoItem(
                    "到店时间",
                    remember(arriveTime, arriveTimeTip, arriveTimeTipFtColor) {
                        if (arriveTimeTip.isBlank()) {
                            arriveTime
                        } else {
                            buildAnnotatedString {
                                append(arriveTime)
                                if (arriveTimeTipFtColor == null) {
                                    append(arriveTimeTip)
                                } else {
                                    withStyle(SpanStyle(color = arriveTimeTipFtColor)) {
                                        append(arriveTimeTip)
                                    }
                                }
                            }
                        }
                    }
                )
            }
            AppSpacerV(8)
            Column(cardModifier) {
                BookRoomListCommon.BookInfoItem("预定房间", vd.room, placeholder = "未预定房间")
                val techInfos = vd.techInfos
                // The count label is the list size followed by 位, so three technicians give 3位; it
                // is wrapped by xTrueOrEmptyStr against whether the list is empty.
                BookRoomListCommon.BookInfoItem(
                    "预定技师",
                    techInfos.isNotEmpty().xTrueOrEmptyStr(remember<() -> String>(techInfos) {
                        { techInfos.size.toString() + "位" }
                    }),
                    placeholder = "未预定技师",
                )
                if (techInfos.isNotEmpty()) {
                    AppSpacerV(12)
                    // Each technician gets a fixed 62dp grey block with name and clock text on one
                    // line and the item name below it, followed by an 8dp gap.
                    for (tech in techInfos) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .height(62.dp)
                                .background(AppColors.clrF5, AppShapes.shapeRC4)
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            Row(Modifier.fillMaxWidth()) {
                                BasicText(
                                    tech.name,
                                    style = with(AppTextStyles) { txSty.s14.c33 }
                                )
                                AppSpacerH(1f)
                                BasicText(
                                    tech.clockText,
                                    style = with(AppTextStyles) { txSty.s14.c33 }
                                )
                            }
                            AppSpacerV(6)
                            BasicText(
                                tech.itemName,
                                style = with(AppTextStyles) { txSty.s14.c99 }
                            )
                        }
                        AppSpacerV(8)
                    }
                }
                AppSpacerV(12)
                Row(Modifier) {
                    // Inline actions appear only for PENDING bookings, and the delay button is
                    // added only once vd.arriveTimeOver is true.
                    when (vd.bookStatus) {
                        BookRoomState.PENDING -> {
                            if (vd.arriveTimeOver) {
                                // The method references are remembered per view model, so each
                                // recomposition passes the same callback instance to the button.
                                val onDelay = remember(vm) { vm::onDelayClick }
                                TextActionButton("延长20分钟", onDelay)
                            }
                            val onModify = remember(vm) { vm::onModifyClick }
                            TextActionButton("修改预定", onModify)
                        }

                        else -> {}
                    }
                }
            }
            AppSpacerV(8)
            Column(cardModifier) {
                BookRoomListCommon.BookInfoItem("预定人", vd.bookPerson)
            }
            AppSpacerV(8)
            Column(cardModifier) {
                BookRoomListCommon.BookInfoItem("创建时间", vd.createTime)
            }
            AppSpacerV(8)
            Column(cardModifier) {
                BookRoomListCommon.BookInfoItem(
                    "备注",
                    vd.remark,
                    maxLines = Int.MAX_VALUE,
                    valueStyle = with(AppTextStyles) { txSty.c99 }
                )
            }
        }
        // The bottom bar is chosen by booking state. PENDING gets cancel and check-in buttons,
        // CANCELLED gets a rebook button, and DONE or any other state gets no bar.
        when (vd.bookStatus) {
            BookRoomState.PENDING -> {
                BottomRow {
                    with(BookRoomListCommon) {
                        val onCancel = remember(vm) { vm::onCancelClick }
                        BottomActionButton("取消预定", true, 144f) { onCancel() }
                        AppSpacerH(12)
                        BottomActionButton("预定入客", weight = 196f) {
                            // Check-in navigates through this screen's local controller with the
                            // view model's activity and the booking's GroupId.
                            with(AppNavCompose) { nav.xNavToBookRoomDone(vm.activity, vd.d.GroupId) }
                        }
                    }
                }
            }

            BookRoomState.CANCELLED -> {
                BottomRow {
                    with(BookRoomListCommon) {
                        BottomActionButton("重新预定", weight = 1f) { vm.onReBookClick() }
                    }
                }
            }

            BookRoomState.DONE -> {}

            else -> {}
        }
    }
}

@Composable
private fun RowScope.TextActionButton(text: String, onClick: () -> Unit) {
    BasicText(
        text,
        Modifier
            .weight(1f)
            .wrapContentSize()
            .clickable(onClick = onClick)
            .padding(4.dp),
        style = with(AppTextStyles) { txSty.s14.cPrimary }
    )
}

@Composable
private fun BottomRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier
            .fillMaxWidth()
            .background(AppColors.clrFF)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
