/*
 * Lists clock records in a vertical RecyclerView, one formatted row per ConsumeDetail. An
 * empty-state image layout is shown when there are none.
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

class TechClockHistoryFragment : BaseFragment(R.layout.simple_rv_vertical) {
    private val vb: SimpleRvVerticalBinding by viewBinding(SimpleRvVerticalBinding::bind)
    private val simpleRvVertical: RecyclerView get() = vb.simpleRvVertical

    /**
     * This is a getter, not a stored field. Each read calls getDataList again, and a null result
     * gives a new empty list.
     */
    val data_2: ArrayList<ResTechDetailSkillModel.ConsumeDetail> get() = getDataList<ResTechDetailSkillModel.ConsumeDetail>() ?: ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterCreate(R.layout.item_tech_detail_clock, data_2, R.layout.empty_data_img) {
            onHasItem {
                setText(
                    R.id.item_tech_detail_clock_name,
                    String.format("（%s）%s", clockTypeName, itemName.oe1)
                )
                setText(
                    R.id.item_tech_detail_clock_room_code,
                    String.format("房间：%s", roomCode.oe1)
                )
                setText(
                    R.id.item_tech_detail_clock_hand_code,
                    String.format("手牌：%s", handCardCode.oe1)
                )
                // The hand-card line is visible only when isHandPlate() returns true for the
                // record.
                setVisible(R.id.item_tech_detail_clock_hand_code, isHandPlate())
                setText(
                    R.id.item_tech_detail_clock_time_create,
                    String.format("下单：%s", cTime.oe1)
                )
                setText(
                    R.id.item_tech_detail_clock_time_up,
                    String.format("上钟时间：%s", sTime.oe1)
                )
                // waitTime is formatted as it is, without going through oe1 like the other fields.
                setText(
                    R.id.item_tech_detail_clock_time_send,
                    String.format("派工：%s", waitTime)
                )
                setText(
                    R.id.item_tech_detail_clock_time_down,
                    String.format("下钟时间：%s", eTime.oe1)
                )
                // The cancel marker appears only when isCancel is exactly true, so a null value
                // hides it.
                setVisible(R.id.item_tech_detail_clock_cancel, isCancel == true)
            }
        }.withRecyclerView(simpleRvVertical)
    }
}
