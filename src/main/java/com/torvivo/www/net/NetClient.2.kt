package com.torvivo.www.net

import android.content.Context
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.common.model.net.ResGetRoomList
import com.torvivo.www.extensions.xMapTimeTypeForNewApi
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.ReqAppointmentAddModel
import com.torvivo.www.net.model.ReqAppointmentCancelModel
import com.torvivo.www.net.model.ReqAppointmentDoneModel
import com.torvivo.www.net.model.ReqAppointmentEditModel
import com.torvivo.www.net.model.ReqCardChargeModel
import com.torvivo.www.net.model.ReqCardSearchModel
import com.torvivo.www.net.model.ReqCardTypeChargeModel
import com.torvivo.www.net.model.ReqChangeItemModel
import com.torvivo.www.net.model.ReqChargeModel
import com.torvivo.www.net.model.ReqChargeQrModel
import com.torvivo.www.net.model.ReqClockAddTechModel
import com.torvivo.www.net.model.ReqClockTypesModel
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ReqCouponsTicketAllModel
import com.torvivo.www.net.model.ReqDispatchModel
import com.torvivo.www.net.model.ReqDoOrderModel
import com.torvivo.www.net.model.ReqDoSettleModel
import com.torvivo.www.net.model.ReqGetHandCodeModel
import com.torvivo.www.net.model.ReqGetPersonSaleCardDetails
import com.torvivo.www.net.model.ReqGetPersonSaleItemDetails
import com.torvivo.www.net.model.ReqGetPersonUpClockDetails
import com.torvivo.www.net.model.ReqGetPrintRechargeCardModel
import com.torvivo.www.net.model.ReqGetPrintSettleModel
import com.torvivo.www.net.model.ReqHandCardInfoModel
import com.torvivo.www.net.model.ReqNewCardModel
import com.torvivo.www.net.model.ReqOrderModel
import com.torvivo.www.net.model.ReqPaymentTypeListModel
import com.torvivo.www.net.model.ReqPersonItemModel
import com.torvivo.www.net.model.ReqPersonList
import com.torvivo.www.net.model.ReqPhoneChangeModel
import com.torvivo.www.net.model.ReqRoomChangeModel
import com.torvivo.www.net.model.ReqRoomListModel
import com.torvivo.www.net.model.ReqRoomModel
import com.torvivo.www.net.model.ReqTcCardDetailModel
import com.torvivo.www.net.model.ReqTcClockDetailModel
import com.torvivo.www.net.model.ReqTcSellDetailModel
import com.torvivo.www.net.model.ReqTechList
import com.torvivo.www.net.model.ReqTimeChannelModel
import com.torvivo.www.net.model.ReqVerifSmsCodeModel
import com.torvivo.www.net.model.ReqVerifyCodeModel
import com.torvivo.www.net.model.ResAppointmentCancelModel
import com.torvivo.www.net.model.ResCardModel
import com.torvivo.www.net.model.ResCardTypeChargeListModel
import com.torvivo.www.net.model.ResChargeListModel
import com.torvivo.www.net.model.ResChargeQrModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResCouponsTicketAllModel
import com.torvivo.www.net.model.ResDoSettleModel
import com.torvivo.www.net.model.ResExtraNoticeList
import com.torvivo.www.net.model.ResGetHandCardInfoModel
import com.torvivo.www.net.model.ResGetHandCodeListModel
import com.torvivo.www.net.model.ResGetPersonSaleCardDetails
import com.torvivo.www.net.model.ResGetPersonSaleItemDetails
import com.torvivo.www.net.model.ResGetPersonUpClockDetails
import com.torvivo.www.net.model.ResGetPrintRechargeCardModel
import com.torvivo.www.net.model.ResGetPrintSettleModel
import com.torvivo.www.net.model.ResGoodsNoticeList
import com.torvivo.www.net.model.ResNewCardModel
import com.torvivo.www.net.model.ResNotSettleInfo
import com.torvivo.www.net.model.ResOrgImgListModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.ResPersonDetailModel
import com.torvivo.www.net.model.ResPersonItemListModel
import com.torvivo.www.net.model.ResPersonListModel
import com.torvivo.www.net.model.ResRoomSalasPersonListModel
import com.torvivo.www.net.model.ResTcCardDetailModel
import com.torvivo.www.net.model.ResTcClockDetailModel
import com.torvivo.www.net.model.ResTcSellDetailModel
import com.torvivo.www.net.model.ResTechClockList
import com.torvivo.www.net.model.ResTechListModel
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.SXFTradeDetailModel
import com.torvivo.www.ui.ResClockTypeRet
import com.torvivo.www.ui.fragment.getClientPerformanceTimeType
import kotlinx.coroutines.flow.Flow

