/*
 * Opens picker dialogs that let the user choose people and pass the choice to a caller-supplied
 * block. The two tab pickers place two list fragments in a dialogPickerTab and close it once
 * either page reports a Triple. pickerPerson fills one list from netClient.getPersonList and
 * closes on the first click. pickerInviteMulti keeps the selection in an adapter fed by one shared
 * flow, which the pager fragments, the remove buttons and the preselection all emit into, and
 * returns adapter.data on submit.
 */
package com.torvivo.www.utils.picker

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.delayBy
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withViewPager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

fun FragmentActivity.pickerInvite(
    block: Triple<String, String, String>.() -> Unit,
) {
    // Each page's callback forwards its Triple to block and then dismisses the dialog, so a single
    // pick on either tab ends the picker; the trailing empty lambda adds nothing.
    dialogPickerTab("选择推销员", { init ->
        init(listOf("楼面" to ManagerListFragment { i ->
            block(i)
            this@dialogPickerTab.dialog.dismiss()
        },
            "技师" to TechListFragment { i ->
                block(i)
                this@dialogPickerTab.dialog.dismiss()
            }))
    }) {

    }
}
/**
 * Behaves like pickerInvite, except that the first page is a ManagerIDListFragment instead of a
 * ManagerListFragment.
 */
fun FragmentActivity.pickerInviteId(
    block: Triple<String, String, String>.() -> Unit,
) {
    dialogPickerTab("选择推销员", { init ->
        init(listOf("楼面" to ManagerIDListFragment { i ->
            block(i)
            this@dialogPickerTab.dialog.dismiss()
        },
            "技师" to TechListFragment { i ->
                block(i)
                this@dialogPickerTab.dialog.dismiss()
            }))
    }) {

    }
}
fun BaseActivity.pickerPerson(
    title: String = "请选择",
    block: RetDataPerson.() -> Unit,
) {
    pickerTitle(R.layout.simple_rv_vertical, title, 500.dp) {
        netClient.getPersonList().onEach {
            // Null entries in retData are filtered out before binding, and each row shows the
            // person as the code in full-width brackets followed by the name.
            adapterCreate(R.layout.item_invite, it.retData?.filterNotNull()) {
                onHasItem<RetDataPerson> {
                    setText(
                        R.id.item_invite_name,
                        String.format("（%s）%s", code, name)
                    )
                }
                onItemClick<RetDataPerson> {
                    block(item)
                    this@pickerTitle.dismiss()
                }
            }.withRecyclerView(this@pickerTitle.findDialogView(R.id.simple_rv_vertical))
        }.launchIn(dialog.dialogScope)
    }
}
fun FragmentActivity.pickerInviteMulti(
    list: List<InvitePersonModel>? = null,
    block: (List<InvitePersonModel>) -> Unit,
) {
    pickerTitle(R.layout.picker_inviter_multi, "选择推销员工") {
        // Pair.first > 0 adds the person to the selection, otherwise removes it
        val flow = MutableSharedFlow<Pair<Int, InvitePersonModel>>(1, Channel.UNLIMITED, BufferOverflow.SUSPEND)
        val adapter = adapterCreate<InvitePersonModel>(R.layout.item_label_close) {
            onHasItem<InvitePersonModel> {
                setText(R.id.item_label_txt, "(${code})$name")
                setClick(R.id.item_label_close) {
                    removeItem()
                    // Emitting -1 sends the deselection to every collector of the flow, including
                    // the one below.
                    flow.tryEmit(-1 to this@onHasItem)
                }
            }
        }
        flow.onEach {
            // Only a positive first value adds: a 1 adds the person, while a -1 or 0 removes them.
            when (it.first > 0) {
                true -> adapter.addData(it.second)
                else -> adapter.remove(it.second)
            }
        }.launchIn(dialog.dialogScope)
        val lmFragment = PickerLMPersonFragment(flow)
        val techFragment = PickerTechFragment(flow)
        val pager = this.findDialogView<ViewPager2>(R.id.picker_vp)
        adapterViewPager(lmFragment, techFragment).withViewPager(pager)
        // With two offscreen pages, both fragments stay created, so the filter calls below reach
        // both pages.
        pager.offscreenPageLimit = 2
        // preselect the given persons once the pages are set up
        300L delayBy {
            // Each preselected person is sent as a +1 event and goes through the same add path as
            // a pick from a page.
            list?.forEach {
                flow.tryEmit(1 to it)
            }
        }
        this.findDialogView<TabLayout>(R.id.picker_tl).withViewPager(pager, arrayOf("楼面", "技师"))
        this.onSubmitDismiss {
            // The adapter's current rows are the selection after every add and remove, so block
            // receives exactly what is shown in the list.
            block(adapter.data)
        }
        this.findDialogView<TextView>(R.id.picker_et).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every text change re-filters both pages with the same string.
            override fun afterTextChanged(s: Editable?) {
                lmFragment.filter(s.toString())
                techFragment.filter(s.toString())
            }
        })
        adapter.withRecyclerView(this.findDialogView(R.id.picker_rv))
    }
}
