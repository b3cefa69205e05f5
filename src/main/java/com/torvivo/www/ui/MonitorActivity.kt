/*
 * Builds a monitoring screen whose pager holds five MonitorFragment pages, each given an Int code
 * under key_obj. The label-to-fragment map is passed to withViewPager together with the pager and
 * the tab layout.
 */
package com.torvivo.www.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityMonitorBinding
import com.torvivo.www.ui.base.BaseActionbarActivity
import dev.androidbroadcast.vbpd.viewBinding

class MonitorActivity : BaseActionbarActivity(R.layout.activity_monitor) {
    private val vb: ActivityMonitorBinding by viewBinding(ActivityMonitorBinding::bind) { _: MonitorActivity -> baseContentView }

    private val monitorVp: ViewPager2 get() = vb.monitorVp
    private val monitorTab: TabLayout get() = vb.monitorTab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "运营监管"
        // mapOf keeps insertion order, so the entries are handed over in the order written. Labels
        // must stay distinct, since a repeated label would replace the earlier entry.
        mapOf(
            "反结账" to MonitorFragment::class.java.newInstance().apply { arguments = Bundle().apply { putInt("key_obj", 1) } },
            "退单" to MonitorFragment::class.java.newInstance().apply { arguments = Bundle().apply { putInt("key_obj", 26) } },
            "换技师" to MonitorFragment::class.java.newInstance().apply { arguments = Bundle().apply { putInt("key_obj", 13) } },
            "换项目" to MonitorFragment::class.java.newInstance().apply { arguments = Bundle().apply { putInt("key_obj", 21) } },
            "其他" to MonitorFragment::class.java.newInstance().apply { arguments = Bundle().apply { putInt("key_obj", 21) } }
        ).withViewPager(monitorVp, monitorTab)
    }
}
