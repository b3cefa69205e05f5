/*
 * Shows the hand-card codes already linked into groups and lets the user split a whole group,
 * remove one code, add codes to a group or link a new group. load() fetches the hand list, keeps
 * the linked entries and builds an outer list with one row per comma-joined group, each holding a
 * nested grid of its codes. pickerHandCard() opens a dialog that asks the socket for hand cards
 * (request type 9), filters the reply and returns the checked cards to a callback. Every change is
 * sent through netClient.handCardLink, and on success the list is either edited in place or
 * rebuilt by calling load() again.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentLinkedHandCodeBinding
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.ReqHandCardLinkModel
import com.torvivo.www.net.sendByType
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.CheckModel
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.onSearch
import com.torvivo.www.utils.picker.pickerTitle
import com.torvivo.www.utils.withGrid
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class LinkedHandCodeFragment : BaseFragment(R.layout.fragment_linked_hand_code) {
    /**
     * Binding for the fragment's layout; the two getters below read through it, so they are only
     * valid while the view exists.
     */
    private val vb by viewBinding(FragmentLinkedHandCodeBinding::bind)
    private val linkedNew get() = vb.linkedNew
    private val linkedRoomRv get() = vb.linkedRoomRv


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    /**
     * Each call starts a new collection of handList(), builds a fresh outer adapter and
     * re-registers the linkedNew click, so calling it after a change fully redraws the screen.
     */
    private fun load() {
        netClient.handList()
            .mapNotNull { netModel ->
                netModel.retData?.filter { it?.isLink == true }?.mapNotNull { it?.linkHandCardCodeList }
            }.sub {
                //已经联牌的数组
                val adapter = adapterCreate(
                    R.layout.item_linked_room_rv,
                    toSet().toList(),
                    R.layout.empty_data_img
                ) {

                    // Each row's item is one group such as "A1,A2", shown as the title and split
                    // on commas for the nested grid.
                    onHasItem {
                        NSLog("1231==$this")
                        getView<TextView>(R.id.item_linked_room_title).text = this
                        // Splits the whole group: sends isLink = false with every code of the
                        // group, and only drops the row once the server reports success.
                        setClick(R.id.item_linked_room_chai) {
                            dialog("是否拆分全部") {
                                netClient.handCardLink(ReqHandCardLinkModel(me).apply {

                                    isLink = false
                                    handCardCodeList = item?.split(",")

                                }).dialogProgress(me).sub {
                                        if (isSuccess(me)) {
                                            removeItem()
                                        }
                                    }
                            }
                        }
                        // Captures the outer adapter's list here, because inside the nested
                        // adapterCreate `data` would refer to the inner grid.
                        val data = this@adapterCreate.data
                        // The "close" sentinel is appended as a last cell that becomes the add
                        // button, so "A1,A2" yields three cells: A1, A2 and add.
                        adapterCreate(R.layout.item_linked_room_item, split(",").plus("close")) {
                                onHasItem {
                                    setText(R.id.item_linked_room_code, this)

                                    // Unlinks only this one code; after success the cell is
                                    // removed and load() rebuilds everything so the group title
                                    // matches the server.
                                    setClick(R.id.item_linked_room_close) {
                                        val format = "是否移除[%s]手牌".format(this)
                                        dialog(format) {
                                            netClient.handCardLink(ReqHandCardLinkModel(me).apply {
                                                isLink = false
                                                handCardCodeList = listOfNotNull(item)
                                            }).dialogProgress(me).sub {
                                                    if (isSuccess(me)) {
                                                        removeItem()
                                                        load()
                                                    }
                                                }
                                        }
                                    }
                                    // Code cells show the code and its remove button; the sentinel
                                    // cell shows only the add button.
                                    setVisible(R.id.item_linked_room_close, this != "close")
                                    setVisible(R.id.item_linked_room_code, this != "close")
                                    setVisible(R.id.item_linked_room_add, this == "close")
                                    setClick(R.id.item_linked_room_add) {
                                        // The picker hides every code that is already in any
                                        // group, flattening the outer list, e.g. ["A1,A2","B1,B2"]
                                        // becomes A1, A2, B1, B2.
                                        pickerHandCard(data.map { to -> to.split(",") }.flatten()) { hands ->
                                            dialog("是否联牌") {
                                                netClient.handCardLink(ReqHandCardLinkModel(me).apply {
                                                    isLink = true
                                                    // Sends the picked codes plus this group's current
                                                    // codes without the sentinel, so picking C1 for
                                                    // "A1,A2" sends [C1, A1, A2].
                                                    handCardCodeList = hands.mapNotNull { it1 -> it1.code }.plus(this@adapterCreate.data.filter { it1 -> it1 != "close" })
                                                }).dialogProgress(me).sub {
                                                        if (isSuccess(me)) {
                                                            load()
                                                        }
                                                    }
                                            }
                                        }

                                    }
                                }
                            }
                            .withRecyclerView(getView<RecyclerView>(R.id.item_linked_room_rv).withGrid(3))
                    }
                }
                // Starts a new group from codes not yet linked; fewer than two picked cards only
                // shows a message and sends nothing.
                linkedNew.onClick {
                    pickerHandCard(adapter.data.map { to -> to.split(",") }.flatten()) { hands ->
                        if (hands.size < 2) {
                            dialog("联牌至少需要2个手牌")
                        } else {
                            dialog("是否联牌") {
                                netClient.handCardLink(ReqHandCardLinkModel(me).apply {
                                    isLink = true
                                    handCardCodeList = hands.mapNotNull { it1 -> it1.code }
                                    // These request fields are cleared for the new-group call,
                                    // unlike the split, remove and add calls, which leave them as
                                    // ReqHandCardLinkModel(me) set them.
                                    sourceType=null
                                    optCode=null
                                    personId=null
                                    techId=null
                                    techCode=null
                                }).dialogProgress(me).sub {
                                        // On success the new group is appended locally as the
                                        // codes joined by commas, without calling load().
                                        if (this@LinkedHandCodeFragment.isSuccess()) {
                                            adapter.addData(hands.map { it1 -> it1.code }
                                                .joinToString(","))
                                        }
                                    }

                            }

                        }


                    }
                }

                // Binds the outer adapter to the list view, replacing the adapter set by any
                // earlier load().
                adapter.withRecyclerView(linkedRoomRv)


            }

    }


    /**
     * Shows a multi-select picker of hand cards; has lists codes hidden while the search box is
     * empty, and block receives the checked cards when the dialog is submitted.
     */
    private fun pickerHandCard(
        has: List<String> = listOf(),
        block: (List<HandCardInfo>) -> Unit
    ) {
        pickerTitle(
            R.layout.picker_linked,
            "选择手牌",
            400.dp
        ) {
            // The progress view stays visible until the first usable type-9 reply arrives.
            val progress = findDialogView<View>(R.id.picker_linked_progress)
            val editText = findDialogView<EditText>(R.id.picker_linked_et)
            // Both the search action and every text edit re-send request type 9, so the list is
            // refetched and refiltered by the collector below.
            editText.onSearch {
                socketClient.sendByType(9)
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    socketClient.sendByType(9)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Collects all socket replies for as long as the dialog's lifecycle lasts; each
            // accepted reply rebuilds the grid.
            socketClient.filterBase
                .onEach {
                    // Replies to other request types are ignored.
                    if (it.requestType != 9) return@onEach
                    // Parses the JSON list off the main thread; a reply without retData is skipped
                    // and leaves the current grid as it is.
                    val handList = withContext(Dispatchers.Default) {
                        it.retData?.let { retData ->
                            GSON.fromJson<List<HandCardInfo>>(
                                retData,
                                object :
                                    TypeToken<List<HandCardInfo>>() {}.type
                            )
                        }
                    } ?: return@onEach
                    NSLog("联牌-LinkedHandCodeFragment-isAll=${it.isAll}")
                    progress.visibility = View.GONE
                    // 无搜索内容时显示未联牌的手牌，有搜索内容时按输入匹配
                    val list = handList.filter { to ->
                        !listOf(1, 3, 7)
                            .contains(to.handCardState)
                    }.filter { to ->
                        (to.code !in has && editText.text.trim().isEmpty()) || editText.text.toString()
                            .contains(to.code.toString())
                    }
                        .map { info -> CheckModel(info) }
                    // Only logged; this list keeps a code when the raw text contains it, whereas
                    // the grid below keeps a code when it contains the trimmed text, so text "12"
                    // matches code 123 only in the grid.
                    list.forEach { model -> NSLog(model.model.code.toString()) }
                    // Cards in states 1, 3 or 7 are dropped; with an empty box, codes in has are
                    // also hidden, and with text only codes containing it are shown, whether or
                    // not they are in has.
                    adapterCreate(
                        R.layout.item_linked_room,
                        handList.filterNotNull().filter { to ->
                            !listOf(1, 3, 7)
                                .contains(to.handCardState)
                        }
                            .filter { to ->
                                (to.code !in has && editText.text.trim().isEmpty()) || (editText.text.trim().isNotEmpty() && to.code.toString()
                                    .contains(editText.text.trim()))
                            }
                            .map { info -> CheckModel(info) },
                        R.layout.empty_data_img
                    ) {
                            onHasItem {
                                setText(R.id.item_linked_room_tv, model.code)
                                // The selected state mirrors the model's checked flag.
                                setSelected(R.id.item_linked_room_tv, checked)
                            }
                            onItemClick {
                                // Toggles this cell's check and allows several cells to be checked
                                // at once.
                                checkMultiple()
                            }
                        }
                        .apply {
                            // Re-registered for every rebuilt grid, so submit returns the cards
                            // checked in the latest grid; a refresh starts with new, unchecked
                            // models.
                            this@pickerTitle.onSubmitDismiss {
                                block(data.filter { it1 -> it1.checked }.map { it2 -> it2.model })

                            }
                        }
                        .withRecyclerView(
                            findDialogView<RecyclerView>(R.id.picker_linked_rv).withGrid(5)
                        )

                }
                .launchIn(dialog.lifecycleScope)
            // The first request is sent only after the collector is set up, so its reply fills the
            // initial grid.
            socketClient.sendByType(9)
        }
    }
}
