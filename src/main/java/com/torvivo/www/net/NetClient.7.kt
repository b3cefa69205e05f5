package com.torvivo.www.net

import android.content.Context
import com.torvivo.www.common.model.net.ReqMoFangReceiptConsume
import com.torvivo.www.common.model.net.ReqReceiptPrepare
import com.torvivo.www.common.model.net.ResReceiptPrepare
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.net.model.ReqByteDanceGroupBuyModel
import com.torvivo.www.net.model.ReqGetCustomerListModel
import com.torvivo.www.net.model.ReqGroupBuyModel
import com.torvivo.www.net.model.ReqMtGroupBuyModel
import com.torvivo.www.net.model.ReqUserDetailBriefInfoModel
import com.torvivo.www.net.model.ReqUserDetailTradeInfoModel
import com.torvivo.www.net.model.getUser
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouOrderNo
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouRedeemNo
import com.torvivo.www.utils.getShp
import com.torvivo.www.utils.isNotEmpty
import kotlinx.coroutines.flow.Flow

/**
 * Wraps each NetItFace call in net from BaseClient. Every request model is built from ctx before
 * the call.
 */
class NetClient(private val ctx: Context, private val service: NetItFace) : BaseClient() {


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

                if (searchKey != ""){
                    // A null searchKey is not equal to "", so it reaches this !! and throws.
                    // Callers pass "" to mean no search, which leaves searchValue unset.
                    this.searchValue = searchKey!!
                }

                // orgId1 must not be null, or this throws before any request is built.
                this.orgId = orgId1!!
                if (queryAll !== true) {
                    this.queryAll = queryAll
                }

                //处理筛选

                //是否只查看自己会员
                if (getShp(this@NetClient.ctx).getString("isQueryFilter", "0") != "0") {
                    // isQueryFilter is read as a string preference with default "0".
                    this.queryAll = true
                } else {
                    this.queryAll = false
                }

                // The final queryAll is decided here: a non-empty search always queries all
                // members, and an empty search follows the isQueryFilter preference, where any
                // stored value other than "0" means all.
                if(searchKey == ""){
                    //是否只查看自己会员
                    if (getShp(this@NetClient.ctx).getString("isQueryFilter", "0") != "0") {
                        this.queryAll = true
                    } else {
                        this.queryAll = false
                    }
                }else{
                    this.queryAll = true
                }

                //MemberGender?: Int?,           // 会员性别，2 不作筛选
                if (getShp(this@NetClient.ctx).getInt("MemberGender", -1) != -1) {
                    if(getShp(this@NetClient.ctx).getInt("MemberGender", -1) != 2) {
                        this.memberGender = getShp(this@NetClient.ctx).getInt("MemberGender", -1)
                    }
                } else {
                    // This branch runs only when MemberGender is unset, so the value read below is
                    // the -1 default.
                    if(getShp(this@NetClient.ctx).getInt("MemberGender", -1) != 2){
                        //是否只查看自己会员
                        if (getShp(this@NetClient.ctx).getString("isQueryFilter", "0") != "0") {
                            this.memberGender = getShp(this@NetClient.ctx).getInt("MemberGender", -1)
                        }
                    }
                }

                //MemberMaxAge?: Int?,            // 会员最大年龄
                if (getShp(this@NetClient.ctx).getInt("MemberMaxAge", -1) != -1) {
                    // Every integer filter below uses -1 as "not set". A stored -1 leaves the
                    // field off the request, so a real value of -1 can't be sent.
                    this.memberMaxAge = getShp(this@NetClient.ctx).getInt("MemberMaxAge", -1)
                }

                //MemberMinAge?: Int?,            // 会员最小年龄
                if (getShp(this@NetClient.ctx).getInt("MemberMinAge", -1) != -1) {
                    this.memberMinAge = getShp(this@NetClient.ctx).getInt("MemberMinAge", -1)
                }

                //MemberBirthDayStartTime?: String?,  // 会员最小生日
                if (getShp(this@NetClient.ctx).getString("MemberBirthDayStartTime", "")
                        .isNotEmpty()) {
                    // Every string filter below uses an empty stored value as "not set" and leaves
                    // the field off the request.
                    this.memberBirthDayStartTime =
                        getShp(this@NetClient.ctx).getString("MemberBirthDayStartTime", "")
                }

                //MemberBirthDayEndTime?: String?,    // 会员最大生日
                if (getShp(this@NetClient.ctx).getString("MemberBirthDayEndTime", "")
                        .isNotEmpty()) {
                    this.memberBirthDayEndTime =
                        getShp(this@NetClient.ctx).getString("MemberBirthDayEndTime", "")
                }

