/*
 * Opens dialogs in which the user picks hand cards and passes the picked items or codes to a
 * callback. Four pickers share one pattern: build an adapter, collect socket replies in the
 * dialog's scope, send request type 9, and fill the list from the reply. The submit handler then
 * reads the checked flags from the adapter data. One picker instead builds its list from codes the
 * caller passes in. The code-input dialog looks up each typed code through the HTTP client before
 * it adds the code to its list.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.dp
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.sendByType
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.CheckStr
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withGrid
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.xToSymbolAmountStr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * In single mode a tap returns that one card at once. Otherwise the checked cards are returned on
 * submit. The wanted, canChooseCodes and has lists narrow what the server reply shows, and each
 * empty list applies no limit.
 */
fun BaseActivity.pickerHand(
    wanted: List<Int> = listOf(),
    has: List<String> = listOf(),
    isSingle: Boolean = false,
    canChooseCodes: List<String> = listOf(),
    block: (List<HandCardInfo>) -> Unit
) {
    pickerTitle(R.layout.simple_rv_grid_4, "选择手牌", 560.dp) {
        val mAdapter = adapterCreate<HandCardInfo>(R.layout.item_hand_card) {
            onHasItem<HandCardInfo> {
                setText(R.id.item_hand_code, code)
                setText(R.id.item_hand_state, handCardStateStr)
                setText(R.id.item_money, money.xToSymbolAmountStr())
                setVisible(R.id.item_hand_checked, checked)
                setImageResource(R.id.item_hand_sex, sexImg)
            }
            onItemClick<HandCardInfo> {
                // Single mode calls block and dismisses on the first tap, so submit is never
                // needed and no checked flag is read.
                if (isSingle) {
                    block(listOf(item))
                    this@pickerTitle.dialog.dismiss()
                }else{
                    checkMultiple()
                    // Passes the current number of checked items to the dialog after each toggle.
                    this@pickerTitle.onChange(this@adapterCreate.data.count { it.checked })
                }
            }
        }
        // The collector is launched in dialog.dialogScope before the request is sent, so it stops
        // when that scope ends. Replies of any other request type pass through without effect.
        socketClient.filterBase
            .onEach { receiver ->
                if (receiver.requestType == 9) {
                    // The JSON list is parsed on Dispatchers.Default, and a null retData gives
                    // null, which the next check skips.
                    val data = withContext(Dispatchers.Default) {
                        receiver.retData?.let {
                            GSON.fromJson<List<HandCardInfo>>(it, object : TypeToken<List<HandCardInfo>>() {}.type)
                        }
                    }
                    if (data != null) {
                        NSLog("选择手牌1-BaseActivity.pickerHand-isAll=${receiver.isAll}")
                        // isAll is compared with true, so a null or false value leaves the list
                        // unchanged and only logs.
                        if (receiver.isAll == true) {
                            data
                                .filter {
                                    // An item is kept only if its state is in wanted (or wanted is
                                    // empty) and its code is in canChooseCodes (or that list is
                                    // empty). For example, with wanted=[1], a card in state 2 is
                                    // dropped whatever its code. The next filter then removes
                                    // codes already in has.
                                    if (wanted.isNotEmpty() && !wanted.toList().contains(it.handCardState)) {
                                        false
                                    } else !(canChooseCodes.isNotEmpty() && !canChooseCodes.toList().contains(it.code))
                                }
                                .filter { !has.contains(it.code) }
                                .toMutableList()
                                .let { mAdapter.setNewInstance(it) }
                        }
                    }
                }
            }
            .launchIn(dialog.dialogScope)
        socketClient.sendByType(9)
        onSubmitDismiss { block(mAdapter.data.filter { it.checked }) }
        // Only this picker applies a 4-column grid to the RecyclerView.
        mAdapter.withRecyclerView(findDialogView<RecyclerView>(R.id.simple_rv_grid_4_rv).withGrid(4))
    }
}

/**
 * The dialog opens with the cards whose codes are in linked already checked. Taps on the card
 * whose code equals self are ignored, so that card keeps whatever checked state linked gave it.
 */
