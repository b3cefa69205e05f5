/*
 * Gson maps a response whose RetData is an array of card type entries, each with many optional
 * settings for charging, consumption, points and validity. Each entry implements Showable, so a
 * picker can list the entries directly by their Name. Every field is nullable and defaults to
 * null, so a key the server leaves out reads as null and never as false or zero.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.picker.Showable

class ResCardTypeListModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: List<RetData?>? = null


    /**
     * Showable lets a picker take these objects as they are, with show and toString both giving
     * the card type name.
     */
    class RetData : Showable {

        @SerializedName("Adrss")
        var adrss: String? = null

        /**
         * Some Is* flags are Boolean and others are Int. Gson reads a Boolean field only from a
         * JSON true or false, or a string holding one of them, and reads an Int field only from a
         * whole number. If the server sends 0 or 1 for a Boolean field, or true for an Int field,
         * parsing of the whole response fails.
         */
        @SerializedName("AllowEditDonate")
        var allowEditDonate: Boolean? = null

        /**
         * Gson throws on a fractional number for an Int field, so a value such as 12.5 for
         * DailyAmount fails the whole parse.
         */
        @SerializedName("DailyAmount")
        var dailyAmount: Int? = null

        @SerializedName("DailyConsumeType")
        var dailyConsumeType: Int? = null

        @SerializedName("DayUseCount")
        var dayUseCount: Int? = null

        @SerializedName("Desc")
        var desc: String? = null

        @SerializedName("DiscId")
        var discId: String? = null

        @SerializedName("EquityAmout")
        var equityAmout: Int? = null

        @SerializedName("EquityItemId")
        var equityItemId: String? = null

        @SerializedName("EveryAmount")
        var everyAmount: Int? = null

        @SerializedName("EveryConsumeType")
        var everyConsumeType: Int? = null

        /**
         * FirstMinCharge and MinCharge are Double, unlike the Int amount fields, so only these two
         * can take fractional values such as 12.5.
         */
        @SerializedName("FirstMinCharge")
        var firstMinCharge: Double? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("IntegralCashRatio")
        var integralCashRatio: Int? = null

        @SerializedName("IntegralRate")
        var integralRate: Int? = null

        @SerializedName("IntegralSettleRatio")
        var integralSettleRatio: Int? = null

        @SerializedName("IsAllowIntegralPay")
        var isAllowIntegralPay: Boolean? = null

        @SerializedName("IsBalanceBuy")
        var isBalanceBuy: Int? = null

        @SerializedName("IsClear")
        var isClear: Boolean? = null

        @SerializedName("IsCors")
        var isCors: Boolean? = null

        @SerializedName("IsDiscStore")
        var isDiscStore: Int? = null

        @SerializedName("IsDonate")
        var isDonate: Int? = null

        @SerializedName("IsEmptyCardIntegral")
        var isEmptyCardIntegral: Int? = null

        @SerializedName("IsEnabled")
        var isEnabled: Boolean? = null

        @SerializedName("IsEquity")
        var isEquity: Int? = null

        @SerializedName("IsIntegral")
        var isIntegral: Boolean? = null

        @SerializedName("IsOrgGroup")
        var isOrgGroup: Boolean? = null

        @SerializedName("IsRecharge")
        var isRecharge: Boolean? = null

        @SerializedName("IsSub")
        var isSub: Int? = null

        @SerializedName("IsTimed")
        var isTimed: Int? = null

        @SerializedName("IsTransfer")
        var isTransfer: Boolean? = null

        @SerializedName("IsVirtual")
        var isVirtual: Boolean? = null

        @SerializedName("MinCharge")
        var minCharge: Double? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("NameAbbr")
        var nameAbbr: String? = null

        @SerializedName("Operator")
        var operator: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("Phone")
        var phone: String? = null

        @SerializedName("Sort")
        var sort: Int? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("SubCardTypeId")
        var subCardTypeId: String? = null

        @SerializedName("SubReturnDay")
        var subReturnDay: Int? = null

        @SerializedName("UseChargeRule")
        var useChargeRule: Int? = null

        @SerializedName("UseCreateCheck")
        var useCreateCheck: Int? = null

        @SerializedName("Validity")
        var validity: Int? = null
        /**
         * This is the picker label; empty when the response carries no Name.
         */
        override val show: String
            get() = name.orEmpty()

        /**
         * Gives the same label as show, so code that prints the object, such as a default list
         * adapter, shows the name.
         */
        override fun toString(): String {
            return show ?: ""
        }

    }
}
