/*
 * Extension functions that build and show the app's modal dialogs on top of Android's Dialog and
 * the androidpicker BaseDialog. The Context, Fragment and BaseVM overloads of dialog and
 * dialogConfirm all lead to Context.dialogConfirm and then to dialogConfirm2, which shows
 * something only when the receiver is a FragmentActivity. Fragments get there through
 * requireActivity, and a BaseVM through its activity cast to BaseActivity. dialogInput and
 * dialogProgress instead use dialogCustom with their own layouts, and the Flow variant ties a
 * progress dialog to the start and end of collection. dialogTicketConfirm fills a coupon layout
 * from either a ticket entry or a card entry, chosen by a flag.
 */
package com.torvivo.www.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.androidpicker.dialog.BaseDialog
import com.torvivo.www.R
import com.torvivo.www.base.BaseVM
import com.torvivo.www.net.model.bean.GetCustomerChildrenEntry
import com.torvivo.www.net.model.bean.ResUserGetCardTypeModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.DialogLifeCycle
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogCustom
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Takes msg before title but passes them on in title-first order to the eight-argument
 * Context.dialogConfirm, so that callers can pass the message positionally.
 */
fun Context.dialog(
    msg: String? = "",
    title: String = "提示",
    cancelText: String = "取消",
    submitDismiss: Boolean = true,
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (Dialog) -> Unit = {}
) {
    this.dialogConfirm(
        title,
        msg,
        cancelText,
        submitDismiss,
        submitText,
        canDismiss,
        onCancel,
        onSubmit
    )
}

/**
 * Has no submitDismiss parameter, because Fragment.dialogConfirm always passes true, so the submit
 * button always closes this dialog.
 */
fun Fragment.dialog(
    msg: String? = "",
    title: String = "提示",
    cancelText: String = "取消",
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (Dialog) -> Unit = {}
) {
    this.dialogConfirm(title, msg, cancelText, submitText, canDismiss, onCancel, onSubmit)
}

/**
 * Evaluates to null and shows nothing when the view model's activity is not a BaseActivity.
 */
fun BaseVM.dialog(
    msg: String? = "",
    title: String = "提示",
    cancelText: String = "取消",
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (Dialog) -> Unit = {}
) = (this.activity as? BaseActivity)?.dialogConfirm(
    title, msg, cancelText, submitText, canDismiss, onCancel, onSubmit
)

fun BaseActivity.dialogConfirm(
    title: String = "提示",
    msg: String? = "",
    cancelText: String = "取消",  //没有取消不取消
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (Dialog) -> Unit
) = this.dialogConfirm(
    title, msg, cancelText, true, submitText, canDismiss, onCancel, onSubmit
)


fun Context.dialogInput(
    msg: String? = "",
    title: String = "提示",
    cancelText: String = "取消",
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (model: DialogModel, input: String) -> Unit,
) {
    // The block runs with the DialogModel as receiver, so setText, setClick and dismiss act on the
    // dialog built from R.layout.dialog_input.
    dialogCustom(R.layout.dialog_input) {
        setText(R.id.dialog_input_title, title)
        setText(R.id.dialog_input_msg, msg)
        // canDismiss only controls closing by a touch outside; the two buttons below still close
        // the dialog.
        dialog.setCanceledOnTouchOutside(canDismiss)
        setText(R.id.dialog_input_cancel, cancelText)
        setText(R.id.dialog_input_submit, submitText)
        setClick(R.id.dialog_input_submit) {
            // Reads the EditText at click time, so onSubmit gets whatever the user typed, possibly
            // empty, before the dialog is dismissed.
            onSubmit(this@dialogCustom, findDialogView<EditText>(R.id.dialog_input_et).text.toString())
            dismiss()
        }
        setClick(R.id.dialog_input_cancel) {
            onCancel()
            dismiss()
        }
    }
}

fun Fragment.dialogConfirm(
    title: String = "提示",
    msg: String? = "",
    cancelText: String = "取消",  //没有取消不取消
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (Dialog) -> Unit
) =
    this.requireActivity().dialogConfirm(
        title,
        msg,
        cancelText,
        true,
        submitText,
        canDismiss,
        onCancel,
        onSubmit
    )

/**
 * 优惠券购买确认弹窗
 */
fun Fragment.dialogTicketConfirm(
    chargeString: String? = null,isTircket: Boolean = false,
    title: String = "提示",card: ResUserGetCardTypeModel.GetCustomerEntry? = null,msg: GetCustomerChildrenEntry? = null,
    submitText: String = "关闭",canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (Dialog) -> Unit
) =
    this.requireActivity().dialogTicketConfirm(
        chargeString, isTircket,
        title,card,msg,
        submitText,
        canDismiss,
        onSubmit
    )


