/*
 * Holds one day's revenue figures parsed by Gson, with each JSON key mapped through
 * @SerializedName onto a nullable field. Every numeric field is Double?, counts included, so a
 * count of 3 arrives as 3.0 and callers must convert it before using it as an integer. Every field
 * starts as null, and a key missing from the response leaves its field null, so readers need a
 * fallback for absent figures.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class DailyTcsModel {
    /**
     * 日期
     */
    @SerializedName("Date")
    var mDate: String? = null

    /**
     * 总营收额
     */
    @SerializedName("Tc")
    var mTc: Double? = null

    /**
     * 消费,项目营收
     */
    @SerializedName("SaleItem_Tc")
    var mSaleItemTc: Double? = null

    /**
     * 消费项目的个数
     */
    @SerializedName("SaleItem_Item_Count")
    var mSaleItemItemCount: Double? = null

    /**
     * 点钟,点钟营收
     */
    @SerializedName("UpClock_Tc")
    var mUpClockTc: Double? = null

    /**
     * 点钟次数
     */
    @SerializedName("UpClock_Count")
    var mUpClockCount: Double? = null

    /**
     * 加钟,营收
     */
    @SerializedName("UpClock_Add_Count")
    var upClock_Add_Count: Double? = null

    /**
     * 钟,营收
     */
    @SerializedName("UpClock_Primary_Count")
    var upClock_Primary_Count: Double? = null

    /**
     * 新加会员的个数
     */
    @SerializedName("Member_NewCard_Count")
    var mMemberNewCardCount: Double? = null

    /**
     * 会员充值金额
     */
    @SerializedName("Member_Recharge_Count")
    var mMemberRechargeCount: Double? = null

    /**
     * 项目个数,营收
     */
    @SerializedName("SaleItem_Project_Count")
    var mSaleItemProjectCount: Double? = null

    /**
     * 加钟,营收
     */
    @SerializedName("AddClass_Count")
    var mAddClassCount: Double? = null

    /**
     * 其他收入
     */
    @SerializedName("Other_Tc")
    var mOtherTc: Double? = null

    /**
     * 会员卡销售营业额
     */
    @SerializedName("SaleCard_Tc")
    var mSaleCardTc: Double? = null

    /**
     * Null unless the response carries SaleItem_MealSet_Count.
     */
    @SerializedName("SaleItem_MealSet_Count")
    var saleItem_MealSet_Count: Double? = null
    /**
     * Like the field above, this stays null unless RoomOrder_Count is present.
     */
    @SerializedName("RoomOrder_Count")
    var roomOrder_Count: Double? = null
}
