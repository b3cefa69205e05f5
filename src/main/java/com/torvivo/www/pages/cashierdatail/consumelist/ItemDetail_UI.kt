/*
 * Shows one consumed item's details in a full-width dialog with a close-only bottom scaffold. It
 * builds the label and content text styles and the label width once. It then passes them, the
 * item-kind flags, the comment list and the callbacks to DlgConsumeItemDetailContent, which is
 * invoked in the scaffold's content scope.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD

@Composable
fun DlgConsumeItemDetail(
    vd: ConsumeItemVD,
    title: String = "消费详情",
    onDialogCloseRequest: () -> Unit,
    allLiuYan: List<LiuYanItemVD>,
    onLiuYanClick: (ConsumeItemVD) -> Unit,
    onMenuItemClick: (String) -> Unit,
    showMenu: Boolean = true
) {
    val taoCanVD = vd.taoCanVD

    val labelFtStyle = with(AppTextStyles) { txSty.s14.c("#FFABABAB".xToComposeColor()) }
    val labelWidth = 74.dp
    val cntFtStyle = with(AppTextStyles) { txSty.s14.c33 }

    // These flags are read once here and passed unchanged to DlgConsumeItemDetailContent.
    val showXiangMuInfo = vd.d.xIsXiangMu
    val showShangPinInfo = vd.d.xIsShangPin

    // Back presses and outside taps reach onDialogCloseRequest, the same callback as the
    // scaffold's close action.
    Dialog(
        onDismissRequest = { onDialogCloseRequest() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        AppScaffoldDialogBottom(
            title = title,
            onDialogClose = onDialogCloseRequest,
            actionStyle = AppDialogActionStyle.CLOSE,
            maxContentHeightRatio = 1f,
        ) {
            DlgConsumeItemDetailContent(
                vd = vd,
                showMenu = showMenu,
                taoCanVD = taoCanVD,
                onMenuItemClick = onMenuItemClick,
                showShangPinInfo = showShangPinInfo,
                showXiangMuInfo = showXiangMuInfo,
                labelWidth = labelWidth.value,
                labelFtStyle = labelFtStyle,
                cntFtStyle = cntFtStyle,
                onLiuYanClick = onLiuYanClick,
                allLiuYan = allLiuYan,
            ).invoke(this)
        }
    }
}
