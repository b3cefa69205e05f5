/*
 * Builds a tabbed message screen: four MsgListFragment pages, given the types 1 to 4 under the
 * "key_obj" argument, go to a pager adapter that is bound to the binding's view pager and tab
 * layout, with one icon and title pair per tab.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentMsgBinding
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.withViewPager
import dev.androidbroadcast.vbpd.viewBinding

class MsgFragment : BaseFragment(R.layout.fragment_msg) {

    private val vb by viewBinding(FragmentMsgBinding::bind)

    private val msgVp
        get() = vb.msgVp
    private val msgTl
        get() = vb.msgTl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One message list page per message type 1..4
        adapterViewPager(listOf(1, 2, 3, 4).map {
            MsgListFragment().apply {
                // Passing the type in arguments keeps it when the system recreates the page
                // fragment.
                arguments = Bundle().apply { putInt("key_obj", it) }
            }
        }).withViewPager(
            msgVp,
            msgTl,
            R.mipmap.icon_msg_notice to "上钟消息",
            R.mipmap.icon_msg_urge to "催钟消息",
            R.mipmap.icon_msg_pre_order to "预定消息",
            R.mipmap.icon_msg_sys to "系统消息"
        )
    }

}
