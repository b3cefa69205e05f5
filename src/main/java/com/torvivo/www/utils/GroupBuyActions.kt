/*
 * Drives group-buy coupon verification and cancellation for consume items on a BaseActivity.
 * actionGroupBuy splits multi-count items and opens a code-entry dialog. It sends MoFang codes to
 * actionGroupBuyMoFang and every other code to requestGroupBuyCode on the IO dispatcher. The
 * match-items dialogs let the user pick a count, which the *New functions hand to a
 * pre-verification call. The returned records are paired index by index with consume items that
 * are not yet isGroupBuy, then bound through CouponGroupUtils, after which codes and prices are
 * written onto the items. Cancellation runs the platform cancel, then updateResult, and successful
 * binds or cancels post bus event 262.
 */
package com.torvivo.www.utils

import com.torvivo.www.common.model.net.ReqCancelBind
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.ext.ResModelWithBoolResult
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogLifeCycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.common.model.net.ResAddCouponReceiptRecord
import com.torvivo.www.common.model.net.ResReceiptPrepare
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.RetByteDanceReceiptModel
import com.torvivo.www.net.model.RetMtGroupBuyModel
import com.torvivo.www.pages.tuangou.heyan.xIsMoFangTuanGouCode
import com.torvivo.www.ui.GroupBuyPlanActivity
import com.torvivo.www.ui.GroupBuyScanActivity
import com.torvivo.www.ui.view.CounterViewNew
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.picker.pickerCustom
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shows loading, then runs the cancel call that matches the item's platform flag. Only a response
 * with code 200 goes on to updateAndFinish. Items with no platform flag go straight to
 * updateAndFinish. Each return after updateAndFinish skips the toast and dismiss below, because
 * updateAndFinish dismisses the loading itself.
 */
suspend fun ResConsumeListModel.RetData.Consume.cancelGroupWork(activity: BaseActivity, loading: DialogLifeCycle) {
    loading.show()
    var msg = ""
    when {
        // 美团
        isPlatformMeiTuan -> {
            // Wrapping the call in async and await inside coroutineScope just waits for it. A null
            // result, which mtResult gives when the flow emits nothing, counts as failure with an
            // empty message.
            val mtResult: ResBaseModel? = coroutineScope { async { mtResult(activity, this@cancelGroupWork) }.await() }
            NSLog("55mtResult-code=${mtResult?.code}, msg=${mtResult?.msg}")
            if (mtResult == null || mtResult.code != 200) {
                msg = mtResult?.msg ?: ""
            } else {
                updateAndFinish(activity, loading, this@cancelGroupWork)
                return
            }
        }
        // 抖音
        isPlatformDouYin -> {
            // A null result or any code other than 200 keeps the server message, or an empty
            // string, for the toast below.
            val dyResult: ResBaseModel? = coroutineScope { async { CouponGroupUtils.byteDanceCancelResult(activity, this@cancelGroupWork) }.await() }
            NSLog("66dyResult-code=${dyResult?.code}, msg=${dyResult?.msg}")
            if (dyResult == null || dyResult.code != 200) {
                msg = dyResult?.msg ?: ""
            } else {
                updateAndFinish(activity, loading, this@cancelGroupWork)
                return
            }
        }
        // 魔方
        isPlatformMoFang -> {
            // Here success is decided by code 200 alone; the boolean body of the response is not
            // read.
            val mfResult: ResModelWithBoolResult? = coroutineScope { async { CouponGroupUtils.moFangCancelResult(activity, this@cancelGroupWork) }.await() }
            if (mfResult == null || mfResult.code != 200) {
                msg = mfResult?.msg ?: ""
            } else {
                updateAndFinish(activity, loading, this@cancelGroupWork)
                return
            }
        }
        else -> {
            updateAndFinish(activity, loading, this@cancelGroupWork)
            return
        }
    }

    // An empty message, as from a null response, gives no toast; the loading is still dismissed on
    // the main dispatcher.
    if (msg.isNotEmpty()) {
        activity.showToast(msg)
    }
    withContext(Dispatchers.Main) {
        loading.dismiss()
    }
}

