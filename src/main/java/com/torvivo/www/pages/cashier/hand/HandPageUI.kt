/*
 * Renders a cashier screen with a grid of hand cards, a batch table that can cover the grid, a
 * search and filter bar, and a floating open-card button. All state comes from HandPageVM. Two
 * lists are collected from flows in a lifecycle-aware way, and plain properties such as
 * showPiCiView, showOpenCard and isSearchBarShow pick which parts are composed. User actions go
 * straight back to view-model methods (refreshData, onSearchTextChange, piCiClick,
 * onListItemClick, onOpenCardClick), so the view-model decides the next state. The composables
 * here only read state and forward events.
 */
package com.torvivo.www.pages.cashier.hand

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppPullToRefreshBox
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.common.ui.widget.AppTooltip
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.xIsSafeResId
import com.torvivo.www.compose.widget.xAppBackground
import com.torvivo.www.compose.widget.xInvisible
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashier.CashierManageCommon

/**
 * Used both for the fixed grid columns and for the span of the statistics header, so the header
 * always fills exactly one full grid row.
 */
private const val GRID_COLUMN_COUNT = 3
/**
 * Fixed dp width of the batch column in the table header. The group rows rebuild the same width as
 * a 59dp label plus a 1dp divider, so the columns line up.
 */
private const val piCiNoWidth = 60
/**
 * The header and every group row share these three weights, so the hand, room and amount columns
 * stay aligned. The 30/30/40 split gives the amount the widest share.
 */
private const val piCiHandWeight = 30f
private const val piCiRoomWeight = 30f
private const val piCiAmountWeight = 40f

@Composable
fun HandPage(vm: HandPageVM) {
    // The refresh box reads this flag on each composition to show or hide its spinner. Pulling the
    // box calls refreshData(true).
    val loading = vm.isLoading
    Box(Modifier.fillMaxSize()) {
        // The top padding of opBarHeight starts the scrolling content below the bar, which OpBar
        // draws later in the same Box.
        AppPullToRefreshBox(
            loading,
            onRefresh = { vm.refreshData(true) },
            modifier = Modifier.padding(top = CashierManageCommon.opBarHeight)
        ) {
            HandView(vm, Modifier.fillMaxSize())
            // PiCiView is placed after HandView and fills the same area, so it covers the grid.
            // HandView stays composed underneath, so its remembered scroll state is kept while the
            // batch view is open.
            if (vm.showPiCiView) {
                PiCiView(vm, Modifier.fillMaxSize())
            }
        }
        // Composed after the refresh box so it draws on top of it at the top edge.
        OpBar(vm)
        if (vm.showOpenCard) {
            // Floating button pinned to the bottom-end corner. The clip comes before clickable, so
            // the touch ripple follows the rounded shape.
            Image(
                painterResource(R.mipmap.btn_open_hand_card),
                null,
                modifier = Modifier
                    .then(
                        Modifier.Companion
                            .align(Alignment.BottomEnd)
                            .padding(end = 16.dp, bottom = 32.dp)
                            .size(82.dp)
                            .clip(AppShapes.shapeRCHalf)
                            .clickable { vm.onOpenCardClick() }
                    )
            )
        }
        // Composed last in the Box, so the tooltip draws above everything else.
        AppTooltip(vm.loadTip)
    }

    // Called after the Box closes on every composition of HandPage, so it is not placed by the Box
    // alignment or padding.
    vm.DlgOpenHand()
}


@Composable
private fun OpBar(vm: HandPageVM, modifier: Modifier = Modifier) {
    // Passes the hint, the current text, a text-change callback and a search-bar toggle callback.
    // The search field opens a numeric keyboard.
    CashierManageCommon.OpBarBase(
        vm.searchHint,
        vm.searchText,
        {
            vm.onSearchTextChange(it)
        },
        {
            vm.onSearchBarChange(it)
        },
        modifier = modifier,
        KeyboardOptions(keyboardType = KeyboardType.Number)
    ) {
        // Three filter buttons with 9-unit gaps come before the batch toggle.
        CashierManageCommon.FtrButton(vm.ftrArea)
        AppSpacerH(9)
        CashierManageCommon.FtrButton(vm.ftrType)
        AppSpacerH(9)
        CashierManageCommon.FtrButton(vm.ftrStatus)
        AppSpacerH(9)

        Row(
            Modifier.Companion
                .clickable { vm.piCiClick() }
                .height(32.dp),
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            // The label names the view the tap switches to: "手牌" while the batch view is showing,
            // otherwise "批次".
            BasicText(
                if (vm.showPiCiView)
                    "手牌"
                else
                    "批次",
                style = CashierManageCommon.opBarTxSty
            )
            AppSpacerH(2)
            Image(
                painterResource(R.mipmap.icons_switch),
                null,
                modifier = Modifier.Companion.size(8.dp, 6.dp),
                colorFilter = CashierManageCommon.opBarTxIconColorFilter
            )
        }
    }
}