                //SalesId?: String?,                 // 所属会籍,
                if (getShp(this@NetClient.ctx).getString("SalesId", "")
                        .isNotEmpty()) {
                    this.salesId =
                        getShp(this@NetClient.ctx).getString("SalesId", "")
                }

                //OrgId?: String?,                   // 选择单店id
                if (getShp(this@NetClient.ctx).getString("OrgId", "") != "") {
                    // The guard above ensures OrgId is stored and non-empty, so the user's orgId
                    // fallback is only the default argument of the read.
                    this.corsOrgId =
                        getShp(this@NetClient.ctx).getString("OrgId", ctx.getUser()?.orgId)
                }

                //CustomerFromEnum?: Int?,           // 选择会员来源id
                if (getShp(this@NetClient.ctx).getInt("CustomerFrom", -1) != -1) {
                    this.customerFromEnum = getShp(this@NetClient.ctx).getInt("CustomerFrom", -1)
                }

                //TradeAmountTimeSpan?: Int?,        // 最近消费时间多少自然日内产生过经营   -1 切换 全部
                println("======TradeAmountTimeSpan=====${getShp(this@NetClient.ctx).getInt("TradeAmountTimeSpan", -1)}")
                if (getShp(this@NetClient.ctx).getInt("TradeAmountTimeSpan", -1) != -1) {
                    this.tradeAmountTimeSpan =
                        getShp(this@NetClient.ctx).getInt("TradeAmountTimeSpan", -1)
                }

                //TradeMaxAmount?: Int?,             // 最高会员消费
                if (getShp(this@NetClient.ctx).getInt("TradeMaxAmount", -1) != -1) {
                    this.tradeMaxAmount = getShp(this@NetClient.ctx).getInt("TradeMaxAmount", -1)
                }

                //TradeMinAmount?: Int?,             // 最低会员消费
                if (getShp(this@NetClient.ctx).getInt("TradeMinAmount", -1) != -1) {
                    this.tradeMinAmount = getShp(this@NetClient.ctx).getInt("TradeMinAmount", -1)
                }


                //TradeCountTimeSpan?: Int?,         // 最近次数时间多少自然日内产生过消费  -1 切换 全部
                if (getShp(this@NetClient.ctx).getInt("TradeCountTimeSpan", -1) != -1) {
                    this.tradeCountTimeSpan =
                        getShp(this@NetClient.ctx).getInt("TradeCountTimeSpan", -1)
                }

                //TradeMaxCount?: Int?,               // 最高次数
                if (getShp(this@NetClient.ctx).getInt("TradeMaxCount", -1) != -1) {
                    this.tradeMaxCount = getShp(this@NetClient.ctx).getInt("TradeMaxCount", -1)
                }

                //TradeMinCount?: Int?,               // 最低次数
                if (getShp(this@NetClient.ctx).getInt("TradeMinCount", -1) != -1) {
                    this.tradeMinCount = getShp(this@NetClient.ctx).getInt("TradeMinCount", -1)
                }

                //HasTradeBeginTime?: String?,        // 到店开始时间
                if (getShp(this@NetClient.ctx).getString("HasTradeBeginTime", "")
                        .isNotEmpty()) {
                    this.hasTradeBeginTime =
                        getShp(this@NetClient.ctx).getString("HasTradeBeginTime", "")
                }

                //HasTradeEndTime?: String?,          // 到店结束时间
                if (getShp(this@NetClient.ctx).getString("HasTradeEndTime", "")
                        .isNotEmpty()) {
                    this.hasTradeEndTime =
                        getShp(this@NetClient.ctx).getString("HasTradeEndTime", "")
                }

                //NoTradeBeginTime?: String?,         // 未到店开始时间
                if (getShp(this@NetClient.ctx).getString("NoTradeBeginTime", "")
                        .isNotEmpty()) {
                    this.noTradeBeginTime =
                        getShp(this@NetClient.ctx).getString("NoTradeBeginTime", "")
                }

                //NoTradeEndTime?: String?,           // 未到店结束时间
                if (getShp(this@NetClient.ctx).getString("NoTradeEndTime", "")
                        .isNotEmpty()) {
                    this.noTradeEndTime =
                        getShp(this@NetClient.ctx).getString("NoTradeEndTime", "")
                }

                //CardTypeIdList?: List<String>?      // 卡类型
                if (getShp(this@NetClient.ctx).getString("CardTypeIdList", "")
                        .isNotEmpty() && getShp(this@NetClient.ctx).getString("CardTypeIdList", "")
                        != "null") {
                    // The stored string is sent whole as one list element, not split. Both an
                    // empty string and the literal "null" leave the field unset.
                    this.cardTypeIdList = mutableListOf(
                        "${getShp(this@NetClient.ctx).getString("CardTypeIdList", "")}"
                    ) //将取出的值包装为单元素列表
                }

