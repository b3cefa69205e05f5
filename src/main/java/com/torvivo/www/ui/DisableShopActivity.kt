/*
 * Lets the signed-in shop stop itself. The screen shows the org name, and the submit button opens
 * a dialog whose text field must hold the exact phrase 确认停用 before stopShop is called. A
 * successful response then ends the session through exitLogin.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityDisableShopBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import dev.androidbroadcast.vbpd.viewBinding

class DisableShopActivity : BaseActionbarActivity(R.layout.activity_disable_shop) {

    private val vb by viewBinding { ActivityDisableShopBinding.bind(baseContentView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "停用门店"
        vb.disableShopName.text = this.userBean.orgName
        vb.disableShopSubmit.onClick {
            dialogCustom(R.layout.dialog_disable_shop) {
                (findDialogView(R.id.dialog_disable_msg) as TextView).apply {
                    // Indices 8 to 14 (exclusive) in this string cover the six characters 【确认停用】,
                    // brackets included, so changing the wording means moving both numbers.
                    val spa = SpannableString("请在输入框内输入【确认停用】来停用当前门店")
                    // highlight the 【确认停用】 part of the hint
                    spa.setSpan(
                        ForegroundColorSpan(
                            resources.getColor(R.color.color_primary_manager),
                        ),
                        8, 14,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text = spa
                }
                val inCheck = findDialogView(R.id.dialog_disable_et) as EditText
                dismissBy(R.id.dialog_cancel)
                dismissBy(R.id.dialog_submit) {
                    val text = inCheck.text.getStr()
                    // The check is an exact match against the bare phrase without brackets. Any
                    // other input, including the bracketed form shown in the hint, only shows the
                    // reminder dialog and sends no request.
                    return@dismissBy if (text != "确认停用") {
                        dialog("请输入【确认停用】，不含中括号，来确认停店操作") {}
                    } else {
                        // The request runs behind a progress dialog, and exitLogin is reached only
                        // when isSuccess accepts the response.
                        netClient.stopShop().dialogProgress(me).sub {
                            if (isSuccess(this@DisableShopActivity)) exitLogin()
                        }
                    }
                }
            }
        }
    }
}
