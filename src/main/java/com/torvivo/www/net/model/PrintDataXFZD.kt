/*
 * Builds the data for a printed settlement receipt from a TicketVM. The constructor defaults copy
 * header fields from the settle record and keep only the non-cancelled consume lines. The init
 * block then sorts settleDetailList into card, service-ticket, coupon and payment lists. It also
 * totals the ticket amount, groups used tickets and coupons by type id, and splits the remaining
 * card tickets into ticket and coupon lists. The lists are only appended to, so any lists the
 * caller passes in keep their entries and gain more.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetPrintSettleModel.TicketVM
import com.torvivo.www.net.model.ResGetPrintSettleModel.TicketVM.CardTicketInfo
import com.torvivo.www.net.model.ResGetPrintSettleModel.TicketVM.Settle
import com.torvivo.www.net.model.ResGetPrintSettleModel.TicketVM.SettleDetail

/**
 * openTime reads openTime when isRoomVersion is true and hcOpenTime otherwise. discAmount is
 * consume minus discount, with null counted as zero, so consume 100 and discount 15 give 85.
 */
class PrintDataXFZD(
    vm: TicketVM,
    isRoomVersion: Boolean,
    printInfo: Settle? = vm.settle,
    val room: String? = printInfo?.roomCode,
    val handCard: String? = printInfo?.handCardCode,
    val settleTime: String? = printInfo?.optTime,

    val openTime: String? = if (isRoomVersion) printInfo?.openTime else printInfo?.hcOpenTime,

    val receptor: String? = printInfo?.optName,
    val remark: String? = printInfo?.remark ?: "",
    val itemList: List<ConsumeItem>? = vm.consumeDetailList?.filter { it.isCancel == false }?.map { ConsumeItem(it) },

    val shop: String?,
    val hotline: String?,
    val address: String?,
    val consumeAmount: Number? = printInfo?.consume,


    // recalculated if useTicketList.size>0
    var ticketAmount: Double? = 0.0,
    val deductionAmount: Number? = printInfo?.deductionAmount,//服务卡劵抵扣金额
    val groupAmount: Number? = printInfo?.groupCouponAmount,
    val fullcutAmount: Number? = printInfo?.fullcutAmount,
    val donate: Number? = printInfo?.donate,
    val discount: Number? = printInfo?.discount,
    val couponAmount: Number? = printInfo?.couponAmount,
    val favourable: Number? = printInfo?.favourable,

    val pay: Number? = printInfo?.pay,


    val paymentList: MutableList<SettleDetail> = arrayListOf(),//支付列表

    // ↓↓↓ settleDetailList
    val useTicketList: MutableList<SettleDetail> = arrayListOf(),// 使用的服务卡券
    val useCouponList: MutableList<SettleDetail> = arrayListOf(),// 使用的优惠券
    val useCardList: MutableList<SettleDetail> = arrayListOf(),// use card


    val ticketNumList: MutableList<TicketNum> = arrayListOf(),// use 服务卡列表
    val couponNumList: MutableList<CouponNum> = arrayListOf(),// 优惠券列表

    // ↓↓↓ cardTicketInfo
    val remainTicketList: MutableList<CardTicketInfo.AvailableCardTicket> = arrayListOf(),
    val remainCouponList: MutableList<CardTicketInfo.AvailableCardTicket> = arrayListOf(),
    customer: TicketVM.Customer? = vm.customer,


    val paidIn: Number? = printInfo?.norConsume,
    val sn: String? = printInfo?.settleNo,

    val discAmount: Double? = printInfo?.consume.orZero().minus(printInfo?.discount.orZero()),
    val IsPrinted: Boolean,
    val setting: String = "#!PH_SETTING_JSON!#"

) {

    /**
     * 消费项目数据
     */
    class ConsumeItem(
        model: RetConsumeSettleModel,
        val name: String? = getNamePrefix(model) + model.itemName,
        val tech: String = model.personCode ?: "",
        val num: Number? = model.count,
        val price: Number? = model.price,
        val discAmount: Number? = model.afterDisc,
        val clockType: String = if (model.itemCategory.orZero() <= 2) model.clockTypeName ?: "" else "",
        val HandCardCode: String? = model.handCardCode,
        val RoomCode: String? = model.roomCode
    )


    /**
     *  使用优惠券的数据
     */
    class CouponNum(
        item: SettleDetail,
        @SerializedName("Num")
        var num: Int = 1,
        @SerializedName("CouponId")
        val couponId: String? = item.couponId,
        val Name: String? = item.couponName,
        val Id: String? = item.couponTypeId
    )


    /**
     *  使用服务卡的数据
     */
    class TicketNum(
        item: SettleDetail,
        @SerializedName("Num")
        var num: Int = 1,
        @SerializedName("TicketId")
        val ticketId: String? = item.ticketId,
        val Name: String? = item.ticketName,
        val Id: String? = item.ticketTypeId,
        var Pay: Double? = item.pay
    )

    init {
        /**
         * An entry with a customerId goes to the card, ticket or coupon list, by the first
         * non-empty id among cardId, ticketId and couponId in that order; if none of these is set,
         * the entry is dropped. An entry without a customerId becomes a payment only if pay is
         * above zero and paymentType is neither 26 nor 14.
         */
        vm.settleDetailList?.forEach {
            //消费类型   CustomerId,CardId  卡消费
            //            CustomerId,TicketId  次卡消费
            //            CustomerId,CouponId 优惠券消费
            if (!it.customerId.isNullOrEmpty()) {
                if (!it.cardId.isNullOrEmpty())
                    useCardList.add(it)
                else if (!it.ticketId.isNullOrEmpty())
                    useTicketList.add(it)
                else if (!it.couponId.isNullOrEmpty())
                    useCouponList.add(it)
            } else if ((it.pay.orZero() > 0) && (if (it.paymentType == 26) false else if (it.paymentType == 14) false else true))
                paymentList.add(it)
        }

        /**
         * When no service tickets were used, ticketAmount keeps its constructor value, which
         * defaults to 0.0.
         */
        if (useTicketList.size > 0) {
            // ticketAmount is replaced by the sum of pay over paymentType 15 entries only, so two
            // such entries paying 30 and 20 give 50.
            ticketAmount = useTicketList.filter { it.paymentType == 15 && it.pay != null }.sumOf { it.pay.orZero() }
            //使用的服务卡劵
            useTicketList.filter { it.paymentType == 27 && it.pay != null }.forEach { detail ->//paymentType 27且pay不为空 就是服务卡劵使用
                //根据服务卡券id / typeId 是否存在统计
                if (ticketNumList.firstOrNull { it.Id != null && it.Id == detail.ticketTypeId } != null) {
                    // A repeat ticketTypeId adds one to num and adds the entry's pay to Pay, so
                    // type A used twice at 30 and 20 gives num 2 and Pay 50. An entry with a null
                    // ticketTypeId never matches, so it always gets its own row.
                    ticketNumList.first { it.Id != null && it.Id == detail.ticketTypeId }.apply { num++;Pay = Pay.orZero().plus(detail.pay.orZero()) }
                } else {
                    ticketNumList.add(TicketNum(detail))
                }
            }
        }


        /**
         * Coupons are grouped only by couponTypeId, and only their count is kept, not their
         * amount; a null type id always starts a new row.
         */
        useCouponList.forEach { detail ->
            //优惠劵统计
            if (couponNumList.firstOrNull { it.Id != null && it.Id == detail.couponTypeId } != null) {
                couponNumList.first { it.Id != null && it.Id == detail.couponTypeId }.apply { num++ }
            } else {
                couponNumList.add(CouponNum(detail))
            }
        }


        vm.cardTicketInfo?.availableCardTicketList?.forEach {
            // Any ticketType other than 2, null included, counts as a remaining service ticket;
            // only type 2 goes to remainCouponList.
            if (it.ticketType != 2)
                remainTicketList.add(it)
            else
                remainCouponList.add(it)
        }
    }


}
