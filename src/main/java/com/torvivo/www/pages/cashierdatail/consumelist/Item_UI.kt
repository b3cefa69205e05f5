/*
 * Draws one entry of a consume list in Compose from a ConsumeItemVD, stacking a name row with
 * optional badges, an optional bordered status line, an info and count row, and an order time row
 * with icons and the total price. The isTuiDan flag is read once and drives greying and
 * strike-through across the texts. If taoCanItems is not empty, each one is drawn beneath as a
 * smaller TaoCanSubItem. Sub-items get the parent's isTuiDan flag and the parent's click callback,
 * called with the sub-item's own VD.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.AppTextStyles.c
import com.torvivo.www.compose.AppTextStyles.c99
import com.torvivo.www.compose.AppTextStyles.cFF
import com.torvivo.www.compose.AppTextStyles.lineThrough
import com.torvivo.www.compose.AppTextStyles.s12
import com.torvivo.www.compose.AppTextStyles.s13
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.s16
import com.torvivo.www.compose.AppTextStyles.wBold
import com.torvivo.www.extensions.ui.xToComposeColor

/**
 * The whole card is clickable only when onClick is non-null, so a null callback also turns off the
 * ripple and click handling.
 */
@Composable
fun ConsumeItemView(
    vd: ConsumeItemVD,
    modifier: Modifier = Modifier,
    onClick: ((ConsumeItemVD) -> Unit)? = null
) {
    // One 4-corner shape is shared by both badges and the status border so they look alike.
    val shape = AppShapes.shapeRC4
    // The parent's flag is reused for every sub-item further down, so a sub-item's own isTuiDan is
    // never read in this file.
    val tuiDan = vd.isTuiDan
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.clrFF)
            .clickable(enabled = onClick != null) { onClick?.invoke(vd) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // 第一行：商品名、标签、状态标签
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The name is colour 99 when the flag is set and 33 otherwise, then struck through on
            // top, so it is both grey and crossed out.
            var itemNameStyle = with(AppTextStyles) { txSty.s16.wBold }
                .c(if (tuiDan) AppColors.clr99 else AppColors.clr33)
            if (tuiDan) {
                itemNameStyle = itemNameStyle.lineThrough
            }
            // weight(1f) lets the name take the free width, which pushes the badges to the right
            // edge of the row.
            BasicText(
                text = vd.itemName,
                modifier = Modifier.weight(1f),
                style = itemNameStyle
            )
            // The notice badge uses a fixed purple background, while the status badge below takes
            // its colour from the data.
            if (vd.isTongZhiDan) {
                AppSpacerH(4)
                BasicText(
                    text = "通知单",
                    modifier = Modifier
                        .background("#785EDF".xToComposeColor(), shape)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    style = with(AppTextStyles) { txSty.s12.cFF.wBold }
                )
            }
            // Unlike the texts, both badges keep white bold text and are never struck through when
            // the flag is set.
            vd.statusMark?.let {
                AppSpacerH(4)
                BasicText(
                    text = it.name,
                    modifier = Modifier
                        .background(it.bgClr, shape)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    style = with(AppTextStyles) { txSty.s12.cFF.wBold }
                )
            }
        }
        AppSpacerV(10)
        // 状态信息区域
        vd.itemStatusInfo?.let {

            // The same colour feeds the border and the text, so when the flag is set both turn
            // grey together.
            val clr = if (tuiDan) AppColors.clr99 else it.ftClr
            var statusStyle = with(AppTextStyles) { txSty.s13 }
                .c(clr)
            if (tuiDan) {
                statusStyle = statusStyle.lineThrough
            }
            BasicText(
                text = it.info,
                modifier = Modifier
                    .border(1.dp, clr, shape)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                style = statusStyle
            )
            // This gap is inside the let block, so no extra space is left when there is no status
            // info.
            AppSpacerV(8)
        }
        // 详情、数量
        Row(verticalAlignment = Alignment.CenterVertically) {
            var infoStyle = with(AppTextStyles) { txSty.s14.c99 }
            if (tuiDan) {
                infoStyle = infoStyle.lineThrough
            }
            // The info text is weighted so the count stays right-aligned at the row's end.
            BasicText(
                text = vd.itemInfo,
                modifier = Modifier.weight(1f),
                style = infoStyle
            )


            // The count always shows the "数量: " prefix, even when itemCount is zero.
            var countStyle = with(AppTextStyles) { txSty.s14.c99 }
            if (tuiDan) {
                countStyle = countStyle.lineThrough
            }
            BasicText(
                text = "数量: ${vd.itemCount}",
                style = countStyle
            )
        }
        AppSpacerV(8)
        // 下单时间、图标、总价
        Row(verticalAlignment = Alignment.CenterVertically) {
            var timeStyle = with(AppTextStyles) { txSty.s14.c99 }
            if (tuiDan) {
                timeStyle = timeStyle.lineThrough
            }
            BasicText(
                text = "下单时间: ${vd.orderTime}",
                style = timeStyle
            )
            AppSpacerH(12)
            Row {
                // Each icon is followed by an 8dp gap, the last one too. The message icon after
                // them has no gap after it.
                vd.icons.forEach { icon ->
                    Image(
                        painter = painterResource(icon.iconRes),
                        contentDescription = null,
                        modifier = modifier.height(16.dp)
                    )
                    AppSpacerH(8)
                }
                // "有留言"标签
                if (vd.hasLiuYan) {
                    Image(
                        painter = painterResource(R.drawable.ic_has_liuyan),
                        contentDescription = null,
                        modifier = modifier.height(16.dp)
                    )
                }
            }
            // The Float spacer sits between the icons and the price in this row.
            AppSpacerH(1f)
            // The price uses the same grey-or-dark and strike-through rule as the name, but at 14
            // instead of 16.
            var priceStyle = with(AppTextStyles) { txSty.s14.wBold }
                .c(if (tuiDan) AppColors.clr99 else AppColors.clr33)
            if (tuiDan) {
                priceStyle = priceStyle.lineThrough
            }
            BasicText(
                text = vd.totalPriceStr,
                style = priceStyle

            )
        }
        // 套餐子项
        if (vd.taoCanItems.isNotEmpty()) {
            // The sub-item block and its 16dp lead-in gap appear only when the list is not empty.
            Column {
                AppSpacerV(16)
                vd.taoCanItems.forEach {
                    // The lambda is always non-null, so sub-items stay clickable even when the
                    // card's onClick is null; they then do nothing when tapped.
                    TaoCanSubItem(it, tuiDan, { itemVD ->
                        onClick?.invoke(itemVD)
                    })
                }
            }
        }
    }
}

