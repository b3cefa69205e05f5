/*
 * Builds the cashier's technician screen in Compose: a pull-to-refresh grid of technician cards
 * grouped under foldable titles, a search and filter bar over it, a tooltip, and a booking-done
 * dialog. TechPage stacks these in one Box and reads all state and callbacks from TechPageVM.
 * ListView collects vm.filteredList, a list of group and item-list pairs, and emits a full-width
 * title cell for each group, followed by that group's cards unless the group is folded. TechItem
 * draws one fixed-height card: a top strip and a bottom panel filled with bgColor, where each text
 * appears only when its matching flag on TechItemVD is set. Fold state lives only in the
 * composable and is reset whenever the list value changes.
 */
package com.torvivo.www.pages.cashier.tech

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppCheckTextButton
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppPullToRefreshBox
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.common.ui.widget.AppTooltip
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.xIsSafeResId
import com.torvivo.www.compose.widget.xAppBackground
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.pages.bookroom.BookRoomDoneDialog
import com.torvivo.www.pages.bookroom.BookRoomDoneVM
import com.torvivo.www.pages.cashier.CashierManageCommon

/**
 * Number of cards per grid row; GRID_SPAN_ONE_ROW spans all of them so a group title fills a whole
 * row.
 */
private const val GRID_COLUMN_COUNT = 3
private val GRID_SPAN_ONE_ROW = GridItemSpan(GRID_COLUMN_COUNT)

/**
 * Gray at 40% alpha, used for the work class name in the card's top strip.
 */
private val workClassClr = "#3D3D3D".xToComposeColor().copy(alpha = 0.40f)

/**
 * Fill of the top-right "加" badge drawn when addClassShow is set.
 */
private val addClassBgClr = "#D43030".xToComposeColor()

private val topHeight = 28.dp
private val bottomHeight = 64.dp
/**
 * 28dp + 64dp = 92dp; every card uses this fixed height, so the cells in a grid row line up.
 */
private val totalHeight = topHeight + bottomHeight

@Composable
fun TechPage(vm: TechPageVM) {
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
        // The list is pushed down by opBarHeight so the bar drawn after it does not cover the
        // first row; pulling down calls refreshData(true).
        AppPullToRefreshBox(
            vm.isLoading,
            onRefresh = { vm.refreshData(true) },
            modifier = Modifier.padding(top = CashierManageCommon.opBarHeight),
            content = {
                ListView(vm, modifier = Modifier.fillMaxSize())
            }
        )
        // Drawn after the list in the same Box, so it is layered on top of it.
        OpBar(vm)
        AppTooltip(vm.loadTip)
        // The dialog is only possible when activityAsBaseActivity is non-null; the ?: Unit gives
        // the let expression a Unit value when it is null.
        vm.activityAsBaseActivity?.let { act ->
            if (!vm.bookDoneGroupId.isNullOrEmpty()) {
                // Shown while bookDoneGroupId is non-empty; dismissing sets it to null, which
                // removes the dialog on the next recomposition.
                Dialog(
                    onDismissRequest = {
                        vm.bookDoneGroupId = null
                    },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    // remember keeps one BookRoomDoneVM while the dialog stays in composition, and
                    // a fresh one is built each time the dialog reopens.
                    val doneVm = remember { BookRoomDoneVM() }
                    // Keyed on doneVm, so bindBookRoomDone runs once per dialog instance rather
                    // than on every recomposition.
                    LaunchedEffect(doneVm) {
                        bindBookRoomDone(doneVm, act, vm)
                    }
                    // Closing from inside the dialog clears bookDoneGroupId, the same way as
                    // dismissing it.
                    BookRoomDoneDialog(doneVm) {
                        vm.bookDoneGroupId = null
                    }
                }
            }
        } ?: Unit
    }
}

