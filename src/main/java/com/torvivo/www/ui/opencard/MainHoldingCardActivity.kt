/*
 * Builds a three-tab held-card screen for one customer, in the same shape as the coupon screen but
 * with card fragments. A HoldingCardPageType per tab holds the intent's customer id and a channel
 * of 0, 1 or 2. Each goes into its own one-item list under "key_obj" in a fragment's arguments,
 * and the title-to-fragment map is then bound to the shared ViewPager2 and TabLayout.
 */
package com.torvivo.www.ui.opencard

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.net.model.bean.HoldingCardPageType
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.fragment.HoldingCardFragment
import com.torvivo.www.ui.fragment.HoldingFeezeCardFragment
import com.torvivo.www.ui.fragment.HoldingInvalidCardFragment
import com.torvivo.www.utils.toArrayList

class MainHoldingCardActivity : BaseActionbarActivity(R.layout.activity_main_holding_card) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "持卡"
        val holdingCardPageTypes1 = ArrayList<HoldingCardPageType>()
        val holdingCardPageTypes2 = ArrayList<HoldingCardPageType>()
        val holdingCardPageTypes3 = ArrayList<HoldingCardPageType>()
        val holdingCardPageType1 = HoldingCardPageType()
        // Channel 0 pairs with the normal-card tab, channel 1 with the invalid-card tab and
        // channel 2 with the frozen-card tab.
        holdingCardPageType1.channel = 0
        // A missing "CustomerId" extra gives null here, and that null is passed on to all three
        // pages.
        holdingCardPageType1.customerId = intent.getStringExtra("CustomerId")

        val holdingCardPageType2 = HoldingCardPageType()
        holdingCardPageType2.channel = 1
        holdingCardPageType2.customerId = intent.getStringExtra("CustomerId")

        val holdingCardPageType3 = HoldingCardPageType()
        holdingCardPageType3.channel = 2
        holdingCardPageType3.customerId = intent.getStringExtra("CustomerId")

        // Each list holds exactly one page type, so each fragment receives a single channel and
        // customer.
        holdingCardPageTypes1.add(holdingCardPageType1)
        holdingCardPageTypes2.add(holdingCardPageType2)
        holdingCardPageTypes3.add(holdingCardPageType3)


        // Each tab's fragment receives its page type list under "key_obj"
        val fragList = mapOf<String, Fragment>(
            Pair("正常卡", HoldingCardFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key_obj", holdingCardPageTypes1.filterNotNull().toArrayList())
                }
            }),
            Pair("失效卡", HoldingInvalidCardFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key_obj", holdingCardPageTypes2.filterNotNull().toArrayList())
                }
            }),
            (Pair("冻结卡", HoldingFeezeCardFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key_obj", holdingCardPageTypes3.filterNotNull().toArrayList())
                }
            })
            )
        )

        val vpFrag = findViewById<ViewPager2>(R.id.home_customer_vp6)
        val tabFrag = findViewById<TabLayout>(R.id.home_customer_type_tab8)

        // The map's insertion order is the order the pairs are written, and the titles must stay
        // unique so that no fragment is replaced.
        fragList.withViewPager(vpFrag, tabFrag)
    }
}
