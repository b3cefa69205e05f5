/*
 * Hosts the reservation detail page: it reads a JSON string from the launching intent, hands it to
 * the view model and then sets the Compose screen.
 */
package com.torvivo.www.pages.lou.reservation.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.ui.base.BaseActivity

class ReservationDetailActivity : BaseActivity() {

    private val intentParams: IntentParams by IntentParamsLazy<IntentParams>(this)
    override val vm: ReservationDetailVM by viewModels<ReservationDetailVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the view model is set up before the first composition; on
        // recreation it runs again on the retained view model.
        vm.initVM(intentParams.dataJson)
        setContent {
            ReservationDetailScreen()
        }
    }

    data class IntentParams(
        val dataJson: String,
    ) : BaseIntentParams()

}
