/*
 * Shows a pager with just one tab, holding MyCustomerPostFragment, built the same way as the first
 * tab of CustomerPostActivity; the back button finishes the activity.
 */
package com.torvivo.www.ui.Customer

import android.os.Bundle

import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityMyCustomerBinding
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.MyCustomerPostFragment
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.utils.toArrayList

import dev.androidbroadcast.vbpd.viewBinding

class MyCustomerActivity : BaseActivity(R.layout.activity_my_customer) {

    private val vb: ActivityMyCustomerBinding by viewBinding(ActivityMyCustomerBinding::bind)
    private val viewBack get() = vb.viewBack
    private val homeManagerCustomerTypeTab get() = vb.homeManagerCustomerTypeTab
    private val homeManagerCustomerVp2 get() = vb.homeManagerCustomerVp2
    /**
     * Read only when onCreate builds the fragment arguments; a null value gives the fragment a
     * null "key_obj" list.
     */
    var waitTechList:List<WaitTech>?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A one-entry map, so withViewPager gets a single fragment and there is no tab switching
        // or filter handling here.
        val fragments = mapOf(
            "我的客户" to MyCustomerPostFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "key_obj",
                        waitTechList?.filterNotNull()?.toArrayList()
                    )
                }
            }
        )

        fragments.withViewPager(homeManagerCustomerVp2, homeManagerCustomerTypeTab)


        viewBack.setOnClickListener { finish() }

    }


}