/**
 * Records the cancellation through updateResult, then dismisses loading. On success it posts event
 * 262 and shows the success toast; otherwise it toasts the server message, or the network-error
 * text when the response is null.
 */
private suspend fun updateAndFinish(activity: BaseActivity, loading: DialogLifeCycle, pi: ResConsumeListModel.RetData.Consume) {
    val updateResult: ResBaseModel? = coroutineScope { async { updateResult(activity, pi) }.await() }
    NSLog("77updateResult-code=${updateResult?.code}, msg=${updateResult?.msg}")
    loading.dismiss()
    // Comparing to true makes a null response count as failure.
    if (updateResult?.isSuccess() == true) {
        activity.busSend(262)
        activity.showToast("取消成功")
    } else {
        activity.showToast(updateResult?.msg ?: "网络波动，请稍后重试！")
    }
}

/**
 * Takes the first emission of the cancel flow, or null if the flow ends without one; a null
 * mtDealId is sent as an empty string.
 */
private suspend fun mtResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume): ResBaseModel? = activity.netClient.mtCouponReceiptCancel(pi.couponGroupCode, pi.consumeId, pi.mtDealId.orEmpty()).firstOrNull()

/**
 * Sends the item's couponGroupId with one-element lists of its consumeId and couponGroupCode, each
 * null mapped to an empty string.
 */
private suspend fun updateResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume): ResBaseModel? {
    return activity.netClient.updateGroupBuyInfo(2,
                                                 pi.couponGroupId,
                                                 null,
                                                 null,
                                                 listOf(pi.consumeId ?: ""),
                                                 listOf(pi.couponGroupCode ?: "")).firstOrNull()
}

/**
 * Builds a ReqCancelBind carrying the item's consumeId and returns the first emission of
 * cancelBind, or null; itemCancelGuanLianTuanGou uses it.
 */
internal suspend fun cancelBindResult(activity: BaseActivity, pi: ResConsumeListModel.RetData.Consume): ResModelWithBoolResult? = ReqCancelBind(activity).also { it.ConsumeId = pi.consumeId }.run { activity.netClient.cancelBind(this).firstOrNull() }

/**
 * 数量大于1的项目拆分成一项一项的
 */
fun List<ResConsumeListModel.RetData.Consume>?.xSplitCount(): List<ResConsumeListModel.RetData.Consume>? {
    // A null list gives null, and an empty list is returned as the same instance.
    val consumesList = this ?: return null
    if (consumesList.isEmpty()) {
        return consumesList
    }
    val listSplit = mutableListOf<ResConsumeListModel.RetData.Consume>()
    consumesList.forEach {
        // The Double count is cut by toInt, so 2.7 gives 2 copies, and 0 or a negative count goes
        // to the else branch. Example: [A(count 3), B(count 1)] becomes [A', A', A', B].
        val count = it.count.toInt()
        if (count > 1) {
            // Each entry is a copy of the item with count 1, so a coupon code set on one entry
            // stays on that entry, and the caller's item keeps its count.
            // 同一个项目按数量重复加入
            repeat(count) { _ ->
                listSplit.add(it.deepClone()!!.apply { this.count = 1.0 })
            }
        } else {
            // Items with a count of at most 1 are added as the caller's own instance. Later writes
            // such as couponGroupCode in the handle*Action functions therefore reach the caller's
            // item.
            listSplit.add(it)
        }
    }

    return listSplit
}

/**
 * 美团/抖音/魔方团购券核验
 */
