/*
 * Hosts the reservation list flow in its own navigation graph: a main list page, a filter page, a
 * search page and a completion dialog. The main view model is created above the NavHost and shared
 * by every route; each other route creates its own view model and binds it to the main view
 * model's activity and lifecycle first.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.google.gson.reflect.TypeToken
import com.torvivo.www.common.model.net.ReservationListItemNetModel
import com.torvivo.www.nav.AppRouteReservationDone
import com.torvivo.www.pages.lou.reservation.ReservationDoneDialog
import com.torvivo.www.pages.lou.reservation.ReservationDoneVM
import com.torvivo.www.utils.GSON

@Composable
fun ReservationListScreen() {
    // Scoped to the screen rather than a back stack entry, so it outlives route changes.
    val mainVM = viewModel<ReservationListMainVM>()
    val navController = rememberNavController()

    NavHost(navController, "ROUTE_MAIN") {
        composable("ROUTE_MAIN") {
            ReservationListMainPage(mainVM, navController)
        }
        composable("ROUTE_FILTER") {
            val vm = viewModel<ReservationListFilterVM>()
            // Keyed on vm, so binding and init run once per view-model instance, not on each
            // recomposition.
            LaunchedEffect(vm) {
                vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)
                vm.initVM(filterTimeState = mainVM.filterTimeState)
            }

            // The edited time filter is saved into the main view model before popping, so the list
            // sees it on return.
            ReservationListFilterPage(vm, navController, onConfirm = {
                mainVM.filterTimeSave(vm.filterTimeState)
                navController.popBackStack()
            })
        }
        composable("ROUTE_SEARCH") {
            val vm = viewModel<ReservationListSearchVM>()
            LaunchedEffect(vm) {
                vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)
            }

            ReservationListSearchPage(vm, navController)
        }
        // The reservation arrives as JSON in the typed route and is parsed back with Gson.
        dialog<AppRouteReservationDone>(dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { backStackEntry ->
            val vm = viewModel<ReservationDoneVM>()
            LaunchedEffect(vm) {
                vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)
                vm.initVM(
                    GSON.fromJson<ReservationListItemNetModel>(
                        backStackEntry.toRoute<AppRouteReservationDone>().modelJson,
                        object : TypeToken<ReservationListItemNetModel>() {}.type
                    )
                ) {
                    // Closes the dialog when initVM calls back.
                    navController.popBackStack()
                }
            }
            ReservationDoneDialog(vm, navController)
        }
    }
}
