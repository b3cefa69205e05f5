/*
 * A full-screen dialog built from a shared action-bar layout. The caller's body layout is inflated
 * into a ViewStub, and the back view dismisses the dialog. onInit then configures the page through
 * a PageDialogModel.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.view.WindowCompat
import com.torvivo.www.R
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.DialogLifeCycle

class PageDialog(ctx: Context, val bodyLayout: Int, val onInit: PageDialogModel.() -> Unit) :
    DialogLifeCycle(ctx, R.style.PageDialogTheme) {

    /**
     * Read only inside show, so it must be set before show is called.
     */
    var isLightStatusBar = true

    override fun show() {
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.activity_action_bar)

        findViewById<View>(R.id.baseBackView).onClick {
            dismiss()
        }

        val stub = findViewById<ViewStub>(R.id.baseContentLayout)
        stub.layoutResource = bodyLayout
        // layoutResource has to be set before inflate; a ViewStub can be inflated only once, and
        // setContentView above supplies a fresh one on each show.
        stub.inflate()

        val dialog = PageDialogModel(findViewById(R.id.base_layout), this)
        dialog.hideTitleShadowLine()
        // Runs after inflation, so onInit can reach the body views.
        dialog.onInit()

        window?.let {
            StatusBarUtil.shared().immersive(it)
            val insetsController =
                WindowCompat.getInsetsController(it, it.decorView)
            insetsController.isAppearanceLightStatusBars = isLightStatusBar
            // Match-parent width and height make the dialog cover the whole screen.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        super.show()
    }
}
