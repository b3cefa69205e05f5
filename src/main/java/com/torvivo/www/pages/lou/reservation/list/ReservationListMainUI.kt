/*
 * Renders the reservation list screen: a tab bar of reservation statuses, a refreshable list of
 * reservation cards and a fixed add button at the bottom. ReservationListMainPage reads and writes
 * its state on ReservationListMainVM: choosing a tab writes vm.reservationStatus, and the list
 * shown is vm.filteredList. ReservationListPage builds the list content only inside load-status
 * and empty-content containers. Each card drawn by ListItem sends its clicks to the
 * ReservationListCommonCase it receives. The buttons on a card depend on the card's reservation
 * status, and cards with more than two projects get a local toggle that shows the rest.
 */
package com.torvivo.www.pages.lou.reservation.list

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.torvivo.www.R
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppLoadViewStatus
import com.torvivo.www.common.ui.widget.AppNetImage
import com.torvivo.www.common.ui.widget.AppPageTabBar
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTitleActionTopBar
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon

/**
 * Tab order and the status each tab selects. The trailing null stands for the unfiltered tab, so
 * tab index i maps to statusList[i], and the last tab, index 5, writes null to the view model.
 */
private val statusList = listOf(
    EnumReservationStatus.PENDING,
    EnumReservationStatus.ARRIVED,
    EnumReservationStatus.COMPLETE,
    EnumReservationStatus.CANCELLED,
    EnumReservationStatus.PENDING_TIMEOUT,
    null // 全部
)

/**
 * Tab titles in the same order as statusList. Each enum entry contributes its label, and the null
 * entry gets the fixed literal title.
 */
private val tabTitles = statusList.map {
    it?.label ?: "全部"
}


/**
 * Builds the main screen around the view model. The header carries the title and the actions from
 * ReservationListMainTopBarActions, submit progress is bound to vm.isSubmitting, and the body is a
 * column of tab bar, list and add button.
 */
