package com.torvivo.www.net

import android.content.Context
import android.text.TextUtils
import com.torvivo.www.net.ext.BaseClient
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.net.ext.ResBaseModel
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
import com.torvivo.www.net.model.ReqTimeRangeChannelModel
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
import com.torvivo.www.net.model.getUser
import com.torvivo.www.pages.lou.report.XinZiModel2
import com.torvivo.www.ui.ResKqRankModel
import com.torvivo.www.utils.dateBy
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.now
import kotlinx.coroutines.flow.Flow

/**
 * Builds each request body from ctx and usually wraps the service call with net from BaseClient.
 * consumesDonate and the empty-code path of the tech change return the service flow unwrapped.
 */
class NetClient(private val ctx: Context, private val service: NetItFace) : BaseClient() {

    /**
     * 排行-销售排行
     */
    fun rankSale(start: String?, end: String?, channel: Int): Flow<ResRankSaleModel> {
        // rankSale and rankVip take the same arguments but build different request models.
        return net(service.rankSale(ReqTimeRangeChannelModel(ctx, start, end, channel)))
    }

    /**
     * 排行-会员排行
     */
    fun rankVip(start: String?, end: String?, channel: Int): Flow<ResRankVipModel> {
        return net(service.rankVip(ReqSortTimeRangeModel(ctx, start, end, channel)))
    }

