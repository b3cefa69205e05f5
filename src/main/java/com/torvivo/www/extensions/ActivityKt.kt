/*
 * Carries one Serializable parameter object between activities. xIntent builds an explicit Intent
 * that holds the object under EXTRA_NAME_INTENT_PARAMS. The target activity reads it back with
 * xGetIntentParams or with the lazy delegate from xIntentParams. The serializable getters use the
 * typed API on Android 13 and newer.
 */
package com.torvivo.www.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * This key is shared by the xIntent builders, by xGetIntentParams and by IntentParamsLazy, so all
 * of them must use the same constant.
 */
const val EXTRA_NAME_INTENT_PARAMS = "EXTRA_NAME_INTENT_PARAMS"

inline fun <reified T : Serializable> Bundle.xGetSerializableExtra(key: String): T? {
    // From API 33 the class-checked getter is used. Below it, the deprecated getter's result is
    // safe-cast, so a value of another type yields null instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getSerializable(key) as? T
    }
}

inline fun <reified T : Serializable> Intent.xGetSerializableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }
}

inline fun <reified T : Serializable> Activity.xGetIntentParams(): T? {
    val intentParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra(EXTRA_NAME_INTENT_PARAMS, T::class.java)
    } else {
        @Suppress("DEPRECATION") intent.getSerializableExtra(EXTRA_NAME_INTENT_PARAMS) as? T
    }
    // Logs the receiving activity's simple class name with the params, or "null" when they are
    // absent.
    Log.d("IntentParams", "${this.javaClass.simpleName} ${intentParams.toString()}")
    return intentParams
}

fun <T : BaseIntentParams> Activity.xIntentParams(): Lazy<T> = IntentParamsLazy(this)

fun <P : Serializable> Context.xIntent(cls: Class<*>, params: P): Intent {
    return Intent().apply {
        setClass(this@xIntent, cls)
        putExtra(EXTRA_NAME_INTENT_PARAMS, params)
    }
}

fun <P : Serializable> Context.xIntent(kCls: KClass<*>, params: P): Intent {
    return Intent().apply {
        setClass(this@xIntent, kCls.java)
        putExtra(EXTRA_NAME_INTENT_PARAMS, params)
    }
}

/**
 * This intent carries no params extra, so readers on the target side get null.
 */
fun Context.xIntent(kCls: KClass<*>): Intent {
    return Intent(this, kCls.java)
}
