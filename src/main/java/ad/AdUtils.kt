/*
 * Shows a splash ad in the given container unless the user's phone or bizAdShow rules it out, and
 * calls goOn to carry on. Ad init, load and wait run in one coroutine tied to the activity's
 * lifecycle and are bounded by TbConfig.splashLoadTimeout.
 */
package ad

import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.torvivo.app.adqubian.QuBianAdManager
import com.torvivo.www.domain.bizAdShow
import com.torvivo.www.net.isDevEnv
import com.torvivo.www.net.model.getUser
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

private const val TAG = "AdUtils"

fun ComponentActivity.adShowSplash(adContainer: ViewGroup, goOn: () -> Unit = {}) {
    // Test phones: the first always sees the splash ad, the second never does outside the dev environment
    val forceShowAd = listOf("10000000001").contains(getUser(this).phone)
    // Either skip case calls goOn at once and launches nothing.
    if ((!isDevEnv && listOf(
            "10000000002"
        ).contains(getUser(this).phone)) || (!bizAdShow && !forceShowAd)
    ) {
        goOn();return
    }
    lifecycleScope.launch {
        try {
            withTimeout(TbConfig.splashLoadTimeout) {
                QuBianAdManager.init(TAG, TbConfig.appId, this@adShowSplash)
                var callHandleError = false
                QuBianAdManager.loadSplash(
                    TAG,
                    TbConfig.splashCodeId,
                    this@adShowSplash,
                    adContainer,
                    { callHandleError = true },
                    { goOn() }
                )
                // Polls every 200 ms until the first callback sets the flag; otherwise only the
                // timeout ends the wait.
                while (callHandleError.not()) {
                    delay(200)
                }
            }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            Log.d(TAG, "loadSplash#time timeout")
            goOn()

        }
    }
}
