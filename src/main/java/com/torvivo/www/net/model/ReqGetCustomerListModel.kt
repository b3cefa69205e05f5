/*
 * Query for a paged, filtered member list, with each filter sent under its SerializedName key.
 * Under Gson's default settings, a filter left null is dropped from the JSON. Most filters come in
 * Min/Max or Start/End pairs covering creation time, card balance, age, birthday, points, trade
 * count and amount, trade and no-trade periods, and card and member expiry. Each half of a pair
 * can be set on its own. The paging and sorting fields have non-null defaults, so a fresh request
 * sends PageSize 20, PageNo 0, IsDesc true and OrderByType 1.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseCustomModel

/**会员列表*/
class ReqGetCustomerListModel(ctx: Context) : ReqBaseCustomModel(ctx) {
    @SerializedName("StartCreateAt")
    var startCreateAt: String? = null
    @SerializedName("EndCreateAt")
    var endCreateAt: String? = null


    @SerializedName("IsHasCard")
    var isHasCard: Boolean? = null

    @SerializedName("MinCardBalance")
    var minCardBalance: Int? = null
    @SerializedName("MaxCardBalance")
    var maxCardBalance: Int? = null


    /**
     * Holds a plain Int code, sent unchanged under the CustomerFrom key.
     */
    @SerializedName("CustomerFrom")
    var customerFromEnum: Int? = null

    @SerializedName("MemberGender")
    var memberGender: Int? = null

    @SerializedName("MemberMinAge")
    var memberMinAge: Int? = null
    @SerializedName("MemberMaxAge")
    var memberMaxAge: Int? = null


    @SerializedName("MemberBirthDayStartTime")
    var memberBirthDayStartTime: String? = null
    @SerializedName("MemberBirthDayEndTime")
    var memberBirthDayEndTime: String? = null


    @SerializedName("UseableMinIntegral")
    var useableMinIntegral: Int? = null
    @SerializedName("UseableMaxIntegral")
    var useableMaxIntegral: Int? = null


    @SerializedName("TradeMinCount")
    var tradeMinCount: Int? = null
    @SerializedName("TradeMaxCount")
    var tradeMaxCount: Int? = null
    @SerializedName("TradeAmountTimeSpan")
    var tradeAmountTimeSpan: Int? = null

    @SerializedName("TradeMinAmount")
    var tradeMinAmount: Int? = null
    @SerializedName("TradeMaxAmount")
    var tradeMaxAmount: Int? = null
    @SerializedName("TradeCountTimeSpan")
    var tradeCountTimeSpan: Int? = null

    @SerializedName("HasTradeBeginTime")
    var hasTradeBeginTime: String? = null
    @SerializedName("HasTradeEndTime")
    var hasTradeEndTime: String? = null

    @SerializedName("NoTradeBeginTime")
    var noTradeBeginTime: String? = null
    @SerializedName("NoTradeEndTime")
    var noTradeEndTime: String? = null

    /**
     * A list is sent as a JSON array, so an empty list still sends the key with an empty array,
     * while null drops it under default settings.
     */
    @SerializedName("CardTypeIdList")
    var cardTypeIdList: List<String>? = null
    @SerializedName("CardExpStartTime")
    var cardExpStartTime: String? = null
    @SerializedName("CardExpEndTime")
    var cardExpEndTime: String? = null

    @SerializedName("MemberExpStartTime")
    var memberExpStartTime: String? = null
    @SerializedName("MemberExpEndTime")
    var memberExpEndTime: String? = null


    @SerializedName("CorsOrgId")
    var corsOrgId: String? = null
    @SerializedName("CorsOrgName")
    var corsOrgName: String? = null
    @SerializedName("SalesId")
    var salesId: String? = null

    /**
     * PageSize and PageNo are non-null, so both keys are always present in the request.
     */
    @SerializedName("PageSize")
    var pageSize = 20

    @SerializedName("PageNo")
    var pageNo: Int = 0


    @SerializedName("SearchValue")
    var searchValue: String? = null

    @SerializedName("IsDesc")
    var isDesc: Boolean? = true

    @SerializedName("OrderByType")
    var orderByType: Int = 1

    /**
     * Left null by default, so QueryAll is omitted until a caller sets it.
     */
    @SerializedName("QueryAll")
    var queryAll: Boolean? = null


}
