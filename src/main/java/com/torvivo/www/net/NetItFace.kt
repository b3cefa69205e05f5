/*
 * Declares the Retrofit service interface through which the app reaches its backend HTTP API.
 * Retrofit builds an implementation of the interface at runtime from the annotations. Most methods
 * POST one request model as a serialized JSON body and return a Flow of a typed response model, so
 * the Flow call adapter and the converter registered on the Retrofit instance decide how the
 * request runs and how errors arrive. A few methods are suspend functions instead, and login sends
 * form fields rather than a body. The custom BaseUrl and CallTimeout annotations attach extra
 * per-method values for the client setup to read.
 */
package com.torvivo.www.net

import com.torvivo.www.common.model.net.BodyAddComment
import com.torvivo.www.common.model.net.BodyChangeCustomerPassword
import com.torvivo.www.common.model.net.BodyGetCommentList
import com.torvivo.www.common.model.net.BodyGetHandPrepayList
import com.torvivo.www.common.model.net.BodyHandAddPrepay
import com.torvivo.www.common.model.net.BodyHandRefundPrepay
import com.torvivo.www.common.model.net.BodyModifyComment
import com.torvivo.www.common.model.net.BodyPersonGetLevelList
import com.torvivo.www.common.model.net.ReqAddCouponReceiptRecord
import com.torvivo.www.common.model.net.ReqBatchUpdateRemarkAndBind
import com.torvivo.www.common.model.net.ReqBindHuiYuan
import com.torvivo.www.common.model.net.ReqBookRoomDelay
import com.torvivo.www.common.model.net.ReqBookRoomDoneModel
import com.torvivo.www.common.model.net.ReqBookRoomEditModel
import com.torvivo.www.common.model.net.ReqCancelBind
import com.torvivo.www.common.model.net.ReqCompleteReservation
import com.torvivo.www.common.model.net.ReqGetBookRoomDetail
import com.torvivo.www.common.model.net.ReqGetBookRoomList
import com.torvivo.www.common.model.net.ReqGetCouponReceiptList
import com.torvivo.www.common.model.net.ReqGetRuleSetInfo
import com.torvivo.www.common.model.net.ReqGetSSRoomsBillingList
import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.common.model.net.ReqMoFangCancelReceiptConsume
import com.torvivo.www.common.model.net.ReqMoFangReceiptConsume
import com.torvivo.www.common.model.net.ReqReceiptPrepare
import com.torvivo.www.common.model.net.ReqReservationList
import com.torvivo.www.common.model.net.ReqRoomControlCommand
import com.torvivo.www.common.model.net.ReqSetRoomEquipment
import com.torvivo.www.common.model.net.ResAddCouponReceiptRecord
import com.torvivo.www.common.model.net.ResBookRoomDetail
import com.torvivo.www.common.model.net.ResBookRoomList
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.common.model.net.ResGetCommentList
import com.torvivo.www.common.model.net.ResGetCouponReceiptList
import com.torvivo.www.common.model.net.ResGetHandList
import com.torvivo.www.common.model.net.ResGetHandPrepayList
import com.torvivo.www.common.model.net.ResGetRoomList
import com.torvivo.www.common.model.net.ResGetRuleSetInfo
import com.torvivo.www.common.model.net.ResGetSysOrg
import com.torvivo.www.common.model.net.ResPersonGetLevelList
import com.torvivo.www.common.model.net.ResReceiptPrepare
import com.torvivo.www.common.model.net.ResReservationList
import com.torvivo.www.common.model.net.ResSSRoomsBillingList
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.common.model.net.RqRatingReceiptRecord
import com.torvivo.www.common.model.net.RqRemarkReceiptRecord
import com.torvivo.www.extensions.retrofit.BaseUrl
import com.torvivo.www.extensions.retrofit.CallTimeout
import com.torvivo.www.net.ext.BaseResTechModel
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.net.model.BodyConsumeAntiDownClock
import com.torvivo.www.net.model.CashData
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.GroupBuyPlatformModel
import com.torvivo.www.net.model.ReqAdviceModel
import com.torvivo.www.net.model.ReqAppointmentAddModel
import com.torvivo.www.net.model.ReqAppointmentCancelModel
import com.torvivo.www.net.model.ReqAppointmentDoneModel
import com.torvivo.www.net.model.ReqAppointmentEditModel
import com.torvivo.www.net.model.ReqAppointmentListModel
import com.torvivo.www.net.model.ReqAuthGrantModel
import com.torvivo.www.net.model.ReqAuthListModel
import com.torvivo.www.net.model.ReqBindRoomCard
import com.torvivo.www.net.model.ReqBlackRoomModel
import com.torvivo.www.net.model.ReqBoxDetailModel
import com.torvivo.www.net.model.ReqBoxUpdateModel
import com.torvivo.www.net.model.ReqByteDanceGroupBuyModel
import com.torvivo.www.net.model.ReqCLockUpHandModel
import com.torvivo.www.net.model.ReqCallServiceModel
import com.torvivo.www.net.model.ReqCardChargeModel
import com.torvivo.www.net.model.ReqCardPwdCheckModel
import com.torvivo.www.net.model.ReqCardSearchModel
import com.torvivo.www.net.model.ReqCardTypeChargeModel
import com.torvivo.www.net.model.ReqChangeItemModel
import com.torvivo.www.net.model.ReqChangeItemSexModel
import com.torvivo.www.net.model.ReqChangeTechListModel
import com.torvivo.www.net.model.ReqChargeCouponMode
import com.torvivo.www.net.model.ReqChargeModel
import com.torvivo.www.net.model.ReqChargeQrModel
import com.torvivo.www.net.model.ReqClassModel
import com.torvivo.www.net.model.ReqCleanDataModel
import com.torvivo.www.net.model.ReqClockAddTechModel
import com.torvivo.www.net.model.ReqClockDown
import com.torvivo.www.net.model.ReqClockTypesModel
import com.torvivo.www.net.model.ReqClockUpBaseModel
import com.torvivo.www.net.model.ReqConsumeBatchCancelModel
import com.torvivo.www.net.model.ReqConsumeCancelModel
import com.torvivo.www.net.model.ReqConsumeChangeTechModel
import com.torvivo.www.net.model.ReqConsumeClockTimeChangeModel
import com.torvivo.www.net.model.ReqConsumeClockTypeChangeModel
import com.torvivo.www.net.model.ReqConsumeCountChangeModel
import com.torvivo.www.net.model.ReqConsumeDonateModel
import com.torvivo.www.net.model.ReqConsumeInviteChangeModel
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ReqConsumePriceChangeModel
import com.torvivo.www.net.model.ReqConsumeSettleListModel
import com.torvivo.www.net.model.ReqConsumeSettleModel
import com.torvivo.www.net.model.ReqConsumeSplitHandModel
import com.torvivo.www.net.model.ReqConsumeSplitModel
import com.torvivo.www.net.model.ReqCouponsTicketAllModel
import com.torvivo.www.net.model.ReqCustomerBriefModel
import com.torvivo.www.net.model.ReqDispatchModel
import com.torvivo.www.net.model.ReqDoAttCardModel
import com.torvivo.www.net.model.ReqDoOrderModel
import com.torvivo.www.net.model.ReqDoSettleModel
import com.torvivo.www.net.model.ReqGetCustomerListModel
import com.torvivo.www.net.model.ReqGetHandCodeModel
import com.torvivo.www.net.model.ReqGetHandoverModel
import com.torvivo.www.net.model.ReqGetItemInfo
import com.torvivo.www.net.model.ReqGetPerMonAttModel
import com.torvivo.www.net.model.ReqGetPersonByAuthModel
import com.torvivo.www.net.model.ReqGetPersonSaleCardDetails
import com.torvivo.www.net.model.ReqGetPersonSaleItemDetails
import com.torvivo.www.net.model.ReqGetPersonUpClockDetails
import com.torvivo.www.net.model.ReqGetPrintRechargeCardModel
import com.torvivo.www.net.model.ReqGetPrintSettleModel
import com.torvivo.www.net.model.ReqGetRecordCountModel
import com.torvivo.www.net.model.ReqGetRoomCardList
import com.torvivo.www.net.model.ReqGetSetMealItemList
import com.torvivo.www.net.model.ReqGetTechSalary
import com.torvivo.www.net.model.ReqGrantAuthModel
import com.torvivo.www.net.model.ReqGrantCancelModel
import com.torvivo.www.net.model.ReqGroupBuyModel
import com.torvivo.www.net.model.ReqHandCardChangeModel
import com.torvivo.www.net.model.ReqHandCardInOutRoomModel
import com.torvivo.www.net.model.ReqHandCardInOutRoomModel2
import com.torvivo.www.net.model.ReqHandCardInfoModel
import com.torvivo.www.net.model.ReqHandCardLinkModel
import com.torvivo.www.net.model.ReqHandCardOpenModel
import com.torvivo.www.net.model.ReqHandListModel
import com.torvivo.www.net.model.ReqHolidaysModel
import com.torvivo.www.net.model.ReqKqSummaryModel
import com.torvivo.www.net.model.ReqKqTodayModel
import com.torvivo.www.net.model.ReqKqWifiAddModel
import com.torvivo.www.net.model.ReqKqWifiDeleteModel
import com.torvivo.www.net.model.ReqLoginSwitchModel
import com.torvivo.www.net.model.ReqMtGroupBuyModel
import com.torvivo.www.net.model.ReqNewCardModel
import com.torvivo.www.net.model.ReqNightModel
import com.torvivo.www.net.model.ReqNoticeExtCancelModel
import com.torvivo.www.net.model.ReqNoticeServiceCancelModel
import com.torvivo.www.net.model.ReqNoticeServiceDoneModel
import com.torvivo.www.net.model.ReqNoticeServiceModel
import com.torvivo.www.net.model.ReqOptRecListModel
import com.torvivo.www.net.model.ReqOrderModel
import com.torvivo.www.net.model.ReqOrgSetListModel
import com.torvivo.www.net.model.ReqPaymentTypeListModel
import com.torvivo.www.net.model.ReqPersonFloorItemModel
import com.torvivo.www.net.model.ReqPersonHolidayModel
import com.torvivo.www.net.model.ReqPersonItemModel
import com.torvivo.www.net.model.ReqPersonItemModel2
import com.torvivo.www.net.model.ReqPersonList
import com.torvivo.www.net.model.ReqPersonModel
import com.torvivo.www.net.model.ReqPersonMsgModel
import com.torvivo.www.net.model.ReqPersonTCModel
import com.torvivo.www.net.model.ReqPhoneChangeModel
import com.torvivo.www.net.model.ReqPostComboBoxModel
import com.torvivo.www.net.model.ReqPostListModel
import com.torvivo.www.net.model.ReqPwdResetModel
import com.torvivo.www.net.model.ReqQueryPayStateModel
import com.torvivo.www.net.model.ReqRankKqModel
import com.torvivo.www.net.model.ReqRechargeDetailModel
import com.torvivo.www.net.model.ReqRemoveBlackRoomModel
import com.torvivo.www.net.model.ReqRoomChangeModel
import com.torvivo.www.net.model.ReqRoomCleanModel
import com.torvivo.www.net.model.ReqRoomHandMsgModel
import com.torvivo.www.net.model.ReqRoomLinkListModel
import com.torvivo.www.net.model.ReqRoomLinkModel
import com.torvivo.www.net.model.ReqRoomListModel
import com.torvivo.www.net.model.ReqRoomModel
import com.torvivo.www.net.model.ReqRoomMsgModel
import com.torvivo.www.net.model.ReqRoomOpenModel
import com.torvivo.www.net.model.ReqRoomRepairModel
import com.torvivo.www.net.model.ReqSaveClassModel
import com.torvivo.www.net.model.ReqScanReversePayModel
import com.torvivo.www.net.model.ReqSearchCustomerModel
import com.torvivo.www.net.model.ReqSetHandoverModel
import com.torvivo.www.net.model.ReqSetTechRankModel
import com.torvivo.www.net.model.ReqSingleTechSalaryModel
import com.torvivo.www.net.model.ReqSmsSendModel
import com.torvivo.www.net.model.ReqSortTimeRangeModel
import com.torvivo.www.net.model.ReqSplitConsumeModel
import com.torvivo.www.net.model.ReqStaticsBillModel
import com.torvivo.www.net.model.ReqStopShopModel
import com.torvivo.www.net.model.ReqSwapClassModel
import com.torvivo.www.net.model.ReqTcCardDetailModel
import com.torvivo.www.net.model.ReqTcClockDetailModel
import com.torvivo.www.net.model.ReqTcSellDetailModel
import com.torvivo.www.net.model.ReqTechDetailModel
import com.torvivo.www.net.model.ReqTechList
import com.torvivo.www.net.model.ReqTechListModel
import com.torvivo.www.net.model.ReqTechOrderModel
import com.torvivo.www.net.model.ReqTechXiuJiaCancelModel
import com.torvivo.www.net.model.ReqTimeChannelModel
import com.torvivo.www.net.model.ReqTimeRangModel
import com.torvivo.www.net.model.ReqTimeRangeChannelModel
import com.torvivo.www.net.model.ReqUpdateCardTradeDetail
import com.torvivo.www.net.model.ReqUpdateCardTradePayment
import com.torvivo.www.net.model.ReqUpdateCardTradeSale
import com.torvivo.www.net.model.ReqUpdateConsumeAddWordModel
import com.torvivo.www.net.model.ReqUpdateNoticeModel
import com.torvivo.www.net.model.ReqUpdateOpenRoomOptModel
import com.torvivo.www.net.model.ReqUpdatePersonStateModel
import com.torvivo.www.net.model.ReqUpdateSettlePayType
import com.torvivo.www.net.model.ReqUpdateTechStateModel
import com.torvivo.www.net.model.ReqUserCardTypeListModel
import com.torvivo.www.net.model.ReqUserDetailBriefInfoModel
import com.torvivo.www.net.model.ReqUserDetailStatisticsModel
import com.torvivo.www.net.model.ReqUserDetailTradeInfoModel
import com.torvivo.www.net.model.ReqUserSaveCustomerModel
import com.torvivo.www.net.model.ReqUserTicketListModel
import com.torvivo.www.net.model.ReqVailWifiModel
import com.torvivo.www.net.model.ReqVerifSmsCodeModel
import com.torvivo.www.net.model.ReqVerifyCodeModel
import com.torvivo.www.net.model.ResAnalyseBusinessModel
import com.torvivo.www.net.model.ResAnalyseCardModel
import com.torvivo.www.net.model.ResAnalyseItemModel
import com.torvivo.www.net.model.ResAnalysePaymentModel
import com.torvivo.www.net.model.ResAppointmentCancelModel
import com.torvivo.www.net.model.ResAppointmentList1Model
import com.torvivo.www.net.model.ResAppointmentListPageModel
import com.torvivo.www.net.model.ResAuthListModel
import com.torvivo.www.net.model.ResBoxDetailModel
import com.torvivo.www.net.model.ResBoxListModel
import com.torvivo.www.net.model.ResBoxUpdateModel
import com.torvivo.www.net.model.ResCardModel
import com.torvivo.www.net.model.ResCardPwdCheckModel
import com.torvivo.www.net.model.ResCardTypeChargeListModel
import com.torvivo.www.net.model.ResCashierListModel
import com.torvivo.www.net.model.ResChargeListModel
import com.torvivo.www.net.model.ResChargeQrModel
import com.torvivo.www.net.model.ResClassModel
import com.torvivo.www.net.model.ResCleanDataHistoryModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResCouponsTicketAllModel
import com.torvivo.www.net.model.ResCurrentHandCardStatistics
import com.torvivo.www.net.model.ResDiscListModel
import com.torvivo.www.net.model.ResDoSettleModel
import com.torvivo.www.net.model.ResExtraNoticeList
import com.torvivo.www.net.model.ResGetHandCardInfoModel
import com.torvivo.www.net.model.ResGetHandCardList
import com.torvivo.www.net.model.ResGetHandCodeListModel
import com.torvivo.www.net.model.ResGetItemInfo
import com.torvivo.www.net.model.ResGetPersonByAuthModel
import com.torvivo.www.net.model.ResGetPersonSaleCardDetails
import com.torvivo.www.net.model.ResGetPersonSaleItemDetails
import com.torvivo.www.net.model.ResGetPersonUpClockDetails
import com.torvivo.www.net.model.ResGetPrintRechargeCardModel
import com.torvivo.www.net.model.ResGetPrintSettleModel
import com.torvivo.www.net.model.ResGetSetMealItemList
import com.torvivo.www.net.model.ResGoodsNoticeList
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.net.model.ResHandCardBasicModel
import com.torvivo.www.net.model.ResHandCardLinkModel
import com.torvivo.www.net.model.ResHandCardStatisticsModel
import com.torvivo.www.net.model.ResHandListModel
import com.torvivo.www.net.model.ResKqSummaryModel
import com.torvivo.www.net.model.ResKqTodayModel
import com.torvivo.www.net.model.ResKqWifiListModel
import com.torvivo.www.net.model.ResLoginModel
import com.torvivo.www.net.model.ResNewCardModel
import com.torvivo.www.net.model.ResNotSettleInfo
import com.torvivo.www.net.model.ResNoticeExtModel
import com.torvivo.www.net.model.ResNoticeServiceModel
import com.torvivo.www.net.model.ResOptRecListModel
import com.torvivo.www.net.model.ResOrgImgListModel
import com.torvivo.www.net.model.ResOrgSetListModel
import com.torvivo.www.net.model.ResOrgSetModel
import com.torvivo.www.net.model.ResOrgStateModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.ResPerAttModel
import com.torvivo.www.net.model.ResPerMonAttModel
import com.torvivo.www.net.model.ResPersonClockListModel
import com.torvivo.www.net.model.ResPersonDetailModel
import com.torvivo.www.net.model.ResPersonItemListModel
import com.torvivo.www.net.model.ResPersonListModel
import com.torvivo.www.net.model.ResPersonModel
import com.torvivo.www.net.model.ResPersonMsgListModel
import com.torvivo.www.net.model.ResPersonTcModel
import com.torvivo.www.net.model.ResQueryPayStateModel
import com.torvivo.www.net.model.ResRankChargeModel
import com.torvivo.www.net.model.ResRankCleanModel
import com.torvivo.www.net.model.ResRankClockModel
import com.torvivo.www.net.model.ResRankSaleModel
import com.torvivo.www.net.model.ResRankVipModel
import com.torvivo.www.net.model.ResRechargeCouponModel
import com.torvivo.www.net.model.ResRechargeDetailModel
import com.torvivo.www.net.model.ResRechargeListModel
import com.torvivo.www.net.model.ResRoomCodeListModel
import com.torvivo.www.net.model.ResRoomLinkModel
import com.torvivo.www.net.model.ResRoomMsgModel
import com.torvivo.www.net.model.ResRoomSalasPersonListModel
import com.torvivo.www.net.model.ResRoomTabModel
import com.torvivo.www.net.model.ResRoomTechTypeListModel
import com.torvivo.www.net.model.ResRoomTypeListModel
import com.torvivo.www.net.model.ResSaveClassModel
import com.torvivo.www.net.model.ResScanReversePayModel
import com.torvivo.www.net.model.ResSetHandOverModel
import com.torvivo.www.net.model.ResSplitConsumeModel
import com.torvivo.www.net.model.ResStatisticsSellModel
import com.torvivo.www.net.model.ResTcCardDetailModel
import com.torvivo.www.net.model.ResTcClockDetailModel
import com.torvivo.www.net.model.ResTcSellDetailModel
import com.torvivo.www.net.model.ResTechClockList
import com.torvivo.www.net.model.ResTechDetailModel
import com.torvivo.www.net.model.ResTechDetailSkillModel
import com.torvivo.www.net.model.ResTechListModel
import com.torvivo.www.net.model.ResTechModel
import com.torvivo.www.net.model.ResTechWaitStateModel
import com.torvivo.www.net.model.ResUpdateModel
import com.torvivo.www.net.model.ResUserBeanModel
import com.torvivo.www.net.model.ResVailWifiModel
import com.torvivo.www.net.model.RespMTGroupBuyListModel
import com.torvivo.www.net.model.RespMTGroupBuyModel
import com.torvivo.www.net.model.RetByteDanceReceiptModel
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.bean.BaseBlackRoomModel
import com.torvivo.www.net.model.bean.DeptModel
import com.torvivo.www.net.model.bean.PostModel
import com.torvivo.www.net.model.bean.ReqReportTimeModel
import com.torvivo.www.net.model.bean.ResBindRoomCardModel
import com.torvivo.www.net.model.bean.ResGetCouponType
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.net.model.bean.ResGetCustomerStatisticsModel
import com.torvivo.www.net.model.bean.ResGetUserTradeDetailInfoModel
import com.torvivo.www.net.model.bean.ResPostComboBoxModel
import com.torvivo.www.net.model.bean.ResRechargeTicketAndCoupon
import com.torvivo.www.net.model.bean.ResRecordCoountModel
import com.torvivo.www.net.model.bean.ResRemoveBlackRoomModel
import com.torvivo.www.net.model.bean.ResReportTimeModel
import com.torvivo.www.net.model.bean.ResRoomCardModel
import com.torvivo.www.net.model.bean.ResSingleTechSalaryModel
import com.torvivo.www.net.model.bean.ResUserGetCardTypeModel
import com.torvivo.www.net.model.bean.ResUserGetTicketModel
import com.torvivo.www.net.model.bean.ResUserGroupOrgListsModel
import com.torvivo.www.net.model.bean.ResUserSaveCustomerModel
import com.torvivo.www.net.model.bean.ResUserSaveCustomerModel1
import com.torvivo.www.pages.lou.report.XinZiModel2
import com.torvivo.www.ui.ForgotPwdModel
import com.torvivo.www.ui.ReqForgotBean
import com.torvivo.www.ui.ResClockTypeRet
import com.torvivo.www.ui.ResKqRankModel

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method maps to one server path, and several paths are declared more than once with
 * different request or response types. For example, /api/HandCard/GetHandCardList backs
 * getHandCardList, handList and getHandCardInfo2, and /api/Customer/SaveCustomer backs two
 * methods. A change to the server's response shape for one path therefore has to be checked
 * against every model bound to it. Paths that begin with a slash resolve from the host root and
 * drop any path part of the base URL. getTechList and getRechargeDetail have no leading slash, so
 * Retrofit resolves them relative to the base URL's path. Suspend methods return the body
 * directly, and Retrofit throws on a non-2xx status.
 */