fun BaseActivity.actionGroupBuy(
    consumesListParam: List<ResConsumeListModel.RetData.Consume>? = null,
    scanFlow: MutableSharedFlow<Pair<String, Boolean>>,
    scanResult: ActivityResultLauncher<Parcelable>,
    type: Int = 0,
    isDiff: Boolean = false,
    diffSelectGroupData: GroupBuyModel? = null,
    moFangBlock: ((ResReceiptPrepare.RetDataClz?, List<ResConsumeListModel.RetData.Consume>?, Int) -> Unit)? = null,
    mtBlock: ((RetMtGroupBuyModel?, List<GroupBuyModel>?, List<ResConsumeListModel.RetData.Consume>?, String?) -> Unit)? = null,
    isTiQianHeYan: Boolean = false,
    autoJumpScan: Boolean = false,
    byteDanceBlock: ((RetByteDanceReceiptModel?, List<GroupBuyModel>?, List<ResConsumeListModel.RetData.Consume>?, String?) -> Unit)? = null,
) {
    //数量大于1的项目拆分成一项一项的
    val consumesList = consumesListParam.xSplitCount()
    // clickScan records whether the scanner was opened from this dialog's button; the scan
    // collector below reads it to decide autoCloseDialog.
    pickerCustom(R.layout.dialog_layout_bill_group) {
        var clickScan = false
        val itemEdit = findDialogView<AppCompatEditText>(R.id.view_edit)
        setClick(R.id.view_close) {
            dismiss()
        }
        setClick(R.id.view_scan) {
            clickScan = true
            jumpScan(scanResult)
        }
        setClick(R.id.view_ensure) {
            // An empty field stops with a toast before any loading dialog is created.
            if (TextUtils.isEmpty(itemEdit.text)) {
                showToast("请输入或者扫码二维码获取团购券码")
                return@setClick
            }
            val code = itemEdit.text.toString()
            // The loading dialog is shown here and handed to both branches below.
            val dialogLoading = dialogProgress().apply {
                show()
            }
            //魔方团购券
            if (!isDiff && code.xIsMoFangTuanGouCode()) {
                actionGroupBuyMoFang(
                    this@pickerCustom, dialogLoading, code, isTiQianHeYan, consumesList, moFangBlock
                )
                return@setClick
            }
            // Non-MoFang codes are resolved on Dispatchers.IO in the activity's lifecycleScope,
            // using the split list and the callbacks.
            lifecycleScope.launch(Dispatchers.IO) {
                requestGroupBuyCode(
                    type, isDiff, code, dialogLoading, consumesList, isTiQianHeYan,
                    diffSelectGroupData, this@pickerCustom, mtBlock, byteDanceBlock
                )
            }
        }
        // Scan results are collected in dialog.dialogScope. clickScan is read at each emission, so
        // a scan opened only by autoJumpScan passes autoCloseDialog as false.
        scanFlow.onEach { item: Pair<String, Boolean> ->
            val autoCloseDialog = clickScan
            CouponGroupUtils.listenScanResult(this@pickerCustom, autoJumpScan, autoCloseDialog, item)
        }.launchIn(dialog.dialogScope)
    }


    // Opens the scanner right after the dialog is built, without setting clickScan.
    if (autoJumpScan) {
        jumpScan(scanResult)
    }
}

/**
 * 跳转到扫码页面
 */
private fun BaseActivity.jumpScan(scanResult: ActivityResultLauncher<Parcelable>) {
    // The Intent is passed as the Parcelable input of the result launcher.
    scanResult.launch(
        Intent(me as Context, GroupBuyScanActivity::class.java)
    )
}

/**
 * 关联团购其它方案
 */
fun BaseActivity.itemGroupOther(pi: ResConsumeListModel.RetData.Consume, from: Int = 0) {
    // GroupBuyPlanActivity receives the caller tag under "from" and the item under "itemConsume".
    val bundle = Bundle().apply {
        putInt("from", from)
        putParcelable("itemConsume", pi)
    }
    jump(GroupBuyPlanActivity::class.java, bundle)
}

/**
 * 取消关联团购
 */
fun BaseActivity.itemCancelGroup(pi: ResConsumeListModel.RetData.Consume) {
    // The cancel runs only inside authCheck's callback for this key. cancelGroupWork shows the
    // loading dialog created here.
    this.authCheck("APP_SMHY_JL_QXHY") {
        val dialogLoading = dialogProgress()
        lifecycleScope.launch {
            pi.cancelGroupWork(this@itemCancelGroup, dialogLoading)
        }
    }
}

/**
 * 取消关联团购
 */
