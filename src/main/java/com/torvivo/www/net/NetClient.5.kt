package com.torvivo.www.net

import android.content.Context
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.AuthRolePerson
import com.torvivo.www.net.model.CashData
import com.torvivo.www.net.model.ReqAdviceModel
import com.torvivo.www.net.model.ReqAppointmentListModel
import com.torvivo.www.net.model.ReqAuthGrantModel
import com.torvivo.www.net.model.ReqAuthListModel
import com.torvivo.www.net.model.ReqCardPwdCheckModel
import com.torvivo.www.net.model.ReqCleanDataModel
import com.torvivo.www.net.model.ReqGetHandoverModel
import com.torvivo.www.net.model.ReqGetPersonByAuthModel
import com.torvivo.www.net.model.ReqGrantAuthModel
import com.torvivo.www.net.model.ReqGrantCancelModel
import com.torvivo.www.net.model.ReqHandCardChangeModel
import com.torvivo.www.net.model.ReqHandCardLinkModel
import com.torvivo.www.net.model.ReqHandCardOpenModel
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
import com.torvivo.www.net.model.ReqTechDetailModel
import com.torvivo.www.net.model.ReqTechOrderModel
import com.torvivo.www.net.model.ReqTechXiuJiaCancelModel
import com.torvivo.www.net.model.ResAppointmentList1Model
import com.torvivo.www.net.model.ResAppointmentListPageModel
import com.torvivo.www.net.model.ResAuthListModel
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
import com.torvivo.www.net.model.getUser
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.utils.dateBy
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.now
import kotlinx.coroutines.flow.Flow

/**
 * Every call builds its request model from ctx, hands the service call to net from BaseClient and
 * returns the resulting Flow. Fields tied to the current account are read through ctx.getUser() at
 * call time.
 */
class NetClient(private val ctx: Context) : BaseClient() {

    fun authDetail(id:String):Flow<ResAuthListModel> {
        return net(
            service.authList(
                ReqAuthListModel(ctx).apply {
                    // auditId comes from the logged-in user on each call rather than from a
                    // parameter, so the list follows whoever is signed in when the call is made.
                    auditId = ctx.getUser().id
                    logOptId = id
                    // The audit window runs from dateBy(-7,5) up to the current time. Both ends
                    // use the same 24-hour pattern, so the server gets two strings with matching
                    // layout.
                    sTime = formatDate("yyyy-MM-dd HH:mm:ss", dateBy(-7,5))
                    eTime = formatDate("yyyy-MM-dd HH:mm:ss", now)
                }
            )
        )
    }

    fun authGrant(id:String?,grant:Boolean,remark:String? = null):Flow<ResBaseModel> {
        return net(
            service.authGrant(
                ReqAuthGrantModel(ctx).apply {
                    this.grant = grant
                    logOptId = id
                    // The audit code is read from the logged-in user, not passed in. A grant or
                    // refusal is therefore always recorded under the current account.
                    auditCode = ctx.getUser().code
                    this.remark = remark
                }
            )
        )
    }

    /**
     * The request is built by the caller and passed through unchanged.
     */
    fun handCardLink(req:ReqHandCardLinkModel):Flow<ResHandCardLinkModel> {
        return net(service.handCardLink(req))
    }

    fun optRecList(type:Int):Flow<ResOptRecListModel>{
        return net(
            service.optRecList(
                ReqOptRecListModel(ctx).apply {
                    optType = type
                }
            ))
    }

    fun noticeService():Flow<ResNoticeServiceModel>{
        return net(
            service.noticeService(
                ReqNoticeServiceModel(ctx).apply {
                    showNoticeDetail = true
                }
            )
        )
    }

    fun noticeServiceCancel(vararg ids:String?):Flow<ResBaseModel>{
        val req = ReqNoticeServiceCancelModel(ctx)
        // Null ids are dropped before sending, so a call with only nulls, or with no arguments,
        // sends an empty consumeIdList instead of failing.
        req.consumeIdList = ids.filterNotNull()
        return net(service.noticeServiceCancel(req))
    }

    fun noticeServiceDone(vararg ids: String?):Flow<ResBaseModel>{
        val req = ReqNoticeServiceDoneModel(ctx)
        // The ids are filtered the same way as in noticeServiceCancel. The logged-in user's id is
        // added as serverId, so completion is recorded against the current user.
        req.consumeIdList = ids.filterNotNull()
        req.serverId = ctx.getUser().id
        return net(service.noticeServiceDone(req))
    }

    fun noticeExt():Flow<ResNoticeExtModel>{
        return net(service.noticeExt(ReqBaseModel(ctx)))
    }

    fun noticeExtCancel(vararg ids: String?):Flow<ResBaseModel>{
        val req = ReqNoticeExtCancelModel(ctx)
        req.consumeIdList = ids.filterNotNull()
        return net(service.noticeExtCancel(req))
    }

