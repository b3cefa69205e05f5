/*
 * Renders the room-booking list screen: a status tab bar, a sort and filter bar, a refreshable
 * list of booking cards and a fixed add-booking footer. Every control reads from or writes to
 * BookRoomListMainVM. Tab clicks set vm.bookRoomState, the sort and only-mine buttons call the
 * vm's click methods, and the page reads vm.filteredList and vm.loadViewStatus back. Each card in
 * BookRoomItem chooses its action buttons from the booking's status and sends clicks to
 * BookRoomListCommonCase or to an onBookDone callback.
 */
package com.torvivo.www.pages.bookroom.list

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.torvivo.www.common.model.net.BookRoomListItemNetModel
import com.torvivo.www.common.model.net.BookRoomState
import com.torvivo.www.common.ui.widget.AppCheckTextButton
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppLoadViewStatus
import com.torvivo.www.common.ui.widget.AppPageTabBar
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.common.ui.widget.AppSortTextButton
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTitleActionTopBar

/**
 * Tab order, where the null entry is the all-bookings tab. The selected tab is found by indexOf on
 * vm.bookRoomState, so a state outside these four gives -1.
 */
private val bookRoomStateList = listOf<BookRoomState?>(
    BookRoomState.PENDING, BookRoomState.DONE, BookRoomState.CANCELLED, null
)
/**
 * Every state passes through xToText with "全部" as the default, so only the null tab gets that
 * label; for example, DONE becomes "已安排".
 */
private val tabTitles = bookRoomStateList.map { it.xToText("全部") }
/**
 * Maps each known state to a fixed label and null to the caller's default, which is an empty
 * string when none is given.
 */
internal fun BookRoomState?.xToText(default: String = "") = when (this) {
    BookRoomState.PENDING -> "待安排"
    BookRoomState.DONE -> "已安排"
    BookRoomState.CANCELLED -> "已取消"
    null -> default
}

/** 订房页面-列表页面 */
@Composable
fun BookRoomListMainPage(vm: BookRoomListMainVM, nav: NavHostController) = AppScaffoldPage(
    header = {
        AppTitleActionTopBar(title = "订房", actions = { with(BookRoomListMainTopBarActions(vm, nav)) { invoke() } })
    }
) {
    // Read once so that the rendered list and the LaunchedEffect key below come from the same
    // value.
    val filteredList = vm.filteredList

    Column {
        // 状态tab切换
        AppPageTabBar(
            titles = tabTitles, selectedIndex = bookRoomStateList.indexOf(vm.bookRoomState),
            onTabClick = remember(vm) {
                { index -> vm.bookRoomState = bookRoomStateList[index] }
            }
        )

        OpBar(vm)

        val state = rememberLazyListState()
        // Restarts whenever the tab or the filtered list changes and calls scrollListToTop, so a
        // new filter or sort does not open partway down the list.
        LaunchedEffect(vm.bookRoomState, filteredList) { scrollListToTop(state) }

        // weight(1f) gives the list all the height left between the bars above and the 62dp footer
        // below.
        BookRoomListPage(
            viewStatus = vm.loadViewStatus, list = filteredList, state = state,
            onRefresh = remember(vm) { { vm.loadData() } },
            case = vm.commonCase, nav = nav, activity = vm.activity,
            modifier = Modifier.weight(1f)
        )

        // Full-width footer whose tap calls vm.onAddClick; remember(vm) keeps the same lambda
        // across recompositions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)
                .background(AppColors.clrFF)
                .clickable(onClick = remember(vm) { { vm.onAddClick() } })
        ) {
            BasicText(
                text = "添加预定",
                modifier = Modifier.align(Alignment.Center),
                style = AppTextStyles.run { txSty.s16.cPrimary }
            )
        }
    }
}

/**
 * Right-aligned 36dp bar. Each sort button shows as sorted down when vm.isSortTimeChecked reports
 * its time type, and a click passes that type to vm.sortTimeClick. The last toggle shows
 * vm.isOnlyMine and calls onlyMineClick.
 */
@Composable
private fun OpBar(vm: BookRoomListMainVM, modifier: Modifier = Modifier) = Row(
    modifier = modifier
        .fillMaxWidth()
        .height(36.dp)
        .background(AppColors.clrFF)
        .padding(horizontal = 12.dp),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically
) {
    AppSortTextButton(
        text = "按到店时间",
        sortDown = vm.isSortTimeChecked(BookRoomListCommon.SortTimeType.ARRIVE_TIME),
        onOrderChange = remember(vm) {
            { vm.sortTimeClick(BookRoomListCommon.SortTimeType.ARRIVE_TIME) }
        })
    AppSpacerH(16)
    AppSortTextButton(
        text = "按创建时间",
        sortDown = vm.isSortTimeChecked(BookRoomListCommon.SortTimeType.CREATE_TIME),
        onOrderChange = remember(vm) {
            { vm.sortTimeClick(BookRoomListCommon.SortTimeType.CREATE_TIME) }
        })

    AppSpacerH(16)
    AppCheckTextButton(
        text = "仅看我的", on = vm.isOnlyMine, onCheckedChange = remember(vm) {
            { vm.onlyMineClick() }
        })
}

/** 列表页面 */
@Composable
fun BookRoomListPage(
    viewStatus: AppLoadViewStatus,
    list: List<BookRoomItemVD>,
    case: BookRoomListCommonCase,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onRefresh: () -> Unit, nav: NavHostController, activity: Activity?,
) = AppLoadViewBox(
    viewStatus = viewStatus, onRefresh = onRefresh,
    modifier = modifier
) {
    AppContentOrEmptyCenter(data = list) {
        // BookRoomListContent is rebuilt from the current state, list, case, nav and activity on
        // each recomposition, then invoked with the same list.
        BookRoomListContent(state, list, case, nav, activity).invoke(list)
    }
}