/**
 * Builds request models from ctx and hands them to service. In each net(...) call the service
 * method runs while the argument is evaluated, before net receives its result. Methods taking a
 * ready-made req forward it as given, apart from the trade-detail setters below.
 */
class NetClient(
    private val ctx: Context,
    private val service: NetItFace
): BaseClient() {

    /**
     * Unlike the rest of this class, these three calls return the service result directly, without
     * net(). The spread passes each array element to the vararg category, and an empty array
     * passes none.
     */
    suspend fun getPersonItemList(category: IntArray) =
        service.getPersonItemList(
            ReqPersonItemModel(
                ctx,
                category = *category
            )
        )

    /**
     * This one is not suspend, so the service method it calls cannot be suspending either.
     */
    fun getPersonItemList2(category: IntArray,code: String?) =
        service.getPersonItemList2(
            ReqPersonItemModel(
                ctx,
                personId = code,
                category = *category
            )
        )

    suspend fun getItemListAll(category: IntArray) =
        service.getItemListAll(
            ReqPersonItemModel(
                ctx,
                category = *category
            )
        )

    fun getRoomSalasPersonList(roomCode: String?) = net(
        service.getRoomSalasPersonList(
            ReqRoomModel(
                ctx,
                roomCode = roomCode
            )
        )
    )

    /**
     * The default of 2 applies only when dataType is omitted; an explicit null is sent as null.
     */
    fun getPersonList(
        dataType: Int? = 2,
        classId: String? = null,
        postId: String? = null
    ) = net(
        service.getPersonList(
            ReqPersonList(ctx).apply {
                setDateType(dataType)
                setClassId(classId)
                setPostId(postId)
            }
        )
    )

    fun getOrgPersonList() = net(
        service.getOrgPersonList(ReqBaseModel(ctx))
    )

    fun getOrgPersonListByCodes(codes: List<String>) = net(
        service.getOrgPersonListByCodes(
            ReqTechList(ctx).apply {
                setPersonCodeList(codes)
            }
        )
    )

    fun getPersonListAndItemList() = net(
        service.getPersonListAndItemList(ReqBaseModel(ctx))
    )

    fun getTechClockList() = net(
        service.getTechClockList(ReqBaseModel(ctx))
    )

    fun getExtraNoticeList( ) = net(
        service.getExtraNoticeList(ReqBaseModel(ctx))
    )

    fun getGoodsNoticeList() = net(
        service.getGoodsNoticeList(ReqBaseModel(ctx))
    )

    fun getNotSettleInfo() = net(
        service.getNotSettleInfo(ReqBaseModel(ctx))
    )

    fun dispatching(req: ReqDispatchModel) = net(
        service.dispatching(req)
    )

    fun getClockTypeList(req: ReqClockTypesModel) = net(
        service.getClockTypeList(req)
    )

    fun getCardList(req: ReqCardSearchModel) = net(
        service.getCardList(req)
    )

    fun orderConsumer(req: ReqOrderModel) = net(
        service.orderConsumer(req)
    )

    fun doOrder(req: ReqDoOrderModel) = net(
        service.doOrder(req)
    )

    fun supplement(req: ReqDoOrderModel) = net(
        service.supplement(req)
    )

    fun changeItem(req: ReqChangeItemModel) = net(
        service.changeItem(req)
    )

    fun changeItemV2(req: ReqChangeItemModel) = net(
        service.changeItemV2(req)
    )

    fun clockAddTech(req: ReqClockAddTechModel) = net(
        service.clockAddTech(req)
    )

    fun changeRoom(newRoom: String?, oldRoom: String?) = net(
        service.changeRoom(ReqRoomChangeModel(ctx).apply {
            setNewRoomCode(newRoom)
            setOldRoomCode(oldRoom)
        })
    )

    fun getChargeList(typeId: String? = null) = net(
        service.getChargeList(
            ReqChargeModel(ctx).apply {
                // The detailed list is always requested, and a null typeId is passed through
                // unchanged.
                setDetail(true)
                setCardTypeId(typeId)
            }
        )
    )

    fun getChargeQr(total: Double?, typePay: Int, typeOpt: Int) = net(
        service.getChargeQr(ReqChargeQrModel(ctx).apply {
            // Amount, pay type and operation type go on the nested object returned by getModel(),
            // not on the outer request.
            getModel().apply {
                setTotalFee(total)
                setPayType(typePay)
                setOptType(typeOpt)
            }
        })
    )

    /**
     * The default of 0 applies only when area is omitted; an explicit null is passed to the model
     * as null.
     */
    fun getPaymentTypeList(area: Int? = 0) = net(
        service.getPaymentTypeList(ReqPaymentTypeListModel(ctx, area))
    )

    fun cardCharge(req: ReqCardChargeModel, sxfTradeDetailModel: SXFTradeDetailModel? = null) = net(
        service.cardCharge(
            req.apply {
                // The caller's request is changed in place. Leaving out the trade detail writes
                // null into it, overwriting any detail set on that request before. The same holds
                // for newCard and doSettle.
                this.setSxfTradeDetail(
                    sxfTradeDetailModel
                )
            }
        )
    )

    fun orgImgList() = net(
        service.orgImgList(ReqBaseModel(ctx))
    )

    /**
     * The time type is read from getClientPerformanceTimeType(ctx) on every call, so a change to
     * it applies to the next request without a new client.
     */
    fun getPersonDetailed() = net(
        service.getPersonDetailed(
            ReqTimeChannelModel(ctx,
                getClientPerformanceTimeType(
                    ctx
                )
            )
        )
    )

    fun appointmentAdd(req: ReqAppointmentAddModel) = net(
        service.appointmentAdd(req)
    )

    fun appointmentEdit(req: ReqAppointmentEditModel) = net(
        service.appointmentEdit(req)
    )

    fun appointmentCancelMany(req: ReqAppointmentCancelModel) = net(
        service.appointmentCancel(req)
    )

    fun appointmentDone(req: ReqAppointmentDoneModel) = net(
        service.appointmentDone(req)
    )

    fun getVerifyCode(phone: String?) = net(
        service.getVerifyCode(
            ReqVerifyCodeModel(ctx, phone)
        )
    )

    fun verifSmsCode(phone: String?,verifCode: String?) = net(
        service.verifSmsCode(
            ReqVerifSmsCodeModel(ctx,phone,verifCode)
        )
    )

    fun phoneChange(code: String,phone:String?) = net(
        service.phoneChange(
            ReqPhoneChangeModel(ctx,code,phone)
        )
    )

    fun tcClockDetail(start: String, end: String) = net(
        service.tcClockDetail(
            ReqTcClockDetailModel(ctx).apply {
                setSTime(start)
                setETime(end)
            }
        )
    )

    fun getPersonUpClockDetails(jiShiId: String?,startTime: String,endTime: String,timeType:Int) = net(
        service.getPersonUpClockDetails(
            ReqGetPersonUpClockDetails(ctx).apply {
                setPersonId(jiShiId)
                setSTime(startTime)
                setETime(endTime)
                // timeType is converted by xMapTimeTypeForNewApi here, so callers pass the
                // unconverted value. Converting it beforehand would apply the mapping twice.
                setTimeType(timeType.xMapTimeTypeForNewApi())
            }
        )
    )

    fun tcSellDetail(start: String, end: String) = net(
        service.tcSellDetail(
            ReqTcSellDetailModel(ctx).apply {
                setSTime(start)
                setETime(end)
            }
        )
    )

    fun getPersonSaleItemDetails(jiShiId: String?,startTime: String,endTime: String,timeType: Int) = net(
        service.getPersonSaleItemDetails(
            ReqGetPersonSaleItemDetails(ctx).apply {
                setPersonId(jiShiId)
                setSTime(startTime)
                setETime(endTime)
                // As in getPersonUpClockDetails, the conversion happens here, not at the caller.
                setTimeType(timeType.xMapTimeTypeForNewApi())
            }
        )
    )
    //提成-次卡-详情
    fun tcCardDetail(start: String, end: String) = net(
        service.tcCardDetail(
            ReqTcCardDetailModel(ctx).apply {
                setSTime(start)
                setETime(end)
            }
        )
    )

    fun getPersonSaleCardDetails(jiShiId: String?,startTime: String,endTime: String,timeType: Int) = net(
        service.getPersonSaleCardDetails(
            ReqGetPersonSaleCardDetails(ctx).apply {
                setPersonId(jiShiId)
                setSTime(startTime)
                setETime(endTime)
                // As in getPersonUpClockDetails, the conversion happens here, not at the caller.
                setTimeType(timeType.xMapTimeTypeForNewApi())
            }
        )
    )

    fun getCardTypeChargeList(typeId: String?) = net(
        service.getCardTypeChargeList(
            ReqCardTypeChargeModel(
                ctx,
                typeId
            )
        )
    )

    fun getCouponsTicketAll() = net(
        service.getCouponsTicketAll(
            ReqCouponsTicketAllModel(ctx)
        )
    )

    fun newCard(req: ReqNewCardModel,sxfTradeDetailModel: SXFTradeDetailModel? = null) = net(
        service.newCard(
            req.apply {
                this.setSxfTradeDetail(
                    sxfTradeDetailModel
                )
            }
        )
    )

    fun doSettle(req: ReqDoSettleModel,sxfTradeDetailModel: SXFTradeDetailModel? = null) = net(
        service.doSettle(
            req.apply {
                this.setSxfTradeDetail(
                    sxfTradeDetailModel
                )
            }
        )
    )

    fun getPrintSettle(req: ReqGetPrintSettleModel) = net(
        service.getPrintSettle(req)
    )

    fun getPrintRechargeCard(req: ReqGetPrintRechargeCardModel) = net(
        service.getPrintRechargeCard(req)
    )

    fun getOrgRoomList() = net(
        service.getOrgRoomList(ReqBaseModel(ctx))
    )

    fun getHandCardInfo(handCode: String?) = net(
        service.getHandCardInfo(
            ReqHandCardInfoModel(ctx).apply {
                setHandCardCodeOrPing(handCode)
            }
        )
    )

    /**
     * The codes go to the getHandCardByStateList endpoint through setHandCardCodeList.
     */
    fun getHandCardByCodes(codes: List<String>) = net(
        service.getHandCardByStateList(
            ReqGetHandCodeModel(ctx).apply {
                setHandCardCodeList(codes)
            }
        )
    )

    fun getRoomBasicList( req:ReqRoomListModel) = net(
        service.getRoomBasicList(req)
    )

    fun getConsumeListPC(req: ReqConsumeListModel) = net(
        service.getConsumeListPC(req)
    )

    fun getConsumeListPC_Settle(req: ReqConsumeListModel) = net(
        service.getConsumeListPC_Settle(req)
    )

    fun getDiscListByRolePersonV2(
        personId: String? = null,
        theRoleId: String? = null,
        theOptId: String? = null,
        theTechId: String? = null
    ) = net(
        service.getDiscListByRolePersonV2(
            ReqBaseModel(ctx).also {
                // A null personId falls back to the id from ctx.getUser(), so omitting it asks on
                // behalf of that user.
                it.setPersonId(personId ?: ctx.getUser().id)
                // Role, opt and tech ids are set only when given, so a null argument leaves the
                // request's own value as it was rather than clearing it. Inside the nested also
                // blocks, `it` is still the request, because the inner lambdas name their
                // parameter id.
                theRoleId?.also { id ->
                    it.setRoleId(id)
                }
                theOptId?.also { id ->
                    it.setOptId(id)
                }
                theTechId?.also { id ->
                    it.setTechId(id)
                }
            }
        )
    )

}
