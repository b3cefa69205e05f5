/*
 * Shows a bottom dialog for choosing whole-order coupons with a count for each, keeping the
 * working selection in a snapshot state map seeded from the selected pairs. The content's add and
 * reduce callbacks edit that map in place through onCountAdd and onCountReduce. Only confirm
 * passes the map back to onConfirm as a list of pairs and then dismisses; closing the dialog drops
 * the edits.
 */
package com.torvivo.www.ui.dialog.settle

import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.ComposeDialogControllerNew

//选择整单优惠券
fun BaseActivity.dlgChooseZhengDanQuan(
    list: List<CustomerCouponModel>,
    selected: List<Pair<CustomerCouponModel, Int>>,
    onConfirm: (newPair: List<Pair<CustomerCouponModel, Int>>) -> Unit
) {
    ComposeDialogControllerNew(this) { dlg ->
        val states = remember {
            // remember keeps one map across recompositions, so edits survive redraws; selected is
            // turned into the map once, at first composition.
            selected.toMutableStateMap()
        }

        AppScaffoldDialogBottom(
            title = "选择优惠券",
            actionStyle = AppDialogActionStyle.CONFIRM,
            onDialogClose = remember(dlg) { { dlg.dismiss() } },
            onDialogConfirm = remember(onConfirm, dlg) {
                {
                    onConfirm(states.toList())
                    dlg.dismiss()
                }
            },
        ) {
            dlgChooseZhengDanQuanContent(
                states,
                list,
                { onCountAdd(states, this@dlgChooseZhengDanQuan, it) },
                { onCountReduce(states, it) }
            )
        }
    }.show()
}


/**
 * A coupon that is not yet selected is refused if the first selected key has another couponId or
 * isQuanDaZhe; otherwise it starts at 1, but only when sumNotUsedNum is above zero. A selected
 * coupon rises by one while sumNotUsedNum exceeds its count, so with sumNotUsedNum 3 the count
 * stops at 3. An isQuanDaZhe coupon never goes past 1 here.
 */
private fun onCountAdd(map: SnapshotStateMap<CustomerCouponModel, Int>, activity: BaseActivity, model: CustomerCouponModel) {
    val find = map.entries.find { e -> e.key == model }
    if (find == null) {
        val model1 = map.keys.firstOrNull()
        if (model1 != null) {
            if (model1.couponId != model.couponId) {
                activity.showToast("不能同时使用两种类型的优惠券")
                return
            }
            if (model1.isQuanDaZhe()) {
                activity.showToast("打折券不能同时使用多张")
                return
            }
        }

        if (model.sumNotUsedNum.orZero() > 0) {    //优惠劵可用余额
            map[model] = 1
        }

    } else {

        var (key, value) = find
        if(model.isQuanDaZhe()){    //打折劵不能添加多张
            activity.showToast("打折券不能同时使用多张")
            return
        }
        if (model.sumNotUsedNum.orZero() > value) {    //优惠劵可用余额
            map[key] = value + 1
        }
    }
}


/**
 * Lowers the count by one and removes the entry instead of storing 0; a coupon not in the map is
 * ignored.
 */
private fun onCountReduce(map: SnapshotStateMap<CustomerCouponModel, Int>, model: CustomerCouponModel) {
    val orNull = map.entries.find { v -> v.key == model }
    if (orNull != null) {
        var (key, value) = orNull
        value--
        if (value > 0) {
            map[key] = value
        } else {
            map.remove(key)
        }
    }
}
