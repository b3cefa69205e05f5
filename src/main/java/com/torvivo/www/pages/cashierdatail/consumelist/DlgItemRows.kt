package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD

// 消费详情弹窗（DlgConsumeItemDetailContent）按顺序排列的各行，labelWidth 为标签宽度（dp）

/** 消费类型 */
internal fun dlgTypeRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailTypeRow(labelWidth.dp, labelFtStyle, vd, cntFtStyle).invoke(this) }

/** 消费单价 */
internal fun dlgPriceRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailPriceRow(labelWidth.dp, labelFtStyle, vd, cntFtStyle).invoke(this) }

/** 下单规格（商品） */
internal fun dlgSkuNameRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { SkuNameRow(labelWidth.dp, labelFtStyle, cntFtStyle, vd) }

/** 服务情况（项目） */
internal fun dlgServiceStatusRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD): @Composable RowScope.() -> Unit =
    { with(ServiceStatusRow(labelWidth.dp, labelFtStyle, vd)) { Content() } }

/** 服务技师 */
internal fun dlgTechNameRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { TechNameRow(labelWidth.dp, labelFtStyle, cntFtStyle, vd) }

/** 上钟时间 */
internal fun dlgClockStartRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ClockStartRow(labelWidth.dp, labelFtStyle, vd, cntFtStyle)) { Content() } }

/** 上钟类型 */
internal fun dlgClockTypeRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD): @Composable RowScope.() -> Unit =
    { ClockTypeRow(labelWidth.dp, labelFtStyle, vd) }

/** 下钟时间 */
internal fun dlgClockEndRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ClockEndRow(labelWidth.dp, labelFtStyle, vd, cntFtStyle)) { Content() } }

/** 服务时长 */
internal fun dlgDurationRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { DurationRow(labelWidth.dp, labelFtStyle, cntFtStyle, vd) }

/** 服务情况（商品） */
internal fun dlgGoodsServiceRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD): @Composable RowScope.() -> Unit =
    { ItemDetailServiceRow(labelWidth.dp, labelFtStyle, vd).invoke(this) }

/** 完成时间 */
internal fun dlgFinishTimeRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { ItemDetailFinishTimeRow(labelWidth.dp, labelFtStyle, vd, cntFtStyle).invoke(this) }

/** 推销员 */
internal fun dlgSalerRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ItemDetailSalerRow(labelWidth, labelFtStyle, vd, cntFtStyle)) { invoke() } }

/** 订单来源 */
internal fun dlgSourceRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ItemDetailSourceRow(labelWidth, labelFtStyle, vd, cntFtStyle)) { invoke() } }

/** 团购核销 */
internal fun dlgGroupBuyRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD): @Composable RowScope.() -> Unit =
    { with(GroupBuyCell(labelWidth.dp, labelFtStyle, vd)) { Content() } }

/** 留言 */
internal fun dlgRemarkRow(
    labelWidth: Float, labelFtStyle: TextStyle, onLiuYanClick: (ConsumeItemVD) -> Unit, vd: ConsumeItemVD, allLiuYan: List<LiuYanItemVD>,
): @Composable RowScope.() -> Unit =
    { with(RemarkCell(labelWidth.dp, labelFtStyle, onLiuYanClick, vd, allLiuYan)) { Content() } }

/** 服务手牌 */
internal fun dlgHandCardRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ServiceHandCardCell(labelWidth.dp, labelFtStyle, vd, cntFtStyle)) { Content() } }

/** 消费状态 */
internal fun dlgConsumeStatusRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ConsumeStatusCell(labelWidth.dp, labelFtStyle, vd, cntFtStyle)) { Content() } }

/** 消费数量 */
internal fun dlgCountRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ItemDetailCountRow(labelWidth, labelFtStyle, vd, cntFtStyle)) { invoke() } }

/** 下单时间 */
internal fun dlgOrderTimeRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ItemDetailTimeRow(labelWidth, labelFtStyle, vd, cntFtStyle)) { invoke() } }

/** 房间 */
internal fun dlgRoomRow(labelWidth: Float, labelFtStyle: TextStyle, vd: ConsumeItemVD, cntFtStyle: TextStyle): @Composable RowScope.() -> Unit =
    { with(ItemDetailRoomRow(labelWidth, labelFtStyle, vd, cntFtStyle)) { invoke() } }

/** 关联套餐（套餐内的项目/商品） */
internal fun dlgTaoCanItemRow(labelWidth: Float, labelFtStyle: TextStyle, taoCanVD: ConsumeItemVD): @Composable RowScope.() -> Unit =
    { ItemNameAndPriceRow(labelWidth.dp, labelFtStyle, taoCanVD) }