interface NetItFace {

    /**获取版本信息*/
    @GET("/api/Org/SaaSAppVersion")
    fun fetchUpdate(@Query("platform") platform: String): Flow<ResUpdateModel>


    /**获取水单*/
    @POST("/api/Consume/GetConsumeListPC")
    fun getConsumeListPC(@Body req: ReqConsumeListModel): Flow<ResConsumeListModel>

    /**获取水单*/
    @POST("/api/Consume/GetConsumeListPC_Settle")
    fun getConsumeListPC_Settle(@Body req: ReqConsumeListModel): Flow<ResConsumeListModel>


    /**下钟*/
    @POST("/api/Person/TechDownClock")
    fun clockDown(@Body body: ReqClockDown): Flow<ResBaseModel>

    /**添加技师*/
    @POST("/api/Person/TechAddClock")
    fun clockAddTech(@Body body: ReqClockAddTechModel): Flow<ResBaseModel>

    /**获取班次列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/GetClassList")
    fun getClassList(@Body req: ReqClassModel): Flow<ResClassModel>


    /**调换班次*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/SavePersonClass_V2")
    fun swapClassic(@Body req: ReqSwapClassModel): Flow<ResBaseModel>


    /**保存班次*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/SaveClass")
    fun saveClassic(@Body req: ReqSaveClassModel): Flow<ResSaveClassModel>


    /**获取班次人员列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/GetPersonList")
    fun getClassPersonList(@Body body: ReqPersonList): Flow<ResPersonListModel>

    /**获取人员列表*/
    @POST("/api/Person/GetPersonList")
    fun getPersonList(@Body body: ReqPersonList): Flow<ResPersonListModel>


