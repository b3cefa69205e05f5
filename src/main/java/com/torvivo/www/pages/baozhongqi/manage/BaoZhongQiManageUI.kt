/*
 * Shows a searchable list of rooms with their bound device IDs, supports pull-to-refresh, and
 * opens a bind dialog for a chosen row. BaoZhongQiManageScreen puts PageContent inside the app
 * scaffold. Whenever the view model's bindVD is non-null, it also shows BaoZhongQiBindDialog on
 * top. PageContent places the search bar above the list inside a refresh box, with the load
 * tooltip layered over both. Typed text goes to the view model, and the list shows
 * vm.filteredDataList rather than filtering here, so search results depend entirely on the view
 * model.
 */
package com.torvivo.www.pages.baozhongqi.manage

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppPullToRefreshBox
import com.torvivo.www.common.ui.widget.AppTooltip
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.xAppBackground
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashier.CashierManageCommon

@Composable
fun BaoZhongQiManageScreen(vm: BaoZhongQiManageVM) {
    AppScaffoldPage(
        content = {
            PageContent(vm = vm)
        })
    // The dialog is shown only while bindVD is non-null, and the `!!` on the next line relies on
    // that check. A successful bind and a plain close both set it back to null, which removes the
    // dialog on the next recomposition.
    if (vm.bindVD != null) {
        // On success the dialog is cleared before the refresh starts. The refresh passes
        // forceShowLoadStatus = false, unlike the pull gesture below, which passes true.
        BaoZhongQiBindDialog(baseVM = vm, vd = vm.bindVD!!, onBizSuccess = {
            vm.bindVD = null
            vm.refreshData(forceShowLoadStatus = false)
        }, onDialogClose = {
            vm.bindVD = null
        })
    }
}

@Composable
fun PageContent(vm: BaoZhongQiManageVM) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The refresh indicator follows vm.isLoading, so it stays visible until the view model
        // clears that flag.
        AppPullToRefreshBox(isRefreshing = vm.isLoading, onRefresh = {
            vm.refreshData(forceShowLoadStatus = true)
        }, content = {
            Column {
                TopSearchBar(searchHint = vm.searchHint, searchText = vm.searchText, onSearchTextChange = {
                    vm.onSearchTextChange(it)
                })
                ListView(vm)
            }
        })
        // The tooltip is declared after the refresh box in the same Box, so it draws over the list
        // instead of scrolling with it.
        AppTooltip(vm.loadTip)
    }
}

@Composable
private fun ListView(vm: BaoZhongQiManageVM) {
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 36.dp)) {
        // Each entry of filteredDataList becomes one row. The 36dp bottom padding leaves space
        // below the last row.
        items(vm.filteredDataList) { item ->
            val isBind = !item.Equipment.isNullOrEmpty()
            // A row counts as bound only when Equipment is neither null nor empty. For example,
            // Equipment = "" shows "暂未绑定" and the "绑定设备" action. The 2dp top padding is applied
            // before the white background, so a thin gap shows between rows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp)
                    .background(AppColors.clrFF)
                    .padding(
                        vertical = 16.dp, horizontal = 20.dp
                    ), verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    BasicText(
                        text = item.RoomCode ?: "", style = with(AppTextStyles) {
                            txSty
                                .s18
                                .wBold
                                .c33
                        }
                    )
                    AppSpacerV(6)
                    Row {
                        BasicText(
                            text = "设备ID：", style = with(AppTextStyles) {
                                txSty
                                    .s12
                                    .c33
                            }
                        )
                        // Bound rows show the equipment ID in red; unbound rows show the
                        // placeholder text in the 33 colour.
                        BasicText(text = if (isBind) "${item.Equipment}" else "暂未绑定", style = with(AppTextStyles) { txSty.s12.c(if (isBind) AppColors.clrRed else AppColors.clr33) })
                    }
                }
                AppSpacerH(1f)
                // The label and colour switch on isBind, with bound rows taking the "#696969"
                // colour. Both labels sit behind the same click handler.
                BasicText(text = if (isBind) "重新绑定" else "绑定设备", style = with(AppTextStyles) {
                    txSty
                        .s14
                        .c(if (isBind) "#696969".xToComposeColor() else AppColors.clrPrimary)
                }, modifier = Modifier
                    .padding(vertical = 4.dp)
                    .clickable {
                        // The same call is made for binding and rebinding, so vm.bind must handle
                        // items that already have Equipment.
                        vm.bind(item)
                    })
            }
        }
    }
}

/**
 * The search bar holds no state of its own. It displays searchText and reports every edit,
 * including clearing, through onSearchTextChange, so the caller owns the text.
 */
@Composable
private fun TopSearchBar(
    searchHint: String, searchText: String, onSearchTextChange: (String) -> Unit, modifier: Modifier = Modifier, options: KeyboardOptions = KeyboardOptions.Default
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.clrFF)
    ) {
        // The 44dp outer box vertically centres the 32dp pill-shaped field.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
        ) {
            // The outer horizontal padding comes before the background, which insets the pill from
            // the screen edges. The 8dp padding after the background keeps the icons inside the
            // pill.
            Row(
                modifier = Modifier
                    .padding(horizontal = CashierManageCommon.opBarPaddingH)
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(
                        AppColors.clrF7, AppShapes.shapeRCHalf
                    )
                    .padding(horizontal = 8.dp)
                    .align(Alignment.Center), verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_search_1), contentDescription = null, modifier = Modifier.size(24.dp)
                )
                // weight(1f) lets the field take whatever width the search icon and clear button
                // leave.
                BasicTextField(value = searchText,
                    onValueChange = onSearchTextChange,
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .weight(1f),
                    textStyle = with(AppTextStyles) {
                        txSty
                            .s14
                            .cTitle
                    },
                    keyboardOptions = options,
                    singleLine = true,
                    cursorBrush = SolidColor(AppColors.clrPrimary),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier, propagateMinConstraints = false, contentAlignment = Alignment.CenterStart) {
                            // The hint is drawn only while the text is empty. It shares a box with
                            // innerTextField, so the cursor appears over the hint.
                            if (searchText.isEmpty()) BasicText(
                                text = searchHint, style = with(AppTextStyles) {
                                    txSty
                                        .s14
                                        .cCC
                                }, modifier = Modifier.padding(start = 2.dp)
                            )
                            innerTextField()
                        }
                    })
                // The clear button is always shown, even when the text is already empty. It sends
                // "" through the same callback as typing.
                Box(modifier = Modifier
                    .xAppBackground(color = AppColors.clrCC, shape = AppShapes.shapeRCHalf)
                    .size(20.dp)
                    .clickable {
                        onSearchTextChange("")
                    }) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_close_tips), contentDescription = null, modifier = Modifier
                            .align(Alignment.Center)
                            .size(8.dp), colorFilter = ColorFilter.tint(AppColors.clrFF)
                    )
                }
            }
        }
    }
}
