/*
 * Validates a scanned group-buy code before matched items are shown, and blocks with a toast or a
 * no-match dialog. Early verification fails only on a null or empty resultList. Otherwise, a
 * non-null empty consume list fails when not isDiff, and when isDiff a non-empty relatedCouponId
 * must equal bDealgroupID. On success, the picker closes and the result goes to mtBlock or the
 * match dialog.
 */
package com.torvivo.www.utils

import com.torvivo.www.net.model.GroupBuyModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetMtGroupBuyModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.DialogModel

fun handleMtGroupBuySelection(
    diffSelectGroupData: GroupBuyModel?,
    isTiQianHeYan: Boolean,
    resultList: List<GroupBuyModel>?,
    activity: BaseActivity,
    resultConsumeList: List<ResConsumeListModel.RetData.Consume>?,
    isDiff: Boolean,
    bDealgroupID: String?,
    pickerCustom: DialogModel,
    mtBlock: ((model: RetMtGroupBuyModel?, groupList: List<GroupBuyModel>?, consumeList: List<ResConsumeListModel.RetData.Consume>?, txt: String?) -> Unit)?,
    item: RetMtGroupBuyModel?,
    txt: String
) {
    // An empty id skips the equality check, while a null bDealgroupID never equals a non-empty id,
    // so that case fails.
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

        activity.showDialogNoMatchItems()

        return
    }

    /** 不包含对应的团购商品  **/
    if(!isTiQianHeYan && isDiff && (relatedCouponId.isNotEmpty()) && relatedCouponId != bDealgroupID){

        activity.showDialogNoMatchItems()

        return
    }


    pickerCustom.dismiss()
    if (isDiff) {
        // Throws if item is null, so the prepare step must have given data first.
        mtBlock?.invoke(item!!, resultList, resultConsumeList, txt)
    } else {
        activity.showDialogMatchItemsMT(resultConsumeList, txt, item, resultList, mtBlock)
    }
}
