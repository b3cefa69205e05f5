/*
 * Hosts the booking add and modify page. It reads the edit type from the intent params, passes it
 * to the view model, and then shows the Compose screen.
 */
package com.torvivo.www.pages.bookroom.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.ui.base.BaseActivity

class BookRoomEditActivity : BaseActivity() {

    data class IntentParams(
        val type: BookRoomEditType,
    ) : BaseIntentParams()

    private val intentParams by IntentParamsLazy<IntentParams>(this)
    override val vm by viewModels<BookRoomEditVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * initVM runs before setContent so that the first composition finds type set. pageTitle
         * reads the lateinit type and would throw if it were read before this call.
         */
        vm.initVM(intentParams.type)
        setContent {
            BookRoomEditScreen()
        }
    }
}