    /**添加加钟*/
    @POST("/api/Person/TechUpClockExtra")
    suspend fun clockUpTechExtra(@Body body: ReqClockUpBaseModel): ResBaseModel


    /**技师上钟*/
    @POST("/api/Person/TechUpClock")
    suspend fun clockUpTech(@Body body: ReqClockUpBaseModel): ResBaseModel


    /**获取组织架构*/
    @POST("/api/Org/GetSysOrg")
    fun GetSysOrg(@Body req: ReqBaseModel): Flow<ResGetSysOrg>

    /**获取项目列表*/
    @POST("/api/Item/GetItemList")
    fun getItemList(@Body body: ReqPersonItemModel): Flow<ResPersonItemListModel>

    /**获取项目列表*/
    @POST("/api/Item/GetItemList")
    suspend fun getItemListAll(@Body body: ReqPersonItemModel): ResPersonItemListModel

    /**获取项目列表2*/
    @POST("/api/Person/GetPersonItemList")
    fun getItemListAll2(@Body body: ReqPersonItemModel2): Flow<ResPersonItemListModel>

    /**下单*/
    @POST("/api/Person/DoOrder")
    fun doOrder(@Body body: ReqDoOrderModel): Flow<ResBaseModel>


    /**派单上钟*/
    @POST("/api/Person/DispatchingUpClock")
    fun dispatching(@Body body: ReqDispatchModel): Flow<ResBaseModel>


    /**下单消费*/
    @POST("/api/Consume/OrderConsumer")
    fun orderConsumer(@Body body: ReqOrderModel): Flow<ResBaseModel>

    /**获取项目详情*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Item/GetItemInfo")
    fun getItemInfo(@Body body: ReqGetItemInfo): Flow<ResGetItemInfo>

    /**获取套餐列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Item/GetSetMealItemList")
    fun getSetMealItemList(@Body body: ReqGetSetMealItemList): Flow<ResGetSetMealItemList>

    /**获取技师房间列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Room/GetTechRoomList")
    fun getRoomTechTypeList(@Body req: ReqBaseModel): Flow<ResRoomTechTypeListModel>

    /**获取钟工列表*/
    @POST("api/Person/GetTechList")
    fun getTechList(@Body req: ReqTechListModel): Flow<ResTechModel>

    /**更换钟工列表*/
    @POST("/api/Person/ChangeTechList")
    fun changeTechList(@Body req: ReqChangeTechListModel): Flow<BaseResTechModel>

    /**获取人员钟列表*/
    @POST("/api/Person/GetPersonClockList")
    fun getPersonClockList(@Body req: ReqPersonModel): Flow<ResPersonClockListModel>

    /**更新人员状态*/
    @POST("/api/Person/UpdatePersonState")
    fun updatePersonState(@Body req: ReqUpdatePersonStateModel): Flow<ResModel<Any>>


    /**获取钟工/技师列表 */
    @POST("/api/Person/GetOrgPersonList")
    fun getOrgPersonList(@Body body: ReqBaseModel): Flow<ResTechListModel>


    /**获取钟工/技师列表 */
    @POST("/api/Person/GetOrgPersonList")
    fun getOrgPersonListByCodes(@Body body: ReqTechList): Flow<ResTechListModel>


    /**获取人员及项目列表*/
    @POST("/api/Person/GetPersonListAndItemList")
    fun getPersonListAndItemList(@Body body: ReqBaseModel): Flow<ResTechListModel>


    /**获取房间列表*/
    @POST("/api/Room/GetOrgRoomList")
    fun getOrgRoomList(@Body req: ReqBaseModel): Flow<ResGetRoomList>

    /**获取房间列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Room/GetRoomList")
    fun getRoomBasicList(@Body req: ReqRoomListModel): Flow<ResGetRoomList>

    /**获取房卡列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Room/GetRoomCardList")
    fun getRoomCardList(@Body req: ReqGetRoomCardList): Flow<ResRoomCardModel>


    /**获取房间状态数据  */
    @POST("/api/Room/GetTabData")
    fun getRoomTab(@Body req: ReqBaseModel): Flow<ResRoomTabModel>

    /**获取房间二维码多列表  */
    @POST("/api/Room/GetRoomsCardList")
    fun roomCardList(@Body req: ReqRoomModel): Flow<ResRoomCodeListModel>

