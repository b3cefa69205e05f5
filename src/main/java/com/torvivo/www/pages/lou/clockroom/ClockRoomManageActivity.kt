/*
 * Hosts clock-room management: the vm from the viewModels delegate overrides BaseActivity's, and
 * on creation ClockRoomManageScreen becomes the Compose content.
 */
package com.torvivo.www.pages.lou.clockroom

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.ui.base.BaseActivity

class ClockRoomManageActivity : BaseActivity() {
    override val vm by viewModels<com.torvivo.www.pages.cashier.tech.ClockRoomManageVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ClockRoomManageScreen()
        }
    }

}