fun BaseActivity.pickerHandLinked(wanted: List<Int>,self:String,linked: List<String>,title:String = "联牌拆牌", block: (List<HandCardInfo>) -> Unit) {
    pickerTitle(R.layout.simple_rv_grid_4, title, 560.dp) {
        val mAdapter = adapterCreate<HandCardInfo>(R.layout.item_hand_card) {
            onHasItem<HandCardInfo> {
                setText(R.id.item_hand_code, code)
                setText(R.id.item_hand_state, handCardStateStr)
                setVisible(R.id.item_hand_checked, checked)
                setImageResource(R.id.item_hand_sex, sexImg)
            }
            onItemClick<HandCardInfo> {
                if (item.code != self){
                    checkMultiple()
                    this@pickerTitle.onChange(this@adapterCreate.data.count { it.checked })
                }
            }
        }
        socketClient.filterBase
            .onEach { receiver ->
                if (receiver.requestType == 9) {
                    val data = withContext(Dispatchers.Default) {
                        receiver.retData?.let {
                            GSON.fromJson<List<HandCardInfo>>(it, object : TypeToken<List<HandCardInfo>>() {}.type)
                        }
                    }
                    if (data != null) {
                        NSLog("选择手牌3-BaseActivity.pickerHandLinked-isAll=${receiver.isAll}")
                        // An empty wanted keeps every card. Each card's checked flag is then
                        // overwritten from linked, so any value the reply carried is discarded.
                        if (receiver.isAll == true) {
                            (if (wanted.isNotEmpty()) {
                                data.filter { wanted.toList().contains(it.handCardState) }
                            }else{
                                data
                            }).toMutableList().apply { forEach { it.checked = linked.contains(it.code) } }.let { mAdapter.setNewInstance(it) }
                        }
                    }
                }
            }
            .launchIn(dialog.dialogScope)
        socketClient.sendByType(9)
        onSubmitDismiss { block(mAdapter.data.filter { it.checked }) }
        mAdapter.withRecyclerView(findDialogView<RecyclerView>(R.id.simple_rv_grid_4_rv))
    }
}


/**
 * This picker runs only inside the authCheck block and returns at most one card. Unlike
 * pickerHand, an empty wanted keeps no card, because its filter has no empty-list fallback.
 */
fun BaseActivity.pickerHandChange(wanted: List<Int>,self:String ,block: (HandCardInfo) -> Unit) {
    authCheck("APP_LP_SP_HP") {
        pickerTitle(R.layout.simple_rv_grid_4, "换牌", 400.dp) {
            val mAdapter = adapterCreate<HandCardInfo>(R.layout.item_hand_card) {
                onHasItem<HandCardInfo> {
                    setText(R.id.item_hand_code, code)
                    setText(R.id.item_hand_state, handCardStateStr)
                    setVisible(R.id.item_hand_checked, checked)
                    setImageResource(R.id.item_hand_sex, sexImg)
                }
                onItemClick<HandCardInfo> {
                    // The card whose code equals self cannot be picked, and a tap on it neither
                    // toggles nor updates the count.
                    if (item.code == self) return@onItemClick
                    checkSingle()
                    this@pickerTitle.onChange(this@adapterCreate.data.count { it.checked })
                }
            }
            socketClient.filterBase
                .onEach { receiver ->
                    if (receiver.requestType == 9) {
                        val data = withContext(Dispatchers.Default) {
                            receiver.retData?.let {
                                GSON.fromJson<List<HandCardInfo>>(it, object : TypeToken<List<HandCardInfo>>() {}.type)
                            }
                        }
                        if (data != null) {
                            NSLog("换牌 选择手牌2-BaseActivity.pickerHandChange-isAll=${receiver.isAll}")
                            if (receiver.isAll == true) {
                                // Every checked flag is cleared, so the picker always starts with
                                // nothing selected.
                                data
                                    .filter { wanted.toList().contains(it.handCardState) }
                                    .toMutableList()
                                    .apply { forEach { it.checked = false } }
                                    .let { mAdapter.setNewInstance(it) }
                            }
                        }
                    }
                }
                .launchIn(dialog.dialogScope)
            socketClient.sendByType(9)
            // Only the first checked card is passed on. If none is checked, block is not called.
            onSubmitDismiss { mAdapter.data.find { it.checked }?.let { block(it) } }
            mAdapter.withRecyclerView(findDialogView<RecyclerView>(R.id.simple_rv_grid_4_rv))
        }
    }
}

