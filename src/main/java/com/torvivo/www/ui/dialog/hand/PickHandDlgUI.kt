/*
 * Shows a bottom-sheet dialog where the user searches, filters by tab and multi-selects hand
 * entries from a four-column grid. The selected entries also appear above the grid as removable
 * chips. All list, tab, search and selection state lives in one PickHandDlgVM. The UI only reads
 * that state and forwards user actions back to it: search edits, tab taps, grid item clicks and
 * chip removals. On confirm, the current selection is mapped through each item's `d` and handed to
 * the caller.
 */
package com.torvivo.www.ui.dialog.hand

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import ab.cd.ef.ui.compose.widget.AppSpacerH

import com.torvivo.www.R
import com.torvivo.www.common.enum_.HandState
import com.torvivo.www.common.model.net.HandCardNetModel
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppPageTabBar
import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.AppTextStyles.c
import com.torvivo.www.compose.AppTextStyles.c33
import com.torvivo.www.compose.AppTextStyles.cR
import com.torvivo.www.compose.AppTextStyles.s12
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.s8
import com.torvivo.www.compose.AppTextStyles.txSty
import com.torvivo.www.compose.AppTextStyles.wBold
import com.torvivo.www.compose.xIsSafeResId
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.compose.widget.AppSearchBar
import com.torvivo.www.compose.widget.xAppBackground
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashier.hand.HandItemVD
import com.torvivo.www.ui.base.BaseActivity

/**
 * Entry point for the picker. handStates, handTabs and maxCount are passed straight to the view
 * model. Their defaults are an empty list, an empty list and Int.MAX_VALUE. Confirming does not
 * call onClose, so the caller decides whether to dismiss after onConfirm.
 */
@Composable
fun PickHandDlg(
    act: BaseActivity,
    handStates: List<HandState> = emptyList(),
    handTabs: List<String> = emptyList(),
    maxCount: Int = Int.MAX_VALUE,
    onClose: () -> Unit,
    onConfirm: (List<HandCardNetModel>) -> Unit,
) {
    // remember has no keys, so the view model is built once for as long as this call stays in the
    // composition. Later changes to handStates, handTabs, maxCount or act are not seen by the
    // existing instance.
    val vm = remember {
        PickHandDlgVM(
            handStates,
            handTabs,
            maxCount,
        ).apply {
            // The activity is passed as a supplier lambda together with its lifecycle, so the view
            // model is bound to that lifecycle from the moment it is created.
            bindActivity({ act }, act.lifecycle)
        }
    }

    // Back presses and outside taps reach onDismissRequest and go to the same onClose as the
    // scaffold's close action. usePlatformDefaultWidth is false so the sheet is not limited to the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The CONFIRM action style supplies the confirm callback. 0.7F is passed as the cap on the
        // content height ratio.
        AppScaffoldDialogBottom(
            title = "选择手牌",
            actionStyle = AppDialogActionStyle.CONFIRM,
            onDialogClose = { onClose() },
            onDialogConfirm = {
                onConfirm(vm.selectedItems.map { it.d })
            },
            maxContentHeightRatio = 0.7F
        ) {
            // The body stacks four parts top to bottom: the search bar, the selected chips, the
            // tab bar and the grid. Because the grid comes last, it takes whatever height is left.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(AppColors.clrFF)
            ) {
                // Search text is read from and written to the view model. The numeric keyboard
                // type only changes which soft keyboard opens; it does not filter out other
                // characters.
                AppSearchBar(
                    modifier = Modifier
                        .padding(vertical = 4.dp),
                    searchHint = "搜索手牌号",
                    searchText = vm.searchText,
                    onSearchTextChange = { vm.onSearchTextChange(it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    )
                )

                // Chips wrap onto new lines with 6dp gaps in both directions. They appear in the
                // order of vm.selectedItems, and with nothing selected the row is empty.
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    for (vd in vm.selectedItems) {
                        Row(
                            modifier = Modifier
                                .background(AppColors.clrEB, AppShapes.shapeRC4)
                                .padding(horizontal = 6.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            BasicText(
                                vd.handCode,
                                style = txSty.s14.c33
                            )
                            AppSpacerH(6)
                            AppImage(
                                resId = R.drawable.ic_close_gary_1,
                                size = 15f,
                                modifier = Modifier.clickable {
                                    // Only the close icon is clickable, not the whole chip. It
                                    // asks the view model to drop this item, which also clears its
                                    // checkmark in the grid.
                                    vm.onItemCancel(vd)
                                }
                            )
                        }
                    }
                }

                // The bar reports an index, but the view model receives the tab title. For
                // example, with tabs ["A", "B"], tapping index 1 calls onTabChecked("B"). The
                // highlight follows vm.currTabIdx, not the tap itself.
                AppPageTabBar(
                    titles = vm.currHandTabs,
                    selectedIndex = vm.currTabIdx,
                    onTabClick = { tabIdx ->
                        vm.onTabChecked(vm.currHandTabs[tabIdx])
                    }
                )


                // Four fixed columns. The 24dp bottom padding keeps the last row clear of the
                // sheet's bottom edge.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    contentPadding = PaddingValues(3.dp, 6.dp, 3.dp, 24.dp)
                ) {
                    // Cells are keyed by listUniKey, so a cell keeps its identity when search or
                    // tab changes reorder the list. Keys must be unique within currShowHandList,
                    // because lazy grids reject duplicate keys.
                    items(
                        items = vm.currShowHandList,
                        key = { it.listUniKey }
                    ) { item ->
                        HandItem(vm, item)
                    }
                }
            }
        }
    }
}

