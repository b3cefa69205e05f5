/*
 * Shared helpers for cancelling a verified coupon and for picking a hand card or a room.
 * submitCancelHeYan rejects a null type and asks for confirmation through vm.dialog. Inside the
 * dialog callback it calls cancelCoupon, which sends the type-specific netClient request and
 * passes the resulting Job, or null, to onStart.
 */
package com.torvivo.www.pages.tuangou.heyan

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.EnumRoomStatus
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerHand
import com.torvivo.www.utils.picker.pickerRooom
import kotlinx.coroutines.Job

object TuanGouHeYanCommon {
    const val cancelHeYanTipMsg = "美团，验券成功后，10分钟内取消团购可正常取消，抖音，则为1小时内允许正常取消，超过了这两个时间限制，在摩方平台取消了团购后，还需要请商家自行前往美团/抖音官方平台去进行团购的取消退款。"


    fun submitCancelHeYan(vm: BaseComposeVM, tgType: HeYanTGType?,
                          couponCode: String?,
                          mtDealId: String?,
                          douyinVId: String?,
                          douyinCertId: String?,
                          redeemNo: String?, onStart: (Job?) -> Unit, onSuccess: () -> Unit) {
        if (tgType == null) {
            vm.showToast("不支持该平台的取消")
            return
        }
        // MeiTuan and DouYin show the time-limit notice, while MoFang and Other get a plain
        // confirmation question.
        val msg = when (tgType) {
            HeYanTGType.MeiTuan, HeYanTGType.DouYin -> cancelHeYanTipMsg
            else -> "是否确定取消核验?"
        }

        vm.dialog(msg) {
            cancelCoupon(
                tgType,
                vm,
                couponCode,
                mtDealId,
                douyinCertId,
                douyinVId,
                redeemNo,
                onStart,
                onSuccess
            )

        }
    }

    private fun cancelCoupon(
        type: HeYanTGType,
        vm: BaseComposeVM,
        couponCode: String?,
        mtDealId: String?,
        douyinCertId: String?,
        douyinVId: String?,
        redeemNo: String?,
        onStart: (Job?) -> Unit, onSuccess: () -> Unit
    ) {
        // with(vm) exposes netClient, showToast and xSafeCollectNetSubmit. The Other branch sends
        // nothing and yields null.
        val job = with(vm) {
            when (type) {
                HeYanTGType.MeiTuan -> netClient.mtCouponReceiptCancel(
                    couponCode,
                    appDealId = mtDealId ?: ""
                ).xSafeCollectNetSubmit("操作成功") { onSuccess() }

                HeYanTGType.DouYin -> netClient.byteDanceCouponReceiptCancel(
                    couponCode, douyinCertId, douyinVId ?: ""
                ).xSafeCollectNetSubmit("操作成功") { onSuccess() }

                // MoFang cancels by redeemNo alone, and its second argument is always empty.
                HeYanTGType.MoFang -> netClient.moFangCouponReceiptCancel(redeemNo
                    ?: "", "").xSafeCollectNetSubmit("操作成功") { onSuccess() }
                else -> {
                    showToast("不支持该平台的取消")
                    null
                }
            }
        }
        // onStart receives null when no request was made.
        onStart(job)
    }


    fun chooseHandCard(act: BaseActivity?, callback: (String) -> Unit) {
        // Only the first picked code is forwarded. Nothing happens if act is null, the selection
        // is empty or the code is null.
        act?.pickerHand(listOf(2, 3, 5, 6, 7, 8), isSingle = true) {
            it.firstOrNull()?.code?.also {
                callback(it)
            }
        }
    }

    fun chooseRoom(act: BaseActivity?, callback: (String) -> Unit) {
        // Only rooms in these four statuses are offered, and the callback runs only for a non-null
        // RoomCode.
        act?.pickerRooom(listOf(EnumRoomStatus.GUEST_IN.v, EnumRoomStatus.CLOCK_IN.v,EnumRoomStatus.WAIT_PAY.v,EnumRoomStatus.REST.v)) {
            it.RoomCode?.also {
                callback(it)
            }
        }
    }
}
