package com.torvivo.www.utils

import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetByteDanceReceiptModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel
import kotlin.jvm.internal.Ref

fun handleByteDanceSelection(
    diffSelectGroupData: GroupBuyModel?,
    isTiQianHeYan: Boolean,
    resultList: List<GroupBuyModel>?,
    activity: BaseActivity,
    resultConsumeList: List<ResConsumeListModel.RetData.Consume>?,
    isDiff: Boolean,
    bSkuIDArr: List<String>,
    pickerCustom: DialogModel,
    byteDanceBlock: ((model: RetByteDanceReceiptModel, groupList: List<GroupBuyModel>?, consumeList: List<ResConsumeListModel.RetData.Consume>?, txt: String) -> Unit)?,
    scanResultByteDance: Ref.ObjectRef<ResModel<RetByteDanceReceiptModel>>,
    txt: String,
    codeStr: Ref.ObjectRef<String>
) {

    // An empty id skips the SKU check below, so an unselected item passes.
    val relatedCouponId = diffSelectGroupData?.relatedCouponId ?: ""

    if (isTiQianHeYan)
    {
        /** 提前核验时无匹配的团购商品则提示 **/
        if(resultList.isNullOrEmpty())
        {
            activity.showToast("您核验的团购券和营销团购不匹配，请检查票券码是否正确")
            return
        }
    }

    /** 订单商品无任何匹配项 **/
    if(!isTiQianHeYan && resultConsumeList != null && resultConsumeList.isEmpty() && !isDiff){

        showDialogNoMatchItems(activity)

        return
    }

    /** 不包含对应的团购商品  **/
    if(!isTiQianHeYan && isDiff && (relatedCouponId.isNotEmpty()) && !bSkuIDArr.contains(relatedCouponId)){

        // Reached when the selected item's coupon id is in none of the scanned SKU ids.
        showDialogNoMatchItems(activity)

        return
    }


    // The picker closes only after every check passes, so a rejected coupon leaves it open.
    pickerCustom.dismiss()
    if (isDiff) {
        // retData itself is passed here, not a nested data field; throws if it is null.
        byteDanceBlock?.invoke(scanResultByteDance.element.retData!!, resultList, resultConsumeList, txt)
    } else {
        // Receives codeStr.element rather than txt, while the isDiff branch receives txt.
        showDialogMatchItemsByteDance(activity, resultConsumeList, codeStr.element, scanResultByteDance.element.retData, resultList, byteDanceBlock)
    }
}
