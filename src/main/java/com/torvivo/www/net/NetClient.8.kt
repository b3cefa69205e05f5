package com.torvivo.www.net

import android.content.Context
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
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.ext.getXSysId
import com.torvivo.www.net.model.ReqChargeCouponMode
import com.torvivo.www.net.model.ReqCustomerBriefModel
import com.torvivo.www.net.model.ReqGetRecordCountModel
import com.torvivo.www.net.model.ReqNewCardModel
import com.torvivo.www.net.model.ReqSearchCustomerModel
import com.torvivo.www.net.model.ReqUserCardTypeListModel
import com.torvivo.www.net.model.ReqUserDetailStatisticsModel
import com.torvivo.www.net.model.ReqUserSaveCustomerModel
import com.torvivo.www.net.model.ReqUserTicketListModel
import com.torvivo.www.net.model.ResRechargeCouponModel
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.SXFTradeDetailModel
import com.torvivo.www.net.model.bean.ResRechargeTicketAndCoupon
import com.torvivo.www.net.model.bean.ResUserGetCardTypeModel
import com.torvivo.www.net.model.bean.ResUserGetTicketModel
import com.torvivo.www.net.model.bean.ResUserGroupOrgListsModel
import com.torvivo.www.net.model.bean.ResUserSaveCustomerModel
import com.torvivo.www.net.model.bean.ResUserSaveCustomerModel1
import kotlinx.coroutines.flow.Flow

/**
 * The constructor is private, so code outside this class cannot create instances. Each request
 * model is built from ctx. Apart from getCustomerBriefInfo, every call goes through .net().
 */
class NetClient private constructor(private val ctx: Context) : BaseClient() {

    /*** 梦坊取消核销 请求接口 */
    fun moFangCouponReceiptCancel(redeemNo: String, consumeId: String) =
        service.moFangCouponReceiptCancel(ReqMoFangCancelReceiptConsume(ctx).also { params ->
            params.consumeId = consumeId
            params.redeemNo = redeemNo
        }).net()

    /***
     * 搜索获取客户列表接口
     * @param searchValue String，“获取客户列表接口”的接口参数
     * @param customerId String 客户Id == 二维码
     */
    fun searchConsumerList(searchValue: String? = null, customerId: String? = null) =
        service.searchConsumerList(ReqSearchCustomerModel(ctx).also { req ->
            req.searchValue = searchValue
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
        orgId: String? = getUser(ctx).orgId,
        cardOptTypeList: List<Int>? = null
    ): Flow<ResModel<RetCustomerBriefModel>> {

        // The orgId default is evaluated on every call, so it follows whichever user getUser(ctx)
        // returns at that moment. A null cardOptTypeList and an empty one are both passed through
        // unchanged.
        val request = ReqCustomerBriefModel(ctx).apply {
            this.customerId = customerId
            this.cardOptTypeList = cardOptTypeList
            this.orgId = orgId
        }
        // The service Flow is returned without .net(), so callers receive the ResModel wrapper.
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
            req.eTime = "$end"
            req.sTime = "$start"
        }).net()

    /***
     * 获取机构列表
     */
    fun getUserGroupOrgList(): Flow<ResUserGroupOrgListsModel> {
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
            // The caller's customer object is changed in place, with orgIdOld set to the logged-in
            // user's org. When customer1 is null, as when deleting, nothing is set.
            customer1?.orgIdOld = getUser(ctx).orgId
            this.customer = customer1
            this.orgIdOut = orgIdOut1
            this.orgNameOut = orgIdName1
            // An empty id8 leaves id3 untouched. A null id8 is not equal to "", so it is assigned
            // and id3 becomes null.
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
            this.optType = optType1
            // This mutates the caller's customer, as in getUserSaveCustomerList.
            customer1?.orgIdOld = getUser(ctx).orgId
            this.customer = customer1
            this.orgIdOut = orgIdOut1
            this.orgNameOut = orgIdName1
            // Same rule as in getUserSaveCustomerList: "" skips the assignment, while null is
            // written to id3.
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
        // This writes into the caller's req. Passing null clears any sxfTradeDetail it already
        // held.
        req.sxfTradeDetail = sxfTradeDetailModel
        return service.postRechargeTicketAndCoupon(req).net()
    }


    /***
     * 获取会员卡充值优惠券的类型列表接口
     */
    fun postGetCouponTypeList(req: ReqChargeCouponMode, phone: String?): Flow<ResRechargeCouponModel> {
        val request = ReqChargeCouponMode(ctx).apply {
            this.roleId = getUser(ctx).roleId
            this.roleName = getUser(ctx).roleName
            this.phone = getUser(ctx).phone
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
        val getList = ReqGetBookRoomList(ctx).apply {
            // The caller's bookerCode is sent as loginCode. Every null filter is sent as null.
            loginCode = bookerCode
            this.sTime = sTime
            this.eTime = eTime
            this.query = query
        }

        return service.getBookRoomList(getList).net()
    }

    /***
     * 获取指定房间预订详情
     */
    fun getBookRoomDetail(groupId: String? = null): Flow<ResBookRoomDetail> {
        val detail = ReqGetBookRoomDetail(ctx).apply {
            this.groupId = groupId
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

    fun getReservationList(
        sTime: String? = null,
        eTime: String? = null,
        query: String? = null
    ): Flow<ResReservationList> {

        val getList = ReqReservationList(ctx).apply {
            // sTime, eTime and query are renamed here to startTime, endTime and keyWord.
            startTime = sTime
            endTime = eTime
            keyWord = query
        }
        return service.getReservationList(getList).net()
    }

    /***
     * 完成预约
     */
    fun completeReservation(req: ReqCompleteReservation) = service.completeReservation(req).net()

    /**
     * The caller's reservation is modified in place before it is sent, so it keeps these values
     * afterwards.
     */
    fun inserReservation(req: ReservationListItemNetModel) = service.inserReservation(
        req.also { reservation ->
            val user = getUser(ctx)
            val orgId = user.orgId
            reservation.sysId = getXSysId(ctx)
            reservation.orgId = orgId
            reservation.optCode = user.code
            val projectList = reservation.projectList
            // Every project gets the reservation's orgId. An empty projectList leaves only the
            // top-level fields stamped.
            for (index in projectList.indices) {
                projectList[index].orgId = orgId
            }
        }
    ).net()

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
        req.action = action
        // code and value are sent whatever action is. Nulls go through as null.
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
            // handCodes and roomCode default to null and are sent even when absent.
            it.customerId = customerId
            it.handCardCode = handCodes
            it.roomCode = roomCode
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
            // Only records with prepayState 1 are requested, together with the hand-card codes
            // passed in. An empty list is sent as is.
            it.prepayState = 1
            it.handCardCodeList = handCardCodes
            // now is read once so that the start and end of the window come from the same instant.
            val now: Long = System.currentTimeMillis()
            // The window covers the last 30 days: 30 × 86,400,000 ms = 2,592,000,000 ms. The 1000L
            // makes the product Long. As plain Int arithmetic it would pass Int.MAX_VALUE
            // (2,147,483,647) and wrap negative.
            it.sTimeStamp = now - 30 * (24 * 60 * 60 * 1000L)
            it.eTimeStamp = now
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
