/*
 * A Compose screen for verifying group-purchase coupons that lists the entries held in
 * TuanGouHeYanAddVM and lets the user add more by typing a code or scanning one.
 * TuanGouHeYanAddScreen reads vm.listData and vm.isSubmitting on every recomposition and renders
 * each entry through ListItem. It passes the view model's cancelHeYan, bindItem and remark methods
 * as callbacks, so every user action on a card goes back to the view model with that card's
 * TuanGouHeYanAddItemVD. The head of the list is drawn as the customer entry, which binds a hand
 * card; every other entry binds a room.
 */
package com.torvivo.www.pages.tuangou.heyan.add

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.common.ui.widget.AppDataEmptyView
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.AppScaffoldPage
import com.torvivo.www.compose.widget.AppTitleActionTopBar
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.pages.bookroom.edit.TuanGouHeYanAddVM
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType

/**
 * Top bar, content and submit overlay all read from the same view model, so state changes there
 * drive the whole page; the top-bar text and the bottom "输入券码" button both call onScanClick with
 * autoJumpScan = false, giving two entry points to the same manual-entry path.
 */
@Composable
fun TuanGouHeYanAddScreen(vm: TuanGouHeYanAddVM) {
    AppScaffoldPage(
        header = {
            AppTitleActionTopBar(
                title = "扫码核验"
            ) {
                BasicText(
                    text = "输入券码",
                    modifier = Modifier.clickable {
                        vm.onScanClick(autoJumpScan = false)
                    },
                    style = with(AppTextStyles) { txSty.s14.cPrimary }
                )
                AppSpacerH(12)
                // remember(vm) builds the extra top-bar action once per view model instance
                // instead of on every recomposition, and invoke(this) runs it inside the top bar's
                // action scope after the text and spacer.
                remember(vm) { TuanGouHeYanAddTopBarAction(vm) }.invoke(this)
            }
        },
        showSubmitProgress = vm.isSubmitting,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // The empty view takes weight(1f) just as the list does, so the button row below
                // stays pinned to the bottom whether or not there are entries.
                if (vm.listData.isEmpty()) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        AppDataEmptyView(text = "暂无可绑定券码，请先扫码核验")
                    }
                } else {
                    // weight(1f) gives the list all height left over by the button row, so it
                    // scrolls instead of pushing the buttons off screen; the 36dp bottom padding
                    // leaves space after the last card.
                    LazyColumn(
                        contentPadding = PaddingValues(12.dp, 18.dp, 12.dp, 36.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.weight(1f)
                    ) {
                        // isKeHu comes from indexOf, which returns the first position whose item
                        // equals this one, so only an entry matching the head of the list is drawn
                        // with the hand-card label.
                        items(vm.listData) { item ->
                            ListItem(
                                isKeHu = vm.listData.indexOf(item) == 0,
                                vd = item,
                                onCancel = vm::cancelHeYan,
                                onClick = vm::bindItem,
                                onRemarkClick = vm::remark,
                            )
                        }
                    }
                }
                // The two buttons share the row width in the ratio 144:224 after the 14dp spacer,
                // so manual entry gets 144/368, about 39%, and scanning gets about 61%.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp)
                ) {
                    AppRoundedButton(
                        text = "输入券码",
                        modifier = Modifier
                            .weight(144f),
                        type = AppRoundedButtonType.LIGHT_LINE,
                        txtSize = 16.tdp,
                        paddingValues = PaddingValues(vertical = 14.dp),
                        onClick = {
                            vm.onScanClick(autoJumpScan = false)
                        }
                    )
                    AppSpacerH(14)
                    AppRoundedButton(
                        text = "扫一扫",
                        modifier = Modifier
                            .weight(224f),
                        txtSize = 16.tdp,
                        paddingValues = PaddingValues(vertical = 14.dp),
                        onClick = {
                            vm.onScanClick(autoJumpScan = true)
                        }
                    )
                }
            }
        }
    )
}

/**
 * One card per coupon entry: name, code and prices on top, then a divider, a binding row and a
 * remark row; every callback receives the same vd, so the caller decides what to do with it.
 */
