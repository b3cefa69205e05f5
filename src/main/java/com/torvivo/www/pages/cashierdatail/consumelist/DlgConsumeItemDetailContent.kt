/*
 * Shows the details of one consumed item as a scrollable column of labeled rows, with an optional
 * action menu below them. The class is itself a composable function of BoxScope, so a dialog can
 * take an instance directly as its content, and all inputs are fixed when it is constructed. Each
 * row comes from a dlg*Row helper and is wrapped by ItemDetailDialog_ItemRow, and every row shares
 * labelWidth and labelFtStyle. Which groups of rows appear depends on whether taoCanVD is null and
 * on the showShangPinInfo and showXiangMuInfo flags.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.torvivo.www.compose.AppTextStyles.brkPara
import com.torvivo.www.compose.AppTextStyles.c33
import com.torvivo.www.compose.AppTextStyles.s14
import com.torvivo.www.compose.AppTextStyles.txSty
import com.torvivo.www.compose.AppTextStyles.wBold
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD
import com.torvivo.www.pages.tuangou.heyan.list.ItemDetailDialog_ItemRow

/**
 * vd supplies nearly every row, and taoCanVD is read only by the package item row. The two
 * callbacks are passed on and are not called here.
 */
class DlgConsumeItemDetailContent (
    private val vd: ConsumeItemVD,
    private val showMenu: Boolean,
    private val taoCanVD: ConsumeItemVD?,
    private val onMenuItemClick: (menuId: String) -> Unit,
    private val showShangPinInfo: Boolean,
    private val showXiangMuInfo: Boolean,
    private val labelWidth: Float,
    private val labelFtStyle: TextStyle,
    private val cntFtStyle: TextStyle,
    private val onLiuYanClick: (key: ConsumeItemVD) -> Unit,
    private val allLiuYan: List<LiuYanItemVD>
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // The item name sits outside the scroll area, so it stays at the top while the rows
        // scroll.
        Column(modifier = Modifier.fillMaxWidth()) {
            // spu名称
            BasicText(
                text = vd.d.itemName ?: "",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                style = txSty.s14.wBold.c33.brkPara
            )
            // weight(1f, fill = false) lets the scroll area take only the height its rows need,
            // but never more than the space left over. This keeps the menu below on screen when
            // the rows are long.
            Column(Modifier.weight(1f,fill = false).verticalScroll(rememberScrollState())) {
                // A null taoCanVD means the item stands alone. The type, saler, source and group-buy
                // rows appear only then, and the package item row only in the other case.
                if (taoCanVD == null) {
                    ItemDetailDialog_ItemRow(content = dlgTypeRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                // The price row always appears, whatever the flags.
                ItemDetailDialog_ItemRow(content = dlgPriceRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                if (showShangPinInfo) {
                    ItemDetailDialog_ItemRow(content = dlgSkuNameRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                if (showXiangMuInfo) {
                    // Each AppSpacerV(12) puts a 12 dp gap between groups of rows.
                    AppSpacerV(12)
                    // The service status and clock type rows, like the goods service and group-buy
                    // rows, take no content text style.
                    ItemDetailDialog_ItemRow(content = dlgServiceStatusRow(labelWidth,labelFtStyle,vd))
                    ItemDetailDialog_ItemRow(content = dlgTechNameRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgClockStartRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgClockTypeRow(labelWidth,labelFtStyle,vd))
                    ItemDetailDialog_ItemRow(content = dlgClockEndRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgDurationRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                // showShangPinInfo gates two groups: the SKU row sits before the xiangmu block and the
                // goods service and finish time rows after it. Keep this split if the order matters.
                if (showShangPinInfo) {
                    AppSpacerV(12)
                    ItemDetailDialog_ItemRow(content = dlgGoodsServiceRow(labelWidth,labelFtStyle,vd))
                    ItemDetailDialog_ItemRow(content = dlgFinishTimeRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                if (taoCanVD == null) {
                    AppSpacerV(12)
                    ItemDetailDialog_ItemRow(content = dlgSalerRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgSourceRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgGroupBuyRow(labelWidth,labelFtStyle,vd))
                }
                AppSpacerV(12)
                // The remark row gets the click callback and the full allLiuYan list together with
                // vd.
                ItemDetailDialog_ItemRow(content = dlgRemarkRow(labelWidth,labelFtStyle,onLiuYanClick,vd,allLiuYan))
                AppSpacerV(12)
                // The hand card row appears only when vd.isHandPlate is true.
                if (vd.isHandPlate) {
                    // 手牌
                    ItemDetailDialog_ItemRow(content = dlgHandCardRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                // The consume status, count, order time and room rows appear in every case.
                ItemDetailDialog_ItemRow(content = dlgConsumeStatusRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                AppSpacerV(12)
                ItemDetailDialog_ItemRow(content = dlgCountRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                ItemDetailDialog_ItemRow(content = dlgOrderTimeRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                ItemDetailDialog_ItemRow(content = dlgRoomRow(labelWidth,labelFtStyle,vd, cntFtStyle))
                if (taoCanVD != null) {
                    AppSpacerV(12)
                    // The package item row reads from the package's own data, not from vd.
                    ItemDetailDialog_ItemRow(content = dlgTaoCanItemRow(labelWidth,labelFtStyle,taoCanVD))
                }
                // The 24 dp spacer leaves empty room after the last row at the end of the scroll.
                AppSpacerV(24)
            }
            // 套餐内的商品不显示菜单
            if (showMenu && (taoCanVD == null || !vd.d.xIsShangPin )) {
                // The menu shows when showMenu is true and either taoCanVD is null or
                // vd.d.xIsShangPin is false. For example, a package item with xIsShangPin true
                // hides the menu, but one with it false still shows it. The menu is placed outside
                // the scroll column so it stays below the rows.
                ConsumeItemMenuView(
                    menuItems = vd.menus,
                    onMenuClick = onMenuItemClick
                )
            }
        }
    }
}
