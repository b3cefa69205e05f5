/*
 * Renders the cashier's room board: a filter and search bar sits above a pull-to-refresh grid, and
 * a tooltip is drawn over both. ListView collects vm.filteredList, a list of (group, rooms)
 * entries. For each entry it adds a full-width group header, then one cell per room unless that
 * group is folded. Fold state lives only in this composable and is cleared whenever the list
 * changes. Each room cell has a fixed height split into top, content and bottom bands. The content
 * band is picked by contentShowState and the bottom band by roomStatus, and every user action is
 * sent back to vm through callbacks.
 */
package com.torvivo.www.pages.cashier.room

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torvivo.www.R
import com.torvivo.www.common.EnumRoomStatus
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.common.ui.widget.AppCheckTextButton
import com.torvivo.www.common.ui.widget.AppPullToRefreshBox
import com.torvivo.www.common.ui.widget.AppTooltip
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.xAppBackground
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashier.CashierManageCommon

/**
 * The grid has three fixed columns. GRID_SPAN_ONE_ROW is derived from the column count, so a group
 * header always spans a whole row even if the count changes.
 */
private const val GRID_COLUMN_COUNT = 3
private val GRID_SPAN_ONE_ROW = GridItemSpan(GRID_COLUMN_COUNT)
/**
 * Kept as a Float because AppImage takes the raw number, while the text pill converts it with .dp.
 */
private const val bottomIconHeight = 14f

private val topHeight = 26.dp
/**
 * The content band is exactly three times contentLineHeight, which leaves room for three lines of
 * room details.
 */
private val contentHeight = contentLineHeight * 3
private val bottomHeight = 22.dp
/**
 * For example, 26dp + 3 content lines + 22dp. Every cell uses this fixed height, so cells in the
 * same row line up whatever their content.
 */
private val totalHeight = topHeight + contentHeight + bottomHeight

@Composable
fun RoomPage(vm: RoomPageVM) {

    // A Box is used so that AppTooltip, added after the Column, is drawn on top of the bar and the
    // grid.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            OpBar(vm)

            // weight(1f) gives the refresh area all the height left below OpBar. A pull gesture
            // calls refreshData(true).
            AppPullToRefreshBox(
                isRefreshing = vm.isLoading,
                onRefresh = { vm.refreshData(true) },
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                ListView(vm, Modifier.fillMaxSize())
            }
        }

        AppTooltip(vm.loadTip)
    }
}

@Composable
private fun OpBar(vm: RoomPageVM, modifier: Modifier = Modifier) {

    // remember(vm) keeps each lambda the same instance across recompositions and rebuilds it only
    // when vm changes.
    CashierManageCommon.OpBarBase(
        searchHint = vm.searchHint,
        searchText = vm.searchText,
        onSearchTextChange = remember(vm) { { vm.onSearchTextChange(it) } },
        onSearchBarChange = remember(vm) { { vm.onSearchBarChange(it) } },
        modifier = modifier
    ) {
        // Four filter buttons, each bound to its own filter state on vm and separated by 9-unit
        // spacers.
        CashierManageCommon.FtrButton(vm.ftrFloor)
        AppSpacerH(9)

        CashierManageCommon.FtrButton(vm.ftrBed)
        AppSpacerH(9)

        CashierManageCommon.FtrButton(vm.ftrType)
        AppSpacerH(9)

        CashierManageCommon.FtrButton(vm.ftrStatus)
        AppSpacerH(9)

        // The lambda ignores the new checked value and only calls onlyMineClick, so the checked
        // state always comes from vm.isOnlyMine.
        AppCheckTextButton(
            "仅我开房",
            on = vm.isOnlyMine,
            style = CashierManageCommon.opBarTxSty,
            onCheckedChange = remember(vm) { { vm.onlyMineClick() } },
        )
    }
}

