/*
 * Shows the hand card or room bound to an item, as a fixed-width label followed by a value group.
 * The constructor takes all inputs, and invoke emits both pieces into the caller's Row without
 * using its scope parameter. canBind controls both whether the value group responds to taps and
 * how it looks.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import ab.cd.ef.ui.compose.widget.AppSpacerH
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.xTrueOr

class ItemDetailDialogBindRow(
    private val isHand: Boolean,
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val canBind: Boolean,
    private val vm: TuanGouHeYanListVM,
    private val vd: TuanGouHeYanListItemVD,
    private val cntFtStyle: TextStyle,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        BasicText(
            isHand.xTrueOr("绑定手牌", "绑定房间"),
            Modifier.width(labelWidth),
            labelFtStyle
        )
        // The click handler is active only when canBind is true, and it passes vd to vm.bindItem;
        // otherwise tapping does nothing.
        Row(
            Modifier
                .clickable(canBind) { vm.bindItem(vd) },
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            val clr = canBind.xTrueOr(AppColors.clrPrimary, AppColors.clr33)
            // isHand picks the code through the same xTrueOr call as the label, so label and value
            // always refer to the same kind of binding.
            val code = isHand.xTrueOr(vd.handCardCode, vd.roomCode)
            BasicText(
                code.ifEmpty { "暂未绑定" },
                style = with(AppTextStyles) { cntFtStyle.s18.c(clr) },
            )
            // Only bindable rows get the tinted arrow and its spacers, which mark the value as
            // tappable.
            if (canBind) {
                AppSpacerH(4)
                AppImage(
                    R.drawable.ic_arrow_right_cc_biggest,
                    4.5f, 8f,
                    filter = ColorFilter.tint(AppColors.clrPrimary)
                )
                AppSpacerH(8)
            }
        }
    }

}
