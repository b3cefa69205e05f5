/*
 * Starts the book room detail page by reading a group id from the launch intent, passing it to the
 * view model and showing the detail screen.
 */
package com.torvivo.www.pages.bookroom.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.ui.base.BaseActivity

class BookRoomDetailActivity : BaseActivity() {

    data class IntentParams(
        val groupId: String?,
    ) : BaseIntentParams()

    private val intentParams: IntentParams by IntentParamsLazy<IntentParams>(this)

    override val vm: BookRoomDetailVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Called before setContent, so the view model has the id before the screen first composes.
         */
        vm.initVM(
            groupId = intentParams.groupId
        )

        setContent {
            BookRoomDetailScreen()
        }
    }
}
