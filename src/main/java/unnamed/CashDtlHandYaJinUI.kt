/*
 * Shows the deposit records for hand cards held by a CashierDetailVM, either as an empty state
 * with one supplement button or as a list of cards with supplement and refund buttons. No button
 * opens the dialog directly. Each one writes the dialog's inputs into the shared view model, and
 * the page shows HandYaJinDlg whenever vm.yaJinDlgHandCode is non-null. Clearing that code closes
 * the dialog again. The dialog's completion callback clears it and then reloads data, while a
 * plain dismiss only clears it.
 */
package unnamed

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppDataEmptyView
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.pages.cashierdatail.handyajin.HandYaJinDlg
import com.torvivo.www.pages.cashierdatail.handyajin.HandYaJinDlgVM
import com.torvivo.www.pages.cashierdatail.handyajin.HandYaJinItemVD
import com.torvivo.www.pages.cashierdatail.handyajin.HandYaJinVD

@Composable
fun CashDtl_HandYaJinPage(vm: CashierDetailVM, vd: HandYaJinVD) {
    // The list is read once per composition, and its emptiness alone chooses between the two
    // layouts below.
    val list = vd.list
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.clrPageBgDef),
        contentAlignment = Alignment.TopStart
    ) {
        // Empty state: a full-size scrollable column with the empty-data message 32 units below
        // the top.
        if (list.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(AppColors.clrF7),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppSpacerV(32)
                AppDataEmptyView(text = "暂无押金")
            }
            // The bottom supplement bar is aligned to the bottom of the enclosing Box so it
            // overlays the empty view, and it is left out when the view model is in room-detail
            // mode.
            if (!vm.isRoomDetail) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(AppColors.clrFF)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    with(BookRoomListCommon) {
                        // Sets the supplement flag and copies vm.handCode into the dialog code,
                        // which makes the dialog appear on the next recomposition. The hand id and
                        // prepay id are not assigned here.
                        BottomActionButton("补缴押金", weight = 1f) {
                            vm.isYaJinDlgTypeBuJiao = true
                            vm.yaJinDlgHandCode = vm.handCode
                        }
                    }
                }
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(
                    start = 12.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 20.dp
                )
            ) {
                // Both callbacks copy the same three record fields (HandCardId, HandCardCode, Id)
                // into the view model and differ only in the flag: true for supplement, false for
                // refund.
                items(list) { itemVd ->
                    ListItem(
                        itemVd,
                        Modifier.padding(vertical = 4.dp),
                        onSupplement = {
                            vm.isYaJinDlgTypeBuJiao = true
                            vm.yaJinDlgHandId = it.d.HandCardId
                            vm.yaJinDlgHandCode = it.d.HandCardCode
                            vm.yaJinDlgPrepayId = it.d.Id
                        },
                        onRefund = {
                            vm.isYaJinDlgTypeBuJiao = false
                            vm.yaJinDlgHandId = it.d.HandCardId
                            vm.yaJinDlgHandCode = it.d.HandCardCode
                            vm.yaJinDlgPrepayId = it.d.Id
                        },
                    )
                }
            }
        }
    }
    // Copying the property into a local lets the null check smart-cast it, so a non-null String
    // reaches the dialog constructor.
    val handYaJinDlgHandCode = vm.yaJinDlgHandCode
    if (null != handYaJinDlgHandCode) {
        // remember has no keys, so the dialog view model is built once when this branch enters
        // composition and is reused while the code stays non-null. Setting the code to null
        // removes the branch, so the next opening builds a fresh one from the current fields.
        val dlgVM = remember {
            val newDlgVM = HandYaJinDlgVM(
                handYaJinDlgHandCode,
                vm.yaJinDlgHandId ?: "",
                vm.yaJinDlgPrepayId,
                vm.isYaJinDlgTypeBuJiao
            ) {
                // Clearing the code first removes the dialog, and refreshData then reloads the
                // page's records.
                vm.yaJinDlgHandCode = null
                vm.refreshData()
            }
            newDlgVM.bindActivityFromOtherVM(vm)
            newDlgVM
        }
        // The dismiss path only hides the dialog and triggers no refresh.
        HandYaJinDlg(dlgVM) {
            vm.yaJinDlgHandCode = null
        }
    }
}