@Composable
internal fun StatisView(vm: HandPageVM, modifier: Modifier = Modifier) {
    Column(modifier) {
        BasicText(vm.openCardStatisText, style = CashierManageCommon.statisTxSty)
        AppSpacerV(4)
        BasicText(vm.notSettleCardStatisText, style = CashierManageCommon.statisTxSty)
        if (vm.consumeStatisShow) {
            AppSpacerV(4)
            BasicText(vm.notSettleConsumeStatisText, style = CashierManageCommon.statisTxSty)
        }
    }
}

@Composable
internal fun HandItem(
    vd: HandItemVD,
    onClick: (HandItemVD) -> Unit
) {
    Box(
        modifier = Modifier.Companion
            .padding(2.5.dp)
            .xAppBackground(
                shape = AppShapes.shapeRC6,
                border = BorderStroke(1.dp, vd.bgBorderColor)
            )
            .clickable(vd.canClick) {
                onClick(vd)
            }
    ) {
        Column {

            Column(
                modifier = Modifier.Companion
                    .height(74.dp)
                    .fillMaxWidth()
                    .background(vd.topBgColor)
                    .padding(horizontal = 5.dp)
                ,
            ) {
                // A 23dp header holds the hand code. The code auto-sizes from 16 down to
                // autoMinFontSize and takes all the width left in the row.
                Box(
                    modifier = Modifier.Companion.fillMaxWidth().height(23.dp)
                ) {
                    Row(
                        Modifier.Companion.align(Alignment.Companion.CenterStart),
                        verticalAlignment = Alignment.Companion.CenterVertically
                    ) {
                        AppTextSingleLine(
                            vd.handCode,
                            modifier = Modifier.Companion.weight(1f),
                            size = TextAutoSize.StepBased(AppTextStyles.autoMinFontSize, 16.tdp),
                            style = with(AppTextStyles) { txSty.cR(vd.handCodeFtColor).wBold }
                        )
                    }
                }

                // showOpenCard and showInfo are checked separately. When both are true, the prompt
                // takes weight 1f of the height left inside the fixed 74dp block.
                if (vd.showOpenCard) {
                    Box(Modifier.Companion.weight(1f).fillMaxWidth()) {
                        BasicText(
                            "点我开牌",
                            Modifier.Companion.align(Alignment.Companion.Center),
                            style = with(AppTextStyles) { txSty.s16.cA1 }
                        )
                    }
                }

                // When this block is shown, its three 17dp rows plus the 23dp header give 23 +
                // 3×17 = 74dp, which fills the top block exactly.
                if (vd.showInfo) {
                    Column {
                        val infoFtSty = with(AppTextStyles) { txSty.s12.c(infoFtClr) }
                        Row(
                            Modifier.Companion.height(17.dp),
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            // The icon depends on both fields because this row shows the room, the
                            // techs or both.
                            Image(
                                painterResource(R.drawable.icon_hand_room_project),
                                contentDescription = null,
                                modifier = Modifier.Companion
                                    .padding(end = 2.dp)
                                    .size(14.dp)
                                    .xInvisible(
                                        vd.roomCode.isEmpty() && vd.techsText.isEmpty()
                                    )
                            )

                            AppTextSingleLine(
                                vd.roomCode,
                                style = infoFtSty
                            )

                            // The slash appears only when both parts exist. For example, room "A1"
                            // with techs "T" shows "A1/T", room "A1" alone shows "A1", and techs
                            // "T" alone shows "T".
                            if (vd.techsText.isNotEmpty()) {
                                if (vd.roomCode.isNotEmpty()) {
                                    BasicText("/", style = infoFtSty)
                                }
                                AppTextSingleLine(
                                    vd.techsText,
                                    style = infoFtSty
                                )
                            }
                        }

                        Row(
                            Modifier.Companion.height(17.dp),
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            // Unlike the room row, this check uses isBlank, so an open time of
                            // only spaces also hides the icon.
                            Image(
                                painterResource(R.drawable.icon_hand_open_time),
                                contentDescription = null,
                                modifier = Modifier.Companion
                                    .padding(end = 2.dp)
                                    .size(14.dp)
                                    .xInvisible(
                                        vd.openTime.isBlank()
                                    )
                            )

                            BasicText(
                                vd.openTime,
                                modifier = Modifier.Companion.height(17.dp)
                                    .wrapContentHeight(Alignment.Companion.CenterVertically),
                                style = infoFtSty,
                            )
                        }

                        // Always composed with a fixed 17dp height, so an empty remark still keeps
                        // the block layout at 74dp.
                        AppTextSingleLine(
                            vd.remark,
                            modifier = Modifier.Companion.height(17.dp)
                                .wrapContentHeight(Alignment.Companion.CenterVertically),
                            style = infoFtSty,
                        )
                    }
                }
            }

            // Status text comes first, then optional badges, then a weighted spacer that pushes
            // the amount to the end of the row.
            Row(
                Modifier.Companion
                    .height(22.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                BasicText(
                    vd.status,
                    style = with(AppTextStyles) { txSty.s12.c(vd.statusFtColor) }
                )

                if (vd.linkStr.isNotBlank()) {
                    // Shown as a 14dp rounded square with 8-size white text centred in it.
                    BasicText(
                        vd.linkStr,
                        Modifier.Companion
                            .padding(start = 2.dp)
                            .size(14.dp)
                            .background(AppColors.clr00, AppShapes.shapeRC3)
                            .wrapContentSize(Alignment.Companion.Center),
                        style = with(AppTextStyles) { txSty.s8.c(AppColors.clrFF) }
                    )
                }

                // Has the same badge shape as linkStr, but its colour is parsed from a hex string
                // on each composition of the item.
                if (vd.boundHuiYan) {
                    BasicText(
                        "会",
                        Modifier.Companion
                            .padding(start = 2.dp)
                            .size(14.dp)
                            .background(
                                "#C300FF".xToComposeColor(),
                                AppShapes.shapeRC3
                            )
                            .wrapContentSize(Alignment.Companion.Center),
                        style = with(AppTextStyles) { txSty.s8.c(AppColors.clrFF) }
                    )
                }

                Spacer(Modifier.Companion.weight(1f))

                if (vd.showAmount) {
                    // Shrinks from 12 down to 6 so long amounts fit beside the status and badges.
                    BasicText(
                        vd.amount,
                        style = with(AppTextStyles) { txSty.s12.cRed.wBold },
                        autoSize = TextAutoSize.StepBased(6.tdp, 12.tdp)
                    )
                }
            }
        }

        // The value is read once into a local. The !! below relies on xIsSafeResId being true only
        // for a non-null id.
        val sexImgId = vd.sexImgId
        if (sexImgId.xIsSafeResId) {
            // Aligned to the outer Box, so the badge sits over the card's top-end corner. Its
            // corners are uneven so it blends into the card's 6dp corner.
            Box(
                modifier = Modifier.Companion
                    .align(Alignment.Companion.TopEnd)
                    .width(20.dp)
                    .height(17.dp)
                    .background(
                        AppColors.clrFF,
                        RoundedCornerShape(
                            topStart = 2.dp,
                            topEnd = 6.dp,
                            bottomEnd = 2.dp,
                            bottomStart = 16.dp,
                        )
                    )
            ) {
                Image(
                    painterResource(sexImgId!!),
                    contentDescription = null,
                    modifier = Modifier.Companion
                        .align(Alignment.Companion.Center)
                        .padding(start = 2.dp)
                        .size(12.dp)
                )
            }
        }
    }

}


@Composable
private fun HandView(vm: HandPageVM, modifier: Modifier = Modifier) {
    // Collects the filtered list with lifecycle awareness, so collection pauses while the screen
    // is not at least started.
    val filteredListState = vm.filteredList.collectAsStateWithLifecycle()
    val listState = rememberLazyGridState()

    val searchBarShow = vm.isSearchBarShow
    // Runs on first composition and each time the search bar toggles. The statistics header is
    // added or removed at index 0 then, so the grid goes back to the top.
    LaunchedEffect(searchBarShow) {
        // 滚到顶部
        listState.scrollToItem(0)
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(GRID_COLUMN_COUNT),
        modifier = modifier.background(AppColors.clrFF),
        state = listState,
        contentPadding = PaddingValues(start = 3.dp, top = 6.dp, end = 3.dp, bottom = 24.dp),
    ) {
        // The statistics header appears only while the search bar is hidden. It spans all
        // GRID_COLUMN_COUNT columns.
        if (!vm.isSearchBarShow) {
            item(
                span = {
                    GridItemSpan(GRID_COLUMN_COUNT)
                }
            ) {
                StatisView(vm)
            }
        }

        // listUniKey must be unique within the list: lazy grids reject duplicate keys. Stable keys
        // let items keep their state when the list is filtered or reordered.
        items(
            filteredListState.value,
            key = { it.listUniKey }
        ) { vd ->
            HandItem(vd) { vm.onListItemClick(it) }
        }
    }
}

@Composable
private fun PiCiView(vm: HandPageVM, modifier: Modifier = Modifier) {
    // Each element is one batch group: a key pair and the hands in that batch.
    val piCiList by vm.piCiList.collectAsStateWithLifecycle()
    Column(
        modifier
            .background(CashierManageCommon.bgColor)
            .padding(horizontal = 3.dp, vertical = 8.dp)
    ) {
        // Counts batch groups, not hands. For example, two batches with five hands in total show
        // 2.
        BasicText(
            "今日共" + piCiList.size + "批次",
            Modifier.padding(horizontal = CashierManageCommon.opBarPaddingH),
            style = with(AppTextStyles) { txSty.s11.c99 }
        )
        AppSpacerV(6)
        // Card reuses the caller's modifier, shrunk to its content height
        Column(
            modifier
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top)
                .background(AppColors.clrFF, AppShapes.shapeRC8)
        ) {
            // Header cells use the same width and weights as PiCiGroupItem rows, so the titles sit
            // over their columns.
            Row(Modifier.padding(vertical = 8.dp)) {
                val style = with(AppTextStyles) { txSty.s12.wBold.c66.alCenter() }
                BasicText("批次", Modifier.width(piCiNoWidth.dp), style)
                BasicText("手牌", Modifier.weight(piCiHandWeight), style)
                BasicText("房间号", Modifier.weight(piCiRoomWeight), style)
                BasicText("未结金额", Modifier.weight(piCiAmountWeight), style)
            }
            HorizontalDivider(thickness = 1.dp, color = AppColors.clrF4F5F9)
            // Groups are laid out lazily. The hands inside a group are a plain loop, so a large
            // group is composed all at once.
            LazyColumn(Modifier.fillMaxWidth()) {
                itemsIndexed(piCiList) { index, group ->
                    PiCiGroupItem(group, index)
                }
            }
        }
    }
}

