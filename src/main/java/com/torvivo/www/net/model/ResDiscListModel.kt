/*
 * Parses a discount list reply: Gson maps each key named in @SerializedName onto RetData items,
 * and a property stays null when its key is missing or null. Each item also has two fields without
 * @SerializedName that start with non-null values, so the list can be shown and selected straight
 * after parsing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.ItemCheckable

class ResDiscListModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: List<RetData>? = null

    /**
     * Has a no-arg constructor, so Gson runs the initializers below before filling fields, and
     * properties whose keys are absent keep those defaults.
     */
    class RetData: ItemCheckable{
        /**
         * Overrides ItemCheckable's flag and starts false for every parsed item, so no item is
         * checked until code sets it.
         */
        override var checked: Boolean = false

        @SerializedName("AllowUseDisc")
        var allowUseDisc: Boolean? = null

        @SerializedName("DayUseCount")
        var dayUseCount: Int? = null

        @SerializedName("EveryAmount")
        var everyAmount: Double? = null

        @SerializedName("Validity")
        var validity: Double? = null

        @SerializedName("AllowEditDonate")
        var allowEditDonate: Boolean? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("DiscId")
        var discId: String? = null

        @SerializedName("UseChargeRule")
        var useChargeRule: Int? = null

        @SerializedName("EveryConsumeType")
        var everyConsumeType: Int? = null

        @SerializedName("DailyConsumeType")
        var dailyConsumeType: Int? = null

        @SerializedName("DailyAmount")
        var dailyAmount: Double? = null

        @SerializedName("FirstMinCharge")
        var firstMinCharge: Double? = null

        @SerializedName("MinCharge")
        var minCharge: Double? = null

        @SerializedName("IntegralRate")
        var integralRate: Double? = null

        @SerializedName("IsAllowIntegralPay")
        var isAllowIntegralPay: Boolean? = null

        @SerializedName("IntegralCashRatio")
        var integralCashRatio: Double? = null

        @SerializedName("IntegralSettleRatio")
        var integralSettleRatio: Double? = null

        @SerializedName("IsClear")
        var isClear: Boolean? = null

        @SerializedName("IsRecharge")
        var isRecharge: Boolean? = null

        @SerializedName("IsTransfer")
        var isTransfer: Boolean? = null

        @SerializedName("IsCors")
        var isCors: Boolean? = null

        @SerializedName("SubReturnDay")
        var subReturnDay: Int? = null

        @SerializedName("IsOrgGroup")
        var isOrgGroup: Boolean? = null

        /**
         * IsTimed, IsSub, IsBalanceBuy, UseCreateCheck, IsDonate, IsEquity, IsDiscStore and
         * IsEmptyCardIntegral are Int, not Boolean, so callers compare numbers; a JSON true or
         * false under one of these keys makes Gson fail to parse the reply.
         */
        @SerializedName("IsTimed")
        var isTimed: Int? = null

        @SerializedName("IsIntegral")
        var isIntegral: Boolean? = null

        @SerializedName("IsSub")
        var isSub: Int? = null

        @SerializedName("IsBalanceBuy")
        var isBalanceBuy: Int? = null

        @SerializedName("UseCreateCheck")
        var useCreateCheck: Int? = null

        @SerializedName("IsDonate")
        var isDonate: Int? = null

        @SerializedName("IsEquity")
        var isEquity: Int? = null

        /**
         * The key keeps the spelling EquityAmout, so the property can be renamed freely but the
         * annotation string must match the server exactly.
         */
        @SerializedName("EquityAmout")
        var equityAmout: Double? = null

        @SerializedName("IsDiscStore")
        var isDiscStore: Int? = null

        @SerializedName("IsEnabled")
        var isEnabled: Boolean? = null

        @SerializedName("IsVirtual")
        var isVirtual: Boolean? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("Sort")
        var sort: Int? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("IsEmptyCardIntegral")
        var isEmptyCardIntegral: Int? = null

        var appLocalZheKouDesc: String = ""
    }
}
