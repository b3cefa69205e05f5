/*
 * Builds a full-screen PageDialog around bodyLayout and shows it.
 */
package unnamed

import android.content.Context

/**
 * 界面弹窗
 */
fun Context.showPageDialog(
    bodyLayout: Int,
    onInit: PageDialogModel.() -> Unit,
) {
    val dialog = PageDialog(this, bodyLayout, onInit)


    dialog.show()
}
