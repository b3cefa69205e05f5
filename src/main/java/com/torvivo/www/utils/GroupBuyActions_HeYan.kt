/*
 * Runs the advance-verification flows for group-buy coupons from three sources on a BaseActivity,
 * each inside a lifecycleScope coroutine. actionGroupBuyMoFang looks up an entered code through
 * moFangCouponReceiptPrepare and opens the match dialog, passing block on to it. The three handle
 * functions verify a chosen number of codes with their own netClient call, then post one
 * ReqAddCouponReceiptRecord entry per code through addCouponReceiptRecord. Each handler keeps its
 * progress dialog up across both requests and dismisses it before any toast. Only after the record
 * call succeeds does it emit AppEvents.tiQianHeYanUpdateEvents and hand the saved records to
 * onSuccess.
 */
package com.torvivo.www.utils

import androidx.lifecycle.lifecycleScope
import com.torvivo.www.AppEvents
import com.torvivo.www.common.model.net.ReqAddCouponReceiptRecord
import com.torvivo.www.common.model.net.ResAddCouponReceiptRecord
import com.torvivo.www.common.model.net.ResReceiptPrepare
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetByteDanceReceiptModel
import com.torvivo.www.net.model.RetMtGroupBuyModel
import com.torvivo.www.net.model.getUser
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.DialogLifeCycle
import com.torvivo.www.utils.picker.DialogModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/** 魔方 团购券提前核验 业务逻辑 */
fun BaseActivity.actionGroupBuyMoFang(
    dialog: DialogModel,
    loading: DialogLifeCycle,
    inputText: String,
    isTiQianHeYan: Boolean = false,
    consumesList: List<ResConsumeListModel.RetData.Consume>? = null,
    block: ((retData: ResReceiptPrepare.RetDataClz?, data: List<ResConsumeListModel.RetData.Consume>?, heYanCount: Int) -> Unit)? = null
): Job = lifecycleScope.launch(Dispatchers.IO) {

    // Because await follows async at once, the request runs in sequence. firstOrNull yields null
    // when the flow ends without emitting, and the checks below treat that the same way as a
    // missing RetData.
    val receiptPrepare = async {
        netClient.moFangCouponReceiptPrepare(inputText).firstOrNull()
    }.await()
    val retDataClz = receiptPrepare?.RetData
    if (retDataClz == null) {
        NSLog("0000")
        // A missing or non-200 response that carries a non-empty msg shows that message and stops
        // here. An empty msg, or a 200 code that still has no RetData, falls through to the
        // generic fallback below.
        if (receiptPrepare == null || receiptPrepare.code == null || receiptPrepare.code!! != 200) {
            var msg = ""
            if (receiptPrepare != null && receiptPrepare.msg != null) {
                msg = receiptPrepare.msg ?: ""
            }
            if (msg.length > 0) {
                showToast(msg)
                withContext(Dispatchers.Main) {
                    loading.dismiss()
                }
                return@launch
            }
        }
        withContext(Dispatchers.Main) {
            loading.dismiss()
            // With isTiQianHeYan the fallback is a toast; otherwise it is the no-match dialog.
            if (isTiQianHeYan) {
                showToast("请检查票券码是否正确")
            } else {
                showDialogNoMatchItems()
            }
        }
        return@launch
    }

    // Keeps only the consumes whose itemId equals the prepared OrgItemId, and a null consumesList
    // gives null. On the isTiQianHeYan path this list is passed to the dialog even when it is null
    // or empty.
    val resultConsumeList = consumesList?.filter {
        !it.itemId.isNullOrEmpty() && it.itemId!! == retDataClz.OrgItemId
    }
    withContext(Dispatchers.Main) {
        if (isTiQianHeYan) {
            if (retDataClz.OrderAvailable.isNullOrEmpty()) {
                showToast("请检查票券码是否正确")
                // This return leaves only the withContext block, so the loading dialog is still
                // dismissed by the block that follows.
                return@withContext
            }
        } else {
            if (resultConsumeList.isNullOrEmpty()) {
                showDialogNoMatchItems()
                return@withContext
            }
        }
        // dialog is closed only when the match dialog is about to open; on the failure paths it
        // stays open so another code can be entered.
        dialog.dismiss()
        showDialogMatchItemsMoFang(resultConsumeList, retDataClz, block)
    }

    withContext(Dispatchers.Main) {
        loading.dismiss()
    }
}