    /**
     * 查询一号工资单列表
     */
    fun techSalary2(
        start: String, end: String, channel: Int, jsPosts: List<String>? = null
    ): Flow<XinZiModel2> {
        val body = ReqGetTechSalary(ctx).apply {
            sTime = start
            eTime = end
            // Only channel 1 maps to timeType 2. Every other channel, e.g. 0 or 3, maps to 1.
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
        // Same request type and endpoint as techSalary2, but filtered by one person through
        // serachPersonId instead of postIds.
        val body = ReqGetTechSalary(ctx).apply {
            sTime = start
            eTime = end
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
        // Same body shape as the salary list, sent to getManagerSalary with an optional
        // searchValue. Null jsPosts and searchValue are passed through as null.
        val body = ReqGetTechSalary(ctx).apply {
            sTime = start
            eTime = end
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
        return net(service.kqWifiDelete(ReqKqWifiDeleteModel(ctx).apply {
            this.id = id
        }))
    }

    /**
     * 新增wifi
     *
     */
    fun kqWifiAdd(wifi: ReqKqWifiAddModel.Wifis): Flow<ResBaseModel> {
        return net(service.kqWifiAdd(ReqKqWifiAddModel(ctx).apply {
            // A single wifi is sent as a one-element list.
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
        // Delete, add and edit all share boxUpdate. optType picks the action: 3 is delete, 1 is
        // add, 2 is edit.
        return net(service.boxUpdate(ReqBoxUpdateModel(ctx).apply {
            deviceBox?.id = id
            optType = 3
        }))
    }

    /**
     *  新增房卡
     */
    fun boxAdd(box: DeviceBox? = null): Flow<ResBoxUpdateModel> {
        return net(service.boxUpdate(ReqBoxUpdateModel(ctx).apply {
            // A null box is passed through as a null deviceBox.
            deviceBox = box
            optType = 1
        }))
    }

    /**
     *  编辑房卡
     */
    fun boxEdit(box: DeviceBox? = null): Flow<ResBoxUpdateModel> {
        return net(service.boxUpdate(ReqBoxUpdateModel(ctx).apply {
            deviceBox = box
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
        return net(service.getTechList(ReqTechListModel(ctx).apply {
            // The value passed as searchTyp2 is sent as searchType.
            this.searchType = searchTyp2
        }))
    }


    /**
     * 检测更新
     */
    fun fetchUpdate(): Flow<ResUpdateModel> {
        // The platform is sent as the fixed string "android".
        return net(service.fetchUpdate("android"))
    }

    /**
     * 捐赠
     */
    fun consumeDonate(
        consumeId: String?, isDonate: Boolean = true, reason: String = ""
    ): Flow<ResBaseModel> {
        return net(service.consumeDonate(ReqConsumeDonateModel(ctx).apply {
            // A null consumeId becomes an empty list rather than a list holding null.
            this.consumeIdList = listOfNotNull(consumeId)
            this.isDonate = isDonate
            this.settleId = true
        }))
    }

    /**
     * 捐赠
     */
    fun consumesDonate(
        consumeIds: List<String>, isDonate: Boolean = true, reason: String = ""
    ): Flow<ResBaseModel> {
        // Unlike consumeDonate, the service flow is returned directly rather than through net.
        return service.consumeDonate(ReqConsumeDonateModel(ctx).apply {
            // The list goes through unchanged, so an empty list sends an empty consumeIdList.
            this.consumeIdList = consumeIds
            this.isDonate = isDonate
            this.settleId = true
        })
    }

    /**
     * 退单
     */
    fun consumeCancel(
        consumeId: String?, settleId: String?, reason: String?,num:Double? = null
    ): Flow<ResBaseModel> {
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
        return net(service.consumePriceChange(ReqConsumePriceChangeModel(ctx).apply {
            this.consumeId = consumeId
            // The count argument is sent as the price.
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
        return net(service.consumeClockTypeChange(ReqConsumeClockTypeChangeModel(ctx).apply {
            this.consumeId = consumeId
            this.clockType = type
            this.itemId = itemId
            // changeRank is sent only by this variant. It defaults to false.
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
            this.startTime = time
        }))
    }

    /**
     * 指定或修改项目邀约人
     */
    fun consumeInviteChange(
        consumeId: String?, salesId: String?, salesCode: String?, salesName: String?
    ): Flow<ResBaseModel> {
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
        return net(service.consumeSplit(ReqConsumeSplitModel(ctx).apply {
            // With no ids given, consumeIdList is an empty list.
            this.consumeIdList = consumeIds.toList()
            this.roomCode = roomCode
        }))
    }

    /**
     * 拆手牌
     */
    fun consumeSplitHand(
        roomCode: String?, handCode: String?, vararg consumeIds: String
    ): Flow<ResSplitConsumeModel> {
        return net(service.consumeSplitHand(ReqConsumeSplitHandModel(ctx).apply {
            // roomCode and handCode go into the new-room and new-hand-card fields, not the
            // existing ones.
            this.consumeIdList = consumeIds.toList()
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
        val body = ReqConsumeChangeTechModel(ctx).apply {
            this.sex = sex
            this.consumeId = consumeId
            this.newTechCode = newTechCode
            this.techCode = oldTechCode
            addClassTemp = isadd
            this.roomCode = roomCode
            this.itemCode = itemCode
            this.circle = isCircle
            // techId is always sent as null. Techs are identified only by their codes.
            this.techId = null
            this.forceChange = isForce
            this.levelId = levelId
        }
        // Both checks hold only for a non-null empty string. A null newTechCode skips this branch
        // and goes to consumeChangeTech.
        if (TextUtils.isEmpty(newTechCode) && newTechCode?.isEmpty() == true) {
            // With an empty new code the old tech code is sent as the new one and addClassTemp is
            // forced off. The result goes to consumeChangeTechNext without passing through net.
            body.newTechCode = oldTechCode
            body.addClassTemp = false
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
        val body = ReqConsumeChangeTechModel(ctx).apply {
            this.sex = sex
            this.consumeId = consumeId
            this.newTechCode = newTechCode
            this.techCode = oldTechCode
            addClassTemp = isadd
            this.roomCode = roomCode
            this.itemCode = itemCode
            this.circle = isCircle
            this.techId = null
            this.forceChange = isForce
            // clockType defaults to 1 when the caller does not pass one. Only this variant sends
            // it.
            this.clockType = clockType1
            this.levelId = levelId
        }
        // As in consumeChangeTech, only a non-null empty newTechCode takes this branch. Null goes
        // to consumeChangeTech.
        if (TextUtils.isEmpty(newTechCode) && newTechCode?.isEmpty() == true) {
            // The old code stands in as the new code and addClassTemp is cleared before calling
            // consumeChangeTechNext. That flow is returned as is, without net.
            body.newTechCode = oldTechCode
            body.addClassTemp = false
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
                this.consumeId = consumeId
            })
        )
    }

    /**
     * 审核列表
     */
    fun authList(
        vararg type: Int
    ): Flow<ResAuthListModel> {
        return net(service.authList(ReqAuthListModel(ctx).apply {
            // The audit list is always for the current user's id from getUser.
            auditId = ctx.getUser().id
            // Calling authList() with no arguments sends an empty state list.
            auditStateList = type.toList()
            // The window starts at dateBy(-7, 5) and ends at now. Both ends use the same
            // "yyyy-MM-dd HH:mm:ss" pattern, so each is a 19-character string.
            sTime = formatDate("yyyy-MM-dd HH:mm:ss", dateBy(-7,5))
            this.eTime = formatDate("yyyy-MM-dd HH:mm:ss", now)
        }))
    }

}
