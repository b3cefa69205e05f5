package com.torvivo.www.pages.bookroom.edit

import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LifecycleOwner
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReqBatchUpdateRemarkAndBind
import com.torvivo.www.common.model.net.ResAddCouponReceiptRecord
import com.torvivo.www.pages.tuangou.heyan.HeYanTGType
import com.torvivo.www.pages.tuangou.heyan.TuanGouHeYanCommon
import com.torvivo.www.pages.tuangou.heyan.add.TuanGouHeYanAddItemVD
import com.torvivo.www.ui.GroupBuyScanActivity
import com.torvivo.www.utils.actionGroupBuy
import com.torvivo.www.utils.dialog.dialogMsg
import com.torvivo.www.utils.handleByteDanceTiQianHeYan
import com.torvivo.www.utils.handleMoFangTiQianHeYan
import com.torvivo.www.utils.handleMtGroupTiQianHeYan
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class TuanGouHeYanAddVM : BaseComposeVM() {

    private var submitJob : Job ? = null;

    val listData = mutableStateListOf<TuanGouHeYanAddItemVD>()

    /**
     * Submitting needs at least one item, and every item needs the code for the current mode: the
     * hand card code if isHandPlate(), the room code otherwise. The other code is ignored.
     */
    val canSubmitBinding : Boolean by derivedStateOf {
        listData.isNotEmpty() && listData.all {
            val c = if (isHandPlate()) it.handCardCode else it.roomCode;
            c.isNotEmpty()
        }
    }

    /**
     * With no replay and one buffer slot, tryEmit drops a scan when nothing is collecting, or when
     * a scan is already waiting in the buffer.
     */
    private val scanFlow = MutableSharedFlow<Pair<String, Boolean>>(0, 1, BufferOverflow.SUSPEND)

    private var scanResult: ActivityResultLauncher<Parcelable>? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val ctx = getActivityAsBaseActivity()
        //注册回调监听
        scanResult = ctx?.registerForActivityResult(GroupBuyScanActivity.launcher()) {
            // A null result, such as a cancelled scan, is never emitted.
            if (null != it) { scanFlow.tryEmit(it) }
        }
    }

    fun onScanClick(autoJumpScan : Boolean) {
        // If no activity was available in onCreate, no launcher was registered and the click does
        // nothing.
        val re = scanResult
        if (re != null) {
            val ctx = getActivityAsBaseActivity()
            if (ctx != null) {
                actionGroupBuy(
                    ctx,
                    switcher = null,
                    scanInput = scanFlow,
                    scanResult = re,
                    re_verification = 2,
                    false,
                    null,
                    actionMoFang = { clz, list, inputMsg ->
                        if (clz == null) {
                            showToast("发生错误，请重试")
                        } else {
                            getActivityAsBaseActivity()?.let { ctx ->
                                handleMoFangTiQianHeYan(ctx, clz, inputMsg) {
                                    addNewItems(it);
                                }
                            }
                        }
                    },
                    actionMeiTuan = { couponList, couponListWithReasons, inputMsg ->
                        val record = couponList?.firstOrNull()
                        if (record == null) {
                            showToast("发生错误，请重试")
                        } else {
                            getActivityAsBaseActivity()?.let { ctx2 ->
                                handleMtGroupTiQianHeYan(ctx2, this, record, this.app_UserSelectedCount) {
                                    addNewItems(it)
                                }
                            }
                        }
                    },
                    actionSupportTuanGou = true,
                    showHeXiaoId = autoJumpScan,
                    actionDouyin = { couponList, couponListWithReasons, inputMsg ->
                        val record = couponList?.firstOrNull()
                        if (record == null) {
                            showToast("发生错误，请重试")
                        } else {
                            getActivityAsBaseActivity()?.let { ctx2 ->
                                handleByteDanceTiQianHeYan(ctx2, this, record, this.app_UserSelectedCount) {
                                    addNewItems(it);
                                }
                            }
                        }
                    },
                )
            }
        }
    }

    private fun addNewItems(items : List<ResAddCouponReceiptRecord.Record>) {
        // An empty result leaves the list unchanged.
        if (items.isNotEmpty()) {
            listData.addAll(items.map {
                TuanGouHeYanAddItemVD(
                    it,
                    if (it.isPlatformMeiTuan()) HeYanTGType.MeiTuan else if (it.isPlatformDouYin()) HeYanTGType.DouYin else if (it.isPlatformMoFang()) HeYanTGType.MoFang else null,
                    it.couponTypeName ?: "",
                    it.couponCode ?: "",
                    it.marketPrice,
                    it.price,
                )
            });
        }
    }

    fun cancelHeYan(vd: TuanGouHeYanAddItemVD) {
        TuanGouHeYanCommon.submitCancelHeYan(
            vm1 = this,
            tgType = vd.tgType,
            couponCode = vd.d?.couponCode,
            mtDealId = vd.d?.mtDealId,
            boolSuccessAction = {
               removeItem(vd);
            },
            douyinDealName = vd.d?.douyinVId,
            douyinDealActualId = vd.d?.douyinCertId,
            douyinDealActualName = vd.d?.couponCode,
            actionStart = {
                submitJob?.cancel();
                submitJob = it;
            }
        )

    }

    fun submitBinding() {
        // Only one request runs at a time. cancelHeYan shares submitJob, so starting either one
        // cancels the other.
        submitJob?.cancel();
        val ctx = getActivity() ?: return
        submitJob = xSafeCollectNetSubmit(getNetClient().batchUpdateRemarkAndBind(ReqBatchUpdateRemarkAndBind(ctx).apply {
            list = listData.map {
                ReqBatchUpdateRemarkAndBind.Record().apply {
                    id = it.d?.id
                    remark = it.remark
                    // Only the code for the current mode is sent. The other field is left unset.
                    if (isHandPlate()) handCardCode = it.handCardCode else roomCode = it.roomCode
                }
            }
        }), "操作成功", actionFinish = {
            finishActivity()
        })
    }

    private fun removeItem(item: TuanGouHeYanAddItemVD) {
        listData.remove(item);
    }

    fun bindItem(item: TuanGouHeYanAddItemVD) {
        if (isHandPlate()) {
            TuanGouHeYanCommon.chooseHandCard(getActivityAsBaseActivity()) {
                // The item is found by equality and replaced with a copy, so the list sees the
                // change. If it was removed or already replaced, the index is -1 and the choice is
                // dropped.
                val index = listData.indexOf(item);
                if (index > -1) listData[index] = item.copy(handCardCode = it)
            }
        } else {
            TuanGouHeYanCommon.chooseRoom(getActivityAsBaseActivity()) {
                val index = listData.indexOf(item);
                if (index > -1) listData[index] = item.copy(roomCode = it)
            }
        }
    }

    fun remark(item: TuanGouHeYanAddItemVD) {
        getActivityAsBaseActivity()?.let {
            dialogMsg(it, item.remark) { msg ->
                val index = listData.indexOf(item);
                // A remark entered after the item was removed or replaced is discarded.
                if (index > -1) listData[index] = item.copy(remark = msg);
            }
        }
    }

}