/**
 * Draws one label and value row, with the label in a fixed-width column (70.dp by default) pinned
 * to the top so multi-line values line up beside it.
 */
@Composable
private fun ListItemInfo(
    label: String,
    value: CharSequence,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    maxLines: Int = Int.MAX_VALUE,
    labelStyle: TextStyle? = null,
    valueStyle: TextStyle? = null,
    width: Dp = 70.dp,
) {
    with(AppTextStyles) {
        // The optional styles are merged over the 14-size defaults, and merging a null style
        // leaves the default unchanged.
        val labelTxtStyle = txSty.s14.c33.merge(labelStyle)
        val valueTxtStyle = txSty.s14.c66.merge(valueStyle)
        Row(
            modifier = modifier
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                text = label,
                modifier = Modifier
                    .width(width)
                    .align(Alignment.Top),
                style = labelTxtStyle,
            )
            // A value that is empty or only whitespace shows the placeholder in the lighter c99
            // colour. The default placeholder is an empty string, so such a row shows only its
            // label.
            if (value.isBlank()) {
                //占位符
                BasicText(
                    text = placeholder,
                    style = valueTxtStyle.c99,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                )
            } else {
                // The two branches pick BasicText's String or AnnotatedString overload. A value of
                // any other CharSequence type draws no text.
                when (value) {
                    is String -> {
                        BasicText(
                            text = value,
                            style = valueTxtStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines,
                        )
                    }
                    is AnnotatedString -> {
                        BasicText(
                            text = value,
                            style = valueTxtStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one deposit record as a rounded white card with six labelled rows and a right-aligned pair
 * of buttons. Each button hands the whole item back to its callback.
 */
@Composable
private fun ListItem(
    vd: HandYaJinItemVD,
    modifier: Modifier = Modifier,
    onSupplement: (HandYaJinItemVD) -> Unit,
    onRefund: (HandYaJinItemVD) -> Unit,
) {
    // The same shape is used for the background and the clip, so the fill and the content share
    // the rounded corners. The padding comes after both, so it insets only the content.
    val shape = AppShapes.shapeRC4
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                AppColors.clrFF, shape
            )
            .clip(shape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //手牌号
        ListItemInfo(
            "手牌号",
            vd.handCode,
            labelStyle = with(AppTextStyles) { txSty.s16.wBold.c00 },
            valueStyle = with(AppTextStyles) { txSty.s16.wBold.c00 },
        )
        //押金余额
        ListItemInfo(
            "押金余额",
            vd.yuE,
            valueStyle = with(AppTextStyles) { txSty.cPrimary.wBold },
        )
        //接待人
        ListItemInfo(
            "接待人",
            vd.jieDaiRen
        )
        //开牌时间
        ListItemInfo(
            "开牌时间",
            vd.openTime
        )
        //付款方式
        ListItemInfo(
            "付款方式",
            vd.fuKuanFanShi
        )
        //备注
        ListItemInfo(
            "备注",
            vd.remark
        )
        //占位
        AppSpacerV(16)
        //操作按钮
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //占位
            AppSpacerH(1f)
            // AppSpacerH(1f) before this takes all the remaining width, which pushes both buttons
            // to the right edge.
            ActionButton("补缴押金", onClick = { onSupplement(vd) })
            ActionButton(
                "押金退款",
                primary = true,
                onClick = { onRefund(vd) }
            )
        }
    }
}

/**
 * Wraps AppRoundedButton with an 8.dp start gap between neighbours. primary chooses the filled
 * PRIMARY type, and otherwise the outlined LIGHT_LINE type is used.
 */
@Composable
private fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    primary: Boolean = false,
    onClick: () -> Unit
) {
    AppRoundedButton(
        text,
        modifier.padding(start = 8.dp),
        type = if (primary) AppRoundedButtonType.PRIMARY else AppRoundedButtonType.LIGHT_LINE,
        paddingValues = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
        onClick = onClick,
    )
}
