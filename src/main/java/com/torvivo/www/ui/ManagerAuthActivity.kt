/*
 * A screen shows four ManagerAuthFragment pages in a ViewPager2, each given a distinct "key_obj"
 * value, linked to a TabLayout with four titles.
 */
package com.torvivo.www.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.withViewPager

class ManagerAuthActivity : BaseActionbarActivity(R.layout.activity_manager_auth) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //### 初始化 Action Bar
        titleActivity = "授权管理"


        //### 初始化 ViewPager2
        val vp = findViewById<ViewPager2>(R.id.manager_auth_vp)
        // With four pages and a limit of four, every page stays created while swiping.
        vp.offscreenPageLimit = 4
        val fragments = ArrayList<ManagerAuthFragment>(10)
        for (i in 1..4) {
            val newInstance = ManagerAuthFragment::class.java.newInstance()
            val bundle = Bundle()
            // Values 1 to 4 follow the title order below, so page i pairs with title i: 1 is
            // pending, 2 authorized, 3 rejected, 4 expired.
            bundle.putInt("key_obj", i)
            newInstance.arguments = bundle
            fragments.add(newInstance)
        }
        val adapterViewPager = this.adapterViewPager(fragments)

        //### 初始化 Tab Layout
        val tb = findViewById<TabLayout>(R.id.manager_auth_tab)
        adapterViewPager.withViewPager(vp, tb, arrayOf("待授权", "已授权", "已拒绝", "已过期"))
    }
}
