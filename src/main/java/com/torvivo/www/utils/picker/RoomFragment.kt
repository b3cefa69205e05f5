/*
 * Shows rooms in a grid, optionally only those in given state codes, and reports taps through a
 * shared flow. onViewCreated builds the adapter from the filtered data and collects selected, so
 * each emission records the chosen id and redraws every row. update copies new text onto matching
 * rooms in place and refreshes only rows in the filtered list.
 */
package com.torvivo.www.utils.picker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.databinding.SimpleRvGrid3Binding
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

/**
 * Lists rooms from data whose state is in wanted (all rooms when wanted is empty) and publishes
 * each click to selected. The defaults give the no-argument constructor the system rebuilds the
 * fragment with; a rebuilt one belongs to no open picker.
 */
class RoomFragment(
    val selected: MutableSharedFlow<RoomNetModel> = MutableSharedFlow(),
    val data: List<RoomNetModel> = emptyList(),
    val wanted: List<Int> = emptyList()
) : BaseFragment(R.layout.simple_rv_grid_3) {
    private val vb by viewBinding(SimpleRvGrid3Binding::bind)
    private val simple_rv_grid_3: RecyclerView get() = vb.simpleRvGrid3

    /**
     * Null until onViewCreated runs; update and the collector reach it through safe calls.
     */
    private var adapter: BaseQuickAdapter<RoomNetModel, EasyHolder<RoomNetModel>>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val white = resources.getColor(R.color.white)
        val white2 = resources.getColor(R.color.color_title)
        val white3 = resources.getColor(R.color.color_666)
        val white4 = resources.getColor(R.color.color_999)
        val def = listOf(1.0, 3.0)
        // Id of the room last emitted on selected
        var status: String? = null
        // States are compared as Doubles after going through text, so with wanted [2, 4] a room in
        // state 4 is kept and one in state 3 is dropped.
        adapter = adapterCreate(R.layout.item_room, data.filter {
            if (wanted.isEmpty())
                true
            else wanted.map(Int::toDouble).contains("${it.RoomState}".doubleValue)
        }, R.layout.empty_room) {
            onHasItem {
                val value = "$RoomState".doubleValue
                setVisible(R.id.item_room_selected, status == "$RoomId")

                setText(R.id.item_room_name, "$RoomName")
                setText(R.id.item_room_status, "$RoomStateName")
                setText(R.id.item_room_type, "$RoomTypeName")

                // Rooms in state 1 or 3 get muted colours on all three texts; other states show
                // white name and status.
                setTextColor(R.id.item_room_name, if (value !in def) white else white2)
                setTextColor(R.id.item_room_status, if (value !in def) white else white3)
                setTextColor(R.id.item_room_type, if (value in def) white4 else white)

                // 12.0 shows 12 and 2.7 shows 2; non-numeric text throws NumberFormatException.
                setText(R.id.item_room_cap, "${"$TotalNum".toDouble().toInt()}")

                // State 1 or anything unlisted, such as 3, uses bg_room_1; 4 and 5 share
                // bg_room_5.
                setBackgroundResource(
                    R.id.item_room_bg,
                    when (value) {
                        1.0 -> R.mipmap.bg_room_1
                        6.0 -> R.mipmap.bg_room_2
                        8.0 -> R.mipmap.bg_room_3

                        2.0 -> R.mipmap.bg_room_4

                        4.0, 5.0 -> R.mipmap.bg_room_5
                        else -> R.mipmap.bg_room_1
                    }
                )
            }
            onItemClick {
                // The fragment also collects this flow, so a tap moves the marker too.
                selected.tryEmit(item)
            }
        }.withRecyclerView(simple_rv_grid_3.apply {
            itemAnimator = null
        })

        // Any emission, from a tap or from outside, redraws all rows so the marker follows the
        // latest choice.
        selected
            .onEach { status = "${it.RoomId}" }
            .onEach { adapter?.notifyDataSetChanged() }
            .sub()
    }

    fun update(d: List<RoomNetModel>) {
        // Same filter as the adapter's list; update never changes RoomState, so indexes here stay
        // row positions.
        val shown = data.filter {
            wanted.isEmpty() || wanted.map(Int::toDouble).contains("${it.RoomState}".doubleValue)
        }
        d.forEach { new ->
            data.forEachIndexed { index, old ->
                if (old.RoomId == new.RoomId) {
                    // Mutated in place, so the adapter's list, holding the same references, sees
                    // the new text.
                    data[index].apply {
                        RoomName = new.RoomName
                        RoomStateName = new.RoomStateName
                        RoomTypeName = new.RoomTypeName
                        TotalNum = new.TotalNum
                    }
                    // Identity lookup; rooms filtered out give -1 and are skipped.
                    val position = shown.indexOfFirst { it === old }
                    if (position >= 0) adapter?.notifyItemChanged(position)
                }
            }
        }
    }
}
