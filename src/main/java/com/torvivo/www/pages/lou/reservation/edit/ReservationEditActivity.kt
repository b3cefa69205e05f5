/*
 * Hosts the reservation edit screen. It reads the edit type from the launching intent's
 * parameters, passes it to the view model and then sets the Compose content.
 */
package com.torvivo.www.pages.lou.reservation.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.ui.base.BaseActivity

class ReservationEditActivity : BaseActivity() {
    data class IntentParams(
        val type: ReservationEditType
    ) : BaseIntentParams()

    private val intentParams: IntentParams by IntentParamsLazy(this)
    override val vm: ReservationEditVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * The view model gets the type before setContent composes the screen.
         */
        vm.initVM(intentParams.type)

        setContent { ReservationEditScreen() }
    }
}
