package com.torvivo.www.net

import android.content.Context
import com.torvivo.www.common.model.net.ResGetHandList
import com.torvivo.www.extensions.xNullOrIt
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.BaseResTechModel
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.ext.ResBaseModel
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
import com.torvivo.www.net.model.ReqRoomModel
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
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.net.model.bean.DeptModel
import com.torvivo.www.net.model.bean.PostModel
import com.torvivo.www.utils.isNotEmpty
import kotlinx.coroutines.flow.Flow

/**
 * Builds every request with the given Context and passes the service flow through net from
 * BaseClient, except for the message calls.
 */
class NetClient( private val ctx: Context): BaseClient() {
    /**
     * A single service instance is created per client and shared by all calls.
     */
    private val service = Net.create(NetItFace::class.java)

    fun getMemberCardDiscList(personId :String?= null,
                              theRoleId : String? = null ,
                              theOptId :String? =  null ,
                              theTechId :String? = null): Flow<ResDiscListModel> =
        net(
                service.getMemberCardDiscList(ReqBaseModel(ctx).apply {
                    // With no person id given, the current user's id is sent.
                    this.personId = personId ?: getUser(ctx).id
                    // Role, operator and tech ids are written only when given. A null argument
                    // leaves the model's own value in place rather than clearing it.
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
                    // Every double quote is removed from the name, so a value like "Shop-5G"
                    // wrapped in quotes is sent as Shop-5G. The ssid is passed on untouched.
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
                    // A null argument keeps whatever personId the model already holds, so only an
                    // explicit id replaces it.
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
     * The service flow is returned as is, without going through net, unlike most calls in this
     * class. The same holds for handMsg, getRoomMsg and getHandMsg.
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

    fun roomClean(roomCode:String?,type:Int,optCode:String?=null):Flow<ResBaseModel> =
            net(
                    service.roomClean(ReqRoomCleanModel(ctx).apply {
                        this.roomCode = roomCode
                        this.roomOptType = type
                        // optCode is written only when given, so the model's own value survives a
                        // null.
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
                        // The opener is always the current user, whatever the caller passes.
                        this.personCode = getUser(ctx).code
                    })
            )
    //开通房房卡
    fun roomOpenFangKa(roomCode:String?,roomCardCodeList:List<String>? = null ):Flow<ResBaseModel> =
            net(
                    service.roomOpen(ReqRoomOpenModel(ctx).apply {
                        this.roomCode = roomCode
                        this.personCode = getUser(ctx).code
                        this.roomCardCodeList = roomCardCodeList
                    })
            )

    fun roomCardList(roomCode:String?,roomId :String?):Flow<ResRoomCodeListModel> =
            net(
                 service.roomCardList(ReqRoomModel(ctx,roomCode,roomId))
            )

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
        // The lambda wraps a given code as a one-element list, e.g. "A01" becomes ["A01"]. Null is
        // the fallback handed to xNullOrIt.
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
                        this.groupOpenHandCard = isTeam
                        this.remark = remark
                        // The operator defaults to the current user's id when none is given.
                        this.optId = optId ?: getUser(ctx).id
                        this.paymentId = paymentId
                        this.prepayAmount = prepayAmount
                    })
            )

    /**
     * The default of -1 is sent unless the caller passes a value. An explicit null is sent as
     * null.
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
                        // The department id is sent as text, e.g. 12 becomes "12".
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
                // sysModel is changed only on hand-plate devices. Elsewhere the model keeps its
                // own value.
                if (ctx.isHandPlate()) {
                    sysModel = 2
                }
                val user = getUser(ctx)
                // without a role id the user code is sent as the role
                if (user?.roleId.isNotEmpty()) {
                    // A null user also falls through to the else branch, which then sends a null
                    // role.
                    this.roleId = user?.roleId
                } else {
                    this.roleId = user?.code
                }
                this.newConsumeClockType = newConsumeClock
            })
    )

    fun changeConsumeItemSex(itemid : String?, se :Int? ,room1 :String? ,consumeid :String?,levelId :String?): Flow<ResBaseModel> =
            net(
                    service.changeConsumeItemSex(ReqChangeItemSexModel(ctx).apply {
                        this.itemId = itemid
                        this.sex = se
                        // roomCode is written only when given. The other fields are always
                        // overwritten, with null included.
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
                        // As in changeTechList, sysModel is set to 2 only on hand-plate devices.
                        if (ctx.isHandPlate()) {
                            it.sysModel = 2
                        }
                        // optType becomes 7 only when adding a class. Otherwise the model's own
                        // value stays. addClassTemp always mirrors the flag.
                        if(isAddClass) it.optType = 7
                        it.addClassTemp = isAddClass
                        it.techCodeList = techList
                    })
            )

    /**
     * remark defaults to an empty string, not null, so the field is always filled.
     */
    fun updatePersonState(code: String?, type: Int,remark:String="",isCan:Boolean = false): Flow<ResModel<Any>> {
        return net(service.updatePersonState(ReqUpdatePersonStateModel(ctx).also {
            it.techCode = code
            it.optType = type
            it.cancelHolidayMaxRule = isCan
            it.remark = remark
        }))
    }

    fun getPersonClockList(code: String?): Flow<ResPersonClockListModel> {
        return net(service.getPersonClockList(ReqPersonModel(ctx).also {
            it.personCode = code
        }))
    }

    fun nightRoom(isNight: Boolean, roomCode: String? = null): Flow<ResBaseModel> =
            net(service.nightRoom(ReqNightModel(ctx).also {
                it.night = isNight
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
                // The direction is sent as a number: 1 for in, 2 for out.
                it.inOutRoomType=if (isIn) 1 else 2
                // personId is overwritten only when a tech id is given.
                if (techId != null) {
                    it.personId = techId
                }
            }))

    /**
     * This variant calls handCardInOutRoom3 and sends the previous room code in place of a hand
     * card code. The direction coding is the same: 1 in, 2 out.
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

    fun techDetailSkill(code:String?):Flow<ResTechDetailSkillModel> =
            net(service.techDetailSkill(ReqTechDetailModel(ctx).also {
                it.personCode = code
                // techId and personId are set to null so that, among these fields, the person is
                // picked out by personCode alone.
                it.techId=null
                it.personId=null
            }))

    fun analyseBusiness(start:String?,end:String?):Flow<ResAnalyseBusinessModel> =
            net(service.analyseBusiness(ReqTimeRangModel(ctx,start, end)))

    fun analysePayment(start:String?,end:String?):Flow<ResAnalysePaymentModel> =
            net(service.analysePayment(ReqTimeRangModel(ctx,start,end)))

    fun analyseItem(start:String?,end:String?):Flow<ResAnalyseItemModel> =
            net(service.analyseItem(ReqTimeRangModel(ctx,start,end)))

    fun analyseCard(start:String?,end:String?):Flow<ResAnalyseCardModel> =
            net(service.analyseCard(ReqTimeRangModel(ctx,start,end)))

    fun analyseSell(start:String?,end:String?,channel:Int):Flow<ResStatisticsSellModel> =
            net(service.analyseSell(ReqTimeRangeChannelModel(ctx,start,end,channel)))

    fun rankClock(start:String?,end:String?,channel:Int,typePost:String?,typeClock:Int,cate:Int):Flow<ResRankClockModel> =
            net(service.rankClock(ReqTimeRangeChannelModel(ctx,start,end,channel).also {
                // These four fields are cleared before the ranking filters are set. The category
                // goes out as a one-element list, e.g. cate 3 gives [3].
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

}
