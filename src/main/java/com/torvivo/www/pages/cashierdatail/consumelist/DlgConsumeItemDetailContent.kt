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
 * This is a composable BoxScope lambda, so an instance can be passed straight in as box content.
 * Every input is fixed when it is constructed.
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
        Column(modifier = Modifier.fillMaxWidth()) {
            // spu名称
            BasicText(
                text = vd.d.itemName ?: "",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                style = txSty.s14.wBold.c33.brkPara
            )
            // weight(1f, fill = false) lets the rows scroll inside the height left over once the
            // title and menu are measured, so both stay in view. When the rows are short, the area
            // shrinks to fit them instead of stretching.
            Column(Modifier.weight(1f,fill = false).verticalScroll(rememberScrollState())) {
                // A null taoCanVD means the item stands alone. Rows 1 and 12–14 appear only then,
                // and row 21 appears only in the other case.
                if (taoCanVD == null) {
                    ItemDetailDialog_ItemRow(content = dlgItemRow1(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                ItemDetailDialog_ItemRow(content = dlgItemRow2(labelWidth,labelFtStyle,vd, cntFtStyle))
                if (showShangPinInfo) {
                    ItemDetailDialog_ItemRow(content = dlgItemRow3(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                if (showXiangMuInfo) {
                    AppSpacerV(12)
                    ItemDetailDialog_ItemRow(content = dlgItemRow4(labelWidth,labelFtStyle,vd))
                    ItemDetailDialog_ItemRow(content = dlgItemRow5(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgItemRow6(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgItemRow7(labelWidth,labelFtStyle,vd))
                    ItemDetailDialog_ItemRow(content = dlgItemRow8(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgItemRow9(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                // showShangPinInfo gates two groups: row 3 sits before the xiangmu block and rows
                // 10–11 after it. Keep this split if the order matters.
                if (showShangPinInfo) {
                    AppSpacerV(12)
                    ItemDetailDialog_ItemRow(content = dlgItemRow10(labelWidth,labelFtStyle,vd))
                    ItemDetailDialog_ItemRow(content = dlgItemRow11(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                if (taoCanVD == null) {
                    AppSpacerV(12)
                    ItemDetailDialog_ItemRow(content = dlgItemRow12(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgItemRow13(labelWidth,labelFtStyle,vd, cntFtStyle))
                    ItemDetailDialog_ItemRow(content = dlgItemRow14(labelWidth,labelFtStyle,vd))
                }
                AppSpacerV(12)
                ItemDetailDialog_ItemRow(content = dlgItemRow15(labelWidth,labelFtStyle,onLiuYanClick,vd,allLiuYan))
                AppSpacerV(12)
                if (vd.isHandPlate) {
                    // 手牌
                    ItemDetailDialog_ItemRow(content = dlgItemRow16(labelWidth,labelFtStyle,vd, cntFtStyle))
                }
                ItemDetailDialog_ItemRow(content = dlgItemRow17(labelWidth,labelFtStyle,vd, cntFtStyle))
                AppSpacerV(12)
                ItemDetailDialog_ItemRow(content = dlgItemRow18(labelWidth,labelFtStyle,vd, cntFtStyle))
                ItemDetailDialog_ItemRow(content = dlgItemRow19(labelWidth,labelFtStyle,vd, cntFtStyle))
                ItemDetailDialog_ItemRow(content = dlgItemRow20(labelWidth,labelFtStyle,vd, cntFtStyle))
                if (taoCanVD != null) {
                    AppSpacerV(12)
                    // Row 21 reads from the package's own data, not from vd.
                    ItemDetailDialog_ItemRow(content = dlgItemRow21(labelWidth,labelFtStyle,taoCanVD))
                }
                AppSpacerV(24)
            }
            // 套餐内的商品不显示菜单
            if (showMenu && (taoCanVD == null || !vd.d.xIsShangPin )) {
                // The menu is hidden only for a xIsShangPin item inside a package. Standalone
                // items, and non-xIsShangPin items inside a package, still get it when showMenu is
                // set.
                ConsumeItemMenuView(
                    menuItems = vd.menus,
                    onMenuClick = onMenuItemClick
                )
            }
        }
    }
}
