/*
 * Keeps the list of group-buy coupons that were verified in advance, lets the user give each one a
 * hand card or room code and a remark, then binds them all in one batch request. onCreate
 * registers a scan-result launcher that pushes results into scanFlow. onScanClick passes that
 * launcher and flow to actionGroupBuy, and its Meituan, Douyin and MoFang callbacks turn verified
 * records into list items through addNewItems. Edits replace items in listData with copies so
 * Compose sees the change, and canSubmitBinding reacts to them. cancelHeYan and submitBinding
 * share submitJob, so starting one request cancels the one still running.
 */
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

    /**
     * Holds the current cancel or bind request, and each new request cancels it before taking its
     * place.
     */
    private var submitJob : Job ? = null;

    val listData = mutableStateListOf<TuanGouHeYanAddItemVD>()

    /**
     * Is true only when the list is non-empty and every item has a code for the current mode. For
     * example, with isHandPlate false and two items where one roomCode is empty, it is false. It
     * is recomputed when listData changes, including when an item is replaced at an index.
     */
    val canSubmitBinding : Boolean by derivedStateOf {
        listData.isNotEmpty() && listData.all {
            val c = if (isHandPlate) it.handCardCode else it.roomCode;
            c.isNotEmpty()
        }
    }

    /**
     * There is no replay, so a result emitted while nothing collects is lost. The single buffer
     * slot lets the non-suspending tryEmit hand one value to a collector that is running behind.
     */
    private val scanFlow = MutableSharedFlow<Pair<String, Boolean>>(0, 1, BufferOverflow.SUSPEND)

    private var scanResult: ActivityResultLauncher<Parcelable>? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The launcher is registered here during onCreate, as the Activity Result API requires
        // registration before the activity starts. A null result from the scanner is ignored.
        val ctx = getActivityAsBaseActivity()
        //注册回调监听
        scanResult = ctx?.registerForActivityResult(GroupBuyScanActivity.launcher<android.os.Parcelable, Pair<String, Boolean>>()) {
            if (null != it) { scanFlow.tryEmit(it) }
        }
    }

    fun onScanClick(autoJumpScan : Boolean) {
        val re = scanResult
        // If onCreate found no activity, no launcher exists and the click does nothing.
        if (re != null) {
            val ctx = getActivityAsBaseActivity()
            if (ctx != null) {
                ctx.actionGroupBuy(
                    consumesListParam = null,
                    scanFlow = scanFlow,
                    scanResult = re,
                    type = 2,
                    isDiff = false,
                    diffSelectGroupData = null,
                    moFangBlock = { clz, list, inputMsg ->
                        if (clz == null) {
                            showToast("发生错误，请重试")
                        } else {
                            // The activity is looked up again when the callback runs, and if there
                            // is none the scanned result is dropped.
                            getActivityAsBaseActivity()?.let { ctx ->
                                ctx.handleMoFangTiQianHeYan(clz, inputMsg) {
                                    addNewItems(it);
                                }
                            }
                        }
                    },
                    mtBlock = { quan, couponList, couponListWithReasons, inputMsg -> quan?.run {
                        val record = couponList?.firstOrNull()
                        if (record == null) {
                            showToast("发生错误，请重试")
                        } else {
                            getActivityAsBaseActivity()?.let { ctx2 ->
                                ctx2.handleMtGroupTiQianHeYan(this, record, this.app_UserSelectedCount) {
                                    addNewItems(it)
                                }
                            }
                        }
                    } },
                    isTiQianHeYan = true,
                    autoJumpScan = autoJumpScan,
                    byteDanceBlock = { quan, couponList, couponListWithReasons, inputMsg -> quan?.run {
                        val record = couponList?.firstOrNull()
                        if (record == null) {
                            showToast("发生错误，请重试")
                        } else {
                            getActivityAsBaseActivity()?.let { ctx2 ->
                                ctx2.handleByteDanceTiQianHeYan(this, record, this.app_UserSelectedCount) {
                                    addNewItems(it);
                                }
                            }
                        }
                    } },
                )
            }
        }
    }

    private fun addNewItems(items : List<ResAddCouponReceiptRecord.Record>) {
        // An empty result adds nothing. The platform is checked in the order Meituan, Douyin,
        // MoFang; a record with none of these flags gets a null type. Missing names or codes
        // become empty strings.
        if (items.isNotEmpty()) {
            listData.addAll(items.map {
                TuanGouHeYanAddItemVD(
                    it,
                    if (it.isPlatformMeiTuan) HeYanTGType.MeiTuan else if (it.isPlatformDouYin) HeYanTGType.DouYin else if (it.isPlatformMoFang) HeYanTGType.MoFang else null,
                    it.CouponTypeName ?: "",
                    it.CouponCode ?: "",
                    it.MarketPrice,
                    it.Price,
                )
            });
        }
    }

    /**
     * The item is removed only after the cancel succeeds. The coupon code is also sent as
     * redeemNo.
     */
    fun cancelHeYan(vd: TuanGouHeYanAddItemVD) {
        TuanGouHeYanCommon.submitCancelHeYan(
            vm = this,
            tgType = vd.tgType,
            couponCode = vd.d?.CouponCode,
            mtDealId = vd.d?.MtDealId,
            onSuccess = {
               removeItem(vd);
            },
            douyinVId = vd.d?.DouyinVId,
            douyinCertId = vd.d?.DouyinCertId,
            redeemNo = vd.d?.CouponCode,
            onStart = {
                submitJob?.cancel();
                submitJob = it;
            }
        )

    }

    fun submitBinding() {
        submitJob?.cancel();
        // The previous job is already cancelled even when there is no activity and nothing is
        // sent.
        val ctx = getActivity() ?: return
        submitJob = getNetClient().batchUpdateRemarkAndBind(ReqBatchUpdateRemarkAndBind(ctx).apply {
            List = listData.map {
                ReqBatchUpdateRemarkAndBind.Record().apply {
                    Id = it.d?.Id
                    Remark = it.remark
                    // Each record carries only the field for the current mode, either HandCardCode
                    // or RoomCode. The screen closes once the submit finishes.
                    if (isHandPlate) HandCardCode = it.handCardCode else RoomCode = it.roomCode
                }
            }
        }).xSafeCollectNetSubmit("操作成功", onSubmitFinished = {
            finishActivity()
        })
    }

    private fun removeItem(item: TuanGouHeYanAddItemVD) {
        // Removes the first element equal to item.
        listData.remove(item);
    }

    fun bindItem(item: TuanGouHeYanAddItemVD) {
        if (isHandPlate) {
            TuanGouHeYanCommon.chooseHandCard(getActivityAsBaseActivity()) {
                // The index is looked up when the choice returns. If the item was removed or
                // replaced in the meantime, the index is -1 and the choice is dropped.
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
            // The dialog starts with the current remark, and the result is applied by index in the
            // same way as bindItem.
            it.dialogMsg(item.remark) { _, msg ->
                val index = listData.indexOf(item);
                if (index > -1) listData[index] = item.copy(remark = msg);
            }
        }
    }

}
