/*
 * Models, for Gson reflection, the JSON reply that carries one settlement's printable ticket data,
 * as a tree of mutable objects in which almost every property is nullable. Parsing walks from
 * ResGetPrintSettleModel through retData to a single TicketVM. That object branches into the
 * organisation header, the Settle totals, the Customer, the SettleDetail payment lines, the
 * consumption lines and the card and ticket holdings. The classes hold no logic and share no
 * state. Every property defaults to null except SettleDetail.num, so a key missing from the reply
 * leaves its default in place, and readers must null-check each level before reaching a leaf.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResGetPrintSettleModel : ResBaseModel() {
    /**
     * Each nested class has a no-argument constructor, so Gson builds it with its declared
     * defaults. For example, {"RetData":{"TicketVM":{"OrgName":"A"}}} gives
     * retData.ticketVM.orgName == "A", and every other TicketVM field stays null.
     */
    @SerializedName("RetData")
    var retData: RetData? = null

    /**
     * RetData is only a wrapper: the ticket data sits one level below it, under TicketVM. A reply
     * that omits either level leaves ticketVM null.
     */
    class RetData {
        @SerializedName("TicketVM")
        var ticketVM: TicketVM? = null
    }

    class TicketVM {
        @SerializedName("OrgName")
        var orgName: String? = null
        var OrgNameChain: String? = null
        @SerializedName("Phone")
        var phone: String? = null
        /**
         * One entry per payment line of the settlement. The list can be null as well as empty, so
         * code that iterates it has to handle both cases.
         */
        @SerializedName("SettleDetailList")
        var settleDetailList: List<SettleDetail>? = null

        @SerializedName("CardTicketInfo")
        var cardTicketInfo: CardTicketInfo? = null

        @SerializedName("Settle")
        var settle: Settle? = null

        @SerializedName("Customer")
        var customer: Customer? = null

        /**
         * Items are parsed with the RetConsumeSettleModel shape rather than with a class nested
         * here, so changes to that class change how this list is read.
         */
        @SerializedName("ConsumeDetailList")
        var consumeDetailList: List<RetConsumeSettleModel>? = null

        class CardTicketInfo {
            @SerializedName("AvailableCardTicketList")
            var availableCardTicketList: List<AvailableCardTicket>? = null
            /**
             * Unlike its annotated sibling, this list's JSON key is the property name itself,
             * capital U included.
             */
            var UnavailableCardTicketList: List<UnavailableCardTicket>? = null

            class AvailableCardTicket {
                @SerializedName("TicketType")
                var ticketType: Int? = null
                @SerializedName("Num")
                var num: Int? = null
                @SerializedName("ItemName")
                var itemName: String? = null
                var CardExpireTime: String? = null
                var AvailablecardDetailList: List<CardDetail>? = null

                /**
                 * CardDetail is also the element type of both lists in
                 * UnavailablecardticketDetailList, so adding or renaming a field here changes how
                 * those lists parse as well.
                 */
                class CardDetail {
                    var Id: String? = null
                    @SerializedName("Name")
                    var name: String? = null
                    @SerializedName("Num")
                    var num: Int? = null
                    var ExpTime: String? = null
                }
            }

            class UnavailableCardTicket {
                @SerializedName("Num")
                var num: Int? = null
                @SerializedName("ItemName")
                var itemName: String? = null

                /**
                 * This key maps to a single object holding two lists, not to an array. A JSON
                 * array in this position would make Gson fail to parse the whole reply.
                 */
                @SerializedName("UnavailablecardticketDetailList")
                var unavailablecardticketDetailList: UnavailablecardticketDetailList? = null

                class UnavailablecardticketDetailList {
                    /**
                     * Both properties are matched by their exact names, including the spelling
                     * UseddList, so the JSON keys must match letter for letter.
                     */
                    var NotUsedList: List<AvailableCardTicket.CardDetail>? = null
                    var UseddList: List<AvailableCardTicket.CardDetail>? = null
                }
            }
        }

        /**
         * Lowercase properties carry annotations that map them to capitalised JSON keys, while
         * capitalised properties rely on their own names. Under default naming, both styles
         * therefore expect the same kind of key.
         */
        class Customer {
            var Id: String? = null
            var IsLockExp: Boolean? = null
            @SerializedName("Name")
            var name: String? = null
            @SerializedName("Phone")
            var phone: String? = null
            @SerializedName("LevelId")
            var levelId: String? = null
            var LevelName: String? = null
            @SerializedName("CustomerNo")
            var customerNo: String? = null
            var WeChatNo: String? = null
            @SerializedName("Gender")
            var gender: Int? = null
            var IsBindSMS: Boolean? = null
            var SalesId: String? = null
            @SerializedName("SalesCode")
            var salesCode: String? = null
            @SerializedName("SalesName")
            var salesName: String? = null
            var BirthDay: String? = null
            var Address: String? = null
            var Province: String? = null
            var City: String? = null
            var District: String? = null
            var Exp: Number? = null
            var CreateTime: String? = null
            var CreateTimeSpan: Int? = null
            var State: Int? = null
            @SerializedName("DonateBalance")
            var donateBalance: Number? = null
            @SerializedName("RealityBalance")
            var realityBalance: Number? = null
            var ImgUrl: String? = null
            var OrgId: String? = null
            @SerializedName("OrgName")
            var orgName: String? = null
            @SerializedName("Remark")
            var remark: String? = null
            var IsCors: Boolean? = null
            @SerializedName("CorsOrgId")
            var corsOrgId: String? = null
            @SerializedName("CorsOrgName")
            var corsOrgName: String? = null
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
            @SerializedName("SettleNo")
            var settleNo: String? = null
            @SerializedName("RoomCode")
            var roomCode: String? = null
            @SerializedName("HandCardCode")
            var handCardCode: String? = null
            @SerializedName("OpenTime")
            var openTime: String? = null
            @SerializedName("HCOpenTime")
            var hcOpenTime: String? = null
            @SerializedName("OptName")
            var optName: String? = null
            @SerializedName("OptTime")
            var optTime: String? = null
            /**
             * Consume, Discount and Donate are typed Double?, while the other amounts in Settle
             * are Number?. These three can be added or compared right after a null check, but the
             * rest need a conversion first.
             */
            @SerializedName("Consume")
            var consume: Double? = null
            @SerializedName("DeductionAmount")
            var deductionAmount: Number? = null
            @SerializedName("Discount")
            var discount: Double? = null
            @SerializedName("Donate")
            var donate: Double? = null
            @SerializedName("CouponAmount")
            var couponAmount: Number? = null
            @SerializedName("Favourable")
            var favourable: Number? = null
            @SerializedName("FullcutAmount")
            var fullcutAmount: Number? = null
            @SerializedName("GroupCouponAmount")
            var groupCouponAmount: Number? = null
            @SerializedName("Pay")
            var pay: Number? = null
            @SerializedName("NorConsume")
            var norConsume: Number? = null
            @SerializedName("Remark")
            var remark: String? = null
        }
        /**
         * SettleDetail holds one payment line. The paymentType code and the paymentName text
         * arrive side by side, so display code can show the name without interpreting the code.
         */
        class SettleDetail {
            var Id : String? =null
            var OrgId : String? =null
            @SerializedName("OrgName")
            var orgName : String? =null
            var State : Int? =null
            @SerializedName("CustomerId")
            var customerId : String? =null
            @SerializedName("MemberName")
            var memberName : String? =null
            var MemberPhone : String? =null
            var OutTradeNo : String? =null
            @SerializedName("PaymentType")
            var paymentType : Int? =null
            @SerializedName("PaymentName")
            var paymentName : String? =null
            var PaymentId : String? =null
            var PayTime : String? =null
            @SerializedName("SettleId")
            var settleId : String? =null
            @SerializedName("SettleNo")
            var settleNo : String? =null
            @SerializedName("CardId")
            var cardId : String? =null
            @SerializedName("CardNo")
            var cardNo : String? =null
            var CardTypeId : String? =null
            @SerializedName("CardTypeName")
            var cardTypeName : String? =null
            @SerializedName("TicketTypeId")
            var ticketTypeId : String? =null
            @SerializedName("TicketId")
            var ticketId : String? =null
            @SerializedName("TicketName")
            var ticketName : String? =null
            var TicketItemName : String? =null
            /**
             * num is the only non-nullable field in the model. When the Num key is absent, the
             * declared 0 remains, so a missing count cannot be told apart from a real count of
             * zero.
             */
            @SerializedName("Num")
            var num : Int=0
            @SerializedName("Balance")
            var balance : Number? =null
            var CouponNo : String? =null
            @SerializedName("CouponName")
            var couponName : String? =null
            @SerializedName("CouponId")
            var couponId : String? =null
            var TerminalTrace : String? =null
            var TerminalTime : String? =null
            var OptId : String? =null
            @SerializedName("OptName")
            var optName : String? =null
            @SerializedName("OptCode")
            var optCode : String? =null
            @SerializedName("Remark")
            var remark : String? =null
            @SerializedName("OptTime")
            var optTime : String? =null
            @SerializedName("CorsOrgId")
            var corsOrgId : String? =null
            @SerializedName("CorsOrgName")
            var corsOrgName : String? =null
            var MemberId : String? =null
            /**
             * pay is a Double?, but RealityPay and DonatePay are Number?. Summing them requires
             * converting the latter two, and each one may independently be null.
             */
            @SerializedName("Pay")
            var pay : Double? =null
            var RealityPay : Number? =null
            var DonatePay : Number? =null
            @SerializedName("RealityBalance")
            var realityBalance : Number? =null
            @SerializedName("DonateBalance")
            var donateBalance : Number? =null
            @SerializedName("Integral")
            var integral : Int? =null
            @SerializedName("IsAntiSettle")
            var isAntiSettle : Boolean? =null
            var AntiSettleTime : String? =null
            /**
             * The End_ prefixed fields keep their underscores in the JSON key, since no annotation
             * renames them.
             */
            var End_Balance : Number? =null
            var End_Balance_Reality : Number? =null
            var End_Balance_Donate : Number? =null
            var End_Integral : Number? =null
            var IsManual : Boolean? =null
            @SerializedName("Operator")
            var operator :String? =null
            var IsIntegral : Boolean? =null
            @SerializedName("IsEquity")
            var isEquity : Boolean? =null
            @SerializedName("CustomerName")
            var customerName : String? =null
            var CustomerPhone : String? =null
            @SerializedName("CouponTypeId")
            var couponTypeId : String? =null
            var IsVirtualReceipt : Boolean? =null
        }
    }
}
