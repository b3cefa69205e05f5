package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * Every field is nullable because Gson leaves any missing key at its initializer. Callers must
 * check for null at each level, from retData down.
 */
class ResGetPrintSettleModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("TicketVM")
        var ticketVM: TicketVM? = null
    }

    class TicketVM {
        var OrgName: String? = null
        var OrgNameChain: String? = null
        var Phone: String? = null
        /**
         * This list is null when the key is missing, not empty, so callers should treat null and
         * empty the same way.
         */
        var SettleDetailList: List<SettleDetail>? = null

        @SerializedName("CardTicketInfo")
        var cardTicketInfo: CardTicketInfo? = null

        @SerializedName("Settle")
        var settle: Settle? = null

        @SerializedName("Customer")
        var customer: Customer? = null

        @SerializedName("ConsumeDetailList")
        var consumeDetailList: List<RetConsumeSettleModel>? = null

        class CardTicketInfo {
            var AvailableCardTicketList: List<AvailableCardTicket>? = null
            var UnavailableCardTicketList: List<UnavailableCardTicket>? = null

            class AvailableCardTicket {
                var TicketType: Int? = null
                var Num: Int? = null
                var ItemName: String? = null
                var CardExpireTime: String? = null
                var AvailablecardDetailList: List<CardDetail>? = null

                /**
                 * The available list and both unavailable lists share this type, so a field added
                 * here shows up in all three.
                 */
                class CardDetail {
                    var Id: String? = null
                    var Name: String? = null
                    var Num: Int? = null
                    var ExpTime: String? = null
                }
            }

            class UnavailableCardTicket {
                var Num: Int? = null
                var ItemName: String? = null

                @SerializedName("UnavailablecardticketDetailList")
                var unavailablecardticketDetailList: UnavailablecardticketDetailList? = null

                class UnavailablecardticketDetailList {
                    /**
                     * Gson fills these only from keys spelled exactly as here, including
                     * UseddList. Changing either spelling leaves that list null.
                     */
                    var NotUsedList: List<AvailableCardTicket.CardDetail>? = null
                    var UseddList: List<AvailableCardTicket.CardDetail>? = null
                }
            }
        }

        class Customer {
            var Id: String? = null
            var IsLockExp: Boolean? = null
            var Name: String? = null
            var Phone: String? = null
            var LevelId: String? = null
            var LevelName: String? = null
            var CustomerNo: String? = null
            var WeChatNo: String? = null
            var Gender: Int? = null
            var IsBindSMS: Boolean? = null
            var SalesId: String? = null
            var SalesCode: String? = null
            var SalesName: String? = null
            var BirthDay: String? = null
            var Address: String? = null
            var Province: String? = null
            var City: String? = null
            var District: String? = null
            var Exp: Number? = null
            var CreateTime: String? = null
            var CreateTimeSpan: Int? = null
            var State: Int? = null
            var DonateBalance: Number? = null
            var RealityBalance: Number? = null
            var ImgUrl: String? = null
            var OrgId: String? = null
            var OrgName: String? = null
            var Remark: String? = null
            var IsCors: Boolean? = null
            var CorsOrgId: String? = null
            var CorsOrgName: String? = null
            var CustomerFrom: Int? = null
            var OpenId: String? = null
            var NameRemark: String? = null
            var RecentConsumeTime: String? = null
            var RecentRechargeTime: String? = null
            var TotalConsumeAmount: Number? = null
            var TotalRechargeAmount: Number? = null
            var TotalConsumeCount: Int? = null
            var TotalRechargeCount: Int? = null
            var TotalBalance: Number? = null
            var CouponCount: Int? = null
            var CardCount: Int? = null

        }

        class Settle {
            var SettleNo: String? = null
            var RoomCode: String? = null
            var HandCardCode: String? = null
            var OpenTime: String? = null
            var HCOpenTime: String? = null
            var OptName: String? = null
            var OptTime: String? = null
            /**
             * Consume and Discount are Double while the other amounts are Number. After a null
             * check, these two can go straight into arithmetic.
             */
            var Consume: Double? = null
            var DeductionAmount: Number? = null
            var Discount: Double? = null
            var Donate: Double? = null
            var CouponAmount: Number? = null
            var Favourable: Number? = null
            var FullcutAmount: Number? = null
            var GroupCouponAmount: Number? = null
            var Pay: Number? = null
            var NorConsume: Number? = null
            var Remark: String? = null
        }
        class SettleDetail {
            var Id : String? =null
            var OrgId : String? =null
            var OrgName : String? =null
            var State : Int? =null
            var CustomerId : String? =null
            var MemberName : String? =null
            var MemberPhone : String? =null
            var OutTradeNo : String? =null
            var PaymentType : Int? =null
            var PaymentName : String? =null
            var PaymentId : String? =null
            var PayTime : String? =null
            var SettleId : String? =null
            var SettleNo : String? =null
            var CardId : String? =null
            var CardNo : String? =null
            var CardTypeId : String? =null
            var CardTypeName : String? =null
            var TicketTypeId : String? =null
            var TicketId : String? =null
            var TicketName : String? =null
            var TicketItemName : String? =null
            /**
             * Num is the only non-null field in this class. The no-arg constructor runs this
             * initializer, and Gson does not write a JSON null into a primitive field. So a detail
             * sent without Num, or with Num set to null, reads as 0.
             */
            var Num : Int=0
            var Balance : Number? =null
            var CouponNo : String? =null
            var CouponName : String? =null
            var CouponId : String? =null
            var TerminalTrace : String? =null
            var TerminalTime : String? =null
            var OptId : String? =null
            var OptName : String? =null
            var OptCode : String? =null
            var Remark : String? =null
            var OptTime : String? =null
            var CorsOrgId : String? =null
            var CorsOrgName : String? =null
            var MemberId : String? =null
            var Pay : Double? =null
            var RealityPay : Number? =null
            var DonatePay : Number? =null
            var RealityBalance : Number? =null
            var DonateBalance : Number? =null
            var Integral : Int? =null
            var IsAntiSettle : Boolean? =null
            var AntiSettleTime : String? =null
            var End_Balance : Number? =null
            var End_Balance_Reality : Number? =null
            var End_Balance_Donate : Number? =null
            var End_Integral : Number? =null
            var IsManual : Boolean? =null
            var Operator :String? =null
            var IsIntegral : Boolean? =null
            var IsEquity : Boolean? =null
            var CustomerName : String? =null
            var CustomerPhone : String? =null
            var CouponTypeId : String? =null
            var IsVirtualReceipt : Boolean? =null
        }
    }
}
