/*
 * Checks a scanned receipt's group-buy matches before going on, and stops with a toast or a
 * no-match dialog when they fail. With early verification, only a null or empty resultList blocks.
 * Otherwise, a non-null empty consume list blocks when not isDiff, and a relatedCouponId missing
 * from bSkuIDArr blocks when isDiff. Once all checks pass, the picker closes and the data goes to
 * byteDanceBlock or to the match dialog.
 */
package com.torvivo.www.utils

import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetByteDanceReceiptModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

fun handleByteDanceSelection(
    diffSelectGroupData: GroupBuyModel?,
    isTiQianHeYan: Boolean,
    resultList: List<GroupBuyModel>?,
    activity: BaseActivity,
    resultConsumeList: List<ResConsumeListModel.RetData.Consume>?,
    isDiff: Boolean,
    bSkuIDArr: List<String>,
    pickerCustom: DialogModel,
    byteDanceBlock: ((model: RetByteDanceReceiptModel?, groupList: List<GroupBuyModel>?, consumeList: List<ResConsumeListModel.RetData.Consume>?, txt: String?) -> Unit)?,
    item: RetByteDanceReceiptModel?,
    txt: String,
    codeStr: String
) {

    // A null selection gives an empty id, which skips the SKU containment check below.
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

        // A null consume list never reaches here; only an empty, non-null one does.
        activity.showDialogNoMatchItems()

        return
    }

    /** 不包含对应的团购商品  **/
    if(!isTiQianHeYan && isDiff && (relatedCouponId.isNotEmpty()) && !bSkuIDArr.contains(relatedCouponId)){

        activity.showDialogNoMatchItems()

        return
    }


    // The picker closes only after every check passes, so a rejected code leaves it open.
    pickerCustom.dismiss()
    if (isDiff) {
        // The whole receipt is passed here; throws if it is null.
        byteDanceBlock?.invoke(item!!, resultList, resultConsumeList, txt)
    } else {
        // Receives codeStr rather than txt, while the isDiff branch receives txt.
        activity.showDialogMatchItemsByteDance(resultConsumeList, codeStr, item, resultList, byteDanceBlock)
    }
}