@Composable
private fun OpBar(vm: TechPageVM, modifier: Modifier = Modifier) {
    // The search field opens a numeric keyboard; its text and search-bar visibility changes are
    // forwarded to the VM.
    CashierManageCommon.OpBarBase(
        searchHint = vm.searchHint,
        searchText = vm.searchText,
        onSearchTextChange = {
            vm.onSearchTextChange(it)
        },
        onSearchBarChange = {
            vm.onSearchBarChange(it)
        },
        modifier = modifier,
        options = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    ) {
        // Three filter buttons with 9-unit spacers, followed by the check button.
        CashierManageCommon.FtrButton(vm.ftrPost)
        AppSpacerH(9)
        CashierManageCommon.FtrButton(vm.ftrStatus)
        AppSpacerH(9)
        CashierManageCommon.FtrButton(vm.ftrSex)
        AppSpacerH(9)
        // The boolean passed to onCheckedChange is ignored; the VM flips its own state in
        // showWeiShangBanClick, and the new value comes back through vm.showWeiShangBan.
        AppCheckTextButton(
            text = "显示未上班",
            on = vm.showWeiShangBan,
            style = CashierManageCommon.opBarTxSty,
            onCheckedChange = { vm.showWeiShangBanClick() }
        )
    }
}

@Composable
private fun ListView(vm: TechPageVM, modifier: Modifier = Modifier) {
    // Collection is tied to the lifecycle, so updates are only read while the screen is at least
    // started.
    val state = vm.filteredList.collectAsStateWithLifecycle()
    val listState = rememberLazyGridState()
    // Every time the search bar is shown or hidden, the grid jumps back to its first cell.
    LaunchedEffect(vm.isSearchBarShow) {
        listState.scrollToItem(0, 0)
    }
    // Folded groups are tracked by TechGroupVD equality, and the set is kept across recompositions
    // but lost when ListView leaves composition.
    val foldedGroups = remember { mutableStateSetOf<TechGroupVD>() }
    // Any new list value, such as after a refresh or a filter change, clears the set, so every
    // group opens expanded again.
    LaunchedEffect(state.value) {
        foldedGroups.clear()
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(GRID_COLUMN_COUNT),
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(start = 3.dp, end = 3.dp, bottom = 24.dp)
    ) {
        // Each entry is split into its group descriptor and its card list; idx is the group's
        // position in the list.
        state.value.forEachIndexed { idx, (vd, list) ->
            val folded = foldedGroups.contains(vd)
            // A full-row span makes each group's cards start on a fresh row.
            item(span = { GRID_SPAN_ONE_ROW }) {
                // GroupTitleItem returns a lambda that is run in the item scope; it gets
                // foldedGroups so it can fold or unfold its own group.
                GroupTitleItem(idx, vd, list, folded, foldedGroups).invoke(this)
            }
            // A folded group contributes only its title cell.
            if (!folded) {
                // listUniKey values must be unique across all groups, because the lazy grid does
                // not accept duplicate keys; each card's position is found with indexOf.
                items(list, key = { item -> item.listUniKey }) { item ->
                    ItemContent(list, vm).invoke(this, list.indexOf(item))
                }
            }
        }
    }
}

//region TechItem
/**
 * 右上角 加字
 */