/**
 * Draws one grid cell: a 60dp coloured top band holding the code and an optional icon, then a 22dp
 * status row. A checkmark overlay appears when the item is selected.
 */
@Composable
private fun HandItem(vm: PickHandDlgVM, vd: HandItemVD) {
    // The border colour comes from the item. When canClick is false, the click modifier is
    // disabled and taps are ignored.
    Box(
        modifier = Modifier
            .padding(2.5.dp)
            .xAppBackground(
                shape = AppShapes.shapeRC6,
                border = BorderStroke(1.dp, vd.bgBorderColor)
            )
            .clickable(enabled = vd.canClick) {
                // Selection toggling and any maxCount limit are decided inside the view model's
                // onItemClick.
                vm.onItemClick(vd)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Column(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .background(vd.topBgColor)
                    .padding(horizontal = 5.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(23.dp)
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterStart),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The code text steps its font size down from 14 toward the minimum to
                        // fit. weight(1f, false) lets it shrink without being forced to fill the
                        // row, which leaves room for the icon after it.
                        AppTextSingleLine(
                            text = vd.handCode,
                            size = TextAutoSize.StepBased(
                                minFontSize = AppTextStyles.autoMinFontSize,
                                maxFontSize = 14.tdp
                            ),
                            style = txSty.cR(vd.handCodeFtColor).wBold,
                            modifier = Modifier.weight(1f, false),
                        )

                        val sexImgId = vd.sexImgId
                        // The icon is drawn only when the guard passes; the `!!` below assumes the
                        // guard rejects null.
                        if (sexImgId.xIsSafeResId) {
                            Image(
                                painter = painterResource(sexImgId!!),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 2.dp)
                                    .size(12.dp)
                            )
                        }
                    }
                }

            }

            Row(
                modifier = Modifier
                    .height(22.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicText(
                    vd.status,
                    style = txSty.s12.c(vd.statusFtColor)
                )
                // isNotBlank skips the badge for empty or whitespace-only text. The badge is a
                // 14dp square, and wrapContentSize centres the text inside it.
                val isShowLink = vd.linkStr.isNotBlank()
                if (isShowLink) {
                    BasicText(
                        vd.linkStr,
                        style = txSty.s8.c(AppColors.clrFF),
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(14.dp)
                            .background(AppColors.clr00, AppShapes.shapeRC3)
                            .wrapContentSize()
                    )
                }
                // This fixed-text badge has the same size and shape as the link badge but its own
                // background colour. It is shown only when boundHuiYan is true.
                if (vd.boundHuiYan) {
                    BasicText(
                        "会",
                        style = txSty.s8.c(AppColors.clrFF),
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(14.dp)
                            .background("#C300FF".xToComposeColor(), AppShapes.shapeRC3)
                            .wrapContentSize()
                    )
                }

            }
        }

        // Declared after the Column, so the checkmark is drawn on top of the cell content at the
        // top-end corner.
        if (vm.isItemSelected(vd)) {
            Image(
                painter = painterResource(R.mipmap.icon_hand_checked),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(16.dp)
            )
        }
    }
}
