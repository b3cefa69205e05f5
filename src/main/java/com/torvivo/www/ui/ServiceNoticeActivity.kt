/*
 * Hosts two notice tabs in one screen: a back button closes it, and a title-to-fragment map is
 * bound to the ViewPager2 and TabLayout through withViewPager. mapOf keeps insertion order, so the
 * two titles and fragments are listed in the order written.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityServiceNoticeBinding
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding

class ServiceNoticeActivity : BaseActivity(R.layout.activity_service_notice) {

    private val vb: ActivityServiceNoticeBinding by viewBinding(ActivityServiceNoticeBinding::bind)
    private val serviceNoticeBack: ImageView get() = vb.serviceNoticeBack
    private val serviceNoticeVp: ViewPager2 get() = vb.serviceNoticeVp
    private val serviceNoticeTab: TabLayout get() = vb.serviceNoticeTab


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back icon runs the same path as the system back action.
        serviceNoticeBack.onClick { onBackPressed() }
        mapOf(
                "服务通知" to NoticeServiceFragment(),
                "附项通知" to NoticeExtFragment(),
            ).withViewPager(serviceNoticeVp,
            serviceNoticeTab
        )
    }
}
