/*
 * Describes the JSON body of an order request as Gson-annotated model classes. ReqDoOrderModel
 * carries the order header (room, hand card, computer and sales fields) plus four item lists. Its
 * remaining fields come from ReqBaseModel, which is built on the same Context. Meal sets nest
 * three levels deep: each MealSet holds item groups, and each group holds its Consume lines. This
 * class keeps no reference to the Context; it is read only at construction, by the base class and
 * to fill the order code through getUser.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * The list fields default to empty lists rather than null, so with Gson's default settings they
 * are written as [] unless a caller sets them to null.
 */
class ReqDoOrderModel(
    ctx: Context,

    @SerializedName("ComputerName")
    var computerName: String? = null,

    @SerializedName("ConsumeExtraItemList")
    var consumeExtraItemList: List<ConsumeExtraItem>? = emptyList(),

    @SerializedName("ConsumeItemList")
    var consumeItemList: List<ConsumeItem>? = emptyList(),

    @SerializedName("DispatchList")
    var dispatchList: List<Dispatch>? = emptyList(),

    @SerializedName("MealSetList")
    var mealSetList: List<MealSet>? = emptyList(),

    @SerializedName("HandCardCode")
    var handCardCode: String? = null,

    @SerializedName("RoomCode")
    var roomCode: String? = null,

    @SerializedName("SalesCode")
    var salesCode: String? = null,

    @SerializedName("SalesName")
    var salesName: String? = null,

    @SerializedName("Sources")
    var sources: Int? = 2, //0人工开房,1房卡开房,2lpos，3mknock ，4bknock，5微信订房,6电子房卡

    @SerializedName("source")
    var source: Int? = 2
) : ReqBaseModel(ctx) {

    // Filled from the current user's code
    @SerializedName("OrderCode")
    var orderCode: String? = getUser(ctx).code

    data class MealSet(
        var ItemCode: String? = null,
        var ItemId: String? = null,
        @SerializedName("ItemName")
        var itemName: String? = null,
        @SerializedName("Num")
        var num: Int? = null,
        @SerializedName("SalesCode")
        var salesCode: String? = null,
        var ItemGroup: List<ItemGroupClz>? = null
    ) {

        /**
         * Type and Limit are passed through as given; nothing here checks the size of Consumes
         * against Limit.
         */
        data class ItemGroupClz(
            var Consumes: List<Consume>? = null,
            var Id: String? = null,
            var OrgId: String? = null,
            var ItemId: String? = null,
            var Name: String? = null,
            var Type: Int? = null,
            var Limit: Int? = null
        ) {

            /**
             * levelId defaults to an empty string rather than null, so Gson's default
             * null-skipping still writes it when unset, while the other unset fields are left out.
             */
            data class Consume(
                var IsAddClassTemp: Boolean? = null,
                var IsAddWork: Boolean? = null,
                var ItemCode: String? = null,
                var ItemId: String? = null,
                @SerializedName("ItemName")
                var itemName: String? = null,
                @SerializedName("Num")
                var num: Int? = null,
                @SerializedName("SalesCode")
                var salesCode: String? = null,
                var SkuList: String? = null,
                //① 点钟6004 PersonCode必传
                //0排序钟
                //1点钟、预约钟
                //2点钟PersonCode传StaffGroupId  - ' '
                var PersonCode: String? = null,
                var ClockType: Int? = null, //0排序钟 1点钟、预约
                @SerializedName("Sex")
                var sex: Int? = null, //性别 0男1女 3不限
                @SerializedName("LevelId")
                var levelId: String? = "" //等级
            )
        }
    }
}
