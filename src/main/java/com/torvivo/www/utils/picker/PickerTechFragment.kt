/*
 * Lists technicians from the network in a checkable, searchable list and keeps check state in step
 * through the bus. A click runs checkMultiple, then emits the row's sign and person. The bus
 * subscriber finds the row with that id here, sets its check and redraws it. The load keeps the
 * full list in data, and both the load and filter show only rows whose code or name contains key.
 */
package com.torvivo.www.utils.picker

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The bus carries selection changes as (sign, person). A positive first means checked and a
 * negative one means unchecked. Every subscriber mirrors it by id. The default bus gives the
 * no-argument constructor the system rebuilds the fragment with; a rebuilt one belongs to no open picker.
 */
class PickerTechFragment(private val bus: MutableSharedFlow<Pair<Int, InvitePersonModel>> = MutableSharedFlow()) :
    BaseFragment(R.layout.simple_rv_vertical) {

    private val vb by viewBinding(SimpleRvVerticalBinding::bind)

    private val rv get() = vb.simpleRvVertical

    /**
     * Holds the shown rows, a filtered copy of data. It is null until the view is created, so
     * filter calls made before then only store key.
     */
    var adapter: BaseQuickAdapter<TechnicianInfo, EasyHolder<TechnicianInfo>>? = null
    var data: List<TechnicianInfo> = listOf()
    var key: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quickAdapter = adapterCreate<TechnicianInfo>(
            R.layout.item_person_check
        ) {
            onHasItem {
                // Row text is the code in full-width brackets followed by the name.
                setText(R.id.item_person_name, "（${code}）${name}")
                setGone(R.id.item_person_selected, !checked)
            }
            onItemClick {
                checkMultiple()
                // The sign is read from item.checked after checkMultiple has run, so this emit
                // must follow that call.
                bus.tryEmit(
                    Pair(
                        if (item.checked) 1 else -1, InvitePersonModel(
                            item.code.toString(),
                            item.id.toString(),
                            item.name.toString()
                        ),
                    )
                )
            }
        }
        bus.sub {
            quickAdapter.data.find { data ->
                data.id == second.id
            }?.let { info ->
                info.checked = first > 0
                // The position is found with indexOf, so only that one row is rebound.
                quickAdapter.notifyItemChanged(quickAdapter.data.indexOf(info))
            }
        }
        // Removes the change animation that notifyItemChanged would play on every toggle.
        rv.itemAnimator = null
        adapter = quickAdapter.withRecyclerView(rv)
        netClient.getOrgPersonList().sub {
            // A null list becomes empty, and null entries are dropped.
            data = retData?.filterNotNull() ?: listOf()
            // Re-apply the current search key to the freshly loaded list
            adapter?.setNewInstance(data.filter { info ->
                if (key != null)
                    info.code?.contains(key!!) == true ||
                            info.name?.contains(key!!) == true
                else true
            }.toMutableList())
        }
    }

    fun filter(str: String) {
        key = str
        // An empty str keeps every row with a non-null code or name, while a null key shows all
        // rows. For example, str "12" keeps a row with code "A123".
        adapter?.setNewInstance(data.filter { info ->
            info.code?.contains(str) == true ||
                    info.name?.contains(str) == true
        }.toMutableList())
    }
}
