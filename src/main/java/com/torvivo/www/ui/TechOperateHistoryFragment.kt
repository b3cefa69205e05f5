/*
 * Lists operation records in a vertical RecyclerView, showing each OptRec's remark, time and
 * operator. An empty-state image layout is shown when there are none.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.net.model.ResTechDetailSkillModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

class TechOperateHistoryFragment : BaseFragment(R.layout.simple_rv_vertical) {
    private val vb: SimpleRvVerticalBinding by viewBinding(SimpleRvVerticalBinding::bind)
    private val simpleRvVertical: RecyclerView get() = vb.simpleRvVertical

    /**
     * This getter calls getDataList on every read, and a null result yields a new empty list.
     */
    val data_2: ArrayList<ResTechDetailSkillModel.OptRec> get() = getDataList<ResTechDetailSkillModel.OptRec>() ?: ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterCreate(R.layout.item_tech_detail_rec, data_2, R.layout.empty_data_img) {
            onHasItem {
                setText(
                    R.id.item_tech_detail_rec_name,
                    String.format("变更情况：%s", optRemark)
                )
                // optTime is passed unformatted, while the operator name goes through oe1.
                setText(R.id.item_tech_detail_rec_time, optTime)
                setText(R.id.item_tech_detail_rec_op, optName.oe1)
            }
        }.withRecyclerView(simpleRvVertical)
    }
}
