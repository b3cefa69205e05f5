/*
 * Builds and sends the back-end requests for this client. Most methods fill a request model built
 * from ctx and their arguments, call the matching method on one shared service, and return the
 * resulting Flow. That Flow is usually wrapped by net from BaseClient, written either as net(call)
 * or as call.net(). Fields tied to the current account are read from ctx.userBean when the request
 * is built, so a login or role switch applies to the next call. login and loginSwitch persist
 * successful results through onEach. clockUp and clockDown keep a voice-mode value in the ctx.shp
 * preferences, and getCustomerList reads its search filters from the same preferences.
 */
package com.torvivo.www.net

import android.app.NotificationManager
import android.content.Context
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.ReqCLockUpHandModel
import com.torvivo.www.net.model.ReqCallServiceModel
import com.torvivo.www.net.model.ReqClockDown
import com.torvivo.www.net.model.ReqClockUpBaseModel
import com.torvivo.www.net.model.ReqGetItemInfo
import com.torvivo.www.net.model.ReqGetSetMealItemList
import com.torvivo.www.net.model.ReqLoginSwitchModel
import com.torvivo.www.net.model.ReqPersonFloorItemModel
import com.torvivo.www.net.model.ReqPersonItemModel
import com.torvivo.www.net.model.ReqPersonItemModel2
import com.torvivo.www.net.model.ReqSmsSendModel
import com.torvivo.www.net.model.ReqUpdateNoticeModel
import com.torvivo.www.net.model.loginSofId
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.ReqForgotBean
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.notificationManager
import com.torvivo.www.utils.shp
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.common.model.net.ResGetRoomList
import com.torvivo.www.extensions.xMapTimeTypeForNewApi
import com.torvivo.www.net.ext.ReqBaseModel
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
import com.torvivo.www.net.model.SXFTradeDetailModel
import com.torvivo.www.ui.ResClockTypeRet
import com.torvivo.www.ui.fragment.clientPerformanceTimeType
import kotlinx.coroutines.flow.Flow
import com.torvivo.www.common.model.net.ResGetHandList
import com.torvivo.www.extensions.xNullOrIt
import com.torvivo.www.net.ext.BaseResTechModel
import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ReqChangeItemSexModel
import com.torvivo.www.net.model.ReqChangeTechChildrenModel
import com.torvivo.www.net.model.ReqChangeTechListModel
import com.torvivo.www.net.model.ReqDoAttCardModel
import com.torvivo.www.net.model.ReqGetPerMonAttModel
import com.torvivo.www.net.model.ReqHandCardInOutRoomModel
import com.torvivo.www.net.model.ReqHandCardInOutRoomModel2
import com.torvivo.www.net.model.ReqHandCardOpenModel
import com.torvivo.www.net.model.ReqHandListModel
import com.torvivo.www.net.model.ReqNightModel
import com.torvivo.www.net.model.ReqPersonHolidayModel
import com.torvivo.www.net.model.ReqPersonModel
import com.torvivo.www.net.model.ReqPostListModel
import com.torvivo.www.net.model.ReqRoomCleanModel
import com.torvivo.www.net.model.ReqRoomHandMsgModel
import com.torvivo.www.net.model.ReqRoomLinkListModel
import com.torvivo.www.net.model.ReqRoomLinkModel
import com.torvivo.www.net.model.ReqRoomMsgModel
import com.torvivo.www.net.model.ReqRoomOpenModel
import com.torvivo.www.net.model.ReqRoomRepairModel
import com.torvivo.www.net.model.ReqTechDetailModel
import com.torvivo.www.net.model.ReqTimeRangModel
import com.torvivo.www.net.model.ReqTimeRangeChannelModel
import com.torvivo.www.net.model.ReqUpdatePersonStateModel
import com.torvivo.www.net.model.ReqUpdateTechStateModel
import com.torvivo.www.net.model.ReqVailWifiModel
import com.torvivo.www.net.model.ResAnalyseBusinessModel
import com.torvivo.www.net.model.ResAnalyseCardModel
import com.torvivo.www.net.model.ResAnalyseItemModel
import com.torvivo.www.net.model.ResAnalysePaymentModel
import com.torvivo.www.net.model.ResDiscListModel
import com.torvivo.www.net.model.ResGetHandCardList
import com.torvivo.www.net.model.ResHandCardBasicModel
import com.torvivo.www.net.model.ResHandListModel
import com.torvivo.www.net.model.ResPerAttModel
import com.torvivo.www.net.model.ResPerMonAttModel
import com.torvivo.www.net.model.ResPersonClockListModel
import com.torvivo.www.net.model.ResRankChargeModel
import com.torvivo.www.net.model.ResRankCleanModel
import com.torvivo.www.net.model.ResRankClockModel
import com.torvivo.www.net.model.ResRoomCodeListModel
import com.torvivo.www.net.model.ResRoomLinkModel
import com.torvivo.www.net.model.ResRoomMsgModel
import com.torvivo.www.net.model.ResRoomTabModel
import com.torvivo.www.net.model.ResStatisticsSellModel
import com.torvivo.www.net.model.ResTechDetailModel
import com.torvivo.www.net.model.ResTechDetailSkillModel
import com.torvivo.www.net.model.ResTechWaitStateModel
import com.torvivo.www.net.model.ResVailWifiModel
import com.torvivo.www.net.model.bean.DeptModel
import com.torvivo.www.net.model.bean.PostModel
import com.torvivo.www.utils.isNotEmpty
import android.text.TextUtils
import com.torvivo.www.net.model.BodyConsumeAntiDownClock
import com.torvivo.www.net.model.ReqAuthListModel
import com.torvivo.www.net.model.ReqBoxDetailModel
import com.torvivo.www.net.model.ReqBoxUpdateModel
import com.torvivo.www.net.model.ReqConsumeBatchCancelModel
import com.torvivo.www.net.model.ReqConsumeCancelModel
import com.torvivo.www.net.model.ReqConsumeChangeTechModel
import com.torvivo.www.net.model.ReqConsumeClockTimeChangeModel
import com.torvivo.www.net.model.ReqConsumeClockTypeChangeModel
import com.torvivo.www.net.model.ReqConsumeCountChangeModel
import com.torvivo.www.net.model.ReqConsumeDonateModel
import com.torvivo.www.net.model.ReqConsumeInviteChangeModel
import com.torvivo.www.net.model.ReqConsumePriceChangeModel
import com.torvivo.www.net.model.ReqConsumeSplitHandModel
import com.torvivo.www.net.model.ReqConsumeSplitModel
import com.torvivo.www.net.model.ReqGetTechSalary
import com.torvivo.www.net.model.ReqKqSummaryModel
import com.torvivo.www.net.model.ReqKqTodayModel
import com.torvivo.www.net.model.ReqKqWifiAddModel
import com.torvivo.www.net.model.ReqKqWifiDeleteModel
import com.torvivo.www.net.model.ReqRankKqModel
import com.torvivo.www.net.model.ReqSortTimeRangeModel
import com.torvivo.www.net.model.ReqTechListModel
import com.torvivo.www.net.model.ResAuthListModel
import com.torvivo.www.net.model.ResBoxDetailModel
import com.torvivo.www.net.model.ResBoxListModel
import com.torvivo.www.net.model.ResBoxUpdateModel
import com.torvivo.www.net.model.ResKqSummaryModel
import com.torvivo.www.net.model.ResKqTodayModel
import com.torvivo.www.net.model.ResKqWifiListModel
import com.torvivo.www.net.model.ResRankSaleModel
import com.torvivo.www.net.model.ResRankVipModel
import com.torvivo.www.net.model.ResRoomTechTypeListModel
import com.torvivo.www.net.model.ResRoomTypeListModel
import com.torvivo.www.net.model.ResSplitConsumeModel
import com.torvivo.www.net.model.ResTechModel
import com.torvivo.www.net.model.ResUpdateModel
import com.torvivo.www.net.model.bean.DeviceBox
import com.torvivo.www.pages.lou.report.XinZiModel2
import com.torvivo.www.ui.ResKqRankModel
import com.torvivo.www.utils.dateBy
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.now
import com.torvivo.www.net.model.AuthRolePerson
import com.torvivo.www.net.model.CashData
import com.torvivo.www.net.model.ReqAdviceModel
import com.torvivo.www.net.model.ReqAppointmentListModel
import com.torvivo.www.net.model.ReqAuthGrantModel
import com.torvivo.www.net.model.ReqCardPwdCheckModel
import com.torvivo.www.net.model.ReqCleanDataModel
import com.torvivo.www.net.model.ReqGetHandoverModel
import com.torvivo.www.net.model.ReqGetPersonByAuthModel
import com.torvivo.www.net.model.ReqGrantAuthModel
import com.torvivo.www.net.model.ReqGrantCancelModel
import com.torvivo.www.net.model.ReqHandCardChangeModel
import com.torvivo.www.net.model.ReqHandCardLinkModel
import com.torvivo.www.net.model.ReqHolidaysModel
import com.torvivo.www.net.model.ReqNoticeExtCancelModel
import com.torvivo.www.net.model.ReqNoticeServiceCancelModel
import com.torvivo.www.net.model.ReqNoticeServiceDoneModel
import com.torvivo.www.net.model.ReqNoticeServiceModel
import com.torvivo.www.net.model.ReqOptRecListModel
import com.torvivo.www.net.model.ReqOrgSetListModel
import com.torvivo.www.net.model.ReqPersonMsgModel
import com.torvivo.www.net.model.ReqPwdResetModel
import com.torvivo.www.net.model.ReqSetHandoverModel
import com.torvivo.www.net.model.ReqSetTechRankModel
import com.torvivo.www.net.model.ReqStopShopModel
import com.torvivo.www.net.model.ReqTechOrderModel
import com.torvivo.www.net.model.ReqTechXiuJiaCancelModel
import com.torvivo.www.net.model.ResAppointmentList1Model
import com.torvivo.www.net.model.ResAppointmentListPageModel
import com.torvivo.www.net.model.ResCardPwdCheckModel
import com.torvivo.www.net.model.ResCleanDataHistoryModel
import com.torvivo.www.net.model.ResCurrentHandCardStatistics
import com.torvivo.www.net.model.ResGetPersonByAuthModel
import com.torvivo.www.net.model.ResGrantReqModel
import com.torvivo.www.net.model.ResHandCardLinkModel
import com.torvivo.www.net.model.ResHandCardStatisticsModel
import com.torvivo.www.net.model.ResNoticeExtModel
import com.torvivo.www.net.model.ResNoticeServiceModel
import com.torvivo.www.net.model.ResOptRecListModel
import com.torvivo.www.net.model.ResOrgSetListModel
import com.torvivo.www.net.model.ResOrgSetModel
import com.torvivo.www.net.model.ResOrgStateModel
import com.torvivo.www.net.model.ResPersonModel
import com.torvivo.www.net.model.ResPersonMsgListModel
import com.torvivo.www.net.model.ResSetHandOverModel
import com.torvivo.www.ui.model.WaitTech
import android.app.Activity
import com.torvivo.www.App
import com.torvivo.www.net.model.ReqBindRoomCard
import com.torvivo.www.net.model.ReqBlackRoomModel
import com.torvivo.www.net.model.ReqClassModel
import com.torvivo.www.net.model.ReqConsumeSettleListModel
import com.torvivo.www.net.model.ReqConsumeSettleModel
import com.torvivo.www.net.model.ReqGetRecordCountModel
import com.torvivo.www.net.model.ReqGetRoomCardList
import com.torvivo.www.net.model.ReqPostComboBoxModel
import com.torvivo.www.net.model.ReqQueryPayStateModel
import com.torvivo.www.net.model.ReqRechargeDetailModel
import com.torvivo.www.net.model.ReqRemoveBlackRoomModel
import com.torvivo.www.net.model.ReqSaveClassModel
import com.torvivo.www.net.model.ReqScanReversePayModel
import com.torvivo.www.net.model.ReqSingleTechSalaryModel
import com.torvivo.www.net.model.ReqStaticsBillModel
import com.torvivo.www.net.model.ReqSwapClassModel
import com.torvivo.www.net.model.ReqUpdateCardTradeDetail
import com.torvivo.www.net.model.ReqUpdateCardTradePayment
import com.torvivo.www.net.model.ReqUpdateCardTradeSale
import com.torvivo.www.net.model.ReqUpdateConsumeAddWordModel
import com.torvivo.www.net.model.ReqUpdateOpenRoomOptModel
import com.torvivo.www.net.model.ReqUpdateSettlePayType
import com.torvivo.www.net.model.ResCashierListModel
import com.torvivo.www.net.model.ResClassModel
import com.torvivo.www.net.model.ResQueryPayStateModel
import com.torvivo.www.net.model.ResRechargeDetailModel
import com.torvivo.www.net.model.ResRechargeListModel
import com.torvivo.www.net.model.ResSaveClassModel
import com.torvivo.www.net.model.ResScanReversePayModel
import com.torvivo.www.net.model.RetClassModel
import com.torvivo.www.net.model.RetPaymentModel
import com.torvivo.www.net.model.bean.BaseBlackRoomModel
import com.torvivo.www.net.model.bean.ResBindRoomCardModel
import com.torvivo.www.net.model.bean.ResPostComboBoxModel
import com.torvivo.www.net.model.bean.ResRecordCoountModel
import com.torvivo.www.net.model.bean.ResRemoveBlackRoomModel
import com.torvivo.www.net.model.bean.ResRoomCardModel
import com.torvivo.www.net.model.bean.ResSingleTechSalaryModel
import java.util.ArrayList
import com.torvivo.www.common.model.net.ReqMoFangReceiptConsume
import com.torvivo.www.common.model.net.ReqReceiptPrepare
import com.torvivo.www.common.model.net.ResReceiptPrepare
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.net.model.ReqByteDanceGroupBuyModel
import com.torvivo.www.net.model.ReqGetCustomerListModel
import com.torvivo.www.net.model.ReqGroupBuyModel
import com.torvivo.www.net.model.ReqMtGroupBuyModel
import com.torvivo.www.net.model.ReqUserDetailBriefInfoModel
import com.torvivo.www.net.model.ReqUserDetailTradeInfoModel
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouOrderNo
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouRedeemNo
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
import com.torvivo.www.common.model.net.ReqReservationList
import com.torvivo.www.common.model.net.ReqRoomControlCommand
import com.torvivo.www.common.model.net.ReqSetRoomEquipment
import com.torvivo.www.common.model.net.ResBookRoomDetail
import com.torvivo.www.common.model.net.ResBookRoomList
import com.torvivo.www.common.model.net.ResReservationList
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.common.model.net.RqRatingReceiptRecord
import com.torvivo.www.common.model.net.RqRemarkReceiptRecord
import com.torvivo.www.net.ext.getXSysId
import com.torvivo.www.net.model.ReqChargeCouponMode
import com.torvivo.www.net.model.ReqCustomerBriefModel
import com.torvivo.www.net.model.ReqSearchCustomerModel
import com.torvivo.www.net.model.ReqUserCardTypeListModel
import com.torvivo.www.net.model.ReqUserDetailStatisticsModel
import com.torvivo.www.net.model.ReqUserSaveCustomerModel
import com.torvivo.www.net.model.ReqUserTicketListModel
import com.torvivo.www.net.model.ResRechargeCouponModel
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.bean.ResRechargeTicketAndCoupon
import com.torvivo.www.net.model.bean.ResUserGetCardTypeModel
import com.torvivo.www.net.model.bean.ResUserGetTicketModel
import com.torvivo.www.net.model.bean.ResUserGroupOrgListsModel
import com.torvivo.www.net.model.bean.ResUserSaveCustomerModel
import com.torvivo.www.net.model.bean.ResUserSaveCustomerModel1

