/*
 * Shows the persons fetched from the network whose deptId is "1", and lets the user check several
 * of them. Each tap sends a Pair on the shared bus: 1 or -1 with an InvitePersonModel. The
 * fragment also listens on the same bus and sets the checked flag of the row with the same id, so
 * anything else sending on that bus updates the rows too. A search key stored by filter is applied
 * again when the list arrives later.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.oe
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBindingFragment
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 选择领码人员弹出层
 *
 * The default bus gives the no-argument constructor the system rebuilds the fragment with (a turned
 * device, a restored process); a rebuilt one belongs to no open picker, so nothing listens to it.
 */
class PickerLMPersonFragment(
    private val bus: MutableSharedFlow<Pair<Int, InvitePersonModel>> = MutableSharedFlow()
) : BaseFragment(R.layout.simple_rv_vertical) {
    private val vb: SimpleRvVerticalBinding by viewBindingFragment(SimpleRvVerticalBinding::bind)
    private val simple_rv_vertical: RecyclerView get() = vb.simpleRvVertical

    var data: List<RetDataPerson> = listOf()
    var adapter: BaseQuickAdapter<RetDataPerson, EasyHolder<RetDataPerson>>? = null
    /**
     * Last search text, or null if none has been set; every person is shown while it is null.
     */
    var key:String?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         val simpleAdapter = adapterCreate<RetDataPerson>(R.layout.item_person_check) {
            onHasItem {
                setText(
                    R.id.item_person_name,
                    String.format("（%s）%s", code, name)
                )
                // The check mark is visible only while the person is checked.
                setGone(R.id.item_person_selected, !checked)
            }
            onItemClick {
                checkMultiple()

                    // The sign is read from item.checked after checkMultiple() has run: 1 when the
                    // row is now checked, -1 when it is not.
                    bus.tryEmit(Pair(if(item.checked) 1 else -1,InvitePersonModel(item.code.toString(),item.id.toString(),item.name.toString())))
            }
        }

        // The block runs with the received Pair as receiver, so first is the sign and second is
        // the person model.
        bus.sub() {
            simpleAdapter.data.find { person ->
                person.id == second.id

            }?.apply {
                // Only a positive first checks the row; for example, Pair(-1, model) unchecks it,
                // and a person id that is not in the list is ignored.
                checked = first>0
                simpleAdapter.notifyItemChanged(simpleAdapter.data.indexOf(this))
            }
        }
        // With no item animator, notifyItemChanged redraws the row without a change animation.
        adapter = simpleAdapter.withRecyclerView(simple_rv_vertical.apply { itemAnimator = null })

        //请求人员列表
        netClient.getPersonList().sub(){
            // A null response list gives an empty list, and null entries are dropped before the
            // department filter.
            data = retData?.filterNotNull()?.filter {
                it.deptId == "1"
            } ?: emptyList()
            adapter?.setNewInstance(data.filter {
                // With no key, every person passes; otherwise the code or name must contain the
                // key, and a null field never matches.
                key?.run {
                    it.code?.contains(this.oe)== true || it.name?.contains(this.oe) == true
                }?:true
            }.toMutableList())
        }

    }

    /**
     * Filters the full list from the last response, not the rows on screen, so a wider search
     * brings hidden rows back; for example, "" keeps every person with a non-null code or name.
     */
    fun filter(str: String) {
        key = str
        adapter?.setNewInstance(data.filter {
            it.code?.contains(str)== true || it.name?.contains(str) == true
        }.toMutableList())

    }
}
