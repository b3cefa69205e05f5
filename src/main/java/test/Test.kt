/*
 * Holds three separate experiments that share no state. The suspend main shows a conflated flow
 * feeding a slow collector. main2 prints the values of two merged flows at each stage. The
 * composables open and close dialogs by flipping remembered boolean state, and CustomDialog hosts
 * view-model-backed content inside a fixed-width Dialog.
 */
package test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

suspend fun main() {

  // Emits 1 through 30 with 10 ms between them, so all thirty are sent within roughly 300 ms;
  // conflate keeps only the newest value that the collector has not yet taken.
  val flow = flow {
    for (i in 1..30) {
      delay(10)
      emit(i)
    }
  }
    .conflate()

  // The collector takes 1 and then waits 11 seconds, while 2 through 29 are overwritten in the
  // buffer, so toList ends up holding [1, 30].
  val result = flow.onEach {
    delay(11_000)
  }.toList()

  println(result)
}
/**
 * runBlocking gives the non-suspending main2 a coroutine scope in which to collect.
 */
fun main2() = runBlocking {

  val flow1 = (1..3).asFlow()
    .map { "result: $it" }
    .onEach { println(it) }

  val flow2 = flowOf("a", "b", "c").onEach { println(it) }

  // merge collects both flows concurrently, so the lines from flow1 and flow2 may interleave in
  // any order; each element is printed by its own onEach, then by the outer one, then by collect.
  merge(
    flow1,
    flow2,
  ).onEach { println("outer: $it") }
    .collect { println("collected: $it") }
}




@Composable
fun DialogExample() {
    // remember keeps both flags across recompositions, and setting one to true recomposes the
    // Column so that its dialog appears.
    var showBasicDialog by remember() { mutableStateOf(false) }
    var showCustomDialog by remember() { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 基本对话框按钮
        Button(onClick = { showBasicDialog = true }) {
        }

        // 添加一些垂直间距
        Spacer(Modifier.height(16.dp))

        // 自定义对话框按钮
        Button(onClick = { showCustomDialog = true }) {

        }

        // 基本对话框实现
        if (showBasicDialog) {
            // Every way of closing the dialog (tapping outside, the back key, confirm or cancel)
            // clears the same flag.
            AlertDialog(
                onDismissRequest = {
                    // 当用户点击对话框外部或者按下系统返回键时执行的操作
                    showBasicDialog = false
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            // 用户点击确认按钮时执行的操作
                            showBasicDialog = false
                        }
                    ) { }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            // 用户点击取消按钮时执行的操作
                            showBasicDialog = false
                        }
                    ) {  }
                },
                title = { },
                text = { }
            )
        }

        // 自定义对话框实现
        if (showCustomDialog) {
            // Unlike AlertDialog, this gives no built-in slots, so the Surface inside supplies the
            // shape and size.
            androidx.compose.ui.window.Dialog(
                onDismissRequest = {
                   showCustomDialog = false
                }
            ) {
                Surface(
                    modifier = Modifier
                        .width(280.dp)
                        .padding(16.dp),
                    shape = MaterialTheme.shapes.medium,
                ) {
                    TextButton(
                        onClick = {
                            showCustomDialog = false
                        }
                    ) { }
                }
            }
        }
    }
}

/**
 * Wraps the example in MaterialTheme so the preview renders with the theme's shapes and colors.
 */
@Preview
@Composable
fun PreviewDialogExample() {
    MaterialTheme {
        DialogExample()
    }
}




@Composable
fun CustomDialog(
    argument: String,
    onDismiss: () -> Unit
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it survives
    // recomposition of the dialog.
    val viewModel = viewModel<CustomDialogViewModel>()

    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            modifier = Modifier
                .width(280.dp)
                .padding(16.dp),
            shape = MaterialTheme.shapes.medium,
        ) {
            // The same onDismiss is passed to the content, so closing from inside the dialog and
            // dismissing from outside run the same callback.
            CustomDialogContent(viewModel, onDismiss)
        }
    }
}