@Composable
fun TechItem(
    vd: TechItemVD,
    modifier: Modifier = Modifier,
    onClick: ((TechItemVD) -> Unit)? = null
) {
    val shape = AppShapes.shapeRC6
    val bgColor = vd.bgColor
    // The outer box adds 2.5dp spacing, fixes the card at totalHeight, clips to the rounded shape,
    // and reacts to taps only when vd.canClick is true and onClick is not null.
    Box(
        modifier = modifier
            .padding(2.5.dp)
            .fillMaxWidth()
            .height(totalHeight)
            .clip(shape)
            .clickable(enabled = vd.canClick && onClick != null) {
                onClick?.invoke(vd)
            },
    ) {
        // The background layer with a 1dp border in bgColor sits underneath, so the Column of
        // content draws over it.
        Box(Modifier.fillMaxSize().xAppBackground(shape = shape, border = BorderStroke(width = 1.dp, color = bgColor)))
        Column {
            // Top strip, topHeight tall, holding the sex icon, tech code and work class name.
            Box(modifier = Modifier
                .height(topHeight)
                .fillMaxWidth()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier
                            .height(28.dp)
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                            .padding(horizontal = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val sexImgId = vd.sexImgId
                        // sexImgId can be null, so the icon is drawn only when xIsSafeResId
                        // accepts it, and that check is what the !! relies on.
                        if (sexImgId.xIsSafeResId) {
                            AppImage(sexImgId!!, size = 14f, modifier = Modifier.padding(end = 2.dp))
                        }
                        // The code takes the remaining width and shrinks from 18 toward 12, so the
                        // work class name stays visible.
                        AppTextSingleLine(
                            vd.techCode,
                            Modifier.weight(1f),
                            with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.c33 } }).wBold },
                            size = TextAutoSize.StepBased(minFontSize = 12.tdp, maxFontSize = 18.tdp)
                        )
                        AppTextSingleLine(
                            vd.workClassName,
                            style = with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s12 } }).c(workClassClr) },
                            modifier = Modifier.padding(start = 4.dp),
                        )
                    }
                }
                // The badge is aligned to the strip's top-end, and its rounded top-end and
                // bottom-start corners fit into the card's corner.
                if (vd.addClassShow)
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .width(19.dp)
                            .height(17.dp)
                            .background(addClassBgClr, RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp))
                    ) {
                        BasicText("加", modifier = Modifier.align(Alignment.Center),
                            style = with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s11 } }).cFF }
                        )
                    }
            }
            // Bottom panel, bottomHeight tall, filled with bgColor, with 6dp horizontal inset.
            Box(
                modifier = Modifier
                    .height(bottomHeight)
                    .fillMaxWidth()
                    .background(bgColor)
                    .padding(horizontal = 6.dp)
            ) {
                // A 40dp row for the status name and the right-aligned level, placed in the same
                // Box as the Column below it, so the two overlap.
                Row(
                    modifier = Modifier
                        .height(40.dp)
                        .padding(top = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The status name is drawn in clrBA when the level is shown as well, and in
                    // clrFF_a70 otherwise.
                    if (vd.techStatusNameShow) {
                        BasicText(
                            vd.techStatusName,
                            style = with(AppTextStyles) { (with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s20 } }).c(color = vd.techLevelShow.xTrueOr(AppColors.clrBA, AppColors.clrFF_a70),) }).wBold }
                        )
                    }
                    if (vd.techLevelShow) {
                        AppTextSingleLine(
                            vd.techLevel,
                            modifier = Modifier.weight(1f),
                            style = with(AppTextStyles) { (with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s12 } }).c(vd.techLevelFtColor) }).alEnd() }
                        )
                    }
                }
                // Three 20dp rows (60dp) fill the 64dp panel: project name with clock time,
                // project info, and clock count.
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Row(
                        modifier = Modifier
                            .height(20.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The project name is drawn in projectInfoFtColor and takes the width left
                        // over by the clock time that follows it.
                        if (vd.projectNameShow) {
                            AppTextSingleLine(
                                vd.projectName,
                                modifier = Modifier.weight(1f),
                                style = with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s12 } }).c(vd.projectInfoFtColor) }
                            )
                        }
                        if (vd.clockTimeInfoShow) {
                            AppTextSingleLine(
                                vd.clockTimeInfo,
                                modifier = Modifier.padding(start = 1.dp),
                                style = with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s12 } }).c(vd.clockTimeInfoFtColor) }
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .height(20.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (vd.projectInfoShow) {
                            AppTextSingleLine(
                                vd.projectInfo,
                                style = with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s12 } }).c(vd.projectInfoFtColor) }
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .height(20.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The clock count shrinks from 12 toward 6 to fit beside the optional
                        // icon.
                        AppTextSingleLine(
                            vd.clockCountInfo,
                            modifier = Modifier.weight(1f),
                            style = with(AppTextStyles) { AppTextStyles.txSty.c(vd.clockCountInfoFtColor) },
                            size = TextAutoSize.StepBased(minFontSize = 6.tdp, maxFontSize = 12.tdp),
                        )
                        // The ic_cashier_tech_pre_quan icon follows the count only when
                        // preQuanShow is set.
                        if (vd.preQuanShow)
                            AppImage(R.drawable.ic_cashier_tech_pre_quan, size = 14f, modifier = Modifier.padding(start = 2.dp))
                    }
                }
            }
        }
    }
}
//endregion