fun BaseActivity.itemCancelGuanLianTuanGou(pi: ResConsumeListModel.RetData.Consume) {
    val dialogLoading = dialogProgress()
    // Unlike cancelGroupWork, there is no platform cancel call here. Success needs both
    // isSuccess() and RetData.Result to be true.
    lifecycleScope.launch {
        dialogLoading.show()
        val updateResult = async { cancelBindResult(this@itemCancelGuanLianTuanGou, pi) }.await()
        NSLog("77updateResult-code=${updateResult?.code}, msg=${updateResult?.msg}")
        dialogLoading.dismiss()
        if (updateResult?.isSuccess() == true && updateResult?.RetData?.Result == true) {
            busSend(262)
            this@itemCancelGuanLianTuanGou.showToast("取消成功")
        } else {
            this@itemCancelGuanLianTuanGou.showToast(updateResult?.msg ?: "网络波动，请稍后重试！")
        }
    }
}

/**
 * 暂无适用项目
 */
fun BaseActivity.showDialogNoMatchItems() {
    // Only the ensure button is wired, and it dismisses the dialog.
    dialogCustom(R.layout.dialog_layout_group_buy_no_match_items) {
        dismissBy(R.id.item_ensure)
    }
}

/**
 * 美团适用项目选择弹窗
 */
fun BaseActivity.showDialogMatchItemsMT(
    consumesList: List<ResConsumeListModel.RetData.Consume>? = null, code: String? = null, scanResult: RetMtGroupBuyModel? = null,
    list: List<GroupBuyModel>?,
    block: ((RetMtGroupBuyModel?, List<GroupBuyModel>?, List<ResConsumeListModel.RetData.Consume>?, String?) -> Unit)? = null,
) {
    // The name comes from the first plan in list, and the count and prices come from scanResult.
    // layout_opt and layout_coupon_code visibility depend on a count of at most 1 and on an empty
    // code.
    pickerCustom(R.layout.dialog_layout_group_buy_match_items) {
        val itemSelect = list?.firstOrNull()
        setText(R.id.item_coupon_name, itemSelect?.couponGroupTypeName.orEmpty())
        setInVisible(R.id.layout_opt, (scanResult?.count ?: 0) <= 1)
        setText(R.id.item_count, "${scanResult?.count ?: 0}/张")
        setInVisible(R.id.layout_coupon_code, TextUtils.isEmpty(code))
        setText(R.id.item_coupon_price, "¥${scanResult?.dealMarketprice.getMoney()}")
        setText(R.id.item_real_pay_price, "¥${scanResult?.dealPrice}")
        setText(R.id.item_coupon_code, code.orEmpty())

        val ivPlatform = xFindView<ImageView>(R.id.platform_icon)
        ivPlatform.setImageResource(R.drawable.ic_tuangou_meituan)

        // With a list, the count is the smaller of item count and coupon count. For example, 3
        // items and 5 coupons give 3, and a null list gives 5. Items here are not filtered by
        // isGroupBuy.
        val consumeSize = consumesList?.size.orZero()
        val groupSize = scanResult?.count.orZero()
        val count = if (consumesList != null) minOf(consumeSize, groupSize) else groupSize

        val itemCounter = findDialogView<CounterViewNew>(R.id.item_counter)
        itemCounter.init(count.toDouble(), 1.toDouble(), count.toDouble()) { }
        dismissBy(R.id.item_close)

        setClick(R.id.item_ensure) {
            dismiss()
            // The counter value is truncated to Int.
            val selCount = itemCounter.count.toInt()
            block?.let {
                // The choice is stored on scanResult.app_UserSelectedCount, which
                // handleMtGroupActionNew reads. scanResult must be non-null whenever block is
                // given, or the !! throws.
                scanResult!!.app_UserSelectedCount = selCount

                block.invoke(scanResult, list, consumesList, code)
            }
        }
    }
}

/**
 * 抖音适用项目选择弹窗
 */
