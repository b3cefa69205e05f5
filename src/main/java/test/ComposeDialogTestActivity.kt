/*
 * Hosts a Compose dialog inside a plain view hierarchy. A full-size FrameLayout becomes the
 * content view, a ComposeView showing CustomDialog is added to it, and a coroutine collects the
 * activity-scoped view model's confirm events to show a toast.
 */
package test

import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * Compose 对话框的使用示例：在 FrameLayout 中放入 ComposeView 显示 CustomDialog，
 * 并通过 CustomDialogViewModel 的事件流接收确认回调。
 */
class ComposeDialogTestActivity : BaseActivity() {

    data class IntentParams(
        val groupId: String?,
    ) : BaseIntentParams()

    private lateinit var composeView: ComposeView

    private val intentParams: IntentParams by IntentParamsLazy<IntentParams>(this)

    /**
     * The viewModels delegate scopes this instance to the activity, so it survives configuration
     * changes.
     */
    private val dialogViewModel: CustomDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //创建一个 Frame 布局
        val frameLayout = FrameLayout(this)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        //给 Activity 设置这个布局
        setContentView(frameLayout)

        composeView = ComposeView(this)
        composeView.setContent {
            CustomDialog(
                argument = "来自Activity的参数",
                onDismiss = { composeView.setContent { } },
            )
        }
        //将 Compose 加入布局中
        frameLayout.addView(composeView)
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 收集 ViewModel 的事件流
                dialogViewModel.confirmEvent.collect { event ->
                    // 在这里处理事件并执行 Activity 方法
                    onDialogConfirmed()
                }
            }
        }
    }

    private fun onDialogConfirmed() {
        // Runs in the collector coroutine, which lifecycleScope dispatches on the main thread, so
        // the toast is shown from the UI thread.
        Toast.makeText(this, "对话框确认回调成功", Toast.LENGTH_SHORT).show()
    }


}
