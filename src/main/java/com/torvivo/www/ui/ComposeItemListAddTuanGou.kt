/*
 * The dialog only collects a trimmed coupon code; guanLianGrouponAction does the binding in two
 * requests. It first searches for the coupon with getCouponReceiptList, narrowed by code, unbound
 * state, the last week and the lines' room or hand card codes, then picks one consumption line and
 * sends groupCouponBindConsume for that pair. Each failure path shows a toast and reports false
 * through callback.
 */
package com.torvivo.www.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.model.net.ReqGetCouponReceiptList
import com.torvivo.www.common.model.net.ReqGroupCouponBindConsume
import com.torvivo.www.common.model.net.TiQianHeYanBindState
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.AppTimeUtils
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/** One consumption line offered for 团购绑定. */
data class ComposeSubsAddItemVo(
    val itemId: String,
    val consumeId: String,
    val itemName: String,
    val priceText: String,
)

/** The coupon code typed in the 团购绑定 dialog. */
data class TuanGouCodeInput(val code: String)

/**
 * 团购绑定: lists the lines to bind and takes the code of a coupon verified in advance (扫码核验).
 */
@Composable
fun ComposeItemListAddTuanGou(
    itemList: List<ComposeSubsAddItemVo>,
    onClose: () -> Unit,
    onEnsure: (TuanGouCodeInput) -> Unit,
) {
    /**
     * The typed code survives recomposition; it is trimmed only on confirm, so surrounding spaces
     * never reach onEnsure.
     */
    var code by remember { mutableStateOf("") }
    AppScaffoldDialogBottom(
        title = "团购绑定",
        onDialogClose = onClose,
        actionStyle = AppDialogActionStyle.CONFIRM,
        onDialogConfirm = { onEnsure(TuanGouCodeInput(code.trim())) },
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The lines are shown read-only; the bind target is chosen later by
            // guanLianGrouponAction, not here.
            itemList.forEach { item ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(item.itemName)
                    Text(item.priceText)
                }
            }
            OutlinedTextField(
                value = code,
                onValueChange = { code = it },
                label = { Text("团购券码") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Binds the unbound coupon with this code (verified in the last 7 days on these rooms or hand
 * cards) to the first line it suits, or to the first line when it names no items.
 * callback gets true once the server has bound it.
 */
fun BaseActivity.guanLianGrouponAction(
    itemList: List<ResConsumeListModel.RetData.Consume>,
    consumeCouponId: String,
    callback: (Boolean) -> Unit,
) {
    // Runs in the activity's lifecycleScope, so leaving the activity cancels the requests and
    // callback may then never be called.
    lifecycleScope.launch {
        val time = Date().time
        val quan = netClient.getCouponReceiptList(ReqGetCouponReceiptList(me).apply {
            CouponCode = consumeCouponId
            BindState = TiQianHeYanBindState.NotBind.v
            with(AppTimeUtils) {
                // The window starts 7 × 24 × 3600000 = 604800000 ms, one week, before now.
                STime = (time - 7 * 24 * 3600000L).xToServerApiTimeStr()
                ETime = time.xToServerApiTimeStr()
            }
            // isHandPlate decides which filter is sent: distinct hand card codes or distinct room
            // codes, with null codes skipped.
            if (isHandPlate) {
                HandCardCode = itemList.mapNotNull { it.handCardCode }.distinct()
            } else {
                RoomCode = itemList.mapNotNull { it.roomCode }.distinct()
            }
        }).firstOrNull()?.RetData?.List?.firstOrNull { it.CouponCode == consumeCouponId }
        // Only the first emission of the request is used, and only an entry whose CouponCode
        // equals the code exactly; a null response or list also lands here.
        if (quan == null) {
            showToast("未找到可绑定的团购券")
            callback(false)
            return@launch
        }
        // Takes the first line whose itemId is in SuitItemIdList; a null or empty list means no
        // restriction and the first line is used.
        val consume = itemList.firstOrNull { quan.SuitItemIdList?.contains(it.itemId) == true }
            ?: if (quan.SuitItemIdList.isNullOrEmpty()) itemList.first() else null
        // Reached when the coupon names items but none of these lines match.
        if (consume == null) {
            showToast("团购券不适用于这些项目")
            callback(false)
            return@launch
        }
        // Binds exactly one coupon Id to one ConsumeId.
        val res = netClient.groupCouponBindConsume(ReqGroupCouponBindConsume(me).apply {
            BindList = listOf(ReqGroupCouponBindConsume.BindInfo().also {
                it.Id = quan.Id
                it.ConsumeId = consume.consumeId
            })
        }).firstOrNull()
        // A null response counts as failure; only success shows a toast here.
        val ok = res?.isSuccess(me) == true
        if (ok) showToast("操作成功")
        callback(ok)
    }
}