fun BaseActivity.showDialogMatchItemsByteDance(
    consumesList: List<ResConsumeListModel.RetData.Consume>? = null, code: String? = null, scanResult: RetByteDanceReceiptModel? = null,
    list: List<GroupBuyModel>?,
    block: ((RetByteDanceReceiptModel?, List<GroupBuyModel>?, List<ResConsumeListModel.RetData.Consume>?, String?) -> Unit)? = null,
) {
    // Works like the MeiTuan dialog, but the coupon count is the number of certificates.
    pickerCustom(R.layout.dialog_layout_group_buy_match_items) {
        val itemSelect = list?.firstOrNull()
        setText(R.id.item_coupon_name, itemSelect?.couponGroupTypeName.orEmpty())
        setInVisible(R.id.layout_opt, (scanResult?.certificates?.size ?: 0) <= 1)
        setText(R.id.item_count, "${scanResult?.certificates?.size ?: 0}/张")
        setInVisible(R.id.layout_coupon_code, TextUtils.isEmpty(code))

        // The prices shown come from TuanGouConvertedParamsDouYin.convert rather than straight
        // from scanResult.
        val yin = TuanGouConvertedParamsDouYin.convert(scanResult)
        setText(R.id.item_coupon_price, "¥${yin.marketPrice.getMoney()}")
        setText(R.id.item_real_pay_price, "¥${yin.couponGroupPrice}")
        setText(R.id.item_coupon_code, code.orEmpty())

        val ivPlatform = xFindView<ImageView>(R.id.platform_icon)
        ivPlatform.setImageResource(R.drawable.ic_tuangou_douyin)

        val consumeSize = consumesList?.size.orZero()
        val groupSize = scanResult?.certificates?.size.orZero()
        val count = if (consumesList != null) minOf(consumeSize, groupSize) else groupSize

        val itemCounter = findDialogView<CounterViewNew>(R.id.item_counter)
        itemCounter.init(count.toDouble(), 1.toDouble(), count.toDouble()) { }
        dismissBy(R.id.item_close)

        setClick(R.id.item_ensure) {
            dismiss()
            val selCount = itemCounter.count.toInt()
            block?.let {
                // The choice is stored on scanResult.app_UserSelectedCount for
                // handleByteDanceGroupActionNew; a null scanResult with a non-null block throws
                // here.
                scanResult!!.app_UserSelectedCount = selCount

                block.invoke(scanResult, list, consumesList, code)
            }
        }
    }
}

/**
 * 魔方适用项目选择弹窗
 */
fun BaseActivity.showDialogMatchItemsMoFang(
    consumesList: List<ResConsumeListModel.RetData.Consume>? = null, tianGouQuanInfo: ResReceiptPrepare.RetDataClz? = null,
    block: ((ResReceiptPrepare.RetDataClz?, List<ResConsumeListModel.RetData.Consume>?, Int) -> Unit)? = null,
) {
    // The coupon count is the size of OrderAvailable, and the code shown is its first entry. Only
    // the sell price is shown.
    pickerCustom(R.layout.dialog_layout_group_buy_match_items) {
        val itemName = tianGouQuanInfo?.ProductName
        val couponCount = tianGouQuanInfo?.OrderAvailable?.size ?: 0
        setText(R.id.item_coupon_name, itemName)
        setInVisible(R.id.layout_opt, couponCount <= 1)
        setText(R.id.item_count, "${couponCount}/张")
        val couponCode = tianGouQuanInfo?.OrderAvailable?.firstOrNull()
        setInVisible(R.id.layout_coupon_code, TextUtils.isEmpty(couponCode))
        setText(R.id.item_real_pay_price, "¥${tianGouQuanInfo?.SellPrice.getMoney()}")
        setInVisible(R.id.item_real_pay_price_label, true)
        setText(R.id.item_coupon_code, couponCode ?: "")

        val ivPlatform = xFindView<ImageView>(R.id.platform_icon)
        ivPlatform.setImageResource(R.drawable.ic_tuangou_mofang)

        val consumeSize = consumesList?.size.orZero()
        val count = if (consumesList != null) minOf(consumeSize, couponCount) else couponCount

        val itemCounter = findDialogView<CounterViewNew>(R.id.item_counter)
        itemCounter.init(count.toDouble(), 1.toDouble(), count.toDouble()) { }
        dismissBy(R.id.item_close)

        setClick(R.id.item_ensure) {
            dismiss()
            // Unlike the other two dialogs, the selected count goes straight to block as an Int
            // rather than onto the model.
            val selCount = itemCounter.count.toInt()
            block?.invoke(tianGouQuanInfo, consumesList, selCount)
        }
    }
}

