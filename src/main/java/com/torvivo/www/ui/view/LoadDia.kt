package com.torvivo.www.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.torvivo.www.databinding.LoadViewBinding

/**
 * The loading dialog the member lists and the sign screen show while a request runs:
 * the load_view layout (a spinner and a line of text), not cancelable by touch outside.
 */
class LoadDia(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoadViewBinding.inflate(layoutInflater).root)
        setCanceledOnTouchOutside(false)
    }
}