    /**获取联房列表  */
    @POST("/api/Room/GetLinkRoomList")
    fun roomLinkList(@Body req: ReqRoomLinkListModel): Flow<ResRoomLinkModel>

    /**联房 */
    @POST("/api/Room/LinkRoom")
    fun roomLink(@Body req: ReqRoomLinkModel): Flow<ResBaseModel>


    /**退酒水 */
    @POST("/api/Consume/CancelConsume")
    fun consumeCancel(@Body req: ReqConsumeCancelModel): Flow<ResBaseModel>

    /**批量退酒水 */
    @POST("/api/Consume/BatchCancelConsume")
    fun consumeBatchCancel(@Body req: ReqConsumeBatchCancelModel): Flow<ResBaseModel>

    /**转菜单 */
    @POST("/api/Consume/ChangeConsumeItem_V2")
    fun changeItemV2(@Body body: ReqChangeItemModel): Flow<ResBaseModel>

    /**转菜单 */
    @POST("/api/Consume/ChangeConsumeItem")
    fun changeItem(@Body body: ReqChangeItemModel): Flow<ResBaseModel>

    /**转台*/
    @POST("/api/Room/ChangeRoom")
    fun changeRoom(@Body body: ReqRoomChangeModel): Flow<ResBaseModel>


    /**标记服务中-完成服务*/
    @POST("/api/Consume/UpdateItemNoticeState")
    fun noticeUpdate(@Body body: ReqUpdateNoticeModel): Flow<ResBaseModel>

    /**转钟*/
    @POST("/api/Person/ChangeTech")
    fun consumeChangeTech(@Body req: ReqConsumeChangeTechModel): Flow<ResBaseModel>

    /**转钟*/
    @POST("/api/Person/ChangeNextTech")
    fun consumeChangeTechNext(@Body req: ReqConsumeChangeTechModel): Flow<ResBaseModel>

    /**赠送商品*/
    @POST("/api/Consume/DonateConsumeItem")
    fun consumeDonate(@Body req: ReqConsumeDonateModel): Flow<ResBaseModel>

    /**修改价格*/
    @POST("/api/Consume/UpdateConsumePrice")
    fun consumePriceChange(@Body req: ReqConsumePriceChangeModel): Flow<ResBaseModel>


    /**分单*/
    @POST("/api/HandCard/SplitHandCard")
    fun consumeSplitHand(@Body req: ReqConsumeSplitHandModel): Flow<ResSplitConsumeModel>

    /**分单*/
    @POST("/api/Consume/SplitConsume")
    fun consumeSplit(@Body req: ReqConsumeSplitModel): Flow<ResSplitConsumeModel>

    /**修改开始时间*/
    @POST("/api/Consume/ChangeConsumeStartTime")
    fun consumeClockTimeChange(@Body req: ReqConsumeClockTimeChangeModel): Flow<ResBaseModel>

    /**修改数量*/
    @POST("/api/Consume/UpdateConsumeCount")
    fun consumeCountChange(@Body req: ReqConsumeCountChangeModel): Flow<ResBaseModel>

    /**修改钟类型*/
    @POST("/api/Consume/ChangeConsumeClockType")
    fun consumeClockTypeChange(@Body req: ReqConsumeClockTypeChangeModel): Flow<ResBaseModel>

    /**修改销售人员*/
    @POST("/api/Consume/ChangeConsumeSales")
    fun consumeInviteChange(@Body req: ReqConsumeInviteChangeModel): Flow<ResBaseModel>

    /**修改项目性别*/
    @POST("/api/Consume/ChangeConsumeItemSex")
    fun changeConsumeItemSex(@Body body: ReqChangeItemSexModel): Flow<ResBaseModel>


    /**呼叫服务*/
    @POST("/api/Consume/CallService")
    fun callService(@Body body: ReqCallServiceModel): Flow<ResBaseModel>

    /**新增预约*/
    @POST("/api/Appointment/AddAppointmentToManyRoom")
    fun appointmentAdd(@Body req: ReqAppointmentAddModel): Flow<ResBaseModel>

    /**取消预约*/
    @CallTimeout(10)
    @POST("/api/Appointment/CancelAppointmentToMany")
    fun appointmentCancel(@Body req: ReqAppointmentCancelModel): Flow<ResAppointmentCancelModel>

    /**完成预约*/
    @POST("/api/Appointment/CompleteAppointmentToMany")
    fun appointmentDone(@Body req: ReqAppointmentDoneModel): Flow<ResBaseModel>

    /**修改预约*/
    @POST("/api/Appointment/UpdateAppointmentToMany")
    fun appointmentEdit(@Body req: ReqAppointmentEditModel): Flow<ResBaseModel>

    /**预约列表*/
    @POST("/api/Appointment/GetAppointmentToManyList")
    fun appointmentList(@Body req: ReqAppointmentListModel): Flow<ResAppointmentList1Model>

    /**预约分页列表*/
    @POST("/api/Appointment/GetAppointmentToManyPageList")
    fun appointmentListPage(@Body req: ReqAppointmentListModel): Flow<ResAppointmentListPageModel>


    /**获取支付方式列表*/
    @POST("/api/Consume/GetPaymentList")
    fun getPaymentTypeList(@Body req: ReqPaymentTypeListModel): Flow<ResPaymentTypeListModel>


    /**获取结账消费列表*/
    @POST("/api/Consume/GetSetttleConsumeList")
    fun getConsumeSettleList(@Body req: ReqConsumeSettleModel): Flow<ReqConsumeSettleListModel>

    /**结账*/
    @POST("/api/Consume/DoSettle")
    fun doSettle(@Body req: ReqDoSettleModel): Flow<ResDoSettleModel>

    /**获取结账打印信息*/
    @POST("/api/Consume/GetPrintSettle")
    fun getPrintSettle(@Body req: ReqGetPrintSettleModel): Flow<ResGetPrintSettleModel>


    /**获取折扣列表*/
    @POST("/api/Consume/GetDiscList_ByRolePerson")
    fun getMemberCardDiscList(@Body req: ReqBaseModel): Flow<ResDiscListModel>


    /**移除黑名单*/
    @POST("/api/Room/RemoveBlack")
    fun removeBlack(@Body req: ReqRemoveBlackRoomModel): Flow<ResRemoveBlackRoomModel>


    /**获取黑名单*/
    @POST("/api/Room/GetBlackRoomList")
    fun getBlackRoomList(@Body req: ReqBlackRoomModel): Flow<BaseBlackRoomModel>


    /**获取我的客户列表*/
    @POST("/api/Customer/GetMyCustomerList")
    fun getMyCustomerList(@Body req: ReqGetCustomerListModel): Flow<ResGetCustomerListModel>


    /**获取人员消息列表*/
    @POST("/api/Person/GetPersonMessageList")
    fun getPersonMsgList(@Body req: ReqPersonMsgModel): Flow<ResPersonMsgListModel>

    /**交班*/
    @POST("/api/Consume/SetHandover")
    fun setHandover(@Body req: ReqSetHandoverModel): Flow<ResSetHandOverModel>


    /**获取交班信息*/
    @POST("/api/Consume/GetHandover")
    fun getHandover(@Body req: ReqGetHandoverModel): Flow<ResModel<CashData>>


    /**订台列表*/
    @POST("/api/Reservation/GetRecordList")
    fun getReservationList(@Body req: ReqReservationList): Flow<ResReservationList>

    /**订台记录数*/
    @POST("/api/Reservation/GetRecordCount")
    fun getRecordCount(@Body req: ReqGetRecordCountModel): Flow<ResRecordCoountModel>


    /**房间消息*/
    @POST("/api/Room/RemarkRoom")
    fun roomMsg(@Body req: ReqRoomMsgModel): Flow<ResBaseModel>

    /**获取人员信息*/
    @POST("/api/Person/GetPerson")
    fun getPerson(@Body req: ReqTechDetailModel): Flow<ResPersonModel>

    /**房间消息列表*/
    @POST("/api/Room/GetLeaveMsgList")
    fun getRoomMsg(@Body req: ReqBaseModel): Flow<ResRoomMsgModel>

    /**手牌留言列表*/
    @POST("/api/HandCard/GetLeaveMsgList")
    fun getRoomHandMsg(@Body req: ReqBaseModel): Flow<ResRoomMsgModel>

    /**预约列表*/
    @POST("/api/Appointment/GetAppointmentToManyList")
    fun getBookRoomList(@Body req: ReqGetBookRoomList): Flow<ResBookRoomList>

    /**获取预约详情*/
    @POST("/api/Appointment/GetAppointmentDetail")
    fun getBookRoomDetail(@Body req: ReqGetBookRoomDetail): Flow<ResBookRoomDetail>

    /**新增预约*/
    @CallTimeout(10)
    @POST("/api/Appointment/AddAppointmentToManyRoom")
    fun bookRoomAdd(@Body req: ReqBookRoomEditModel): Flow<ResBaseModel>

    /**修改预约*/
    @CallTimeout(10)
    @POST("/api/Appointment/UpdateAppointmentToMany")
    fun bookRoomModify(@Body req: ReqBookRoomEditModel): Flow<ResBaseModel>

    /**完成预约 */
    @CallTimeout(10)
    @POST("/api/Appointment/CompleteAppointmentToMany")
    fun bookRoomDone(@Body req: ReqBookRoomDoneModel): Flow<ResBaseModel>