/**
 * Draws one package sub-item with smaller text than a main entry and no horizontal padding. It is
 * always clickable and styles itself from the tuiDan value passed in.
 */
@Composable
private fun TaoCanSubItem(
    vd: ConsumeItemVD,
    tuiDan: Boolean,
    onClick: (ConsumeItemVD) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.clrFF)
            .clickable { onClick(vd) }
            .padding(horizontal = 0.dp, vertical = 6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            var itemNameStyle = with(AppTextStyles) { txSty.s14.wBold }
                .c(if (tuiDan) AppColors.clr99 else AppColors.clr33)
            if (tuiDan) {
                itemNameStyle = itemNameStyle.lineThrough
            }
            BasicText(
                text = vd.itemName,
                modifier = Modifier.weight(1f),
                style = itemNameStyle
            )
            // The count here is 12 instead of 14 in the main entry.
            var countStyle = with(AppTextStyles) { txSty.s12.c99 }
            if (tuiDan) {
                countStyle = countStyle.lineThrough
            }
            BasicText(
                text = "数量: ${vd.itemCount}",
                style = countStyle
            )
        }
        AppSpacerV(8)
        // The status text here takes its colour from ftClr, or grey when the flag is set, but the
        // border is always a fixed light grey, not the status colour.
        vd.itemStatusInfo?.let {
            val clr = if (tuiDan) AppColors.clr99 else it.ftClr
            var statusStyle = with(AppTextStyles) { txSty.s12 }
                .c(clr)
            if (tuiDan) {
                statusStyle = statusStyle.lineThrough
            }
            BasicText(
                text = it.info,
                modifier = Modifier
                    .border(1.dp, "#DDDDDD".xToComposeColor(), AppShapes.shapeRC4)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                style = statusStyle
            )
            AppSpacerV(8)
        }

    }
}
