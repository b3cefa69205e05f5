/*
 * Shows a consumption list with a fixed summary bar, a floating icon that opens or closes a bottom
 * shortcut menu, and an optional batch dialog. Everything is drawn in one Box: the LazyColumn sits
 * under a 44dp summary Row, and the menu is drawn last so it stacks on top. Two state flags decide
 * whether the menu shows. isBottomMenuOpen is flipped by the icon and by the menu's own dismiss
 * button, while isBottomMenuTempHidden is set during list scrolling and cleared once scrolling has
 * stopped for 800ms. Item taps and dialog results go back to the caller through the callbacks.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.pages.cashierdatail.CashierDetailVD
import com.torvivo.www.pages.cashierdatail.DlgPiLiangZhuanDian
import com.torvivo.www.utils.getMoney
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 消费清单列表页
 * @param vd 消费明细的数据
 * @param menuView 底部快捷菜单内容
 * @param isShowPiLiangZhuanDan 是否显示批量转单对话框
 * @param onPiLiangZhuanDanCancel 取消批量转单
 * @param onPiLiangZhuanDanConfirm 确定批量转单
 * @param onItemClick 点击Item
 */
@Composable
fun CashierConsumeList(
    vd: CashierDetailVD,
    menuView: @Composable () -> Unit,
    isShowPiLiangZhuanDan: Boolean,
    onPiLiangZhuanDanCancel: () -> Unit,
    onPiLiangZhuanDanConfirm: (List<ConsumeItemVD>) -> Unit,
    onItemClick: (ConsumeItemVD) -> Unit,
    modifier: Modifier = Modifier
) {
    val amountZongXiaoFei = vd.amountZongXiaoFei
    val amountYiJie = vd.amountYiJie
    val amountDaiJie = vd.amountDaiJie
    val list = vd.consumeListData
    //底部快捷菜单是否显示，默认显示
    var isBottomMenuOpen by remember {
        mutableStateOf(true)
    }
    //底部快捷菜单是否临时隐藏
    var isBottomMenuTempHidden by remember {
        mutableStateOf(false)
    }

    // Reopening the menu clears any leftover scroll hide, so it appears at once even if the
    // delayed reset below was cancelled before it ran.
    LaunchedEffect(isBottomMenuOpen) {
        if (isBottomMenuOpen) {
            isBottomMenuTempHidden = false
        }
    }

    val listState = rememberLazyListState()
    // Reading the flag during composition makes the effect below restart each time scrolling
    // starts or stops.
    val isScrolling = listState.isScrollInProgress
    LaunchedEffect(isScrolling) {
        if (listState.isScrollInProgress) {
            isBottomMenuTempHidden = true
        } else {
            // The child coroutine is cancelled when the effect restarts, so the menu comes back
            // only after 800ms without scrolling. For example, if scrolling stops at 0ms and
            // resumes at 500ms, the reset never runs and the menu stays hidden.
            launch {
                delay(800)
                if (!listState.isScrollInProgress) {
                    isBottomMenuTempHidden = false
                }
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The 44dp top padding matches the height of the summary Row drawn over the list, so the
        // first item is not covered.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.clrF7)
                .padding(top = 44.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(
                list.size,
            ) { index ->
                ConsumeItemView(
                    list[index]
                ) {
                    onItemClick(it)
                }
            }
            if (list.isNotEmpty()) {
                item {
                }
            }
        }
        // Declared after the LazyColumn, so it is drawn on top of the list's top area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(AppColors.clrF7)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                text = "总消费:¥" + amountZongXiaoFei.getMoney(),
                style = AppTextStyles.run {
                    txSty.s12.c99.wBold
                }
            )
            AppSpacerH(16)
            BasicText(
                text = "已结:¥" + amountYiJie.getMoney(),
                style = AppTextStyles.run {
                    txSty.s12.c99.wBold
                }
            )
            AppSpacerH(1f)
            BasicText(
                text = "待结:¥" + amountDaiJie.getMoney(),
                style = AppTextStyles.run {
                    txSty.s14.cRed.wBold
                }
            )
        }

        // Tapping toggles the user's choice; the scroll flag still decides whether the menu
        // actually shows.
        AppImage(
            resId = R.mipmap.icon_menu_room,
            size = 64f,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .clickable {
                    isBottomMenuOpen = !isBottomMenuOpen
                }
        )
        //底部快捷菜单
        BottomMenu(scope = this, visible = isBottomMenuOpen && !isBottomMenuTempHidden, menuView = menuView) {
            // The effect above runs only when the menu becomes open, so closing it leaves
            // isBottomMenuTempHidden unchanged.
            isBottomMenuOpen = false
        }
    }
    // Placed outside the Box, so the dialog does not depend on the list layout.
    if (isShowPiLiangZhuanDan) {
        DlgPiLiangZhuanDian(
            list.filter {
                // The dialog gets only items whose d.xIsShangPin is true and that are neither
                // cancelled nor settled; an empty filtered list is still passed.
                it.d.xIsShangPin && !it.d.isCancel && !it.d.isSettle
            }, onDialogCloseRequest = onPiLiangZhuanDanCancel, onConfirm = onPiLiangZhuanDanConfirm
        )
    }
}


/**
 * 底部快捷菜单
 * @param scope Box
 * @param visible 是否显示
 * @param menuView 菜单内容
 * @param onDismiss 关闭会被调用
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BottomMenu(scope: BoxScope, visible: Boolean, menuView: @Composable () -> Unit, onDismiss: () -> Unit) {
    // When not visible, nothing is composed, so menuView leaves the composition and loses any
    // remembered state.
    if (visible) {
        Box(
            modifier = scope.run {
                // IntrinsicSize.Min sizes this Box to its content, so the full-size child below
                // fills only the menu area and not the whole screen.
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .align(Alignment.BottomCenter)
            }
        ) {
            // Returning true consumes every touch in the menu area so it cannot reach the list
            // underneath. It is drawn first, so menuView and the dismiss button above it still get
            // their taps.
            Box(modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { true })
            menuView()
            // clickable comes before padding, so the padding also counts as tap area around the
            // small icon.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clickable {
                        onDismiss()
                    }
                    .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 12.dp)
            ) {
                AppImage(
                    resId = R.mipmap.icon_menu_min,
                    size = 20f
                )
            }
        }
    }
}
