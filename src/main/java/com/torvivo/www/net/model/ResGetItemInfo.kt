/*
 * Describes the JSON of a response carrying one item's data, so that Gson can turn it into nested
 * Kotlin objects. ResGetItemInfo extends ResBaseModel and wraps one RetDataClz. RetDataClz groups
 * a single ItemClz with lists of SKU, spec and TC records. The classes hold no logic and share no
 * state. Gson fills each level from the matching JSON object or array, and readers walk from
 * RetData down to the level they need. Every property is a nullable var, so any key that is absent
 * or null in the JSON leaves null behind, and each access needs a null check.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import com.torvivo.www.net.ext.ResBaseModel

/**
 * RetData has no default value, unlike every nested property, so constructing this class in code
 * requires passing it, even if only as null.
 */
data class ResGetItemInfo(
    var RetData: RetDataClz?
) : ResBaseModel() {
    /**
     * Holds one Item and three lists. A list is null, not empty, when its JSON array is missing or
     * null, so iterate with ?. or orEmpty().
     */
    data class RetDataClz(
        var Item: ItemClz? = null,
        var ItemSku: MutableList<ItemSkuClz>? = null,
        var ItemSpecs: MutableList<ItemSpecClz>? = null,
        var ItemTC: MutableList<ItemTCClz>? = null
    ) {

        /**
         * Properties bind to JSON keys spelled exactly as written, so highestPrice and lowestPrice
         * read lowercase keys. The lowercase properties tagged with SerializedName still read
         * capitalised keys such as Category, IsEnabled and RoomId. Several Is flags, such as
         * IsSetMeal, IsSelf, IsUnify and IsQuickGood, are Int rather than Boolean, so checks on
         * them compare numbers. StepCommissionValue is a String, while
         * ExceedMaxStepCommissionValue is a Double.
         */
        data class ItemClz(
            var AddDuration: Int? = null,
            var AddPrice: Double? = null,
            var AddWithBind: Boolean? = null,
            var AdvanceFall: Int? = null,
            var AllowAdd: Boolean? = null,
            var BasePoint: Double? = null,
            var BindItemCategory: MutableList<String>? = null,
            var BindItemCode: MutableList<String>? = null,
            var BindItemId: MutableList<String>? = null,
            var BindItemList: MutableList<BindItem>? = null,
            var BindItemName: MutableList<String>? = null,
            var BindPerson: MutableList<BindPersonClz>? = null,
            var BusinessPoint: Double? = null,
            var BuyDuration: Int? = null,
            var BuyPrice: Double? = null,
            var CallDuration: Int? = null,
            var CallPrice: Double? = null,
            @SerializedName("Category")
            var category: Int? = null,
            var CheckPoint: Double? = null,
            var ChooseDuration: Int? = null,
            var ChoosePrice: Double? = null,
            var Code: String? = null,
            var Description: String? = null,
            var FirstLevel: Int? = null,
            var highestPrice: Double? = null,
            var Id: String? = null,
            var ImgUrl: String? = null,
            var Introduction: String? = null,
            var IsAllowAdvanceClock: Int? = null,
            var IsCheckSale: Boolean? = null,
            var IsDisc: Boolean? = null,
            var IsDownAIarm: Boolean? = null,
            @SerializedName("IsEnabled")
            var isEnabled: Boolean? = null,
            var IsFavourShare: Int? = null,
            var IsInStock: Boolean? = null,
            var IsLimited: Boolean? = null,
            var IsOnlyCash: Boolean? = null,
            var IsPrint: Boolean? = null,
            var IsQuickGood: Int? = null,
            var IsSelf: Int? = null,
            var IsSetMeal: Int? = null,
            var IsShare: Boolean? = null,
            var IsSmallAppShow: Boolean? = null,
            var IsSysCreateItemCode: Boolean? = null,
            var IsUnify: Int? = null,
            var IsWheelCheck: Boolean? = null,
            var ItemRange: String? = null,
            var ItemTags: String? = null,
            var ItemTypeId: String? = null,
            var ItemTypeName: String? = null,
            var ItemTypeSort: Int? = null,
            var LimitedNum: Int? = null,
            var lowestPrice: Double? = null,
            var Name: String? = null,
            var NameAbbr: String? = null,
            var NeedSend: Boolean? = null,
            var NeedSpeak: Boolean? = null,
            var NeedPrint:Boolean?=null,
            var Operator: String? = null,
            @SerializedName("OptTime")
            var optTime: String? = null,
            var OrgId: String? = null,
            @SerializedName("OrgName")
            var orgName: String? = null,
            var PinYinCode: String? = null,
            var PointDuration: Int? = null,
            var PointPrice: Double? = null,
            var Printer: String? = null,
            var ProduceId: String? = null,
            var ProduceIds: String? = null,
            var ProduceName: String? = null,
            var Rate: Double? = null,
            var RecommandType: Int? = null,
            @SerializedName("RoomId")
            var roomId: String? = null,
            var SexArea: Int? = null,
            var ShareMoney: Double? = null,
            var ShowArea: String? = null,
            var ShowAreaName: String? = null,
            var Sort: Int? = null,
            var SpecType: Int? = null,
            var State: Int? = null,
            var UniformSpec: String? = null,
            var Units: String? = null,
            var UrgeDuration: Int? = null,
            var WagePoint: Double? = null,
            var WheelDuration: Int? = null,
            var WheelPrice: Double? = null,
            var YJPrice: Double? = null,
            var ExceedMaxStepCommission:Int?=null,
            var ExceedMaxStepCommissionValue:Double?=null,
            var StepCommissionValue:String?=null,
            var IsPcShow:Boolean?=null,
            var IsAppShow:Boolean?=null,
            var IsTabletShow:Boolean?=null
        ) {
            // ItemPrice is a String while ItemNum is a Double, so a line total needs ItemPrice
            // parsed first. For example, "12.5" times 2.0 gives 25.0. itemName reads the ItemName
            // key.
            data class BindItem(
                var ItemCode: String?=null,
                var ItemId: String?=null,
                @SerializedName("ItemName")
                var itemName: String?=null,
                var ItemNum: Double?=null,
                var ItemPrice: String?=null,
                var MealItemId: String?=null
            )
            // Each entry carries an ItemId of its own alongside the person's Id, Code and Name.
            // JobType is a bare Int with no values defined here.
            data class BindPersonClz(
                var BindPersonCode: String?=null,
                var BindPersonId: String?=null,
                var BindPersonName: String?=null,
                var ItemId: String?=null,
                var JobType: Int?=null
            )
        }

        /**
         * A SKU row with one Price. A null Price means the key was missing or null in the JSON,
         * not zero, so default it explicitly before summing.
         */
        data class ItemSkuClz(
            var Id: String?=null,
            var ItemId: String?=null,
            var Name: String?=null,
            var OrgId: String?=null,
            var Price: Double?=null
        )

        /**
         * SkuSort is a String, so sorting groups by it compares text, where "10" comes before "2".
         * SpecNames, like the other lists, may be null rather than empty.
         */
        data class ItemSpecClz(
            var Id: String?=null,
            var ItemId: String?=null,
            var OrgId: String?=null,
            var SkuSort: String?=null,
            var SpecGroupName: String?=null,
            var SpecNames: MutableList<String>?=null
        )

        /**
         * The lowercase add, itemName, optTime and orgName read capitalised JSON keys via
         * SerializedName. PostIdList sits beside the single PostId and PostName. Each amount,
         * namely Add, Buy, Call, Point, Wheel and Rate, is a nullable Double.
         */
        data class ItemTCClz(
            @SerializedName("Add")
            var add: Double?=null,
            var Buy: Double?=null,
            var Call: Double?=null,
            var Id: String?=null,
            var ItemId: String?=null,
            @SerializedName("ItemName")
            var itemName: String?=null,
            var Operator: String?=null,
            @SerializedName("OptTime")
            var optTime: String?=null,
            var OrgId: String?=null,
            @SerializedName("OrgName")
            var orgName: String?=null,
            var Point: Double?=null,
            var PostId: String?=null,
            var PostIdList: MutableList<String>?=null,
            var PostName: String?=null,
            var Rate: Double?=null,
            var State: Int?=null,
            var Wheel: Double?=null,
            var SaleTCType:Int?=null
        )
    }

}
