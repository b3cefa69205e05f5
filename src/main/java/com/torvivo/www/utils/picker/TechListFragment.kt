/*
 * Loads the person list from the network, keeps only people whose deptId is "2", and shows each
 * one as a row labelled with their code and name. Tapping a row saves "2" under "deptId" in shared
 * preferences, then passes the person's id, code and name to the constructor callback.
 */
package com.torvivo.www.utils.picker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

/**
 * The default callback gives the no-argument constructor the system rebuilds the fragment with; a
 * rebuilt one belongs to no open picker.
 */
class TechListFragment constructor(val block:((Triple<String, String, String>)->Unit) = {}) : BaseFragment(R.layout.simple_rv_vertical) {

    private val vb by viewBinding(SimpleRvVerticalBinding::bind)
    private val simpleRvVertical: RecyclerView get() = vb.simpleRvVertical

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The request runs again each time the view is created, so a recreated view reloads the
        // list.
        netClient.getPersonList()
            .mapNotNull {
                // A response with null retData emits nothing, and null entries fail the
                // comparison, so only non-null department "2" people reach the adapter.
                it.retData?.filter {  it?.deptId=="2" }
            }
            .sub {
                adapterCreate(R.layout.item_invite, filterNotNull()){
                    //准备数据
                    onHasItem {
                        // Full-width parentheses wrap the code, so code "07" and name "Ann" give
                        // "（07）Ann".
                        setText(R.id.item_invite_name, String.format("（%s）%s", code, name))
                    }
                    onItemClick {
                        //点击时保存部门
                        me.shp.edit().putString("deptId","2").apply()

                        val datum = (item as RetDataPerson)
                        // Null fields become empty strings, so the callback always gets three
                        // non-null values.
                        block(Triple(datum.id.orEmpty(), datum.code.orEmpty(), datum.name.orEmpty()))
                    }
                }.withRecyclerView(simpleRvVertical)
            }
    }


}
