/*
 * Shows a fixed layout and closes the screen when the back control is tapped, returning to
 * whichever screen started it.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutSignSuccessBinding
import com.torvivo.www.ui.base.BaseActivity
import dev.androidbroadcast.vbpd.viewBinding

class SignSuccessAc : BaseActivity(R.layout.layout_sign_success) {

    private val vb by viewBinding(LayoutSignSuccessBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.payResultBack.setOnClickListener {
            finish()
        }
    }
}