/**
 * No network call is made here. The list is built from codes, each wrapped in a CheckStr, and the
 * empty_data layout is used when codes is empty. Submit returns the strings of the checked
 * entries.
 */
fun BaseActivity.pickerHandExitRoom(codes: List<String>, block: (List<String>) -> Unit) {
    authCheck("APP_LP_FJ_CF") {
        pickerTitle(R.layout.simple_rv_grid_4, "选择手牌", 400.dp) {
            val mAdapter = adapterCreate(R.layout.item_hand_card_exit_room, codes.map { CheckStr(it) }, R.layout.empty_data) {
                onHasItem<CheckStr> {
                    setText(R.id.item_hand_code, str)
                    setVisible(R.id.item_hand_checked, checked)
                }
                onItemClick<CheckStr> {
                    checkMultiple()
                    this@pickerTitle.onChange(this@adapterCreate.data.count { it.checked })
                }
            }
            onSubmitDismiss { block(mAdapter.data.filter { it.checked }.map { it.str }) }
            mAdapter.withRecyclerView(findDialogView<RecyclerView>(R.id.simple_rv_grid_4_rv))
        }
    }
}

/**
 * Each code the user types is looked up on the server before it joins the list. Submit passes the
 * whole list and dismisses, but only when the list holds at least one code.
 */
fun BaseActivity.pickerHandCardCode(has: List<String>? = null,alertText:String? = null, block: (List<String>) -> Unit) {
    dialogCustom(R.layout.dialog_hand_code_input) {
        val input = findDialogView<EditText>(R.id.dialog_hand_code_et)
        alertText?.let { setText(R.id.tipsLab,it) }
        findDialogView<View>(R.id.dialog_hand_code_close).onClick {
            this@dialogCustom.dismiss()
        }
        findDialogView<View>(R.id.dialog_hand_code_cancel).onClick {
            this@dialogCustom.dismiss()
        }
        val mAdapter = adapterCreate<String>(R.layout.item_label_close) {
            onHasItem<String> {
                setText(R.id.item_label_txt, this)
                removeBy(R.id.item_label_close)
            }
        }
        val pb = findDialogView<ProgressBar>(R.id.dialog_hand_code_progress)
        findDialogView<View>(R.id.dialog_hand_code_add).onClick {
            val code = input.text.toString()
            // A code is rejected if it is already in the list or in has. With has null, the safe
            // call gives null, null != true is true, and only the list is checked.
            if (!mAdapter.data.contains(code) && has?.contains(code) != true) {
                // 按编号查询手牌是否存在
                netClient.getHandCardByCodes(listOf(code))
                    .onStart { pb.visibility = View.VISIBLE }
                    .onCompletion { pb.visibility = View.GONE }
                    .onEach {
                        if (it.isSuccess()){
                            // Null entries and null codes in the reply are skipped, and all codes
                            // the server returns are added, not only the one that was typed.
                            val codes = it.retData?.mapNotNull { it?.code } ?: listOf()
                            if (codes.isNotEmpty()){
                                mAdapter.addData(codes)
                            }else{
                                showToast("手牌不存在")
                            }
                            // The input is cleared after any successful reply, whether or not
                            // codes came back. On a failed reply the text stays for another try.
                            input.setText("")
                        }else{
                            showToast(it.msg)
                        }
                    }
                    .launchIn(this@dialogCustom.dialog.dialogScope)
            } else {
                // A rejected duplicate also clears the input, and no request is made.
                showToast("手牌重复")
                input.setText("")
            }
        }
        findDialogView<View>(R.id.dialog_hand_code_submit).onClick {
            // With an empty list the dialog stays open and block is not called.
            if (mAdapter.data.isEmpty()){
                showToast("请添加手牌")
            }else{
                block(mAdapter.data)
                this@dialogCustom.dismiss()
            }
        }
        mAdapter.withRecyclerView(findDialogView<RecyclerView>(R.id.dialog_hand_code_rv))
    }
}
