/*
 * Shows one message type as a vertical list: netClient's person message list for that type is
 * fetched, responses without retData or without a list for the type are dropped, and the rest,
 * minus null entries, fill item_msg_sys rows or the empty_data_img view.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

class MsgListFragment : BaseFragment(R.layout.simple_rv_vertical) {

    private val vb by viewBinding(SimpleRvVerticalBinding::bind)

    private val simpleRvVertical get() = vb.simpleRvVertical
    /**
     * May be null; the same value goes both to the request and to msgListByType.
     */
    val type: Int? get() = getDataInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        netClient.getPersonMsgList(type)
                .mapNotNull { it.retData }
                .mapNotNull { it.msgListByType(type) }.sub {
            adapterCreate(
                R.layout.item_msg_sys,
                filterNotNull(),
                R.layout.empty_data_img
            ) {
                onHasItem {
                    this@adapterCreate.setText(R.id.item_msg_clock_title, optAction.oe1)
                    this@adapterCreate.setText(R.id.item_msg_clock_time, optTime.oe1)
                }
            }
                .withRecyclerView(simpleRvVertical)
        }
    }

}