/**
 * 美团多张券处理
 */
private fun BaseActivity.handleMtGroupAction(
    scanResult: RetMtGroupBuyModel? = null,
    consumes: List<ResConsumeListModel.RetData.Consume>? = null,
    fangAnList: List<GroupBuyModel>? = null,
    quanRecords: List<ResAddCouponReceiptRecord.Record>,
) {
    // Drops items already isGroupBuy and cuts the rest to scanResult.count, then pairs them with
    // quanRecords up to the shorter length. Example: 4 unbound items, count 3 and 2 records give 3
    // items and 2 pairs. Only the first 2 items get codes, but all 3 go to the success dialog.
    val dialogLoading = dialogProgress()
    val count = scanResult?.count ?: 0
    var consumesList = consumes?.filter { !it.isGroupBuy } ?: listOf()
    val findCount = consumesList.size > count
    if (findCount) {
        consumesList = consumesList.subList(0, count)
    }
    // No unbound items, or a count of 0, ends with a toast before any request.
    if (consumesList.size <= 0) {
        dialogLoading.dismiss()
        showToast("没有匹配到对应的项目")
        return
    }

    lifecycleScope.launch {
        val count1 = if (consumesList.size > quanRecords.size) quanRecords.size else consumesList.size
        val listPair = quanRecords.subList(0, count1).mapIndexed { index, it ->
            Pair(it, consumesList[index])
        }
        val codes = listPair.map { it.first.CouponCode }
        val bindInfos = listPair.map {
            ReqGroupCouponBindConsume.BindInfo().apply {
                Id = it.first.Id
                ConsumeId = it.second.consumeId
            }
        }
        // Each BindInfo joins a record Id with the paired item's consumeId.
        val data = async { CouponGroupUtils.mtBindResult(this@handleMtGroupAction, this@handleMtGroupAction, bindInfos) }.await()
        dialogLoading.dismiss()

        if (data?.isSuccess() == true) {
            busSend(262)

            consumesList.forEachIndexed { index, it ->
                if (index < codes.size) {
                    // Every bound item gets the first plan's coupon price, or 0.0 when there is no
                    // plan.
                    it.couponGroupCode = codes[index]
                    it.couponGroupPrice = fangAnList?.firstOrNull()?.getCouponPrice() ?: 0.0
                }
            }
            showDialogOnlineVerifySuc(consumesList)
        } else {
            showToast(data?.msg ?: "网络波动，请稍后重试！")
        }
    }
}

/**
 * Needs at least one plan. The records returned by handleMtGroupTiQianHeYan for the user-selected
 * count are passed on to handleMtGroupAction.
 */
fun BaseActivity.handleMtGroupActionNew(
    scanResult: RetMtGroupBuyModel,

    consumesList: List<ResConsumeListModel.RetData.Consume>? = null,
    fangAnList: List<GroupBuyModel>? = null,
) {
    val itemSelect = fangAnList?.firstOrNull()
    if (itemSelect == null) {
        showToast("发生错误，请重试")
        return
    }
    this.handleMtGroupTiQianHeYan(scanResult, itemSelect, scanResult.app_UserSelectedCount) {
        handleMtGroupAction(scanResult, consumesList, fangAnList, it)
    }
}


/**
 * 抖音--多张券处理
 */
