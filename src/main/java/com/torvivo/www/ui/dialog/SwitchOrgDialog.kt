/*
 * Shows a full-width dialog whose contents come from a BookRoomDoneVM. On first composition the
 * view model is bound to the host activity and lifecycle and then initialised. After that, its
 * load status, data and submitting flag drive the loading box, the content-or-empty area and a
 * single submit button. Closing the dialog and the callback passed to initVM both call onDismiss.
 */
package com.torvivo.www.ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torvivo.www.base.BaseVMBind
import com.torvivo.www.common.ui.widget.AppContentOrEmptyCenter
import com.torvivo.www.common.ui.widget.AppLoadViewBox
import com.torvivo.www.common.ui.widget.AppRoundedButton
import com.torvivo.www.common.ui.widget.AppRoundedButtonType
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.compose.tdp
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.pages.bookroom.BookRoomDoneVM

@Composable
fun CustomDialog666(
    bind: BaseVMBind,
    title: String = "",
    onDismiss: () -> Unit
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses it instead of creating a new one.
    val vm: BookRoomDoneVM = viewModel()


    // Keyed on vm, so binding and initialisation run once per view model instance rather than on
    // every recomposition; bindActivity runs before initVM.
    LaunchedEffect(key1 = vm) {
        vm.bindActivity(bind.getActivity, bind.lifecycle)
        vm.initVM("id)") {  onDismiss()  }
    }

    // usePlatformDefaultWidth = false lets the dialog take the full screen width instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {

        AppScaffoldDialogBottom(
           title =title,
            onDialogClose = { onDismiss() },
            showSubmitProgress = vm.isSubmitting
        ) {

            // The loading box shows vm.loadViewStatus, and its refresh action reloads through
            // vm.loadData.
            AppLoadViewBox(
                viewStatus = vm.loadViewStatus,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 360.dp),
                false,
                onRefresh = { vm.loadData() },
            ) {
                // canSubmitDone picks both the button style (PRIMARY when true, LIGHT when false)
                // and the enabled flag, so a disabled button is always drawn LIGHT.
                AppContentOrEmptyCenter(vm.viewData) { data ->

                    AppRoundedButton(
                        text = "预定入客",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(12.dp)
                            .fillMaxWidth()
                            .height(50.dp),
                        type = data!!.canSubmitDone.xTrueOr(AppRoundedButtonType.PRIMARY,
                            AppRoundedButtonType.LIGHT
                        ),
                        txtSize = 16.tdp,
                        enabled = data.canSubmitDone,
                    ){
                        vm.submitDone()
                    }


                }
            }
        }
    }
}
