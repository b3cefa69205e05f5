/*
 * Shows the TuanGouHeYanList screen by handing the activity's view model to the
 * TuanGouHeYanListScreen composable as its mainVM.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.ui.base.BaseActivity

class TuanGouHeYanListActivity : BaseActivity() {

    /**
     * The viewModels() delegate creates this lazily and keeps it across configuration changes.
     */
    override val vm: TuanGouHeYanListVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TuanGouHeYanListScreen(
                mainVM = vm
            )
        }

    }
}