    /**延迟预约*/
    @CallTimeout(10)
    @POST("/api/Appointment/DelayAppointmentToMany")
    fun bookRoomDelayTime(@Body req: ReqBookRoomDelay): Flow<ResBaseModel>

    /**获取订房规则设置*/
    @POST("/api/Reservation/GetRuleSetInfo")
    fun getRuleSetInfo(@Body req: ReqGetRuleSetInfo): Flow<ResGetRuleSetInfo>

    /**订房*/
    @CallTimeout(10)
    @POST("/api/Reservation/InserReservation")
    fun inserReservation(@Body req: ReservationListItemNetModel): Flow<ResBaseModel>

    /**完成订房*/
    @CallTimeout(10)
    @POST("/api/Reservation/CompleteReservation")
    fun completeReservation(@Body req: ReqCompleteReservation): Flow<ResBaseModel>



    /**
     * 手牌相关接口
     */

    /**获取列表*/
    @POST("/api/HandCard/GetHandCardList")
    fun getHandCardList(@Body req: ReqHandListModel): Flow<ResGetHandList>

    /**获取列表*/
    @POST("/api/HandCard/GetHandCardList")
    fun handList(@Body req: ReqHandListModel): Flow<ResHandListModel>

    /**按状态获取手牌列表*/
    @POST("/api/HandCard/GetHandCardByStateList")
    fun getHandCardByStateList(@Body req: ReqGetHandCodeModel): Flow<ResGetHandCodeListModel>

    /**获取手牌统计*/
    @POST("/api/HandCard/GetHandCardStatistics")
    fun getHandCardStatistics(@Body req: ReqBaseModel): Flow<ResHandCardStatisticsModel>

    /**获取当前手牌统计  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/HandCard/CurrentHandCardStatistics")
    fun getCurrentHandCardStatistics(@Body req: ReqBaseModel): Flow<ResCurrentHandCardStatistics>


    /**开卡*/
    @POST("/api/HandCard/OpenHandCard")
    fun handCardOpen(@Body req: ReqHandCardOpenModel): Flow<ResBaseModel>

    /**退卡*/
    @POST("/api/HandCard/CancelOpenHandCard")
    fun refundHandCard(@Body req: ReqHandCardOpenModel): Flow<ResBaseModel>

    /**手牌详情*/
    @POST("/api/HandCard/GetHandCard")
    fun getHandCardInfo(@Body req: ReqHandCardInfoModel): Flow<ResGetHandCardInfoModel>

    /**手牌详情*/
    @POST("/api/HandCard/GetHandCardList")
    fun getHandCardInfo2(@Body req: ReqHandListModel): Flow<ResGetHandCardList>

    /**【手牌】房间进出*/
    @POST("/api/HandCard/HandCardInOutRoom")
    fun handCardInOutRoom3(@Body req: ReqHandCardInOutRoomModel2): Flow<ResBaseModel>

    /**【手牌】房间进出*/
    @POST("/api/HandCard/HandCardInOutRoom")
    fun handCardInOutRoom(@Body req: ReqHandCardInOutRoomModel): Flow<ResBaseModel>

    /**手牌上钟*/
    @POST("/api/HandCard/HandCardUpClock")
    suspend fun clockUpHandCard(@Body body: ReqCLockUpHandModel): ResBaseModel


    /**更换手牌*/
    @POST("/api/HandCard/ChangeHandCard")
    fun changeHandCard(@Body req: ReqHandCardChangeModel): Flow<ResBaseModel>

    /**关联手牌*/
    @POST("/api/HandCard/LinkHandCard")
    fun handCardLink(@Body req: ReqHandCardLinkModel): Flow<ResHandCardLinkModel>

    /**[新增手牌留言]*/
    @POST("/api/HandCard/RemarkHandCard")
    fun roomHandMsg(@Body req: ReqRoomHandMsgModel): Flow<ResBaseModel>

    /**获取预付记录*/
    @BaseUrl(BaseUrlType.PORT6610)
    @POST("/api/HandCard/GetPrepayList")
    fun GetHandPrepayList(@Body req: BodyGetHandPrepayList): Flow<ResGetHandPrepayList>

    /**添加预付*/
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/HandCard/AddPrepay")
    fun HandAddPrepay(@Body req: BodyHandAddPrepay): Flow<ResBaseModel>

    /**退还预付*/
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/HandCard/RefundPrepay")
    fun HandRefundPrepay(@Body req: BodyHandRefundPrepay): Flow<ResBaseModel>


    /**获取会员卡列表  */
    @POST("/api/Member/GetCardList")
    fun getCardList(@Body body: ReqCardSearchModel): Flow<ResCardModel>


    /**新增会员卡  */
    @POST("/api/Member/NewCard")
    fun newCard(@Body req: ReqNewCardModel): Flow<ResNewCardModel>

    /**获取会员卡充值数据  */
    @POST("/api/Member/GetCardTypeChargeList")
    fun getCardTypeChargeList(@Body req: ReqCardTypeChargeModel): Flow<ResCardTypeChargeListModel>

    /**校验会员卡密码  */
    @POST("/api/Member/CheckMemberCardPassword")
    fun checkCardPwd(@Body req: ReqCardPwdCheckModel): Flow<ResCardPwdCheckModel>

    /**会员卡充值 */
    @POST("/api/Member/RechargeCard")
    fun cardCharge(@Body req: ReqCardChargeModel): Flow<ResNewCardModel>

    /**获取充值打印信息 */
    @POST("/api/Member/GetPrintRechargeCard")
    fun getPrintRechargeCard(@Body req: ReqGetPrintRechargeCardModel): Flow<ResGetPrintRechargeCardModel>

    /**获取充值列表  */
    @POST("/api/Member/GetCardRechargeList")
    fun getRechargeList(@Body req: ReqStaticsBillModel): Flow<ResRechargeListModel>

    /**获取充值套餐列表  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Member/GetCardTypeChargeSchemeList")
    fun getChargeList(@Body req: ReqChargeModel): Flow<ResChargeListModel>

    /**获取充值二维码  */
    @BaseUrl(BaseUrlType.PORT6600)
    @POST("/api/Pay/QQInSoftUnifiedOrder")
    fun getChargeQr(@Body req: ReqChargeQrModel): Flow<ResChargeQrModel>




    /**获取结账列表  */
    @POST("/api/Settle/GetSettleList_V2")
    fun getCashierList(@Body req: ReqStaticsBillModel): Flow<ResCashierListModel>


    /**创建优惠券充值单号  */
    @POST("/api/Member/RechargeTicketAndCoupon")
    fun postRechargeTicketAndCoupon(@Body req: ReqNewCardModel): Flow<ResRechargeTicketAndCoupon>

    /**获取优惠券多列表  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Member/GetCouponsTicketAll")
    fun getCouponsTicketAll(@Body req: ReqCouponsTicketAllModel): Flow<ResCouponsTicketAllModel>

    /**反下钟  */
    @POST("/api/Consume/AntiDownClock")
    fun consumeAntiDownClock(@Body req: BodyConsumeAntiDownClock): Flow<ResBaseModel>

    /**查询优惠券类型列表  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Coupon/GetCouponTypeList")
    fun postGetCouponTypeList(@Body req: ReqChargeCouponMode): Flow<ResRechargeCouponModel>



    /**获取会员简要信息  */
    @POST("/api/Customer/GetCustomerBriefInfo")
    fun getUserDetailBriefInfo(@Body req: ReqUserDetailBriefInfoModel): Flow<ResGetCustomerDetailInfoModel>


    /**获取充值明细  */
    @POST("api/Member/GetCardTradeDetailList_V2")
    fun getRechargeDetail(@Body req: ReqRechargeDetailModel): Flow<ResRechargeDetailModel>



    /**获取交易详情  */
    @POST("/api/Customer/GetCustomerBalanceChanges")
    fun getUserDetailBalanceChangesInfo(@Body req: ReqUserDetailTradeInfoModel): Flow<ResGetUserTradeDetailInfoModel>





    /**查询会员卡类型详情列表  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Member/GetCardType")
    fun getUserCardTypeList(@Body req: ReqUserCardTypeListModel): Flow<ResUserGetCardTypeModel>

    /**查询优惠券列表  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Settle/GetTicketList")
    fun getUserTicketList(@Body req: ReqUserTicketListModel): Flow<ResUserGetTicketModel>


    /**查询会员卡统计详情  */
    @POST("/api/Customer/GetCustomerStatistics")
    fun getUserStatistics(@Body req: ReqUserDetailStatisticsModel): Flow<ResGetCustomerStatisticsModel>

    /**查询集团机构列表  */
    @POST("/api/Customer/GetGroupOrgList")
    fun getUserGroupOrgList(@Body req: ReqGetRecordCountModel): Flow<ResUserGroupOrgListsModel>

    /**获取商家图片列表*/
    @POST("/api/Org/GetOrgImgList")
    fun orgImgList(@Body req: ReqBaseModel): Flow<ResOrgImgListModel>


    /**保存会员详情*/
    @POST("/api/Customer/SaveCustomer")
    fun getUserSaveCustomerList(@Body req: ReqUserSaveCustomerModel): Flow<ResUserSaveCustomerModel>


    /**保存会员详情*/
    @POST("/api/Customer/SaveCustomer")
    fun getUserSaveCustomerList1(@Body req: ReqUserSaveCustomerModel): Flow<ResUserSaveCustomerModel1>



