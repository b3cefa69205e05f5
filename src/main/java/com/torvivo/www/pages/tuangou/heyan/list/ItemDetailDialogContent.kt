/*
 * Builds the scrolling body of an item's detail dialog as a fixed sequence of labelled rows, each
 * a content object handed to ItemDetailDialog_ItemRow. Content works out two text styles and one
 * row height once and passes them to every row, so all rows match. The bind state decides two
 * things: whether the bind row is told the item is unbound, and whether the last three rows and
 * their gaps appear. The view model and item data are passed through to the rows that take them,
 * and the call order here is the order on screen.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor

/**
 * 详情弹窗内容; 已取消状态没有最后3行
 */
class ItemDetailDialogContent(
    private val bindState: TiQianHeYanBindState?,
    private val isHand: Boolean,
    private val vm: TuanGouHeYanListVM,
    private val vd: TuanGouHeYanListItemVD
) {
    /**
     * Extension on BoxScope, so it can only be called inside a Box; it reads the four constructor
     * values and keeps no state of its own.
     */
    @Composable
    fun BoxScope.Content() {
        // Value style for the right side of each row: size 14, with a fixed ARGB color string
        // turned into a Compose color by xToComposeColor.
        val textStyle = with(AppTextStyles) {
            txSty
                .s14
                .c("#FFABABAB".xToComposeColor())
        }
        // One height for every row, so a non-Cancel dialog is 13 rows of 74dp plus the gaps, and a
        // Cancel one is 10 rows.
        val rowHeight = 74.dp
        // Title style, same size as the value style; the platform and rating rows are not given
        // it.
        val titleTextStyle = with(AppTextStyles) {
            txSty
                .s14
                .c33
        }

        // True only for NotBind, so a null bindState gives false here.
        val notBind = bindState == TiQianHeYanBindState.NotBind
        // A null bindState is not Cancel, so null still shows the last three rows.
        val notCancel = bindState!= TiQianHeYanBindState.Cancel

        // The outer Box places the column at the top start of the space it is given.
        Box(contentAlignment = Alignment.TopStart) {
            // verticalScroll lets the rows scroll when their total height is more than the dialog
            // has room for.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the bind row gets isHand and notBind; it also gets vm, as the rating and
                // remark rows do.
                ItemDetailDialog_ItemRow(
                    content = ItemDetailBindRowContent(
                        isHand = isHand,
                        height = rowHeight,
                        valueTextSty = textStyle,
                        notBind = notBind,
                        vm = vm,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )

                // The code, name, income and paid rows all take the same four arguments and differ
                // only in the content class.
                ItemDetailDialog_ItemRow(
                    content = ItemDetailCodeRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )
                ItemDetailDialog_ItemRow(
                    content = ItemDetailTgNameRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )
                ItemDetailDialog_ItemRow(
                    content = ItemDetailTgIncomeRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )
                ItemDetailDialog_ItemRow(
                    content = ItemDetailPaidRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )
                // The platform row gets no title style, unlike the rows around it.
                ItemDetailDialog_ItemRow(
                    content = ItemDetailPlatformRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd
                    )
                )

                ItemDetailDialog_ItemRow(
                    content = ItemDetailOrderRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )
                // This 16dp gap splits the rows up to the order number from the 核验 time row onward and
                // is shown in every state.
                AppSpacerV(16)

                ItemDetailDialog_ItemRow(
                    content = ItemDetailHeYanTimeRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )
                ItemDetailDialog_ItemRow(
                    content = ItemDetailHeYanPeopleRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        vd = vd,
                        titleTextSty = titleTextStyle
                    )
                )
                // getText is resolved inside TiQianHeYanBindState's scope, and the raw bindState
                // is handed over as well.
                ItemDetailDialog_ItemRow(
                    content = ItemDetailStatusRowContent(
                        height = rowHeight,
                        valueTextSty = textStyle,
                        bindState = bindState,
                        statusText = with(TiQianHeYanBindState) { bindState.getText() }
                    )
                )
                // The 补差, rating and remark rows and the two 16dp gaps between them are left out
                // only for Cancel, matching the class note about the last 3 rows.
                if (notCancel) {
                    ItemDetailDialog_ItemRow(
                        content = ItemDetailBuChaRowContent(
                            height = rowHeight,
                            valueTextSty = textStyle,
                            vd = vd,
                            titleTextSty = titleTextStyle
                        )
                    )
                }

                // These checks must stay in this order on screen: 补差 row, gap, rating row, gap,
                // remark row.
                if (notCancel) AppSpacerV(16)

                if (notCancel) {
                    // The rating row gets vm but no title style.
                    ItemDetailDialog_ItemRow(
                        content = ItemDetailRatingRowContent(
                            height = rowHeight,
                            valueTextSty = textStyle,
                            vd = vd,
                            vm = vm
                        )
                    )
                }

                if (notCancel) AppSpacerV(16)

                if (notCancel) {
                    // The remark row is the only one given both vm and the title style.
                    ItemDetailDialog_ItemRow(
                        content = ItemDetailRemarkRowContent(
                            height = rowHeight,
                            valueTextSty = textStyle,
                            vd = vd,
                            titleTextSty = titleTextStyle,
                            vm = vm

                        )
                    )
                }

                // A bottom gap in every state, after whichever row comes last.
                AppSpacerV(32)
            }
        }
    }


}
