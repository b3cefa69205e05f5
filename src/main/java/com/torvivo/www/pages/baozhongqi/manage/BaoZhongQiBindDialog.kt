/*
 * Shows a full-width dialog that displays a scanned device code and the room it would be bound to,
 * and lets the user confirm or cancel the binding. The composable builds one BaoZhongQiBindVM,
 * wires it to the host BaseComposeVM's activity getter and lifecycle, then seeds it with vd and
 * onBizSuccess. Rendering reads vm.viewData and vm.isSubmitting. The confirm button calls
 * vm.submitDone, while the cancel button, an outside dismiss and the scaffold's close action all
 * go through onDialogClose.
 */
package com.torvivo.www.pages.baozhongqi.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import ab.cd.ef.ui.compose.widget.AppSpacerH
import ab.cd.ef.ui.compose.widget.AppSpacerV

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.bookroom.list.BookRoomListCommon

/**
 * The caller owns visibility: this composable never removes itself, so onDialogClose must stop
 * composing it for the dialog to disappear.
 */
@Composable
fun BaoZhongQiBindDialog(
    baseVM: BaseComposeVM,
    vd: BaoZhongQiBindVD,
    onBizSuccess: () -> Unit,
    onDialogClose: () -> Unit,
) {
    // remember has no keys, so the VM is built once while this dialog stays in composition, and vd
    // and onBizSuccess are read only on that first composition; a later recomposition with new
    // arguments keeps the first VM and its data.
    val vm  = remember {
        BaoZhongQiBindVM().apply {
            // bindActivity runs before initVM, so the VM already has the activity getter and
            // lifecycle when it receives vd and the success callback.
            bindActivity(getActivity = baseVM.getActivity, lifecycle = baseVM.lifecycle)
            initVM(vd,onBizSuccess)
        }
    }
    // viewData may be null, so each field read below falls back to an empty string rather than
    // failing.
    val viewData = vm.viewData

    // usePlatformDefaultWidth = false drops the platform's default dialog width, letting the
    // bottom scaffold and the fillMaxWidth columns span the screen width.
    Dialog(
        onDismissRequest = { onDialogClose() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // showSubmitProgress is read from vm.isSubmitting on every recomposition, so the progress
        // state follows the VM while a submit is in flight.
        AppScaffoldDialogBottom(
            title = "扫码结果",
            onDialogClose = onDialogClose,
            showSubmitProgress = vm.isSubmitting,
            content = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                    ,verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BasicText(
                        "扫码结果",
                        style = with(AppTextStyles) {
                            txSty.s14.w700.c33
                        }
                    )

                    AppSpacerV(8)
                    // The device and room blocks share the same background, shape and padding, so
                    // a style change must be made in both places to keep them matching.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(
                                "E8E8E8".xToComposeColor(),
                                AppShapes.shapeRC8
                            )
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        BasicText(
                            "设备ID",
                            style = with(AppTextStyles) {
                                txSty.s18.c33.w900
                            }
                        )
                        AppSpacerV(4)
                        // A null viewData or a null deviceCode both render an empty line here.
                        BasicText(
                            viewData?.deviceCode ?: "",
                            style = with(AppTextStyles) {
                                txSty.s16.c33
                            }
                        )
                    }

                    AppSpacerV(20)

                    BasicText(
                        "绑定房间",
                        style = with(AppTextStyles) {
                            txSty.s14.w700.c33
                        }
                    )

                    AppSpacerV(8)
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(
                                "E8E8E8".xToComposeColor(),
                                AppShapes.shapeRC8
                            )
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // RoomName comes through two nullable hops, viewData and room, and either
                        // being null shows an empty line.
                        BasicText(
                            viewData?.room?.RoomName ?: "",
                            style = with(AppTextStyles) {
                                txSty.s18.c33.w900
                            }
                        )
                    }

                    AppSpacerV(48)

                    Row(verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start) {
                        with(BookRoomListCommon) {
                            // With light = true and weight = 1f, the cancel button takes an equal
                            // share of the row with the confirm button, and it only closes the
                            // dialog without touching the VM.
                            BottomActionButton(
                                "取消绑定",light = true, weight = 1f,
                                onClick = {
                                    onDialogClose()
                                })
                        }
                        AppSpacerH(12)
                        with(BookRoomListCommon) {
                            // Confirming only calls vm.submitDone; this composable does not close
                            // itself here, so any closing after a submit depends on what the VM
                            // does with onBizSuccess.
                            BottomActionButton(
                                "确认绑定", weight = 1f,
                                onClick = {
                                    vm.submitDone()
                                })
                        }
                    }
                }

            }
        )
    }
}
