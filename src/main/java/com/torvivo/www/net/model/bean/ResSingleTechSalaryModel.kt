/*
 * Gson bean for one technician's salary summary: clock counts split into primary and secondary
 * (追加) kinds, pay and commission figures for card sales, product and service sales and up-clock
 * work, overall totals, and a list of daily entries. Nothing here computes or checks these
 * numbers, so each total is whatever the server sent and may not equal the sum of its parts.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class ResSingleTechSalaryModel {
    /*
    * 首次点钟
    * */
    @SerializedName("Primary_Point_Clock_Count")
    var Primary_Point_Clock_Count: Double? = null

    /*追加次数*/
    @SerializedName("Total_AddClass_Count")
    var Total_AddClass_Count: Double? = null

    /*
    * 每日点钟情况
    * */
    @SerializedName("DailyTcs")
    var mDailyTcs: List<DailyTcsModel>? = null

    /*
    * 绩效总额
    * */
    @SerializedName("Point_Reward_Amount")
    var mPointRewardAmount: Double? = null

    /*
    * 轮钟
    * */
    @SerializedName("Primary_Add_Clock_Count")
    var mPrimaryAddClockCount: Double? = null

    /*
    * 买钟
    * */
    @SerializedName("Primary_Buy_Clock_Count")
    var mPrimaryBuyClockCount: Double? = null

    /*
    * 卡钟
    * */
    @SerializedName("Primary_Call_Clock_Count")
    var mPrimaryCallClockCount: Double? = null

    /*
    * 次数
    * */
    @SerializedName("Primary_Wheel_Clock_Count")
    var mPrimaryWheelClockCount: Double? = null

    /*
    * 卡销售 业绩
    * */
    @SerializedName("SaleCard_Pay")
    var mSaleCardPay: Double? = null

    /*
    * 卡销售 惩罚
    * */
    @SerializedName("SaleCard_Punish_Amount")
    var mSaleCardPunishAmount: Double? = null

    /*
    * 卡销售 提成
    * */
    @SerializedName("SaleCard_Tc")
    var mSaleCardTc: Double? = null

    /*
    * 产品销售 产品业绩
    * */
    @SerializedName("SaleItem_Item_Pay")
    var mSaleItemItemPay: Double? = null

    /*
    * 产品销售 产品提成
    * */
    @SerializedName("SaleItem_Item_Tc")
    var mSaleItemItemTc: Double? = null

    /*
    * 产品销售 服务业绩
    * */
    @SerializedName("SaleItem_Project_Pay")
    var mSaleItemProjectPay: Double? = null

    /*
    * 产品销售 服务提成
    * */
    @SerializedName("SaleItem_Project_Tc")
    var mSaleItemProjectTc: Double? = null

    /*
    * 追加轮钟
    * */
    @SerializedName("Secondary_Add_Clock_Count")
    var mSecondaryAddClockCount: Double? = null

    /*
    * 追加买钟
    * */
    @SerializedName("Secondary_Buy_Clock_Count")
    var mSecondaryBuyClockCount: Double? = null

    /*
    * 追加卡钟
    * */
    @SerializedName("Secondary_Call_Clock_Count")
    var mSecondaryCallClockCount: Double? = null

    /*
    * 次数
    * */
    @SerializedName("Secondary_Point_Clock_Count")
    var mSecondaryPointClockCount: Double? = null

    /*
    * 追加次数
    * */
    @SerializedName("Secondary_Wheel_Clock_Count")
    var mSecondaryWheelClockCount: Double? = null

    /*
    * 额外提成
    * */
    @SerializedName("Share_Tc")
    var mShareTc: Double? = null

    /*
    * 小计 总提成
    * */
    @SerializedName("Total_Tc")
    var mTotaTc: Double? = null

    /*
    * 点钟总次数
    * */
    @SerializedName("Total_Primary_Clock_Count")
    var mTotalPrimaryClockCount: Double? = null

    /*
    * 项目提成总额
    * */
    @SerializedName("Total_Reward_Amount")
    var mTotalRewardAmount: Double? = null
    /*
    * 追加总次数
    * */
    @SerializedName("Total_Secondary_Clock_Count")
    var mTotalSecondaryClockCount: Double? = null
    /*
    * 上钟 （手牌）业绩
    * */
    @SerializedName("UpClock_Pay")
    var mUpClockPay: Double? = null
    /*
    * 上钟 （手牌）提成
    * */
    @SerializedName("UpClock_Tc")
    var mUpClockTc: Double? = null

}
