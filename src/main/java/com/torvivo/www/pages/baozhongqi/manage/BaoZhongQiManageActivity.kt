/*
 * Hosts the manage screen in Compose and hands it the view model that this activity creates lazily
 * and exposes through the base class's vm override.
 */
package com.torvivo.www.pages.baozhongqi.manage

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.torvivo.www.ui.base.BaseActivity

class BaoZhongQiManageActivity : BaseActivity() {
    override val vm by viewModels<BaoZhongQiManageVM>()
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContent {
            BaoZhongQiManageScreen(vm)
        }
    }

}
