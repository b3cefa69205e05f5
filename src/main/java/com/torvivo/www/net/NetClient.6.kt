package com.torvivo.www.net

import android.app.Activity
import android.content.Context

import com.torvivo.www.App
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.ReqBindRoomCard
import com.torvivo.www.net.model.ReqBlackRoomModel
import com.torvivo.www.net.model.ReqClassModel
import com.torvivo.www.net.model.ReqConsumeSettleListModel
import com.torvivo.www.net.model.ReqConsumeSettleModel
import com.torvivo.www.net.model.ReqGetRecordCountModel
import com.torvivo.www.net.model.ReqGetRoomCardList
import com.torvivo.www.net.model.ReqPersonList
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
import com.torvivo.www.net.model.ResPersonListModel
import com.torvivo.www.net.model.ResQueryPayStateModel
import com.torvivo.www.net.model.ResRechargeDetailModel
import com.torvivo.www.net.model.ResRechargeListModel
import com.torvivo.www.net.model.ResSaveClassModel
import com.torvivo.www.net.model.ResScanReversePayModel
import com.torvivo.www.net.model.getUser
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
import kotlinx.coroutines.flow.Flow

// Request builders for cashier, recharge, settlement, class, post, card and room operations;
// each one fills a request model and hands it to the service through net().
class NetClient(private val ctx: Context, private val service: NetItFace) : BaseClient() {

