/*
 * Renders the reservation-done dialog as a navigation destination. It gets its own view model,
 * binds it to the detail view model's activity and lifecycle, and rebuilds the reservation item
 * from JSON carried in the route; the dialog closes by popping the back stack.
 */
package com.torvivo.www.pages.lou.reservation.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.google.gson.reflect.TypeToken
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.nav.AppRouteReservationDone
import com.torvivo.www.pages.lou.reservation.ReservationDoneDialog
import com.torvivo.www.pages.lou.reservation.ReservationDoneVM
import com.torvivo.www.utils.GSON

internal class ReservationDetailDialogContent(
    private val mainVM: ReservationDetailVM,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val vm: ReservationDoneVM = viewModel()
        // Keyed on vm, so binding, route decoding and initVM run once per dialog view model, not
        // on every recomposition.
        LaunchedEffect(vm) {
            vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)
            val modelJson = entry.toRoute<AppRouteReservationDone>().modelJson
            val model = GSON.fromJson<ReservationListItemNetModel>(
                modelJson,
                object : TypeToken<ReservationListItemNetModel>() {}.type
            )
            vm.initVM(model) {
                // Passed to initVM as its callback; popping the back stack dismisses this dialog
                // destination.
                nav.popBackStack()
            }
        }
        ReservationDoneDialog(
            vm = vm,
            nav = nav
        )
    }
}