@Composable
private fun ListView(vm: RoomPageVM, modifier: Modifier = Modifier) {
    val list by vm.filteredList.collectAsStateWithLifecycle()
    val listState = rememberLazyGridState()

    // Jumps back to the first item on first composition and each time the search bar is shown or
    // hidden.
    LaunchedEffect(vm.isSearchBarShow) {
        listState.scrollToItem(0)
    }

    // 记录折叠的分组（整个组都隐藏）
    val foldedGroups = remember {
        // A state-backed set, so folding or unfolding a group recomposes the grid. Membership
        // depends on RoomGroupVD equality.
        mutableStateSetOf<RoomGroupVD>()
    }

    // 列表数据变化时重置折叠状态
    LaunchedEffect(list) { foldedGroups.clear() }

    // Cell widths come from splitting the grid width, after the 3dp side padding, into
    // GRID_COLUMN_COUNT equal columns.
    val gridCells = GridCells.Fixed(GRID_COLUMN_COUNT)
    val contentPadding = PaddingValues(start = 3.dp, end = 3.dp, bottom = 24.dp)

    LazyVerticalGrid(
        gridCells,
        modifier = modifier,
        listState,
        contentPadding = contentPadding
    ) {
        // isFolded is read while the grid content is built, so a change to foldedGroups rebuilds
        // the item list.
        list.forEachIndexed { idx, (group, rooms) ->
            val isFolded = foldedGroups.contains(group)

            // The header takes all three columns. RoomGroupItemContent receives foldedGroups so it
            // can add or remove this group, and the content it returns is invoked in the item
            // scope.
            item(span = { GRID_SPAN_ONE_ROW }) {
                RoomGroupItemContent(idx, group, rooms, isFolded, vm, foldedGroups).invoke(this)
            }

            // 只有在未折叠时才展示条目
            if (!isFolded) {
                // Keys from getListUniKey must be unique across the whole grid, not only within
                // one group, because lazy layouts throw on duplicate keys.
                items(rooms, key = { it.getListUniKey() }) { room ->
                    RoomItem(room, vm::onListItemClick)
                }
            }
        }
    }
}

@Composable
internal fun RoomItem(vd: RoomItemVD, onClick: (RoomItemVD) -> Unit) {

    // 2.5dp of padding on every side leaves a 5dp gap between neighbouring cells. Clicks are
    // disabled when vd.canClick is false.
    Box(
        Modifier
            .padding(2.5f.dp)
            .height(totalHeight)
            .xAppBackground(vd.background)
            .clickable(enabled = vd.canClick) { onClick(vd) },
        contentAlignment = Alignment.TopStart
    ) {
        // This background layer is declared before the Column, so it draws beneath the text.
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // 床位数底字
            if (vd.bedNumBgShow) {
                // A large faded bed count pinned to the bottom-left corner. The 6dp downward
                // offset pushes its lower part toward the cell's bottom edge.
                BasicText(
                    vd.bedNum.toString(),
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .offset(y = 6.dp)
                        .padding(start = 4.dp),
                    style = with(AppTextStyles) { txSty.s48.c(AppColors.clr99_a40) },
                )
            }

            // 房间类型文字图片
            vd.roomTypeNameBgCharImg?.let { roomTypeNameBgCharImg: Int ->
                AppImage(
                    roomTypeNameBgCharImg,
                    38f,
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 6.dp, bottom = 5.dp),
                )
            }
        }

        // The band heights 26dp, contentHeight and 22dp add up to totalHeight, so the bottom row
        // ends at the cell's bottom edge.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            RoomItemTop(vd)

            Column(
                Modifier
                    .fillMaxWidth()
                    .height(contentHeight)
                    .padding(horizontal = 6.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Copied into a local value so the when branches can smart-cast it to each
                // ContentShowState subtype. Any state not listed falls back to Empty.
                val contentShowState = vd.contentShowState
                when (contentShowState) {
                    is RoomItemVD.ContentShowState.GuestIn -> RoomItemCnt.GuestIn(vd, contentShowState)
                    is RoomItemVD.ContentShowState.ClockIn -> RoomItemCnt.ClockIn(vd, contentShowState)
                    is RoomItemVD.ContentShowState.WaitPay -> RoomItemCnt.WaitPay(vd, contentShowState)
                    is RoomItemVD.ContentShowState.Booked -> RoomItemCnt.Booked(vd, contentShowState)
                    is RoomItemVD.ContentShowState.DirtyOrMaintain -> RoomItemCnt.DirtyOrMaintain(vd, contentShowState)
                    is RoomItemVD.ContentShowState.Rest -> RoomItemCnt.Rest(vd, contentShowState)
                    else -> RoomItemCnt.Empty(vd)
                }
            }

            RoomItemBottom(vd)
        }
    }
}

// 第一行：房间信息
@Composable
private fun RoomItemTop(vd: RoomItemVD, modifier: Modifier = Modifier) {

    // The room code is centred vertically on the left. The optional tag is pinned to the top-right
    // corner of this 26dp band.
    Box(
        modifier
            .fillMaxWidth()
            .height(topHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // 房间号
        AppTextSingleLine(
            vd.roomCode,
            Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 6.dp),
            with(AppTextStyles) { txSty.c(vd.roomCodeFtClr).wBold },
            TextAutoSize.StepBased(12.tdp, 16.tdp),
        )

        // The tag's corner shape, with topEnd 6 and bottomStart 12, makes it fit into the cell's
        // top-right corner.
        if (vd.handAndBedNumTopShow) {
            // 右上角标签
            AppTextSingleLine(
                vd.handAndBedNumTop,
                Modifier
                    .align(Alignment.TopEnd)
                    .background(
                        AppColors.clr00_a40,
                        RoundedCornerShape(topEnd = 6.dp, bottomStart = 12.dp)
                    )
                    .padding(start = 5.dp, top = 1.dp, end = 3.dp, bottom = 2.dp),
                with(AppTextStyles) { txSty.s10.cFF }
            )
        }
    }
}

