/*
 * Holds one staff member's wage report row: identity and post fields, then amounts for clock work,
 * overtime, item, meal-set, service and card sales, other pay, room reservations and settled
 * versus unsettled totals. Each card sub-figure appears twice, under an underscored and a joined
 * spelling, and all of these are nullable while every other amount is a non-null Double. The
 * computed getters combine the Consume and RealPay bases and the TC commissions across sections.
 * The class implements Serializable, so a row can go through Java serialization as a whole.
 */
package com.torvivo.www.pages.lou.report

import java.io.Serializable

/**
 * Construction needs every non-null Double supplied, so a parser must fill zeros rather than leave
 * gaps; no getter reads the nullable card sub-fields in either spelling.
 */
class XinZiBean2 (
    var PersonId: String,
    var PersonCode: String,
    var PersonName: String,
    var PersonInfo: String,
    var PostName: String,
    var AddWorkReward: Double,    // 加钟工资
    var UpClock_Primary_Wheel: Double,    // 正钟-轮钟
    var UpClock_Primary_Point: Double,    // 正钟-点钟
    var UpClock_Primary_Add: Double,    // 正钟-加钟
    var UpClock_Primary_Call: Double,    // 正钟-呼叫
    var UpClock_Primary_Buy: Double,    // 正钟-买钟
    var UpClock_Additional_Wheel: Double,    // 加钟-轮钟
    var UpClock_Additional_Point: Double,    // 加钟-点钟
    var UpClock_Additional_Add: Double,    // 加钟-加钟
    var UpClock_Additional_Call: Double,    // 加钟-呼叫
    var UpClock_Additional_Buy: Double,    // 加钟-买钟
    var UpClock_Total_Primary: Double,    // 总对钟-正钟
    var UpClock_Total_Additional: Double,    // 总对钟-加钟
    var UpClock_Total: Double,    // 总对钟
    var UpClock_AddClass_Primary: Double,    // 加班工资-对钟-正钟对钟加班
    var UpClock_AddClass_Addtional: Double,    // 加班工资-对钟-加钟对钟加班
    var UpClock_AddClass_Total: Double,    // 加班工资-对钟-正+加钟对钟加班
    var UpClock_Consume: Double,    // 走前提成基数金额-对钟走前提成
    var UpClock_RealPay: Double,    // 走后提成基数金额-对钟走后提成
    var UpClock_BaseTC: Double,    // 基础补贴-对钟-基础补贴
    var UpClock_LevelReward: Double,    // 等级补贴
    var UpClock_AddClassTC: Double,    // 加班工资
    var UpClock_TotalTC: Double,    // 对钟工资
    var SaleItem_Consume: Double,    // 项目提成--走前提成基数金额
    var SaleItem_RealPay: Double,    // 项目提成--走后提成基数金额
    var SaleItem_Count: Double,    // 项目提成--项目数
    var SaleItem_TC: Double,    // 项目提成--项目提成
    var SaleMealSet_Consume: Double,    // 套餐提成--走前提成基数金额
    var SaleMealSet_RealPay: Double,    // 套餐提成--走后提成基数金额
    var SaleMealSet_Count: Double,    // 套餐提成--套餐个数
    var SaleMealSet_TC: Double,    // 套餐提成--套餐提成
    var SaleService_Consume: Double,    // 服务提成--走前提成基数金额
    var SaleService_RealPay: Double,    // 服务提成--走后提成基数金额
    var SaleService_Count: Double,    // 服务提成--服务数
    var SaleService_TC: Double,    // 服务提成--服务提成
    var SaleCard_Consume: Double,    // 发卡提成
    var SaleCard_RealPay: Double,    // 发卡提成
    var SaleCard_NewCard_Count: Double?,    // 发卡提成-发卡--新增发卡数
    var SaleCard_NewCardCount: Double?,    // 发卡提成-发卡--新增发卡数
    var SaleCard_NewCard_Consume: Double?,    // 发卡提成-发卡--新增走前提成金额
    var SaleCard_NewCardConsume: Double?,    // 发卡提成-发卡--新增走前提成金额
    var SaleCard_NewCard_TC: Double?,    // 发卡提成-发卡--新增发卡提成
    var SaleCard_NewCardTC: Double?,    // 发卡提成-发卡--新增发卡提成
    var SaleCard_Recharge_Count: Double?,    // 发卡提成-充值--充值单数
    var SaleCard_RechargeCount: Double?,    // 发卡提成-充值--充值单数
    var SaleCard_Recharge_Consume: Double?,    // 发卡提成-充值--充值走前提成金额
    var SaleCard_RechargeConsume: Double?,    // 发卡提成-充值--充值走前提成金额
    var SaleCard_Recharge_TC: Double?,    // 发卡提成-充值--充值提成
    var SaleCard_RechargeTC: Double?,    // 发卡提成-充值--充值提成
    var SaleCard_TC: Double,    // 发卡提成合计
    var Other_Share: Double,
    var Other_TotalReward: Double,    // 合计
    var Other_PointReward: Double,
    var Other_Clean: Double,
    var Other_Punish: Double,
    var Other_TC: Double,    // 其他工资-合计
    var OtherEarning: Double,
    var OtherExpend: Double,
    var Room_Reservation_Awrad: Double,    // 台钟提成金额
    var Room_Reservation_Count: Double,    // 台钟单数
    var Total_TC: Double,    // 本期工资--本期工资
    var Settled_TC: Double,    // 已结工资
    var Unsettled_TC: Double    // 未结工资
) : Serializable {
    // Sums item, service and meal-set commission only, leaving out SaleCard_TC; for example 10 + 5
    // + 2 gives 17.
    val saleTotalTc: Double get() {
        return (SaleItem_TC)+SaleService_TC+SaleMealSet_TC
    }
    // Consume base across the same three sale kinds, with clock and card amounts excluded.
    val saleZheQianYeJi: Double get() {
        return (SaleItem_Consume)+SaleService_Consume+SaleMealSet_Consume
    }
    // RealPay counterpart of saleZheQianYeJi, built from the same three sale kinds.
    val saleZheHouYeJi: Double get() {
        return (SaleItem_RealPay)+SaleService_RealPay+ SaleMealSet_RealPay
    }
    // Extends the sale Consume sum with UpClock_Consume and SaleCard_Consume; for example clock
    // 100, item 20, service 10, card 50 and meal set 0 gives 180. The getter has no backing field,
    // so it is recomputed from the current vars on every read.
    val zheQianYeJi: Double get() {
        return (UpClock_Consume)+SaleItem_Consume+SaleService_Consume+SaleCard_Consume+SaleMealSet_Consume
    }
    // RealPay counterpart of zheQianYeJi, over the same five sources.
    val zheHouYeJi: Double get() {
        return UpClock_RealPay+SaleItem_RealPay+SaleService_RealPay+SaleCard_RealPay+SaleMealSet_RealPay
    }
}
