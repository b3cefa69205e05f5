/*
 * Holds the Code and Msg that API responses share and judges them, counting only code 200 as
 * success. The isSuccess variants return that test and hand ifFalse a toast block, while
 * checkSuccessOrThrow hands it a throwing one. The receiver-typed variants are member extensions,
 * callable only with a ResBaseModel in scope.
 */
package com.torvivo.www.net.ext

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.annotations.SerializedName
import com.torvivo.www.base.BaseVM
import com.torvivo.www.utils.ifFalse

open class ResBaseModel {
    @SerializedName("Code")
    var code: Int? = null
    @SerializedName("Msg")
    var msg: String? = null

    /**
     * A null code also fails the test; with no ctx nothing is shown, and a null msg appears in the
     * text as null.
     */
    fun isSuccess(ctx: Context? = null): Boolean = (code==200).ifFalse {
        ctx?.apply { Toast.makeText(this, "请求失败:$msg", Toast.LENGTH_SHORT).show() }
    }

    fun checkSuccessOrThrow() {
        (code==200).ifFalse { throwNetApiFail(msg) }
        // Runs after the code check, so a non-200 code throws first whatever Result holds.
        if (this is ResModelWithBoolResult) {
            // A missing RetData counts as a failure as well
            if (this.RetData?.Result != true) throwNetApiFail(msg)
        }
    }

    fun Fragment.isSuccess (): Boolean =
        (code==200).ifFalse { Toast.makeText(requireActivity(), "请求失败:$msg", Toast.LENGTH_SHORT).show() }

    fun FragmentActivity.isSuccess (): Boolean =
        (code==200).ifFalse { Toast.makeText(this, "请求失败:$msg", Toast.LENGTH_SHORT).show() }

    fun BaseVM.isSuccess (): Boolean =
        (code==200).ifFalse { msg?.apply msg@{ activity?.apply { Toast.makeText(this, this@msg, Toast.LENGTH_SHORT).show() } } }
}