// 底部信息，按房间状态展示不同的内容
@Composable
private fun RoomItemBottom(vd: RoomItemVD, modifier: Modifier = Modifier) {

    // Read once, because both when blocks below branch on it.
    val roomStatus = vd.roomStatus

    Row(
        modifier
            .height(bottomHeight)
            .fillMaxWidth()
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left side. Occupied states show markers, and BOOKED, DIRTY and MAINTAIN show capacity.
        // Any other status leaves the left side empty.
        when (roomStatus) {
            // 入住、钟房、休息、待结账：展示标记与图标
            EnumRoomStatus.GUEST_IN,
            EnumRoomStatus.CLOCK_IN,
            EnumRoomStatus.REST,
            EnumRoomStatus.WAIT_PAY,
                -> {
                val txLinkStr = vd.linkStr
                // A blank linkStr hides the pill completely instead of drawing an empty black box.
                if (txLinkStr.isNotBlank()) {
                    // The height is fixed at 14dp with a minimum width of 14dp, so one character
                    // gives a square and longer text widens the pill.
                    BasicText(
                        txLinkStr, Modifier
                            .padding(end = 2.dp)
                            .height(bottomIconHeight.dp)
                            .widthIn(min = bottomIconHeight.dp)
                            .background(AppColors.clr00, AppShapes.shapeRC4)
                            .wrapContentSize(Alignment.Center)
                            .padding(horizontal = 2.dp),
                        style = with(AppTextStyles) { txSty.s8.c(AppColors.clrFF) },
                    )
                }

                // 已绑定时显示“会”标记
                if (vd.boundHuiYan) {
                    // A fixed 14dp purple square that is shown only when vd.boundHuiYan is true.
                    BasicText(
                        "会",
                        Modifier
                            .padding(end = 2.dp)
                            .size(14.dp)
                            .background("#C300FF".xToComposeColor(), AppShapes.shapeRC3)
                            .wrapContentSize(Alignment.Center),
                        style = with(AppTextStyles) { txSty.s8.c(AppColors.clrFF) },
                    )
                }

                // Icons are added in a fixed order (overnight, then call service), each with a 2dp
                // trailing gap.
                if (vd.isOvernight) {
                    AppImage(R.drawable.ic_room_icon_night_new,
                        bottomIconHeight,
                        Modifier.padding(end = 2.dp))
                }

                // 有呼叫服务时显示图标
                if (vd.hasCallService) {
                    AppImage(
                        R.drawable.ic_room_icon_call_new,
                        bottomIconHeight,
                        Modifier.padding(end = 2.dp)
                    )
                }
            }
            // 预定，待打扫，维修，展示几人间
            EnumRoomStatus.BOOKED,
            EnumRoomStatus.DIRTY,
            EnumRoomStatus.MAINTAIN,
                -> {
                // Capacity label, for example bedNum 4 gives "4人间". Alpha is forced to 1 so the
                // text stays opaque even if contentFtClr is translucent.
                BasicText(
                    "${vd.bedNum}人间",
                    style = with(AppTextStyles) { txSty.s12.c(vd.contentFtClr.copy(alpha = 1f)) }
                )
            }

            else -> {}
        }

        // The weighted spacer pushes the second group of content to the right edge of the row.
        Spacer(Modifier.weight(1f))

        // Right side. REST shows the status name, not an amount. BOOKED, DIRTY and MAINTAIN show
        // nothing here.
        when (roomStatus) {
            EnumRoomStatus.GUEST_IN,
            EnumRoomStatus.CLOCK_IN,
            EnumRoomStatus.WAIT_PAY,
                -> {
                // Auto-sizes from 12 down to 6 so long amounts shrink rather than overflow the
                // row.
                BasicText(
                    vd.amount,
                    modifier = Modifier.padding(start = 0.dp),
                    style = with(AppTextStyles) { txSty.cFF },
                    autoSize = TextAutoSize.StepBased(6.tdp, 12.tdp),
                )
            }

            EnumRoomStatus.REST,
            EnumRoomStatus.EMPTY,
                -> {
                // EMPTY rooms show only this status name on the right, since the left when draws
                // nothing for them.
                BasicText(
                    vd.roomStatusName,
                    modifier = Modifier.padding(start = 0.dp),
                    style = with(AppTextStyles) { txSty.s12.c(vd.contentFtClr.copy(alpha = 1f)) }
                )
            }

            else -> {}
        }
    }
}
