/*
 * Generic response with Code, Msg and a RetData payload of type T. The isSuccess variants count
 * only code 200 as success and hand ifFalse a block that shows msg as a centered toast through the
 * given context, fragment, activity or BaseVM. The receiver-typed ones are member extensions,
 * usable only with a ResModel in scope.
 */
package com.torvivo.www.net.ext

import android.content.Context
import android.view.Gravity
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.annotations.SerializedName
import com.torvivo.www.base.BaseVM
import com.torvivo.www.utils.ifFalse

class ResModel<T> {
    @SerializedName("Code")
    var code: Int? = null
        /**
         * Private setters leave writes to Gson, which sets the fields directly.
         */
        private set
    @SerializedName("Msg")
    var msg: String? = null
        private set
    @SerializedName("RetData")
    var retData: T? = null
        private set

    /**
     * Nothing is shown when ctx or msg is null, and a null code fails the check too.
     */
    fun isSuccess(ctx: Context? = null): Boolean = (code==200).ifFalse {
        ctx?.apply ctx@{
            msg?.apply {
                Toast.makeText(this@ctx, this, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0,0)
                }.show()
            }
        }
    }

    fun Fragment.isSuccess (): Boolean =
        (code==200).ifFalse { requireActivity().let { activity -> msg?.apply { Toast.makeText(activity, this, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show() } } }

    fun FragmentActivity.isSuccess (): Boolean =
        (code==200).ifFalse { msg?.apply { Toast.makeText(this@isSuccess, this, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show() } }

    fun BaseVM.isSuccess (): Boolean =
        (code==200).ifFalse { msg?.apply msg@{ activity?.apply { Toast.makeText(this, this@msg, Toast.LENGTH_SHORT).show() } } }
}

/*
ResBaseModel = {
  "Code": 302,
  "Msg": "adfafadsf"
}

ResModel<DataClz> = {
    "Code": 456,
    "Msg": "adsfadsf",
    "RetData": {
        "aaa": "sadfasdf",
    }
}

ResModelWithBoolResult = {
    "Code": 567,
    "Msg": "asdfasdfs",
    "RetData": {
        "Result": true
    }
}
* */
