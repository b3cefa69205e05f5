/*
 * Builds a three-tab coupon screen for one customer. Each tab gets its own HoldingCardPageType
 * that carries the customer id from the launching intent and a channel of 0, 1 or 2, wrapped in a
 * one-item list and passed to a fragment through its arguments. The tab titles map to those
 * fragments, and the map is bound to the ViewPager2 and TabLayout in one call at the end of
 * onCreate.
 */
package com.torvivo.www.ui.opencard

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.net.model.bean.HoldingCardPageType
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.fragment.HoldingCouponFragment
import com.torvivo.www.ui.fragment.HoldingFeezeCoupoonFragment
import com.torvivo.www.ui.fragment.HoldingInvalidCooupnFragment
import com.torvivo.www.utils.toArrayList

class MainCouponActivity : BaseActionbarActivity(R.layout.activity_main_holding_card) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "优惠券"
        val holdingCardPageTypes1 = ArrayList<HoldingCardPageType>()
        val holdingCardPageTypes2 = ArrayList<HoldingCardPageType>()
        val holdingCardPageTypes3 = ArrayList<HoldingCardPageType>()
        val holdingCardPageType1 = HoldingCardPageType()
        // The channel is what sets the pages apart: 0 goes to the pending tab, 1 to the used tab
        // and 2 to the expired tab.
        holdingCardPageType1.channel = 0
        // getStringExtra returns null when the intent has no "CustomerId", so every page type then
        // carries a null id.
        holdingCardPageType1.customerId = intent.getStringExtra("CustomerId")

        val holdingCardPageType2 = HoldingCardPageType()
        holdingCardPageType2.channel = 1
        holdingCardPageType2.customerId = intent.getStringExtra("CustomerId")

        val holdingCardPageType3 = HoldingCardPageType()
        holdingCardPageType3.channel = 2
        holdingCardPageType3.customerId = intent.getStringExtra("CustomerId")

        holdingCardPageTypes1.add(holdingCardPageType1)
        holdingCardPageTypes2.add(holdingCardPageType2)
        holdingCardPageTypes3.add(holdingCardPageType3)


        // Each tab's fragment receives its page type list under "key_obj"
        val fragList = mapOf<String, Fragment>(
            Pair("待使用", HoldingCouponFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    // Fragments read this list back under the same "key_obj" key, so a rename here
                    // must match their side.
                    putParcelableArrayList("key_obj", holdingCardPageTypes1.filterNotNull().toArrayList())
                }
            }),
            Pair("已使用", HoldingFeezeCoupoonFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key_obj", holdingCardPageTypes2.filterNotNull().toArrayList())
                }
            }),
            (Pair("已过期", HoldingInvalidCooupnFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key_obj", holdingCardPageTypes3.filterNotNull().toArrayList())
                }
            })
            )
        )

        // Both activities inflate activity_main_holding_card, so these view ids are shared with
        // MainHoldingCardActivity.
        val vpFrag = findViewById<ViewPager2>(R.id.home_customer_vp6)
        val tabFrag = findViewById<TabLayout>(R.id.home_customer_type_tab8)

        // mapOf keeps insertion order, so the map hands on the pairs in the order written; titles
        // must stay distinct, or a later pair replaces an earlier one and a tab is lost.
        fragList.withViewPager(vpFrag, tabFrag)
    }
}