@Composable
internal fun ListItem(
    isKeHu: Boolean,
    vd: TuanGouHeYanAddItemVD,
    modifier: Modifier = Modifier,
    onCancel: (TuanGouHeYanAddItemVD) -> Unit,
    onClick: (TuanGouHeYanAddItemVD) -> Unit,
    onRemarkClick: (TuanGouHeYanAddItemVD) -> Unit,
) {
    val shape = AppShapes.shapeRC8
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.clrFF, shape)
            .clip(shape)
    ) {
        // This inner column starts from the caller's modifier again, as the icon below does, so
        // anything passed in applies to the outer card, this column and the icon together.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            AppSpacerV(8)
            BasicText(
                text = vd.tgName,
                style = with(AppTextStyles) { txSty.s18.w900.c33 }
            )
            AppSpacerV(8)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BasicText(
                    text = "核验券码",
                    style = with(AppTextStyles) { txSty.s14.c("#545454".xToComposeColor()) }
                )
                AppSpacerH(12)
                BasicText(
                    text = vd.tgCode,
                    style = with(AppTextStyles) { txSty.c33.s14 }
                )
            }
            AppSpacerV(4)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // orZero turns a null tgPrice into 0, so the struck-through group price and its
                // spacer appear only for a positive price; for example null or 0.0 leaves just the
                // paid amount.
                if (vd.tgPrice.orZero() > 0.0) {
                    BasicText(
                        text = "团购价：${getAmountStr(vd.tgPrice)}",
                        style = with(AppTextStyles) { txSty.s10.c("#545454".xToComposeColor()).lineThrough }
                    )
                    AppSpacerH(12)
                }
                BasicText(
                    text = "实付 ${getAmountStr(vd.payPrice)}",
                    style = with(AppTextStyles) { txSty.c33.s14.w700 }
                )
                // The type icon is optional: nothing is drawn when tgType is null or when its
                // iconRes is null.
                val iconRes = vd.tgType?.iconRes
                if (iconRes != null) {
                    AppSpacerH(1f)
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = modifier.height(16.dp)
                    )
                }
            }
            AppSpacerV(8)
        }
        HorizontalDivider(
            color = "#F0F0F0".xToComposeColor()
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(12.dp, 8.dp)
        ) {
            // The same row serves both roles; isKeHu switches the label here and which code is
            // shown below.
            BasicText(
                text = if (isKeHu) "顾客手牌" else "绑定房间",
                style = with(AppTextStyles) { txSty.s14.c("#545454".xToComposeColor()) }
            )
            AppSpacerH(12)
            // clickable comes before padding, so the padding lies inside the tap area and enlarges
            // the target around the code and arrow; tapping calls onClick, which the screen wires
            // to bindItem.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable { onClick(vd) }
                    .padding(top = 6.dp, end = 12.dp, bottom = 6.dp)
            ) {
                // Hand card code for customers, room code otherwise
                val code = if (isKeHu) vd.handCardCode else vd.roomCode
                // An empty code shows the "暂未绑定" placeholder, and the next style check uses the
                // same emptiness test to grey it out.
                BasicText(
                    text = code.ifEmpty { "暂未绑定" },
                    style = with(AppTextStyles) {
                        txSty.s14.c(if (code.isEmpty()) "#D4D4D4".xToComposeColor() else AppColors.clr33)
                    }
                )
                AppSpacerH(8)
                AppImage(
                    R.drawable.ic_arrow_right_cc_biggest,
                    4.5f,
                    8f,
                    filter = ColorFilter.tint("#C4C4C4".xToComposeColor())
                )
            }
            AppSpacerH(1f)
            // Keying remember on both onCancel and vd rebuilds the click lambda only when the
            // callback or the entry changes, so it never cancels a stale entry after the item is
            // replaced.
            val cancelClick = remember(onCancel, vd) {
                { onCancel(vd) }
            }
            BasicText(
                text = "取消核验",
                modifier = Modifier
                    .clickable(
                        onClick = cancelClick
                    ),
                style = with(AppTextStyles) { txSty.s14.cPrimary }
            )
        }
        // The remark row is tappable across the remaining width because the text carries
        // weight(1f) before clickable; tapping calls onRemarkClick, which the screen wires to
        // remark.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(12.dp, 4.dp)
        ) {
            BasicText(
                text = "备注",
                modifier = Modifier,
                style = with(AppTextStyles) { txSty.s14.c("#545454".xToComposeColor()) }
            )
            AppSpacerH(8)
            val remarkEmpty = vd.remark.isEmpty()
            // An empty remark shows the "请输入备注" placeholder in light grey; remarkEmpty is read
            // once so the text and its colour stay in step.
            BasicText(
                text = vd.remark.ifEmpty { "请输入备注" },
                style = with(AppTextStyles) {
                    txSty.s14.c(if (remarkEmpty) "#D4D4D4".xToComposeColor() else AppColors.clr33)
                },
                modifier = Modifier
                    .weight(1f)
                    .clickable { onRemarkClick(vd) }
            )
            AppSpacerH(8)
        }
        // Bottom spacing inside the card's white rounded background, below the remark row.
        AppSpacerV(10)
    }
}