/** mt团购券 提前核验 业务逻辑 */
fun BaseActivity.handleMtGroupTiQianHeYan(
    tuanGouQuanInfo: RetMtGroupBuyModel,
    fangAnInfo: GroupBuyModel,
    heYanCount: Int,
    onSuccess: (list: List<ResAddCouponReceiptRecord.Record>) -> Unit
) {
    val dialogProgress = dialogProgress()
    lifecycleScope.launch {
        val msg = "网络波动，请稍后重试！"
        dialogProgress.show()

        // A null coupon count counts as 0. The request then asks for the smaller of heYanCount and
        // count, so count 3 with heYanCount 5 sends 3, and a null count sends 0.
        val count = if (tuanGouQuanInfo.count == null) 0 else tuanGouQuanInfo.count!!
        // 核验数量不超过券的可用数量
        val mtGroupBuyResult = async {
            netClient.mtCouponReceipt(
                tuanGouQuanInfo.receiptCode,
                if (heYanCount >= count) count else heYanCount,
            ).firstOrNull()
        }.await()
        NSLog("11mtResult-code=${mtGroupBuyResult?.code}, msg=${mtGroupBuyResult?.msg}")
        // Only a non-null failed result returns here; a null result carries on and leaves the
        // record list null.
        if (mtGroupBuyResult != null && !mtGroupBuyResult.isSuccess()) {
            dialogProgress.dismiss()
            showToast(mtGroupBuyResult.msg ?: msg)
            return@launch
        }

        // 核验成功后新增券核销记录
        val couponTypeId = fangAnInfo.id
        val couponTypeName = fangAnInfo.couponGroupTypeName
        // The current user's id becomes receiptId on every record.
        val receiptId = getUser(this@handleMtGroupTiQianHeYan).id
        // Builds one record per item in retData.data, taking its code, prices and deal id; the
        // list is null when the result or its data is null.
        val couponReceiptRecordList =
            mtGroupBuyResult?.retData?.data?.map { itemRetData ->
                ReqAddCouponReceiptRecord.Record().also { record ->
                    record.couponTypeId = couponTypeId
                    record.couponTypeName = couponTypeName
                    record.couponCode = itemRetData.receiptCode
                    record.price = itemRetData.dealPrice
                    record.marketPrice = itemRetData.dealMarketprice
                    record.shoppromo = itemRetData.order_shoppromo_amount
                    record.receiptId = receiptId
                    record.mtDealId = itemRetData.dealId.toString()
                }
            }
        val addCouponReceiptRecord = async {
            val param = ReqAddCouponReceiptRecord(this@handleMtGroupTiQianHeYan).also {
                it.couponReceiptRecordList = couponReceiptRecordList
            }
            netClient.addCouponReceiptRecord(param).firstOrNull()
        }.await()
        dialogProgress.dismiss()
        if (addCouponReceiptRecord == null || !addCouponReceiptRecord.isSuccess()) {
            showToast(addCouponReceiptRecord?.msg ?: msg)
            return@launch
        }

        // 通知外部刷新
        AppEvents.tiQianHeYanUpdateEvents.tryEmit(Unit)
        // The refresh event fires only after the record call succeeds. onSuccess gets the saved
        // records, or an empty list when retData is null.
        onSuccess(addCouponReceiptRecord.retData ?: emptyList())
    }
}

/**
 * 提前核验-抖音
 */
fun BaseActivity.handleByteDanceTiQianHeYan(
    tuanGouQuanInfo: RetByteDanceReceiptModel,
    fangAnInfo: GroupBuyModel,
    heYanCount: Int,
    onSuccess: (list: List<ResAddCouponReceiptRecord.Record>) -> Unit
) {
    val dialogProgress = dialogProgress()
    val certificates = tuanGouQuanInfo.certificates
    // Codes are chosen before the coroutine starts. With 4 certificates, heYanCount 2 sends the
    // first two and heYanCount 6 sends all four. A null encryptedCode becomes an empty string, a
    // null certificates list yields null, and a negative heYanCount would make subList throw.
    val encryptedCodes = if (heYanCount < (certificates?.size ?: 0)) {
        certificates?.subList(0, heYanCount)
            ?.map { if (it.encryptedCode == null) "" else it.encryptedCode!! }
    } else {
        certificates?.map { if (it.encryptedCode == null) "" else it.encryptedCode!! }
    }
    lifecycleScope.launch {
        val msg = "网络波动，请稍后重试！"
        dialogProgress.show()
        val byteDanceCouponReceipt = async {
            netClient.byteDanceCouponReceipt(
                tuanGouQuanInfo.verifyToken, encryptedCodes
            ).firstOrNull()
        }.await()

        // As in the Meituan handler, only a non-null failed result returns early.
        if (byteDanceCouponReceipt != null && !byteDanceCouponReceipt.isSuccess()) {
            dialogProgress.dismiss()
            showToast(byteDanceCouponReceipt.msg ?: msg)
            return@launch
        }

        val couponTypeId = fangAnInfo.id
        val couponTypeName = fangAnInfo.couponGroupTypeName
        val receiptId = getUser(this@handleByteDanceTiQianHeYan).id
        // Price, market price and promo amount come from the converted coupon info, so every
        // record gets the same values and only the code and ids differ per verify result.
        val douYinBuyParamModel = TuanGouConvertedParamsDouYin.convert(tuanGouQuanInfo)
        // Builds one record per verifyResults entry. An entry may itself be null, hence the safe
        // calls on it.
        val couponReceiptRecordList = byteDanceCouponReceipt?.retData?.verifyResults?.map {
            ReqAddCouponReceiptRecord.Record().also { record ->
                record.couponTypeId = couponTypeId
                record.couponTypeName = couponTypeName
                record.couponCode = it?.originCode
                record.price = douYinBuyParamModel.couponGroupPrice
                record.marketPrice = douYinBuyParamModel.marketPrice
                record.shoppromo = douYinBuyParamModel.shoppromoAmount
                record.receiptId = receiptId
                record.douyinCertId = it?.certificateId      //抖音券id做标识
                record.douyinVId = it?.verifyId
            }
        }
        val addCouponReceiptRecord = async {
            val param = ReqAddCouponReceiptRecord(this@handleByteDanceTiQianHeYan).also {
                it.couponReceiptRecordList = couponReceiptRecordList
            }
            netClient.addCouponReceiptRecord(param).firstOrNull()
        }.await()
        dialogProgress.dismiss()
        if (addCouponReceiptRecord == null || !addCouponReceiptRecord.isSuccess()) {
            showToast(addCouponReceiptRecord?.msg ?: msg)
            return@launch
        }

        AppEvents.tiQianHeYanUpdateEvents.tryEmit(Unit)
        onSuccess(addCouponReceiptRecord.retData ?: emptyList())
    }
}

