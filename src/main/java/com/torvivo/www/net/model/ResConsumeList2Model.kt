/*
 * Maps a consumption summary response into plain Gson-filled objects that have no logic of their
 * own. RetData carries hand card and room state, totals computed by the server, and three lists:
 * consume lines that reuse ResConsumeListModel.RetData.Consume, so that class's fields and money
 * getters apply here too; Ticket summaries; and flat Item rows. SumTickVM groups ticket purchase
 * and use counts with its own nested Item type. Only SumTickVM.price has a non-null default; every
 * other field stays null when its key is missing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.Ticket

class ResConsumeList2Model : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    /**
     * Totals here are taken as sent; nothing in this class recomputes them from consumeList.
     */
    class RetData {
        //手牌卡状态
        @SerializedName("HandCardState")
        var handCardState: Int? = null

        //        	手牌卡备注信息
        @SerializedName("HandCardRemark")
        var handCardRemark: String? = null

        //        	地点名称
        @SerializedName("HandCardAreaName")
        var handCardAreaName: String? = null

        //        	房卡类型名称
        @SerializedName("HandCardTypeName")
        var handCardTypeName: String? = null

        //        	有效期
        @SerializedName("HandCardDuration")
        var handCardDuration: Int? = null

        //        	房间状态
        @SerializedName("RoomState")
        var roomState: Int? = null

        //手牌消费状态
        @SerializedName("EveryConsumeType")
        var everyConsumeType: Int? = null

        //        	开房时间
        @SerializedName("HCOpenTime")
        var hCOpenTime: String? = null

        //营业额（总消费）
        @SerializedName("TotalConsume")
        var totalConsume: Double? = null

        //赠送总额
        @SerializedName("TotalDonate")
        var totalDonate: Double? = null

        //折扣现金
        @SerializedName("TotalDiscount")
        var totalDiscount: Double? = null

        //理应现金
        @SerializedName("TotalCash")
        var totalCash: Double? = null

        //        	房卡信息
        @SerializedName("RoomCardInfo")
        var roomCardInfo: String? = null

        //        	消费详情
        @SerializedName("ConsumeList")
        var consumeList: List<ResConsumeListModel.RetData.Consume>? = null

        /**
         * Same key and type as cardUseableMoney in ResConsumeListModel.RetData.
         */
        @SerializedName("CardUseableMoney")
        var cardUseableMoney: Double? = null

        /**
         * Typed Int, so Gson needs a whole number in the JSON.
         */
        @SerializedName("CardConsumeRatio")
        var cardConsumeRatio: Int? = null

        //是否宵夜消费
        @SerializedName("IsNight")
        var isNight: Boolean? = null

        //折扣金额
        @SerializedName("DeductionAmount")
        var deductionAmount: Int? = null



        //        	票列表
        @SerializedName("SumTicketList")
        var sumTicketList: List<Ticket>? = null

        //        	项目列表
        @SerializedName("ItemList")
        var itemList: List<Item>? = null

        /**
         * Price and Count arrive separately; any line total, such as 20.0 × 3 = 60.0, is left to
         * the reader.
         */
        class Item {
            @SerializedName("Price")
            var price: Double? = null

            @SerializedName("Count")
            var count: Int? = null

            @SerializedName("ItemName")
            var itemName: String? = null

            @SerializedName("RoomCode")
            var roomCode: String? = null

            @SerializedName("HCOpenTime")
            var hCOpenTime: String? = null
        }

        /**
         * Summary for one kind of ticket; price defaults to 0.0, so a missing Price reads as zero
         * rather than null.
         */
        class SumTickVM {
            @SerializedName("Price")
            var price: Double = 0.0

            @SerializedName("TicketType")
            var ticketType: Int? = null

            @SerializedName("TicketId")
            var ticketId: String? = null

            @SerializedName("CardTradeId")
            var cardTradeId: String? = null

            @SerializedName("TicketName")
            var ticketName: String? = null

            @SerializedName("TicketDesc")
            var ticketDesc: String? = null

            @SerializedName("UserMethod")
            var userMethod: String? = null

            /**
             * Double here, while RetData.deductionAmount is Int.
             */
            @SerializedName("DeductionAmount")
            var deductionAmount: Double? = null

            /**
             * SumNum, SumNotUsedNum and SumUsedNum are stored as sent; nothing checks that used
             * plus unused equals the total.
             */
            @SerializedName("SumNum")
            var sumNum: Int? = null

            @SerializedName("SumNotUsedNum")
            var sumNotUsedNum: Int? = null

            @SerializedName("SumUsedNum")
            var sumUsedNum: Int? = null

            @SerializedName("BuyNum")
            var buyNum: Int? = null

            @SerializedName("ExpireTime")
            var expireTime: String? = null

            @SerializedName("BuyTime")
            var buyTime: String? = null

            @SerializedName("ItemList")
            var itemList: List<Item>? = null

            /**
             * Integer, not Boolean, so it is compared as a number.
             */
            @SerializedName("IsCors")
            var isCors: Int? = null

            /**
             * Unlike RetData.Item, this names a ticket's item by id with a count and carries no
             * price.
             */
            class Item {
                @SerializedName("ItemId")
                var itemId: String? = null

                @SerializedName("ItemName")
                var itemName: String? = null

                @SerializedName("ItemCount")
                var itemCount: Int? = null

            }

        }

    }

}
