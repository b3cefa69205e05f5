/*
 * Builds the detail page body by passing vm.detailData to AppContentOrEmptyCenter, whose content
 * lambda renders PageContent with the ReservationItemVD it receives.
 */
package com.torvivo.www.pages.lou.reservation.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter
import com.torvivo.www.pages.lou.reservation.list.ReservationItemVD

internal class ReservationDetailLoadContent(
    private val vm: ReservationDetailVM,
    private val nav: NavHostController,
) {
    /**
     * Returns a BoxScope lambda instead of composing directly, so callers can place it in a
     * box-scoped slot.
     */
    operator fun invoke(): @Composable BoxScope.() -> Unit = {
        AppContentOrEmptyCenter(
            vm.detailData,
        ) { data: ReservationItemVD ->
            PageContent(vm = vm, vd = data, nav = nav)
        }
    }
}
