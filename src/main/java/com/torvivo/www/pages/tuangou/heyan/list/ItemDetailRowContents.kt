package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.torvivo.www.common.model.net.TiQianHeYanBindState

// 核验记录详情弹窗的各行（ItemDetailDialogContent 按顺序使用）：
// height 为标签宽度，valueTextSty 为标签字体，titleTextSty 为内容字体

/** 绑定手牌/房间 */
fun ItemDetailRowContent1(
    isHand: Boolean, height: Dp, valueTextSty: TextStyle, notBind: Boolean,
    vm: TuanGouHeYanListVM, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle,
): @Composable RowScope.() -> Unit =
    { ItemDetailDialogBindRow(isHand, height, valueTextSty, notBind, vm, vd, titleTextSty).invoke(this) }

/** 券码 */
fun ItemDetailRowContent2(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailCodeRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 团购名称 */
fun ItemDetailRowContent3(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailTgNameRow(height, valueTextSty, vd, titleTextSty) }

/** 团购收入 */
fun ItemDetailRowContent4(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailTgIncomeRow(height, valueTextSty, vd, titleTextSty) }

/** 实收金额 */
fun ItemDetailRowContent5(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailPaidRow(height, valueTextSty, vd, titleTextSty) }

/** 平台 */
fun ItemDetailRowContent6(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD): @Composable RowScope.() -> Unit =
    { ItemDetailPlatformRow(height, valueTextSty, vd).invoke(this) }

/** 账单号 */
fun ItemDetailRowContent7(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailDialogOrderRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 核验时间 */
fun ItemDetailRowContent8(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailHeYanTimeRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 核验人 */
fun ItemDetailRowContent9(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailHeYanPeopleRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 状态 */
fun ItemDetailRowContent10(height: Dp, valueTextSty: TextStyle, bindState: TiQianHeYanBindState?, statusText: String): @Composable RowScope.() -> Unit =
    { ItemDetailDialogStatusRow(height, valueTextSty, bindState, statusText).invoke(this) }

/** 补差 */
fun ItemDetailRowContent11(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailBuChaRow(height, valueTextSty, vd, titleTextSty).invoke(this) }

/** 客人评价 */
fun ItemDetailRowContent12(height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, vm: TuanGouHeYanListVM): @Composable RowScope.() -> Unit =
    { ItemDetailRatingRow(height, valueTextSty, vd, vm) }

/** 备注 */
fun ItemDetailRowContent13(
    height: Dp, valueTextSty: TextStyle, vd: TuanGouHeYanListItemVD, titleTextSty: TextStyle, vm: TuanGouHeYanListVM,
): @Composable RowScope.() -> Unit =
    { ItemDetailRemarkRow(height, valueTextSty, vd, titleTextSty, vm) }