/**
 * The client keeps the Context it is given for its whole life. Request models built here take that
 * ctx. The same ctx supplies userBean, shp, isHandPlate, loginSofId and the other extension values
 * read while a request is being filled.
 */
class NetClient(val ctx: Context) : BaseClient(ctx) {

    /**
     * Created once per client by genIf from BaseClient for the NetItFace interface. Every method
     * below shares this one instance, so no method sets up its own connection.
     */
    private val service = genIf(NetItFace::class.java)

    /**
     * A null password is sent as an empty string, while code stays nullable. The fourth argument
     * is 92 when ctx.userBean.isTech is true and 91 otherwise. onEach hands each emitted result to
     * handleLoginResult, with saveForLogin, before the value travels on through net to the
     * collector.
     */
    fun login(phone: String, password: String? = null, code: String? = null, saveForLogin: Boolean) =
        net(service.login(phone, password.orEmpty(), code, if (ctx.userBean.isTech) 92 else 91)
            .onEach { handleLoginResult(it, saveForLogin) })

    /**
     * The isTech flag is read from the stored user at call time, so the same value that picks the
     * login type also goes into ReqSmsSendModel.
     */
    fun loginSmsSend(phone: String) = net(service.loginSmsSend(ReqSmsSendModel(phone, ctx.userBean.isTech)))

    /**
     * Passes false as the second ReqSmsSendModel argument, unlike loginSmsSend, which passes
     * ctx.userBean.isTech.
     */
    fun forgotSmsSend(phone: String) = net(service.forgotSmsSend(ReqSmsSendModel(phone, false)))

    /**
     * The caller fills the ReqForgotBean completely; this method only passes it through net.
     */
    fun updatePasswordAllAfterForget(bean: ReqForgotBean) = net(service.updatePasswordAllAfterForget(bean))

    /**
     * The oriId argument is written into orgId. sofId is taken from ctx.loginSofId at call time,
     * and roleId may be left null.
     */
    fun loginSwitch(phone: String, oriId: String?, personId: String?, roleId: String? = null) =
        net(service.loginSwitch(ReqLoginSwitchModel(ctx).apply {
            this.phone = phone
            this.orgId = oriId
            this.personId = personId
            this.roleId = roleId
            this.sofId = ctx.loginSofId
        })
            .onEach {
                // Only a successful result with non-null retData is changed. In that case the role
                // from the argument is written onto it, its name is looked up, and save(ctx) is
                // called on it. A failed result passes on untouched.
                if (it.isSuccess()) {
                    it.retData?.apply {
                        // Inside apply, roleId on the right resolves to the function parameter,
                        // not to retData's own property, because local names outrank members of
                        // the implicit receiver.
                        this.roleId = roleId
                        // Each allowOrgList entry is compared with the roleId argument. When the
                        // list is null, no entry matches, or the match has no roleName, an empty
                        // string is stored rather than null. For example, a roleId of r2 with
                        // entries r1 and r2 takes r2's roleName.
                        this.roleName = allowOrgList?.find { roleId == it.roleId }?.roleName ?: ""
                        save(ctx)
                    }
                }
            })

    /**
     * Nothing is requested until the returned callbackFlow is collected, and each collection
     * repeats the whole body. The flow emits at most one ResBaseModel and then completes.
     */
    fun clockUp(clockInfo: TechnicianClockInfo?) =
        callbackFlow<ResBaseModel> {
            // These preference writes run at collection time, before any request. apply() updates
            // the in-memory preferences at once and writes them to disk in the background.
            this@NetClient.ctx.shp
                .edit().putInt(
                    "current_voice_mode",
                    this@NetClient.ctx.notificationManager.currentInterruptionFilter
                )
                .apply()
            this@NetClient.ctx.shp
                .edit().putInt(
                    "current_voice_mode",
                    NotificationManager.INTERRUPTION_FILTER_NONE
                )
                .apply()

            // A hand-plate device uses clockUpHandCard with the whole clockInfo, whatever isNotice
            // holds. Other devices branch on clockInfo?.isNotice below.
            if (ctx.isHandPlate) {
                // trySendBlocking puts the service result into the flow's channel. The close()
                // that follows makes it the only element.
                this.trySendBlocking(service.clockUpHandCard(ReqCLockUpHandModel(ctx, clockInfo)))
                close()
            } else {
                // true sends clockUpTechExtra and false sends clockUpTech. A null clockInfo, or a
                // null isNotice, reaches else: the flow closes with no element and no request is
                // made.
                when (clockInfo?.isNotice) {
                    true -> {
                        this.trySendBlocking(
                            service.clockUpTechExtra(
                                ReqClockUpBaseModel(
                                    ctx,
                                    clockInfo
                                )
                            )
                        )
                        close()
                    }
                    false -> {
                        this.trySendBlocking(
                            service.clockUpTech(
                                ReqClockUpBaseModel(
                                    ctx,
                                    clockInfo
                                )
                            )
                        )
                        close()
                    }
                    else -> close()
                }
            }
            // callbackFlow expects awaitClose at the end of its block and throws
            // IllegalStateException without it. Every branch above has already called close(), so
            // this returns at once.
            awaitClose()
        }

    /**
     * Builds the request from separate fields instead of a TechnicianClockInfo and only ever calls
     * clockUpTech. On a hand-plate device it sends nothing and the collected flow completes empty.
     */
    fun clockUp(roomCode: String?, itemCode: String?, techCode: String?, clockType: Int?, consumeId: String?) =
        callbackFlow<ResBaseModel> {
            if (ctx.isHandPlate) {
                close()

            } else {
                this.trySendBlocking(
                    service.clockUpTech(
                        ReqClockUpBaseModel(
                            ctx
                        ).apply {
                            this.roomCode = roomCode
                            this.itemCode = itemCode
                            this.clockType = clockType
                            this.consumeId = consumeId
                            this.techCode = techCode
                        }
                    )
                )
                close()
            }
            awaitClose()
        }

    /**
     * Sends a ReqClockDown built from clockInfo. The onEach below runs for each emitted result
     * before it reaches net.
     */
    fun clockDown(clockInfo: TechnicianClockInfo?) =
        net(service.clockDown(ReqClockDown(ctx, clockInfo)).onEach {
            // Only a successful result writes INTERRUPTION_FILTER_ALL into current_voice_mode. A
            // failed one leaves whatever clockUp stored there.
            if (it.isSuccess()) {
                ctx.shp.getInt(
                    "current_voice_mode",
                    NotificationManager.INTERRUPTION_FILTER_ALARMS
                )
                ctx.shp
                    .edit().putInt(
                        "current_voice_mode",
                        NotificationManager.INTERRUPTION_FILTER_ALL
                    )
                    .apply()
            }
        })

    /**
     * A variant without TechnicianClockInfo. force goes into isForceDown and all into IsAllDown,
     * both false by default. Unlike the other clockDown, it never touches the voice-mode
     * preference.
     */
    fun clockDown(
        roomCode: String? = null,
        techCode: String? = null,
        force: Boolean = false,
        all: Boolean = false
    ) = net(service.clockDown(ReqClockDown(ctx).apply {
        this.roomCode = roomCode
        this.techCode = techCode
        this.isForceDown = force
        this.IsAllDown = all
    }))

    /**
     * state is sent as noticeState for the notice named by noticeId.
     */
    fun noticeUpdate(noticeId: String?, state: Int) =
        net(service.noticeUpdate(ReqUpdateNoticeModel(ctx).apply {
            this.noticeId = noticeId
            this.noticeState = state
        }))

    /**
     * roomCode and type are passed to ReqCallServiceModel in the positions after ctx.
     */
    fun callService(roomCode: String?, type: String?) =
        net(service.callService(ReqCallServiceModel(ctx, roomCode, type)))

    /**
     * Returns the service result without net. The categories are spread as the model's vararg
     * after techCode and roomCode, so those two must be named. For example, getFloorItemList1(1,
     * 2, roomCode = "A1") sends categories 1 and 2 for room A1.
     */
    fun getFloorItemList1(
        vararg category: Int,
        techCode: String? = null,
        roomCode: String? = null
    ) = service.getFloorItemList(
        ReqPersonFloorItemModel(
            this@NetClient.ctx,
            techCode,
            roomCode,
            *category
        )
    )

    /**
     * Returned as the service gives it, without net. code fills the model's second parameter, and
     * the IntArray is spread into its vararg categories.
     */
    fun getItemList(category: IntArray, code: String? = null, tecId: String? = ctx.userBean.id) =
        service.getItemList(ReqPersonItemModel(ctx, code, *category))
    /**
     * getSetMealItemList and getItemInfo also return the service result directly. Each request is
     * built from ctx, plus the item id for getItemInfo.
     */
    fun getSetMealItemList() = service.getSetMealItemList(ReqGetSetMealItemList(ctx))
    fun getItemInfo(itemId: String) = service.getItemInfo(ReqGetItemInfo(ctx, itemId))

    /**
     * Same shape as getItemList, but uses ReqPersonItemModel2 and the getItemListAll2 endpoint. It
     * is also returned without net.
     */
    fun getItemListAll2(category: IntArray, code: String? = null) =
        service.getItemListAll2(ReqPersonItemModel2(ctx, code, *category))

    /**
     * Declared suspend and returned without net. Only the categories are given, by name, so the
     * model's codeTech parameter keeps its default.
     */
    suspend fun getPersonItemList(category: IntArray) =
        service.getPersonItemList(
            ReqPersonItemModel(
                ctx,
                category = *category
            )
        )

    /**
     * Like getPersonItemList, but not suspend, and codeTech is filled from code.
     */
    fun getPersonItemList2(category: IntArray,code: String?) =
        service.getPersonItemList2(
            ReqPersonItemModel(
                ctx,
                codeTech = code,
                category = *category
            )
        )

    /**
     * Same request as getPersonItemList, sent to getItemListAll. It is suspend and returned
     * without net.
     */
    suspend fun getItemListAll(category: IntArray) =
        service.getItemListAll(
            ReqPersonItemModel(
                ctx,
                category = *category
            )
        )

    /**
     * Only roomCode is given, by name, so any other ReqRoomModel parameters keep their defaults.
     */
    fun getRoomSalasPersonList(roomCode: String?) = net(
        service.getRoomSalasPersonList(
            ReqRoomModel(
                ctx,
                roomCode = roomCode
            )
        )
    )

    /**
     * The dataType argument is stored in the model's dateType field. It defaults to 2 and may also
     * be passed as null.
     */
    fun getPersonList(
        dataType: Int? = 2,
        classId: String? = null,
        postId: String? = null
    ) = net(
        service.getPersonList(
            ReqPersonList(ctx).apply {
                dateType = dataType
                this.classId = classId
                this.postId = postId
            }
        )
    )

    /**
     * getOrgPersonList and the few methods after it send a ReqBaseModel built from ctx alone and
     * differ only in the endpoint.
     */
    fun getOrgPersonList() = net(
        service.getOrgPersonList(ReqBaseModel(ctx))
    )

