package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.torvivo.www.common.model.net.TiQianHeYanBindState

// 核验记录详情弹窗的各行（ItemDetailDialogContent 按顺序使用）：
// height 为标签宽度，valueTextSty 为标签字体，titleTextSty 为内容字体

/** 绑定手牌/房间 */
fun ItemDetailBindRowContent(
    isHand: Boolean, height: Dp, valueTextSty: TextStyle, notBind: Boolean,
    vm: TuanGouHeYanListVM, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle,
): @Composable RowScope.() -> Unit =
    { ItemDetailDialogBindRow(isHand, height, valueTextSty, notBind, vm, vd, titleTextSty).invoke(this) }

/** 券码 */
fun ItemDetailCodeRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailCodeRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 团购名称 */
fun ItemDetailTgNameRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailTgNameRow(height, valueTextSty, vd, titleTextSty) }

/** 团购收入 */
fun ItemDetailTgIncomeRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailTgIncomeRow(height, valueTextSty, vd, titleTextSty) }

/** 实收金额 */
fun ItemDetailPaidRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailPaidRow(height, valueTextSty, vd, titleTextSty) }

/** 平台 */
fun ItemDetailPlatformRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD): @Composable RowScope.() -> Unit =
    { ItemDetailPlatformRow(height, valueTextSty, vd).invoke(this) }

/** 账单号 */
fun ItemDetailOrderRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailDialogOrderRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 核验时间 */
fun ItemDetailHeYanTimeRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailHeYanTimeRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 核验人 */
fun ItemDetailHeYanPeopleRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailHeYanPeopleRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 状态 */
fun ItemDetailStatusRowContent(height: Dp, valueTextSty: TextStyle, bindState: TiQianHeYanBindState?, statusText: String): @Composable RowScope.() -> Unit =
    { ItemDetailDialogStatusRow(height, valueTextSty, bindState, statusText).invoke(this) }

/** 补差 */
fun ItemDetailBuChaRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailBuChaRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 客人评价 */
fun ItemDetailRatingRowContent(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, vm: TuanGouHeYanListVM): @Composable RowScope.() -> Unit =
    { ItemDetailRatingRow(height, valueTextSty, vd, vm) }

/** 备注 */
fun ItemDetailRemarkRowContent(
    height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle, vm: TuanGouHeYanListVM,
): @Composable RowScope.() -> Unit =
    { ItemDetailRemarkRow(height, valueTextSty, vd, titleTextSty, vm) }
