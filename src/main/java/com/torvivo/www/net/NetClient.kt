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
import com.torvivo.www.net.model.getLoginSofId
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.ReqForgotBean
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.getNotificationManager
import com.torvivo.www.utils.getShp
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach

class NetClient(val ctx: Context) : BaseClient(ctx) {

    private val service = genIf(NetItFace::class.java)

    fun login(phone: String, password: String? = null, code: String? = null, saveForLogin: Boolean) =
        net(service.login(phone, password, code, if (ctx.getUser().isTech) 92 else 91)
            .onEach(login1(saveForLogin)))

    fun loginSmsSend(phone: String) = net(service.loginSmsSend(ReqSmsSendModel(phone, ctx.getUser().isTech)))

    /**
     * The technician flag is always false here, unlike loginSmsSend, which takes it from the
     * stored user.
     */
    fun forgotSmsSend(phone: String) = net(service.forgotSmsSend(ReqSmsSendModel(phone, false)))

    fun updatePasswordAllAfterForget(bean: ReqForgotBean) = net(service.updatePasswordAllAfterForget(bean))

    fun loginSwitch(phone: String, oriId: String?, personId: String?, roleId: String? = null) =
        net(service.loginSwitch(ReqLoginSwitchModel(ctx).apply {
            this.phone = phone
            this.orgId = oriId
            this.personId = personId
            this.roleId = roleId
            this.sofId = ctx.getLoginSofId()
        })
            .onEach {
                // The session is only changed and saved after a successful switch. A failed
                // response passes through unchanged.
                if (it.isSuccess()) {
                    it.retData?.apply {
                        // roleId here is the function argument, not the response's own field, so
                        // the response takes the requested role.
                        this.roleId = roleId
                        // roleName falls back to an empty string when allowOrgList is null or has
                        // no entry with the requested roleId.
                        this.roleName = allowOrgList?.find { roleId == it.roleId }?.roleName ?: ""
                        save(ctx)
                    }
                }
            })

    fun clockUp(clockInfo: TechnicianClockInfo?) =
        callbackFlow<ResBaseModel> {
            this@NetClient.ctx.getShp()
                .edit().putInt(
                    "current_voice_mode",
                    this@NetClient.ctx.getNotificationManager().currentInterruptionFilter
                )
                .apply()
            this@NetClient.ctx.getShp()
                .edit().putInt(
                    "current_voice_mode",
                    NotificationManager.INTERRUPTION_FILTER_NONE
                )
                .apply()

            // Hand-card devices use their own request. Otherwise the request depends on
            // clockInfo.isNotice.
            if (ctx.isHandPlate()) {
                this.trySendBlocking(service.clockUpHandCard(ReqCLockUpHandModel(ctx, clockInfo)))
                close()
            } else {
                // A null clockInfo or a null isNotice closes the flow without sending, so
                // collectors complete with no value.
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
            // callbackFlow throws if its block returns without awaitClose. Every branch above
            // closes first, so this returns at once.
            awaitClose()
        }

    fun clockUp(roomCode: String?, itemCode: String?, techCode: String?, clockType: Int?, consumeId: String?) =
        callbackFlow<ResBaseModel> {
            if (ctx.isHandPlate()) {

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
                // At most one response is emitted before the flow completes.
                close()
            }
            awaitClose()
        }

    fun clockDown(clockInfo: TechnicianClockInfo?) =
        net(service.clockDown(ReqClockDown(ctx, clockInfo)).onEach {
            // The stored mode is only reset after a successful clock-down.
            if (it.isSuccess()) {
                ctx.getShp().getInt(
                    "current_voice_mode",
                    NotificationManager.INTERRUPTION_FILTER_ALARMS
                )
                // current_voice_mode goes back to INTERRUPTION_FILTER_ALL, whatever value was
                // stored at clock-up.
                ctx.getShp()
                    .edit().putInt(
                        "current_voice_mode",
                        NotificationManager.INTERRUPTION_FILTER_ALL
                    )
                    .apply()
            }
        })

    fun clockDown(
        roomCode: String? = null,
        techCode: String? = null,
        force: Boolean = false,
        all: Boolean = false
    ) = net(service.clockDown(ReqClockDown(ctx).apply {
        this.roomCode = roomCode
        this.techCode = techCode
        this.forceDown = force
        this.isAllDown = all
    }))

    fun noticeUpdate(noticeId: String?, state: Int) =
        net(service.noticeUpdate(ReqUpdateNoticeModel(ctx).apply {
            this.noticeId = noticeId
            this.noticeState = state
        }))

    fun callService(roomCode: String?, type: String?) =
        net(service.callService(ReqCallServiceModel(ctx, roomCode, type)))

    /**
     * These item queries return the service call directly, not wrapped in net() like the methods
     * above.
     */
    fun getFloorItemList1(
        category: IntArray,
        code: String? = null,
        code2: String? = null
    ) = service.getFloorItemList(
        ReqPersonFloorItemModel(
            this@NetClient.ctx,
            code,
            code2,
            *category
        )
    )

    fun getItemList(category: IntArray, code: String? = null, tecId: String? = ctx.getUser().id) =
        service.getItemList(ReqPersonItemModel(ctx, code, *category))
    fun getSetMealItemList() = service.getSetMealItemList(ReqGetSetMealItemList(ctx))
    fun getItemInfo(itemId: String) = service.getItemInfo(ReqGetItemInfo(ctx, itemId))

    fun getItemListAll2(category: IntArray, code: String? = null) =
        service.getItemListAll2(ReqPersonItemModel2(ctx, code, *category))

}
