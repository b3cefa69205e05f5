/*
 * Wraps the TbManager ad SDK for two calls: initializing it with an app id, and loading a splash
 * ad into a caller-supplied container. Each call catches any Throwable from the SDK call and only
 * logs it under the caller's tag. In that case none of the caller's callbacks are invoked from
 * here. The SDK's outcome reaches the caller only through onStart and onEnd.
 */
package com.torvivo.app.adqubian

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.tb.mob.TbManager
import com.tb.mob.bean.Position
import com.tb.mob.config.TbInitConfig
import com.tb.mob.config.TbSplashConfig

object QuBianAdManager {
    /**
     * The result of init is only logged through the listener, so callers get no success or failure
     * signal back.
     */
    fun init(tag: String, appId: String, ctx: Context) {
        try {
            TbManager.init(
                ctx,
                TbInitConfig.Builder().appId(appId).build(),
                object : TbManager.IsInitListener {
                    override fun onSuccess() {
                        Log.d(tag, "TbManager.init onSuccess")
                    }
                    override fun onFail(message: String) {
                        Log.d(tag, "TbManager.init onFail$message")
                    }
                    override fun onDpSuccess() {
                        Log.d(tag, "TbManager.init onDpSuccess")
                    }
                }
            )
        } catch (e: Throwable) {
            Log.e(tag, e.message, e)
        }
    }

    fun loadSplash(tag: String, codeId: String, act: Activity, adContainer: ViewGroup, onStart :()->Unit, onEnd: (Boolean)->Unit) {
        try {
            val config = TbSplashConfig.Builder()
                .codeId(codeId)
                .container(adContainer) //广告容器
                .build()
            Log.d(tag, "loadSplash#time start")
            TbManager.loadSplash(config, act, object : TbManager.SplashLoadListener {
                override fun onFail(message: String) {
                    Log.d(tag, "loadSplash onFail $message")
                    // onEnd's flag is true when loading failed and false after a shown ad was
                    // dismissed, so the caller can tell a failed splash from a finished one.
                    onEnd(true)
                }
                override fun onDismiss() {
                    Log.d(tag, "loadSplash onDismiss")
                    onEnd(false)
                }
                override fun onExposure(position: Position) {
                    Log.d(tag, "loadSplash#time onExposure ${position.eCPM}")
                    // onStart fires when the SDK reports the ad as exposed, not when loading
                    // begins; the eCPM of the served position is only logged.
                    onStart()
                }
                override fun onClicked() {
                    Log.d(tag, "loadSplash onClicked")
                }
                // Countdown ticks are ignored, so the caller learns of the end only through
                // onDismiss or onFail.
                override fun onTick(millis: Long) {}
            })
        }catch (e: Throwable) {
            Log.e(tag, e.message, e)
        }
    }
}