    fun getCashierDataList(startTime: String? = null, endTime: String? = null, paymentId: String? = null, searchKey: String? = null, settleType: String? = null, page: Int = 1, pSize: Int = 20): Flow<ResCashierListModel> {

        // Times, payment, search and settle type are nullable and passed through as given. Paging
        // defaults to page 1 with 20 rows.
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

    /**
     * Same endpoint and paging as getCashierDataList, but it filters by settleNo instead of
     * searchValue.
     */
    fun getCashierCustomDataList(startTime: String? = null, endTime: String? = null, paymentId: String? = null, settleNo: String? = null, settleType: String? = null, page: Int = 1, pSize: Int = 20): Flow<ResCashierListModel> {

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

    /**
     * Unlike the cashier queries, timeType is not set here.
     */
    fun getRechargeDataList(startTime: String? = null, endTime: String? = null, searchKey: String? = null, rechargeType: Int? = null, page: Int = 1, pSize: Int = 20): Flow<ResRechargeListModel> {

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

    /**
     * Filters by snNo instead of searchValue. Like getRechargeDataList, it sends no timeType and
     * no paymentId.
     */
    fun getRechargeCustomDataList(startTime: String? = null, endTime: String? = null, snNo: String? = null, rechargeType: Int? = null, page: Int = 1, pSize: Int = 20): Flow<ResRechargeListModel> {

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
            this.openRoomOptCode = openRoomOptCode
        }

        return service.updateOpenRoomOpt(req).net()
    }

    //修改储值销售
    fun updateCardTradeSale(cardTradeId: String? = null, rechargeSalesList: List<ReqUpdateCardTradeSale.ReqChargeSalesModel>? = null): Flow<ResBaseModel> {

        val req = ReqUpdateCardTradeSale(ctx).apply {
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
            // The argument named cardTradeDetailId is a list of payment models, and it fills
            // tradeDetail.
            this.tradeDetail = cardTradeDetailId
        }

        return service.updateCardTradePaymentDetail(req).net()
    }

    // 修改结算支付方式
    fun updateSettlePayType(settleId: String? = null, settleNo: String? = null, payTypeList: List<ReqUpdateSettlePayType.ReqSettlePayType>? = null): Flow<ResBaseModel> {

        val req = ReqUpdateSettlePayType(ctx).apply {
            this.settleId = settleId
            this.settleNo = settleNo
            this.payTypeList = payTypeList
        }

        return service.updateSettlePayType(req).net()
    }

    // 获取班次列表
    fun getClassList(dataType: Int? = 2, deptId: String? = null): Flow<ResClassModel> {

        val req = ReqClassModel(ctx).apply {
            this.dataType = dataType
            this.deptId = deptId
            // The person and tech fields are cleared for class queries, so whatever the ctx-built
            // model set there is not sent.
            personId = null
            techCode = null
            techId = null
        }

        return service.getClassList(req).net()
    }

    // 获取班次人员列表
    fun getClassPersonList(dataType: Int? = 2, classId: String? = null, postId: String? = null): Flow<ResPersonListModel> {

        val req = ReqPersonList(ctx).apply {
            // The request field is dateType. It receives the dataType argument, which defaults to
            // 2.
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

        val req = ReqPostComboBoxModel(ctx).apply {
            // Defaults to dataType 4, while the class queries default to 2.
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
        val req = ReqSwapClassModel(ctx).apply {
            this.classId = classId
            this.classics = classics
            // optType defaults to 2 when the caller gives none.
            this.optType = optType
            personId = null
            techCode = null
            techId = null
        }

        return service.swapClassic(req).net()
    }

    //班次类型设置
    fun saveClassic(optType: Int = 2, classic: RetClassModel): Flow<ResSaveClassModel> {

        val req = ReqSaveClassModel(ctx).apply {
            this.optType = optType
            this.classic = classic
            // Beyond the person and tech fields, optId and optCode are also sent as null.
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
            // Defaults to true, so a call without the flag marks the consume as added work.
            addWork = isAddWork
        }

        return service.updateConsumeAddWork(req).net()
    }

    //同步付款码支付
    fun scanReversePay(param: ReqScanReversePayModel.ScanReversePayModel? = null): Flow<ResScanReversePayModel> {

        val req = ReqScanReversePayModel(ctx).apply {
            // Non-null only when ctx is an Activity whose application is App with a non-null
            // orgSet. Any other context sends a null fyInsCd.
            fyInsCd = (ctx as? Activity)?.application?.let { if (it is App) it.orgSet?.fyInsCd else null }
            // The user's orgId travels as reqId, while the orgId field itself is cleared below.
            reqId = ctx.getUser().orgId
            // Whole seconds as a string, truncated. For example, 12345678 ms becomes "12345".
            timestamp = (System.currentTimeMillis() / 1000).toString()
            this.reqData = param
            // Whatever the constructor put in orgId and the operator and tech fields is dropped,
            // so these are sent as null.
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
            // Only set when ctx is itself the App instance. An Activity context yields null here,
            // unlike scanReversePay, which reaches App through the Activity's application.
            fyInsCd = (ctx as? App)?.orgSet?.fyInsCd
            reqId = ctx.getUser().orgId
            timestamp = (System.currentTimeMillis() / 1000).toString()
            this.reqData = param
            // Same clearing as in scanReversePay: only reqId carries the organisation.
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
            // Times and timeType go into the m-prefixed fields. timeType has no default and must
            // be passed, even if null.
            mSTime = startTime
            mETime = endTime
            mTimeType = timeType
        }

        return service.getSingleTechSalary(req).net()
    }

    //获取黑名单房间列表
    fun getBlackRoom(): Flow<BaseBlackRoomModel> {
        // No caller parameters; the request carries only what the ctx-built model holds.
        val req = ReqBlackRoomModel(ctx)
        return service.getBlackRoomList(req).net()
    }

    //移除房间黑名单
    fun removeBlackRoom(roomId: String?, blackCode: String?): Flow<ResRemoveBlackRoomModel> {
        val req = ReqRemoveBlackRoomModel(ctx).apply {
            this.roomId = roomId
            val mBlack = ReqRemoveBlackRoomModel.BlackPerson()
            // A null blackCode throws NullPointerException here, before the request exists and
            // before any Flow is returned.
            mBlack.blackCode = blackCode!!
            // The list always holds exactly one code, the one just assigned.
            val list: MutableList<String> = ArrayList()
            list.add(mBlack.blackCode)
            blackCodeList = list
        }

        return service.removeBlack(req).net()
    }

    // 获取记录数
    fun getRecordCount() : Flow<ResRecordCoountModel>{
        // No caller parameters; only the ctx-built model is sent.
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
            this.roomCardCodeList = roomCardCodeList
            // A single room code string, paired with a possibly null list of card codes.
            roomCode = roomCodes
        }

        return service.bindRoomCard(req).net()
    }

}
