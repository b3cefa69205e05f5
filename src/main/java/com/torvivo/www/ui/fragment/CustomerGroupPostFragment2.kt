/*
 * Fragment with no logic of its own that only gives BaseFragment its layout.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseFragment

class CustomerGroupPostFragment2 : BaseFragment(
    R.layout.layout_customer_group_post_fragment2
)
