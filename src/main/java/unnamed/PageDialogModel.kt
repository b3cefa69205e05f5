/*
 * Gives typed access to the shared page header (logo, shadow line and title) inside a PageDialog.
 * Visibility and text are changed directly on views found by id.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.utils.picker.DialogLifeCycle
import com.torvivo.www.utils.picker.DialogModel

class PageDialogModel(dialogView: View, dialog: DialogLifeCycle) : DialogModel(dialogView, dialog) {

    fun showTitleLogo() {
        xFindView<View>(R.id.baseLogoView).visibility = View.VISIBLE
    }

    fun hideTitleShadowLine() {
        xFindView<View>(R.id.shadowLine).visibility = View.GONE
    }

    /**
     * Reads the title view's current text; assigning it goes through setText with the same id.
     */
    var pageTitle: CharSequence
        get() = xFindView<TextView>(R.id.baseTitleView).text
        set(value) { setText(R.id.baseTitleView, value) }

}