fun Fragment.dialogProgress(cancelOut: Boolean = true): DialogLifeCycle {
    return this.requireActivity().dialogProgress(cancelOut)
}

fun Context.dialogProgress(cancelOut: Boolean = true): DialogLifeCycle {
    // Returns the dialogCustom handle so that callers can dismiss the spinner later; cancelOut
    // decides whether a touch outside closes it.
    return dialogCustom(R.layout.dialog_progress) {
        dialog.setCanceledOnTouchOutside(cancelOut)
    }
}

/**
 * Unlike the other overloads, cancelOut defaults to false here, so a touch outside does not close
 * the progress dialog.
 */
fun <T> kotlinx.coroutines.flow.Flow<T>.dialogProgress(ctx: Context?, cancelOut: Boolean=false): kotlinx.coroutines.flow.Flow<T> {
    // Captured by both lambdas below, so the dialog opened in onStart is the one closed in
    // onCompletion.
    var dialog: Dialog? = null
    // onCompletion runs on normal end, on an exception and on cancellation, so the spinner is
    // closed in each case; with a null ctx no dialog is made and the dismiss is a no-op.
    return this
        .onStart { dialog = ctx?.dialogProgress(cancelOut) }
        .onCompletion { dialog?.dismiss() }
}

fun Context.dialogConfirm(
    title: String = "提示",
    msg: String? = "",
    cancelText: String = "取消",
    submitDismiss: Boolean = true,
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onSubmit: (Dialog) -> Unit
) =
    this.dialogConfirm2(
        title,
        msg,
        cancelText,
        submitDismiss,
        submitText,
        canDismiss,
        onCancel,
        {},
        onSubmit
    )

