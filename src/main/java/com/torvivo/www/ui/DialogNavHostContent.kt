/*
 * Shows a dialog as the only destination of a navigation graph. The dialog gets a BookRoomDoneVM,
 * binds it to the activity and starts it with the appointment's groupId.
 */
package com.torvivo.www.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController

import com.torvivo.www.net.model.ResAppointmentListModel
import com.torvivo.www.pages.bookroom.BookRoomDoneDialog
import com.torvivo.www.pages.bookroom.BookRoomDoneVM
import com.torvivo.www.ui.dialog.ComposeDialogController

internal class DialogNavHostContent(
    private val activity: RoomManagerDetailActivity,
    private val appointment: ResAppointmentListModel.RetData.ResultModel.Appointment,
    private val dialogController: ComposeDialogController
) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "dialog",
        ) {
            // Turning off usePlatformDefaultWidth lets the content set its own width instead of
            // the platform default.
            dialog(
                route = "dialog",
                dialogProperties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                val vm = viewModel<BookRoomDoneVM>()
                // Keyed on vm, so binding and initVM run once per view-model, not on each
                // recomposition.
                LaunchedEffect(vm) {
                    vm.bindActivity({ activity.me as Activity }, activity.me.lifecycle)
                    // initVM's callback dismisses the outer dialog controller, then finishes the
                    // activity.
                    vm.initVM(appointment.groupId) {
                        dialogController.dismiss()
                        activity.finish()
                    }
                }
                // The trailing lambda pops the dialog route off this host's back stack.
                BookRoomDoneDialog(vm) { navController.popBackStack() }
            }
        }
    }
}
