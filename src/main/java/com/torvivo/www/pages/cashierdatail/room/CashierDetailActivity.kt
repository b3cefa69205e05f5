/*
 * Shows the cashier consumption detail for either a room or a hand plate, and turns each action
 * chosen on a consumption row into the matching picker, dialog or network step. onCreate reads the
 * intent parameters and hands the view model a room or hand-code business type plus a row
 * callback. It then draws CashierDetailScreen from that view model. The callback runs behind
 * authCheck, works out whether a hand plate sits in a room, and passes the row and its label to
 * action. Group-buy scans come back through scanResult, which forwards each non-null result into
 * scanFlow for actionGroupBuy.
 */
package com.torvivo.www.pages.cashierdatail.room

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.cashierdatail.CashierConsumeBizType
import com.torvivo.www.pages.cashierdatail.CashierDetailScreen
import com.torvivo.www.pages.cashierdatail.CashierDetailVM
import com.torvivo.www.canPersonItem
import com.torvivo.www.hjs_isAddClass
import com.torvivo.www.ui.GroupBuyScanActivity
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.isState
import com.torvivo.www.utils.actionGroupBuy
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.handleByteDanceGroupActionNew
import com.torvivo.www.utils.handleMoFangGroupActionNew
import com.torvivo.www.utils.handleMtGroupActionNew
import com.torvivo.www.utils.itemCancelGroup
import com.torvivo.www.utils.picker.itemCancel
import com.torvivo.www.utils.picker.itemCancelClock
import com.torvivo.www.utils.picker.itemCancelClockEnd
import com.torvivo.www.utils.picker.itemChange2
import com.torvivo.www.utils.picker.itemChangClockType
import com.torvivo.www.utils.picker.itemChangeClockTime
import com.torvivo.www.utils.picker.itemChangeCount
import com.torvivo.www.utils.picker.itemChangeTech
import com.torvivo.www.utils.picker.itemChangePrice
import com.torvivo.www.utils.picker.itemChangInvite
import com.torvivo.www.utils.picker.itemClockAdd
import com.torvivo.www.utils.picker.itemClockUpDown
import com.torvivo.www.utils.picker.itemDonate
import com.torvivo.www.utils.picker.itemTrans
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class CashierDetailActivity : BaseActivity() {

    /**
     * isRoomDetail picks the room branch, which uses only roomCode; otherwise handCode and handId
     * are used, and unused codes default to empty strings.
     */
    data class IntentParams(
        val isRoomDetail: Boolean,
        val roomCode: String = "",
        val handCode: String = "",
        val handId: String = ""
    ) : BaseIntentParams()

    /**
     * Resolved lazily from the launching intent, so the first read happens inside onCreate.
     */
    private val intentParams: IntentParams by IntentParamsLazy(this)

    override val vm: CashierDetailVM by viewModels()

    /**
     * With no subscriber an emitted value is discarded; with one, a single value can wait in the
     * buffer, and tryEmit returns false once that slot is full, since tryEmit never suspends.
     */
    private val scanFlow = MutableSharedFlow<Pair<String, Boolean>>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Registered as a field initialiser so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val scanResult = registerForActivityResult(GroupBuyScanActivity.launcher<android.os.Parcelable, Pair<String, Boolean>>()) {
        /**
         * A cancelled or empty scan arrives as null and is ignored.
         */
        it ?: return@registerForActivityResult
        scanFlow.tryEmit(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bus event 256 closes this screen.
        busListen(256) { finish() }
        val isRoomDetail = intentParams.isRoomDetail
        val roomCode: String = intentParams.roomCode
        val handCode = intentParams.handCode
        val handId = intentParams.handId
        // The callback receives the tapped consumption row and the label of the chosen action.
        vm.initVM(
            if (isRoomDetail) CashierConsumeBizType.RoomDetail(roomCode)
            else CashierConsumeBizType.HandCodeDetail(handCode, handId)
        ) { consume, string ->
            authCheck("APP_LP_XF") {
                // Read at click time; a null vd or handInfoVD gives a null code, which orEmpty
                // turns into "no room".
                val roomCodeLocal = vm.vd?.handInfoVD?.roomCode
                // A hand plate counts as being in a room when it carries a room code
                val isHandIdInRoom =
                    if (vm.isHandPlate) roomCodeLocal.orEmpty().isNotEmpty() else false
                action(consume, string, isRoomDetail, isHandIdInRoom)
            }
        }
        setContent {
            CashierDetailScreen(vm)
        }
    }

    private fun action(
        consume: ResConsumeListModel.RetData.Consume, string: String,
        fromRoom: Boolean,
        isHandIdInRoom: Boolean,
    ) {
        // A label that matches no branch returns without doing anything.
        when (string) {
            "改上钟类型" -> itemChangClockType(consume)
            "改报钟时间" -> itemChangeClockTime(consume)
            "上钟" -> itemClockUpDown(consume, true)
            "下钟" -> itemClockUpDown(consume, false)
            "加钟" -> {
                // The add-clock picker needs the technician's item list, so it opens only after
                // that list arrives; a response whose retData is null emits nothing and no picker
                // appears.
                if (isState) {
                    val techCode = consume.techCode
                    if (techCode == null) {
                        showToast("无技师，不能加钟")
                        return
                    }
                    netClient.getPersonItemList2(intArrayOf(1, 2), techCode)
                        .mapNotNull { it.retData?.filterNotNull() }
                        .onEach {
                            // The shared canPersonItem is set before itemClockAdd runs, with null
                            // entries already filtered out.
                            canPersonItem = it
                            itemClockAdd(consume)
                        }.launchIn(lifecycleScope)
                } else showToast("已经下钟，不能加钟")
            }

            "换技师" -> {
                val techCode = consume.techCode
                // TextUtils.isEmpty rejects both null and "", whereas the add-clock branch checks
                // only for null.
                if (TextUtils.isEmpty(techCode)) {
                    dialog("暂无技师")
                    return
                }
                netClient.getOrgPersonList().sub {
                    // This looks up the assigned technician in the organisation list so that its
                    // isAddClass flag is set before the change-technician step. A null list skips
                    // the step; a technician missing from it, or a null flag, counts as false.
                    hjs_isAddClass = (retData ?: return@sub).firstOrNull { item -> item.code == techCode }?.isAddClass == true
                    itemChangeTech(consume)
                }
            }

            "改价格" -> itemChangePrice(consume)
            "换项目" -> {
                // With no technician the general item list is fetched; otherwise the technician's
                // own list is used. Either way canPersonItem is filled before itemChange2 runs.
                val techCode = consume.techCode
                (if (techCode == null)
                    netClient.getItemList(intArrayOf(1, 2))
                else netClient.getPersonItemList2(intArrayOf(1, 2), techCode))
                    .mapNotNull { it.retData?.filterNotNull() }.onEach {
                        canPersonItem = it
                        itemChange2(consume)
                    }.launchIn(lifecycleScope)
            }

            "改数量" -> itemChangeCount(consume)
            "取消赠单" -> authCheck("APP_LP_XF_ZD") {
                // Only after the user confirms is consumeDonate called with false; on success a
                // toast shows and bus event 262 is sent.
                dialog("是否取消赠单") {
                    netClient.consumeDonate(consume.consumeId, false).sub {
                        if (isSuccess(this@CashierDetailActivity)) {
                            showToast("取消成功")
                            busSend(262)
                        }

                    }
                }
            }

            "换推销员" -> itemChangInvite(consume)
            "赠单" -> itemDonate(consume)
            "转单" -> itemTrans(listOf(consume).toTypedArray(), fromRoom)
            "退单" -> itemCancel(consume)
            "取消团购" -> {
                itemCancelGroup(consume)
            }

            "退钟" -> itemCancelClock(consume)
            "美团" -> actionGroupBuy(
                listOf(consume),
                scanFlow,
                scanResult,
                0,
                false,
                null,
                mtBlock = { quan, first, second, _ -> quan?.run {
                    // A null quan skips the handler; otherwise the second and first values are
                    // passed in swapped order.
                    this@CashierDetailActivity.handleMtGroupActionNew(this, second, first)
                } }
            )

            "摩方团购" -> actionGroupBuy(
                listOf(consume),
                scanFlow,
                scanResult,
                1,
                false,
                null,
                moFangBlock = { clz, list, index ->
                    this.handleMoFangGroupActionNew(clz, list, index)
                }
            )

            "抖音" -> actionGroupBuy(
                listOf(consume),
                scanFlow,
                scanResult,
                1,
                false,
                null
            ) { quan, first, second, _ -> quan?.run {
                // Same shape as the Meituan block: a null quan does nothing, and second is passed
                // before first.
                this@CashierDetailActivity.handleByteDanceGroupActionNew(this, second, first)
            } }

            "撤销下钟" -> {
                // Undoing clock-end is allowed when the screen was opened for a room or when the
                // hand plate carries a room code; any other case only shows a toast.
                if (isHandIdInRoom || fromRoom) {
                    itemCancelClockEnd(consume)
                } else showToast("手牌不在房间，不能撤销下钟")
            }

            else -> return
        }
    }
}