    fun getHandover():Flow<ResModel<CashData>>{
        return net(service.getHandover(
            ReqGetHandoverModel(ctx).apply {
                // optCode and optId are always sent empty, with autoCommit set. Callers cannot
                // choose an operator here.
                optCode = ""
                optId = ""
                autoCommit = true
            }
        ))
    }

    fun setHandover(cashData: CashData?, toCode:String?, tips:String?):Flow<ResSetHandOverModel>{
        return net(service.setHandover(
            ReqSetHandoverModel(ctx).apply {
                this.cashData = cashData
                handoverCode = toCode
                remark = tips
            }
        ))
    }

    fun setTechRank(tech:String?, nextTech:String?,type:Int?):Flow<ResBaseModel>{
        return net(service.setTechRank(
            ReqSetTechRankModel(ctx).apply {
                // techId is cleared on every call, so the move is identified only by currTechId
                // and nextTechId.
                techId = null
                currTechId = tech
                nextTechId = nextTech
                postType = type
            }
        ))
    }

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

    /**
     * This uses the same endpoint as getPersonByAuth but fills only the discount fields. authCode
     * and discId keep the model's defaults, so callers choose the variant by which fields the
     * server should see.
     */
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
     * This and the three neighbouring grantReqAuth variants all post to the same endpoint. They
     * differ only in which of money, single discount and whole discount they fill. Fields a
     * variant does not set keep the model's defaults.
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
                    // The same user-derived audit code as in authGrant is sent with the id being
                    // cancelled.
                    auditCode = ctx.getUser().code
                    logOptId = id
                }
            )
        )
    }

    fun getPersonMsgList(vararg types:Int?):Flow<ResPersonMsgListModel>{
        return net(
            service.getPersonMsgList(
                ReqPersonMsgModel(ctx).apply {
                    // Null types are skipped. With no non-null arguments, an empty msgTypeList is
                    // sent.
                    msgTypeList = types.filterNotNull().toList()
                }
            )
        )
    }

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
                // One page of up to 2000 rows is requested, so callers get everything in a single
                // response unless the total is larger.
                pageSize = 2000
                // personAppointmentState is fixed at 1 whatever state is passed. state only
                // reaches the model through its constructor.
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
                oldHandCardCode = old
                newHandCardCode = newCard
            }
        ))
    }

    fun setTechPriority(req:List<WaitTech>?, cur:Int? = null, tar:Int? = null):Flow<ResBaseModel>{
        return net(service.setTechPriority(
            ReqTechOrderModel(ctx).apply {
                // cur and tar default to null, so a caller can send a reordered list without
                // giving source and target positions.
                consumePriorityList = req
                currentSort = cur
                targetSort = tar
            }
        ))
    }

    fun cleanData(start:String?,end:String,isVipClean:Boolean):Flow<ResBaseModel>{
        return net(service.cleanData(
            ReqCleanDataModel(ctx).apply {
                // The start may be null while the end is required. includeCards is taken from
                // isVipClean, so card data is included only when that flag is true.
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
                // on is always false. This client has no call that sends true.
                on = false
            }
        ))
    }

    fun refundHandCard(handCardCode:String?):Flow<ResBaseModel>{
        return net(service.refundHandCard(
            ReqHandCardOpenModel(ctx).apply {
                this.handCardCode = handCardCode
            }
        ))
    }

    /**
     * The old and new passwords may be null, but a phone number is always required.
     */
    fun pwdReset(old:String?, pwdNew:String?, phone:String):Flow<ResBaseModel>{
        return net(service.pwdReset(
            ReqPwdResetModel(ctx).apply {
                oldPwd = old
                newPwd = pwdNew
                this.phone = phone
            }
        ))
    }

    fun getOrgSetList(): Flow<ResOrgSetListModel> {
        return net(service.getOrgSetList(
            ReqOrgSetListModel(ctx).apply {
                // dataType is fixed at 2 for every call.
                dataType = 2
            }
        ))
    }

    fun checkCardPwd(cardId:String?,pwd:String?,svcode:String?): Flow<ResCardPwdCheckModel> {
        return net(service.checkCardPwd(
            ReqCardPwdCheckModel(ctx).apply {
                this.cardId = cardId
                this.password = pwd
                this.smsVerifCode = svcode
            }
        ))
    }

    fun getPerson(): Flow<ResPersonModel> {
        return  net(service.getPerson(
            ReqTechDetailModel(ctx).apply {
                // The person looked up is always the logged-in user, taken from their code.
                personCode = ctx.getUser().code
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
                    personId = pid
                    personCode = code
                    // Start, end and remark are optional and sent as given. Null values are passed
                    // to the model unchanged.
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
                    personId = pid
                    personCode = code
                    // isMax is forwarded as maxRule. Person id and code are both required,
                    // matching personHolidays.
                    maxRule = isMax
                }
            )
        )
    }

    fun postAlarm():Flow<ResBaseModel>{
        return net(service.postAlarm(ReqBaseModel(ctx)))
    }

}
