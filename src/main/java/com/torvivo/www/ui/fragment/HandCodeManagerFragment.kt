/*
 * Shows a titled picker dialog for choosing hand cards, filled from both a network request and
 * socket pushes, with one tab per sex label. Each data arrival filters the cards by wanted state
 * and by the search text, marks the already chosen codes as checked, and rebuilds every tab page.
 * Typing in the search box refetches the list and mirrors the text into the shared flags
 * isHandCodeSeach and handSearchKey. Submitting or cancelling clears those flags and hands
 * seachbarHandCodeArr to the callback.
 */
package com.torvivo.www.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.torvivo.www.R
import com.torvivo.www.seachbarHandCodeArr
import com.torvivo.www.net.filterOneDebounce
import com.torvivo.www.net.filterBase
import com.torvivo.www.isHandCodeSeach
import com.torvivo.www.handSearchKey
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.onChange
import com.torvivo.www.utils.onSearch
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.withViewPager
import com.torvivo.www.utils.picker.pickerTitle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull

fun Activity.pickerHandCode(
    wanted: List<Int>? = null,
    choosed: List<HandCardInfo?>? = null,
    block: (List<HandCardInfo>) -> Unit
) {
    // Null entries and entries without a code are dropped; a null choosed list leaves every card
    // unchecked.
    val choosedCodes = choosed?.mapNotNull { it?.code } ?: emptyList()
    pickerTitle(R.layout.picker_hand_code_choose, "选择手牌") {
        // Loading, search and tab wiring only happen when the host is a BaseActivity.
        if (this@pickerHandCode is BaseActivity) {
            // A mutable box shared with the onChange listener, so it always sees the latest tab
            // map; until the first update it holds null and key changes do nothing.
            val tabs = Ref.ObjectRef<Map<String, PickerHandCodeFragment>>()
            val text = findDialogView<EditText>(R.id.picker_hand_code_search)

            // Filters, sorts and groups the hand cards by sex, then rebuilds the tab pages
            fun updateHandCodeList(infos: List<HandCardInfo>): List<HandCardInfo> {
                // A null wanted keeps every state; the later sortedBy puts sex 0, 1 and 3 first
                // while keeping the incoming order within each part.
                infos.filter { wanted == null || it.handCardState in wanted }
                    .filter {
                      // Blank search text keeps every card; otherwise a card with a null code
                      // never matches.
                      text.text.isNullOrBlank() || (it.code ?: "").contains(
                          text.text!!
                      )
                    }.sortedBy { it.sex !in listOf(0, 1, 3) }
                    .groupBy { it.sexText }
                    .map { (sexText, group) ->
                        group.forEach { it.checked = it.code in choosedCodes }
                        // A new page is built per group on each update, receiving the group, with
                        // its checked flags already set, under "key_obj".
                        sexText to (PickerHandCodeFragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", group.toArrayList())
                            }
                        })
                    }.toMap().apply { tabs.element = this }.run {
                        // Map keys become the tab titles and values the pages, in the order the
                        // groups first appeared after sorting.
                        this@pickerHandCode.adapterViewPager(values.toList()).withViewPager(
                            findDialogView<androidx.viewpager2.widget.ViewPager2>(R.id.picker_hand_open_vp),
                            findDialogView<com.google.android.material.tabs.TabLayout>(R.id.picker_hand_open_tab),
                            keys.toTypedArray()
                        )
                    }
                // Both handlers are set again on each update and act the same way.
                onSubmitDismiss {
                    isHandCodeSeach = false
                    handSearchKey = ""
                    block(seachbarHandCodeArr)
                }
                onCanelDismiss {
                    isHandCodeSeach = false
                    handSearchKey = ""
                    block(seachbarHandCodeArr)
                }
                // Returns the unfiltered input, not the filtered cards.
                return infos
            }

            /**
             * 数据请求
             */
            fun requestHandCodeListApi() {
                // Responses with a null retData are skipped and leave the tabs unchanged.
                netClient.getHandCardInfo2().mapNotNull { it.retData }.xLaunch {
                    updateHandCodeList(it)
                }
            }

            text.onSearch {
                if (text.text.toString() == "") {
                    println("===========取消搜索状态============")
                    isHandCodeSeach = false
                    handSearchKey = ""
                } else {
                    println("===========搜索状态============")
                    isHandCodeSeach = true
                    handSearchKey = text.text.toString()
                }
            }
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Every text change starts a new request, and the search flags are updated only
                // after it is launched.
                override fun onTextChanged(text_: CharSequence?, start: Int, before: Int, count: Int) {

                    //每次文字改变时,重新请求服务端
                    requestHandCodeListApi()

                    if (text.text.toString() == "") {
                        println("===========取消搜索状态============")
                        isHandCodeSeach = false
                        handSearchKey = ""
                    } else {
                        println("===========搜索状态============")
                        isHandCodeSeach = true
                        handSearchKey = text.text.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })
            // 获取最新的数据
            socketClient.filterBase
                .filterOneDebounce<List<HandCardInfo>>(9) { list, receiver ->
                    NSLog("手牌管理2-HandCodeManagerFragment-isAll=" + receiver.isAll)
                    // Socket pushes use the same rebuild path and stop with the dialog's scope.
                    updateHandCodeList(list)
                }
                .launchIn(dialog.dialogScope)
            // Key changes are also passed straight to each current page's load.
            findDialogView<EditText>(R.id.picker_hand_code_search)
                .onChange { key ->
                    tabs.element?.forEach { it.value.load(key) }
                }
            // Initial load when the dialog opens.
            requestHandCodeListApi()
        }
    }
}
