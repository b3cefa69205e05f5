/*
 * Drives the prepay dialog, which either adds a prepay (isBuJiao) or refunds one. loadData fills
 * typeList with payment types, and onTypeClick lets the user pick one into typeState. submitDone
 * checks the picked type and the amount, then sends the add or refund request and calls
 * onBizSuccess once it succeeds.
 */
package com.torvivo.www.pages.cashierdatail.handyajin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.BodyHandAddPrepay
import com.torvivo.www.common.model.net.BodyHandRefundPrepay
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.xGetHandYaJinPaymentTypes
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.xIsValidAmountStr

import kotlinx.coroutines.Job

/**
 * 牌压金弹窗 ViewModel（补交/退压金 共用）。
 *
 * - 加载支付方式列表，按 isBuJiao 映射 typeLabel（补交→支付方式，退压金→退款方式）。
 * - 通过 [submitDone] 调用 HandAddPrepay（补交）或 HandRefundPrepay（退压金），
 *   成功后回调 [onBizSuccess]。
 */
class HandYaJinDlgVM(
    val handCode: String,
    val handId: String,
    val prePayId: String?,
    val isBuJiao: Boolean,
    val onBizSuccess: () -> Unit,
) : BaseComposeVM() {

    /**
     * Keeping the job lets loadData cancel a load still in flight, so an older response cannot
     * overwrite typeList after a newer one.
     */
    private var loadDataJob: Job? = null
    private var submitDoneJob: Job? = null

    val typeLabel: String
        get() = if (isBuJiao) "支付方式" else "退款方式"

    var amount by mutableStateOf("")
    var typeState: MutableState<ResPaymentTypeListModel.RetData?> = mutableStateOf(null)
    var remark by mutableStateOf("")
    var typeList by mutableStateOf<List<ResPaymentTypeListModel.RetData>>(emptyList())
        private set

    fun onTypeClick() {
        val activity = getActivityAsBaseActivity() ?: return
        // Opens a picker titled with typeLabel and preselects the current choice. Entries are
        // labelled by name, empty when the name is null, and the chosen entry replaces typeState.
        activity.pickerList(typeLabel, typeList, typeState.value, null, { it.name ?: "" }) {
            typeState.value = it
        }
    }

    fun loadData() {
        loadDataJob?.cancel()
        // The response is filtered through xGetHandYaJinPaymentTypes before it replaces typeList.
        loadDataJob = getNetClient().getPaymentTypeList(2).xSafeCollectNetLoad { model ->
            typeList = model.xGetHandYaJinPaymentTypes()
        }
    }

    fun submitDone() {
        // Both request bodies are built from the activity, so without one submit does nothing.
        val activity = getActivity() ?: return
        val type = typeState.value
        // The type is checked before the amount, so when both are missing only the type prompt
        // shows.
        if (type == null) {
            showToast("请选择${typeLabel}")
            return
        }
        if (!amount.xIsValidAmountStr()) {
            showToast("请输入正确的金额")
            return
        }

        val amountValue = amount.toDoubleOrNull()
        submitDoneJob = if (isBuJiao) {
            getNetClient().HandAddPrepay(
                    BodyHandAddPrepay(activity).apply {
                        Amount = amountValue
                        HandCardId = handId
                        PaymentId = type.id
                        Remark = this@HandYaJinDlgVM.remark
                    }
                ).xSafeCollectNetSubmit("操作成功") {
                onBizSuccess.invoke()
            }
        } else {
            getNetClient().HandRefundPrepay(
                    BodyHandRefundPrepay(activity).apply {
                        // A refund targets the prepay record by prePayId, while an add targets the
                        // hand card by handId.
                        PrepayId = prePayId
                        Amount = amountValue
                        PaymentId = type.id
                        Remark = this@HandYaJinDlgVM.remark
                    }
                ).xSafeCollectNetSubmit("操作成功") {
                onBizSuccess.invoke()
            }
        }
    }
}
