/*
 * Shows a bottom dialog that lists group-buy vouchers already verified ahead of time, and lets the
 * user bind them to their matching consumption items with one button. The dialog only reads state
 * from the view model (isSubmitting, loadViewStatus, listData, isHandPlate, canSubmitMatch). It
 * hands reloading to vm::loadData and binding to vm::submitMatch. Each voucher row is drawn by
 * GuanLianTuanGouListItem, which can also show a selection border, a corner badge and a click
 * handler. The dialog passes neither selected nor onClick, so its rows are display-only.
 */
package com.torvivo.www.pages.tuangou.heyan.guanlian

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppDataEmptyView
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles.c
import com.torvivo.www.compose.AppTextStyles.c00
import com.torvivo.www.compose.AppTextStyles.c33
import com.torvivo.www.compose.AppTextStyles.cRed
import com.torvivo.www.compose.AppTextStyles.lineThrough
import com.torvivo.www.compose.AppTextStyles.s10
import com.torvivo.www.compose.AppTextStyles.s12
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.s18
import com.torvivo.www.compose.AppTextStyles.txSty
import com.torvivo.www.compose.AppTextStyles.w700
import com.torvivo.www.compose.AppTextStyles.w900
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.pages.tuangou.heyan.TuanGouHeYanGuLianItemVD

/**
 * Label of the single submit button; the red hint text above it refers to the button by this same
 * wording in brackets.
 */
private const val BTN_MATCH_TEXT = "一键绑定"

/**
 * Floor height for the load box, so the dialog keeps at least 300dp whatever the box is currently
 * showing.
 */
private val DIALOG_MIN_HEIGHT = 300.dp

/**
 * 关联团购Dialog
 */
@Composable
fun GuanLianTuanGouForBillDialog(
    vm: GuanLianTuanGouForBillVM,
    onDialogCloseRequest: () -> Unit,
) {
    // The submit progress indicator follows vm.isSubmitting, so it shows while submitMatch is
    // running only if the view model flips that flag.
    AppScaffoldDialogBottom(
        title = "团购绑定",
        onDialogClose = onDialogCloseRequest,
        showSubmitProgress = vm.isSubmitting
    ) {
        val loadViewStatus = vm.loadViewStatus
        // The box switches between its status views and the content according to loadViewStatus;
        // its refresh action calls vm.loadData again.
        AppLoadViewBox(
            viewStatus = loadViewStatus,
            onRefresh = vm::loadData,
            modifier = Modifier.fillMaxWidth().heightIn(min = DIALOG_MIN_HEIGHT)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 6.dp, bottom = 16.dp),
            ) {
                Box(
                    modifier = Modifier.background(
                        color = "#14FF0000".xToComposeColor(),
                        shape = AppShapes.shapeRC8
                    ).padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    BasicText(
                        text = "以下是已经提前核验了的票券，请点击【一键绑定】按钮，系统将自动把票券匹配到对应的消费项目上",
                        style = txSty.s12.cRed
                    )
                }

                AppSpacerV(24)

                // Read once so the count in the header and the empty check below agree within one
                // composition.
                val listData = vm.listData

                BasicText(
                    text = "已核验票券 (${listData.size})",
                    style = txSty.s14.c00
                )

                AppSpacerV(6)

                // With zero vouchers the empty view replaces the list, but the submit button is
                // still laid out below it.
                if (listData.isEmpty()) {
                    AppDataEmptyView()
                } else {
                    // weight(1f, false) lets a long list take only the space left in the column
                    // and scroll, which keeps the button visible. With fill set to false, a short
                    // list does not stretch to fill that space.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().weight(1f, false),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        contentPadding = PaddingValues(top = 6.dp, bottom = 12.dp),
                    ) {
                        // Rows get no selected or onClick arguments here, so they keep the
                        // defaults: no border, no badge and no click handling.
                        items(vm.listData) { vd ->
                            GuanLianTuanGouListItem(isHandPlate = vm.isHandPlate, vd = vd)
                        }
                    }
                }

                AppSpacerV(12)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // One flag drives both the look and the state of the button. For example,
                    // false gives the LIGHT type and a disabled button, and true gives PRIMARY and
                    // enabled.
                    val canSubmitMatch = vm.canSubmitMatch
                    AppRoundedButton(
                        text = BTN_MATCH_TEXT,
                        modifier = Modifier.fillMaxWidth(),
                        type = canSubmitMatch.xTrueOr(AppRoundedButtonType.PRIMARY, AppRoundedButtonType.LIGHT),
                        txtSize = 16.tdp,
                        paddingValues = PaddingValues(vertical = 14.dp),
                        enabled = canSubmitMatch,
                        onClick = vm::submitMatch
                    )
                }
            }
        }
    }
}


