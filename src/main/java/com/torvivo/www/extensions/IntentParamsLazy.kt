/*
 * Lazy delegate that reads the activity's EXTRA_NAME_INTENT_PARAMS extra when value is accessed
 * and keeps the result in cached.
 */
package com.torvivo.www.extensions

import android.app.Activity
import android.os.Build
import android.util.Log
import java.io.Serializable

class IntentParamsLazy<T : BaseIntentParams>(
    private val activity: Activity
) : Lazy<T> {
    private var cached: T? = null
    /**
     * Re-reads the intent and logs on every call. value calls it only while cached is null.
     */
    private val intentParams: Serializable?
        get() {
            val intentParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.intent.getSerializableExtra(EXTRA_NAME_INTENT_PARAMS, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                activity.intent.getSerializableExtra(EXTRA_NAME_INTENT_PARAMS)
                    .takeIf { it is Serializable }
            }
            Log.d("IntentParams", "${activity.javaClass.simpleName} ${intentParams.toString()}")
            return intentParams
        }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (cached == null) {
                cached = intentParams as? T
            }
            // A missing extra leaves cached null, so this access throws NullPointerException and
            // the next access reads the intent again.
            return cached!!
        }

    override fun isInitialized(): Boolean = cached != null

}