    /**
     * The codes go into PersonCodeList as given, so an empty list is sent as an empty list.
     */
    fun getOrgPersonListByCodes(codes: List<String>) = net(
        service.getOrgPersonListByCodes(
            ReqTechList(ctx).apply {
                PersonCodeList = codes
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

    /**
     * From here a run of methods takes a request the caller has built and only passes it through
     * net, so the caller must fill every field.
     */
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

    /**
     * changeItem and changeItemV2 send the same ReqChangeItemModel to two separate endpoints.
     */
    fun changeItem(req: ReqChangeItemModel) = net(
        service.changeItem(req)
    )

    fun changeItemV2(req: ReqChangeItemModel) = net(
        service.changeItemV2(req)
    )

    fun clockAddTech(req: ReqClockAddTechModel) = net(
        service.clockAddTech(req)
    )

    /**
     * newRoom fills newRoomCode and oldRoom fills oldRoomCode. The new room comes first in the
     * argument list.
     */
    fun changeRoom(newRoom: String?, oldRoom: String?) = net(
        service.changeRoom(ReqRoomChangeModel(ctx).apply {
            newRoomCode = newRoom
            oldRoomCode = oldRoom
        })
    )

    /**
     * isDetail is true on every call. A null typeId leaves cardTypeId null.
     */
    fun getChargeList(typeId: String? = null) = net(
        service.getChargeList(
            ReqChargeModel(ctx).apply {
                isDetail = true
                cardTypeId = typeId
            }
        )
    )

    /**
     * The amount and both types are written into the nested model object of ReqChargeQrModel, not
     * onto the request itself. total may be null.
     */
    fun getChargeQr(total: Double?, typePay: Int, typeOpt: Int) = net(
        service.getChargeQr(ReqChargeQrModel(ctx).apply {
            model.apply {
                totalFee = total
                payType = typePay
                optType = typeOpt
            }
        })
    )

    /**
     * area defaults to 0 and can also be passed as null.
     */
    fun getPaymentTypeList(area: Int? = 0) = net(
        service.getPaymentTypeList(ReqPaymentTypeListModel(ctx, area))
    )

    /**
     * Changes the caller's req in place. sxfTradeDetail is overwritten with the argument, so
     * calling without one clears any value set on req earlier.
     */
    fun cardCharge(req: ReqCardChargeModel, sxfTradeDetailModel: SXFTradeDetailModel? = null) = net(
        service.cardCharge(
            req.apply {
                this.sxfTradeDetail = (
                    sxfTradeDetailModel
                )
            }
        )
    )

    fun orgImgList() = net(
        service.orgImgList(ReqBaseModel(ctx))
    )

    /**
     * The time type is read from ctx.clientPerformanceTimeType on every call, so a change to
     * it applies to the next request without a new client.
     */
    fun getPersonDetailed() = net(
        service.getPersonDetailed(
            ReqTimeChannelModel(ctx,
                ctx.clientPerformanceTimeType
            )
        )
    )

    fun appointmentAdd(req: ReqAppointmentAddModel) = net(
        service.appointmentAdd(req)
    )

    fun appointmentEdit(req: ReqAppointmentEditModel) = net(
        service.appointmentEdit(req)
    )

    /**
     * The method name and the endpoint differ: this calls service.appointmentCancel with the
     * caller's model.
     */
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

    /**
     * phone and verifCode go into ReqVerifSmsCodeModel in that order, after ctx.
     */
    fun verifSmsCode(phone: String?,verifCode: String?) = net(
        service.verifSmsCode(
            ReqVerifSmsCodeModel(ctx,phone,verifCode)
        )
    )

    /**
     * The code comes before the phone, the same order in which ReqPhoneChangeModel receives them.
     */
    fun phoneChange(code: String,phone:String?) = net(
        service.phoneChange(
            ReqPhoneChangeModel(ctx,code,phone)
        )
    )

    /**
     * start and end are copied unchanged into sTime and eTime. Their format is not checked here.
     */
    fun tcClockDetail(start: String, end: String) = net(
        service.tcClockDetail(
            ReqTcClockDetailModel(ctx).apply {
                sTime = start
                eTime = end
            }
        )
    )

    /**
     * jiShiId becomes personId. timeType is converted by xMapTimeTypeForNewApi before it is
     * stored, so callers pass the value in the form that function takes.
     */
    fun getPersonUpClockDetails(jiShiId: String?,startTime: String,endTime: String,timeType:Int) = net(
        service.getPersonUpClockDetails(
            ReqGetPersonUpClockDetails(ctx).apply {
                personId = jiShiId
                sTime = startTime
                eTime = endTime
                this.timeType = timeType.xMapTimeTypeForNewApi()
            }
        )
    )

    fun tcSellDetail(start: String, end: String) = net(
        service.tcSellDetail(
            ReqTcSellDetailModel(ctx).apply {
                sTime = start
                eTime = end
            }
        )
    )

    /**
     * Uses the same field mapping and timeType conversion as getPersonUpClockDetails, for the
     * sale-item endpoint.
     */
    fun getPersonSaleItemDetails(jiShiId: String?,startTime: String,endTime: String,timeType: Int) = net(
        service.getPersonSaleItemDetails(
            ReqGetPersonSaleItemDetails(ctx).apply {
                personId = jiShiId
                sTime = startTime
                eTime = endTime
                this.timeType = timeType.xMapTimeTypeForNewApi()
            }
        )
    )
    //提成-次卡-详情
    fun tcCardDetail(start: String, end: String) = net(
        service.tcCardDetail(
            ReqTcCardDetailModel(ctx).apply {
                sTime = start
                eTime = end
            }
        )
    )

    /**
     * Uses the same field mapping and timeType conversion as getPersonUpClockDetails, for the
     * sale-card endpoint.
     */
    fun getPersonSaleCardDetails(jiShiId: String?,startTime: String,endTime: String,timeType: Int) = net(
        service.getPersonSaleCardDetails(
            ReqGetPersonSaleCardDetails(ctx).apply {
                personId = jiShiId
                sTime = startTime
                eTime = endTime
                this.timeType = timeType.xMapTimeTypeForNewApi()
            }
        )
    )

    /**
     * typeId is passed to ReqCardTypeChargeModel in the position after ctx and may be null.
     */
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

    /**
     * Changes the caller's req in place, as cardCharge does. Omitting sxfTradeDetailModel clears
     * any sxfTradeDetail that req carried.
     */
    fun newCard(req: ReqNewCardModel,sxfTradeDetailModel: SXFTradeDetailModel? = null) = net(
        service.newCard(
            req.apply {
                this.sxfTradeDetail = (
                    sxfTradeDetailModel
                )
            }
        )
    )

    /**
     * Changes the caller's req in place, as cardCharge does. Omitting sxfTradeDetailModel sets
     * sxfTradeDetail to null before sending.
     */
    fun doSettle(req: ReqDoSettleModel,sxfTradeDetailModel: SXFTradeDetailModel? = null) = net(
        service.doSettle(
            req.apply {
                this.sxfTradeDetail = (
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
                handCardCodeOrPing = handCode
            }
        )
    )

    /**
     * Sends the codes as handCardCodeList to the getHandCardByStateList endpoint, whose name
     * differs from this method's.
     */
    fun getHandCardByCodes(codes: List<String>) = net(
        service.getHandCardByStateList(
            ReqGetHandCodeModel(ctx).apply {
                handCardCodeList = codes
            }
        )
    )

    fun getRoomBasicList( req:ReqRoomListModel) = net(
        service.getRoomBasicList(req)
    )

    fun getConsumeListPC(req: ReqConsumeListModel) = net(
        service.getConsumeListPC(req)
    )

    /**
     * Uses the same request type as getConsumeListPC but goes to a separate endpoint.
     */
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
                // A null personId falls back to the id from ctx.userBean, so omitting it asks on
                // behalf of that user.
                it.personId = personId ?: ctx.userBean.id
                // roleId, optId and techId are overwritten only when an argument is given.
                // Otherwise each keeps whatever ReqBaseModel(ctx) put there.
                theRoleId?.also { id ->
                    it.roleId = id
                }
                theOptId?.also { id ->
                    it.optId = id
                }
                theTechId?.also { id ->
                    it.techId = id
                }
            }
        )
    )

    /**
     * Fills ReqBaseModel exactly as getDiscListByRolePersonV2 does, with the same personId
     * fallback and the same optional overrides, but calls getMemberCardDiscList.
     */
    fun getMemberCardDiscList(personId :String?= null,
                              theRoleId : String? = null ,
                              theOptId :String? =  null ,
                              theTechId :String? = null): Flow<ResDiscListModel> =
        net(
                service.getMemberCardDiscList(ReqBaseModel(ctx).apply {
                    this.personId = personId ?: ctx.userBean.id
                    if (theRoleId != null) {
                        this.roleId = theRoleId
                    }
                    if (theOptId != null) {
                        this.optId = theOptId
                    }
                    if (theTechId != null) {
                        this.techId = theTechId
                    }
                })
        )

    fun vailWifi(name :String ,ssid :String?):Flow<ResVailWifiModel> =
        net(
                service.vailWifi(ReqVailWifiModel(ctx).apply {
                    // Every double quote is removed from the name, so "\"Lobby\"" is sent as
                    // Lobby. ssid is passed unchanged and may be null.
                    this.wifiName = name.replace("\"","")
                    this.sSid = ssid
                })
        )

    fun getPerAttResponse():Flow<ResPerAttModel> =
        net(
                service.getPerAttResponse(ReqBaseModel(ctx))
        )

    fun doAttCard(req:ReqDoAttCardModel):Flow<ResBaseModel> =
        net(
                service.doAttCard(req)
        )

    fun getperMonAttResponse(month:String?,personId: String?=null):Flow<ResPerMonAttModel> =
        net(
                service.getperMonAttResponse(ReqGetPerMonAttModel(ctx, month).apply {
                    // A null personId keeps the value the model already holds after
                    // ReqGetPerMonAttModel(ctx, month) was built.
                    this.personId = personId ?: this.personId
                })
        )

    fun personHoliday(req:ReqPersonHolidayModel):Flow<ResBaseModel> =
            net(
                    service.personHoliday(req)
            )

    fun getRoomTab():Flow<ResRoomTabModel> =
            net(
                    service.getRoomTab(ReqBaseModel(ctx))
            )

    /**
     * roomMsg, handMsg, getRoomMsg and getHandMsg return the service Flow directly, without net.
     * The two hand variants use the roomHandMsg and getRoomHandMsg endpoints.
     */
    fun roomMsg(code:String,remark:String):Flow<ResBaseModel> =
            service.roomMsg(ReqRoomMsgModel(ctx,code,remark))

    fun handMsg(handCode: String, remark: String): Flow<ResBaseModel> {
        return service.roomHandMsg(ReqRoomHandMsgModel(ctx,handCode,remark))
    }

    fun getRoomMsg():Flow<ResRoomMsgModel> =
            service.getRoomMsg(ReqBaseModel(ctx))

    fun getHandMsg(): Flow<ResRoomMsgModel> {
        return service.getRoomHandMsg(ReqBaseModel(ctx))
    }

    /**
     * type goes into roomOptType. optCode replaces the model's value only when given.
     */
    fun roomClean(roomCode:String?,type:Int,optCode:String?=null):Flow<ResBaseModel> =
            net(
                    service.roomClean(ReqRoomCleanModel(ctx).apply {
                        this.roomCode = roomCode
                        this.roomOptType = type
                        if (optCode != null) {
                            this.optCode=optCode
                        }
                    })
            )
    //维修
    fun roomRepair(roomCode:String?,type:Int):Flow<ResBaseModel> =
            net(
                    service.roomRepair(ReqRoomRepairModel(ctx).apply {
                        this.roomCode = roomCode
                        this.roomOptType = type
                    })
            )
    //开房
    fun roomOpen(roomCode:String?,handCode:String?=null):Flow<ResBaseModel> =
            net(
                    service.roomOpen(ReqRoomOpenModel(ctx).apply {
                        this.roomCode = roomCode
                        this.handCardCode = handCode
                        // personCode is the current user's code, read from ctx.userBean while the
                        // request is built.
                        this.personCode = ctx.userBean.code
                    })
            )
    //开通房房卡
    fun roomOpenFangKa(roomCode:String?,roomCardCodeList:List<String>? = null ):Flow<ResBaseModel> =
            net(
                    service.roomOpen(ReqRoomOpenModel(ctx).apply {
                        this.roomCode = roomCode
                        this.personCode = ctx.userBean.code
                        this.RoomCardCodeList = roomCardCodeList?.toMutableList()
                    })
            )

    /**
     * roomCode and roomId are passed to ReqRoomModel in the positions after ctx.
     */
    fun roomCardList(roomCode:String?,roomId :String?):Flow<ResRoomCodeListModel> =
            net(
                 service.roomCardList(ReqRoomModel(ctx,roomCode,roomId))
            )

    /**
     * roomLinkListByRoomCode, roomLinkListByLinkId and roomLinkList share one endpoint and model.
     * They differ only in setting roomCode, linkId, or neither.
     */
    fun roomLinkListByRoomCode(roomCode: String): Flow<ResRoomLinkModel> {
        return net(service.roomLinkList(ReqRoomLinkListModel(ctx).apply {
            this.roomCode = roomCode
        }))
    }

    //根据连房id查询连房列表
    fun roomLinkListByLinkId(linkId: String): Flow<ResRoomLinkModel> {
        return net(service.roomLinkList(ReqRoomLinkListModel(ctx).apply {
            this.linkId = linkId
        }))
    }


    fun roomLinkList(): Flow<ResRoomLinkModel> =
            net(
                    service.roomLinkList(ReqRoomLinkListModel(ctx))
            )

    fun handList(): Flow<ResHandListModel> =
            net(
                    service.handList(ReqHandListModel(ctx))
            )

    fun getHandCardInfo2(handCode:String?=null): Flow<ResGetHandCardList>
            =net(service.getHandCardInfo2(ReqHandListModel(ctx).apply {
        // xNullOrIt receives null and a lambda that wraps the code in a one-element list. Its
        // result becomes handCardCodeList.
        handCardCodeList = handCode.xNullOrIt(null){
            listOf(it)
        }
    }))

    fun getHandCardList(): Flow<ResGetHandList> =
            net(
                    service.getHandCardList(ReqHandListModel(ctx))
            )

    fun roomLink(req:ReqRoomLinkModel): Flow<ResBaseModel> =
            net(
                    service.roomLink(req)
            )

    fun handCardBasic(): Flow<ResModel<ResHandCardBasicModel>> =
            net(
                    service.handCardBasic(ReqBaseModel(ctx))
            )

    /**
     * isTeam becomes isGroupOpenHandCard. paymentId and prepayAmount go into PaymentId and
     * PrepayAmount and may both be null. A null optId falls back to ctx.userBean.id.
     */
    fun handCardOpen(code:String?
                     ,remark:String?=null
                     ,optId:String?=null
                     ,isTeam:Boolean = false
                     ,paymentId :String?=null
                     ,prepayAmount :Double?=null
    ): Flow<ResBaseModel> =
            net(
                    service.handCardOpen(ReqHandCardOpenModel(ctx).apply {
                        this.handCardCode = code
                        this.isGroupOpenHandCard = isTeam
                        this.remark = remark
                        this.optId = optId ?: ctx.userBean.id
                        this.PaymentId = paymentId
                        this.PrepayAmount = prepayAmount
                    })
            )

    /**
     * postType defaults to -1 and may be null. postListByDept calls the same endpoint with a
     * department instead.
     */
    fun postList(postType :Int?=-1): Flow<ResModel<List<PostModel>>> =
            net(
                    service.postList(ReqPostListModel(ctx).apply {
                        this.postType=postType
                    })
            )

    fun postListByDept(dpId : Int): Flow<ResModel<List<PostModel>>> =
            net(
                    service.postList(ReqPostListModel(ctx).apply {
                        // The Int department id is sent as text, so 12 becomes "12". postType
                        // keeps the model's own value.
                        this.deptId = dpId.toString()
                    })
            )

    fun deptList(): Flow<ResModel<List<DeptModel>>> =
            net(
                    service.deptList(ReqBaseModel(ctx))
            )

    fun changeTechList(
            changeList: List<ReqChangeTechChildrenModel>?,
            tech: String?,
            room: String?,
            newConsumeClock: Int?
    ): Flow<BaseResTechModel> =
            net(service.changeTechList(ReqChangeTechListModel(ctx).apply {
                this.changeTechList = changeList
                this.techCode = tech
                this.roomCode = room
                // Hand-plate devices send sysModel 2. Other devices keep the value the model was
                // built with.
                if (ctx.isHandPlate) {
                    sysModel = 2
                }
                val user = ctx.userBean
                // without a role id the user code is sent as the role
                if (user?.roleId.isNotEmpty()) {
                    this.roleId = user?.roleId
                } else {
                    this.roleId = user?.code
                }
                this.newConsumeClockType = newConsumeClock
            })
    )

    /**
     * roomCode is overwritten only when room1 is non-null. Every other argument, nulls included,
     * is written as given.
     */
    fun changeConsumeItemSex(itemid : String?, se :Int? ,room1 :String? ,consumeid :String?,levelId :String?): Flow<ResBaseModel> =
            net(
                    service.changeConsumeItemSex(ReqChangeItemSexModel(ctx).apply {
                        this.itemId = itemid
                        this.sex = se
                        if (room1 != null) {
                            this.roomCode=room1
                        }
                        this.consumeId = consumeid
                        this.levelId = levelId
                    })
            )

    fun updatePersonStateList(room :String?, isAddClass : Boolean, techList : List<String>?):Flow<ResTechWaitStateModel> =
            net(
                    service.updatePersonStateList(ReqUpdateTechStateModel(ctx).also {
                        it.roomCode = room
                        // A hand-plate device sends sysModel 2, as changeTechList does.
                        if (ctx.isHandPlate) {
                            it.sysModel = 2
                        }
                        // With isAddClass true, optType becomes 7 and isAddClassTemp is true. With
                        // false, optType keeps the model's value and isAddClassTemp is false.
                        if(isAddClass) it.optType = 7
                        it.isAddClassTemp = isAddClass
                        it.techCodeList = techList
                    })
            )

    /**
     * isCan goes into isCancelHolidayMaxRule. remark defaults to an empty string rather than null.
     */
    fun updatePersonState(code: String?, type: Int,remark:String="",isCan:Boolean = false): Flow<ResModel<Any>> {
        return net(service.updatePersonState(ReqUpdatePersonStateModel(ctx).also {
            it.techCode = code
            it.optType = type
            it.isCancelHolidayMaxRule = isCan
            it.remark = remark
        }))
    }

    fun getPersonClockList(code: String?): Flow<ResPersonClockListModel> {
        return net(service.getPersonClockList(ReqPersonModel(ctx).also {
            it.personCode = code
        }))
    }

    /**
     * roomCode defaults to null. isNight is always written.
     */
    fun nightRoom(isNight: Boolean, roomCode: String? = null): Flow<ResBaseModel> =
            net(service.nightRoom(ReqNightModel(ctx).also {
                it.isNight = isNight
                it.roomCode = roomCode
            }))

    fun handCardInOutRoom(
        roomCode: String?,
        handCode : String?,
        isIn: Boolean,
        techId : String? =null,
    ): Flow<ResBaseModel> =
            net(service.handCardInOutRoom(ReqHandCardInOutRoomModel(ctx).also {
                it.roomCode = roomCode
                it.handCardCode=handCode
                // inOutRoomType is 1 for isIn true and 2 for false. personId is replaced only when
                // techId is given.
                it.inOutRoomType=if (isIn) 1 else 2
                if (techId != null) {
                    it.personId = techId
                }
            }))

    /**
     * Uses ReqHandCardInOutRoomModel2 and the handCardInOutRoom3 endpoint, and sends the old room
     * code instead of a hand-card code. inOutRoomType and personId follow the same rules as
     * handCardInOutRoom.
     */
    fun handCardInOutRoomss(
            roomCode: String?,
            roomOldCode : String?,
            isIn: Boolean,
            techId : String? =null,
    ): Flow<ResBaseModel> =
            net(service.handCardInOutRoom3(ReqHandCardInOutRoomModel2(ctx).also {
                it.roomCode = roomCode
                it.oldRoomCode=roomOldCode
                it.inOutRoomType=if (isIn) 1 else 2
                if (techId != null) {
                    it.personId = techId
                }
            }))


    fun techDetail(code:String?):Flow<ResTechDetailModel> =
            net(service.techDetail(ReqTechDetailModel(ctx).also {
                it.personCode = code
            }))

    /**
     * Unlike techDetail, it clears techId and personId, so only personCode identifies the person.
     */
    fun techDetailSkill(code:String?):Flow<ResTechDetailSkillModel> =
            net(service.techDetailSkill(ReqTechDetailModel(ctx).also {
                it.personCode = code
                it.techId=null
                it.personId=null
            }))

    /**
     * analyseBusiness, analysePayment, analyseItem and analyseCard send the same ReqTimeRangModel
     * with start and end as given. Only the endpoint differs.
     */
    fun analyseBusiness(start:String?,end:String?):Flow<ResAnalyseBusinessModel> =
            net(service.analyseBusiness(ReqTimeRangModel(ctx,start, end)))

    fun analysePayment(start:String?,end:String?):Flow<ResAnalysePaymentModel> =
            net(service.analysePayment(ReqTimeRangModel(ctx,start,end)))

    fun analyseItem(start:String?,end:String?):Flow<ResAnalyseItemModel> =
            net(service.analyseItem(ReqTimeRangModel(ctx,start,end)))

    fun analyseCard(start:String?,end:String?):Flow<ResAnalyseCardModel> =
            net(service.analyseCard(ReqTimeRangModel(ctx,start,end)))

    /**
     * Adds channel to the time range through ReqTimeRangeChannelModel. rankClean and rankCharge
     * build the same request for their own endpoints.
     */
    fun analyseSell(start:String?,end:String?,channel:Int):Flow<ResStatisticsSellModel> =
            net(service.analyseSell(ReqTimeRangeChannelModel(ctx,start,end,channel)))

    fun rankClock(start:String?,end:String?,channel:Int,typePost:String?,typeClock:Int,cate:Int):Flow<ResRankClockModel> =
            net(service.rankClock(ReqTimeRangeChannelModel(ctx,start,end,channel).also {
                // Clears optId, personId, sourceType and techId. typePost goes into postId, and
                // the single category is wrapped in a one-element list, so cate 3 gives [3].
                it.optId=null
                it.personId=null
                it.sourceType=null
                it.techId=null
                it.postId=typePost
                it.clockType=typeClock
                it.itemCategoryList=listOf(cate)
            }))

    fun rankClean(start:String?,end:String?,channel:Int):Flow<ResRankCleanModel> =
            net(service.rankClean(ReqTimeRangeChannelModel(ctx,start,end,channel)))

    fun rankCharge(start:String?,end:String?,channel:Int):Flow<ResRankChargeModel> =
            net(service.rankCharge(ReqTimeRangeChannelModel(ctx,start,end,channel)))

    /**
     * 排行-销售排行
     */
    fun rankSale(start: String?, end: String?, channel: Int): Flow<ResRankSaleModel> {
        return net(service.rankSale(ReqTimeRangeChannelModel(ctx, start, end, channel)))
    }

    /**
     * 排行-会员排行
     */
    fun rankVip(start: String?, end: String?, channel: Int): Flow<ResRankVipModel> {
        // Uses ReqSortTimeRangeModel instead of ReqTimeRangeChannelModel, with the same four
        // arguments.
        return net(service.rankVip(ReqSortTimeRangeModel(ctx, start, end, channel)))
    }

    /**
     * 查询一号工资单列表
     */
    fun techSalary2(
        start: String, end: String, channel: Int, jsPosts: List<String>? = null
    ): Flow<XinZiModel2> {
        val body = ReqGetTechSalary(ctx).apply {
            STime = start
            ETime = end
            // channel 1 maps to timeType 2, and every other channel maps to 1. For example,
            // channel 0 or 2 both give 1. A null jsPosts leaves postIds null.
            timeType = if (channel == 1) 2 else 1
            postIds = jsPosts
        }
        return net(service.techSalary2(body))
    }

    /**
     * 查询一号工资单列表
     */
    fun techSalarySingle(
        start: String, end: String, channel: Int, searchPersonId: String
    ): Flow<XinZiModel2> {
        // Uses the same endpoint and channel mapping as techSalary2, but narrows the query to one
        // person through serachPersonId instead of posts.
        val body = ReqGetTechSalary(ctx).apply {
            STime = start
            ETime = end
            timeType = if (channel == 1) 2 else 1
            serachPersonId = searchPersonId
        }
        return net(service.techSalary2(body))
    }

    /**
     * 查询一号工资单列表
     */
    fun getManagerSalary(
        start: String, end: String, channel: Int, jsPosts: List<String>? = null, searchValue: String? = null
    ): Flow<XinZiModel2> {
        // Uses the same channel mapping and postIds as techSalary2, adds searchValue, and sends
        // the request to getManagerSalary.
        val body = ReqGetTechSalary(ctx).apply {
            STime = start
            ETime = end
            timeType = if (channel == 1) 2 else 1
            postIds = jsPosts
            this.searchValue = searchValue
        }
        return net(service.getManagerSalary(body))
    }


    /**
     * 考勤-今日考勤数据
     */
    fun kqToday(day: String, depId: String, postId: String): Flow<ResKqTodayModel> {
        // day goes into attDate, depId into deptId and postId into postId. All three are required
        // strings.
        return net(service.kqToday(ReqKqTodayModel(ctx).apply {
            attDate = day
            deptId = depId
            this.postId = postId
        }))
    }

    /**
     * 考勤-考勤汇总
     */
    fun kqSummary(day: String, depId: String, postId: String = ""): Flow<ResKqSummaryModel> {
        return net(service.kqSummary(ReqKqSummaryModel(ctx).apply {
            attDate = day
            deptId = depId
        }))
    }

    /**
     * 考勤-排行
     */
    fun rankKq(dept: String, type: Int): Flow<ResKqRankModel> {
        // dept becomes deptId and type becomes selType.
        return net(service.rankKq(ReqRankKqModel(ctx).apply {
            deptId = dept
            selType = type
        }))
    }

    /**
     * 查询wifi列表
     */
    fun kqWifiList(): Flow<ResKqWifiListModel> {
        return net(service.kqWifiList(ReqBaseModel(ctx)))
    }

    /**
     * 删除wifi
     */
    fun kqWifiDelete(id: String? = null): Flow<ResBaseModel> {
        // id defaults to null and is written as given.
        return net(service.kqWifiDelete(ReqKqWifiDeleteModel(ctx).apply {
            this.id = id
        }))
    }

    /**
     * 新增wifi
     *
     */
    fun kqWifiAdd(wifi: ReqKqWifiAddModel.Wifis): Flow<ResBaseModel> {
        // The one Wifis entry is wrapped in a single-element wifis list.
        return net(service.kqWifiAdd(ReqKqWifiAddModel(ctx).apply {
            wifis = listOf(wifi)
        }))
    }

    /**
     *  查询房卡列表
     */
    fun boxList(): Flow<ResBoxListModel> {
        return net(service.boxList(ReqBaseModel(ctx)))
    }

    /**
     *  删除房卡
     */
    fun boxDelete(id: String? = null): Flow<ResBoxUpdateModel> {
        return net(service.boxUpdate(ReqBoxUpdateModel(ctx).apply {
            // The safe call sets the id only when the model already holds a deviceBox. With none,
            // no id is set.
            deviceBox?.id = id
            // boxDelete, boxAdd and boxEdit all call boxUpdate and differ only in optType: 3, 1
            // and 2 respectively.
            optType = 3
        }))
    }

    /**
     *  新增房卡
     */
    fun boxAdd(box: DeviceBox? = null): Flow<ResBoxUpdateModel> {
        return net(service.boxUpdate(ReqBoxUpdateModel(ctx).apply {
            // A null box keeps the model's empty default deviceBox.
            deviceBox = box ?: deviceBox
            optType = 1
        }))
    }

    /**
     *  编辑房卡
     */
    fun boxEdit(box: DeviceBox? = null): Flow<ResBoxUpdateModel> {
        return net(service.boxUpdate(ReqBoxUpdateModel(ctx).apply {
            // Uses the same null-box fallback as boxAdd, with optType 2.
            deviceBox = box ?: deviceBox
            optType = 2
        }))
    }

    /**
     *  房卡详情
     */
    fun boxDetail(id: String? = null): Flow<ResBoxDetailModel> {
        return net(service.boxDetail(ReqBoxDetailModel(ctx).apply {
            this.id = id
        }))
    }

    /**
     * 房间类型列表
     */
    fun getRoomTypeList(): Flow<ResRoomTypeListModel> {
        return net(service.getRoomTypeList(ReqBaseModel(ctx)))
    }

    /**
     * 技师房间类型列表
     */
    fun getRoomTechTypeList(): Flow<ResRoomTechTypeListModel> {
        return net(service.getRoomTechTypeList(ReqBaseModel(ctx)))
    }

    /**
     * 技师列表
     */
    fun getTechList(searchTyp2: Int): Flow<ResTechModel> {
        // searchTyp2 becomes searchType on ReqTechListModel.
        return net(service.getTechList(ReqTechListModel(ctx).apply {
            this.searchType = searchTyp2
        }))
    }


    /**
     * 检测更新
     */
    fun fetchUpdate(): Flow<ResUpdateModel> {
        // Sends the literal string "android" instead of a request model, so no ctx fields go with
        // it.
        return net(service.fetchUpdate("android"))
    }

    /**
     * 捐赠
     */
    fun consumeDonate(
        consumeId: String?, isDonate: Boolean = true, reason: String = ""
    ): Flow<ResBaseModel> {
        return net(service.consumeDonate(ReqConsumeDonateModel(ctx).apply {
            // listOfNotNull turns a null consumeId into an empty list and any other value into a
            // one-element list. isDonate defaults to true.
            this.consumeIdList = listOfNotNull(consumeId)
            this.isDonate = isDonate
        }))
    }

    /**
     * 捐赠
     */
    fun consumesDonate(
        consumeIds: List<String>, isDonate: Boolean = true, reason: String = ""
    ): Flow<ResBaseModel> {
        // Sends the same request type as consumeDonate for several ids, but returns the service
        // Flow without net.
        return service.consumeDonate(ReqConsumeDonateModel(ctx).apply {
            this.consumeIdList = consumeIds
            this.isDonate = isDonate
        })
    }

    /**
     * 退单
     */
    fun consumeCancel(
        consumeId: String?, settleId: String?, reason: String?,num:Double? = null
    ): Flow<ResBaseModel> {
        // reason becomes cancelReason. num defaults to null.
        return net(service.consumeCancel(ReqConsumeCancelModel(ctx).apply {
            this.consumeId = consumeId
            this.cancelReason = reason
            this.settleId = settleId
            this.num = num
        }))
    }

    /**
     * 退单
     */
    fun consumeBatchCancel(
        consumeIds: List<String>?, reason: String?
    ): Flow<ResBaseModel> {
        // Sends the ids and the reason together, so one cancelReason covers every id in the list.
        return net(service.consumeBatchCancel(ReqConsumeBatchCancelModel(ctx).apply {
            this.consumeIdList = consumeIds
            this.cancelReason = reason
        }))
    }

    /**
     * 修改项目数量
     */
    fun consumeCountChange(
        consumeId: String?, count: Double
    ): Flow<ResBaseModel> {
        return net(service.consumeCountChange(ReqConsumeCountChangeModel(ctx).apply {
            this.consumeId = consumeId
            this.count = count
        }))
    }

    /**
     * 修改项目价格
     */
    fun consumePriceChange(
        consumeId: String?, count: Double
    ): Flow<ResBaseModel> {
        // The second argument is named count but is written into price.
        return net(service.consumePriceChange(ReqConsumePriceChangeModel(ctx).apply {
            this.consumeId = consumeId
            this.price = count
        }))
    }

    /**
     * 修改项目上钟类型
     */
    fun consumeClockTypeChange(
        consumeId: String?, type: Int, itemId: String?
    ): Flow<ResBaseModel> {
        return net(service.consumeClockTypeChange(ReqConsumeClockTypeChangeModel(ctx).apply {
            this.consumeId = consumeId
            this.clockType = type
            this.itemId = itemId
        }))
    }

    /**
     * 修改项目上钟类型
     */
    fun consumeClockTypeChange1(
        consumeId: String?, type: Int, itemId: String?, isSelected: Boolean = false
    ): Flow<ResBaseModel> {
        // Same as consumeClockTypeChange, plus changeRank from isSelected, which is false by
        // default.
        return net(service.consumeClockTypeChange(ReqConsumeClockTypeChangeModel(ctx).apply {
            this.consumeId = consumeId
            this.clockType = type
            this.itemId = itemId
            this.changeRank = isSelected
        }))
    }

    /**
     * 修改上钟时间
     */
    fun consumeClockTimeChange(
        consumeId: String?, time: String
    ): Flow<ResBaseModel> {
        return net(service.consumeClockTimeChange(ReqConsumeClockTimeChangeModel(ctx).apply {
            this.consumeId = consumeId
            // time is copied into startTime as given. Its format is not checked here.
            this.startTime = time
        }))
    }

    /**
     * 指定或修改项目邀约人
     */
    fun consumeInviteChange(
        consumeId: String?, salesId: String?, salesCode: String?, salesName: String?
    ): Flow<ResBaseModel> {
        // The invite's id, code and name are sent side by side, each nullable.
        return net(service.consumeInviteChange(ReqConsumeInviteChangeModel(ctx).apply {
            this.consumeId = consumeId
            this.salesId = salesId
            this.salesCode = salesCode
            this.salesName = salesName
        }))
    }

    /**
     * 拆台
     */
    fun consumeSplit(
        roomCode: String?, vararg consumeIds: String
    ): Flow<ResSplitConsumeModel> {
        // The vararg ids become a mutable list, so a call with no ids sends an empty
        // consumeIdList.
        return net(service.consumeSplit(ReqConsumeSplitModel(ctx).apply {
            this.consumeIdList = consumeIds.toMutableList()
            this.roomCode = roomCode
        }))
    }

    /**
     * 拆手牌
     */
    fun consumeSplitHand(
        roomCode: String?, handCode: String?, vararg consumeIds: String
    ): Flow<ResSplitConsumeModel> {
        // roomCode becomes newRoomCode and handCode becomes newHandCardCode. The vararg ids are
        // copied as in consumeSplit.
        return net(service.consumeSplitHand(ReqConsumeSplitHandModel(ctx).apply {
            this.consumeIdList = consumeIds.toMutableList()
            this.newRoomCode = roomCode
            this.newHandCardCode = handCode
        }))
    }


    /**
     * 换技师
     */
    fun consumeChangeTech(
        consumeId: String?,
        sex: Int? = null,
        oldTechCode: String? = null,
        newTechCode: String? = null,
        roomCode: String? = null,
        itemCode: String? = null,
        isCircle: Boolean = false,
        isForce: Boolean = false,
        isadd: Boolean = false,
        levelId: String?
    ): Flow<ResBaseModel> {
        // oldTechCode goes into techCode, isadd into isAddClassTemp and isForce into
        // isForceChange. techId is cleared.
        val body = ReqConsumeChangeTechModel(ctx).apply {
            this.sex = sex
            this.consumeId = consumeId
            this.newTechCode = newTechCode
            this.techCode = oldTechCode
            isAddClassTemp = isadd
            this.roomCode = roomCode
            this.itemCode = itemCode
            this.isCircle = isCircle
            this.techId = null
            this.isForceChange = isForce
            this.levelId = levelId
        }
        // Only a non-null empty newTechCode takes this branch. TextUtils.isEmpty also accepts
        // null, but the second test needs an actual empty string. In that case "" resends the old
        // code through consumeChangeTechNext with isAddClassTemp false, returned without net. A
        // null or non-empty code goes to consumeChangeTech below.
        if (TextUtils.isEmpty(newTechCode) && newTechCode?.isEmpty() == true) {
            body.newTechCode = oldTechCode
            body.isAddClassTemp = false
            return service.consumeChangeTechNext(body)
        }
        return net(service.consumeChangeTech(body))
    }

    /**
     * 换技师
     */
    fun consumeChangeTech2(
        consumeId: String?,
        sex: Int? = null,
        oldTechCode: String? = null,
        newTechCode: String? = null,
        roomCode: String? = null,
        itemCode: String? = null,
        isCircle: Boolean = false,
        isForce: Boolean = false,
        isadd: Boolean = false,
        clockType1: Int? = 1,
        levelId: String?
    ): Flow<ResBaseModel> {
        // Same request as consumeChangeTech, plus clockType from clockType1, which defaults to 1.
        val body = ReqConsumeChangeTechModel(ctx).apply {
            this.sex = sex
            this.consumeId = consumeId
            this.newTechCode = newTechCode
            this.techCode = oldTechCode
            isAddClassTemp = isadd
            this.roomCode = roomCode
            this.itemCode = itemCode
            this.isCircle = isCircle
            this.techId = null
            this.isForceChange = isForce
            this.clockType = clockType1
            this.levelId = levelId
        }
        // Uses the same rule as consumeChangeTech: only an empty, non-null newTechCode switches to
        // consumeChangeTechNext.
        if (TextUtils.isEmpty(newTechCode) && newTechCode?.isEmpty() == true) {
            body.newTechCode = oldTechCode
            body.isAddClassTemp = false
            return service.consumeChangeTechNext(body)
        }
        return net(service.consumeChangeTech(body))
    }

    /**
     * 解除下钟锁定
     */
    fun consumeAntiDownClock(consumeId: String?): Flow<ResBaseModel> {
        return net(
            service.consumeAntiDownClock(BodyConsumeAntiDownClock(ctx).apply {
                // consumeId is written into the request's ConsumeId field and may be null.
                this.ConsumeId = consumeId
            })
        )
    }

    /**
     * 审核列表
     */
    fun authList(
        vararg type: Int
    ): Flow<ResAuthListModel> {
        // auditId is the current user's id. The window runs from dateBy(-7,5) to now, both
        // formatted as yyyy-MM-dd HH:mm:ss and computed again on each call. Each vararg type
        // becomes one auditStateList entry, and no types gives an empty list.
        return net(service.authList(ReqAuthListModel(ctx).apply {
            auditId = ctx.userBean.id
            auditStateList = type.toList()
            sTime = "yyyy-MM-dd HH:mm:ss".formatDate(dateBy(-7,5))
            this.eTime = "yyyy-MM-dd HH:mm:ss".formatDate(now)
        }))
    }

    /**
     * Every call builds its request model from ctx, hands the service call to net from BaseClient and
     * returns the resulting Flow. Fields tied to the current account are read through ctx.userBean at
     * call time.
     */
    fun authDetail(id:String):Flow<ResAuthListModel> {
        return net(
            service.authList(
                ReqAuthListModel(ctx).apply {
                    auditId = ctx.userBean.id
                    // Differs from authList only in sending logOptId and leaving auditStateList
                    // unset. The time window is built the same way.
                    logOptId = id
                    sTime = "yyyy-MM-dd HH:mm:ss".formatDate(dateBy(-7,5))
                    eTime = "yyyy-MM-dd HH:mm:ss".formatDate(now)
                }
            )
        )
    }

    fun authGrant(id:String?,grant:Boolean,remark:String? = null):Flow<ResBaseModel> {
        return net(
            service.authGrant(
                ReqAuthGrantModel(ctx).apply {
                    // grant becomes isGrant and auditCode is the current user's code. remark may
                    // be null.
                    this.isGrant = grant
                    logOptId = id
                    auditCode = ctx.userBean.code
                    this.remark = remark
                }
            )
        )
    }

    fun handCardLink(req:ReqHandCardLinkModel):Flow<ResHandCardLinkModel> {
        return net(service.handCardLink(req))
    }

    fun optRecList(type:Int):Flow<ResOptRecListModel>{
        return net(
            service.optRecList(
                ReqOptRecListModel(ctx).apply {
                    // type becomes optType.
                    optType = type
                }
            ))
    }

    fun noticeService():Flow<ResNoticeServiceModel>{
        return net(
            service.noticeService(
                ReqNoticeServiceModel(ctx).apply {
                    // showNoticeDetail is set to true on every call.
                    showNoticeDetail = true
                }
            )
        )
    }

    fun noticeServiceCancel(vararg ids:String?):Flow<ResBaseModel>{
        val req = ReqNoticeServiceCancelModel(ctx)
        // filterNotNull drops null ids, so noticeServiceCancel(null, "a") sends only "a". With no
        // ids the list is empty.
        req.consumeIdList = ids.filterNotNull()
        return net(service.noticeServiceCancel(req))
    }

    fun noticeServiceDone(vararg ids: String?):Flow<ResBaseModel>{
        val req = ReqNoticeServiceDoneModel(ctx)
        req.consumeIdList = ids.filterNotNull()
        // Also writes the current user's id as serverId. Null ids are dropped as in
        // noticeServiceCancel.
        req.serverId = ctx.userBean.id
        return net(service.noticeServiceDone(req))
    }

    fun noticeExt():Flow<ResNoticeExtModel>{
        return net(service.noticeExt(ReqBaseModel(ctx)))
    }

    fun noticeExtCancel(vararg ids: String?):Flow<ResBaseModel>{
        val req = ReqNoticeExtCancelModel(ctx)
        // Null ids are dropped before sending, as in noticeServiceCancel.
        req.consumeIdList = ids.filterNotNull()
        return net(service.noticeExtCancel(req))
    }

    fun getHandover():Flow<ResModel<CashData>>{
        return net(service.getHandover(
            ReqGetHandoverModel(ctx).apply {
                optCode = ""
                optId = ""
                // isAutoCommit is true on every call. optCode and optId are overwritten on the
                // model.
                isAutoCommit = true
            }
        ))
    }

    fun setHandover(cashData: CashData?, toCode:String?, tips:String?):Flow<ResSetHandOverModel>{
        return net(service.setHandover(
            ReqSetHandoverModel(ctx).apply {
                // toCode becomes handoverCode and tips becomes remark. cashData is sent as given.
                this.cashData = cashData
                handoverCode = toCode
                remark = tips
            }
        ))
    }

    fun setTechRank(tech:String?, nextTech:String?,type:Int?):Flow<ResBaseModel>{
        return net(service.setTechRank(
            ReqSetTechRankModel(ctx).apply {
                // techId is cleared, tech becomes currTechId and nextTech becomes nextTechId.
                techId = null
                currTechId = tech
                nextTechId = nextTech
                postType = type
            }
        ))
    }

    /**
     * getPersonByAuth, getPersonByAuthSingleDiscount and getPersonByAuthWholeDiscount share one
     * endpoint and model. Each sets only its own fields and leaves the rest at the model's values.
     */
    fun getPersonByAuth(auth:String? = null,favorable:Double? = null,discId:String? = null):Flow<ResGetPersonByAuthModel>{
        return net(
            service.getPersonByAuth(
                ReqGetPersonByAuthModel(ctx).apply {
                    authCode = auth
                    settleFavourableMoney = favorable
                    this.discId = discId
                }
            )
        )
    }

    fun getPersonByAuthSingleDiscount(singleDiscounts:Double? = null,wholeDisCounts:Double? = null):Flow<ResGetPersonByAuthModel>{
        return net(
            service.getPersonByAuth(
                ReqGetPersonByAuthModel(ctx).apply {
                    this.singleDisCount = singleDiscounts
                    this.wholeDisCount = wholeDisCounts
                }
            )
        )
    }

    fun getPersonByAuthWholeDiscount(auth:String? = null,wholeDisCounts:Double? = null,discId:String? = null):Flow<ResGetPersonByAuthModel>{
        return net(
            service.getPersonByAuth(
                ReqGetPersonByAuthModel(ctx).apply {
                    authCode = auth
                    this.wholeDisCount = wholeDisCounts
                    this.discId = discId
                }
            )
        )
    }

    /**
     * Sets only authCode and the person. The grantReqAuth variants below add the discount fields
     * that match their names.
     */
    fun grantReqAuth2(auth:String, person:AuthRolePerson?) : Flow<ResGrantReqModel>{
        return net(
            service.grantReqAuth(
                ReqGrantAuthModel(ctx).apply {
                    authCode = auth
                    this.authRolePerson = person
                }
            )
        )
    }

    /**
     * favourable becomes settleFavourableMoney, and discId goes along with the person.
     */
    fun grantReqAuth(auth:String? = null,favourable:Double? = null,discId:String? = null,person:AuthRolePerson?) : Flow<ResGrantReqModel>{
        return net(
            service.grantReqAuth(
                ReqGrantAuthModel(ctx).apply {
                    authCode = auth
                    settleFavourableMoney = favourable
                    authRolePerson = person
                    this.discId = discId
                }
            )
        )
    }

    /**
     * Sends both the single and the whole discount values with the person and discId.
     */
    fun grantReqAuthDiscount(auth:String? = null,singleDiscounts:Double? = null,wholeDisCounts:Double? = null,discId:String? = null,person:AuthRolePerson?) : Flow<ResGrantReqModel>{
        return net(
            service.grantReqAuth(
                ReqGrantAuthModel(ctx).apply {
                    authCode = auth
                    singleDisCount = singleDiscounts
                    wholeDisCount = wholeDisCounts
                    authRolePerson = person
                    this.discId = discId
                }
            )
        )
    }

    fun grantReqAuthWholeDiscount(auth:String? = null,wholeDiscounts:Double? = null,discId:String? = null,person:AuthRolePerson?) : Flow<ResGrantReqModel>{
        return net(
            service.grantReqAuth(
                ReqGrantAuthModel(ctx).apply {
                    authCode = auth
                    wholeDisCount = wholeDiscounts
                    authRolePerson = person
                    this.discId = discId
                }
            )
        )
    }

    fun grantCancelAuth(id:String?):Flow<ResBaseModel>{
        return net(
            service.grantCancelAuth(
                ReqGrantCancelModel(ctx).apply {
                    // auditCode is the current user's code, and id becomes logOptId.
                    auditCode = ctx.userBean.code
                    logOptId = id
                }
            )
        )
    }

    fun getPersonMsgList(vararg types:Int?):Flow<ResPersonMsgListModel>{
        return net(
            service.getPersonMsgList(
                ReqPersonMsgModel(ctx).apply {
                    // Null types are dropped before sending, and no types gives an empty
                    // msgTypeList.
                    msgTypeList = types.filterNotNull().toMutableList()
                }
            )
        )
    }

    /**
     * state is passed to the model's constructor, and logCode becomes loginCode.
     */
    fun appointmentList(state: Int? = null, tc: String? = null, tid: String? = null, logCode: String? = null):Flow<ResAppointmentList1Model>{
        return net(service.appointmentList(
            ReqAppointmentListModel(ctx, state).apply {
                techCode = tc
                techId = tid
                loginCode = logCode
            }
        ))
    }

    fun appointmentListPage(state: Int? = null, tc: String? = null, tid: String? = null):Flow<ResAppointmentListPageModel>{
        return net(service.appointmentListPage(
            ReqAppointmentListModel(ctx, state).apply {
                techCode = tc
                techId = tid
                // A fixed pageSize of 2000 and personAppointmentState 1 are sent on every call.
                // Only state and the technician fields vary.
                pageSize = 2000
                personAppointmentState = 1
            }
        ))
    }

    fun adviceSet(advice:String?):Flow<ResBaseModel>{
        return net(
            service.adviceSet(
                ReqAdviceModel(ctx).apply {
                    this.advice = advice
                }
            )
        )
    }

    fun getHandCardStatistics():Flow<ResHandCardStatisticsModel>{
        return net(service.getHandCardStatistics(ReqBaseModel(ctx)))
    }

    fun getCurrentHandCardStatistics():Flow<ResCurrentHandCardStatistics>{
        return net(service.getCurrentHandCardStatistics(ReqBaseModel(ctx)))
    }

    fun changeHandCard(old:String,newCard:String):Flow<ResBaseModel>{
        return net(service.changeHandCard(
            ReqHandCardChangeModel(ctx).apply {
                // old becomes oldHandCardCode and newCard becomes newHandCardCode.
                oldHandCardCode = old
                newHandCardCode = newCard
            }
        ))
    }

    fun setTechPriority(req:List<WaitTech>?, cur:Int? = null, tar:Int? = null):Flow<ResBaseModel>{
        return net(service.setTechPriority(
            ReqTechOrderModel(ctx).apply {
                // The list becomes consumePriorityList. cur and tar fill currentSort and
                // targetSort and default to null.
                consumePriorityList = req
                currentSort = cur
                targetSort = tar
            }
        ))
    }

    fun cleanData(start:String?,end:String,isVipClean:Boolean):Flow<ResBaseModel>{
        return net(service.cleanData(
            ReqCleanDataModel(ctx).apply {
                // start may be null but end is required. isVipClean becomes includeCards.
                delSTime = start
                delETime = end
                includeCards = isVipClean
            }
        ))
    }

    fun cleanDataHistory():Flow<ResCleanDataHistoryModel>{
        return net(service.cleanDataHistory(ReqBaseModel(ctx)))
    }

    fun stopShop():Flow<ResBaseModel>{
        return net(service.stopShop(
            ReqStopShopModel(ctx).apply {
                // isOn is set to false on every call.
                isOn = false
            }
        ))
    }

    fun refundHandCard(handCardCode:String?):Flow<ResBaseModel>{
        return net(service.refundHandCard(
            ReqHandCardOpenModel(ctx).apply {
                // Reuses ReqHandCardOpenModel with only handCardCode set. The remark, team flag
                // and prepay fields keep the model's defaults.
                this.handCardCode = handCardCode
            }
        ))
    }

    fun pwdReset(old:String?, pwdNew:String?, phone:String):Flow<ResBaseModel>{
        return net(service.pwdReset(
            ReqPwdResetModel(ctx).apply {
                // old becomes oldPwd and pwdNew becomes newPwd. phone is required.
                oldPwd = old
                newPwd = pwdNew
                this.phone = phone
            }
        ))
    }

    fun getOrgSetList(): Flow<ResOrgSetListModel> {
        return net(service.getOrgSetList(
            ReqOrgSetListModel(ctx).apply {
                // dataType is 2 on every call.
                dataType = 2
            }
        ))
    }

    fun checkCardPwd(cardId:String?,pwd:String?,svcode:String?): Flow<ResCardPwdCheckModel> {
        return net(service.checkCardPwd(
            ReqCardPwdCheckModel(ctx).apply {
                // svcode becomes smsVerifCode. All three values may be null.
                this.cardId = cardId
                this.password = pwd
                this.smsVerifCode = svcode
            }
        ))
    }

    fun getPerson(): Flow<ResPersonModel> {
        return  net(service.getPerson(
            ReqTechDetailModel(ctx).apply {
                // Uses ReqTechDetailModel with the current user's code, so it asks about the
                // logged-in person.
                personCode = ctx.userBean.code
            }
        ))
    }

    fun getSysOrgSet(): Flow<ResOrgSetModel> {

        return net(service.getSysOrgSet(ReqBaseModel(ctx)))
    }

    fun getOrgState(): Flow<ResOrgStateModel> {

        return net(service.getOrgState(ReqBaseModel(ctx)))
    }

    fun personHolidays(pid:String, code:String,sTime:String? = null,eTime:String? = null,mark:String? = null):Flow<ResBaseModel>{
        return net(
            service.personHolidays(
                ReqHolidaysModel(ctx).apply {
                    // pid and code are required, while the times and remark default to null.
                    personId = pid
                    personCode = code
                    startTime = sTime
                    endTime = eTime
                    remark = mark
                }
            )
        )
    }

    fun cancelPersonHolidays(pid:String,code:String,isMax:Boolean):Flow<ResBaseModel>{
        return net(
            service.cancelPersonHolidays(
                ReqTechXiuJiaCancelModel(ctx).apply {
                    // isMax becomes isMaxRule.
                    personId = pid
                    personCode = code
                    isMaxRule = isMax
                }
            )
        )
    }

    fun postAlarm():Flow<ResBaseModel>{
        return net(service.postAlarm(ReqBaseModel(ctx)))
    }

    // Request builders for cashier, recharge, settlement, class, post, card and room operations;
    // each one fills a request model and hands it to the service through net().
    fun getCashierDataList(startTime: String? = null, endTime: String? = null, paymentId: String? = null, searchKey: String? = null, settleType: String? = null, page: Int = 1, pSize: Int = 20): Flow<ResCashierListModel> {

        // searchKey becomes searchValue. Paging starts at page 1 with 20 rows by default. The call
        // uses the call.net() form.
        val req = ReqStaticsBillModel(ctx).apply {
            sTime = startTime
            eTime = endTime
            this.paymentId = paymentId
            searchValue = searchKey
            this.settleType = settleType
            pageIndex = page
            pageSize = pSize
            timeType = 1    //传固定值 1
        }

        return service.getCashierList(req).net()
    }

    fun getCashierCustomDataList(startTime: String? = null, endTime: String? = null, paymentId: String? = null, settleNo: String? = null, settleType: String? = null, page: Int = 1, pSize: Int = 20): Flow<ResCashierListModel> {

        // Same as getCashierDataList, but narrows by settleNo instead of searchValue.
        val req = ReqStaticsBillModel(ctx).apply {
            sTime = startTime
            eTime = endTime
            this.paymentId = paymentId
            this.settleNo = settleNo
            this.settleType = settleType
            pageIndex = page
            pageSize = pSize
            timeType = 1    //传固定值 1
        }

        return service.getCashierList(req).net()
    }

    fun getRechargeDataList(startTime: String? = null, endTime: String? = null, searchKey: String? = null, rechargeType: Int? = null, page: Int = 1, pSize: Int = 20): Flow<ResRechargeListModel> {

        // Unlike the cashier lists, timeType is not set here. searchKey becomes searchValue, and
        // rechargeType may be null.
        val req = ReqStaticsBillModel(ctx).apply {
            sTime = startTime
            eTime = endTime
            pageIndex = page
            pageSize = pSize
            searchValue = searchKey
            this.rechargeType = rechargeType
        }

        return service.getRechargeList(req).net()
    }

    fun getRechargeCustomDataList(startTime: String? = null, endTime: String? = null, snNo: String? = null, rechargeType: Int? = null, page: Int = 1, pSize: Int = 20): Flow<ResRechargeListModel> {

        // Same as getRechargeDataList, but narrows by snNo instead of searchValue.
        val req = ReqStaticsBillModel(ctx).apply {
            sTime = startTime
            eTime = endTime
            pageIndex = page
            pageSize = pSize
            this.snNo = snNo
            this.rechargeType = rechargeType
        }

        return service.getRechargeList(req).net()
    }

    // 获取结算单详情
    fun getConsumeSettleList(settleNo: String? = null): Flow<ReqConsumeSettleListModel> {

        // This overload sets only settleNo. The three-argument overload below also sets roomCode
        // and settleId on the same request type.
        val req = ReqConsumeSettleModel(ctx).apply {
            this.settleNo = settleNo
        }

        return service.getConsumeSettleList(req).net()
    }

    // 获取储值详情
    fun getRechargeDetail(cardTradeId: String? = null): Flow<ResRechargeDetailModel> {

        val req = ReqRechargeDetailModel(ctx).apply {
            this.cardTradeId = cardTradeId
        }

        return service.getRechargeDetail(req).net()
    }

    // 获取结算详情
    fun getConsumeSettleList(settleId: String? = null, settleNo: String? = null, roomCode: String? = null): Flow<ReqConsumeSettleListModel> {

        val req = ReqConsumeSettleModel(ctx).apply {
            this.settleNo = settleNo
            this.roomCode = roomCode
            this.settleId = settleId
        }

        return service.getConsumeSettleList(req).net()
    }

    //修改对碰方式
    fun updateOpenRoomOpt(settleId: String? = null, openRoomOptCode: String? = null): Flow<ResBaseModel> {

        val req = ReqUpdateOpenRoomOptModel(ctx).apply {
            this.settleId = settleId
            // Both values are written as given and default to null.
            this.openRoomOptCode = openRoomOptCode
        }

        return service.updateOpenRoomOpt(req).net()
    }

    //修改储值销售
    fun updateCardTradeSale(cardTradeId: String? = null, rechargeSalesList: List<ReqUpdateCardTradeSale.ReqChargeSalesModel>? = null): Flow<ResBaseModel> {

        val req = ReqUpdateCardTradeSale(ctx).apply {
            // rechargeSalesList replaces the whole sales list for that cardTradeId.
            this.cardTradeId = cardTradeId
            this.rechargeSalesList = rechargeSalesList
        }

        return service.updateCardTradeSale(req).net()
    }

    //修改储值明细支付方式
    fun updateCardTradeDetail(cardTradeDetailId: String? = null, paymentId: String? = null): Flow<ResBaseModel> {

        val req = ReqUpdateCardTradeDetail(ctx).apply {
            this.cardTradeDetailId = cardTradeDetailId
            this.paymentId = paymentId
        }

        return service.updateCardTradeDetail(req).net()
    }

    //储值变更支付方式
    fun updateCardTradePaymentDetail(cardTradeDetailId: List<RetPaymentModel>? = null): Flow<ResBaseModel> {

        val req = ReqUpdateCardTradePayment(ctx).apply {
            // The list argument is named cardTradeDetailId but holds RetPaymentModel entries and
            // goes into tradeDetail.
            this.tradeDetail = cardTradeDetailId
        }

        return service.updateCardTradePaymentDetail(req).net()
    }

    // 修改结算支付方式
    fun updateSettlePayType(settleId: String? = null, settleNo: String? = null, payTypeList: List<ReqUpdateSettlePayType.ReqSettlePayType>? = null): Flow<ResBaseModel> {

        val req = ReqUpdateSettlePayType(ctx).apply {
            this.settleId = settleId
            this.settleNo = settleNo
            // settleId and settleNo are both sent, and payTypeList carries the new payment split.
            this.payTypeList = payTypeList
        }

        return service.updateSettlePayType(req).net()
    }

    // 获取班次列表
    fun getClassList(dataType: Int? = 2, deptId: String? = null): Flow<ResClassModel> {

        // dataType defaults to 2. personId, techCode and techId are cleared on the request.
        val req = ReqClassModel(ctx).apply {
            this.dataType = dataType
            this.deptId = deptId
            personId = null
            techCode = null
            techId = null
        }

        return service.getClassList(req).net()
    }

    // 获取班次人员列表
    fun getClassPersonList(dataType: Int? = 2, classId: String? = null, postId: String? = null): Flow<ResPersonListModel> {

        // Uses the same request type as getPersonList, with personId, techCode and techId cleared,
        // and sends it to getClassPersonList.
        val req = ReqPersonList(ctx).apply {
            this.dateType = dataType
            this.classId = classId
            this.postId = postId
            personId = null
            techCode = null
            techId = null
        }

        return service.getClassPersonList(req).net()
    }

    // 获取岗位列表
    fun getPostComboBoxList(dataType: Int? = 4, deptId: String? = null): Flow<ResPostComboBoxModel> {

        // dataType defaults to 4 here, unlike the class lists. The three person fields are
        // cleared.
        val req = ReqPostComboBoxModel(ctx).apply {
            this.dataType = dataType
            this.deptId = deptId
            personId = null
            techCode = null
            techId = null
        }

        return service.getPostComboBoxList(req).net()
    }

    // 结算换班
    fun swapClassic(classId: String?, classics: List<ReqSwapClassModel.SwapClassModel>? = null, optType: Int = 2): Flow<ResBaseModel> {
        // optType defaults to 2. classics may be null, and the three person fields are cleared.
        val req = ReqSwapClassModel(ctx).apply {
            this.classId = classId
            this.classics = classics
            this.optType = optType
            personId = null
            techCode = null
            techId = null
        }

        return service.swapClassic(req).net()
    }

    //班次类型设置
    fun saveClassic(optType: Int = 2, classic: RetClassModel): Flow<ResSaveClassModel> {

        // optType defaults to 2. Besides the person fields, optId and optCode are cleared too.
        val req = ReqSaveClassModel(ctx).apply {
            this.optType = optType
            this.classic = classic
            optId = null
            optCode = null
            personId = null
            techCode = null
            techId = null
        }

        return service.saveClassic(req).net()
    }

    //结算加钟
    fun updateConsumeAddWork(consumeId: String? = null, isAddWork: Boolean = true): Flow<ResBaseModel> {

        val req = ReqUpdateConsumeAddWordModel(ctx).apply {
            this.consumeId = consumeId
            // isAddWork defaults to true.
            this.isAddWork = isAddWork
        }

        return service.updateConsumeAddWork(req).net()
    }

    //同步付款码支付
    fun scanReversePay(param: ReqScanReversePayModel.ScanReversePayModel? = null): Flow<ResScanReversePayModel> {

        val req = ReqScanReversePayModel(ctx).apply {
            // fyInsCd is set only when ctx is itself an Activity whose application is App. With
            // any other Context it is null, while queryPayState reads it through
            // applicationContext.
            fyInsCd = (ctx as? Activity)?.application?.let { if (it is App) it.orgSet?.fyInsCd else null }
            reqId = ctx.userBean.orgId
            // timestamp is whole seconds as text: 1234567890123 ms becomes "1234567890", because
            // integer division drops the remainder.
            timestamp = (System.currentTimeMillis() / 1000).toString()
            this.reqData = param
            // orgId and the operator and technician fields are cleared, while reqId carries the
            // user's orgId instead.
            orgId = null
            optCode = null
            optId = null
            personId = null
            techId = null
            techCode = null
        }

        return service.scanReversePay(req).net()
    }

    //查询支付结果
    fun queryPayState(param: ReqQueryPayStateModel.QueryPayStateModel? = null): Flow<ResQueryPayStateModel> {

        val req = ReqQueryPayStateModel(ctx).apply {
            // Taken from the App reached through the context's application context, so an
            // Activity context yields the same value as the App instance itself.
            fyInsCd = (ctx.applicationContext as? App)?.orgSet?.fyInsCd
            // reqId and timestamp are built the same way as in scanReversePay.
            reqId = ctx.userBean.orgId
            timestamp = (System.currentTimeMillis() / 1000).toString()
            this.reqData = param
            orgId = null
            optCode = null
            optId = null
            personId = null
            techId = null
            techCode = null
        }

        return service.queryPayState(req).net()
    }

    //获取技师工资
    fun getSingleTechSalary(startTime: String? = null, endTime: String? = null, timeType: Int?): Flow<ResSingleTechSalaryModel> {

        val req = ReqSingleTechSalaryModel(ctx).apply {
            // The times go into mSTime and mETime. timeType is required but may be null and
            // becomes mTimeType.
            mSTime = startTime
            mETime = endTime
            mTimeType = timeType
        }

        return service.getSingleTechSalary(req).net()
    }

    //获取黑名单房间列表
    fun getBlackRoom(): Flow<BaseBlackRoomModel> {
        val req = ReqBlackRoomModel(ctx)
        return service.getBlackRoomList(req).net()
    }

    //移除房间黑名单
    fun removeBlackRoom(roomId: String?, blackCode: String?): Flow<ResRemoveBlackRoomModel> {
        val req = ReqRemoveBlackRoomModel(ctx).apply {
            this.roomId = roomId
            val mBlack = ReqRemoveBlackRoomModel.BlackPerson()
            // blackCode must not be null. The !! throws NullPointerException while the request is
            // being built, before anything is sent.
            mBlack.blackCode = blackCode!!
            // The single code is wrapped into a one-element blackCodeList.
            val list: MutableList<String> = ArrayList()
            list.add(mBlack.blackCode)
            blackCodeList = list
        }

        return service.removeBlack(req).net()
    }

    // 获取记录数
    fun getRecordCount() : Flow<ResRecordCoountModel>{
        val req = ReqGetRecordCountModel(ctx)
        return service.getRecordCount(req).net()
    }

    // 获取房卡列表
    fun getRoomCardList(): Flow<ResRoomCardModel> {
        val req = ReqGetRoomCardList(ctx)
        return service.getRoomCardList(req).net()
    }

    //绑定房卡
    fun bindRoomCard(roomCardCodeList: List<String>? = null, roomCodes: String): Flow<ResBindRoomCardModel> {

        val req = ReqBindRoomCard(ctx).apply {
            // roomCardCodeList may be null, while roomCodes is required and becomes roomCode.
            this.RoomCardCodeList = roomCardCodeList
            roomCode = roomCodes
        }

        return service.bindRoomCard(req).net()
    }

     /**
     * getCustomerList
     */
    fun getCustomerList(
        pageNo: Int,
        pageSize: Int,
        searchKey: String?,
        orgId1: String?,
        queryAll: Boolean = true
    ) = net(
        this.service.getCustomerList(
            ReqGetCustomerListModel(this.ctx).apply {
                this.pageNo = pageNo
                this.pageSize = pageSize

                // searchValue is set only when searchKey differs from an empty string. A null
                // searchKey also differs from it, so searchKey!! throws NullPointerException.
                // searchKey must therefore be non-null.
                if (searchKey != ""){
                    this.searchValue = searchKey!!
                }

                // orgId1 must be non-null, or the !! throws before the request is sent.
                this.orgId = orgId1!!
                if (queryAll !== true) {
                    this.queryAll = queryAll
                }

                //处理筛选

                //是否只查看自己会员
                if (this@NetClient.ctx.shp.getString("isQueryFilter", "0") != "0") {
                    this.queryAll = true
                } else {
                    this.queryAll = false
                }

                // This block decides the queryAll that is sent. An empty searchKey follows the
                // isQueryFilter preference, which gives true for any value other than "0". Any
                // other searchKey sends true.
                if(searchKey == ""){
                    //是否只查看自己会员
                    if (this@NetClient.ctx.shp.getString("isQueryFilter", "0") != "0") {
                        this.queryAll = true
                    } else {
                        this.queryAll = false
                    }
                }else{
                    this.queryAll = true
                }

                //MemberGender?: Int?,           // 会员性别，2 不作筛选
                if (this@NetClient.ctx.shp.getInt("MemberGender", -1) != -1) {
                    // A stored MemberGender other than 2 is sent as is, and 2 sends nothing. With
                    // nothing stored (-1), the else branch sends -1 only when isQueryFilter is not
                    // "0".
                    if(this@NetClient.ctx.shp.getInt("MemberGender", -1) != 2) {
                        this.memberGender = this@NetClient.ctx.shp.getInt("MemberGender", -1)
                    }
                } else {
                    if(this@NetClient.ctx.shp.getInt("MemberGender", -1) != 2){
                        //是否只查看自己会员
                        if (this@NetClient.ctx.shp.getString("isQueryFilter", "0") != "0") {
                            this.memberGender = this@NetClient.ctx.shp.getInt("MemberGender", -1)
                        }
                    }
                }

                //MemberMaxAge?: Int?,            // 会员最大年龄
                if (this@NetClient.ctx.shp.getInt("MemberMaxAge", -1) != -1) {
                    // From here each filter is copied from shp only when stored. -1 marks an unset
                    // Int filter and an empty string an unset String filter, so a stored -1 also
                    // counts as unset.
                    this.memberMaxAge = this@NetClient.ctx.shp.getInt("MemberMaxAge", -1)
                }

                //MemberMinAge?: Int?,            // 会员最小年龄
                if (this@NetClient.ctx.shp.getInt("MemberMinAge", -1) != -1) {
                    this.memberMinAge = this@NetClient.ctx.shp.getInt("MemberMinAge", -1)
                }

                //MemberBirthDayStartTime?: String?,  // 会员最小生日
                if (this@NetClient.ctx.shp.getString("MemberBirthDayStartTime", "")
                        .isNotEmpty()) {
                    this.memberBirthDayStartTime =
                        this@NetClient.ctx.shp.getString("MemberBirthDayStartTime", "")
                }

                //MemberBirthDayEndTime?: String?,    // 会员最大生日
                if (this@NetClient.ctx.shp.getString("MemberBirthDayEndTime", "")
                        .isNotEmpty()) {
                    this.memberBirthDayEndTime =
                        this@NetClient.ctx.shp.getString("MemberBirthDayEndTime", "")
                }

                //SalesId?: String?,                 // 所属会籍,
                if (this@NetClient.ctx.shp.getString("SalesId", "")
                        .isNotEmpty()) {
                    this.salesId =
                        this@NetClient.ctx.shp.getString("SalesId", "")
                }

                //OrgId?: String?,                   // 选择单店id
                if (this@NetClient.ctx.shp.getString("OrgId", "") != "") {
                    // corsOrgId is set only when a non-empty OrgId is stored, and then takes that
                    // stored value.
                    this.corsOrgId =
                        this@NetClient.ctx.shp.getString("OrgId", ctx.userBean.orgId)
                }

                //CustomerFromEnum?: Int?,           // 选择会员来源id
                if (this@NetClient.ctx.shp.getInt("CustomerFrom", -1) != -1) {
                    this.customerFromEnum = this@NetClient.ctx.shp.getInt("CustomerFrom", -1)
                }

                //TradeAmountTimeSpan?: Int?,        // 最近消费时间多少自然日内产生过经营   -1 切换 全部
                println("======TradeAmountTimeSpan=====${this@NetClient.ctx.shp.getInt("TradeAmountTimeSpan", -1)}")
                if (this@NetClient.ctx.shp.getInt("TradeAmountTimeSpan", -1) != -1) {
                    this.tradeAmountTimeSpan =
                        this@NetClient.ctx.shp.getInt("TradeAmountTimeSpan", -1)
                }

                //TradeMaxAmount?: Int?,             // 最高会员消费
                if (this@NetClient.ctx.shp.getInt("TradeMaxAmount", -1) != -1) {
                    this.tradeMaxAmount = this@NetClient.ctx.shp.getInt("TradeMaxAmount", -1)
                }

                //TradeMinAmount?: Int?,             // 最低会员消费
                if (this@NetClient.ctx.shp.getInt("TradeMinAmount", -1) != -1) {
                    this.tradeMinAmount = this@NetClient.ctx.shp.getInt("TradeMinAmount", -1)
                }


                //TradeCountTimeSpan?: Int?,         // 最近次数时间多少自然日内产生过消费  -1 切换 全部
                if (this@NetClient.ctx.shp.getInt("TradeCountTimeSpan", -1) != -1) {
                    this.tradeCountTimeSpan =
                        this@NetClient.ctx.shp.getInt("TradeCountTimeSpan", -1)
                }

                //TradeMaxCount?: Int?,               // 最高次数
                if (this@NetClient.ctx.shp.getInt("TradeMaxCount", -1) != -1) {
                    this.tradeMaxCount = this@NetClient.ctx.shp.getInt("TradeMaxCount", -1)
                }

                //TradeMinCount?: Int?,               // 最低次数
                if (this@NetClient.ctx.shp.getInt("TradeMinCount", -1) != -1) {
                    this.tradeMinCount = this@NetClient.ctx.shp.getInt("TradeMinCount", -1)
                }

                //HasTradeBeginTime?: String?,        // 到店开始时间
                if (this@NetClient.ctx.shp.getString("HasTradeBeginTime", "")
                        .isNotEmpty()) {
                    this.hasTradeBeginTime =
                        this@NetClient.ctx.shp.getString("HasTradeBeginTime", "")
                }

                //HasTradeEndTime?: String?,          // 到店结束时间
                if (this@NetClient.ctx.shp.getString("HasTradeEndTime", "")
                        .isNotEmpty()) {
                    this.hasTradeEndTime =
                        this@NetClient.ctx.shp.getString("HasTradeEndTime", "")
                }

                //NoTradeBeginTime?: String?,         // 未到店开始时间
                if (this@NetClient.ctx.shp.getString("NoTradeBeginTime", "")
                        .isNotEmpty()) {
                    this.noTradeBeginTime =
                        this@NetClient.ctx.shp.getString("NoTradeBeginTime", "")
                }

                //NoTradeEndTime?: String?,           // 未到店结束时间
                if (this@NetClient.ctx.shp.getString("NoTradeEndTime", "")
                        .isNotEmpty()) {
                    this.noTradeEndTime =
                        this@NetClient.ctx.shp.getString("NoTradeEndTime", "")
                }

                //CardTypeIdList?: List<String>?      // 卡类型
                if (this@NetClient.ctx.shp.getString("CardTypeIdList", "")
                        .isNotEmpty() && this@NetClient.ctx.shp.getString("CardTypeIdList", "")
                        != "null") {
                    // CardTypeIdList is stored as one string and sent as a one-element list. An
                    // empty value or the text "null" leaves cardTypeIdList unset.
                    this.cardTypeIdList = mutableListOf(
                        "${this@NetClient.ctx.shp.getString("CardTypeIdList", "")}"
                    ) //将取出的值包装为单元素列表
                }

                //MaxCardBalance?: Int?,              // 最高储值余额
                if (this@NetClient.ctx.shp.getInt("MaxCardBalance", -1) != -1) {
                    this.maxCardBalance = this@NetClient.ctx.shp.getInt("MaxCardBalance", -1)
                }

                //MinCardBalance?: Int?,              // 最低储值余额
                if (this@NetClient.ctx.shp.getInt("MinCardBalance", -1) != -1) {
                    this.minCardBalance = this@NetClient.ctx.shp.getInt("MinCardBalance", -1)
                }

                //UseableMaxIntegral?: Int?,          // 最高可用积分
                if (this@NetClient.ctx.shp.getInt("UseableMaxIntegral", -1) != -1) {
                    this.useableMaxIntegral =
                        this@NetClient.ctx.shp.getInt("UseableMaxIntegral", -1)
                }

                //UseableMinIntegral?: Int?,          // 最低可用积分
                if (this@NetClient.ctx.shp.getInt("UseableMinIntegral", -1) != -1) {
                    this.useableMinIntegral =
                        this@NetClient.ctx.shp.getInt("UseableMinIntegral", -1)
                }

                //CardExpStartTime?: String?,         // 储值卡失效时间开始
                if (this@NetClient.ctx.shp.getString("CardExpStartTime", "")
                        .isNotEmpty()) {
                    this.cardExpStartTime =
                        this@NetClient.ctx.shp.getString("CardExpStartTime", "")
                }

                //CardExpEndTime?: String?,            // 储值卡失效时间结束
                if (this@NetClient.ctx.shp.getString("CardExpEndTime", "")
                        .isNotEmpty()) {
                    this.cardExpEndTime =
                        this@NetClient.ctx.shp.getString("CardExpEndTime", "")
                }

                //MemberExpStartTime / MemberExpEndTime  会员时间范围
                if (this@NetClient.ctx.shp.getString("MemberExpStartTime", "")
                        .isNotEmpty()) {
                    this.endCreateAt =
                        this@NetClient.ctx.shp.getString("MemberExpStartTime", "")
                }

                if (this@NetClient.ctx.shp.getString("MemberExpEndTime", "").isNotEmpty()) {
                    this.startCreateAt =
                        this@NetClient.ctx.shp.getString("MemberExpEndTime", "")
                }
                //是否拥有卡
                if (this@NetClient.ctx.shp.getInt("IsHasCards", 0) != 0) {
                    //查询准则选择的是 已办卡
                    this.isHasCard = this@NetClient.ctx.shp.getBoolean("IsHasCard", false)
                }

            }
        )
    )


    /**
     * getMyCustomerList
     */
    fun getMyCustomerList(
        pageNo: Int,
        pageSize: Int,
        searchKey: String?,
        orgId1: String?,
        queryAll: Boolean = true
    ) = net(
        this.service.getMyCustomerList(
            ReqGetCustomerListModel(this.ctx).apply {
                // Follows the same paging, search and orgId rules as getCustomerList, including
                // the non-null requirement on searchKey and orgId1, but reads no stored filters.
                // queryAll is set only when false is passed.
                this.pageNo = pageNo
                this.pageSize = pageSize

                if (searchKey != ""){
                    this.searchValue = searchKey!!
                }

                this.orgId = orgId1!!
                if (queryAll !== true) {
                    this.queryAll = queryAll
                }
            }
        )
    )

    /**
     * GetUserDetailBriefInfo
     */
    fun getUserDetailBriefInfo(customerIds:String?) = net(
        this.service.getUserDetailBriefInfo(
            ReqUserDetailBriefInfoModel(this.ctx).apply {
                // customerIds must be non-null, or the !! throws while the request is built.
                this.customerId = customerIds!!
            }
        )
    )

    /**
     * GetUserDetailBalanceChangesInfo
     */
    fun getUserDetailBalanceChangesInfo(customerId1:String?,customerNo1:String?,eTime1:String? = null,sTime1:String? = null) = net(
        this.service.getUserDetailBalanceChangesInfo(
            ReqUserDetailTradeInfoModel(this.ctx).apply {
                // cardOptTypeList is always 1, 2 and 6. customerId and customerNo go through
                // string templates, so a null argument is sent as the text "null".
                this.cardOptTypeList = mutableListOf(1, 2, 6)
                this.customerId = "${customerId1}"
                this.customerNo = "${customerNo1}"
                // sTime and eTime are set together only when eTime1 is given. A lone sTime1 is not
                // sent, and sTime1 may be null even when eTime1 is set.
                if(eTime1 != null){
                    this.eTime = eTime1
                    this.sTime = sTime1
                }
            }
        )
    )

    // 团购平台列表查询接口
    fun getGroupBuyPlatformList() = net(
        this.service.getGroupBuyPlatformList(
            ReqBaseModel(this.ctx)
        )
    )

    // 团购券类型查询接口
       fun getGroupBuyPlatformCouponList() = net(
        this.service.getGroupBuyPlatformCouponList(
            ReqBaseModel(this.ctx)
        )
    )


    // 团购平台信息更新接口
    fun updateGroupBuyInfo(
        optType: Int = 1,//否	     接口操作类型，默认是1
        couponGroupBuyId: String? = null,//是	    团购券id
        couponGroupPrice: Double? = null,//是	    订单实付金额
        cancelAmountPrice: Double? = null,//否	核销金额，用于核销使用
        consumeIdList: List<String>? = null,//否	接口操作最小粒度，数组形式
        couponGroupByCode: List<String>? = null,//是	接口操作最小粒度，数组形式
        mtDealId: String? = null,//是	app_deal_id
        byteDanceCertId: List<String>? = null,//否	抖音团购凭证接口操作最小粒度，数组形式
        byteDanceVId: List<String>? = null,//是	抖音平台唯一id（数组）
        shoppromoAmount: Double? = null,//否	订单商品优惠
        mtCouponGroupPrice: List<Double>? = null,//	app_deal_id对应的实付价格
        mtShoppromoAmount: List<Double>? = null//	app_deal_id对应的优惠金额
    ) = net(
        this.service.updateGroupBuyInfo(
            ReqGroupBuyModel(this.ctx).apply {
                // couponGroupByCode is sent as couponGroupCode. Every other argument goes into the
                // field of the same name, with optType defaulting to 1.
                this.couponGroupBuyId = couponGroupBuyId
                this.couponGroupPrice = couponGroupPrice
                this.cancelAmountPrice = cancelAmountPrice
                this.consumeIdList = consumeIdList
                this.couponGroupCode = couponGroupByCode
                this.mtDealId = mtDealId
                this.byteDanceCertId = byteDanceCertId
                this.byteDanceVId = byteDanceVId
                this.optType = optType
                this.shoppromoAmount = shoppromoAmount
                this.mtCouponGroupPrice = mtCouponGroupPrice
                this.mtShoppromoAmount = mtShoppromoAmount
            }
        )
    )

    fun mtCouponPrepareReceipt(
        code: String? = null, // code
    ) = net(
        this.service.mtCouponPrepareReceipt(
            ReqMtGroupBuyModel(this.ctx).apply {
                // code becomes receiptCode. Only this field is set for the pre-check.
                this.receiptCode = code
            }
        )
    )


    fun mtCouponReceipt(
        code: String? = null, // code
        count: Int? = null,
    ) = net(
        this.service.mtCouponReceipt(
            ReqMtGroupBuyModel(this.ctx).apply {
                // code becomes receiptCode and count is sent alongside. Both default to null.
                this.receiptCode = code
                this.count = count
            }
        )
    )


    fun mtCouponReceiptCancel(
        code: String? = null, // code
        consumeId: String? = null, // consumeId
        appDealId: String,            // appDealId
    ) = net(
        this.service.mtCouponReceiptCancel(
            ReqMtGroupBuyModel(this.ctx).apply {
                // appDealId is required, while code and consumeId may be null. code becomes
                // receiptCode.
                this.receiptCode = code
                this.consumeId = consumeId
                this.appDealId = appDealId
            }
        )
    )

    /**
     * 字节跳动团购预核销：url 非空时按预核销链接校验，否则按预核销码校验
     * 参数：code   String  预核销码
     *      url    String  预核销链接
     */
    fun byteDanceCouponPrepareReceipt(
        code: String? = null, // code
        url: String? = null, // url
    ) = net(
        if (url.isNotEmpty()) {
            // When url qualifies, code is ignored even if it was given. Each branch builds its own
            // ReqByteDanceGroupBuyModel with only one of the two fields set.
            this.service.byteDanceCouponPrepareReceiptUrl(
                ReqByteDanceGroupBuyModel(this.ctx).apply {
                    this.url = url
                }
            )
        } else this.service.byteDanceCouponPrepareReceiptCode(
            ReqByteDanceGroupBuyModel(this.ctx).apply {
                this.code = code
            }
        )
    )



    /**
     * 字节跳动团购核销
     */

    fun byteDanceCouponReceipt(
        token: String? = null, // token
        codes: List<String>? = null, // codes
        ) = net(
        this.service.byteDanceCouponReceipt(
            ReqByteDanceGroupBuyModel(this.ctx).apply {
                // token and codes are sent together and both default to null.
                this.token = token
                this.codes = codes
            }
        )
    )

    /**
     * 字节跳动团购撤销核销
     */

    fun byteDanceCouponReceiptCancel(
        code: String? = null, // code
        certId: String? = null, // certId
        vId: String,            // vId
        consumeId: String? = null, // consumeId
    ) = net(
        this.service.byteDanceCouponReceiptCancel(
            ReqByteDanceGroupBuyModel(this.ctx).apply {
                // certId becomes cerId and code becomes couponCode. vId is the only required
                // value.
                this.cerId = certId
                this.vId = vId
                this.consumeId = consumeId
                this.couponCode = code
            }
        )
    )

    /**
     * 魔方团购 预检测接口
     * [code] 为订单号时设置 orderNo，为核销码时设置 redeemNo
     */
    fun moFangCouponReceiptPrepare(code:String): Flow<ResReceiptPrepare> {
        return this.net(
            this.service.moFangCouponReceiptPrepare(
                ReqReceiptPrepare(ctx).apply {
                    // The order-number check runs first and wins. A code that passes neither check
                    // sets neither field, and the request is sent with both unset.
                    if(code.xIsMoFangTuanGouOrderNo())
                        this.OrderNo = code
                    else if(code.xIsMoFangTuanGouRedeemNo()){
                        this.RedeemNo = code
                    }
                }
            )
        )
    }

    /**
     * 魔方团购 核销
     */
    fun moFangCouponReceipt(redeemNos:List<String>): Flow<ResModelWithBoolResult> {
        return this.net(
            this.service.moFangCouponReceipt(
                ReqMoFangReceiptConsume(ctx).apply {
                    // The whole list of redeem numbers goes into the request's RedeemNo field.
                    this.RedeemNo = redeemNos
                }
            )
        )
    }

    /**
     * Each request
     * model is built from ctx. Apart from getCustomerBriefInfo, every call goes through .net().
     */
    /*** 梦坊取消核销 请求接口 */
    fun moFangCouponReceiptCancel(redeemNo: String, consumeId: String) =
        service.moFangCouponReceiptCancel(ReqMoFangCancelReceiptConsume(ctx).also { params ->
            params.ConsumeId = consumeId
            // Both ids are required non-null strings, and the call uses the call.net() form.
            params.RedeemNo = redeemNo
        }).net()

    /***
     * 搜索获取客户列表接口
     * @param searchValue String，“获取客户列表接口”的接口参数
     * @param customerId String 客户Id == 二维码
     */
    fun searchConsumerList(searchValue: String? = null, customerId: String? = null) =
        service.searchConsumerList(ReqSearchCustomerModel(ctx).also { req ->
            req.searchValue = searchValue
            // Both values default to null and are written as given.
            req.customerId = customerId
        }).net()

    /**
     * 获取客户的相关信息
     * @param customerId String，客户id
     * @param orgId String， 机构信息
     * @param cardOptTypeList List<Int>?
     * 0：基础信息[包含 积分信息，储值信息，优惠券信息，发票信息]，1：基础信息-不包含优惠券，发票信息，2：优惠券，3：发票信息，4：卡类数据 5:储值
     *
     * 查看优惠券 [2]
     * 查看储值   [5]
     * 查看优惠券和储值 [2,5]
     * 查看所有数据（包括优惠券等）[]
     * 查看不包括优惠券和发票的其他数据 [1]
     */
    fun getCustomerBriefInfo(
        customerId: String? = null,
        orgId: String? = ctx.userBean.orgId,
        cardOptTypeList: List<Int>? = null
    ): Flow<ResModel<RetCustomerBriefModel>> {

        // The orgId default is evaluated on every call, so it follows whichever user ctx.userBean
        // returns at that moment. A null cardOptTypeList and an empty one are both passed through
        // unchanged.
        val request = ReqCustomerBriefModel(ctx).apply {
            this.customerId = customerId
            // toMutableList copies the caller's list, so later changes to that list do not reach
            // the request.
            this.cardOptTypeList = cardOptTypeList?.toMutableList()
            this.orgId = orgId
        }
        return service.getCustomerBriefInfo(request)
    }

    /***
     * 获取客户的统计数据。
     * @param customerId1 String 客户的id
     * @param start String 开始的时间 "2019-11-12T23:59:59"
     */
    fun getUserStatistics(customerId1: String?, start: String?, end: String?) =
        service.getUserStatistics(ReqUserDetailStatisticsModel(ctx).also { req ->
            req.customerId = "$customerId1"
            // All three values pass through string templates, so a null customerId1, start or end
            // is sent as the text "null".
            req.eTime = "$end"
            req.sTime = "$start"
        }).net()

    /***
     * 获取机构列表
     */
    fun getUserGroupOrgList(): Flow<ResUserGroupOrgListsModel> {
        // Reuses ReqGetRecordCountModel as the request body for the organisation list.
        return service.getUserGroupOrgList(ReqGetRecordCountModel(ctx)).net()
    }

    /***
     * 获取卡类型列表
     */
    fun getUserCardTypeList(): Flow<ResUserGetCardTypeModel> {
        return service.getUserCardTypeList(ReqUserCardTypeListModel(ctx)).net()
    }

    /***
     * 新增客户
     */
    fun getUserSaveCustomerList(
        customer1: ReqUserSaveCustomerModel.CtCustomer? = null,
        optType1: Int? = null,
        orgIdOut1: String?,
        orgIdName1: String?,
        id8: String?
    ): Flow<ResUserSaveCustomerModel> {
        /**新增顾客或者修改客户传子数据，删除客户不传入子数据*/
        val request = ReqUserSaveCustomerModel(ctx).apply {
            this.optType = optType1
            // The caller's customer1 is changed in place: orgIdOld becomes the current user's
            // orgId. A null customer1 skips this and sends no customer.
            customer1?.orgIdOld = ctx.userBean.orgId
            this.customer = customer1
            this.orgIdOut = orgIdOut1
            this.orgNameOut = orgIdName1
            // id3 is set for any id8 other than an empty string, null included.
            if (id8 != "") {
                this.id3 = id8
            }
        }
        return service.getUserSaveCustomerList(request).net()
    }

    /***
     * 新增客户
     */
    fun getUserSaveCustomerList1(
        customer1: ReqUserSaveCustomerModel.CtCustomer? = null,
        optType1: Int? = null,
        orgIdOut1: String?,
        orgIdName1: String?,
        id8: String?
    ): Flow<ResUserSaveCustomerModel1> {
        /**新增顾客或者修改客户传子数据，删除客户不传入子数据*/
        val request = ReqUserSaveCustomerModel(ctx).apply {
            // Builds the request exactly as getUserSaveCustomerList does, including the in-place
            // orgIdOld change, but sends it to getUserSaveCustomerList1.
            this.optType = optType1
            customer1?.orgIdOld = ctx.userBean.orgId
            this.customer = customer1
            this.orgIdOut = orgIdOut1
            this.orgNameOut = orgIdName1
            if (id8 != "") {
                this.id3 = id8
            }
        }
        return service.getUserSaveCustomerList1(request).net()
    }

    /***
     * 客户可用的优惠卷
     */
    fun getUserTicketList(pageNum1: Int, pageSize1: Int): Flow<ResUserGetTicketModel> {
        val request = ReqUserTicketListModel(ctx).apply {
            /**当前页*/
            this.pageNum = pageNum1

            /**每页多少条*/
            this.pageSize = pageSize1
        }
        return service.getUserTicketList(request).net()
    }

    /***
     * 功能说明：充值优惠券与充值优惠券和会员同时提交
     * @param sxfTradeDetailModel SXFTradeDetailModel? 用于存在 微信支付 上传参数
     */
    fun postRechargeTicketAndCoupon(
        req: ReqNewCardModel,
        sxfTradeDetailModel: SXFTradeDetailModel? = null
    ): Flow<ResRechargeTicketAndCoupon> {
        // The caller's req is changed in place. Passing no sxfTradeDetailModel clears any value it
        // had.
        req.sxfTradeDetail = sxfTradeDetailModel
        return service.postRechargeTicketAndCoupon(req).net()
    }


    /***
     * 获取会员卡充值优惠券的类型列表接口
     */
    fun postGetCouponTypeList(req: ReqChargeCouponMode, phone: String?): Flow<ResRechargeCouponModel> {
        // The request is built fresh from ctx, with roleId, roleName and phone copied from
        // ctx.userBean.
        val request = ReqChargeCouponMode(ctx).apply {
            this.roleId = ctx.userBean.roleId
            this.roleName = ctx.userBean.roleName
            this.phone = ctx.userBean.phone
        }
        return service.postGetCouponTypeList(request).net()
    }

    /***
     * 获取预定房间列表
     */
    fun getBookRoomList(
        bookerCode: String? = null,
        sTime: String? = null,
        eTime: String? = null,
        query: String? = null
    ): Flow<ResBookRoomList> {
        // bookerCode becomes LoginCode. The time range and query may each be null.
        val getList = ReqGetBookRoomList(ctx).apply {
            LoginCode = bookerCode
            this.STime = sTime
            this.ETime = eTime
            this.Query = query
        }

        return service.getBookRoomList(getList).net()
    }

    /***
     * 获取指定房间预订详情
     */
    fun getBookRoomDetail(groupId: String? = null): Flow<ResBookRoomDetail> {
        val detail = ReqGetBookRoomDetail(ctx).apply {
            // groupId becomes GroupId and may be null.
            this.GroupId = groupId
        }
        return service.getBookRoomDetail(detail).net()
    }

    /***
     * 完成退房
     */
    fun bookRoomDone(req: ReqBookRoomDoneModel) = service.bookRoomDone(req).net()

    /***
     * 房间新增一个预约
     */
    fun bookRoomAdd(req: ReqBookRoomEditModel) = service.bookRoomAdd(req).net()

    /***
     * 房间预约修改
     */
    fun bookRoomModify(req: ReqBookRoomEditModel) = service.bookRoomModify(req).net()

    /***
     * 预计时间增加分钟
     */
    fun bookRoomDelayTime(groupId: String, timeMin: Int) = service.bookRoomDelayTime(
        ReqBookRoomDelay(
            ctx,
            groupId,
            timeMin
        )
    ).net()

    /**
     * sTime, eTime and query become StartTime, EndTime and KeyWord, all nullable.
     */
    fun getReservationList(
        sTime: String? = null,
        eTime: String? = null,
        query: String? = null
    ): Flow<ResReservationList> {

        val getList = ReqReservationList(ctx).apply {
            StartTime = sTime
            EndTime = eTime
            KeyWord = query
        }
        return service.getReservationList(getList).net()
    }

    /***
     * 完成预约
     */
    fun completeReservation(req: ReqCompleteReservation) = service.completeReservation(req).net()

    /**
     * The caller's reservation is stamped in place before sending: SysId from ctx.getXSysId(), and
     * OrgId and OptCode from ctx.userBean.
     */
    fun inserReservation(req: ReservationListItemNetModel) = service.inserReservation(
        req.also { reservation ->
            val user = ctx.userBean
            val orgId = user.orgId
            reservation.SysId = ctx.getXSysId()
            reservation.OrgId = orgId
            reservation.OptCode = user.code
            val projectList = reservation.ProjectList
            // Each ProjectList entry gets the same OrgId in place, and an empty list skips the
            // loop.
            for (index in projectList.indices) {
                projectList[index].OrgId = orgId
            }
        }
    ).net()

    /**
     * The request is built from ctx alone.
     */
    fun getRuleSetInfo() = service.getRuleSetInfo(ReqGetRuleSetInfo(ctx)).net()

    /***
     * 发送房间控制命令
     * @param target String 控制的部件 ac网关空调 lamp网关灯;device 普通抄表设备
     * @param action String 控制的命令字符串 gwOn gwOff
     * @param code Int? 仅当 action = gwOn 时，此字段有效
     * @param value Int? 控制抄表设备的值，仅当 action = device 时，此字段有效
     */
    fun roomControlCommand(
        target: String,
        action: String,
        code: Int? = null,
        value: Int? = null
    ) = service.roomControlCommand(ReqRoomControlCommand(ctx).also { req ->
        req.target = target
        // All four values are copied unchanged. code and value stay null unless given, and nothing
        // here checks them against action.
        req.action = action
        req.code = code
        req.value = value
    }).net()

    /***
     * sxf 获取房间计费信息
     */
    fun getSSRoomsBillingList() = service.getSSRoomsBillingList(ReqGetSSRoomsBillingList(ctx)).net()

    /**
     * 增加优惠券领券记录
     */
    fun addCouponReceiptRecord(req: ReqAddCouponReceiptRecord) =
        service.addCouponReceiptRecord(req).net()

    /**
     * 批量修改核销记录（备注、手牌信息）
     */
    fun batchUpdateRemarkAndBind(req: ReqBatchUpdateRemarkAndBind) =
        service.batchUpdateRemarkAndBind(req).net()

    /**
     * 微信小程序获取领券领取记录
     */
    fun getCouponReceiptList(req: ReqGetCouponReceiptList) = service.getCouponReceiptList(req).net()

    /**
     * 核销手牌接口
     */
    fun groupCouponBindConsume(req: ReqGroupCouponBindConsume) =
        service.groupCouponBindConsume(req).net()

    /**
     * 取消绑定
     */
    fun cancelBind(req: ReqCancelBind) = service.cancelBind(req).net()

    /**
     * 用券后评分
     */
    fun ratingReceiptRecord(req: RqRatingReceiptRecord) = service.ratingReceiptRecord(req).net()

    /**
     * 用券后的备注
     */
    fun remarkReceiptRecord(req: RqRemarkReceiptRecord) = service.remarkReceiptRecord(req).net()

    /**
     * 绑定会员
     * @param handCodes 手牌编码
     * @param roomCode 房间id
     */
    fun bindHuiYuan(customerId: String?, handCodes: List<String>? = null, roomCode: String? = null) =
        service.bindHuiYuan(ReqBindHuiYuan(ctx).also {
            // customerId, the hand-card list and roomCode fill CustomerId, HandCardCode and
            // RoomCode, and all may be null.
            it.CustomerId = customerId
            it.HandCardCode = handCodes
            it.RoomCode = roomCode
        }).net()

    /**
     * 获取评论列表
     */
    fun GetCommentList(req: BodyGetCommentList) = service.GetCommentList(req).net()

    /**
     * 添加评论
     */
    fun AddComment(req: BodyAddComment) = service.AddComment(req).net()

    /**
     * 设置顶置评论
     */
    fun SetTopComment(req: BodyModifyComment) = service.SetTopComment(req).net()

    /**
     * 取消顶置评论
     */
    fun CancelTopComment(req: BodyModifyComment) = service.CancelTopComment(req).net()

    /**
     * 删除评论
     */
    fun DelComment(req: BodyModifyComment) = service.DelComment(req).net()

    /**
     * 获取会员等级图标列表
     */
    fun PersonGetLevelList() = service.PersonGetLevelList(BodyPersonGetLevelList(ctx)).net()

    /**
     * 客户端 修改客户密码
     */
    fun ChangeCustomerPassword(req: BodyChangeCustomerPassword) =
        service.ChangeCustomerPassword(req).net()

    /**
     * 设置房间设备
     */
    fun SetRoomEquipment(req: ReqSetRoomEquipment) = service.SetRoomEquipment(req).net()

    /**
     * 获取手牌预存款记录
     */
    fun GetHandPrepayList(handCardCodes: List<String>) =
        service.GetHandPrepayList(BodyGetHandPrepayList(ctx).also {
            // Only records with PrepayState 1 are asked for, for the given hand-card codes.
            it.PrepayState = 1
            it.HandCardCodeList = handCardCodes
            // This local now shadows the imported now inside the lambda. The window is 30 ×
            // 86,400,000 = 2,592,000,000 ms. The L suffix keeps the product Long, since as an Int
            // it would exceed 2,147,483,647.
            val now: Long = System.currentTimeMillis()
            it.STimeStamp = now - 30 * (24 * 60 * 60 * 1000L)
            it.ETimeStamp = now
        }).net()

    /**
     * 手牌预存款
     */
    fun HandAddPrepay(req: BodyHandAddPrepay) = service.HandAddPrepay(req).net()

    /**
     * 手牌预存款退款
     */
    fun HandRefundPrepay(req: BodyHandRefundPrepay) = service.HandRefundPrepay(req).net()

    /**
     * 获取机构信息
     */
    fun GetSysOrg() = service.GetSysOrg(ReqBaseModel(ctx)).net()

}