@Composable
fun ReservationListMainPage(vm: ReservationListMainVM, nav: NavHostController) {
    AppScaffoldPage(
        header = {
            AppTitleActionTopBar(
                title = "预约",
                actions = { with(ReservationListMainTopBarActions(vm, nav)) { invoke() } }
            )
        },
        showSubmitProgress = vm.isSubmitting,
    ) {
        // Read once per recomposition, so the same list instance feeds both the list and the key
        // of the scroll-reset effect.
        val filteredList = vm.filteredList
        Column {
            // Selection is derived, not stored. indexOf finds the current status in statusList, so
            // a null status highlights the last tab. A click writes statusList[it] back to the
            // view model, and that change recomposes this bar.
            AppPageTabBar(
                titles = tabTitles,
                selectedIndex = statusList.indexOf(vm.reservationStatus),
                textSize = 15,
                onTabClick = {
                    vm.reservationStatus = statusList[it]
                }
            )

            // One scroll state is shared by every tab, so switching tabs reuses the same
            // LazyListState rather than keeping one per tab.
            val listSt = rememberLazyListState() // 公用
            // Restarts whenever the status or the list changes, for example when switching from
            // the first tab to the last or when a refreshed list arrives. It jumps to item 0 so
            // the shared state does not keep the previous offset.
            LaunchedEffect(vm.reservationStatus, filteredList) {
                listSt.scrollToItem(0) // 滚动置顶
            }

            // weight(1f) gives the list all the height left after the tab bar and the 62dp add
            // bar, which keeps the add bar pinned at the bottom. Refresh goes straight to
            // vm.loadData().
            ReservationListPage(
                viewStatus = vm.loadViewStatus,
                list = filteredList,
                case = vm.commonCase,
                modifier = Modifier.weight(1f),
                state = listSt,
                onRefresh = {
                    vm.loadData()
                },
                nav = nav,
                activity = vm.activity,
            )

            // Add预约
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .background(AppColors.clrFF_0d7)
                    .clickable {
                        // Adding a reservation is handed entirely to the view model.
                        vm.onAddClick()
                    }
            ) {
                BasicText(
                    text = "添加预约",
                    style = with(AppTextStyles) { txSty.s16.cPrimary },
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Lays out a reservation list together with its load state. The state parameter defaults to a
 * freshly remembered LazyListState when the caller does not share one.
 */
@Composable
fun ReservationListPage(
    viewStatus: AppLoadViewStatus,
    list: List<ReservationItemVD>,
    case: ReservationListCommonCase,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onRefresh: () -> Unit,
    nav: NavHostController,
    activity: Activity?
) {
    // viewStatus and onRefresh go to the outer box, and the real content is built only in the
    // innermost lambda.
    AppLoadViewBox(viewStatus, modifier, onRefresh = onRefresh) {
        AppContentOrEmptyCenter(
            list,
        ) {
            // ReservationListContent is constructed with the same list it is then invoked with,
            // along with the scroll state, the case handlers, navigation and the optional
            // activity.
            ReservationListContent(state, list, case, nav, activity).invoke(list)
        }
    }
}

/**
 * Draws one reservation card. The top row holds avatar, guest name and status, followed by phone,
 * head count, arrival time and project count, then the project list and a bottom action row chosen
 * by reservationStatus. Each click goes to a method of case, except the done button, which uses
 * the optional onDone callback.
 */
@Composable
internal fun ListItem(
    vd: ReservationItemVD,
    case: ReservationListCommonCase,
    modifier: Modifier = Modifier,
    onDone: ((ReservationItemVD) -> Unit)? = null,
) {
    // Modifier order matters here. The rounded background and clip come before clickable, so the
    // ripple stays inside the rounded corners. Padding comes last, so the padded area is still
    // part of the click target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                AppColors.clrFF_0d7,
                shape = AppShapes.shapeRC4
            )
            .clip(AppShapes.shapeRC4)
            .clickable {
                // Taps on the card that no inner clickable handles go to onItemClick.
                case.onItemClick(vd)
            }
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        // 用户信息
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null image URL is turned into an empty string before it is passed, and a default
            // avatar resource is supplied as the placeholder.
            AppNetImage(
                vd.d.CImgUrl.orEmpty(),
                30f,
                30f,
                Modifier.clip(AppShapes.shapeCircle),
                placeholderResId = R.drawable.avatar_person_default_1
            )
            AppSpacerH(8)
            // A blank guest name, including one of only whitespace, is replaced by placeholder
            // text in the gray style rather than the dark style used for real names.
            if (vd.guestName.isBlank()) {
                BasicText(
                    text = "未留姓名",
                    style = with(AppTextStyles) { txSty.s16.c99.wBold }
                )
            } else {
                BasicText(
                    text = vd.guestName,
                    style = with(AppTextStyles) { txSty.s16.c33.wBold }
                )
            }

            // 当前状态
            Spacer(Modifier.weight(1f))
            // The status text color comes from the item, so each status can carry its own color.
            // The weighted Spacer before it pushes it to the right edge.
            BasicText(
                text = vd.status,
                style = with(AppTextStyles) { txSty.s14
                    .c(vd.statusFtColor)
                    .wBold }
            )
        }
        AppSpacerV(16)
        // 信息们
        BookRoomListCommon.BookInfoItem(
            "预留电话",
            vd.phone,
            placeholder = "未留联系方式"
        )
        BookRoomListCommon.BookInfoItem(
            "到店人数",
            vd.guestNum
        )
        // The arrival text is remembered and rebuilt only when the time, the tip or the tip color
        // changes.
        BookRoomListCommon.BookInfoItem(
            "到店时间",
            remember(vd.arriveTime, vd.arriveTimeTip, vd.arriveTimeTipFtColor) {
                // With a non-blank tip, time and tip are joined into one annotated string, the tip
                // styled in arriveTimeTipFtColor. If that color is null the tip keeps the default
                // style. With a blank tip, the plain time string is passed.
                if (vd.arriveTimeTip.isNotBlank()) {
                    buildAnnotatedString {
                        append(vd.arriveTime)
                        if (vd.arriveTimeTipFtColor != null) {
                            withStyle(
                                SpanStyle(color = vd.arriveTimeTipFtColor)
                            ) {
                                append(vd.arriveTimeTip)
                            }
                        } else {
                            append(vd.arriveTimeTip)
                        }
                    }
                } else {
                    vd.arriveTime
                }
            }
        )
        // The count is shown with a suffix, so three projects give "3个". With no projects an empty
        // string is passed together with the placeholder text.
        BookRoomListCommon.BookInfoItem(
            "预约项目",
            vd.projectInfos.run {
                if (isEmpty()) {
                    ""
                } else {
                    "${size}个"
                }
            },
            placeholder = "未预约项目"
        )
        // Start padding is 55 + 3 + 12 = 70dp, which indents the project rows relative to the card
        // content.
        ProjectList(
            vd = vd,
            modifier = Modifier
                .padding(start = 55.dp + 3.dp + 12.dp, )
        )
        AppSpacerV(16)
        // 详情项目-预约
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Only PENDING and ARRIVED items get buttons that change state. Every other status
            // shows a single details button.
            when (vd.reservationStatus) {
                EnumReservationStatus.PENDING -> {
                    BasicText(
                        "详情",
                        modifier = Modifier
                            .clickable {
                                case.onItemDetailClick(vd)
                            },
                        style = with(AppTextStyles) { txSty.s14.c99 }
                    )
                    AppSpacerH(1.0f)
                    // In both PENDING and ARRIVED the row offers timeout, then a switch to the
                    // other of these two states through onItemArrivedClick or onItemPendingClick,
                    // then the done button.
                    ActionButton("爽约") {
                        case.onItemTimeoutClick(vd)
                    }
                    ActionButton("已到店") {
                        case.onItemArrivedClick(vd)
                    }
                    // ListItemDoneButton is built from onDone and the item and then invoked.
                    // onDone is null when the caller passes none.
                    ListItemDoneButton(onDone, vd).invoke()
                }

                EnumReservationStatus.ARRIVED -> {
                    BasicText(
                        "详情",
                        modifier = Modifier
                            .clickable {
                                case.onItemDetailClick(vd)
                            },
                        style = with(AppTextStyles) { txSty.s14.c99 }
                    )
                    AppSpacerH(1.0f)
                    ActionButton("爽约") {
                        case.onItemTimeoutClick(vd)
                    }
                    ActionButton("待到店") {
                        case.onItemPendingClick(vd)
                    }
                    ListItemDoneButton(onDone, vd).invoke()
                }

                else -> {
                    ActionButton("详情") {
                        case.onItemDetailClick(vd)
                    }
                }
            }
        }
    }
}