/**
 * 关联团购列表item
 */
@Composable
fun GuanLianTuanGouListItem(
    isHandPlate: Boolean,
    vd: TuanGouHeYanGuLianItemVD,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: ((TuanGouHeYanGuLianItemVD) -> Unit)? = null,
) {
    // Shared by the background, the selection border and the clip, so all three follow the same
    // rounded outline.
    val shape = AppShapes.shapeRC8
    val labelColor = "#545454".xToComposeColor()
    // The outer Box exists so the selection badge can be placed over the card's top-end corner
    // with align.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Order matters here: the border is drawn after the background so it sits on top of it,
        // and clip comes before clickable so the click ripple stays inside the rounded shape.
        val contentModifier = modifier.fillMaxWidth()
            .background(color = "#FFE8E8E8".xToComposeColor(), shape = shape)
            .let {
                // The orange 2dp border is added only for a selected row; otherwise the modifier
                // passes through unchanged.
                if (selected) it.border(
                    border = BorderStroke(2.dp, "#FFFF8D1A".xToComposeColor()),
                    shape = shape
                ) else it
            }
            .clip(shape)
            .let { if (onClick != null) it.clickable { onClick(vd) } else it }

        Column(
            modifier = contentModifier
        ) {
            AppSpacerV(8)

            Column(
                modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
            ) {
                BasicText(
                    text = vd.tgName,
                    style = txSty.s18.w900.c33
                )

                AppSpacerV(8)

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BasicText(
                        text = "核验券码",
                        style = txSty.s14.c(labelColor),
                    )
                    AppSpacerH(12)
                    BasicText(
                        text = vd.tgCode,
                        style = txSty.c33.s14,
                    )
                }

                AppSpacerV(6)

                //实付
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Copied to a local so the null check smart-casts. When tgPrice is null, the
                    // struck-through group price and its spacer are both left out, and only the
                    // paid amount shows.
                    val tgPrice = vd.tgPrice
                    if (tgPrice != null) {//团购价
                        BasicText(
                            text = "团购价：${getAmountStr(tgPrice)}",
                            style = txSty.s10.c(labelColor).lineThrough
                        )

                        AppSpacerH(12)
                    }

                    //实际支付金额
                    BasicText(
                        text = "实付 ${getAmountStr(vd.payPrice)}",
                        style = txSty.c("#FFD43030".xToComposeColor()).s14.w700
                    )
                }
            }

            //手牌or房间码
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp)
            ) {
                // isHandPlate picks both this label and the code field below, so the two always
                // match: hand-plate mode reads handCardCode, otherwise roomCode.
                BasicText(
                    text = if (isHandPlate) "手牌：" else "房间：",
                    style = txSty.s14.c33
                )

                //手牌码或房间码
                val roomCode = if (isHandPlate) vd.handCardCode else vd.roomCode
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 6.dp, bottom = 6.dp, end = 12.dp)
                ) {
                    // An empty code shows the "not bound yet" placeholder in a light gray. A
                    // non-empty code shows the code itself in the normal dark color.
                    BasicText(
                        text = roomCode.ifEmpty { "暂未绑定" },
                        style = txSty.s14.c(if (roomCode.isEmpty()) "#D4D4D4".xToComposeColor() else AppColors.clr33)
                    )
                }

                AppSpacerH(1f)

                //团购类型 图标
                val tgTypeIconRes = vd.tgType?.iconRes
                // The icon is drawn only when tgType is non-null and its iconRes is non-null;
                // otherwise the row ends after the code.
                if (tgTypeIconRes != null) {
                    AppSpacerH(1f)

                    // contentDescription is null, so accessibility services treat the type icon as
                    // decorative.
                    Image(
                        painter = painterResource(tgTypeIconRes),
                        contentDescription = null,
                        modifier = modifier.height(16.dp),
                    )
                }
            }

            // Bottom spacing inside the card, below the hand-plate or room row.
            AppSpacerV(4)


        }

        // The selected badge is drawn inside the outer Box, on top of the card, and aligned to its
        // top-end corner. It is clipped with an 8dp top-end radius so it follows the card's
        // rounded corner.
        if (selected) {
            AppImage(
                resId = R.drawable.ic_guanliantuangou_item_selected,
                size = 24f,
                modifier = Modifier.clip(
                    RoundedCornerShape(topEnd = 8.dp)
                ).align(Alignment.TopEnd)
            )
        }
    }

}