private fun BaseActivity.handleByteDanceGroupAction(
    scanResult: RetByteDanceReceiptModel? = null,
    consumesList: List<ResConsumeListModel.RetData.Consume>?,
    fangAnList: List<GroupBuyModel>?,
    quanRecords: List<ResAddCouponReceiptRecord.Record>,
) {
    // Unbound items are cut to the number of certificates, for example 5 items and 2 certificates
    // give 2. The size of quanRecords then caps the pairs.
    val dialogLoading = dialogProgress()
    val itemConsumeSize = (consumesList?.filter { !it.isGroupBuy }?.size).orZero()
    val count = consumesList?.filter { !it.isGroupBuy }

    val itemSelectedSize = scanResult?.certificates?.size.orZero()
    val codes = if (itemConsumeSize < itemSelectedSize) {
        scanResult?.certificates?.subList(0, itemConsumeSize)?.map {
            it.encryptedCode.orEmpty()
        }.orEmpty()
    } else {
        scanResult?.certificates?.map {
            it.encryptedCode.orEmpty()
        }.orEmpty()
    }

    // consumeList is null only when consumesList is null; either null or empty ends with the toast
    // below.
    val consumeList = if (itemConsumeSize > itemSelectedSize) count?.subList(0, itemSelectedSize) else count
    if (consumeList.isNullOrEmpty()) {
        dialogLoading.dismiss()
        showToast("没有匹配到对应的项目")
        return
    }

    lifecycleScope.launch {
        dialogLoading.show()
        // Pairing, binding and writing back follow handleMtGroupAction, using byteDanceBindResult.
        val count1 = if (consumeList.size > quanRecords.size) quanRecords.size else consumeList.size
        val listPair = quanRecords.subList(0, count1).mapIndexed { index, it ->
            Pair(it, consumeList[index])
        }
        val listCodes = listPair.map { it.first.CouponCode }
        val bindInfos = listPair.map {
            ReqGroupCouponBindConsume.BindInfo().apply {
                Id = it.first.Id
                ConsumeId = it.second.consumeId
            }
        }
        val data = async { CouponGroupUtils.byteDanceBindResult(this@handleByteDanceGroupAction, this@handleByteDanceGroupAction, bindInfos) }.await()
        dialogLoading.dismiss()

        if (data?.isSuccess() == true) {
            busSend(262)

            consumeList.forEachIndexed { index, it ->
                if (index < listCodes.size) {
                    it.couponGroupCode = listCodes[index]
                    it.couponGroupPrice = fangAnList?.firstOrNull()?.getCouponPrice() ?: 0.0
                }
            }

            showDialogOnlineVerifySuc(consumeList)
        } else {
            showToast(data?.msg ?: "网络波动，请稍后重试！")
        }
    }
}

/**
 * Needs at least one plan, then passes the records for the user-selected count to
 * handleByteDanceGroupAction.
 */
fun BaseActivity.handleByteDanceGroupActionNew(
    scanResult: RetByteDanceReceiptModel,

    consumesList: List<ResConsumeListModel.RetData.Consume>? = null,
    fangAnList: List<GroupBuyModel>? = null,
) {
    val itemSelect = fangAnList?.firstOrNull()
    if (itemSelect == null) {
        showToast("发生错误，请重试")
        return
    }
    this.handleByteDanceTiQianHeYan(scanResult, itemSelect, scanResult.app_UserSelectedCount) {
        handleByteDanceGroupAction(scanResult, consumesList, fangAnList, it)
    }
}

/**
 * 魔方多张券处理
 */
private fun BaseActivity.handleMoFangGroupAction(
    tuanGouQuanInfo: ResReceiptPrepare.RetDataClz?,
    consumesList: List<ResConsumeListModel.RetData.Consume>?,
    heYanCount: Int,
    quanRecords: List<ResAddCouponReceiptRecord.Record>,
) {
    // Unbound items are cut to heYanCount, so 5 items with heYanCount 2 give 2; the size of
    // quanRecords then caps the pairs.
    val dialogLoading = dialogProgress()
    val itemSelectedSize = heYanCount.orZero()
    val count = consumesList?.filter { !it.isGroupBuy }
    val consumeList = if ((count?.size ?: 0) > itemSelectedSize) count?.subList(0, itemSelectedSize) else count
    if (consumeList.isNullOrEmpty()) {
        dialogLoading.dismiss()
        showToast("没有匹配到对应的项目")
        return
    }

    lifecycleScope.launch {
        dialogLoading.show()
        val count1 = if (consumeList.size > quanRecords.size) quanRecords.size else consumeList.size
        val listPair = quanRecords.subList(0, count1).mapIndexed { index, it ->
            Pair(it, consumeList[index])
        }
        val listCodes = listPair.map { it.first.CouponCode }
        val bindInfos = listPair.map {
            ReqGroupCouponBindConsume.BindInfo().apply {
                Id = it.first.Id
                ConsumeId = it.second.consumeId
            }
        }
        val data = async { CouponGroupUtils.moFangBindResult(this@handleMoFangGroupAction, this@handleMoFangGroupAction, bindInfos) }.await()
        dialogLoading.dismiss()

        if (data?.isSuccess() == true) {
            busSend(262)

            consumeList.forEachIndexed { index, it ->
                if (index < listCodes.size) {
                    it.couponGroupCode = listCodes[index]
                    // The price written is the coupon's SellPrice, or 0.0 when it is null.
                    it.couponGroupPrice = tuanGouQuanInfo?.SellPrice ?: 0.0
                }
            }

            showDialogOnlineVerifySuc(consumeList)
        } else {
            showToast(data?.msg ?: "网络波动，请稍后重试！")
        }
    }
}