// 项目展开
@Composable
private fun ProjectList(vd: ReservationItemVD, modifier: Modifier = Modifier) {
    // Lists the item's projects as a project column and a technician column, folded to two rows
    // when there are more than two.
    Column(modifier) {
        // The expanded flag is local to this composable and starts collapsed. It is not stored on
        // the item.
        val expandSt = remember { mutableStateOf(false) }
        // The toggle exists only above two projects. With exactly two there is nothing to fold,
        // and both rows always show.
        val hasMoreProject = vd.projectInfos.size > 2
        val colorNormal = with(AppTextStyles) { txSty.s14.c66 }
        // colorGray reuses the normal style with only the color swapped, so placeholders keep the
        // same text size.
        val colorGray = with(AppTextStyles) { colorNormal.c99 }

        // When collapsed with more than two projects, subList(0, 2) shows the first two, for
        // example two of five. When expanded, all five show.
        val showingProjects = if (hasMoreProject && !expandSt.value) {
            vd.projectInfos.subList(0, 2) // 只显示前两行
        } else {
            vd.projectInfos
        }

        showingProjects.forEach { projectInfo ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(22.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // An empty project or technician name is replaced by a placeholder drawn in the
                // gray style. The two columns share the row width equally through weight(1f).
                BasicText(
                    text = projectInfo.projectInfo.run {
                        if (isEmpty()) "未预约项目" else this
                    },
                    style = projectInfo.projectInfo.isEmpty().run {
                        if (this) colorGray
                        else colorNormal
                    },
                    modifier = Modifier.weight(1f)
                )
                BasicText(
                    text = projectInfo.techInfo.run {
                        if (isEmpty()) "未预约技师" else this
                    },
                    style = projectInfo.techInfo.isEmpty().run {
                        if (this) colorGray
                        else colorNormal
                    },
                    modifier = Modifier.weight(1f)
                )
            }
        }



        // The toggle row appears only when there is something to fold. Each click flips expandSt,
        // which recomposes with the other showingProjects.
        if (hasMoreProject) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .background(
                        AppColors.clrFF_0d7,
                        shape = AppShapes.shapeRC4_Bottom
                    )
                    .clip(AppShapes.shapeRC4_Bottom)
                    .clickable {
                        expandSt.value = !expandSt.value
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BasicText(
                    "展开",
                    style = with(AppTextStyles) { txSty.s14.c99 }
                )
                AppSpacerH(4)
                // The arrow is rotated 180 degrees while collapsed and drawn unrotated while
                // expanded.
                AppImage(
                    R.drawable.ic_arrow_up_1, 16f, 16f,
                    if (!expandSt.value) Modifier.rotate(180f) else Modifier
                )
            }
        }
    }
}


// 操作项按钮
@Composable
internal fun ActionButton(text: String, modifier: Modifier = Modifier, isPrimary: Boolean = false, onClick: () -> Unit) {
    // Wraps AppRoundedButton with fixed inner padding. isPrimary selects the PRIMARY type instead
    // of LIGHT_LINE, and the added 8dp start padding spaces consecutive buttons in a row.
    AppRoundedButton(
        text = text,
        type = if (isPrimary) AppRoundedButtonType.PRIMARY else AppRoundedButtonType.LIGHT_LINE,
        modifier = modifier.padding(start = 8.dp),
        paddingValues = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
        onClick = onClick,
    )
}
