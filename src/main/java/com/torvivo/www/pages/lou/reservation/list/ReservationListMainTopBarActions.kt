/*
 * Adds search and filter buttons to a top bar row: search navigates inside the activity's
 * authCheckBlock call, and filter navigates directly.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.torvivo.www.common.ui.widget.AppCommonWidgets
import com.torvivo.www.nav.authCheckBlock

class ReservationListMainTopBarActions(
    private val vm: ReservationListMainVM,
    private val nav: NavHostController,
) {
    @Composable
    operator fun RowScope.invoke() {
        AppCommonWidgets.AppTopBarButtonSearch {
            vm.activity.authCheckBlock("APP_YY2_CZ_CX") {
                nav.navigate("ROUTE_SEARCH")
            }
        }
        AppCommonWidgets.AppTopBarButtonFilter {
            nav.navigate("ROUTE_FILTER")
        }
    }
}