/**
 * @param [tuanGouQuanInfo] 团购券信息
 * @param [heYanCount] 核验数量
 * @param [onSuccess] 核验成功回调，可在这里进行回显操作
 */
fun BaseActivity.handleMoFangTiQianHeYan(
    tuanGouQuanInfo: ResReceiptPrepare.RetDataClz,
    heYanCount: Int,
    onSuccess: (list: List<ResAddCouponReceiptRecord.Record>) -> Unit
) {
    val dialogProgress = dialogProgress()
    val orderAvailable = tuanGouQuanInfo.OrderAvailable
    // Uses the same selection as handleByteDanceTiQianHeYan: a heYanCount below the available size
    // takes the first heYanCount codes, otherwise all of them. toList copies the codes, so they no
    // longer depend on the subList view of OrderAvailable.
    val orderAvailableCode =
        if (heYanCount < (orderAvailable?.size ?: 0)) orderAvailable?.subList(0, heYanCount)
            ?.toList() else orderAvailable?.toList()
    lifecycleScope.launch {
        val msg = "网络波动，请稍后重试！"
        dialogProgress.show()
        val moFangCouponReceipt = async {
            // A null selection is sent as an empty list.
            netClient.moFangCouponReceipt(orderAvailableCode ?: emptyList()).firstOrNull()
        }.await()
        // Unlike the other two handlers, a null response also stops here with the generic message.
        if (moFangCouponReceipt == null || !moFangCouponReceipt.isSuccess()) {
            dialogProgress.dismiss()
            showToast(moFangCouponReceipt?.msg ?: msg)
            return@launch
        }

        // 核验成功后新增券核销记录
        val couponTypeId = tuanGouQuanInfo.OrgItemId
        val couponTypeName = tuanGouQuanInfo.ProductName
        val receiptId = getUser(this@handleMoFangTiQianHeYan).id
        // Records are built from the requested codes, not from the response. They take the type id
        // and name from the prepared item, and marketPrice is left unset.
        val couponReceiptRecordList = orderAvailableCode?.map {
            ReqAddCouponReceiptRecord.Record().also { record ->
                record.couponTypeId = couponTypeId
                record.couponTypeName = couponTypeName
                record.couponCode = it
                record.price = tuanGouQuanInfo.SellPrice
                record.shoppromo = tuanGouQuanInfo.DiscountAmount
                record.receiptId = receiptId
            }
        }
        val addCouponReceiptRecord = async {
            val param = ReqAddCouponReceiptRecord(this@handleMoFangTiQianHeYan).also {
                it.couponReceiptRecordList = couponReceiptRecordList
            }
            netClient.addCouponReceiptRecord(param).firstOrNull()
        }.await()
        dialogProgress.dismiss()
        if (addCouponReceiptRecord == null || !addCouponReceiptRecord.isSuccess()) {
            showToast(addCouponReceiptRecord?.msg ?: msg)
            return@launch
        }

        // 通知外部刷新
        AppEvents.tiQianHeYanUpdateEvents.tryEmit(Unit)
        // As in the other handlers, the refresh event precedes onSuccess, which gets the saved
        // records or an empty list.
        onSuccess(addCouponReceiptRecord.retData ?: emptyList())
    }
}