    /**查询职位下拉列表  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/GetPostComboBoxList")
    fun getPostComboBoxList(@Body req: ReqPostComboBoxModel): Flow<ResPostComboBoxModel>

    /**查询机构设置列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Org/GetOrgSetList")
    fun getOrgSetList(@Body req: ReqOrgSetListModel): Flow<ResOrgSetListModel>

    /**获取会员列表*/
    @POST("/api/Customer/GetCustomerList")
    fun getCustomerList(@Body req: ReqGetCustomerListModel): Flow<ResGetCustomerListModel>

    /**获取会员简要信息*/
    @BaseUrl(BaseUrlType.PORT6610)
    @POST("/api/Customer/GetCustomerBriefInfo")
    fun getCustomerBriefInfo(@Body req: ReqCustomerBriefModel): Flow<ResModel<RetCustomerBriefModel>>

    /**搜索会员列表*/
    @BaseUrl(BaseUrlType.PORT6610)
    @POST("/api/Customer/SearchCustomerList")
    fun searchConsumerList(@Body req: ReqSearchCustomerModel): Flow<ResModel<List<CustomerModel>>>

    /**修改会员密码*/
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Customer/ChangeCustomerPassword")
    fun ChangeCustomerPassword(@Body req: BodyChangeCustomerPassword): Flow<ResBaseModel>


    /**获取职位列表*/
    @POST("/api/Person/GetPostList")
    fun postList(@Body req: ReqPostListModel): Flow<ResModel<List<PostModel>>>


    /**绑定房卡*/
    @POST("/api/Room/BindRoomCardList")
    fun bindRoomCard(@Body req: ReqBindRoomCard): Flow<ResBindRoomCardModel>



    /**获取钟类型列表  */
    @POST("/api/Person/GetClockTypeList")
    fun getClockTypeList(@Body body: ReqClockTypesModel): Flow<ResClockTypeRet>


    /**获取销售统计列表  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Item_Sales_Analysis")
    fun analyseSell(@Body req: ReqTimeRangeChannelModel): Flow<ResStatisticsSellModel>

    /**获取销售排行  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Item_Sales_Sort_Analysis")
    fun rankSale(@Body req: ReqTimeRangeChannelModel): Flow<ResRankSaleModel>


    /**会员排行  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Card_Sort_Analysis")
    fun rankVip(@Body req: ReqSortTimeRangeModel): Flow<ResRankVipModel>


    /**清洁排行  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_CleanRoom_Analysis")
    fun rankClean(@Body req: ReqTimeRangeChannelModel): Flow<ResRankCleanModel>


    /**钟数排行  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_ClockNum_Analysis")
    fun rankClock(@Body req: ReqTimeRangeChannelModel): Flow<ResRankClockModel>

    /**充值排行  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Card_Sales_Analysis")
    fun rankCharge(@Body req: ReqTimeRangeChannelModel): Flow<ResRankChargeModel>



    /**钟工报表明细  */
    @POST("/api/Person/GetPersonDetailed")
    fun getPersonDetailed(@Body req: ReqTimeChannelModel): Flow<ResPersonDetailModel>


    /**钟工提成  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/APP_V2/Get_Person_TC")
    fun personTc(@Body req: ReqPersonTCModel): Flow<ResPersonTcModel>

    /**项目提成明细  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/APP_V2/Get_Item_TC")
    fun tcClockDetail(@Body req: ReqTcClockDetailModel): Flow<ResTcClockDetailModel>

    /**售卡提成明细  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/APP_V2/Get_SaleCard_TC")
    fun tcCardDetail(@Body req: ReqTcCardDetailModel): Flow<ResTcCardDetailModel>

    /**销售项目提成明细  */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/APP_V2/Get_SaleItem_TC")
    fun tcSellDetail(@Body req: ReqTcSellDetailModel): Flow<ResTcSellDetailModel>

    /**更新人员报表时间类型  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/UpdatePersonReportTimeType")
    fun updatePersonReportTimeType(@Body req: ReqReportTimeModel): Flow<ResReportTimeModel>

    /**获取人员报表时间类型  */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/GetPersonReportTimeType")
    fun getPersonReportTimeType(@Body req: ReqBaseModel): Flow<ResReportTimeModel>

    /**业务统计 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Business_Analysis")
    fun analyseBusiness(@Body req: ReqTimeRangModel): Flow<ResAnalyseBusinessModel>

    /**业务统计 收款 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Payment_Analysis")
    fun analysePayment(@Body req: ReqTimeRangModel): Flow<ResAnalysePaymentModel>

    /**业务统计 服务项目 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Item_Analysis")
    fun analyseItem(@Body req: ReqTimeRangModel): Flow<ResAnalyseItemModel>

    /**业务统计 消费卡种 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_Manager/Get_Card_Analysis")
    fun analyseCard(@Body req: ReqTimeRangModel): Flow<ResAnalyseCardModel>

    /**获取单个技师工资 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/App_V2/Get_SingleTech_Salary")
    fun getSingleTechSalary(@Body req: ReqSingleTechSalaryModel): Flow<ResSingleTechSalaryModel>

    /**人员售卡明细 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/Salary/GetPersonSaleCardDetails")
    fun getPersonSaleCardDetails(@Body req: ReqGetPersonSaleCardDetails): Flow<ResGetPersonSaleCardDetails>

    /**人员销售项目明细 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/Salary/GetPersonSaleItemDetails")
    fun getPersonSaleItemDetails(@Body req: ReqGetPersonSaleItemDetails): Flow<ResGetPersonSaleItemDetails>

    /**人员上钟明细 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/Salary/GetPersonUpClockDetails")
    fun getPersonUpClockDetails(@Body req: ReqGetPersonUpClockDetails): Flow<ResGetPersonUpClockDetails>

    /**更新结账支付方式 */
    @POST("/api/Consume/UpdateSettlePayType")
    fun updateSettlePayType(@Body req: ReqUpdateSettlePayType): Flow<ResBaseModel>

    /**获取房间销售人员列表 */
    @POST("/api/Person/GetRoomSalasPersonList")
    fun getRoomSalasPersonList(@Body body: ReqRoomModel): Flow<ResRoomSalasPersonListModel>

    /**修改会员卡交易信息接口 */
    @POST("/api/Member/EditCardTradeSale")
    fun updateCardTradeSale(@Body req: ReqUpdateCardTradeSale): Flow<ResBaseModel>

    /**修改会员卡交易信息接口 */
    @POST("/api/Member/EditCardTradeDetail")
    fun updateCardTradePaymentDetail(@Body req: ReqUpdateCardTradePayment): Flow<ResBaseModel>

    /**修改会员卡交易信息接口 */
    @POST("/api/Member/EditCardTradeDetail")
    fun updateCardTradeDetail(@Body req: ReqUpdateCardTradeDetail): Flow<ResBaseModel>

    /**获取团购券类型*/
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Mt/GetCouponType")
    fun getGroupBuyPlatformCouponList(@Body req:ReqBaseModel):  Flow<ResGetCouponType>

    /**获取团购平台列表*/
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Coupon/GetCouponGroupPlatformList")
    fun getGroupBuyPlatformList(@Body req:ReqBaseModel):  Flow<ResModel<List<GroupBuyPlatformModel>>>

    /**更新消费团购信息*/
    @BaseUrl(BaseUrlType.PORT6610)
    @POST("/api/Consume/UpdateConsumeCouponGroupInfo")
    fun updateGroupBuyInfo(@Body req: ReqGroupBuyModel): Flow<ResBaseModel>


    /**美团用-获取团购券信息*/
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Mt/ReceiptPrepareByCode")
    fun mtCouponPrepareReceipt(@Body req: ReqMtGroupBuyModel):  Flow<ResModel<RespMTGroupBuyModel>>

    /**美团用-核销*/
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Mt/ReceiptConsume")
    fun mtCouponReceipt(@Body req: ReqMtGroupBuyModel):  Flow<ResModel<RespMTGroupBuyListModel>>

    /**美团用-撤回核销记录*/
    @BaseUrl(BaseUrlType.PORT6681)
    @CallTimeout(10)
    @POST("/api/Mt/ReceiptReverseConsume")
    fun mtCouponReceiptCancel(@Body req: ReqMtGroupBuyModel):  Flow<ResBaseModel>

    /**抖音用-获取团购券信息文本码*/
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Douyin/CodePrepare")
    fun byteDanceCouponPrepareReceiptCode(@Body req: ReqByteDanceGroupBuyModel):  Flow<ResModel<RetByteDanceReceiptModel>>

    /**抖音用-获取团购券信息URL码*/
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Douyin/QRCodePrepare")
    fun byteDanceCouponPrepareReceiptUrl(@Body req: ReqByteDanceGroupBuyModel):  Flow<ResModel<RetByteDanceReceiptModel>>

    /**抖音用-核销*/
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Douyin/ReceiptConsume")
    fun byteDanceCouponReceipt(@Body req: ReqByteDanceGroupBuyModel):  Flow<ResModel<RetByteDanceReceiptModel>>

    /**抖音用-撤回核销记录*/
    @BaseUrl(BaseUrlType.PORT6681)
    @CallTimeout(10)
    @POST("/api/Douyin/ReceiptReverseConsume")
    fun byteDanceCouponReceiptCancel(@Body req: ReqByteDanceGroupBuyModel):  Flow<ResBaseModel>



    /**开房 */
    @POST("/api/Room/OpenRoom")
    fun roomOpen(@Body req: ReqRoomOpenModel): Flow<ResBaseModel>

    /**清洁房间 */
    @POST("/api/Room/CleanRoom")
    fun roomClean(@Body req: ReqRoomCleanModel): Flow<ResBaseModel>

