/*
 * Hosts a nested navigation graph for the room-booking list: a main page, a filter page, a search
 * page and a full-width booking-done dialog keyed by an id. One main view model is created outside
 * the graph and shared with every destination. Each child view model binds to its activity and
 * lifecycle before use. The filter page starts from the main time state and writes its result back
 * on confirm.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.torvivo.www.nav.AppRouteBookRoomDone
import com.torvivo.www.pages.bookroom.BookRoomDoneDialog
import com.torvivo.www.pages.bookroom.BookRoomDoneVM

@Composable
fun BookRoomListScreen() {
    // Created outside NavHost, so it belongs to the enclosing owner rather than to any one
    // destination.
    val mainVM = viewModel<BookRoomListMainVM>()
    val controller = rememberNavController()
    NavHost(
        navController = controller,
        startDestination = "ROUTE_MAIN",
    ) {
        composable(route = "ROUTE_MAIN") {
            BookRoomListMainPage(vm = mainVM, nav = controller)
        }
        composable(route = "ROUTE_FILTER") {
            val vm = viewModel<BookRoomListFilterVM>()
            // Keyed on vm, so binding and init run once per view model instance, not on every
            // recomposition.
            LaunchedEffect(vm) {
                vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)
                vm.initVM(filterTimeState = mainVM.filterTimeState)
            }
            // Confirming the filter hands the chosen time back to the main page
            BookRoomListFilterPage(vm, nav = controller, onConfirm = {
                mainVM.filterTimeSave(vm.filterTimeState)
                controller.popBackStack()
            })
        }
        composable(route = "ROUTE_SEARCH") {
            val vm = viewModel<BookRoomListSearchVM>()
            LaunchedEffect(vm) {
                vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)
            }
            BookRoomListSearchPage(vm, nav = controller)
        }

        // Turning off the platform default width lets the dialog content set its own width.
        dialog<AppRouteBookRoomDone>(
            dialogProperties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            val vm = viewModel<BookRoomDoneVM>()
            LaunchedEffect(vm) {
                vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)
                val id = it.toRoute<AppRouteBookRoomDone>().id
                // Both the view model's callback and the dialog's own dismiss lambda close the
                // dialog by popping the back stack.
                vm.initVM(id) {
                    controller.popBackStack()
                }
            }
            BookRoomDoneDialog(vm) {
                controller.popBackStack()
            }
        }
    }
}