/** 列表项页面 */
@Composable
internal fun BookRoomItem(
    vd: BookRoomItemVD,
    commonCase: BookRoomListCommonCase,
    modifier: Modifier = Modifier,
    onBookDone: ((BookRoomItemVD) -> Unit)? = null,
) {
    // The same shape is used for the background and for clip, and the clip comes before clickable,
    // so the click ripple keeps the rounded corners.
    val roundShape = AppShapes.shapeRC4
    val itemModifier = modifier
        .fillMaxWidth()
        .background(AppColors.clrFF, roundShape)
        .clip(roundShape)
    Column(
        modifier = itemModifier
            .clickable(onClick = remember(commonCase, vd) { { commonCase.onItemClick(vd) } })
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicText(
                text = "客人：",
                style = AppTextStyles.run { txSty.s16.c33.wBold }
            )
            // A blank name, meaning empty or only whitespace, shows a grey placeholder instead of
            // the real value.
            if (vd.guestName.isBlank()) BasicText(
                text = "未留姓名", style = AppTextStyles.run { txSty.s16.c99.wBold }
            ) else BasicText(
                text = vd.guestName, style = AppTextStyles.run { txSty.s16.c33.wBold }
            )

            // Weighted spacer that pushes the status text to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            BasicText(
                text = vd.status, style = AppTextStyles.run { txSty.s14.c(vd.statusFtColor).wBold }
            )
        }

        AppSpacerV(16)

        BookRoomListCommon.BookInfoItem(
            label = "预留电话", value = vd.phone, placeholder = "未留联系方式"
        )
        BookRoomListCommon.BookInfoItem(
            label = "到店人数", value = vd.guestNum,
        )
        val arriveTime = vd.arriveTime
        val arriveTimeTip = vd.arriveTimeTip
        val arriveTimeTipFtColor = vd.arriveTimeTipFtColor
        // Uses the plain time when the tip is blank. Otherwise the tip is appended directly after
        // the time and coloured only when a colour is given; for example, time "10:00" with tip
        // "(late)" and a red colour gives "10:00(late)" with only the tip red. The three keys mean
        // the string is rebuilt only when one of them changes.
        val arriveTimeText = remember(arriveTime, arriveTimeTip, arriveTimeTipFtColor) {
            if (arriveTimeTip.isBlank()) arriveTime else buildAnnotatedString {
                append(arriveTime)
                if (arriveTimeTipFtColor == null) append(arriveTimeTip) else withStyle(
                    style = SpanStyle(color = arriveTimeTipFtColor)
                ) { append(arriveTimeTip) }
            }
        }
        BookRoomListCommon.BookInfoItem(label = "到店时间", value = arriveTimeText)
        BookRoomListCommon.BookInfoItem(
            label = "预定房间", value = vd.room, placeholder = "未预定房间"
        )
        BookRoomListCommon.BookInfoItem(
            label = "预定技师", value = vd.techsText, placeholder = "未预定技师"
        )
        BookRoomListCommon.BookInfoItem(label = "预定人", value = vd.bookPerson)
        BookRoomListCommon.BookInfoItem(
            label = "备注", value = vd.remark, maxLines = 2, valueStyle = AppTextStyles.run { txSty.c99 }
        )

        AppSpacerV(16)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(text = vd.createTime, style = AppTextStyles.run { txSty.s13.c99 })
            AppSpacerH(weight = 1f)
            // The button slots are held as composable lambdas so the when below can place them in
            // a different order for each status.
            val reBook = @Composable {
                ActionButton(
                    label = "重新预定",
                    onClick = remember(commonCase, vd) { { commonCase.onItemReBookClick(vd) } })
            }
            val viewDetail = @Composable {
                ActionButton(
                    label = "查看详情",
                    onClick = remember(commonCase, vd) { { commonCase.onItemDetailClick(vd) } })
            }
            // When onBookDone is null, this button still shows for pending items, but tapping it
            // does nothing.
            val bookDone = @Composable {
                ActionButton(
                    label = "已安排", primary = true,
                    onClick = remember(vd, onBookDone) { { onBookDone?.invoke(vd) } }
                )
            }
            // PENDING shows details and then done, DONE shows details only, and CANCELLED shows
            // rebook and then details; any other value, including null, shows no buttons.
            when (vd.bookStatus) {
                BookRoomState.PENDING -> {
                    viewDetail()
                    bookDone()
                }

                BookRoomState.DONE -> viewDetail()
                BookRoomState.CANCELLED -> {
                    reBook()
                    viewDetail()
                }

                else -> {}
            }
        }
    }
}

/**
 * Shared card button. The 8dp start padding spaces adjacent buttons apart, and primary selects the
 * filled PRIMARY type instead of LIGHT_LINE.
 */
@Composable
internal fun ActionButton(
    label: String, modifier: Modifier = Modifier, primary: Boolean = false, onClick: () -> Unit
) = AppRoundedButton(
    text = label, modifier = modifier.padding(start = 8.dp), type = if (primary) AppRoundedButtonType.PRIMARY
    else AppRoundedButtonType.LIGHT_LINE,
    paddingValues = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
    onClick = onClick
)

/**
 * A State of exactly 1 gives the primary colour; every other value gives grey.
 */
internal val BookRoomListItemNetModel.xStatusFtColor: Color
    get() = if (this.State == 1) AppColors.clrPrimary else AppColors.clr99