@Composable
internal fun PiCiGroupItem(
    group: Pair<Pair<String, String>, List<HandItemVD>>,
    index: Int,
    modifier: Modifier = Modifier
) {
    // Alternate row background
    val bgColor = if (index % 2 == 0) AppColors.clrTransport else AppColors.clrECFFED
    // Even indices (0, 2, …) get clrTransport and odd indices get clrECFFED, giving a striped
    // table.
    Row(
        modifier
            .height(IntrinsicSize.Min)
            .background(bgColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val (batch, handItems) = group
        // 59dp plus the 1dp divider equals piCiNoWidth, so this cell lines up with the header's
        // batch column.
        BasicText(
            batch.second,
            Modifier.width(59.dp).padding(vertical = 4.dp),
            style = with(AppTextStyles) { txSty.s12.cTitle.alCenter() }
        )
        VerticalDivider(thickness = 1.dp, color = AppColors.clrF4F5F9)
        Column(Modifier.weight(1f).fillMaxHeight()) {
            // One line per hand with 5dp vertical padding. An empty hand list leaves only the
            // label and the divider in the row.
            for (vd in handItems) {
                Row(Modifier.padding(vertical = 5.dp)) {
                    val style = with(AppTextStyles) { txSty.s12.cTitle.alCenter() }
                    BasicText(vd.handCode, Modifier.weight(piCiHandWeight), style)
                    BasicText(vd.roomCode, Modifier.weight(piCiRoomWeight), style)
                    // Reuses the centred bold-free cell style but turns the amount red.
                    BasicText(
                        vd.amount,
                        Modifier.weight(piCiAmountWeight),
                        with(AppTextStyles) { style.c(Color.Red) }
                    )
                }
            }
        }
    }
}

/**
 * White at 60% alpha, used for the room, time and remark lines in the card's top block.
 */
private val infoFtClr = AppColors.clrFF.copy(0.6f)
