/*
 * Shows the booking done dialog as a navigation destination, using a dialog view model set up from
 * the detail page's activity and the route's id; the destination is popped when the action
 * succeeds or the dialog is closed.
 */
package com.torvivo.www.pages.bookroom.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.torvivo.www.nav.AppRouteBookRoomDone
import com.torvivo.www.pages.bookroom.BookRoomDoneDialog
import com.torvivo.www.pages.bookroom.BookRoomDoneVM

internal class BookRoomDoneDialogRoute(
    private val mainVM: BookRoomDetailVM,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val vm: BookRoomDoneVM = viewModel()

        // Binds the dialog VM to the host activity and loads it with the route's id.
        LaunchedEffect(vm) {
            // The effect is keyed on vm, so it runs again only when a new view model instance is
            // obtained, not on every recomposition.
            vm.bindActivity(mainVM.getActivity, mainVM.lifecycle)

            // Decoded from the back stack entry's typed route; the id may be null.
            val id: String? = backStackEntry
                .toRoute<AppRouteBookRoomDone>()
                .id

            vm.initVM(
                groupId = id,
                onBizSuccess = {
                    nav.popBackStack()
                },
            )
        }

        BookRoomDoneDialog(
            vm = vm,
            onDialogClose = {
                nav.popBackStack()
            },
        )
    }
}