fun Context.dialogConfirm2(
    title: String = "提示",
    msg: String? = "",
    cancelText: String = "取消",
    submitDismiss: Boolean = true,
    submitText: String = "确定",
    canDismiss: Boolean = true,
    onCancel: () -> Unit = {},
    onDismiss: DialogInterface.() -> Unit,
    onSubmit: (Dialog) -> Unit
) {
    (this as? FragmentActivity)?.apply {
        // BaseDialog calls createContentView for the layout and initView to wire it up.
        object : BaseDialog(this) {
            override fun createContentView() =
                LayoutInflater.from(this@dialogConfirm2).inflate(R.layout.dialog_confirm, null)

            override fun initView() {
                super.initView()
                setCanceledOnTouchOutside(canDismiss)
                window?.apply {
                    setGravity(Gravity.CENTER)
                    // Clearing the decor padding lets the width set below take effect without the
                    // window's default insets.
                    decorView?.setPadding(0, 0, 0, 0)
                }
                // The width is the screen width minus 40.dp; if 40.dp gives 120 px on a 1080 px
                // wide screen, the dialog is 960 px wide and centred.
                window?.attributes = window?.attributes?.apply {
                    width = context.resources.displayMetrics.widthPixels - 40.dp
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                findViewById<TextView>(R.id.dialog_confirm_msg).text = msg
                findViewById<TextView>(R.id.dialog_confirm_title).text = title
                findViewById<TextView>(R.id.dialog_confirm_submit).let {
                    it.text = submitText
                    it.setOnClickListener {
                        // Here this is the BaseDialog itself, so onSubmit receives the dialog and
                        // can close it.
                        onSubmit(this)
                        // With submitDismiss false the dialog stays open after submit, so closing
                        // it is left to onSubmit.
                        if (submitDismiss) dismiss()
                    }
                }
                findViewById<TextView>(R.id.dialog_confirm_cancel).let {
                    it.text = cancelText
                    it.onClick {
                        onCancel()
                        dismiss()
                    }
                }
                // An empty cancelText hides the cancel button and its divider btn_line, which
                // leaves a single-button dialog.
                if (cancelText.isEmpty()) {
                    findViewById<View>(R.id.btn_line).visibility = View.GONE
                    findViewById<TextView>(R.id.dialog_confirm_cancel).visibility = View.GONE

                }
            }
        }.apply {
            // Runs for every way of closing, including submit, cancel and a touch outside.
            setOnDismissListener { onDismiss(it!!) }
            show()
        }
    }
}


/**
 * 优惠券购买确认弹窗
 */
fun Context.dialogTicketConfirm(
    chargeString: String? = null,isTircket: Boolean = false,
    title: String = "提示",card: ResUserGetCardTypeModel.GetCustomerEntry? = null,msg: GetCustomerChildrenEntry? = null,
    submitText: String = "关闭",canDismiss: Boolean = true,
    onSubmit: (Dialog) -> Unit
) {
    (this as? FragmentActivity)?.apply {
        object : BaseDialog(this) {
            override fun createContentView() =
                LayoutInflater.from(this@dialogTicketConfirm).inflate(R.layout.dialog_confirm_ticket, null)

            override fun initView() {
                super.initView()
                setCanceledOnTouchOutside(canDismiss)
                window?.apply {
                    setGravity(Gravity.CENTER)
                    decorView?.setPadding(0, 0, 0, 0)
                }
                window?.attributes = window?.attributes?.apply {
                    width = context.resources.displayMetrics.widthPixels - 40.dp
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                // The ticket branch reads only msg, and the card branch reads only card and
                // chargeString.
                if(isTircket){

                    findViewById<TextView>(R.id.dialog_ticket_type).text = "次卡类型"
                    // Only isCors equal to 0 shows "some stores"; any other value, or a null msg,
                    // shows "all stores".
                    findViewById<TextView>(R.id.dialog_suit_content).text = if (msg?.isCors == 0)"部分门店" else "全部门店"
                    findViewById<TextView>(R.id.dialog_ticket_equity_c).text = msg?.ticketTypeDisplay
                    // Types 1 and 2 get fixed labels and types 3 and 4 show ticketTypeDisplay; any
                    // other type leaves the layout's default text.
                    when (msg?.ticketType) {
                        1->{
                            findViewById<TextView>(R.id.dialog_ticket_content).text = "赠送券"
                        }
                        2-> {
                            findViewById<TextView>(R.id.dialog_ticket_content).text = "抵扣券"
                        }
                        3 -> {
                            findViewById<TextView>(R.id.dialog_ticket_content).text = msg?.ticketTypeDisplay.toString()
                        }
                        4 ->{
                            findViewById<TextView>(R.id.dialog_ticket_content).text = msg?.ticketTypeDisplay.toString()
                        }
                    }
                    // Makes one "name xcount" line per item and skips blank names; items (A,2),
                    // ("",1), (B,1) give "A x2" and "B x1" on two lines.
                    findViewById<TextView>(R.id.dialog_detail_equity_info).text = msg?.ticketDetail?.mapNotNull {
                        if (it.itemName.isNullOrEmpty()) null else "${it.itemName} x${it.count}"
                    }?.joinToString("\n")
                    // days equal to 0 means the ticket never expires; otherwise the number of days
                    // is shown.
                    if (msg?.days == 0) {
                        findViewById<TextView>(R.id.dialog_confirm_content).text = "永久有效"
                    } else {
                        findViewById<TextView>(R.id.dialog_confirm_content).text = "${msg?.days}天后 失效"
                    }
                }else{
                    // An isEquity value of 0 marks a recharge-scoped card; a null card gives
                    // false.
                    val isEquity = card?.isEquity == 0
                    findViewById<TextView>(R.id.dialog_ticket_type).text = if (isEquity)"充值适用" else ""
                    // Only an explicit false shows "some stores"; true or a null card shows "all
                    // stores".
                    findViewById<TextView>(R.id.dialog_suit_content).text = if (card?.isCors == false)"部分门店" else "全部门店"
                    if (isEquity) {
                        findViewById<TextView>(R.id.dialog_ticket_content).text = if (card?.IsCorsRecharge == false)"部分门店" else "全部门店"
                    }
                    // validity is counted in months, and 0 means permanent.
                    if (card?.validity == 0) {
                        findViewById<TextView>(R.id.dialog_confirm_content).text = "永久有效"
                    } else {
                        findViewById<TextView>(R.id.dialog_confirm_content).text = "${card?.validity}个月后 失效"
                    }
                    findViewById<TextView>(R.id.dialog_ticket_equity_c).text = card?.DiscName ?: ""
                    findViewById<TextView>(R.id.dialog_detail_equity_info).text = chargeString
                    // For cards that are not equity cards, the detail text is made visible and the
                    // equity heading is hidden.
                    if (card?.isEquity != 0) {
                        findViewById<TextView>(R.id.dialog_detail_equity_info).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.dialog_detail_equity).visibility = View.GONE
                    }
                }
                findViewById<TextView>(R.id.dialog_confirm_title).text = title
                findViewById<TextView>(R.id.dialog_confirm_submit).let {
                    it.text = submitText
                    it.setOnClickListener {
                        onSubmit(this)
                        // Unlike dialogConfirm2, submit here always dismisses after the callback.
                        dismiss()
                    }
                }

            }
        }.apply {
            // No dismiss listener is set, so the only callback is onSubmit.
            show()
        }
    }
}
