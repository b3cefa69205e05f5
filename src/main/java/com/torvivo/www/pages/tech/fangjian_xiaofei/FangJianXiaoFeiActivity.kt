/*
 * Hosts the room consumption screen. It reads roomCode from the launch parameters and passes it to
 * the view model's initVM. It then renders FangJianXiaoFeiScreen with that view model.
 */
package com.torvivo.www.pages.tech.fangjian_xiaofei

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.ui.base.BaseActivity

class FangJianXiaoFeiActivity : BaseActivity() {

    private val intentParams by IntentParamsLazy<IntentParams>(this)
    override val vm by viewModels<FangJianXiaoFeiVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val roomCode = intentParams.roomCode
        // Called before setContent, so it runs ahead of the first composition.
        vm.initVM(roomCode)
        setContent {
            FangJianXiaoFeiScreen(vm = vm)
        }
    }

    data class IntentParams(
        val roomCode: String = ""
    ) : BaseIntentParams()

}