                //MaxCardBalance?: Int?,              // 最高储值余额
                if (getShp(this@NetClient.ctx).getInt("MaxCardBalance", -1) != -1) {
                    this.maxCardBalance = getShp(this@NetClient.ctx).getInt("MaxCardBalance", -1)
                }

                //MinCardBalance?: Int?,              // 最低储值余额
                if (getShp(this@NetClient.ctx).getInt("MinCardBalance", -1) != -1) {
                    this.minCardBalance = getShp(this@NetClient.ctx).getInt("MinCardBalance", -1)
                }

                //UseableMaxIntegral?: Int?,          // 最高可用积分
                if (getShp(this@NetClient.ctx).getInt("UseableMaxIntegral", -1) != -1) {
                    this.useableMaxIntegral =
                        getShp(this@NetClient.ctx).getInt("UseableMaxIntegral", -1)
                }

                //UseableMinIntegral?: Int?,          // 最低可用积分
                if (getShp(this@NetClient.ctx).getInt("UseableMinIntegral", -1) != -1) {
                    this.useableMinIntegral =
                        getShp(this@NetClient.ctx).getInt("UseableMinIntegral", -1)
                }

                //CardExpStartTime?: String?,         // 储值卡失效时间开始
                if (getShp(this@NetClient.ctx).getString("CardExpStartTime", "")
                        .isNotEmpty()) {
                    this.cardExpStartTime =
                        getShp(this@NetClient.ctx).getString("CardExpStartTime", "")
                }

                //CardExpEndTime?: String?,            // 储值卡失效时间结束
                if (getShp(this@NetClient.ctx).getString("CardExpEndTime", "")
                        .isNotEmpty()) {
                    this.cardExpEndTime =
                        getShp(this@NetClient.ctx).getString("CardExpEndTime", "")
                }

                //MemberExpStartTime / MemberExpEndTime  会员时间范围
                if (getShp(this@NetClient.ctx).getString("MemberExpStartTime", "")
                        .isNotEmpty()) {
                    // The stored MemberExpStartTime is sent as endCreateAt, so the preference key
                    // and the request field differ here.
                    this.endCreateAt =
                        getShp(this@NetClient.ctx).getString("MemberExpStartTime", "")
                }

                if (getShp(this@NetClient.ctx).getString("MemberExpEndTime", "").isNotEmpty()) {
                    // The stored MemberExpEndTime is sent as startCreateAt.
                    this.startCreateAt =
                        getShp(this@NetClient.ctx).getString("MemberExpEndTime", "")
                }
                //是否拥有卡
                if (getShp(this@NetClient.ctx).getInt("IsHasCards", 0) != 0) {
                    //查询准则选择的是 已办卡
                    this.hasCard = getShp(this@NetClient.ctx).getBoolean("IsHasCard", false)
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
                // Unlike getCustomerList, this sends no stored filter preferences, only paging,
                // search and org.
                this.pageNo = pageNo
                this.pageSize = pageSize

                if (searchKey != ""){
                    this.searchValue = searchKey!!
                }

                this.orgId = orgId1!!
                // queryAll is only written when false. When true, the model's own default is sent.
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
                // A null customerIds throws here.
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
                // This fixed list of card operation types is sent on every call.
                this.cardOptTypeList = mutableListOf(1, 2, 6)
                // String templates turn a null id into the text "null", so a null argument is sent
                // as that string, not omitted.
                this.customerId = "${customerId1}"
                this.customerNo = "${customerNo1}"
                // sTime1 is only applied when eTime1 is non-null. Passing sTime1 alone sends
                // neither time.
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
                // Each argument is copied as given. Null arguments stay null in the request, and
                // only optType has a non-null default of 1.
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
                // Prepare sends only the receipt code. count and the cancel ids stay unset.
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
                this.receiptCode = code
                // A null count is passed through as null.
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
                this.receiptCode = code
                this.consumeId = consumeId
                // appDealId is the one required argument of the cancel call. code and consumeId
                // may be null.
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
            // A non-empty url takes precedence and only the url is sent. code is used only when
            // url is empty, and then only code is sent.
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
                // token and codes are passed through unchecked, and either may be null.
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
                // certId is sent in the field named cerId, and code is sent as couponCode.
                this.cerId = certId
                // vId is required and non-null, while the other cancel ids may be null.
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
                    // A code that matches neither pattern sets neither orderNo nor redeemNo, and
                    // the request still goes out.
                    if(code.xIsMoFangTuanGouOrderNo())
                        // When a code matches the order pattern, the redeem check is skipped, so
                        // only one field is ever set.
                        this.orderNo = code
                    else if(code.xIsMoFangTuanGouRedeemNo()){
                        this.redeemNo = code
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
                    // The whole list is sent in one request.
                    this.redeemNo = redeemNos
                }
            )
        )
    }


}
