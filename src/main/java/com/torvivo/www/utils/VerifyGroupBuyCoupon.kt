/*
 * Checks a typed or scanned coupon code by first loading the platform coupon type list and then
 * running one or two receipt checks, chosen by type. It maps the receipt's deal id or sku ids onto
 * valid coupon types, and those types' item ids onto the given consumes. On the main thread the
 * matches go to a selection handler, or straight to mtBlock or byteDanceBlock when a price
 * difference has no chosen group. Failed checks show the response's message, close the loading
 * dialog and return early. requestGroupBuyCode only opens a coroutineScope on the activity and
 * delegates to verifyGroupBuyCoupon.
 */
package com.torvivo.www.utils

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RespMTGroupBuyModel
import com.torvivo.www.net.model.RetByteDanceReceiptModel
import com.torvivo.www.net.model.RetMtGroupBuyModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogLifeCycle
import com.torvivo.www.utils.picker.DialogModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Checks the scanned or typed text as a coupon through the endpoints chosen by type, then hands
 * the matching coupon types and consumes to mtBlock or byteDanceBlock. Every path ends in one call
 * to dismissLoading. A type outside 0..2 makes no check calls and ends with the generic
 * toast.
 */
suspend fun CoroutineScope.verifyGroupBuyCoupon(
    type: Int = 0, // 0=美团 1=抖音 2=自动识别
    isDiff: Boolean = false,
    txt: String = "",
    activity: BaseActivity,
    consumesList: List<ResConsumeListModel.RetData.Consume>?,
    loading: DialogLifeCycle,
    isTiQianHeYan: Boolean,
    diffSelectGroupData: GroupBuyModel?,
    pickerCustom: DialogModel,
    mtBlock: (
        ((item: RetMtGroupBuyModel?, resultList: List<GroupBuyModel>?, resultConsumeList: List<ResConsumeListModel.RetData.Consume>?, vcode: String?) -> Unit)
    )?,
    byteDanceBlock: (
        ((item: RetByteDanceReceiptModel?, resultList: List<GroupBuyModel>?, resultConsumeList: List<ResConsumeListModel.RetData.Consume>?, vcode: String?) -> Unit)
    )?,
) {


    // ---------------------------【核心调用】根据type类型调用不同的接口【start】------------------- type0=美团 1=抖音 2=自动识别
    // 1. 调用 couponList 接口，获取核销卡券列表
    val getCouponList = async {
        // Awaited at once, so the list request finishes before any receipt check starts; a null
        // response leaves couponListModel null, which later makes resultList null rather than
        // empty.
        groupBuyPlatformCouponListSuspend(activity)
    }
    val couponListRes = getCouponList.await()
    val couponListModel = couponListRes?.retData

    // 2. 依次调用验券接口
    var vcode: String? = null // 核销码
    // Only types 0 and 2 assign this, so for type 1 it stays null and the mt branch below cannot
    // be taken.
    var scanResultMt: ResModel<RespMTGroupBuyModel>? = null

    // Only types 1 and 2 assign this; for type 0 it stays null.
    var scanResultByteDance: ResModel<RetByteDanceReceiptModel>? = null
    NSLog("券码确认 type=$type, isDiff=$isDiff")
    // A type outside 0..2 matches no case, leaving both results null so hasResult is false.
    when (type) {
        0 -> {
            // 1.1 美团
            scanResultMt = async {
                fetchMtCouponReceipt(activity, txt)
            }.await()
        }

        1 -> {
            // 2.1抖音 视频号
            vcode = txt
            scanResultByteDance = if ((txt.contains("https://") || txt.contains("http://")) && txt.contains("v.douyin.com")) {
                async { byteDanceReceiptSecondAttempt(activity, txt) }.await()
            } else {
                async { byteDanceReceiptFirstAttempt(activity, txt) }.await()
            }
        }

        // Both checks run one after the other; the mt call here is mtCouponPrepareReceiptSuspend,
        // and the byteDance calls are the third and fourth attempts rather than the ones used by
        // types 0 and 1.
        2 -> {
            // 2.3 自动验券
            // 2.3.1 调用美团接口
            scanResultMt = async {
                mtCouponPrepareReceiptSuspend(activity, txt)
            }.await()
            // 2.3.2 调用视频号/抖音接口
            vcode = txt
            scanResultByteDance = if ((txt.contains("https://") || txt.contains("http://")) && txt.contains("v.douyin.com")) {
                async { byteDanceReceiptFourthAttempt(activity, txt) }.await()
            } else {
                async { byteDanceReceiptThirdAttempt(activity, txt) }.await()
            }
        }
    }
    // ---------------------------【核心调用】根据type类型调用不同的接口【end】-------------------

    // ---------------------------【数据解析】从接口返回的解析数据中提取有效信息【start】-------------------
    // 所选类型的接口至少返回了一组有效数据
    val hasResult = (type != 0 || scanResultMt?.retData?.data != null) &&
        (type != 1 || scanResultByteDance?.retData?.certificates != null) &&
        (scanResultByteDance?.retData?.certificates != null || scanResultMt?.retData?.data != null)
    // For type 0 mt data must exist, for type 1 certificates must exist, and in every case at
    // least one of them must exist; so type 2 passes with either, while type 0 cannot pass on
    // certificates, which stay null for it.
    if (hasResult) {
        // When type 2 gets data from both checks, the mt result wins and the byteDance branch is
        // not reached.
        if ((type == 0 || type == 2) && scanResultMt?.retData?.data != null) {
            // 美团验券
            NSLog("33scanResultMt-code=${scanResultMt?.code}, msg=${scanResultMt?.msg}")
            // Data alone is not enough; a code other than 200 takes the failure path even when
            // data was returned.
            if (scanResultMt != null && scanResultMt.code == 200) {
                // 美团的 dealgroupId 对应卡券列表中的 relatedCouponId
                val couponID = (scanResultMt.retData?.data?.dealgroupId ?: 0L).toString()
                val resultList = couponListModel?.getValidCouponTypeList()?.filter {
                    it.relatedCouponId == couponID
                }
                // A consume stays when its itemId is among the item ids of any matched group;
                // groups with items A,B and C and consumes A and D keep only A. A null resultList
                // gives an empty id list, so every consume is dropped.
                val resultConsumeList = consumesList?.filter { consume ->
                    (resultList?.flatMap { group -> group.items?.map { it.itemId }?.toList() ?: emptyList() }?.toList()
                        ?: emptyList()).contains(consume.itemId)
                }

                NSLog("美团type == 0 || type == 2 resultList=${resultList?.size},resultConsumeList=${resultConsumeList?.size}")

                // ---------------------------【商品处理】判断是否需要选择商品-------------------
                withContext(Dispatchers.Main) {
                    // Only a price difference with no chosen group skips the handler; null lists
                    // are turned into empty ones before reaching the block.
                    if (diffSelectGroupData != null || !isDiff) {
                        // 选择商品: the checks, then the match dialog (or, for a price difference, the block)
                        handleMtGroupBuySelection(
                            isTiQianHeYan = isTiQianHeYan,
                            resultList = resultList,
                            activity = activity,
                            resultConsumeList = resultConsumeList,
                            isDiff = isDiff,
                            bDealgroupID = couponID,
                            pickerCustom = pickerCustom,
                            diffSelectGroupData = diffSelectGroupData,
                            mtBlock = mtBlock,
                            item = scanResultMt?.retData?.data,
                            txt = txt
                        )
                    } else {
                        // a price difference with no plan chosen: straight to the block
                        mtBlock?.invoke(
                            scanResultMt?.retData?.data,
                            resultList?.toMutableList() ?: mutableListOf(),
                            resultConsumeList ?: listOf(),
                            couponID
                        )
                    }
                }
            } else {
                // The failure path for a non-200 mt code; it ends with its own dismissLoading and
                // return.
                NSLog("2222")
                val msg = scanResultMt?.msg ?: ""
                // A null or empty msg shows no toast, but loading is still dismissed.
                if (msg.isNotEmpty()) {
                    activity.showToast(msg)
                }
                withContext(Dispatchers.Main) {
                    dismissLoading(loading)
                }
                // Returns after finishing loading so the final dismissLoading does not run a
                // second time.
                return
            }
        } else if ((type == 1 || type == 2) && scanResultByteDance?.retData?.certificates != null) {
            // 抖音/视频号验券
            NSLog("44scanResultByteDance-code=${scanResultByteDance?.code}, msg=${scanResultByteDance?.msg}")
            if (scanResultByteDance != null && scanResultByteDance.code == 200) {
                // One sku id per certificate, with duplicates kept; a null sku or skuId becomes an
                // empty string.
                val couponIDArr =
                    scanResultByteDance.retData?.certificates?.map { it.sku?.skuId ?: "" }
                        ?: emptyList()
                // 直接按 skuId 找 list ，找商品id
                val resultList = couponListModel?.getValidCouponTypeList()?.filter {
                    // A coupon type is kept when its relatedCouponId matches any certificate's
                    // skuId, e.g. skuIds s1 and s2 keep types related to either.
                    couponIDArr.contains(it.relatedCouponId)
                }
                val resultConsumeList = consumesList?.filter { consume ->
                    (resultList?.flatMap { group -> group.items?.map { it.itemId }?.toList() ?: emptyList() }?.toList()
                        ?: emptyList()).contains(consume.itemId)
                }

                NSLog("抖音type == 1 || type == 2 resultList=${resultList?.size},resultConsumeList=${resultConsumeList?.size}")

                // ---------------------------【商品处理】判断是否需要选择商品-------------------
                withContext(Dispatchers.Main) {
                    // Same rule as the mt path; vcode was set to txt for types 1 and 2, so vcode
                    // ?: txt passes the typed text.
                    if (diffSelectGroupData != null || !isDiff) {
                        // 选择商品: the checks, then the match dialog (or, for a price difference, the block)
                        handleByteDanceSelection(
                            isTiQianHeYan = isTiQianHeYan,
                            resultList = resultList,
                            activity = activity,
                            resultConsumeList = resultConsumeList,
                            isDiff = isDiff,
                            bSkuIDArr = couponIDArr,
                            pickerCustom = pickerCustom,
                            diffSelectGroupData = diffSelectGroupData,
                            byteDanceBlock = byteDanceBlock,
                            item = scanResultByteDance?.retData,
                            txt = txt,
                            codeStr = vcode ?: txt
                        )
                    } else {
                        // a price difference with no plan chosen: straight to the block
                        byteDanceBlock?.invoke(
                            scanResultByteDance?.retData,
                            resultList?.toMutableList() ?: mutableListOf(),
                            resultConsumeList ?: listOf(),
                            vcode ?: txt
                        )
                    }
                }
            } else {
                NSLog("3333")
                // Same failure handling as the mt path: optional toast, dismiss, return.
                val msg = scanResultByteDance?.msg ?: ""
                if (msg.isNotEmpty()) {
                    activity.showToast(msg)
                }
                withContext(Dispatchers.Main) {
                    dismissLoading(loading)
                }
                return
            }
        }
    } else {
        // ---------------------------------- onError ----------------------------------
        NSLog("0000")
        if (type == 0 || type == 2) {
            // The mt message is shown only when there is no data, the code is not 200 and msg is
            // non-empty; otherwise type 2 goes on to the byteDance check.
            if (scanResultMt?.retData?.data == null && scanResultMt?.code != 200) {
                val msg = scanResultMt?.msg ?: ""
                if (msg.isNotEmpty()) {
                    activity.showToast(msg)
                    withContext(Dispatchers.Main) {
                        dismissLoading(loading)
                    }
                    return
                }
            }
        }

        if (type == 1 || type == 2) {
            if (scanResultByteDance?.retData?.certificates == null) {
                // The byteDance error text is read from retData.description, not msg, so a
                // response with null retData shows no specific toast.
                val msg = scanResultByteDance?.retData?.description ?: ""
                if (msg.isNotEmpty()) {
                    activity.showToast(msg)
                    withContext(Dispatchers.Main) {
                        dismissLoading(loading)
                    }
                    return
                }
            }
        }

        // Reached when no specific message was shown; both assignments give the same text, so
        // isTiQianHeYan does not change the wording.
        withContext(Dispatchers.Main) {
            var msg = "未识别到有效核销码"
            if (isTiQianHeYan) msg = "未识别到有效核销码"
            activity.showToast(msg)
        }
    }
    // ---------------------------【数据解析】从接口返回的解析数据中提取有效信息【end】-------------------

    withContext(Dispatchers.Main) {
        // Runs after the handler or block returns on success, and after the generic toast on
        // error.
        dismissLoading(loading)
    }
}

/**
 * The Meituan/Douyin step of actionGroupBuy: checks the code through verifyGroupBuyCoupon.
 */
suspend fun BaseActivity.requestGroupBuyCode(
    type: Int,
    isDiff: Boolean,
    txt: String,
    loading: DialogLifeCycle,
    consumesList: List<ResConsumeListModel.RetData.Consume>?,
    isTiQianHeYan: Boolean,
    diffSelectGroupData: GroupBuyModel?,
    pickerCustom: DialogModel,
    mtBlock: ((RetMtGroupBuyModel?, List<GroupBuyModel>?, List<ResConsumeListModel.RetData.Consume>?, String?) -> Unit)?,
    byteDanceBlock: ((RetByteDanceReceiptModel?, List<GroupBuyModel>?, List<ResConsumeListModel.RetData.Consume>?, String?) -> Unit)?,
) = coroutineScope {
    // coroutineScope supplies the receiver scope for the async calls and does not return until
    // they finish; the receiving activity is passed on as activity.
    verifyGroupBuyCoupon(type, isDiff, txt, this@requestGroupBuyCode, consumesList, loading, isTiQianHeYan, diffSelectGroupData, pickerCustom, mtBlock, byteDanceBlock)
}
