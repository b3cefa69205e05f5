/*
 * Holds the state for a reservation detail screen. The reservation arrives as JSON, is parsed once
 * and converted to a display model held in Compose state. Any reservation update event closes the
 * screen instead of refreshing it.
 */
package com.torvivo.www.pages.lou.reservation.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.reflect.TypeToken
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.nav.AppNav
import com.torvivo.www.pages.lou.reservation.list.ReservationItemVD
import com.torvivo.www.pages.lou.reservation.list.ReservationListCommonCase
import com.torvivo.www.utils.GSON

class ReservationDetailVM : BaseComposeVM() {
    private lateinit var data: ReservationListItemNetModel
    val commonCase by lazy { ReservationListCommonCase(this) }

    var detailData by mutableStateOf<ReservationItemVD?>(null)
        private set

    /**
     * doInitOnce runs this body a single time, so the JSON is parsed and the listener registered
     * once; data must be set here before refreshData reads it, or the lateinit access throws.
     */
    fun initVM(dataJson: String) = doInitOnce {
        data = GSON.fromJson(dataJson, object : TypeToken<ReservationListItemNetModel>() {}.type)

        xOnEvent(AppEvents.reservationUpdateEvents) {
            finishActivity()
        }
        refreshData()
    }

    fun onModifyClick() {
        // Does nothing until detailData has been built, or when no activity is attached.
        val dJson = detailData?.dJson ?: return
        activity?.let {
            AppNav.navToReservationModify(it, dJson)
        }
    }

    fun refreshData() {
        // xToVD is an extension declared in ReservationListCommonCase, so it is called inside that
        // companion's scope.
        detailData = with(ReservationListCommonCase) { data.xToVD() }
        viewStatusContent()
    }
}
