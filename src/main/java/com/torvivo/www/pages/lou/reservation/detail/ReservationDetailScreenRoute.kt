/*
 * Navigation destination for the main detail page: it ignores the back-stack entry and renders
 * ReservationDetailPage with the shared detail view model and nav controller.
 */
package com.torvivo.www.pages.lou.reservation.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class ReservationDetailScreenRoute(
    private val mainVM: ReservationDetailVM,
    private val nav: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        ReservationDetailPage(
            vm = mainVM, nav = nav
        )
    }
}
