/*
 * Builds a two-tab customer screen whose pager and tab strip are tied together by withViewPager,
 * each tab holding a fragment whose arguments carry waitTechList. The toolbar buttons close the
 * screen, open the add-customer screen behind a permission check, or open the filter screen. All
 * three search paths store the search text in shared preferences under USERSEACHBERKEY and then
 * call busSend(816), always in that order.
 */
package com.torvivo.www.ui.Customer

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityCustomerPostBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.CustomerPostFragment
import com.torvivo.www.ui.fragment.MyCustomerPostFragment
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.onSearch
import com.torvivo.www.utils.toArrayList

import dev.androidbroadcast.vbpd.viewBinding

class CustomerPostActivity : BaseActivity(R.layout.activity_customer_post) {

    private val vb: ActivityCustomerPostBinding by viewBinding(ActivityCustomerPostBinding::bind)
    private val viewBack get() = vb.viewBack
    private val viewAddCustomer get() = vb.viewAddCustomer
    private val mViewSearch get() = vb.mViewSearch
    private val homeManagerCustomerTypeTab get() = vb.homeManagerCustomerTypeTab
    private val homeManagerCustomerVp2 get() = vb.homeManagerCustomerVp2
    private val filterCustomer get() = vb.filterCustomer
    private val filterRl get() = vb.filterRl
    private val chargeSearchBtn get() = vb.chargeSearchBtn

    /**
     * Read only once, in onCreate, to build the fragment arguments, so it must be set before then
     * to reach the fragments; if it is null, each fragment gets a null list.
     */
    var waitTechList:List<WaitTech>?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mapOf keeps insertion order, so "我的客户" is the first entry and "客户列表" the second. Each
        // fragment gets its own Bundle, with waitTechList minus null entries under "key_obj".
        val fragments = mapOf(
            "我的客户" to MyCustomerPostFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "key_obj",
                        waitTechList?.filterNotNull()?.toArrayList()
                    )
                }
            },
            "客户列表" to CustomerPostFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "key_obj",
                        waitTechList?.filterNotNull()?.toArrayList()
                    )
                }
            }
        )

        fragments.withViewPager(homeManagerCustomerVp2, homeManagerCustomerTypeTab)

        // Index 1 is the second tab. This selection runs before the tab listener below is added,
        // so onTabSelected does not run for it and filterRl starts with its layout visibility.
        homeManagerCustomerTypeTab.selectTab(homeManagerCustomerTypeTab.getTabAt(1))
        viewBack.setOnClickListener { finish() }
        viewAddCustomer.setOnClickListener {
            // The add-customer screen opens only through authCheck with code "APP_HY_CZ_XZKH", as
            // the lambda passed to it.
            authCheck("APP_HY_CZ_XZKH") {
                jump(AddCustomerPostActivity::class.java)
            }
        }
        filterCustomer.setOnClickListener {
            jump(FilterCustomerActivity::class.java)
        }

        // The filter bar is only shown on the customer list tab
        homeManagerCustomerTypeTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Position 0 hides the filter bar and any other position shows it; with two tabs that
            // means only position 1.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    filterRl.visibility = View.GONE

                } else {

                    filterRl.visibility = View.VISIBLE
                }
            }

        })

        // The search action submits the text even when it is empty, unlike the button below. It
        // does so inside authCheck with "APP_HY_CZ_SS", writing the preference before sending
        // event 816.
        mViewSearch.onSearch {
            authCheck("APP_HY_CZ_SS") {
                me.shp.edit().putString("USERSEACHBERKEY", mViewSearch.text?.toString()).apply()
                busSend(816)
            }
        }

        mViewSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke, so each edit repeats the save-and-send; typing "abc" sends
            // event 816 three times, with "a", "ab" and then "abc" stored.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                authCheck("APP_HY_CZ_SS"){
                    me.shp.edit().putString("USERSEACHBERKEY", mViewSearch.text?.toString()).apply()
                    busSend(816)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        chargeSearchBtn.setOnClickListener {
            authCheck("APP_HY_CZ_SS"){
                // The button rejects empty text with a toast and sends nothing. With any other
                // text, both userBean.isTech branches store the same text and send the same event.
                if (TextUtils.isEmpty(mViewSearch.text.toString())){
                    showToast("请输入搜索关键字!")
                }else{
                    if (userBean.isTech){
                        me.shp.edit().putString("USERSEACHBERKEY",mViewSearch.text.toString()).apply()
                        busSend(816)
                    }else{
                        me.shp.edit().putString("USERSEACHBERKEY",mViewSearch.text.toString()).apply()
                        busSend(816)
                    }
                }
            }

        }

    }


}