    /**维修房间 */
    @POST("/api/Room/RepairRoom")
    fun roomRepair(@Body req: ReqRoomRepairModel): Flow<ResBaseModel>

    /**夜床房间 */
    @POST("/api/Room/NightRoom")
    fun nightRoom(@Body req: ReqNightModel): Flow<ResBaseModel>

    /**获取格子台 - 房间类型列表  */
    @POST("/api/Room/GetRoomTypeList")
    fun getRoomTypeList(@Body req: ReqBaseModel): Flow<ResRoomTypeListModel>

    /**设置房间设备 */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Room/SetRoomEquipment")
    fun SetRoomEquipment(@Body req: ReqSetRoomEquipment): Flow<ResBaseModel>

    /**房间控制指令 */
    @BaseUrl(BaseUrlType.PORT6681)
    @CallTimeout(10)
    @POST("/api/AI/QZNCommand")
    fun roomControlCommand(@Body req: ReqRoomControlCommand): Flow<ResBaseModel>

    /**设备盒子列表 */
    @POST("/api/DeviceBox/GetDeviceBoxList")
    fun boxList(@Body req: ReqBaseModel): Flow<ResBoxListModel>

    /**设备盒子详情 */
    @POST("/api/DeviceBox/GetDeviceBox")
    fun boxDetail(@Body req: ReqBoxDetailModel): Flow<ResBoxDetailModel>

    /**保存设备盒子 */
    @POST("/api/DeviceBox/SaveDeviceBox")
    fun boxUpdate(@Body req: ReqBoxUpdateModel): Flow<ResBoxUpdateModel>

    /**登录 */
    @FormUrlEncoded
    @POST("/api/person/Login")
    fun login(
        @Field("Phone") phone: String,
        @Field("Password") password: String,
        @Field("VerifCode") code: String? = null,
        @Field("SysId") sysId: Int,
    ): Flow<ResModel<ResLoginModel>>


    /**告警*/
    @POST("/api/org/Alarm")
    fun postAlarm(@Body req: ReqBaseModel): Flow<ResBaseModel>

    /**验证验证码 */
    @POST("/api/Org/VerifSms")
    fun verifSmsCode(@Body req: ReqVerifSmsCodeModel): Flow<ResBaseModel>

    /**重置密码 */
    @POST("/api/Person/ResetPersonAllPwdByPhone")
    fun pwdReset(@Body req: ReqPwdResetModel): Flow<ResBaseModel>

    /**忘记密码后修改密码 */
    @POST("/api/Person/UpdatePasswordAllAfterForget")
    fun updatePasswordAllAfterForget(@Body req: ReqForgotBean): Flow<ResBaseModel>


    /**登录发送验证码 */
    @POST("/api/SMS/Login_Send_VerifSMS")
    fun loginSmsSend(@Body req: ReqSmsSendModel): Flow<ResBaseModel>


    /**发送验证码 */
    @POST("/api/Org/SendVerifCodeSms")
    fun getVerifyCode(@Body req: ReqVerifyCodeModel): Flow<ResBaseModel>


    /**忘记密码发送短信 */
    @POST("/api/Person/GetOrgCanSendSmsByPhone")
    fun forgotSmsSend(@Body req: ReqSmsSendModel): Flow<ForgotPwdModel>


    /**切换商家*/
    @POST("/api/person/SwitchOrg")
    fun loginSwitch(@Body req: ReqLoginSwitchModel): Flow<ResModel<ResUserBeanModel>>

    /**通知服务列表 */
    @POST("/api/Consume/GetGoodsNoticeList")
    fun noticeService(@Body req: ReqNoticeServiceModel): Flow<ResNoticeServiceModel>

    /**额外通知列表 */
    @POST("/api/Consume/GetExtraNoticeList")
    fun noticeExt(@Body req: ReqBaseModel): Flow<ResNoticeExtModel>

    /**点击开始服务 */
    @POST("/api/Consume/DoConsume")
    fun noticeServiceDone(@Body req: ReqNoticeServiceDoneModel): Flow<ResBaseModel>

    /**取消额外通知 */
    @POST("/api/Consume/CancelExtraNotice")
    fun noticeExtCancel(@Body req: ReqNoticeExtCancelModel): Flow<ResBaseModel>

    /**取消服务通知 */
    @POST("/api/Consume/CancelGoodsNotice")
    fun noticeServiceCancel(@Body req: ReqNoticeServiceCancelModel): Flow<ResBaseModel>


    /**获取通知服务 */
    @POST("/api/Consume/GetGoodsNoticeList")
    fun getGoodsNoticeList(@Body body: ReqBaseModel): Flow<ResGoodsNoticeList>

    /**获取额外通知 */
    @POST("/api/Consume/GetExtraNoticeList")
    fun getExtraNoticeList(@Body body: ReqBaseModel): Flow<ResExtraNoticeList>

    /**上班状态 */
    @POST("/api/Person/UpdatePersonStateList")
    fun updatePersonStateList(@Body req: ReqUpdateTechStateModel): Flow<ResTechWaitStateModel>

    /**获取技师明细 */
    @POST("/api/Person/GetTechDetail")
    fun techDetail(@Body req: ReqTechDetailModel): Flow<ResTechDetailModel>

    /**获取技师钟列表及详情 */
    @POST("/api/Person/GetPersonClockListAndTeachDetail")
    fun techDetailSkill(@Body req: ReqTechDetailModel): Flow<ResTechDetailSkillModel>

    /**手牌基础信息 */
    @POST("/api/HandCard/GetHandCardBasic")
    fun handCardBasic(@Body req: ReqBaseModel): Flow<ResModel<ResHandCardBasicModel>>

    /**补单*/
    @POST("/api/Consume/Supplement")
    fun supplement(@Body body: ReqDoOrderModel): Flow<ResBaseModel>

    /**设置技师优先级 */
    @POST("/api/Person/SetTechPriority")
    fun setTechPriority(@Body req: ReqTechOrderModel): Flow<ResBaseModel>

    /**获取技师工资 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/Salary/GetTechSalary")
    fun techSalary2(@Body req: ReqGetTechSalary): Flow<XinZiModel2>

    /**获取管理人员工资 */
    @BaseUrl(BaseUrlType.PORT6631)
    @POST("/api/Salary/GetManagerSalary")
    fun getManagerSalary(@Body req: ReqGetTechSalary): Flow<XinZiModel2>

    /**获取未结单信息 */
    @POST("/api/Settle/GetNotSettleInfo")
    fun getNotSettleInfo(@Body body: ReqBaseModel): Flow<ResNotSettleInfo>

    /**获取技师钟列表 */
    @POST("/api/Person/GetTechClockList")
    fun getTechClockList(@Body body: ReqBaseModel): Flow<ResTechClockList>


    /**获取月度考勤*/
    @POST("/api/AttSheet/GetperMonAttResponse")
    fun getperMonAttResponse(@Body req: ReqGetPerMonAttModel): Flow<ResPerMonAttModel>


    /**获取个人考勤*/
    @POST("/api/AttSheet/GetPerAttReponse")
    fun getPerAttResponse(@Body req: ReqBaseModel): Flow<ResPerAttModel>


    /**考勤汇总*/
    @POST("/api/AttSheet/GetSmaryAttResponse")
    fun kqSummary(@Body req: ReqKqSummaryModel): Flow<ResKqSummaryModel>


    /**当前考勤数据响应（实时打卡数据）*/
    @POST("/api/AttSheet/GetCurrAttResponses")
    fun kqToday(@Body req: ReqKqTodayModel): Flow<ResKqTodayModel>


    /**考勤排行*/
    @POST("/api/AttSheet/GetRankAttReponse")
    fun rankKq(@Body req: ReqRankKqModel): Flow<ResKqRankModel>


    /**权限列表 */
    @POST("/api/Auth/Get_LogOpt_Auth")
    fun authList(@Body req: ReqAuthListModel): Flow<ResAuthListModel>

    /**申请权限*/
    @POST("/api/Auth/Grant_Req_Auth")
    fun grantReqAuth(@Body req: ReqGrantAuthModel): Flow<ResGrantReqModel>


    /**取消授权*/
    @POST("/api/Auth/Grant_Cancel_Auth")
    fun grantCancelAuth(@Body req: ReqGrantCancelModel): Flow<ResBaseModel>

    /**授予权限*/
    @POST("/api/Auth/Grant_Res_Auth")
    fun authGrant(@Body req: ReqAuthGrantModel): Flow<ResBaseModel>

    /**按权限获取人员*/
    @POST("/api/Auth/Get_RolePerson_ByAuth")
    fun getPersonByAuth(@Body req: ReqGetPersonByAuthModel): Flow<ResGetPersonByAuthModel>


    /**操作记录列表*/
    @POST("/api/Supervise/GetOptRecReponses_V2")
    fun optRecList(@Body req: ReqOptRecListModel): Flow<ResOptRecListModel>


    /**添加wifi*/
    @POST("/api/AttSheet/SetAttWifi")
    fun kqWifiAdd(@Body req: ReqKqWifiAddModel): Flow<ResBaseModel>

    /**删除wifi*/
    @POST("/api/AttSheet/DeleteWifi")
    fun kqWifiDelete(@Body req: ReqKqWifiDeleteModel): Flow<ResBaseModel>

    /**获取wifi*/
    @POST("/api/AttSheet/GetWifiList")
    fun kqWifiList(@Body req: ReqBaseModel): Flow<ResKqWifiListModel>

    /**验证wifi*/
    @POST("/api/AttSheet/VailWifi")
    fun vailWifi(@Body req: ReqVailWifiModel): Flow<ResVailWifiModel>


