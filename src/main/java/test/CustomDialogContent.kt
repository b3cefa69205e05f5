/*
 * A dialog body of a title and two buttons: cancel only calls onDismiss, and confirm only calls
 * the view model's onConfirm, so closing after a confirm is left to the caller.
 */
package test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 测试弹窗内容：确认发出 confirmEvent，取消关闭弹窗 */
@Composable
fun CustomDialogContent(viewModel: CustomDialogViewModel, onDismiss: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text("自定义弹窗")
        // Arrangement.End puts both buttons at the row's right edge, cancel before confirm.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
            TextButton(onClick = { viewModel.onConfirm() }) { Text("确定") }
        }
    }
}
