/*
 * Shows the add screen by passing this activity's view model to TuanGouHeYanAddScreen as its
 * Compose content.
 */
package com.torvivo.www.pages.tuangou.heyan.add

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.pages.bookroom.edit.TuanGouHeYanAddVM
import com.torvivo.www.ui.base.BaseActivity

class TuanGouHeYanAddActivity : BaseActivity() {
    /**
     * Created lazily by viewModels, so the same instance survives configuration changes.
     */
    override val vm: TuanGouHeYanAddVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TuanGouHeYanAddScreen(vm)
        }
    }
}
