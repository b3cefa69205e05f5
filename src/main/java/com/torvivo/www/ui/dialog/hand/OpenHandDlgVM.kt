/*
 * View model for a dialog that opens hand cards: it collects the chosen hand codes, a receiving
 * employee, an optional deposit price with a payment type, and a remark, then submits them. initVM
 * must run first. It sets up the deposit defaults, loads payment types when deposits are enabled,
 * and defaults the employee to the current user. The picker callbacks write into Compose state,
 * which submitDone validates before confirming and calling handCardOpen. A successful open invokes
 * onBizSuccess.
 */
package com.torvivo.www.ui.dialog.hand

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.setValue

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.enum_.HandState
import com.torvivo.www.extensions.strCodeWithName
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.xGetHandYaJinPaymentTypes
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerInviteMulti
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.xIsValidAmountStr

import kotlinx.coroutines.Job

class OpenHandDlgVM(
    val onBizSuccess: () -> Unit
) : BaseComposeVM() {

    /**
     * Kept so that a repeated loadData cancels the request still in flight.
     */
    private var loadDataJob: Job? = null
    private var submitDoneJob: Job? = null

    /**
     * Missing org settings count as false, so no deposit is asked for.
     */
    val needHanYaJin: Boolean get() = app.orgSet?.UseHandCardPrepay == true
    val hanYaJinAmountDef: Double get() = app.orgSet?.HandCardPrepayNum.orZero()

    val shouKuanLabel: String = "收款方式"
    var shouKuanData: MutableState<ResPaymentTypeListModel.RetData?> = mutableStateOf(null)
    var shouKuanList: List<ResPaymentTypeListModel.RetData> by mutableStateOf(emptyList())
        private set
    var yaJinPrice: String by mutableStateOf("")
    /**
     * Recomputed when handCodes or yaJinPrice change; with 3 codes and price "20" it formats 60,
     * and an unparsable price counts as zero.
     */
    val yaJinTotal: String by derivedStateOf { (handCodes.size * yaJinPrice.toDoubleOrNull().orZero()).getAmountStr() }
    var remark: String by mutableStateOf("")
    /**
     * A set, so a code picked twice is kept once.
     */
    val handCodes = mutableStateSetOf<String>()
    /**
     * Only while true does DlgPickHand compose the picker.
     */
    private var dlgPickHandShow: Boolean by mutableStateOf(false)
    var peopleId: String? = null
    var peopleText: String by mutableStateOf("")

    /**
     * Without deposits there is nothing to load, so the view goes straight to content.
     */
    fun initVM() {
        if (needHanYaJin) {
            yaJinPrice = hanYaJinAmountDef.getAmountStr()
            loadData()
        } else {
            super.viewStatusContent()
        }
        // The logged-in user is the default receiver until showPickPeople replaces it.
        peopleId = user.id
        peopleText = strCodeWithName(user.code, user.name)
    }

    fun onHandCancel(handCode: String) {
        handCodes.remove(handCode)
    }

    fun showPickHand() {
        dlgPickHandShow = true
    }

    @Composable
    fun DlgPickHand() {
        // Offers only KongXian cards with current codes preselected; confirming replaces the whole
        // set, dropping null or empty codes.
        if (dlgPickHandShow) activityAsBaseActivity?.let { base ->
            PickHandDlg(
                base,
                listOf(HandState.KongXian),
                handCodes.toList(),
                onClose = { dlgPickHandShow = false },
                onConfirm = { handCardList ->
                    handCodes.clear()
                    handCardList
                        .mapNotNull { it.Code?.takeIf(String::isNotEmpty) }
                        .let(handCodes::addAll)
                    dlgPickHandShow = false
                },
            )

        }
    }

    fun showPickPeople() {
        // 选择人员
        (activityAsBaseActivity ?: return).pickerInviteMulti {
            // Only the first picked person is used; an item without a non-empty id keeps the
            // previous choice.
            it.firstOrNull()?.let { item ->
                item.id?.takeIf(String::isNotEmpty)?.let { id ->
                    item.let {
                        peopleId = id
                        peopleText = strCodeWithName(it.code, it.name)
                    }
                }
            }
        }
    }

    fun onTypeClick() {
        activityAsBaseActivity?.let { base ->
            base.pickerList(shouKuanLabel, shouKuanList, shouKuanData.value, null, { it.name ?: "" }) {
                shouKuanData.value = it
            }
        }
    }

    fun loadData() {
        loadDataJob?.cancel()
        loadDataJob = netClient
            .getPaymentTypeList(2)
            .let {
                // Only the types kept by xGetHandYaJinPaymentTypes become selectable.
                it.xSafeCollectNetLoad() { model ->
                    shouKuanList = model.xGetHandYaJinPaymentTypes()
                }
            }
    }

    fun submitDone(isTuanTiKaiPai: Boolean) {
        // Checks run in this order and stop at the first failure with a toast.
        if (handCodes.isEmpty()) {
            showToast("请选择手牌")
            return
        }
        if (peopleId.isNullOrEmpty()){
            showToast("请选择接待员工")
            return
        }
        if (needHanYaJin) {
            // 开启手牌押金
            // 校验一下（开启押金）
            if (shouKuanData.value == null) {
                showToast("请选择收款方式")
                return
            }
            // An empty price passes, so price below becomes null in the request.
            if (yaJinPrice.isNotEmpty() && !yaJinPrice.xIsValidAmountStr()) {
                showToast("请输入正确的手牌押金")
                return
            }
        }
        // Codes A1 and A2 are sent as "A1,A2".
        val handCodesStr: String = handCodes.joinToString(separator = ",")
        val price = yaJinPrice.toDoubleOrNull()
        // The request starts only after the user confirms; the prompt names group or individual
        // opening.
        dialog(
            if (isTuanTiKaiPai) "是否确认团体开牌" else "是否确认个人开牌",
        ) {
            // The payment type id is sent even when deposits are off, as null if none was picked.
            submitDoneJob = netClient.handCardOpen(handCodesStr, remark, peopleId, isTuanTiKaiPai, shouKuanData.value?.id, price).xSafeCollectNetSubmit(
                "开牌成功",
            ) {
                onBizSuccess.invoke()
            }
        }
    }
}