    /**打卡*/
    @POST("/api/AttSheet/DoAttCard")
    fun doAttCard(@Body req: ReqDoAttCardModel): Flow<ResBaseModel>


    /**获取楼层项目列表*/
    @POST("/api/Person/GetPersonItemList")
    fun getFloorItemList(@Body body: ReqPersonFloorItemModel): Flow<ResPersonItemListModel>


    /**获取人员项目列表*/
    @POST("/api/Person/GetPersonItemList")
    suspend fun getPersonItemList(@Body body: ReqPersonItemModel): ResPersonItemListModel

    /**获取人员项目列表*/
    @POST("/api/Person/GetPersonItemList")
    fun getPersonItemList2(@Body body: ReqPersonItemModel): Flow<ResPersonItemListModel>


    /**开关店*/
    @POST("/api/Org/On_Off_Org")
    fun stopShop(@Body req: ReqStopShopModel): Flow<ResBaseModel>


    /**机构状态 */
    @POST("/api/Org/OrgState")
    fun getOrgState(@Body req: ReqBaseModel): Flow<ResOrgStateModel>


    /**机构设置 */
    @POST("/api/Org/GetSysOrgSet")
    fun getSysOrgSet(@Body req: ReqBaseModel): Flow<ResOrgSetModel>

    /**提交意见 */
    @POST("/api/Org/Set_Org_Advice")
    fun adviceSet(@Body req: ReqAdviceModel): Flow<ResBaseModel>


    /**人员请假 */
    @POST("/api/Person/PersonHolidays")
    fun personHoliday(@Body req: ReqPersonHolidayModel): Flow<ResBaseModel>

    /**人员请假 */
    @POST("/api/Person/PersonHolidays")
    fun personHolidays(@Body req: ReqHolidaysModel): Flow<ResBaseModel>

    /**取消请假 */
    @POST("/api/Person/CancelPersonHolidays")
    fun cancelPersonHolidays(@Body req: ReqTechXiuJiaCancelModel): Flow<ResBaseModel>


    /**修改人员手机号 */
    @POST("/api/Person/ResetPersonPhone")
    fun phoneChange(@Body req: ReqPhoneChangeModel): Flow<ResBaseModel>


    /**排钟设置优先级 */
    @CallTimeout(10)
    @POST("/api/Person/SetTechRank")
    fun setTechRank(@Body req: ReqSetTechRankModel): Flow<ResBaseModel>

    /**获取部门列表 */
    @POST("/api/Org/GetDeptList")
    fun deptList(@Body req: ReqBaseModel): Flow<ResModel<List<DeptModel>>>

    /**清空数据记录 */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Org/GetDelBusinessDataLogList")
    fun cleanDataHistory(@Body req: ReqBaseModel): Flow<ResCleanDataHistoryModel>

    /**清空数据 */
    @POST("/api/Org/DelBusinessData")
    fun cleanData(@Body req: ReqCleanDataModel): Flow<ResBaseModel>


    /**
     * 获取折扣列表
     */
    @POST("/api/Consume/GetDiscList_ByRolePerson_V2")
    fun getDiscListByRolePersonV2(@Body req: ReqBaseModel): Flow<ResDiscListByRolePerson>


    /**
     * 优惠券模块 - 获取列表
     */
    @BaseUrl(BaseUrlType.PORT6610)
    @POST("/api/Coupon/GetCouponReceiptList")
    fun getCouponReceiptList(@Body req: ReqGetCouponReceiptList): Flow<ResGetCouponReceiptList>

    /**
     * 优惠券模块 - 添加核销记录
     */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Coupon/AddCouponReceiptRecord")
    fun addCouponReceiptRecord(@Body req: ReqAddCouponReceiptRecord): Flow<ResAddCouponReceiptRecord>

    /**
     * 优惠券模块 - 批量更新备注并绑定
     */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Coupon/BatchUpdateRemarkAndBind")
    fun batchUpdateRemarkAndBind(@Body req: ReqBatchUpdateRemarkAndBind): Flow<ResModelWithBoolResult>

    /**
     * 优惠券模块 - 取消绑定
     */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Coupon/CancelBind")
    fun cancelBind(@Body req: ReqCancelBind): Flow<ResModelWithBoolResult>

    /**
     * 优惠券模块 - 团购券绑定消费
     */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Coupon/GroupCouponBindConsume")
    fun groupCouponBindConsume(@Body req: ReqGroupCouponBindConsume): Flow<ResModelWithBoolResult>

    /**
     * 优惠券模块 - 核销记录评分
     */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Coupon/RatingReceiptRecord")
    fun ratingReceiptRecord(@Body req: RqRatingReceiptRecord): Flow<ResModelWithBoolResult>

    /**
     * 优惠券模块 - 核销记录备注
     */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Coupon/RemarkReceiptRecord")
    fun remarkReceiptRecord(@Body req: RqRemarkReceiptRecord): Flow<ResModelWithBoolResult>


    /**
     * 验券
     */
    @BaseUrl(BaseUrlType.PORT6681)
    @CallTimeout(10)
    @POST("/api/Company/ReceiptPrepare")
    fun moFangCouponReceiptPrepare(@Body req: ReqReceiptPrepare): Flow<ResReceiptPrepare>

    /**
     * 核销
     */
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Company/ReceiptConsume")
    fun moFangCouponReceipt(@Body req: ReqMoFangReceiptConsume): Flow<ResModelWithBoolResult>

    /**
     * 取消核销
     */
    @BaseUrl(BaseUrlType.PORT6681)
    @CallTimeout(10)
    @POST("/api/Company/CancelReceiptConsume")
    fun moFangCouponReceiptCancel(@Body req: ReqMoFangCancelReceiptConsume): Flow<ResModelWithBoolResult>

    /**
     * Sends ReqScanReversePayModel as the JSON body to /api/Pay/ReverseScan and emits the decoded
     * ResScanReversePayModel. It carries the same BaseUrlType.PORT6681 value as the group-buy,
     * coupon and room-control methods, so any routing read from that annotation treats all of them
     * alike. Unlike several PORT6681 methods, such as the receipt-cancel calls and
     * roomControlCommand, it has no CallTimeout annotation, so it runs with whatever timeout the
     * client applies by default.
     */
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Pay/ReverseScan")
    fun scanReversePay(@Body req: ReqScanReversePayModel): Flow<ResScanReversePayModel>

    /**
     * Posts ReqQueryPayStateModel to /api/Pay/QueryTrade and emits ResQueryPayStateModel. It
     * shares the /api/Pay prefix and the BaseUrlType.PORT6681 value with scanReversePay, so a
     * change to how that annotation value is resolved affects both calls together. Like
     * scanReversePay, it has no CallTimeout annotation and uses the client's default timeout.
     */
    @BaseUrl(BaseUrlType.PORT6681)
    @POST("/api/Pay/QueryTrade")
    fun queryPayState(@Body req: ReqQueryPayStateModel): Flow<ResQueryPayStateModel>

    /**
     * Posts ReqSplitConsumeModel to /api/Consume/SplitConsumeItemBatch and decodes the reply into
     * ResSplitConsumeModel, the same response type used by consumeSplitHand and consumeSplit. All
     * three must stay compatible with that one model's shape. It has neither a BaseUrl nor a
     * CallTimeout annotation, so it takes the default base URL and timeout like most /api/Consume
     * methods.
     */
    @POST("/api/Consume/SplitConsumeItemBatch")
    fun splitConsumeItemBatch(@Body req: ReqSplitConsumeModel): Flow<ResSplitConsumeModel>

    /**修改加做 */
    @POST("/api/Consume/UpdateConsumeAddWork")
    fun updateConsumeAddWork(@Body req: ReqUpdateConsumeAddWordModel): Flow<ResBaseModel>

    /**修改开房操作人 */
    @POST("/api/Consume/UpdateOpenRoomOptPerson")
    fun updateOpenRoomOpt(@Body req: ReqUpdateOpenRoomOptModel): Flow<ResBaseModel>

    /**结账绑定会员 */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Settle/SettleBindCustomer")
    fun bindHuiYuan(@Body req: ReqBindHuiYuan): Flow<ResBaseModel>

    /**获取房间计费列表 */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Settle/GetSSRoomsBillingList")
    fun getSSRoomsBillingList(@Body req: ReqGetSSRoomsBillingList): Flow<ResSSRoomsBillingList>

    /**获取评论列表 */
    @BaseUrl(BaseUrlType.PORT6610)
    @POST("/api/Comment/GetCommentList")
    fun GetCommentList(@Body req: BodyGetCommentList): Flow<ResGetCommentList>

    /**添加评论 */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Comment/AddComment")
    fun AddComment(@Body req: BodyAddComment): Flow<ResBaseModel>

    /**删除评论 */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Comment/DelComment")
    fun DelComment(@Body req: BodyModifyComment): Flow<ResBaseModel>

    /**置顶评论 */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Comment/SetTopComment")
    fun SetTopComment(@Body req: BodyModifyComment): Flow<ResBaseModel>

    /**取消置顶评论 */
    @BaseUrl(BaseUrlType.PORT6610)
    @CallTimeout(10)
    @POST("/api/Comment/CancelTopComment")
    fun CancelTopComment(@Body req: BodyModifyComment): Flow<ResBaseModel>

    /**获取人员等级列表 */
    @BaseUrl(BaseUrlType.PORT6620)
    @POST("/api/Person/GetLevelList")
    fun PersonGetLevelList(@Body req: BodyPersonGetLevelList): Flow<ResPersonGetLevelList>


}
