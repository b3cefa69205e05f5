/*
 * Hosts the reservation list: the activity supplies ReservationListMainVM as its view model and
 * shows ReservationListScreen as its Compose content.
 */
package com.torvivo.www.pages.lou.reservation.list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.ui.base.BaseActivity

class ReservationListActivity : BaseActivity() {

    override val vm by viewModels<ReservationListMainVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ReservationListScreen()
        }
    }
}
