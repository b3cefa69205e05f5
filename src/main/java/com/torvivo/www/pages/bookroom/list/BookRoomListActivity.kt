/*
 * Activity that renders the room booking list with Compose.
 */
package com.torvivo.www.pages.bookroom.list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.ui.base.BaseActivity

class BookRoomListActivity : BaseActivity() {
    /**
     * viewModels() creates this lazily and keeps it across configuration changes.
     */
    override val vm: BookRoomListMainVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BookRoomListScreen()
        }
    }
}