/**
 * A null coupon info ends with a toast. Otherwise the records from handleMoFangTiQianHeYan for
 * heYanCount go to handleMoFangGroupAction.
 */
fun BaseActivity.handleMoFangGroupActionNew(
    quanInfo: ResReceiptPrepare.RetDataClz?,
    consumesList: List<ResConsumeListModel.RetData.Consume>? = null,
    heYanCount: Int,
) {
    if (quanInfo == null) {
        showToast("发生错误，请重试")
        return
    }
    this.handleMoFangTiQianHeYan(quanInfo, heYanCount) {
        handleMoFangGroupAction(quanInfo, consumesList, heYanCount, it)
    }
}

/**
 * 线上核验成功
 */
fun BaseActivity.showDialogOnlineVerifySuc(
    consumes: List<ResConsumeListModel.RetData.Consume>? = null,
    block: (() -> Unit)? = null
) {
    // The close and ensure buttons both dismiss and then run block. Each row shows the item's
    // code, name and bound price.
    dialogCustom(R.layout.dialog_layout_group_buy_verify_suc) {
        dismissBy(R.id.item_close) {
            dismiss()
            block?.invoke()
        }

        adapterCreate(R.layout.item_layout_group_buy_verify_suc, consumes) {
            onHasItem<ResConsumeListModel.RetData.Consume> {
                setText(R.id.item_code, couponGroupCode.getOe())

                val itemName = this.itemName.getOe()
                setText(R.id.item_name, itemName)
                setText(R.id.item_price, "¥${couponGroupPrice.getMoney()}")
            }
        }.withRecyclerView(findDialogView<RecyclerView>(R.id.rv_content))

        setClick(R.id.item_ensure) {
            dismiss()
            block?.invoke()
        }
    }
}

/**
 * 线下核验成功
 */
fun BaseActivity.showDialogOfflineVerifySuc(
    pi: ResConsumeListModel.RetData.Consume? = null,
    groupBuy: GroupBuyModel? = null,
    list: List<Triple<String, String, Int>>? = null,
) {
    // The close and ensure buttons both post event 262, set RESULT_OK and finish the activity.
    // Touching outside does not cancel it. Each row takes its code from the triple's second value,
    // and every row shows the same name and price from pi and groupBuy.
    dialogCustom(R.layout.dialog_layout_group_buy_verify_suc) {
        dismissBy(R.id.item_close) {
            busSend(262)
            setResult(Activity.RESULT_OK)
            finish()
        }

        adapterCreate(R.layout.item_layout_group_buy_verify_suc, list) {
            onHasItem<Triple<String, String, Int>> {
                setText(R.id.item_code, second.getOe())
                setText(R.id.item_name, pi?.itemName.getOe())
                setText(R.id.item_price, "¥${groupBuy?.getCouponPrice().getMoney()}")
            }
        }.withRecyclerView(findDialogView<RecyclerView>(R.id.rv_content))

        setClick(R.id.item_ensure) {
            busSend(262)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }.setCanceledOnTouchOutside(false)
}
